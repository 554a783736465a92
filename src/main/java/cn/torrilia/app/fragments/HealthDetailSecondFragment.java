/*
 * Inflates the second health-detail page layout and binds its views with ButterKnife. It keeps no
 * state beyond the TAG constant and adds no behavior after returning the view.
 */
package cn.torrilia.app.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import cn.torrilia.app.R;

public class HealthDetailSecondFragment extends BaseFragment {

    private final static String TAG = HealthDetailSecondFragment.class.getSimpleName();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_detail_second, container, false);
        ButterKnife.bind(this, view);
        FragmentActivity fragmentActivity = getActivity();
        // This check runs only when Java assertions are enabled, and the activity reference is not
        // used again in this method.
        assert(fragmentActivity != null);
        return view;
    }
}
