/*
 * Shows one traffic violation that arrives in the launching Intent under "weizhangInfo". It fills
 * text views with the time, place, description, points, fine and status. It then geocodes the
 * place text in the background and, when a match comes back, puts a marker on the first result and
 * centres the 2D map on it. The embedded MapView gets every lifecycle call forwarded to it:
 * onCreate with the saved state, then onResume, onPause, onDestroy and onSaveInstanceState. The
 * toolbar's home button behaves like back.
 */
package cn.torrilia.app.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import cn.torrilia.app.R;
import cn.torrilia.app.apis.stubs.TrafficViolationInfo;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.TaggedLogger;

public class TrafficViolationDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @BindView(R.id.wzsj_text)
    TextView mTimeText;
    @BindView(R.id.wzdd_text)
    TextView mPlaceText;
    @BindView(R.id.wznr_text)
    TextView mDescriptionText;
    @BindView(R.id.kfqk_text)
    TextView mPointsText;
    @BindView(R.id.fkje_text)
    TextView mFineText;
    @BindView(R.id.dqzt_text)
    TextView mStatusText;

    @BindView(R.id.map)
    MapView mMapView;

    // logger
    // ---------------------------------------------------------------------------------------------
    private final TaggedLogger logger = new TaggedLogger(TrafficViolationDetailActivity.class);
    // member fields
    // ---------------------------------------------------------------------------------------------
    TrafficViolationInfo violationInfo;

    /**
     * Taken from mMapView only after mMapView.onCreate has run, and read later by the geocode
     * listener, so it must be set before the search starts.
     */
    AMap aMap = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_traffic_violation_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle state) {
        super.onCreate(state);
        logger.info("onCreate begin, state = %s", state);

        setSupportActionBar(mToolBar);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true); // 显示返回按钮
            actionBar.setTitle(null);
        }

        // 初始化UI
        violationInfo = (TrafficViolationInfo) getIntent().getSerializableExtra("weizhangInfo");
        // The extra must be present, or the next call fails on null. getWfsj is read as seconds,
        // and multiplying by 1000L does the product in long arithmetic to get Date's milliseconds,
        // so 1500000000 becomes 1500000000000. The pattern is applied in the device's default time
        // zone.
        SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        mTimeText.setText(dateFormat.format(new Date(violationInfo.getWfsj() * 1000L)));
        mPlaceText.setText(violationInfo.getWfdz());
        mDescriptionText.setText(violationInfo.getWfxw());
        // Points and fine are plain values with a unit string from resources appended, so 3 points
        // shows as "3" followed by R.string.fen.
        mPointsText.setText(violationInfo.getWfjfs()+getString(R.string.fen));
        mFineText.setText(violationInfo.getFkje()+getString(R.string.yuan));
        mStatusText.setText(violationInfo.getWfzt());

        // The MapView must receive onCreate with the saved state before getMap is used or the map
        // is shown.
        mMapView.onCreate(state);

        if (aMap == null) {
            aMap = mMapView.getMap();

        }
        // The search runs asynchronously, and its outcome arrives later through the listener set
        // below, on a result code.
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {


            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int resultCode) {
                if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
                    // This guards against a null result and an empty address list, and only the
                    // first match is used. The marker is added first, then the camera is centred
                    // and zoomed to level 15 as two separate updates.
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList().size() > 0) {
                        LatLng position = new LatLng(geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude(),geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude());
                        aMap.addMarker(new MarkerOptions().position(position).snippet("DefaultMarker"));
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(position));
                        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                    }
                }

            }
        });
        // The violation's address text is the only place information sent to the search. A failed
        // or empty search leaves the map without a marker.
        GeocodeQuery query = new GeocodeQuery(violationInfo.getWfdz(), "");
        geocoderSearch.getFromLocationNameAsyn(query);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        switch (itemId) {
            // This id is sent when the up arrow enabled in onCreate is tapped, and it is handled
            // as a normal back press.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map is torn down after the activity's own onDestroy, matching the other forwarded
        // lifecycle calls.
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView store its state so that mMapView.onCreate(state) can restore it when
        // the activity is recreated.
        mMapView.onSaveInstanceState(outState);
    }
}
