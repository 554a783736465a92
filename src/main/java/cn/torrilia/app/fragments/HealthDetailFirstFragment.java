/*
 * Shows a radar chart and lets callers push nine scores into it. onCreateView inflates the layout
 * and binds mRadarView. updateRadarData forwards its arguments unchanged to RadarView.setValues.
 * Callers must wait until onCreateView has run, because mRadarView is null before that.
 */
package cn.torrilia.app.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.torrilia.app.R;
import cn.torrilia.app.controls.RadarView;

import java.math.BigDecimal;

/**
 * A simple {@link Fragment} subclass.
 */
public class HealthDetailFirstFragment extends BaseFragment {

    private static final String TAG = "HealthDetailFirstFragment";

    /**
     * Set by ButterKnife.bind and then set again by findViewById to the same view; it becomes null
     * after unbind.
     */
    @BindView(R.id.my_radar_view)
    RadarView mRadarView;

    public HealthDetailFirstFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_detail_first, container, false);
        ButterKnife.bind(this, view);
        // Looks up the same my_radar_view id that ButterKnife already bound, so the field ends up
        // pointing to the same view.
        mRadarView = view.findViewById(R.id.my_radar_view);
        return view;
    }

    /**
     * Arguments are passed straight through in this order, so the scores must be given in exactly
     * the order setValues expects; calling this before onCreateView throws a NullPointerException.
     */
    public void updateRadarData(BigDecimal scoreExercise, BigDecimal scoreMental, BigDecimal scoreEndocrine, BigDecimal scoreCirculation, BigDecimal scoreRespiration, BigDecimal scoreDigestion, BigDecimal scoreUrinary, BigDecimal scoreReproduction, BigDecimal scoreImmunity) {
        mRadarView.setValues(scoreExercise, scoreMental, scoreEndocrine, scoreCirculation, scoreRespiration, scoreDigestion, scoreUrinary, scoreReproduction, scoreImmunity);
    }
}
