package unnamed;

import android.content.Intent;

/**
 * A step of card binding: submits the step as its id says (real-name check, binding the card,
 * setting the card's password) and goes on; the result carries the bound card's id (npay_card_id).
 */
public class BindCardFragment extends StepFragment {

    @Override
    protected String getTitle() {
        return step.getName();
    }

    @Override
    protected void submit() {
        BankCardBinder client = BankCardBinder.getInstance();
        switch (step.getId()) {
            case "authenticate":
                client.authenticate(this.<String>thenNext(null), values);
                break;
            case "bind_card":
                client.bindCard(this.<String>thenNext("card_id"), values);
                break;
            case "update_password":
                client.updatePassword(this.<Void>thenNext(null), values);
                break;
            default:
                showError(String.format("Unknown frame %1$s(%2$s).", step.getName(), step.getId()), null);
        }
    }

    /** Keeps the answer under key (if any) and goes to the next step, or shows the error. */
    private <T> Callback<T> thenNext(final String key) {
        return new Callback<T>() {
            @Override
            public void onResult(boolean succeed, T data, String error, Throwable exception) {
                if (!succeed) {
                    showError(error, exception);
                    return;
                }
                if (key != null) values.put(key, String.valueOf(data));
                goNext(new BindCardFragment());
            }
        };
    }

    @Override
    protected Intent buildResult() {
        Intent result = new Intent();
        result.putExtra("npay_card_id", values.get("card_id"));
        return result;
    }
}
