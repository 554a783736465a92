/*
 * A payment step screen. Submitting the password step asks the shared binder for a pay token using
 * the collected step values. It then stores the token and advances to another instance of this
 * fragment, and buildResult later returns the token to the caller as an extra on the result
 * intent.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

/**
 * Auth card fragment.
 */
public class AuthFragment extends StepFragment {

    private static final String TAG = "wd";

    @Override
    protected String getTitle() {
        return "支付";
    }

    @Override
    protected void submit() {

        BankCardBinder client = BankCardBinder.getInstance();
        switch (step.getId()) {

            case "auth_password":
                client.getPayToken(new Callback<String>() {
                    @Override
                    public void onResult(boolean succeed, String data, String error, Throwable exception) {
                        if (succeed) {
                            Log.d(TAG, "Pay token received.");

                            // The token goes into the shared values map before moving on, and that
                            // map is where buildResult reads it.
                            values.put("pay_token", data);
                            goNext(new AuthFragment());
                        } else {
                            showError(error, exception);
                        }
                    }
                }, values);
                break;

            default:
                // Any other step id is reported as an error with no exception attached, and no
                // request is made.
                showError(String.format("Unknown frame %1$s(%2$s).", step.getName(), step.getId()), null);
        }
    }

    @Override
    protected Intent buildResult() {
        String payToken = values.get("pay_token");

        Intent result = new Intent();
        // If no token was ever stored, this extra is put as null.
        result.putExtra("npay_token", payToken);
        return result;
    }
}
