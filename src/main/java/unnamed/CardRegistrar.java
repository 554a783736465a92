/*
 * Starts the card-binding flow. A process-wide instance wraps a binder client configured from the
 * app's platform address setting. startRegCard checks its three inputs, fetches the binding steps
 * for the given area code, and launches the card registration activity with those steps, the
 * collected values and a theme flag. The outcome of the flow returns to the calling activity
 * through startActivityForResult, and the supplied callback only hears about validation or
 * step-fetch failures.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.neusoft.npay.sdk.activities.NpayRegCardActivity;

import cn.torrilia.app.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * A helper for registering user's card to the platform.
 */
public class CardRegistrar {

    private NpayLogger logger = new NpayLogger(BankCardBinder.class);

    @SuppressLint("StaticFieldLeak")
    private static CardRegistrar instance;

    private Activity activity = null;
    private BankCardBinder client = null;

    private boolean inheritTheme = false;

    /**
     * Get the singleton instance.
     */
    public static CardRegistrar getInstance(Activity activity, String clientId, String clientSecret) throws Exception {
        // The client id is used only when the first instance is built; later calls reuse that
        // binder and only swap in the new activity.
        if (instance == null) {
            instance = new CardRegistrar(activity, clientId, clientSecret);
        }
        // The activity is replaced on every call, so the latest caller is the one that launches
        // the registration screen and receives its result.
        instance.activity = activity;
        return instance;
    }

    private CardRegistrar(Context context, String clientId, String clientSecret) throws Exception {
        // the binder's third argument is the platform's address (a setting), not the client secret
        this.client = new BankCardBinder(context, clientId, HttpClients.setting(R.string.npay_url));
    }

    /**
     * Set whether the card activity inherits the caller's theme.
     */
    public void setInheritTheme(boolean inheritTheme) {
        this.inheritTheme = inheritTheme;
    }

    /**
     * Start the binding process
     */
    public void startRegCard(final String siType, final String accountId, final String token, final Callback<Void> callback) {
        // The checks run in order: area code, user id, then token. The first blank one is reported
        // through the callback with no exception, and no request is sent.
        if (StringUtils.isBlank(siType)) {
            callback.onResult(false, null, "缺少医保区域代码", null);
            return;
        }
        if (StringUtils.isBlank(accountId)) {
            callback.onResult(false, null, "缺少用户编号", null);
            return;
        }
        if (StringUtils.isBlank(token)) {
            callback.onResult(false, null, "缺少访问令牌", null);
            return;
        }

        client.getBindSteps(new Callback<List<FormStep>>() {
            @Override
            public void onResult(boolean succeed, List<FormStep> data, String error, Throwable exception) {
                // Step-fetch failures pass the binder's error and exception straight to the
                // caller.
                if (!succeed) {
                    callback.onResult(false, null, error, exception);
                    return;
                }

                Map<String, String> processValues = new HashMap<>();
                processValues.put("account_id", accountId);
                processValues.put("token", token);
                processValues.put("si_type", siType);

                Intent intent = new Intent(activity, NpayRegCardActivity.class);
                intent.putExtra("npay_steps", (Serializable) data);
                intent.putExtra("npay_process_value", (Serializable) processValues);
                // The flag is read when the steps arrive, so a change made after startRegCard but
                // before the response still applies.
                intent.putExtra("npay_inherit_theme", inheritTheme);

                // The request code is 0, and the callback is not invoked on this success path.
                activity.startActivityForResult(intent, 0);
            }
        }, siType);
    }
}
