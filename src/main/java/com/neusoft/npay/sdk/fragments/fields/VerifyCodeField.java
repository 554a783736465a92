/*
 * Builds a verification-code input with a send button beside it, tied to a trigger field whose
 * value is sent to obtain the code. Tapping the button validates the trigger field and disables
 * the button. It then starts a 60-second countdown on a background task while the send request
 * runs through BankCardBinder. The shared countingDown flag links the two: the request callback
 * clears it on failure or on a returned error, which ends the countdown loop early and re-enables
 * the button. isValid checks only blank and length, as TextField does, and showError reports
 * failures in a dialog.
 */
package com.neusoft.npay.sdk.fragments.fields;

import android.content.Context;
import android.os.AsyncTask;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.neusoft.npay.sdk.activities.R;

import org.apache.commons.lang3.StringUtils;

import unnamed.BankCardBinder;
import unnamed.Callback;
import unnamed.FormField;

/**
 * 验证码框, 控制倒计时
 */
class VerifyCodeField implements Field {
    private static final String TAG = VerifyCodeField.class.getSimpleName();

    protected FormField spec;
    private Context context;
    private AppCompatEditText codeInput;
    private BankCardBinder codeSender;
    private TextInputLayout layout;

    private LinearLayout container;
    /**
     * Set when a countdown starts and cleared by onCountdownEnd or by the send callback; the
     * countdown loop stops once it reads false.
     */
    private boolean countingDown = false;

    VerifyCodeField(Context context, FormField field, Field triggerField) {
        this.context = context;
        this.spec = field;

        // If the binder cannot be obtained, the constructor shows the error and returns early.
        // container, layout and codeInput then stay null, so getView returns null, and getValue or
        // isValid throw NullPointerException.
        try {
            this.codeSender = BankCardBinder.getInstance();
        } catch (Exception e) {
            this.showError(e.getMessage(), e);
            return;
        }

        container = new LinearLayout(context);
        container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        container.setOrientation(LinearLayout.HORIZONTAL);

        layout = new TextInputLayout(container.getContext());
        // A width of 0 with weight 1 lets the input take all the horizontal space that the
        // wrap-content button leaves.
        layout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        codeInput = new TextInputEditText(layout.getContext());
        codeInput.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // The number input type brings up a numeric keyboard for the code.
        codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        codeInput.setMaxLines(1);

        if (StringUtils.isNotBlank(field.getAnnotation())) {
            codeInput.setHint(field.getAnnotation());
        } else {
            codeInput.setHint(field.getTitle());
        }

        //初始化
        if (field.getUnmodifiedValue() != null) {
            codeInput.setText(field.getUnmodifiedValue());
        }

        // As in TextField, a positive length caps input through a filter installed after the
        // initial text was set.
        if (field.getLength() > 0) {
            codeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(field.getLength())});
        }

        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clears an error from isValid or from a server response as soon as the code is
                // edited.
                if (layout.getError() != null) {
                    layout.setErrorEnabled(false);
                    layout.setError(null);
                }
            }
        });

        layout.addView(codeInput);

        AppCompatButton sendCodeBtn = new AppCompatButton(container.getContext());
        sendCodeBtn.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        sendCodeBtn.setText(R.string.npay_action_verify_code);
        // Small text keeps the button narrow beside the input, whose width depends on the space
        // left over.
        sendCodeBtn.setTextAppearance(context, android.R.style.TextAppearance_Small);
        sendCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An invalid trigger field shows its own error, and then neither the countdown nor
                // the request starts.
                if (!triggerField.isValid()) {
                    return;
                }

                //开启倒计时, 同时禁用发送按钮
                countingDown = true;
                // A disabled button blocks a second countdown and request while one runs;
                // onCountdownEnd re-enables it.
                sendCodeBtn.setEnabled(false);

                //倒计时任务
                new AsyncTask<Integer, Integer, String>() {
                    @Override
                    protected String doInBackground(Integer... params) {
                        // Runs on a pool thread with 60 as params[0], passed by executeOnExecutor
                        // below.
                        return runCountdown(params);
                    }

                    @Override
                    protected void onPostExecute(String err) {
                        // Runs on the UI thread after the loop ends, whether it ran to zero, was
                        // stopped early or failed.
                        onCountdownEnd(err);
                    }

                    @Override
                    protected void onProgressUpdate(Integer... seconds) {
                        // Runs on the UI thread for each publishProgress call from the loop.
                        updateTimer(seconds);
                    }

                    protected String runCountdown(Integer... params) {
                        // Trace with 60: it publishes 60, sleeps one second and repeats down to 1,
                        // so a full run shows 60 to 1 over about 60 seconds. The do-while always
                        // shows at least one tick. A cleared flag ends the loop only after the
                        // current sleep.
                        int sec = params[0];
                        try {
                            do {
                                // The value is passed before the decrement, so the first tick
                                // shows 60 and the last shows 1.
                                publishProgress(sec--);
                                Thread.sleep(1000);
                            } while (sec > 0 && countingDown);
                        } catch (Exception e) {
                            // An interrupted sleep or another failure ends the countdown with its
                            // message. A null message makes onCountdownEnd show no dialog.
                            Log.e(TAG, e.getMessage(), e);
                            return e.getMessage();
                        }
                        return null;
                    }

                    protected void updateTimer(Integer... seconds) {
                        // Formats the remaining seconds into the button label.
                        sendCodeBtn.setText(String.format(context.getString(R.string.npay_hint_timer), seconds[0]));
                    }

                    protected void onCountdownEnd(String err) {
                        // Covers a completed run, an early stop and a failure alike, restoring the
                        // label and enabled state so a new code can be requested.
                        countingDown = false;
                        sendCodeBtn.setText(R.string.npay_action_verify_code);
                        sendCodeBtn.setEnabled(true);

                        if (err != null) {
                            // Only the loop's own failure reaches here; request failures are
                            // reported by the send callback.
                            showError(err, null);
                        }
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 60);

                // The request starts right after the countdown is queued and does not wait for it.
                // The two run independently, linked only by countingDown, and the trigger field's
                // current value is the request argument.
                codeSender.sendVerifyCode(new Callback<String>() {
                    @Override
                    public void onResult(boolean successfully, String data, String message, Throwable error) {
                        // Success with null data means the code was sent: a snackbar confirms it
                        // and focus moves to the code input. Non-null data is a server validation
                        // message. It clears the flag so the countdown stops after its current
                        // second, and shows the message under the code input.
                        if (successfully) {
                            if (data == null) {
                                Snackbar.make(sendCodeBtn, R.string.npay_hint_send_ok, Snackbar.LENGTH_LONG).show();
                                codeInput.requestFocus();
                            } else {
                                //后台返回校验错误时停止倒计时并提示
                                countingDown = false;
                                layout.setErrorEnabled(true);
                                layout.setError(data);
                            }

                        } else {
                            // A failed request also stops the countdown and reports the message
                            // and cause in a dialog.
                            countingDown = false;
                            showError(message, error);
                        }
                    }
                }, triggerField.getValue());
            }
        });

        // The input layout is added first and the button second, so the button sits to the right.
        container.addView(layout);
        container.addView(sendCodeBtn);
    }

    @Override
    public View getView() {
        return container;
    }

    @Override
    public String getValue() {
        // Returns the raw code text, which is an empty string, not null, when nothing was entered.
        return codeInput.getText().toString();
    }

    @Override
    public boolean isValid() {
        String value = getValue();

        // Same order as TextField: a blank required input fails first, then text longer than a
        // positive length fails, and only the first failure is shown on the layout.
        if (!spec.isNullable() && StringUtils.isBlank(value)) {
            layout.setErrorEnabled(true);
            layout.setError(String.format(this.context.getString(R.string.npay_hint_not_empty), spec.getTitle()));
            return false;
        }

        if (spec.getLength() > 0 && value.length() > spec.getLength()) {
            layout.setErrorEnabled(true);
            layout.setError(String.format(this.context.getString(R.string.npay_hint_too_long), spec.getTitle()));
            return false;
        }

        return true;
    }

    /**
     * Logs the message and cause, then shows the message in an error dialog built from the stored
     * context. AlertDialog needs that context to be one that can host a dialog, such as an
     * activity.
     */
    private void showError(String message, Throwable error) {
        Log.e(TAG, message, error);
        new AlertDialog.Builder(this.context)
                .setTitle(R.string.npay_title_error)
                .setMessage(message)
                .setIcon(R.drawable.npay_error)
                .show();
    }
}
