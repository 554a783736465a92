/*
 * Shows either the signed-in user's profile or a prompt to log in, and sends taps on its rows to
 * account, login, feedback, settings and query pages. onCreateView inflates the layout, binds the
 * annotated fields through ButterKnife and then calls refreshLoginState, which reads login status
 * and account details from the host MainActivity's application and preferences. Pages that can
 * change login state open with startActivityForResult under request code 10001 or 10002, and
 * onActivityResult refreshes the state when they return a matching result. Several handlers act
 * only for one city of the host and show a not-served toast for any other.
 */
package cn.torrilia.app.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.torrilia.app.R;
import cn.torrilia.app.activities.AccountInfoActivity;
import cn.torrilia.app.activities.FeedBackActivity;
import cn.torrilia.app.activities.LoginActivity;
import cn.torrilia.app.activities.MainActivity;
import cn.torrilia.app.activities.MedicareQueryActivity;
import cn.torrilia.app.activities.MyCardListActivity;
import cn.torrilia.app.activities.PersonalTaxCalActivity;
import cn.torrilia.app.activities.SettingActivity;
import cn.torrilia.app.activities.WebViewActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import unnamed.TaggedLogger;
import unnamed.ToastUtil;

public class ProfileFragment extends BaseFragment {
    private static final String TAG = "ProfileFragment";

    private TaggedLogger logger = new TaggedLogger(ProfileFragment.class);

    /**
     * Set in onCreateView by casting getActivity(), so the host must be a MainActivity.
     * refreshLoginState and the click handlers reach the application, preferences and city through
     * it.
     */
    private MainActivity mainActivity;

    /**
     * These bound fields are null until ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.account_info_layout)
    View mAccountLayout;

    @BindView(R.id.not_login_layout)
    View mNotLoginLayout;

    @BindView(R.id.profile_image)
    CircleImageView mProfileImage;

    @BindView(R.id.profile_name)
    TextView mProfileNameText;

    @BindView(R.id.profile_mobile)
    TextView mProfileMobileText;


    @BindView(R.id.my_card_layout)
    View mMyCardLayout;


    @BindView(R.id.setting_layout)
    View mSettingLayout;

    @BindView(R.id.feekback_layout)
    View mFeedbackLayout;

    @BindView(R.id.history_layout)
    View mHistoryLayout;

    /**
     * The order matters: mainActivity and the bound views must be set before refreshLoginState,
     * which uses both.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        logger.debug(TAG, String.format("Profile fragement onCreateView begin, state = %s.", savedInstanceState));

        mainActivity = (MainActivity)getActivity();
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself; container only supplies layout parameters here.
        View parentView =inflater.inflate(R.layout.fragment_profile, container, false);
        ButterKnife.bind(this, parentView);

        refreshLoginState();

        return parentView;
    }

    // 处理登陆状态
    public void refreshLoginState(){
        if (mainActivity.getMyApplication().isLoggedIn()) {
            mAccountLayout.setVisibility(View.VISIBLE);
            mNotLoginLayout.setVisibility(View.GONE);

            loadAvatar();
            mProfileNameText.setText(mainActivity.getPrefs().getString("ACCOUNT_DISPLAYNAME", mProfileNameText.getText().toString()));
            mProfileMobileText.setText(mainActivity.getPrefs().getString("ACCOUNT_PHONE", mProfileMobileText.getText().toString()));

        } else {
            mAccountLayout.setVisibility(View.GONE);
            mNotLoginLayout.setVisibility(View.VISIBLE);

        }

        // The history and card rows appear only when a current user exists, that user's username
        // is exactly "demo_user", and the session is logged in. Every other case hides both,
        // including a null user or username, and the null checks come first so equals is never
        // called on null.
        if (mainActivity.getMyApplication().getCurrentUser() != null && mainActivity.getMyApplication().getCurrentUser().getUsername() != null && mainActivity.getMyApplication().getCurrentUser().getUsername().equals("demo_user")) {
            if (mainActivity.getMyApplication().isLoggedIn()) {
                mHistoryLayout.setVisibility(View.VISIBLE);
                mMyCardLayout.setVisibility(View.VISIBLE);
            } else {
                mHistoryLayout.setVisibility(View.GONE);
                mMyCardLayout.setVisibility(View.GONE);

            }
        } else {
            mHistoryLayout.setVisibility(View.GONE);
            mMyCardLayout.setVisibility(View.GONE);

        }
    }

    @OnClick(R.id.account_info_layout)
    void gotoAccountInfoPage() {
        // Request code 10001 is shared by the account, feedback, settings and card pages, and
        // onActivityResult treats them all the same.
        startActivityForResult(new Intent(getActivity(), AccountInfoActivity.class), 10001);
    }


    @OnClick(R.id.not_login_layout)
    void gotoLoginPage() {
        // Login is always requested with 10002, whose result refreshes the state only on
        // RESULT_OK.
        startActivityForResult(new Intent(getActivity(), LoginActivity.class), 10002);

    }

    @OnClick(R.id.feekback_layout)
    void gotoFeedbackPage() {
        // A user who is not logged in goes to login under 10002 instead of the feedback page.
        if (mainActivity.getMyApplication().isLoggedIn()) {
            startActivityForResult(new Intent(getActivity(), FeedBackActivity.class), 10001);
        } else {
            startActivityForResult(new Intent(getActivity(), LoginActivity.class), 10002);

        }
    }

    @OnClick(R.id.setting_layout)
    void gotoSettingPage() {
        startActivityForResult(new Intent(getActivity(), SettingActivity.class), 10001);
    }

    @OnClick(R.id.my_card_layout)
    void gotoCardPage() {
        // Does nothing when the host or its city is null. The String switch compares with equals,
        // and only the "沈阳" case opens anything; "梅河口" and every other city get the same
        // not-served toast.
        if (mainActivity != null && mainActivity.getCity() != null) {
            String city = mainActivity.getCity();
            switch (city) {
                case "梅河口":
                    ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                    break;
                case "沈阳":
                    if (mainActivity.getMyApplication().isLoggedIn()) {
                        startActivityForResult(new Intent(getActivity(), MyCardListActivity.class), 10001);
                    } else {
                        startActivityForResult(new Intent(getActivity(), LoginActivity.class), 10002);
                    }
                    break;
                default:
                    ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                    break;

            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK from either page reloads the login state; page 10001 also reloads on result
        // 10199.
        switch (requestCode) {
            // The braces only scope this case; the break after them still ends it, so 10001 does
            // not fall through into 10002. Other request and result codes are ignored.
            case 10001: {
                if (resultCode == Activity.RESULT_OK) {
                    refreshLoginState();
                } else if (resultCode == 10199) {
                    refreshLoginState();
                }
            }
            break;
            case 10002:
                if (resultCode == Activity.RESULT_OK) {
                    refreshLoginState();
                }
                break;
        }
    }

    /**
     * Reads the avatar path only when external storage is mounted. If storage is not mounted, or
     * the stored path names no existing file, it logs an error and shows the bundled profile
     * drawable.
     */
    private void loadAvatar() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String avatarPath = mainActivity.getPrefs().getString("ACCOUNT_AVATER_PATH", "");
            File avatarFile = new File(avatarPath);
            if (avatarFile.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(avatarPath);
                mProfileImage.setImageBitmap(bitmap);

            } else {
                logger.error("avater", "no file");
                mProfileImage.setImageResource(R.drawable.profile);
            }
        } else {
            logger.error("avater", "no SD card");
            mProfileImage.setImageResource(R.drawable.profile);
        }
    }

    @OnClick(R.id.sysb_sbcx)
    void gotoMedicareQueryPage() {
        if (mainActivity != null && mainActivity.getCity() != null) {
            String city = mainActivity.getCity();
            switch (city) {
                case "梅河口":
                    ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                    break;
                case "沈阳":
                    // A logged-in user opens the query page with plain startActivity, so its
                    // return causes no refresh. A logged-out user goes to login under 10002
                    // instead.
                    if (mainActivity.getMyApplication().isLoggedIn()) {
                        startActivity(new Intent(getActivity(), MedicareQueryActivity.class));
                    } else {
                        startActivityForResult(new Intent(getActivity(), LoginActivity.class), 10002);
                    }
                    break;
                default:
                    ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                    break;
            }
        }

    }

    @OnClick(R.id.sysb_sbgjjcx)
    void gotoSocialSecurityQueryPage() {
        if (mainActivity != null && mainActivity.getCity() != null) {
            String city = mainActivity.getCity();
            switch (city) {
                case "梅河口":
                    ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                    break;
                case "沈阳":
                    // Opens the in-app web view, passing the page title and URL as "title" and
                    // "url" extras; unlike the medicare handler, there is no login check.
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("title", "社保查询");
                    intent.putExtra("url", "http://gs.sysb.gov.cn/sysb/");
                    startActivity(intent);
                    break;
                default:
                    ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                    break;
            }
        }

    }

    @OnClick(R.id.sysb_gjjcx)
    void gotoHousingFundQueryPage() {
        if (mainActivity != null && mainActivity.getCity() != null) {
            String city = mainActivity.getCity();
            switch (city) {
                case "梅河口":
                    ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                    break;
                case "沈阳":
                    // Follows the same pattern as the social-security handler, with its own title
                    // and address.
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("title", "公积金查询");
                    intent.putExtra("url", "http://sygjjwt.shenyang.gov.cn/login.html");
                    startActivity(intent);
                    break;
                default:
                    ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                    break;
            }
        }

    }

    @OnClick(R.id.sysb_gsjsq)
    void gotoIncomeTaxCalculatorPage() {
        // There is no city or login check, so the calculator opens for every user.
        startActivity(new Intent(getActivity(), PersonalTaxCalActivity.class));

    }

}
