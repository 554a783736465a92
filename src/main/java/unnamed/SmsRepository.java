/*
 * Sends and verifies SMS codes through the app's backend with Retrofit form posts. getInstance
 * builds one shared client from the backend URL setting and the first certificate given. Both
 * calls share one reply adapter that makes a single ApiCallback.onResult call with no value.
 */
package unnamed;

import java.security.cert.Certificate;

import cn.torrilia.app.R;
import cn.torrilia.app.apis.stubs.SmsResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * SMS verification codes of the app's backend: sends a code to a mobile for a purpose and checks a
 * code the user typed.
 */
public class SmsRepository {

    interface SmsService {
        @FormUrlEncoded
        @POST("sms/send")
        Call<SmsResponseBody> send(@Field("mobile") String mobile, @Field("mode") String mode);

        @FormUrlEncoded
        @POST("sms/verify")
        Call<SmsResponseBody> verify(@Field("mobile") String mobile, @Field("code") String code);
    }

    private static SmsRepository instance;

    private final SmsService service;

    private SmsRepository(Certificate certificate) {
        service = HttpClients.retrofit(HttpClients.setting(R.string.backend_url), HttpClients.trusting(certificate))
                .create(SmsService.class);
    }

    /**
     * Synchronized lazy creation; a certificate passed after the first call is not used.
     */
    public static synchronized SmsRepository getInstance(Certificate certificate) {
        if (instance == null) {
            instance = new SmsRepository(certificate);
        }
        return instance;
    }

    public void sendSms(ApiCallback<Void> callback, String mobile, AuthMode mode) {
        // mode.name() sends the enum constant's declared name, so renaming a constant changes what
        // the backend receives; a null mode throws before any request.
        service.send(mobile, mode.name()).enqueue(reply(callback));
    }

    public void verifySms(ApiCallback<Void> callback, String mobile, String code) {
        service.verify(mobile, code).enqueue(reply(callback));
    }

    /** Code 0 is success with the message; any other code is failure with the error text. */
    private static Callback<SmsResponseBody> reply(final ApiCallback<Void> callback) {
        return new Callback<SmsResponseBody>() {
            @Override
            public void onResponse(Call<SmsResponseBody> call, Response<SmsResponseBody> response) {
                SmsResponseBody body = response.body();
                // body() is null for non-2xx replies, reported as e.g. "HTTP 500"; success carries
                // only the message, while failure reads the separate error field.
                if (body == null) {
                    callback.onResult(false, null, "HTTP " + response.code(), null);
                } else if (body.getCode() == 0) {
                    callback.onResult(true, null, body.getMessage(), null);
                } else {
                    callback.onResult(false, null, body.getError(), null);
                }
            }

            @Override
            public void onFailure(Call<SmsResponseBody> call, Throwable t) {
                callback.onResult(false, null, t.getMessage(), t);
            }
        };
    }
}
