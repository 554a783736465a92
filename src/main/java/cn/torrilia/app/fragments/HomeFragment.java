/*
 * Builds the home screen of a city-services app: a date and weather header, a banner, four
 * shortcut buttons, a grid of up to four government-affair categories, culture and calculator
 * shortcuts, and a rotating headline strip. Almost every section keys off the city name held by
 * the hosting MainActivity, so refreshCityView and reloadCityData re-read that name and rebuild
 * the sections whenever it changes. Weather and category data arrive through repository callbacks
 * that fill the bound views. Headlines come in through startNoticeRotation, which drives a Timer
 * that flips the ViewFlipper every three seconds until the next call or onDestroy cancels it.
 */
package cn.torrilia.app.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.torrilia.app.R;
import cn.torrilia.app.activities.AccountInfoActivity;
import cn.torrilia.app.activities.FinancingCalActivity;
import cn.torrilia.app.activities.GuidanceListActivity;
import cn.torrilia.app.activities.GuidanceListMeihekouActivity;
import cn.torrilia.app.activities.GuideActivity;
import cn.torrilia.app.activities.HealthAssessmentActivity;
import cn.torrilia.app.activities.HealthAssessmentDetailActivity;
import cn.torrilia.app.activities.HousingLoanActivity;
import cn.torrilia.app.activities.LoginActivity;
import cn.torrilia.app.activities.MainActivity;
import cn.torrilia.app.activities.MedicareQueryActivity;
import cn.torrilia.app.activities.PensionCalActivity;
import cn.torrilia.app.activities.PersonalTaxCalActivity;
import cn.torrilia.app.activities.TrafficViolationCarListActivity;
import cn.torrilia.app.activities.WebViewActivity;
import cn.torrilia.app.controls.NoScrollGridView;
import cn.torrilia.app.models.GovAffairCat;
import cn.torrilia.app.models.Message;
import cn.torrilia.app.models.Weather;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang3.StringUtils;

import unnamed.CityPickerBuilder;
import unnamed.CityPickListener;
import unnamed.CityPickerDialog;
import unnamed.CityDatabase;
import unnamed.CityItem;
import unnamed.CurrentCity;
import unnamed.CityProvider;
import unnamed.GovAffairType;
import unnamed.ServiceIconMapper;
import unnamed.ServiceDataFactory;
import unnamed.TaggedLogger;
import unnamed.LunarCalendar;
import unnamed.AirQuality;
import unnamed.CertificateLoader;
import unnamed.ToastUtil;
import unnamed.ApiCallback;
import unnamed.GovAffairRepository;
import unnamed.WeatherRepository;
import unnamed.PullRefreshLayout;
import unnamed.RefreshListener;

/**
 * The fragment reaches shared state only through the hosting MainActivity: the current city name,
 * the application's login status and user, preferences, loading indicators and the snackbar. It
 * holds no city of its own, so every handler reads mainActivity.getCity() at click time.
 */
public class HomeFragment extends BaseFragment {

    private TaggedLogger logger = new TaggedLogger(HomeFragment.class);

    @BindView(R.id.home_refresh_layout)
    PullRefreshLayout refreshView;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;

    @BindView(R.id.top_four_btn_layout)
    ConstraintLayout topFourBtnLayout;

    @BindView(R.id.top_four_btn_1)
    Button mTopBtnOne;

    @BindView(R.id.top_four_btn_2)
    Button mTopBtnTwo;

    @BindView(R.id.top_four_btn_3)
    Button mTopBtnThree;

    @BindView(R.id.top_four_btn_4)
    Button mTopBtnFour;

    @BindView(R.id.bszn_list_gridView)
    NoScrollGridView mGovAffairGridView;

    @BindView(R.id.banner)
    Banner mBanner;

    @BindView(R.id.home_actionbar)
    View mHomeActionBar;

    @BindView(R.id.city)
    Button mCityButton;

    @BindView(R.id.temperature)
    TextView mTemperatureTextView;

    @BindView(R.id.weather_icon)
    ImageView mWeatherIconImageView;

    @BindView(R.id.weather)
    TextView mWeatherTextView;

    @BindView(R.id.pm)
    TextView mPmTextView;

    @BindView(R.id.home_headlines)
    View mHomeHeadlinesView;

    @BindView(R.id.ll_vf)
    LinearLayout mNoticeLayout;

    @BindView(R.id.vf_notice)
    ViewFlipper mNoticeFlipper;

    @BindView(R.id.solar)
    TextView mSolarTextView;

    @BindView(R.id.lunar)
    TextView mLunarTextView;

    @BindView(R.id.bszn_four_btn_layout)
    View mGuideLayout;

    @BindView(R.id.home_bszn_header)
    View mGuideHeader;

    @BindView(R.id.home_whsh_header)
    View mCultureHeader;

    @BindView(R.id.home_whsh_layout)
    View mCultureLayout;

    /**
     * Both city branches replace this list, either with local categories or with the fetched ones,
     * and the grid click listeners read the field when a click arrives, so a click always indexes
     * the latest list and not the one the listener was built with.
     */
    List<GovAffairCat> govAffairCats = new ArrayList<GovAffairCat>();

    /**
     * Taken from the activity in onCreateView and used only by the located-city lookup in
     * chooseCity.
     */
    private LocationManager locationManager;

    private MainActivity mainActivity;

    /**
     * Timer that drives the headline flipper. startNoticeRotation and onDestroy cancel it and set
     * it to null, so at most one rotation runs at a time.
     */
    private Timer refreshTimer;

    private TimerTask noticeTask;
    /**
     * Page index of the headline pair shown last, where page p holds messages 2p and 2p+1.
     * fillNoticeItem updates it, and it is not reset when a new message list arrives.
     */
    private int noticeIndex = 0;

    /**
     * Inflates and binds the layout, then fills the date text, wires pull-to-refresh, starts the
     * weather and category loads and lays out the city-specific sections. mainActivity is assigned
     * here, and every later handler depends on that.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        logger.debug("Home fragement onCreateView begin, state = %s.", savedInstanceState);

        View root = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, root);

        // Shows the action bar flat while the scroll view sits at the top (y == 0) and raises it
        // to elevation 5 once content has scrolled under it.
        mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View scrollView, int x, int y, int oldX, int oldY) {
                if (y == 0) {
                    mHomeActionBar.setElevation(0f);
                } else {
                    mHomeActionBar.setElevation(5f);
                }
            }
        });


        // The host is assumed to be a MainActivity. The cast fails with ClassCastException under
        // any other activity.
        mainActivity = (MainActivity) getActivity();
        locationManager = (LocationManager) mainActivity.getSystemService(Context.LOCATION_SERVICE);
        // The lunar date always fills its own view. The other date view takes the first non-blank
        // of festival, solar term and solar date, where StringUtils.isBlank counts null, empty and
        // whitespace-only strings as blank.
        LunarCalendar lunarCalendar = new LunarCalendar(Calendar.getInstance().getTimeInMillis());
        mLunarTextView.setText(lunarCalendar.getLunarDate());
        String solar = lunarCalendar.getFestival();
        if (StringUtils.isBlank(solar)) {
            solar = lunarCalendar.getSolarTerm();
            if (StringUtils.isBlank(solar)) {
                solar = lunarCalendar.getSolarDate();
            }
        }
        mSolarTextView.setText(solar);

        // Only pull-down refresh is enabled. The spinner is stopped by startNoticeRotation, not by
        // the weather or category callbacks.
        refreshView.setEnableRefresh(true);
        refreshView.setEnableLoadMore(false);
        // A pull reloads weather and the per-city category data for whatever city the activity
        // holds at that moment.
        refreshView.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull PullRefreshLayout refreshLayout) {
                loadWeather(mainActivity.getCity());
                reloadCityData();

            }
        });

        // The weather request, the city button label and the section layout below all use the same
        // activity city, so they start out consistent.
        loadWeather(mainActivity.getCity());

        mCityButton.setText(mainActivity.getCity());

        loadGovAffairs();

        // loadGovAffairs has already run above, and for the 沈阳 and 辽阳 branches refreshCityView
        // starts a second, identical fetch.
        refreshCityView();



        return root;
    }

    /**
     * Asks WeatherRepository for the named city's weather and fills the header views in the
     * callback. The callback gets a success flag, the data, a message and a throwable, and only
     * the data is used on success.
     */
    private void loadWeather(String city) {
        WeatherRepository.getInstance().fetchWeather(new ApiCallback<Weather>() {
            @Override
            public void onResult(boolean success, Weather data, String message, Throwable t) {
                if (success) {
                    mTemperatureTextView.setText(data.getTemperature());
                    mWeatherTextView.setText(data.getWeather());
                    // The raw PM2.5 value is turned into a level text by AirQuality before
                    // display. The icon is loaded from a URL with Glide, bound to the activity's
                    // lifecycle.
                    mPmTextView.setText(AirQuality.getAirQualityLevel(data.getPm25()));
                    Glide.with(mainActivity).load(data.getWeatherUrl()).into(mWeatherIconImageView);
                } else {
                    // On failure the header keeps its previous values. The error is logged and the
                    // message is shown in a snackbar.
                    logger.exception(message, t);
                    mainActivity.showSnackbar(message);
                }
            }
        }, city);
    }

    /**
     * Opens the city picker seeded with the province-city list and a fixed initial city (沈阳). The
     * listener handles a pick, a location request and a cancel.
     */
    @OnClick(R.id.city)
    void chooseCity() {
        CityPickerBuilder.from(mainActivity).setAnimated(true).setCities(CityProvider.getCities()).setInitialCity(
                new CurrentCity("沈阳","辽宁","101070101")).setListener(new CityPickListener() {
            @Override
            public void onPick(int level, CityItem city) {
                // A null pick is ignored. The activity's city is set first because refreshCityView
                // and the button handlers read it back from mainActivity, so reordering these
                // calls would lay out the sections for the previous city.
                if (city != null) {
                    logger.error(city.getCode());
                    mainActivity.setCity(city.getName());
                    mCityButton.setText(city.getName());
                    loadWeather(city.getName());
                    refreshCityView();
                }
            }

            // The lookup runs 2000 ms later on a Handler bound to the calling thread's looper. It
            // never requests permissions; it only checks them.
            @Override
            public void onLocate() {
                //开始定位
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // The lookup fails only when both fine and coarse location are denied.
                        // Either grant alone is enough to continue.
                        if (ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                                ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            logger.debug("权限不足，定位失败");
                            mainActivity.showSnackbar("权限不足，定位失败");
                        } else {
                            // Only the network provider's cached last fix is used and no new fix
                            // is requested. A null result ends the lookup silently.
                            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                            logger.verbose("Location：%s", location);
                            if(location != null) {
                                Geocoder geocoder=new Geocoder(mainActivity);
                                //根据经纬度获取地理位置信息

                                List<Address> locationAddress = null;
                                // Reverse-geocodes to at most one address. An IOException is
                                // logged and shown, and the code then continues with a null list,
                                // which leads to no located city.
                                try {
                                    locationAddress = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                                } catch (IOException e)
                                {
                                    logger.error(e);
                                    mainActivity.showSnackbar(e.getMessage());
                                }

                                logger.verbose("Address：%s", locationAddress);
                                // The locality of the first address becomes the search term for
                                // the local CityDatabase. When no locality is found the search is
                                // skipped.
                                String locality = null;
                                if(locationAddress != null && !locationAddress.isEmpty()) {
                                    locality = locationAddress.get(0).getLocality();
                                }
                                logger.debug("定位城市：%s", locality);
                                List<CityItem> cities = null;
                                if(locality != null) {
                                    cities = new CityDatabase(mainActivity).searchCity(locality);
                                }

                                // Only the first matching city is passed to the picker as the
                                // located city. No match leaves the picker's located entry
                                // unchanged.
                                if(cities != null && !cities.isEmpty()) {
                                    // 更新定位城市
                                    CityPickerBuilder.from(mainActivity).setLocatedCity(new CurrentCity(cities.get(0).getName(), cities.get(0).getProvince(), cities.get(0).getCode()), CityPickerDialog.SUCCESS);
                                    logger.debug("定位城市：%s，省：%s，代码：%s", cities.get(0).getName(), cities.get(0).getProvince(), cities.get(0).getCode());
                                }
                            }
                        }
                    }
                }, 2000);
            }

            // Cancelling the picker changes nothing.
            @Override
            public void onCancel() {

            }
        }).show();

    }

    /**
     * 登录个人信息
     */
    @OnClick(R.id.profile)
    void gotoLoginPage() {
        // A logged-in user goes to account info under request 10001, anyone else goes to login
        // under 10002. onActivityResult refreshes the profile fragment for either code when the
        // result is RESULT_OK.
        if (mainActivity.getMyApplication().isLoggedIn()) {
            startActivityForResult(new Intent(getActivity(), AccountInfoActivity.class), 10001);
        } else {
            startActivityForResult(new Intent(mainActivity, LoginActivity.class), 10002);
        }
    }

    /**
     * Handles results from the activities this fragment starts. Request codes other than 10001 and
     * 10002, such as the 10099 used by the health-assessment button, do nothing unless the result
     * is 10199.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 10199 refreshes the profile fragment whatever the request code was, and
        // it is checked before the request-code switch.
        if (resultCode == 10199) {
            mainActivity.refreshProfileFragment();

        } else {
            // Both known request codes refresh the profile only on RESULT_OK. A cancelled login
            // leaves the profile as it was.
            switch (requestCode) {
                case 10001:
                    if (resultCode == Activity.RESULT_OK) {
                        mainActivity.refreshProfileFragment();
                    }
                    break;
                case 10002:// 登录成功
                    if (resultCode == Activity.RESULT_OK) {

                        mainActivity.refreshProfileFragment();
                    }
                    break;
            }
        }

    }

    //首页四宫格按钮点击事件：医保查询
    @OnClick(R.id.top_four_btn_1)
    void gotoTopFourBtnFirstPage() {
        // Only the user whose username equals the hard-coded literal can reach the medicare query.
        // The null checks on user and username keep a logged-out session from throwing. All other
        // users get the not-served toast.
        if(mainActivity.getMyApplication().getCurrentUser() != null
                && mainActivity.getMyApplication().getCurrentUser().getUsername() != null
                && mainActivity.getMyApplication().getCurrentUser().getUsername().equals("demouser")) {
                // For that user only 沈阳 leads anywhere, and even there login is checked again
                // before the query opens. 梅河口 and any other city get the toast.
                switch (mainActivity.getCity()) {
                    case "梅河口":
                        ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                        break;
                    case "沈阳":
                        if (mainActivity.getMyApplication().isLoggedIn())
                            startActivity(new Intent(getActivity(), MedicareQueryActivity.class));
                        else
                            startActivityForResult(new Intent(mainActivity, LoginActivity.class), 10002);
                        break;
                    default:
                        ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                        break;
                }
        } else {
            ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
        }
    }

    //首页四宫格按钮点击事件：违章查询或个人健康档案
    @OnClick(R.id.top_four_btn_2)
    void gotoTopFourBtnSecondPage() {
        // The button's target depends on the same username test that refreshCityView uses for the
        // button's label and icon, so label and action stay in step as long as both conditions
        // stay the same.
        if(mainActivity.getMyApplication().getCurrentUser() != null
                && mainActivity.getMyApplication().getCurrentUser().getUsername() != null
                && mainActivity.getMyApplication().getCurrentUser().getUsername().equals("demouser")) {
            // 梅河口 opens the traffic-violation car list. 沈阳 opens a WebViewActivity, passing a
            // "title" and a "url" extra, for the health record. Every case asks for login first
            // under request 10002.
            switch (mainActivity.getCity()) {
                case "梅河口":
                    if (mainActivity.getMyApplication().isLoggedIn())
                        startActivity(new Intent(getActivity(), TrafficViolationCarListActivity.class));
                    else
                        startActivityForResult(new Intent(mainActivity, LoginActivity.class), 10002);
                    break;
                case "沈阳":
                    if (mainActivity.getMyApplication().isLoggedIn()) {
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("title", getString(R.string.title_text_grjkda));     // title
                        intent.putExtra("url", "https://health-test.example:4201/#/mobile/phr");  // url
                        startActivity(intent);
                    }
                    else
                        startActivityForResult(new Intent(mainActivity, LoginActivity.class), 10002);
                    break;
                default:
                    ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                    break;
            }
        } else {
            // Any other user, including a logged-out one, always gets the traffic-violation list,
            // behind the same login check.
            if (mainActivity.getMyApplication().isLoggedIn())
                startActivity(new Intent(getActivity(), TrafficViolationCarListActivity.class));
            else
                startActivityForResult(new Intent(mainActivity, LoginActivity.class), 10002);
        }
    }

    //首页四宫格按钮点击事件：指南
    @OnClick(R.id.top_four_btn_3)
    void gotoTopFourBtnThirdPage() {
        // Both served cities open the same GuideActivity. Unlike the section header below, 辽阳
        // falls to the not-served toast here.
        switch (mainActivity.getCity()) {
            case "梅河口":
                startActivity(new Intent(getActivity(), GuideActivity.class));
                break;
            case "沈阳":
                startActivity(new Intent(getActivity(), GuideActivity.class));
                break;
            default:
                ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                break;
        }
    }

    //首页四宫格按钮点击事件：健康自测
    @OnClick(R.id.top_four_btn_4)
    void gotoTopFourBtnFourthPage() {
        // Login is required. The preference flag, false when never written, chooses between the
        // finished-assessment detail page and the questionnaire. Both start under request 10099.
        if (mainActivity.getMyApplication().isLoggedIn()) {
            // 个人是否做过问卷调查
            boolean healthAssessmentDone = mainActivity.getPrefs().getBoolean("IS_HEALTH_ASSESSMENT_DONE", false);
            // Nothing in this class writes IS_HEALTH_ASSESSMENT_DONE, so the flag comes from
            // elsewhere in the app.
            if (healthAssessmentDone) {
                // 进入健康自测明细页面
                startActivityForResult(new Intent(getActivity(),
                        HealthAssessmentDetailActivity.class), 10099);
            } else {
                // 进入健康自测填写页面
                startActivityForResult(new Intent(getActivity(),
                        HealthAssessmentActivity.class), 10099);
            }
        } else {
            startActivityForResult(new Intent(mainActivity, LoginActivity.class), 10002);
        }
    }

    /**
     * The category header accepts 辽阳 in addition to the two cities the third shortcut accepts. All
     * three open GuideActivity.
     */
    @OnClick(R.id.bszn_index_header)
    void gotoGuidePage() {
        switch (mainActivity.getCity()) {
            case "梅河口":
                startActivity(new Intent(getActivity(), GuideActivity.class));
                break;
            case "沈阳":
                startActivity(new Intent(getActivity(), GuideActivity.class));
                break;
            case "辽阳":
                startActivity(new Intent(getActivity(), GuideActivity.class));
                break;
            default:
                ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                break;
        }
    }

    //文化生活博物馆
    @OnClick(R.id.whsh_bwg_btn)
    void handleMuseum() {
        // The four culture shortcuts follow one pattern: only 沈阳 opens a WebViewActivity with a
        // "title" and "url" extra pair, and every other city gets the not-served toast.
        // refreshCityView also shows these buttons only for 沈阳.
        switch (mainActivity.getCity()) {
            case "梅河口":
                ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                break;
            case "沈阳":
                Intent museumIntent = new Intent(getActivity(), WebViewActivity.class);
                museumIntent.putExtra("title", "博物馆");     // title
                museumIntent.putExtra("url", "http://www.lnmuseum.com.cn");  // url
                startActivity(museumIntent);
                break;
            default:
                ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                break;
        }
    }

    //文化生活科技馆
    @OnClick(R.id.whsh_kjg_btn)
    void handleScienceMuseum() {
        switch (mainActivity.getCity()) {
            case "梅河口":
                ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                break;
            case "沈阳":
                Intent scienceMuseumIntent = new Intent(getActivity(), WebViewActivity.class);
                scienceMuseumIntent.putExtra("title", "科技馆");     // title
                scienceMuseumIntent.putExtra("url", "http://www.lnkjg.cn");  // url
                startActivity(scienceMuseumIntent);
                break;
            default:
                ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                break;
        }
    }

    //打开文化生活图书馆
    @OnClick(R.id.whsh_tsg_btn)
    void handleLibrary() {
        switch (mainActivity.getCity()) {
            case "梅河口":
                ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                break;
            case "沈阳":
                Intent libraryIntent = new Intent(getActivity(), WebViewActivity.class);
                libraryIntent.putExtra("title", "图书馆");     // title
                libraryIntent.putExtra("url", "http://www.sylib.net/web/index");  // url
                startActivity(libraryIntent);
                break;
            default:
                ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                break;
        }
    }

    //打开文化生活大剧院
    @OnClick(R.id.whsh_djy_btn)
    void handleGrandTheatre() {
        switch (mainActivity.getCity()) {
            case "梅河口":
                ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                break;
            case "沈阳":
                Intent theatreIntent = new Intent(getActivity(), WebViewActivity.class);
                theatreIntent.putExtra("title", "大剧院");     // title
                theatreIntent.putExtra("url", "http://www.lngt.cn/default.aspx");  // url
                startActivity(theatreIntent);
                break;
            default:
                ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                break;
        }
    }

    //方贷计算器
    @OnClick(R.id.whsh_fdjsq_btn)
    void handleHousingLoanCalculator() {
        // The four calculator shortcuts open their activities with no city or login check.
        startActivity(new Intent(getActivity(),
                HousingLoanActivity.class));
    }

    //养老保险计算器
    @OnClick(R.id.whsh_yljsq_btn)
    void handlePensionCalculator() {
        startActivity(new Intent(getActivity(),
                PensionCalActivity.class));
    }

    //投资收益计算器
    @OnClick(R.id.whsh_financingCalc_btn)
    void handleFinancingCalculator() {
        startActivity(new Intent(getActivity(),
                FinancingCalActivity.class));
    }

    //个人所得税计算器
    @OnClick(R.id.whsh_gsjsq_btn)
    void handleIncomeTaxCalculator() {
        startActivity(new Intent(getActivity(),
                PersonalTaxCalActivity.class));
    }

    /**
     * This button opens the messages tab.
     */
    @OnClick(R.id.whsh_tctt_btn)
    void handleHeadlines() {
        mainActivity.showMessagesTab();
    }

    @OnClick(R.id.test_btn)
    void handleTest() {
    }

    /**
     * Lays out the city-dependent sections for the activity's current city: banner, second
     * shortcut label and icon, category grid, and the visibility of the category, culture and
     * headline sections. It shows the loading indicator first, and that indicator is hidden later
     * by startNoticeRotation. It does nothing before onCreateView has set mainActivity.
     */
    public void refreshCityView() {
        if(mainActivity != null) {
            mainActivity.showLoading();

            mainActivity.refreshNotificationFragment();
            // Sections shown per city: 梅河口 shows categories and headlines but hides culture; 沈阳
            // shows all three; 辽阳 shows only categories; any other city hides all three.
            switch (mainActivity.getCity()) {
                case "梅河口":

                    List<Integer> images = new ArrayList<Integer>();
                    images.add(R.drawable.banner_normal);
                    setupBanner(images);

                    mTopBtnTwo.setText("车辆违章查询");
                    mTopBtnTwo.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.layer_wei_38, 0, 0);

                    // 梅河口 uses locally built categories instead of a network fetch. Its grid opens
                    // GuidanceListMeihekouActivity, while the fetched grids open
                    // GuidanceListActivity.
                    govAffairCats = new ArrayList<GovAffairCat>();
                    govAffairCats.addAll(ServiceDataFactory.buildGovAffairCats());
                    HomeFragment.GovAffairCatAdapter adapter = new HomeFragment.GovAffairCatAdapter(mainActivity, govAffairCats);
                    mGovAffairGridView.setAdapter(adapter);
                    mGovAffairGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The size check stops a click at a position past the end of the
                            // current list from throwing. The category id is passed as a string in
                            // "type_code".
                            if (govAffairCats != null && govAffairCats.size() > position) {
                                Intent intent = new Intent(getActivity(), GuidanceListMeihekouActivity.class);
                                intent.putExtra("page_title", govAffairCats.get(position).getName());
                                intent.putExtra("type_code", "" + govAffairCats.get(position).getId());
                                startActivity(intent);
                            }
                        }
                    });

                    mGuideHeader.setVisibility(View.VISIBLE);
                    mGuideLayout.setVisibility(View.VISIBLE);

                    mCultureHeader.setVisibility(View.GONE);
                    mCultureLayout.setVisibility(View.GONE);

                    mHomeHeadlinesView.setVisibility(View.VISIBLE);

                    break;

                // In 沈阳 the second shortcut's label and icon follow the same username test that
                // gotoTopFourBtnSecondPage uses to choose its target.
                case "沈阳":

                    List<Integer> cityImages = new ArrayList<Integer>();
                    cityImages.add(R.drawable.banner_normal);
                    setupBanner(cityImages);

                    if(mainActivity.getMyApplication().getCurrentUser() != null
                            && mainActivity.getMyApplication().getCurrentUser().getUsername() != null
                            && mainActivity.getMyApplication().getCurrentUser().getUsername().equals("demouser")) {
                        mTopBtnTwo.setText("个人健康档案");
                        mTopBtnTwo.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.layer_jkda_38, 0, 0);
                    } else {
                        mTopBtnTwo.setText("车辆违章查询");
                        mTopBtnTwo.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.layer_wei_38, 0, 0);
                    }

                    // The grid here is filled asynchronously. Until the callback arrives it shows
                    // whatever adapter was set before, possibly the 梅河口 local list from an earlier
                    // switch.
                    loadGovAffairs();

                    mGuideHeader.setVisibility(View.VISIBLE);
                    mGuideLayout.setVisibility(View.VISIBLE);

                    mCultureHeader.setVisibility(View.VISIBLE);
                    mCultureLayout.setVisibility(View.VISIBLE);

                    mHomeHeadlinesView.setVisibility(View.VISIBLE);

                    break;
                case "辽阳":
                    List<Integer> liaoYangImages = new ArrayList<Integer>();
                    liaoYangImages.add(R.drawable.banner_normal);
                    setupBanner(liaoYangImages);

                    mTopBtnTwo.setText("车辆违章查询");
                    mTopBtnTwo.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.layer_wei_38, 0, 0);

                    loadGovAffairs();

                    mGuideHeader.setVisibility(View.VISIBLE);
                    mGuideLayout.setVisibility(View.VISIBLE);

                    mCultureHeader.setVisibility(View.GONE);
                    mCultureLayout.setVisibility(View.GONE);

                    mHomeHeadlinesView.setVisibility(View.GONE);

                    break;

                // Unknown cities keep the banner and the traffic-violation label but hide every
                // city-specific section.
                default:

                    List<Integer> defaultImages = new ArrayList<Integer>();
                    defaultImages.add(R.drawable.banner_normal);
                    setupBanner(defaultImages);

                    mTopBtnTwo.setText("车辆违章查询");
                    mTopBtnTwo.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.layer_wei_38, 0, 0);

                    mGuideHeader.setVisibility(View.GONE);
                    mGuideLayout.setVisibility(View.GONE);

                    mCultureHeader.setVisibility(View.GONE);
                    mCultureLayout.setVisibility(View.GONE);

                    mHomeHeadlinesView.setVisibility(View.GONE);

                    break;
            }
        }
    }

    /**
     * Lighter refresh used by pull-to-refresh: it refreshes notifications and refetches categories
     * for the networked cities without touching the banner, buttons or visibility. Unlike
     * refreshCityView it does not check mainActivity for null.
     */
    public void reloadCityData() {
        mainActivity.refreshNotificationFragment();
        switch (mainActivity.getCity()) {
            // 梅河口 needs no reload because its categories are built locally.
            case "梅河口":

                break;

            case "沈阳":

                loadGovAffairs();

                break;
            case "辽阳":

                loadGovAffairs();

                break;

            default:

                break;
        }
    }

    /**
     * Grid adapter over a fixed category list. Each cell shows the category name and an icon that
     * ServiceIconMapper chooses from that name.
     */
    public class GovAffairCatAdapter extends BaseAdapter {
        private Context context;
        private List<GovAffairCat> cats;

        public GovAffairCatAdapter(Context context, List<GovAffairCat> cats) {
            this.context = context;
            this.cats = cats;
        }

        @Override
        public int getCount() {
            if (cats == null) {
                return 0;
            }
            return cats.size();
        }

        @Override
        public Object getItem(int position) {
            if (cats == null) {
                return null;
            }
            return cats.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GridItemHolder holder;
            if (convertView == null) {
                holder = new GridItemHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.home_bszn_item_grid_item, null, false);
                holder.logo = convertView.findViewById(R.id.item_logo);
                holder.title = convertView.findViewById(R.id.item_name);
                convertView.setTag(holder);
            } else {
                holder = (GridItemHolder) convertView.getTag();
            }

            if (cats != null) {
                GovAffairCat cat = cats.get(position);
                holder.title.setText(cat.getName());
                // The icon is set as a background resource, so an unknown name gives whatever
                // resource ServiceIconMapper returns for that name.
                holder.logo.setBackgroundResource(ServiceIconMapper.getIconResource(cat.getName()));
            }
            return convertView;

        }

        /**
         * Caches one cell's logo and title views so recycled cells skip findViewById.
         */
        private class GridItemHolder {
            ImageView logo;
            TextView title;
        }
    }

    /**
     * Entry point for new headline data. It stops the pull spinner and the loading dialog, cancels
     * any running rotation, then either starts a new one or clears the flipper when the list is
     * null or empty. The list is captured by reference, so later changes to it show up on the next
     * tick.
     */
    public void startNoticeRotation(final List<Message> messages) {
        refreshView.finishRefresh();
        mainActivity.hideLoadingDialog();

        // Cancelling both the old task and the timer before scheduling ensures two rotations never
        // flip the same ViewFlipper at once.
        if(noticeTask != null) noticeTask.cancel();
        if(refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if(messages != null && messages.size() > 0) {
            noticeTask = new TimerTask() {
                @Override
                public void run() {
                    // Timer ticks run on the timer's own thread, so the view work is posted to the
                    // UI thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showNextNotice(messages);
                        }
                    });
                }
            };

            // The first tick fires immediately (delay 0) and then every 3000 ms.
            refreshTimer = new Timer();
            refreshTimer.schedule(noticeTask, 0, 3000);
        } else {
            mNoticeFlipper.removeAllViews();
        }
    }

    /**
     * Adds the page after noticeIndex and flips to it with the in and out animations, so the first
     * tick after a fresh start shows page 1, not page 0, unless there is only one page.
     */
    private void showNextNotice(List<Message> messages) {
        fillNoticeItem(messages, noticeIndex, noticeIndex + 1);

        mNoticeFlipper.setInAnimation(getActivity(),R.anim.home_new_in);
        mNoticeFlipper.setOutAnimation(getActivity(),R.anim.home_news_out);
        mNoticeFlipper.showNext();
    }

    /**
     * Builds one headline page holding up to two messages and appends it to the flipper. next is
     * wrapped into range, here using total = ceil(size / 2) pages. Example with 5 messages: total
     * is 3, and successive calls from noticeIndex 0 show page 1 (messages 2 and 3), page 2
     * (message 4, bottom line hidden) and then, since 3 > 2, page 0 (messages 0 and 1).
     */
    private void fillNoticeItem(List<Message> messages, int current, int next) {
        View view = getLayoutInflater().inflate(R.layout.home_headlines_view_item, null);
        ImageView newsUp = view.findViewById(R.id.news_up);
        ImageView newsDown = view.findViewById(R.id.news_down);

        TextView newsUpText = view.findViewById(R.id.news_up_text);
        TextView newsDownText = view.findViewById(R.id.news_down_text);

        int total = (messages.size() % 2 == 0) ?  messages.size() / 2 : (messages.size() / 2) + 1;
        // Wrap rules: stepping forward past the last page goes to page 0 and stepping back below 0
        // goes to the last page. showNextNotice always steps forward. A shorter new list is
        // handled by the same rule, for example noticeIndex 4 with 3 messages gives next 5 > 1 and
        // so page 0.
        if(current < next && next > total - 1) {
            next = 0;
        } else if(current > next && next < 0) {
            next = total - 1;
        }

        // Page p covers messages 2p and 2p+1. The bounds checks below hide the bottom line when
        // the list has an odd length.
        int newsUpIndex = next * 2;
        int newsDownIndex = newsUpIndex + 1;
        if(newsUpIndex < messages.size()) {
            // fill up newsline
            if(messages.get(newsUpIndex) != null) {
                // The three cut types share one prefix string and the news type another. Any other
                // type hides both the marker and the text of that line.
                switch (messages.get(newsUpIndex).getType()) {
                    case "NOTIFICATION_TYPE_POWERCUT":
                        newsUp.setVisibility(View.VISIBLE);
                        newsUpText.setText(getString(R.string.title_text_tctt_gg) + messages.get(newsUpIndex).getTitle());
                        break;
                    case "NOTIFICATION_TYPE_GASCUT":
                        newsUp.setVisibility(View.VISIBLE);
                        newsUpText.setText(getString(R.string.title_text_tctt_gg) + messages.get(newsUpIndex).getTitle());
                        break;
                    case "NOTIFICATION_TYPE_WATERCUT":
                        newsUp.setVisibility(View.VISIBLE);
                        newsUpText.setText(getString(R.string.title_text_tctt_gg) + messages.get(newsUpIndex).getTitle());
                        break;
                    case "NOTIFICATION_TYPE_NEWS":
                        newsUp.setVisibility(View.VISIBLE);
                        newsUpText.setText(getString(R.string.title_text_tctt_rd) + messages.get(newsUpIndex).getTitle());
                        break;
                    default :
                        newsUp.setVisibility(View.INVISIBLE);
                        newsUpText.setVisibility(View.INVISIBLE);
                        break;
                }
            }
        } else {
            // With no message for this line, its text is cleared and both marker and text are
            // hidden, keeping the fixed two-line layout.
            newsUpText.setText("");
            newsUp.setVisibility(View.INVISIBLE);
            newsUpText.setVisibility(View.INVISIBLE);
        }
        if(newsDownIndex < messages.size()) {
            // fill down newsline
            if (messages.get(newsDownIndex) != null) {
                switch (messages.get(newsDownIndex).getType()) {
                    case "NOTIFICATION_TYPE_POWERCUT":
                        newsDown.setVisibility(View.VISIBLE);
                        newsDownText.setText(getString(R.string.title_text_tctt_gg) + messages.get(newsDownIndex).getTitle());
                        break;
                    case "NOTIFICATION_TYPE_GASCUT":
                        newsDown.setVisibility(View.VISIBLE);
                        newsDownText.setText(getString(R.string.title_text_tctt_gg) + messages.get(newsDownIndex).getTitle());
                        break;
                    case "NOTIFICATION_TYPE_WATERCUT":
                        newsDown.setVisibility(View.VISIBLE);
                        newsDownText.setText(getString(R.string.title_text_tctt_gg) + messages.get(newsDownIndex).getTitle());
                        break;
                    case "NOTIFICATION_TYPE_NEWS":
                        newsDown.setVisibility(View.VISIBLE);
                        newsDownText.setText(getString(R.string.title_text_tctt_rd) + messages.get(newsDownIndex).getTitle());
                        break;
                    default:
                        newsDown.setVisibility(View.INVISIBLE);
                        newsDownText.setVisibility(View.INVISIBLE);
                        break;
                }
            }
        } else {
            newsDownText.setText("");
            newsDown.setVisibility(View.INVISIBLE);
            newsDownText.setVisibility(View.INVISIBLE);
        }
        // Each call drops the oldest child before appending the new page, so the flipper never
        // grows by more than one child per tick.
        if(mNoticeFlipper.getChildCount() > 0) mNoticeFlipper.removeViewAt(0);
        mNoticeFlipper.addView(view, mNoticeFlipper.getChildCount());
        // Stores the wrapped index so the next tick continues from the page just added.
        noticeIndex = next;
    }

    /**
     * Stops the headline timer so its ticks cannot reach this fragment's views after it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if(noticeTask != null) noticeTask.cancel();
        if(refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    /**
     * Configures the banner and starts its autoplay. The list shown holds only the banner_normal
     * drawable, and each start rebinds the loader and click listener.
     */
    public void setupBanner(List<Integer> images) {
        List<Integer> imgs = new ArrayList<Integer>();
        imgs.add(R.drawable.banner_normal);

        mBanner.setBannerStyle(1);
        mBanner.setImageLoader(new BannerImageLoader());
        //传入图片资源list
        mBanner.setImages(imgs);
        //设置点击banner
        mBanner.setClickable(true);

        // A click on a banner image opens the survey web page directly for a logged-in user.
        // Anyone else first gets a dialog offering login.
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if(mainActivity.getMyApplication().isLoggedIn()) {
                    Intent surveyIntent = new Intent(getActivity(), WebViewActivity.class);
                    surveyIntent.putExtra("title", "居民健康问卷");     // title
                    surveyIntent.putExtra("url", "http://survey.example:8887/survey!answerMobile.action?surveyId=2c918086687a25c901687d7f3218002f");  // url
                    startActivity(surveyIntent);
                } else {
                    // The negative button carries the R.string.yes label and starts login under
                    // request 10002. The positive button carries R.string.no and opens the survey
                    // without login.
                    new AlertDialog.Builder(mainActivity).setTitle(R.string.subtitle_is_login).setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(mainActivity,
                                    LoginActivity.class);
                            startActivityForResult(intent, 10002);
                        }
                    }).setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent surveyIntent = new Intent(getActivity(), WebViewActivity.class);
                            surveyIntent.putExtra("title", "居民健康问卷");     // title
                            surveyIntent.putExtra("url", "http://survey.example:8887/survey!answerMobile.action?surveyId=2c918086687a25c901687d7f3218002f");  // url
                            startActivity(surveyIntent);
                        }
                    }).create().show();
                }

            }
        });

        //设置banner动画效果
        mBanner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        mBanner.isAutoPlay(true);
        //设置轮播时间
        mBanner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();




    }

    //设置轮播图片加载器
    public class BannerImageLoader extends ImageLoader {

        /**
         * Glide accepts the Object path as given, so both the drawable resource IDs used here and
         * URL strings load through the same call. The view must be an ImageView or the cast
         * throws.
         */
        @Override
        public void displayImage(Context context, Object path, View imageView) {
            loadImage(context, path, (ImageView) imageView);
        }

        public void loadImage(Context context, Object url, ImageView view) {
            Glide.with(context).load(url).into(view);
        }
    }

    /**
     * Fetches the personal-type (GEREN) government-affair categories for the current city through
     * a repository built with the certificate read from the raw npayserver resource. On success it
     * rebuilds the grid, whose cells then open GuidanceListActivity.
     */
    public void loadGovAffairs() {
        try {
            GovAffairRepository.getInstance(CertificateLoader.loadCertificate(mainActivity, R.raw.npayserver)).fetchCategories(GovAffairType.GEREN,new ApiCallback<List<GovAffairCat>>() {
                @Override
                public void onResult(boolean success, List<GovAffairCat> data, String message, Throwable throwable) {
                    // A failed, null or empty result leaves the current grid and govAffairCats
                    // untouched.
                    if(success && data != null && data.size() > 0 ) {
                        govAffairCats = new ArrayList<GovAffairCat>();
                        // Only the first four categories are kept, matching the four-cell grid.
                        // For example, 7 returned categories give subList(0, 4), items 0 to 3.
                        if(data.size() > 4) {
                            govAffairCats.addAll(data.subList(0, 4));
                        } else {
                            govAffairCats.addAll(data);
                        }
                        // A new adapter and listener are set on every successful fetch instead of
                        // updating the old adapter in place.
                        GovAffairCatAdapter adapter = new GovAffairCatAdapter(mainActivity, govAffairCats);
                        mGovAffairGridView.setAdapter(adapter);
                        mGovAffairGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Reads the field at click time, so the latest fetched list
                                // decides which category opens.
                                if (govAffairCats != null && govAffairCats.size() > position) {
                                    Intent intent = new Intent(getActivity(), GuidanceListActivity.class);
                                    intent.putExtra("page_title", govAffairCats.get(position).getName());
                                    intent.putExtra("type_code", "" + govAffairCats.get(position).getId());
                                    startActivity(intent);
                                }
                            }
                        });
                    }

                }
            }, mainActivity.getCity());
        } catch (Exception e) {}

    }

}
