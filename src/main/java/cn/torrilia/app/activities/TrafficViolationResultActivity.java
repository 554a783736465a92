/*
 * Lists the traffic violations for a car that arrives in the Intent under "carInfo". If the car
 * already carries a non-empty violation list, that list is shown directly. Otherwise a stored
 * error message is translated and shown, and if there is none, violations are fetched from
 * TrafficViolationRepository using the plate, engine, chassis and car-type values. Every
 * successful path fills the shared violations list, sums points and fines, shows the count and
 * totals, and attaches ResultAdapter, which reads the same list. Tapping a row opens
 * TrafficViolationDetailActivity with that violation.
 */
package cn.torrilia.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.torrilia.app.R;
import cn.torrilia.app.apis.stubs.TrafficViolationInfo;
import cn.torrilia.app.models.TrafficViolationCarInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import unnamed.ApiCallback;
import unnamed.TaggedLogger;
import unnamed.TrafficViolationRepository;
import unnamed.VehicleUtils;

public class TrafficViolationResultActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @BindView(R.id.toolbar_title)
    TextView mTitleText;
    @BindView(R.id.result_null)
    TextView mNoResultText;

    @BindView(R.id.result_list)
    ListView mResultList;

    @BindView(R.id.weizhang_count)
    TextView mCountText;
    @BindView(R.id.weizhang_fen)
    TextView mPointsText;
    @BindView(R.id.weizhang_yuan)
    TextView mFineText;

    // logger
    // ---------------------------------------------------------------------------------------------
    private final TaggedLogger logger = new TaggedLogger(TrafficViolationResultActivity.class);
    // member fields
    // ---------------------------------------------------------------------------------------------
    TrafficViolationCarInfo carInfo;

    /**
     * This list is shared by both load paths, the adapter and the click listeners. A list position
     * indexes it directly, so it must not change while the adapter is attached.
     */
    List<TrafficViolationInfo> violations = new ArrayList<TrafficViolationInfo>();

    /**
     * These running totals are only ever added to in this class. They start at zero for each
     * activity instance, and only one load path fills them per onCreate.
     */
    int totalPoints = 0;
    int totalFine = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_traffic_violation_result;
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        logger.info("onCreate begin, state = %s", state);

        setSupportActionBar(mToolBar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true); // 显示返回按钮
            actionBar.setTitle(null);
        }
        // 初始化UI
        carInfo = (TrafficViolationCarInfo) getIntent().getSerializableExtra("carInfo");
        // Both a null list and an empty list fall through to the error or fetch branch.
        if (carInfo.getViolationList() != null && carInfo.getViolationList().size() > 0) {
            // The list is cleared before copying so it holds exactly the car's violations even if
            // it was filled earlier.
            violations.clear();
            violations.addAll(carInfo.getViolationList());
            mNoResultText.setVisibility(View.GONE);
            mResultList.setVisibility(View.VISIBLE);

            for (TrafficViolationInfo violation :
                    violations) {
                // Each violation's points and fine go through new Integer and are unboxed into the
                // sums. For example, violations with 3 and 6 points and fines of 200 and 100 give
                // totalPoints 9 and totalFine 300.
                totalPoints += new Integer(violation.getWfjfs());
                totalFine += new Integer(violation.getFkje());
            }

            mCountText.setText(violations.size() + "");
            mPointsText.setText(totalPoints + "");
            // The fine total is prefixed with a currency string from resources. The fetch path
            // below builds the same text with a literal symbol instead.
            mFineText.setText(getString(R.string.yuan_unit) + totalFine);


            // The adapter reads the outer violations list, so it is attached only after that list
            // has been filled.
            ResultAdapter adapter = new ResultAdapter(this);

            mResultList.setAdapter(adapter);

            mResultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The tapped violation is passed to the detail screen as a Serializable under
                    // the key that TrafficViolationDetailActivity reads.
                    bundle.putSerializable("weizhangInfo", violations.get(position));
                    intent.putExtras(bundle);
                    intent.setClass(TrafficViolationResultActivity.this, TrafficViolationDetailActivity.class);
                    startActivity(intent);
                }
            });

        } else {
            // A non-empty error stored on the car means an earlier query failed, so its text is
            // mapped through VehicleUtils and shown instead of the list.
            if (!StringUtils.isEmpty(carInfo.getErrmsg())) {
                String errorMsg  = carInfo.getErrmsg();
                mResultList.setVisibility(View.GONE);
                mNoResultText.setVisibility(View.VISIBLE);
                mNoResultText.setText(VehicleUtils.getQueryErrorMessage(errorMsg));
            } else {
                // The loading indicator shown here is hidden first thing in the callback,
                // whichever outcome arrives.
                showLoading();
                // The trailing arguments come from carInfo in the order plate, engine number,
                // chassis number and car-type code.
                TrafficViolationRepository.getInstance().fetchViolations(new ApiCallback<List<TrafficViolationInfo>>() {
                    @Override
                    public void onResult(boolean succ, List<TrafficViolationInfo> data, String errorMsg, Throwable error) {
                        hideLoadingDialog();

                        // There are three outcomes. Success with an empty message means the data
                        // is usable. Success with a message is a query error, shown like a stored
                        // one. Failure is logged and the raw message appears in a snackbar,
                        // leaving the list as it was.
                        if (succ) {
                            if(StringUtils.isEmpty(errorMsg)) {
                                // The totals rendered below are accumulated from this freshly
                                // copied list.
                                violations.clear();
                                violations.addAll(data);
                                mNoResultText.setVisibility(View.GONE);
                                mResultList.setVisibility(View.VISIBLE);
                                for (TrafficViolationInfo violation :
                                        violations) {
                                    totalPoints += new Integer(violation.getWfjfs());
                                    totalFine += new Integer(violation.getFkje());
                                }
                                mCountText.setText(violations.size() + "");
                                mPointsText.setText(totalPoints + "");
                                mFineText.setText("￥" + totalFine);


                                ResultAdapter adapter = new ResultAdapter(TrafficViolationResultActivity.this);

                                mResultList.setAdapter(adapter);

                                mResultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        Intent intent = new Intent();
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("weizhangInfo", violations.get(position));
                                        intent.putExtras(bundle);
                                        intent.setClass(TrafficViolationResultActivity.this, TrafficViolationDetailActivity.class);
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                mResultList.setVisibility(View.GONE);
                                mNoResultText.setVisibility(View.VISIBLE);
                                mNoResultText.setText(VehicleUtils.getQueryErrorMessage(errorMsg));
                            }
                        } else {
                            logger.error(errorMsg, error);
                            showSnackbar(errorMsg);
                        }
                    }
                }, carInfo.getChepai_no(), carInfo.getEngine_no(), carInfo.getChejia_no(), carInfo.getCar_type_code());
            }
        }
        // The title is set right away on every path, even while a fetch is still pending.
        mTitleText.setText(carInfo.getChepai_no());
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
     * Builds one row per entry of the activity's violations list, using the row position as the
     * item id.
     */
    public class ResultAdapter extends BaseAdapter {
        private Context context;

        public ResultAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return violations.size();
        }

        @Override
        public Object getItem(int position) {
            return violations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is never reused, so each visible
            // row is built from scratch.
            View view = View.inflate(context, R.layout.traffic_violation_result_item, null);
            TrafficViolationInfo violation = violations.get(position);
            TextView timeText = view.findViewById(R.id.wz_time);
            TextView addressText = view.findViewById(R.id.wz_addr);
            TextView descriptionText = view.findViewById(R.id.wz_info);
            TextView stateText = view.findViewById(R.id.weizhang_state);
            TextView pointsText = view.findViewById(R.id.weizhang_fen);
            TextView fineText = view.findViewById(R.id.weizhang_yuan);

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The time is converted the same way as on the detail screen: seconds times 1000L,
            // formatted in the default time zone.
            timeText.setText(dateFormat.format(new Date(violation.getWfsj() * 1000L)));
            addressText.setText(violation.getWfdz());
            descriptionText.setText(violation.getWfxw());
            stateText.setText(violation.getWfzt());
            // Each row shows its own points and fine after a label from resources, not the
            // screen's totals.
            pointsText.setText(getString(R.string.car_koufen_text_1) + violation.getWfjfs());
            fineText.setText(getString(R.string.car_fakuan_text_1) +violation.getFkje());

            return view;
        }
    }


}
