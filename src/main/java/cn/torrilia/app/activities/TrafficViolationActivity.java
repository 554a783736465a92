/*
 * Collects a vehicle's plate prefix and number, frame number, engine number, vehicle type and a
 * captcha answer, and checks them. New plates are added to the app's stored car list before the
 * result screen opens. The prefix and the type are chosen from full-screen popups, and
 * setShortName and setCarTypeName write the choice and close the shared popupWindow. queryInfo
 * builds a TrafficViolationCarInfo from the fields, runs validateInput, merges the record into the
 * list stored under "TRAFFIC_VIOLATION_CAR_LIST", returns RESULT_OK and finishes. captchaCode
 * holds the answer for the image on screen and is replaced whenever the image is refreshed.
 */
package cn.torrilia.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torrilia.app.R;
import cn.torrilia.app.controls.TrafficCarTypePopView;
import cn.torrilia.app.controls.TrafficShortNamePopView;
import cn.torrilia.app.models.TrafficViolationCarInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import unnamed.CaptchaHelper;
import unnamed.TaggedLogger;
import unnamed.ToastUtil;
import unnamed.VehicleUtils;

public class TrafficViolationActivity extends BaseActivity {

  private TaggedLogger logger = new TaggedLogger(TrafficViolationActivity.class);

  @BindView(R.id.toolbar)
  Toolbar mToolBar;
  
  @BindView(R.id.chepai_sz)
  TextView mShortNameText;
  /**
   * Shown in mShortNameText when the screen opens, until the user picks another prefix.
   */
  private String defaultShortName = "辽";
  
  @BindView(R.id.choose_cx_text)
  TextView mCarTypeText;
  /**
   * Initial type label; queryInfo maps whatever label is showing to a code through VehicleUtils.
   */
  private String defaultCarType = "小型汽车";

  @BindView(R.id.chepai_number)
  EditText mPlateNumberEdit;

  @BindView(R.id.chejia_number)
  EditText mFrameNumberEdit;

  @BindView(R.id.engine_number)
  EditText mEngineNumberEdit;

  @BindView(R.id.code_image)
  ImageView mCaptchaImage;

  @BindView(R.id.code_edit)
  EditText mCaptchaEdit;

  /**
   * Holds whichever popup was built last, because both popup builders overwrite it; dismissPopup
   * closes only this one.
   */
  PopupWindow popupWindow;

  @BindView(R.id.calculation_method_text_layout)
  LinearLayout mCalMethodTextLayout;

  @BindView(R.id.calculation_method_click_arrow)
  ImageView mCalMethodClickArrow;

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

    mShortNameText.setText(defaultShortName);
    mCarTypeText.setText(defaultCarType);
    
    // The bitmap and its code are read together from the helper and kept as a pair; refreshCaptcha
    // repeats the same two steps.
    mCaptchaImage.setImageBitmap(CaptchaHelper.getInstance().getCaptchaBitmap());
    captchaCode = CaptchaHelper.getInstance().getCaptchaCode();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_traffic_violation;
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
  
  /**
   * Writes the chosen prefix to the label, then closes any open popup.
   */
  public void setShortName(String shortName) {
  	mShortNameText.setText(shortName);
  	dismissPopup();
  }
  
  public void setCarTypeName(String carTypeName) {
  	mCarTypeText.setText(carTypeName);
  	dismissPopup();
  }
  
  /*
   * 输入信息校验
   */
  private boolean validateInput(TrafficViolationCarInfo carInfo) {
    if (carInfo.getChepai_no().length() != 7 && carInfo.getChepai_no().length() != 8) {
      ToastUtil.showToast(TrafficViolationActivity.this, getString(R.string.toast_cphcw), Toast.LENGTH_SHORT);
      return false;
    }
    
  	// An empty frame number and a wrong-length one get the same tip; the engine number below works
  	// the same way.
  	if(StringUtils.isEmpty(carInfo.getChejia_no())){
  		ToastUtil.showToast(TrafficViolationActivity.this, getString(R.string.traffic_violation_cjh_tip), Toast.LENGTH_SHORT);
  		return false;
  	} else if(carInfo.getChejia_no().length() !=6){
  		ToastUtil.showToast(TrafficViolationActivity.this, getString(R.string.traffic_violation_cjh_tip), Toast.LENGTH_SHORT);
  		return false;
  	}
  	
  	if(StringUtils.isEmpty(carInfo.getEngine_no())){
  		ToastUtil.showToast(TrafficViolationActivity.this, getString(R.string.traffic_violation_fdjh_tip), Toast.LENGTH_SHORT);
  		return false;
  	} else if(carInfo.getEngine_no().length() !=6){
  		ToastUtil.showToast(TrafficViolationActivity.this, getString(R.string.traffic_violation_fdjh_tip), Toast.LENGTH_SHORT);
  		return false;
  	}
  	
		// If captchaCode is null, no input matches, since equalsIgnoreCase returns false for a
		// null argument.
		if(!mCaptchaEdit.getText().toString().trim().equalsIgnoreCase(captchaCode)){
			ToastUtil.showToast(TrafficViolationActivity.this, getString(R.string.toast_yzmcw), Toast.LENGTH_SHORT);
			return false;
		}
  	
  	return true;
  }
  
  /*
	 * 车牌省字简称Popupwindow输入框
	 */
	@OnClick(R.id.btn_cpsz)
	public void showShortNameList() {
			showShortNamePopup();
	}
	
	/*
	 * 车型选择Popupwindow输入框
	 */
	@OnClick(R.id.choose_cx_layout)
	public void showChooseCarTypeList() {
			showCarTypePopup();
	}
	
	/*
	 * 进行车辆违章查询
	 */
	@OnClick(R.id.btn_query)
	public void queryInfo() {
		// The record is built and put into the intent before validation, but nothing is started or
		// saved unless validateInput passes.
		TrafficViolationCarInfo carInfo = new TrafficViolationCarInfo();
		String shortName = mShortNameText.getText().toString().trim();
		String chepaiNumber = mPlateNumberEdit.getText().toString().trim();
    String chejiaNumber = mFrameNumberEdit.getText().toString().trim();
    String engineNumber = mEngineNumberEdit.getText().toString().trim();
    String carTypeName = mCarTypeText.getText().toString().trim();
    // The type code comes from the displayed label rather than being stored on its own, so the
    // label and the code cannot disagree.
    String carTypeCode = VehicleUtils.getVehicleTypeCode(carTypeName);
    Intent intent = new Intent();
			
    carInfo.setChejia_no(chejiaNumber);
    // The stored plate joins prefix and number with no separator, and duplicates below are matched
    // on this joined string.
    carInfo.setChepai_no(shortName + chepaiNumber);
    carInfo.setEngine_no(engineNumber);
    carInfo.setCar_type_name(carTypeName);
    carInfo.setCar_type_code(carTypeCode);

		Bundle bundle = new Bundle();
		bundle.putSerializable("carInfo", carInfo);
		intent.putExtras(bundle);
		
		if (validateInput(carInfo)) {
		  List<TrafficViolationCarInfo> carList = new ArrayList<>();
      List<TrafficViolationCarInfo> savedList = getMyApplication().loadList("TRAFFIC_VIOLATION_CAR_LIST",
          TrafficViolationCarInfo[].class);
      // A plate already in the saved list is neither added nor rewritten, so its stored frame,
      // engine and type values stay as they were. The result screen still receives the newly
      // entered values through the intent.
      if (savedList != null) {
        carList.addAll(savedList);
        boolean isNew = true;
        for(int i=0;i<carList.size();i++){
          if(carList.get(i).getChepai_no().equals(carInfo.getChepai_no())){
            isNew = false;
          }
        }
        if(isNew) {
          carList.add(carInfo);
          getMyApplication().saveList("TRAFFIC_VIOLATION_CAR_LIST", carList);
        }
      } else {
        carList.add(carInfo);
        getMyApplication().saveList("TRAFFIC_VIOLATION_CAR_LIST", carList);
      }
		  intent.setClass(TrafficViolationActivity.this, TrafficViolationResultActivity.class);
	    startActivity(intent);
	    // RESULT_OK tells the calling list screen to reload its cars from storage.
	    setResult(Activity.RESULT_OK);
	    finish();
		}
	}

  @OnClick(R.id.calculation_method_click_layout)
  void calMethodClick() {
    // Toggles the explanation block and swaps the arrow to match: the down image when hidden, the
    // up image when shown.
    if (mCalMethodTextLayout.getVisibility() == View.VISIBLE) {
      mCalMethodTextLayout.setVisibility(View.GONE);
      mCalMethodClickArrow.setBackgroundResource(R.drawable.financing_cal_down);
    } else {
      mCalMethodTextLayout.setVisibility(View.VISIBLE);
      mCalMethodClickArrow.setBackgroundResource(R.drawable.financing_cal_up);
    }
  }

  @OnClick(R.id.code_image)
  void refreshCaptcha() {
    // The expected answer is replaced together with the image, so an answer typed for the previous
    // image no longer validates.
    mCaptchaImage.setImageBitmap(CaptchaHelper.getInstance().getCaptchaBitmap());
    captchaCode = CaptchaHelper.getInstance().getCaptchaCode();
  }

  /*
   * 车牌省字简称选择
   */
  public void showShortNamePopup() {
		TrafficShortNamePopView shortNamePopView = new TrafficShortNamePopView(this);
		shortNamePopView.setFocusable(true);
		shortNamePopView.setFocusableInTouchMode(true);
		shortNamePopView.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				switch (keyCode) {
					case KeyEvent.KEYCODE_BACK:
					dismissPopup();
					return true;
				}
				return false;
			}
		});
		// The window is full-screen and focusable, so key events, Back included, reach the
		// picker's key listener.
		popupWindow = new PopupWindow(shortNamePopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		popupWindow.setFocusable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		// 点击外部隐藏
		popupWindow.setOutsideTouchable(true);

		// 相应popupwindow里面外部布局的触摸事件
		popupWindow.getContentView().setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				dismissPopup();
				return true;
			}
		});
		// If the window fails to show, the exception's message is only logged and no picker
		// appears.
		try {
			// 以activity内容区的顶级view为锚点居中显示
			popupWindow.showAtLocation(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);
		} catch (Exception e) {
			logger.info(e.getMessage().toString());
		}
	}
	
	/*
	 * 车型选择
	 */
	public void showCarTypePopup() {
		TrafficCarTypePopView carTypePopView = new TrafficCarTypePopView(this);
		carTypePopView.setFocusable(true);
		carTypePopView.setFocusableInTouchMode(true);
		carTypePopView.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				switch (keyCode) {
					case KeyEvent.KEYCODE_BACK:
					dismissPopup();
					return true;
				}
				return false;
			}
		});
		popupWindow = new PopupWindow(carTypePopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		popupWindow.setFocusable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		// 点击外部隐藏
		popupWindow.setOutsideTouchable(true);

		// 相应popupwindow里面外部布局的触摸事件
		popupWindow.getContentView().setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				dismissPopup();
				return true;
			}
		});
		try {
			// 以activity内容区的顶级view为锚点居中显示
			popupWindow.showAtLocation(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);
		} catch (Exception e) {
			logger.info(e.getMessage().toString());
		}
	}
	
	/**
	 * Does nothing when no popup has been created yet or the last one is already closed.
	 */
	public void dismissPopup() {
		if (popupWindow != null) {
			if (popupWindow.isShowing()) {
				popupWindow.dismiss();
			}
		}
	}

  /**
   * The expected captcha answer for the image on screen. It is set in onCreate and refreshCaptcha
   * and read by validateInput.
   */
  String captchaCode = null;
}
