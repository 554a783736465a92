/*
 * Builds a tabbed pager of guidance panels whose source depends on getCity(). For the first city
 * value, pages are built synchronously from ServiceDataFactory as GuidePanelFragment tabs. For the
 * other two, pages come from two chained asynchronous GovAffairRepository requests: GEREN
 * categories, then FAREN categories started by fetchFarenCategories. Each page's data reaches its
 * fragment as a Serializable "buttons" argument. The shared PanelPagerAdapter accumulates pages
 * and is reattached to the pager after each addition so the tabs rebuild.
 */
package cn.torrilia.app.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.BindView;

import cn.torrilia.app.R;
import cn.torrilia.app.fragments.GuidePanelFragment;
import cn.torrilia.app.fragments.GuidePanelFragmentNew;
import cn.torrilia.app.models.GovAffairCat;
import cn.torrilia.app.models.ServicePager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.ApiCallback;
import unnamed.CertificateLoader;
import unnamed.GovAffairRepository;
import unnamed.GovAffairType;
import unnamed.ServiceDataFactory;
import unnamed.TaggedLogger;
import unnamed.ToastUtil;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.service_pager)
    ViewPager pager;
    @BindView(R.id.service_tabs)
    TabLayout tabLayout;
    /**
     * Created once in setupPager and then appended to from up to two repository callbacks, so its
     * page order follows the order in which pages are added.
     */
    PanelPagerAdapter panelAdapter;

    private TaggedLogger logger = new TaggedLogger(GuideActivity.class);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger.info("onCreate begin, state = %s", savedInstanceState);
        setSupportActionBar(mToolBar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle(null);
        }
        setupPager(pager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A city value matching no case adds no pages and never attaches an adapter, leaving the pager
     * empty; a null city makes the String switch throw NullPointerException.
     */
    private void setupPager(ViewPager pager) {
        panelAdapter = new PanelPagerAdapter(getSupportFragmentManager());
        // This empty list is replaced only in the first case; the network cases never use it.
        List<ServicePager> pagers = new ArrayList<>();
        switch (getCity()) {
            case "\u6885\u6cb3\u53e3":
                pagers = ServiceDataFactory.buildServicePagers();
                for (ServicePager p : pagers) {
                    Bundle args = new Bundle();
                    // The cast requires the runtime type of getIcons() to be Serializable;
                    // otherwise a ClassCastException is thrown here.
                    args.putSerializable("buttons", (Serializable) p.getIcons());
                    GuidePanelFragment panel = new GuidePanelFragment();
                    panel.setArguments(args);
                    panelAdapter.addPage(panel, p.getTitle());
                }
                pager.setAdapter(panelAdapter);
                // this.pager is the same object as the pager parameter, because onCreate passes
                // the field.
                tabLayout.setupWithViewPager(this.pager);
                break;

            case "\u6c88\u9633":
                showLoading();
                // This catch covers certificate loading and starting the request. Its
                // fetchFarenCategories call still tries the FAREN request, whose own failure path
                // hides the indicator and shows a toast.
                try {
                    // The certificate is reloaded from the raw npayserver resource on every call
                    // and handed to getInstance together with the request.
                    GovAffairRepository.getInstance(CertificateLoader.loadCertificate(this, R.raw.npayserver)).fetchCategories(GovAffairType.GEREN, new ApiCallback<List<GovAffairCat>>() {
                        @Override
                        public void onResult(boolean success, List<GovAffairCat> response, String message, Throwable throwable) {
                            // the personal categories are followed by the legal-person categories
                            fetchFarenCategories();
                            // Because fetchFarenCategories runs before this check, the FAREN
                            // request starts whether or not the GEREN fetch succeeded. On failure
                            // no personal tab is added and no message is shown here.
                            if (success){
                                    Bundle args = new Bundle();
                                    args.putSerializable("buttons", (Serializable) response);
                                    GuidePanelFragmentNew panel = new GuidePanelFragmentNew();
                                    panel.setArguments(args);
                                    panelAdapter.addPage(panel, getString(R.string.subtitle_grbs));
                                pager.setAdapter(panelAdapter);
                                tabLayout.setupWithViewPager(pager);
                            }
                        }
                    }, getCity());
                } catch (Exception e) {
                    fetchFarenCategories();
                }
                break;
            // Same flow as the previous case: a personal-category tab, then the legal-person
            // request through fetchFarenCategories.
            case "\u8fbd\u9633":
                showLoading();
                try {
                    GovAffairRepository.getInstance(CertificateLoader.loadCertificate(this, R.raw.npayserver)).fetchCategories(GovAffairType.GEREN, new ApiCallback<List<GovAffairCat>>() {
                        @Override
                        public void onResult(boolean success, List<GovAffairCat> response, String message, Throwable throwable) {
                            fetchFarenCategories();
                            if (success){
                                Bundle args = new Bundle();
                                args.putSerializable("buttons", (Serializable) response);
                                GuidePanelFragmentNew panel = new GuidePanelFragmentNew();
                                panel.setArguments(args);
                                panelAdapter.addPage(panel, getString(R.string.subtitle_grbs));
                                pager.setAdapter(panelAdapter);
                                tabLayout.setupWithViewPager(pager);
                            }
                        }
                    }, getCity());
                } catch (Exception e) {
                    fetchFarenCategories();
                }
                break;
        }
    }

    /**
     * Starts the FAREN category request. Its callback hides the loading indicator and, on success,
     * appends a legal-person tab after any tab already added. On failure it shows a toast. The
     * indicator is hidden only here or in this method's catch, so the network cases keep it
     * visible until this request finishes.
     */
    private void fetchFarenCategories(){
        try {
            GovAffairRepository.getInstance(CertificateLoader.loadCertificate(this, R.raw.npayserver)).fetchCategories(GovAffairType.FAREN, new ApiCallback<List<GovAffairCat>>() {
                @Override
                public void onResult(boolean success, List<GovAffairCat> response, String message, Throwable throwable) {
                    hideLoadingDialog();
                    if (success) {
                        Bundle args = new Bundle();
                        args.putSerializable("buttons", (Serializable) response);
                        GuidePanelFragmentNew panel = new GuidePanelFragmentNew();
                        panel.setArguments(args);
                        panelAdapter.addPage(panel, getString(R.string.subtitle_frbs));
                        // The adapter is set again and the tabs are set up again so the newly
                        // added page and its title appear.
                        pager.setAdapter(panelAdapter);
                        tabLayout.setupWithViewPager(pager);
                    } else {
                        ToastUtil.showToast(GuideActivity.this, R.string.toast_get_guide_cat_fail, Toast.LENGTH_SHORT);
                    }
                }
            }, getCity());
        } catch (Exception e) {
            // The catch covers certificate loading and starting the request. It both hides the
            // indicator and shows the failure toast, because no callback will arrive.
            hideLoadingDialog();
            ToastUtil.showToast(GuideActivity.this, R.string.toast_get_guide_cat_fail, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Keeps two parallel lists in which index i holds page i and its tab title; addPage is the
     * only writer, so both lists always have the same length and getCount can use either.
     */
    class PanelPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        PanelPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        void addPage(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
