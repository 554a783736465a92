/*
 * Builds a grid of icon buttons from the ServiceIcon list passed in the fragment arguments under
 * "buttons". On a tap, it opens a guidance list screen chosen by the host activity's current city.
 * onCreateView inflates the layout and binds the grid through ButterKnife, and this binding has to
 * happen before the loop that adds buttons to the grid. It then adds one styled Button per entry,
 * each with its own listener from createClickListener. That listener reads the city when the
 * button is clicked rather than when it is created, so a city change made after the panel is built
 * still takes effect.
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
import cn.torrilia.app.models.ServiceIcon;

import java.util.List;

import unnamed.ToastUtil;

public class GuidePanelFragment extends BaseFragment {

    private final static String TAG = GuidePanelFragment.class.getSimpleName();
    /**
     * Filled by ButterKnife.bind through GuidePanelFragment_ViewBinding; it is null before
     * onCreateView runs and again after unbind.
     */
    @BindView(R.id.content_panel)
    GridLayout layout;

    public GuidePanelFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide_panel, container, false);
        ButterKnife.bind(this, view);
        FragmentActivity activity = getActivity();
        // The assert only runs when assertions are enabled; otherwise a null activity first fails
        // at new Button(activity).
        assert null != activity;

        float density = getResources().getDisplayMetrics().density;
        // Converts 16dp to pixels with round-half-up: at density 1.33 the product is 21.28, adding
        // 0.5 gives 21.78, and the int cast truncates this to 21.
        int verticalPadding = (int) (density * 16 + 0.5f);

        @SuppressWarnings("unchecked")
        List<ServiceIcon> buttons = (List<ServiceIcon>) getArguments().get("buttons");
        // Without a list the panel is returned with an empty grid and no buttons.
        if (null == buttons) return view;
        for (ServiceIcon button : buttons) {
            Button btn = new Button(activity);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            btn.setLayoutParams(params);

            // Resolves the theme's selectable background for each button; the drawable is read
            // before recycle, because the TypedArray must not be used after that call.
            TypedArray attributes = activity.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
            Drawable drawable = attributes.getDrawable(0);
            attributes.recycle();

            btn.setBackground(drawable);
            btn.setFocusable(true);
            btn.setClickable(true);
            btn.setPadding(0, verticalPadding, 0, verticalPadding);
            btn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            btn.setText(button.getTitle());
            // Only the top slot gets a drawable, so the icon sits above the title text; the zeros
            // leave the other slots empty.
            btn.setCompoundDrawablesRelativeWithIntrinsicBounds(0, button.getIcon(), 0, 0);
            btn.setOnClickListener(createClickListener(button));
            layout.addView(btn);
        }
        return view;
    }

    View.OnClickListener createClickListener(final ServiceIcon button) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host must be a BaseActivity, or the cast throws; a null city string would
                // make the switch throw a NullPointerException.
                String currentCity = ((BaseActivity) getActivity()).getCity();
                Intent intent;
                // Cities are matched by exact string equality, so only these two values open a
                // screen, and every other city gets a toast instead.
                switch (currentCity) {
                    case "梅河口":
                        intent = new Intent(getActivity(), GuidanceListMeihekouActivity.class);
                        // Both branches send the same title and type extras, and only the target
                        // activity class differs.
                        intent.putExtra("page_title", button.getTitle());
                        intent.putExtra("type_code", button.getType());
                        startActivity(intent);
                        break;
                    case "沈阳":
                        intent = new Intent(getActivity(), GuidanceListActivity.class);
                        intent.putExtra("page_title", button.getTitle());
                        intent.putExtra("type_code", button.getType());
                        startActivity(intent);
                        break;
                    default:
                        ToastUtil.showToast(getContext(), getString(R.string.toast_cur_city_not_service), Toast.LENGTH_SHORT);
                        break;
                }
            }

        };
    }
}
