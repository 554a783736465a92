/*
 * Connects HealthAssessmentDetailActivity to its layout with Butter Knife. The constructor looks
 * up every annotated view in the given root, stores each in the activity's package-visible fields,
 * and routes clicks on the restart view to gorestart. Every lookup uses a required variant, so a
 * missing id or a wrong view type fails at bind time and names the field concerned. unbind
 * reverses all of this and may run only once per binding.
 */
package cn.torrilia.app.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.torrilia.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Keeps the activity and the restart view between bind and unbind so that both can be released
 * later.
 */
public class HealthAssessmentDetailActivity_ViewBinding implements Unbinder {
    private HealthAssessmentDetailActivity target;

    private View restartButton;

    /**
     * Must run on the UI thread. Each quoted string names the field or method to report in the
     * error that a failed lookup raises.
     */
    @UiThread
    public HealthAssessmentDetailActivity_ViewBinding(final HealthAssessmentDetailActivity
                                                              target, View view) {
        this.target = target;

        target.mToolBar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolBar'",
                Toolbar.class);
        target.mAvaterImage = Utils.findRequiredViewAsType(view, R.id.avater_image, "field " +
                "'mAvaterImage'", CircleImageView.class);
        target.mPointText = Utils.findRequiredViewAsType(view, R.id.point_text, "field " +
                "'mPointText'", TextView.class);
        target.mJkpfbfbText = Utils.findRequiredViewAsType(view, R.id.jkpfbfb_text, "field " +
                "'mJkpfbfbText'", TextView.class);
        target.mDateText = Utils.findRequiredViewAsType(view, R.id.date_text, "field " +
                "'mDateText'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(view, R.id.service_tabs, "field " +
                "'tabLayout'", TabLayout.class);
        target.pager = Utils.findRequiredViewAsType(view, R.id.service_pager, "field 'pager'",
                ViewPager.class);
        target.bottom_item_1_text = Utils.findRequiredViewAsType(view, R.id.bottom_item_1_text,
                "field 'bottom_item_1_text'", TextView.class);
        target.bottom_item_2_text = Utils.findRequiredViewAsType(view, R.id.bottom_item_2_text,
                "field 'bottom_item_2_text'", TextView.class);
        target.bottom_item_3_text = Utils.findRequiredViewAsType(view, R.id.bottom_item_3_text,
                "field 'bottom_item_3_text'", TextView.class);
        target.bottom_item_4_text = Utils.findRequiredViewAsType(view, R.id.bottom_item_4_text,
                "field 'bottom_item_4_text'", TextView.class);
        target.bottom_item_5_text = Utils.findRequiredViewAsType(view, R.id.bottom_item_5_text,
                "field 'bottom_item_5_text'", TextView.class);

        target.bottom_item_1_image = Utils.findRequiredViewAsType(view, R.id.bottom_item_1_image,
                "field 'bottom_item_1_image'", ImageView.class);
        target.bottom_item_2_image = Utils.findRequiredViewAsType(view, R.id.bottom_item_2_image,
                "field 'bottom_item_2_image'", ImageView.class);
        target.bottom_item_3_image = Utils.findRequiredViewAsType(view, R.id.bottom_item_3_image,
                "field 'bottom_item_3_image'", ImageView.class);
        target.bottom_item_4_image = Utils.findRequiredViewAsType(view, R.id.bottom_item_4_image,
                "field 'bottom_item_4_image'", ImageView.class);
        target.bottom_item_5_image = Utils.findRequiredViewAsType(view, R.id.bottom_item_5_image,
                "field 'bottom_item_5_image'", ImageView.class);


        // The restart view is kept in a field only so unbind can detach its listener;
        // DebouncingOnClickListener suppresses rapid repeated clicks.
        restartButton = Utils.findRequiredView(view, R.id.restart_test, "method 'gorestart'");
        restartButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.gorestart();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthAssessmentDetailActivity target = this.target;
        // A second unbind throws rather than silently doing nothing, because target is cleared on
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field drops the activity's references into the view tree.
        target.mToolBar = null;
        target.mAvaterImage = null;
        target.mPointText = null;
        target.mJkpfbfbText = null;
        target.mDateText = null;
        target.tabLayout = null;
        target.pager = null;
        target.bottom_item_1_text = null;
        target.bottom_item_2_text = null;
        target.bottom_item_3_text = null;
        target.bottom_item_4_text = null;
        target.bottom_item_5_text = null;
        target.bottom_item_1_image = null;
        target.bottom_item_2_image = null;
        target.bottom_item_3_image = null;
        target.bottom_item_4_image = null;
        target.bottom_item_5_image = null;

        // Removing the listener also drops the anonymous listener's hold on the activity captured
        // as target.
        restartButton.setOnClickListener(null);
        restartButton = null;
    }
}
