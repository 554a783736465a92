/*
 * Builds a grid of icon buttons from the GovAffairCat list passed in the arguments under
 * "buttons". Tapping a button opens a guidance list screen chosen by the host activity's current
 * city. onCreateView binds the grid, then adds one styled Button per category, labelled with the
 * category name. The icon comes from ServiceIconMapper using that same name, and each button gets
 * a listener from createClickListener. The listener reads the city at click time and passes the
 * category name and id to the chosen activity.
 */
package cn.torrilia.app.fragments;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.torrilia.app.R;
import cn.torrilia.app.activities.BaseActivity;
import cn.torrilia.app.activities.GuidanceListActivity;
import cn.torrilia.app.activities.GuidanceListMeihekouActivity;
import cn.torrilia.app.models.GovAffairCat;

import java.util.List;

import unnamed.ServiceIconMapper;
import unnamed.ToastUtil;

public class GuidePanelFragmentNew extends BaseFragment {

    private final static String TAG = GuidePanelFragmentNew.class.getSimpleName();
    /**
     * Assigned through GuidePanelFragmentNew_ViewBinding during ButterKnife.bind, and set back to
     * null on unbind.
     */
    @BindView(R.id.content_panel)
    GridLayout layout;

    public GuidePanelFragmentNew() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide_panel, container, false);
        ButterKnife.bind(this, view);
        FragmentActivity activity = getActivity();
        // Only checked when assertions are enabled; a null activity otherwise fails when the first
        // Button is created.
        assert null != activity;

        float density = getResources().getDisplayMetrics().density;
        // 16dp converted to pixels and rounded to the nearest whole pixel: density 3.0 gives 48.5,
        // which the int cast truncates to 48.
        int verticalPadding = (int) (density * 16 + 0.5f);

        @SuppressWarnings("unchecked")
        List<GovAffairCat> buttons = (List<GovAffairCat>) getArguments().get("buttons");
        // A missing list yields the inflated panel with no buttons.
        if (null == buttons) return view;
        for (GovAffairCat button : buttons) {
            Button btn = new Button(activity);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            btn.setLayoutParams(params);

            // The TypedArray is recycled immediately after its drawable is taken, so each button
            // resolves its own copy of the theme's selectable background.
            TypedArray attributes = activity.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
            Drawable drawable = attributes.getDrawable(0);
            attributes.recycle();

            btn.setBackground(drawable);
            btn.setFocusable(true);
            btn.setClickable(true);
            btn.setPadding(0, verticalPadding, 0, verticalPadding);
            btn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            btn.setText(button.getName());
            // The icon is looked up by display name, so a category whose name changes may map to a
            // different icon resource.
            int iconRes = ServiceIconMapper.getIconResource(button.getName());
            btn.setCompoundDrawablesRelativeWithIntrinsicBounds(0, iconRes, 0, 0);
            btn.setOnClickListener(createClickListener(button));
            // Buttons are appended in list order, so the grid shows them in the same order as the
            // argument list.
            layout.addView(btn);
        }
        return view;
    }

    View.OnClickListener createClickListener(final GovAffairCat button) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host must be a BaseActivity, or the cast throws; a null city makes the
                // string switch throw.
                String currentCity = ((BaseActivity) getActivity()).getCity();
                Intent intent;
                switch (currentCity) {
                    case "梅河口":
                        intent = new Intent(getActivity(), GuidanceListMeihekouActivity.class);
                        intent.putExtra("page_title", button.getName());
                        // The id is turned into a String by concatenation, so id 12 is sent as
                        // "12" and the receiver gets a String extra, not a number.
                        intent.putExtra("type_code", button.getId() + "");
                        startActivity(intent);
                        break;
                    case "沈阳":
                        intent = new Intent(getActivity(), GuidanceListActivity.class);
                        intent.putExtra("page_title", button.getName());
                        intent.putExtra("type_code", button.getId() + "");
                        startActivity(intent);
                        break;
                    // Opens the same GuidanceListActivity with the same extras as the case above
                    // it.
                    case "辽阳":
                        intent = new Intent(getActivity(), GuidanceListActivity.class);
                        intent.putExtra("page_title", button.getName());
                        intent.putExtra("type_code", button.getId() + "");
                        startActivity(intent);
                        break;
                    // Any city other than the three listed shows a toast and opens nothing.
                    default:
                        ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                        break;
                }
            }

        };
    }
}
