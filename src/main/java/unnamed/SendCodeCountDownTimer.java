/*
 * Counts down on a TextView. Each tick disables clicks and shows the remaining whole seconds in
 * red inside a grey prompt. When time runs out, the view gets a prompt from string resources,
 * becomes clickable again and turns blue. Nothing happens until start(), inherited from
 * CountDownTimer, is called.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import cn.torrilia.app.R;

/**
 * 短信验证倒计时计时器
 */
public class SendCodeCountDownTimer extends CountDownTimer {

    private TextView textView;
    private Context context;

    // millisInFuture 倒计时总时间（如60S，120s等）
    // countDownInterval 渐变时间（每次倒计1s）

    public SendCodeCountDownTimer(Context context, TextView textView, long millisInFuture, long countDownInterval) {
        // Both durations are in milliseconds and go straight to CountDownTimer, which decides when
        // onTick and onFinish run.
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        this.textView.setClickable(false);//设置不可点击
        this.textView.setText(millisUntilFinished / 1000 + "秒后可重新发送");//设置倒计时时间

        //设置按钮为灰色，这时是不能点击的
        Resources resources = this.context.getResources();
        ColorStateList csl = resources.getColorStateList(R.color.color_text_45);
        this.textView.setTextColor(csl);
        SpannableString spannableString = new SpannableString(this.textView.getText().toString());
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
        // The red span covers exactly the digits at the start of the text: three for 100 s or
        // more, two for 10–99, otherwise one; e.g. 59999 ms shows 59 and colours characters 0–1.
        if (millisUntilFinished / 1000 >= 100) {
            spannableString.setSpan(foregroundColorSpan, 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            this.textView.setText(spannableString);
        } else if (millisUntilFinished / 1000 >= 10) {
            spannableString.setSpan(foregroundColorSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            this.textView.setText(spannableString);
        } else {
            spannableString.setSpan(foregroundColorSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            this.textView.setText(spannableString);
        }
    }

    @Override
    public void onFinish() {
        this.textView.setText(context.getString(R.string.texttitle_login_get_code));
        this.textView.setClickable(true);//重新获得点击
        Resources resources = context.getResources();
        ColorStateList csl = resources.getColorStateList(R.color.color_login_blue);
        this.textView.setTextColor(csl);
    }
}
