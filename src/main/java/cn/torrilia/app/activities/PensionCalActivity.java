/*
 * Collects the inputs for a pension estimate and passes them to PensionCalDetailActivity. onCreate
 * fills the three date fields with default strings from resources. The sex popup and the three
 * date pickers then overwrite isMale and the stored yyyy-MM-dd strings, updating their labels as
 * they go. startCal checks every input before putting them all into an Intent as strings. The
 * stored date strings and the label texts are kept apart: the strings seed the pickers and feed
 * the Intent, while the labels only show year and month.
 */
package cn.torrilia.app.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torrilia.app.R;
import cn.torrilia.app.controls.SexChoosePopView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

import unnamed.TaggedLogger;
import unnamed.ToastUtil;

/**
 * <p>描述:养老金测算类</p>
 * <p>功能:1. 获取个人信息, 提交参数</p>
 */
public class PensionCalActivity extends BaseActivity {
    private TaggedLogger logger = new TaggedLogger(PensionCalActivity.class);

    @BindView(R.id.pension_sex_text)
    TextView mSexText;
    @BindView(R.id.pension_birthday_text)
    TextView mBirthdayText;
    @BindView(R.id.pension_workday_text)
    TextView mWorkdayText;
    @BindView(R.id.pension_retireday_text)
    TextView mRetiredayText;
    @BindView(R.id.pension_pjgzzzl_edit_text)
    EditText mPjgzzzlEdit;
    @BindView(R.id.pension_jlnqjfns_edit_text)
    EditText mJlnqjfnsEdit;
    @BindView(R.id.pension_jlnhjfys_edit_text)
    EditText mJlnhjfysEdit;
    @BindView(R.id.pension_jlnhjfdc_edit_text)
    EditText mJlnhjfdcEdit;
    @BindView(R.id.pension_txsgrzhye_edit_text)
    EditText mTxsgrzhyeEdit;
    @OnClick(R.id.title_back)
    void goback() {
        onBackPressed();
    }
    @OnClick(R.id.pension_sex_layout)
    public void choosePensionSex() {
        showSexPopup();
    }
    @OnClick(R.id.pension_cal_start_btn)
    void startCal() {
        // The date strings are set from resources in onCreate and only ever replaced by a picker's
        // non-empty result, so these checks fail only if a default resource is empty.
        if (StringUtils.isEmpty(birthdayDate)) {
            ToastUtil.showToast(this, R.string.toast_pension_no_birthday, Toast.LENGTH_SHORT);
            return;
        }
        if (StringUtils.isEmpty(workdayDate)) {
            ToastUtil.showToast(this, R.string.toast_pension_no_workday, Toast.LENGTH_SHORT);
            return;
        }
        if (StringUtils.isEmpty(retiredayDate)) {
            ToastUtil.showToast(this, R.string.toast_pension_no_retireday, Toast.LENGTH_SHORT);
            return;
        }
        // The detail screen builds a BigDecimal from each of these strings, so text that is not a
        // number stops here like an empty field.
        if (!NumberUtils.isParsable(mPjgzzzlEdit.getText().toString())) {
            ToastUtil.showToast(this, R.string.toast_pension_no_pjgzzzl, Toast.LENGTH_SHORT);
            return;
        }
        if (!NumberUtils.isParsable(mJlnqjfnsEdit.getText().toString())) {
            ToastUtil.showToast(this, R.string.toast_pension_no_jlnqjfns, Toast.LENGTH_SHORT);
            return;
        }
        if (!NumberUtils.isParsable(mJlnhjfysEdit.getText().toString())) {
            ToastUtil.showToast(this, R.string.toast_pension_no_jlnhjfys, Toast.LENGTH_SHORT);
            return;
        }
        if (!NumberUtils.isParsable(mJlnhjfdcEdit.getText().toString())) {
            ToastUtil.showToast(this, R.string.toast_pension_no_jlnhjfdc, Toast.LENGTH_SHORT);
            return;
        }
        if (!NumberUtils.isParsable(mTxsgrzhyeEdit.getText().toString())) {
            ToastUtil.showToast(this, R.string.toast_pension_no_txsgrzhye, Toast.LENGTH_SHORT);
            return;
        }
        // The extra keys must match the ones PensionCalDetailActivity reads. Dates go as
        // yyyy-MM-dd strings and the numbers as the raw edit text, which the detail screen parses
        // itself.
        Intent intent = new Intent(this, PensionCalDetailActivity.class);
        intent.putExtra("isMale", isMale);
        intent.putExtra("birthday", birthdayDate);
        intent.putExtra("workday", workdayDate);
        intent.putExtra("retireday", retiredayDate);
        intent.putExtra("pjgzzzl", mPjgzzzlEdit.getText().toString());
        intent.putExtra("jlnqjfns", mJlnqjfnsEdit.getText().toString());
        intent.putExtra("jlnhjfys", mJlnhjfysEdit.getText().toString());
        intent.putExtra("jlnhjfdc", mJlnhjfdcEdit.getText().toString());
        intent.putExtra("txsgrzhye", mTxsgrzhyeEdit.getText().toString());
        startActivity(intent);
    }

    /**
     * Defaults to male. setMale is the only method here that changes it, and it reaches the detail
     * screen as the isMale extra.
     */
    boolean isMale = true;
    /**
     * Holds the most recently shown sex popup so dismissSexPopup can close it; it is null until
     * showSexPopup first runs.
     */
    PopupWindow popupWindow;
    /**
     * Dates are stored as yyyy-MM-dd strings because each picker parses its own field with that
     * pattern to choose its starting day; the labels show a different, year-month form.
     */
    String birthdayDate;
    String workdayDate;
    String retiredayDate;
    @Override
    protected void onCreate(@Nullable Bundle state) {
        super.onCreate(state);
        logger.info("onCreate begin, state = %s", state);
        // Sets the label from the isMale default so the screen matches the value that startCal
        // will send.
        if (isMale) {
            mSexText.setText(R.string.action_male);
        } else {
            mSexText.setText(R.string.action_female);
        }

        // The defaults must parse as yyyy-MM-dd, or the matching picker's parse throws and no
        // dialog appears; the _1 resources are the label versions shown until the user picks a
        // date.
        birthdayDate = getString(R.string.pension_cal_default_birthday);
        workdayDate = getString(R.string.pension_cal_default_workday);
        retiredayDate = getString(R.string.pension_cal_default_retireday);
        mBirthdayText.setText(R.string.pension_cal_default_birthday_1);
        mWorkdayText.setText(R.string.pension_cal_default_workday_1);
        mRetiredayText.setText(R.string.pension_cal_default_retireday_1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pension_cal;
    }

    /**
     * Closes the popup before storing the choice, so picking a sex both records it and hides the
     * chooser; the label is then rewritten from the new value.
     */
    public void setMale(boolean isMale) {
        dismissSexPopup();
        this.isMale = isMale;
        if (this.isMale) {
            mSexText.setText(R.string.action_male);
        } else {
            mSexText.setText(R.string.action_female);
        }
    }
    // 显示性别选择弹出窗口
    public void showSexPopup() {
            // A new popup view and PopupWindow are built on every call, and popupWindow is
            // overwritten with the new one.
            SexChoosePopView sexChoosePopView = new SexChoosePopView(this);
            // The view must be focusable in touch mode to receive the back key through the
            // listener below, which closes the popup and consumes the key instead of letting it
            // leave the screen.
            sexChoosePopView.setFocusable(true);
            sexChoosePopView.setFocusableInTouchMode(true);
            sexChoosePopView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dismissSexPopup();
                        return true;
                    }
                    return false;
                }
            });
        // Full screen in both directions, so the popup covers the activity; the last argument
        // makes it focusable so key events go to it.
        popupWindow = new PopupWindow(sexChoosePopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);
        // On older Android versions a PopupWindow only reacts to outside touches when it has a
        // background, hence the empty BitmapDrawable set alongside outside-touchable.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // Touches that no child of the popup view consumes reach this listener, which closes the
        // popup and consumes the touch; since the popup fills the screen, a tap on an empty area
        // dismisses it.
        popupWindow.getContentView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismissSexPopup();
                return true;
            }
        });
        try {
            // Anchored to the first child of the activity's content frame and centred; if showing
            // throws, the message is logged and the screen stays as it was.
            popupWindow.showAtLocation(((ViewGroup)this.findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            logger.info(e.getMessage().toString());
        }
    }
    // 隐藏性别选择弹出窗口
    public void dismissSexPopup() {
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
    // 显示出生年月选择弹出框
    @OnClick(R.id.pension_birthday_layout)
    public void showChooseBirthdayPop() {
        try {
            Date chooseDate = new SimpleDateFormat("yyyy-MM-dd").parse(birthdayDate);
            Calendar cal = Calendar.getInstance();
            cal.setTime(chooseDate);
            // Calendar.MONTH is zero-based and DatePickerDialog also takes and returns zero-based
            // months, so the value goes in unchanged and onDateSet adds one.
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                    int nowMonth = month + 1;
                    String monthShow = "" + nowMonth;
                    if (nowMonth < 10) {
                        monthShow = "0" + monthShow;
                    }
                    String dayShow = "" + day;
                    // Month and day are zero-padded to fit the yyyy-MM-dd pattern, e.g. year 1990,
                    // month index 4, day 7 gives 1990-05-07; showDate keeps only the year and
                    // month, joined by the year and month strings.
                    String backDate = "" + year + "-" + monthShow + "-" + (day < 10 ? ( "0" + dayShow) : dayShow);
                    String showDate = "" + year + PensionCalActivity.this.getString(R.string.year) + monthShow + PensionCalActivity.this.getString(R.string.month);
                    birthdayDate = backDate;
                    mBirthdayText.setText(showDate);
                }
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        } catch (Exception e) {
        }
    }
    // 显示参加工作时间选择弹出框
    @OnClick(R.id.pension_workday_layout)
    public void showChooseWorkdayPop() {
        try {
            Date chooseDate = new SimpleDateFormat("yyyy-MM-dd").parse(workdayDate);
            Calendar cal = Calendar.getInstance();
            cal.setTime(chooseDate);
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                    int nowMonth = month + 1;
                    String monthShow = "" + nowMonth;
                    if (nowMonth < 10) {
                        monthShow = "0" + monthShow;
                    }
                    String dayShow = "" + day;
                    String backDate = "" + year + "-" + monthShow + "-" + (day < 10 ? ( "0" + dayShow) : dayShow);
                    String showDate = "" + year + PensionCalActivity.this.getString(R.string.year) + monthShow + PensionCalActivity.this.getString(R.string.month);
                    workdayDate = backDate;
                    mWorkdayText.setText(showDate);
                }
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        } catch (Exception e) {
        }
    }
    // 显示退休时间选择弹出框
    @OnClick(R.id.pension_retireday_layout)
    public void showChooseRetiredayPop() {
        try {
            Date chooseDate = new SimpleDateFormat("yyyy-MM-dd").parse(retiredayDate);
            Calendar cal = Calendar.getInstance();
            cal.setTime(chooseDate);
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                    int nowMonth = month + 1;
                    String monthShow = "" + nowMonth;
                    if (nowMonth < 10) {
                        monthShow = "0" + monthShow;
                    }
                    String dayShow = "" + day;
                    String backDate = "" + year + "-" + monthShow + "-" + (day < 10 ? ( "0" + dayShow) : dayShow);
                    String showDate = "" + year + PensionCalActivity.this.getString(R.string.year) + monthShow + PensionCalActivity.this.getString(R.string.month);
                    retiredayDate = backDate;
                    mRetiredayText.setText(showDate);
                }
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        } catch (Exception e) {
        }
    }
}
