/*
 * Inflates a vehicle-type chooser with a list and a cancel button, feeding the list from
 * VehicleUtils.getVehicleTypes() through the inner CarTypeAdapter. A tap on a row looks the type
 * up by position and hands its name to the hosting TrafficViolationActivity via setCarTypeName.
 * Cancel calls dismissPopup. The view keeps no selection itself.
 */
package cn.torrilia.app.controls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.torrilia.app.R;
import cn.torrilia.app.activities.TrafficViolationActivity;

import java.util.List;

import unnamed.VehicleUtils;

public class TrafficCarTypePopView extends RelativeLayout {
    private TrafficViolationActivity activity;

    public TrafficCarTypePopView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // The context must be a TrafficViolationActivity; the cast fails with ClassCastException
        // otherwise.
        activity = (TrafficViolationActivity) context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.dialog_cartype_choose, this);
        ListView carTypeList = findViewById(R.id.province_listview);
        Button btnCancel = findViewById(R.id.btn_cancel);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.traffic_violation_shortname_item, VehicleUtils.getProvinceAbbreviations());
        // The list's id is named for provinces, but it holds the vehicle types from VehicleUtils.
        carTypeList.setAdapter(new CarTypeAdapter(activity, VehicleUtils.getVehicleTypes()));
        carTypeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The position is mapped by calling getVehicleTypes() again, so it must return the
                // same entries in the same order as the list handed to the adapter.
                activity.setCarTypeName(VehicleUtils.getVehicleTypes().get(position));
            }
        });
        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.dismissPopup();
            }
        });
    }

    /**
     * Adapter over a list of type names; the item id is simply the position, and getItem returns
     * the name string.
     */
    class CarTypeAdapter extends BaseAdapter {
        private List<String> carTypes;
        private Context context;

        /**
         * Takes a raw List and stores it as List<String>, so the entries must be strings or
         * getView fails when it reads one.
         */
        public CarTypeAdapter(Context context, List carTypes) {
            this.context = context;
            this.carTypes = carTypes;
        }

        @Override
        public int getCount() {
            return carTypes.size();
        }

        @Override
        public Object getItem(int i) {
            return carTypes.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // Every call inflates a new row from the layout, and the type name goes into its
            // txt_name TextView.
            convertView = View.inflate(context, R.layout.traffic_violation_province_item, null);
            String carType = carTypes.get(i);
            TextView textView = convertView.findViewById(R.id.txt_name);
            textView.setText(carType);
            return convertView;
        }
    }
}
