/*
 * Lists the cars saved under "TRAFFIC_VIOLATION_CAR_LIST" as cards showing the plate, violation
 * count, total points and total fine. loadCarList reads the stored list, sends one
 * TrafficViolationRepository request per car, and draws the cards at once. Each successful
 * callback stores either the violations or an error message on its own car and then redraws every
 * card. Deleting a card removes the car and rewrites storage. Returning from the add screen with
 * RESULT_OK reloads the list and fetches everything again.
 */
package cn.torrilia.app.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torrilia.app.R;
import cn.torrilia.app.apis.stubs.TrafficViolationInfo;
import cn.torrilia.app.models.TrafficViolationCarInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import unnamed.ApiCallback;
import unnamed.TaggedLogger;
import unnamed.TrafficViolationRepository;

public class TrafficViolationCarListActivity extends BaseActivity {

  private TaggedLogger logger = new TaggedLogger(TrafficViolationCarListActivity.class);

  @BindView(R.id.toolbar)
  Toolbar mToolBar;

  @BindView(R.id.traffic_violation_car_list)
  LinearLayout mMainLayout;

  @BindView(R.id.btn_add_car)
  Button mAddBtn;

  private LayoutInflater inflater;
  /**
   * Shared by the fetch callbacks, the delete handler and refreshCarListView; loadCarList swaps in
   * a new list each time it runs.
   */
  private List<TrafficViolationCarInfo> carList = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    logger.info("onCreate begin, state = %s", savedInstanceState);

    setSupportActionBar(mToolBar);
    ActionBar bar = getSupportActionBar();
    if (bar != null) {
      bar.setDisplayHomeAsUpEnabled(true);
      bar.setTitle(null);
    }

    inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    loadCarList();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_traffic_violation_car_list;
  }

  private int pendingRequests = 0;
  private void loadCarList() {
    // Starting from a fresh list means callbacks from an earlier load write into car objects that
    // are no longer drawn.
    carList = new ArrayList<>();
    List<TrafficViolationCarInfo> savedList = getMyApplication().loadList("TRAFFIC_VIOLATION_CAR_LIST",
        TrafficViolationCarInfo[].class);
    if (savedList != null) {
      carList.addAll(savedList);
    }

    pendingRequests = 0;
    // One fetch per car; each callback writes into the car it was sent for.
    for (int i = 0; i < carList.size(); i++) {
      final TrafficViolationCarInfo car = carList.get(i);
      TrafficViolationRepository.getInstance().fetchViolations(new ApiCallback<List<TrafficViolationInfo>>() {
          @Override
          public void onResult(boolean isSucceed, List<TrafficViolationInfo> result,
              String errmsg, Throwable exception) {
            // Every response hides the loading dialog. A response that did not succeed leaves its
            // car unchanged and triggers no redraw.
            hideLoadingDialog();
            if (isSucceed) {
              // A success that carries a non-empty errmsg stores that message on the car and drops
              // the result list.
              if (StringUtils.isEmpty(errmsg)) {
                car.setViolationList(result);
              } else {
                car.setErrmsg(errmsg);
              }
              refreshCarListView();
            }
          }
        },
        carList.get(i).getChepai_no(),
        carList.get(i).getEngine_no(),
        carList.get(i).getChejia_no(),
        carList.get(i).getCar_type_code());
    }

    // Draws the cards right away, showing zero totals until responses arrive.
    refreshCarListView();
  }

  /**
   * Every card is rebuilt from scratch on each call, so each response costs one inflation per car.
   */
  private void refreshCarListView() {
    mMainLayout.removeAllViews();
    for (int i = 0; i < carList.size(); i++) {
      final TrafficViolationCarInfo carInfo = carList.get(i);
      View view = inflater.inflate(R.layout.traffic_violation_car_list_item, null);
      RelativeLayout contentLayout = view.findViewById(R.id.card_content);
      ImageView delImage = view.findViewById(R.id.delete_image);
      TextView carChepaiNoText = view.findViewById(R.id.car_chepai_no_text);
      TextView carWeizhangCountText = view.findViewById(R.id.car_weizhang_count_text);
      TextView carKoufenInfoText = view.findViewById(R.id.kf_info_text);
      TextView carFakuanInfoText = view.findViewById(R.id.fk_info_text);

      // Each card captures its own carInfo, so the result screen receives that object along with
      // any violations fetched so far.
      contentLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent intent = new Intent();
          Bundle bundle = new Bundle();
          bundle.putSerializable("carInfo", carInfo);
          intent.putExtras(bundle);
          intent.setClass(TrafficViolationCarListActivity.this,
              TrafficViolationResultActivity.class);
          startActivity(intent);
        }
      });

      delImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The negative button carries the yes label and deletes the car, while the positive
          // button carries the no label and only dismisses.
          new AlertDialog.Builder(TrafficViolationCarListActivity.this)
              .setTitle(R.string.traffic_violation_scgclxx)
              .setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    // Removes by object and saves straight away; a pending fetch writes into the
                    // removed car only.
                    carList.remove(carInfo);
                    getMyApplication().saveList("TRAFFIC_VIOLATION_CAR_LIST", carList);
                    refreshCarListView();
                  }
              })
              .setPositiveButton(R.string.no, new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                  }
              }).create().show();
        }
      });

      // An empty plate leaves the text the item layout already has.
      if (!StringUtils.isEmpty(carInfo.getChepai_no())) {
        carChepaiNoText.setText(carInfo.getChepai_no());
      }

      // Sums points and fines over all violations, parsing each field as a base-10 int, so a
      // non-numeric value throws here. For example, points "3" and "6" with fines "200" and "100"
      // show 2 violations, 9 points and 300.
      if (carInfo.getViolationList() != null && carInfo.getViolationList().size() > 0) {
        int totalScores = 0, totalAmount = 0;
        for (TrafficViolationInfo violation : carInfo.getViolationList()) {
          totalScores += new Integer(violation.getWfjfs()).intValue();
          totalAmount += new Integer(violation.getFkje()).intValue();
        }
        carWeizhangCountText.setText("" + carInfo.getViolationList().size());
        carKoufenInfoText.setText(getString(R.string.car_koufen_text, "" + totalScores));
        carFakuanInfoText.setText(getString(R.string.car_fakuan_text, "" + totalAmount));
      } else {
        carKoufenInfoText.setText(getString(R.string.car_koufen_text,
            getString(R.string.number_0_default)));
        carFakuanInfoText.setText(getString(R.string.car_fakuan_text,
            getString(R.string.number_0_default)));
      }

      mMainLayout.addView(view);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:  // the left action icon on action bar
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @OnClick(R.id.btn_add_car)
  public void gotoAddCarPage() {
    Intent intent = new Intent(this, TrafficViolationActivity.class);
    // Request code 1001 pairs with the check in onActivityResult; only that code together with
    // RESULT_OK reloads.
    startActivityForResult(intent, 1001);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // The add screen sets RESULT_OK only after a valid query, so backing out of it leaves this
    // list as it is, with no refetch.
    if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
      loadCarList();
    }

    super.onActivityResult(requestCode, resultCode, data);
  }

}
