/*
 * Shows a grid of short plate-prefix choices from VehicleUtils inside the hosting
 * TrafficViolationActivity and reports each tap back to it. A non-empty entry goes to
 * setShortName, while an empty entry or the cancel button calls dismissPopup.
 */
package cn.torrilia.app.controls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.torrilia.app.R;
import cn.torrilia.app.activities.TrafficViolationActivity;

import unnamed.VehicleUtils;

/**
 * 显示车牌简写处理
 */
public class TrafficShortNamePopView extends RelativeLayout {
	private TrafficViolationActivity activity;

	public TrafficShortNamePopView(Context context) {
		super(context);
		initView(context);
	}

	private void initView(Context context) {
		// The context must be a TrafficViolationActivity; any other context makes this cast throw
		// ClassCastException, and the view is never built.
		activity = (TrafficViolationActivity) context;
		// 处理视图加载
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with this view as the root attaches the layout to it, which is why the
		// findViewById calls below can find shortname_grid and btn_cancel.
		inflater.inflate(R.layout.dialog_shortname_choose, this);

		GridView shortNameGrid = findViewById(R.id.shortname_grid);
		Button btnCancel = findViewById(R.id.btn_cancel);
		// Each abbreviation becomes one grid cell drawn with the shortname item layout. The
		// adapter is final so that the click listener can look up the tapped string by its
		// position.
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,
				R.layout.traffic_violation_shortname_item,
				VehicleUtils.getProvinceAbbreviations());
		shortNameGrid.setAdapter(adapter);
		shortNameGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				String shortname = adapter.getItem(position);
				if (shortname.length() > 0) {
					activity.setShortName(shortname);
				} else {
					activity.dismissPopup();
				}
			}
		});
		btnCancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				activity.dismissPopup();
			}
		});
	}

}
