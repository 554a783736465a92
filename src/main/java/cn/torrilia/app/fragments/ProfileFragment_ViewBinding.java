/*
 * Binds the views of a profile layout to a ProfileFragment and routes their clicks to the
 * fragment's navigation methods. The constructor looks up each required view by id under the
 * source view, stores most of them in the fragment's fields, and attaches a click listener that
 * calls one fragment method per view. Each view that gets a listener is also kept in a private
 * field here, so that unbind can later detach it. unbind must run at most once after construction;
 * it clears the fragment's fields and detaches all nine listeners.
 */
package cn.torrilia.app.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.torrilia.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment_ViewBinding implements Unbinder {
    private ProfileFragment target;

    /**
     * Same view as target.mAccountLayout, kept here because unbind nulls the fragment field before
     * it removes the listener.
     */
    private View viewAccountInfoLayout;

    private View viewNotLoginLayout;

    private View viewSettingLayout;

    private View viewFeedbackLayout;

    private View viewMyCardLayout;

    /**
     * The four button views get no field on the fragment, so this field is their only reference
     * for unbind.
     */
    private View viewButton1;

    private View viewButton2;

    private View viewButton3;

    private View viewButton4;

    @UiThread
    public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.account_info_layout, "field 'mAccountLayout' and method 'gotoAccountInfoPage'");
        target.mAccountLayout = view;
        viewAccountInfoLayout = view;
        // The anonymous listener captures target, so the fragment stays reachable through this
        // view until unbind clears the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gotoAccountInfoPage();
            }
        });
        view = Utils.findRequiredView(source, R.id.not_login_layout, "field 'mNotLoginLayout' and method 'gotoLoginPage'");
        target.mNotLoginLayout = view;
        viewNotLoginLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gotoLoginPage();
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_layout, "field 'mSettingLayout' and method 'gotoSettingPage'");
        target.mSettingLayout = view;
        viewSettingLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gotoSettingPage();
            }
        });
        view = Utils.findRequiredView(source, R.id.feekback_layout, "field 'mFeedbackLayout' and method 'gotoFeedbackPage'");
        target.mFeedbackLayout = view;
        viewFeedbackLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gotoFeedbackPage();
            }
        });
        view = Utils.findRequiredView(source, R.id.my_card_layout, "field 'mMyCardLayout' and method 'gotoCardPage'");
        target.mMyCardLayout = view;
        viewMyCardLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gotoCardPage();
            }
        });
        // This lookup also casts to the given class and fails if the view found has another type.
        target.mProfileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'mProfileImage'", CircleImageView.class);
        target.mProfileNameText = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'mProfileNameText'", TextView.class);
        target.mProfileMobileText = Utils.findRequiredViewAsType(source, R.id.profile_mobile, "field 'mProfileMobileText'", TextView.class);
        // Stored on the fragment with no click handling, so no private field is needed for it.
        target.mHistoryLayout = Utils.findRequiredView(source, R.id.history_layout, "field 'mHistoryLayout'");
        view = Utils.findRequiredView(source, R.id.button_1, "method 'gotoMedicareQueryPage'");
        viewButton1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gotoMedicareQueryPage();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_2, "method 'gotoSocialSecurityQueryPage'");
        viewButton2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gotoSocialSecurityQueryPage();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_3, "method 'gotoHousingFundQueryPage'");
        viewButton3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gotoHousingFundQueryPage();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_4, "method 'gotoIncomeTaxCalculatorPage'");
        viewButton4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gotoIncomeTaxCalculatorPage();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local first so that the fragment's fields can still be cleared after
        // this.target is nulled.
        ProfileFragment target = this.target;
        // A null target means unbind already ran, so a second call throws instead of failing on
        // the nulled view fields below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing these fields drops the fragment's references to the view tree.
        target.mAccountLayout = null;
        target.mNotLoginLayout = null;
        target.mSettingLayout = null;
        target.mFeedbackLayout = null;
        target.mMyCardLayout = null;
        target.mProfileImage = null;
        target.mProfileNameText = null;
        target.mProfileMobileText = null;
        target.mHistoryLayout = null;

        // Removing each listener breaks the path from the view back to the fragment through the
        // captured target; the field is nulled only after its listener is removed.
        viewAccountInfoLayout.setOnClickListener(null);
        viewAccountInfoLayout = null;
        viewNotLoginLayout.setOnClickListener(null);
        viewNotLoginLayout = null;
        viewSettingLayout.setOnClickListener(null);
        viewSettingLayout = null;
        viewFeedbackLayout.setOnClickListener(null);
        viewFeedbackLayout = null;
        viewMyCardLayout.setOnClickListener(null);
        viewMyCardLayout = null;
        viewButton1.setOnClickListener(null);
        viewButton1 = null;
        viewButton2.setOnClickListener(null);
        viewButton2 = null;
        viewButton3.setOnClickListener(null);
        viewButton3 = null;
        viewButton4.setOnClickListener(null);
        viewButton4 = null;
    }
}
