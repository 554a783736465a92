/*
 * Runs account requests against the backend over HTTPS that trusts the given certificate. A single
 * shared instance holds the Retrofit service. signUp decodes its reply here, while signIn and
 * resetPassword leave decoding to HttpClients.backend. Every outcome ends in the given
 * ApiCallback.
 */
package unnamed;

import java.security.cert.Certificate;

import cn.torrilia.app.R;
import cn.torrilia.app.apis.stubs.ResponseBody;
import cn.torrilia.app.apis.stubs.SignIn;
import cn.torrilia.app.apis.stubs.SignUp;
import cn.torrilia.app.models.User;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Accounts on the app's backend: sign up, sign in (access token and its expiry), password reset.
 */
public class AuthClient {

    interface AuthService {
        @POST("auth/signup")
        Call<SignUp> signUp(@Body User user);

        @FormUrlEncoded
        @POST("auth/signin")
        Call<ResponseBody<SignIn>> signIn(@Field("mobile") String mobile, @Field("password") String password);

        @FormUrlEncoded
        @POST("auth/password/reset")
        Call<ResponseBody<Void>> resetPassword(@Field("mobile") String mobile, @Field("password") String password,
                                               @Field("code") String code);
    }

    private static AuthClient instance;

    private final AuthService service;

    private AuthClient(Certificate certificate) {
        service = HttpClients.retrofit(HttpClients.setting(R.string.backend_url), HttpClients.trusting(certificate))
                .create(AuthService.class);
    }

    /**
     * Only the first call's certificate is used; later calls get the existing instance and ignore
     * their argument.
     */
    public static synchronized AuthClient getInstance(Certificate certificate) {
        if (instance == null) {
            instance = new AuthClient(certificate);
        }
        return instance;
    }

    /** The new user as the server keeps it (without the password); SignUp's code "0" is success. */
    public void signUp(final ApiCallback<User> callback, User user) {
        service.signUp(user).enqueue(new Callback<SignUp>() {
            @Override
            public void onResponse(Call<SignUp> call, Response<SignUp> response) {
                SignUp body = response.body();
                // A null body covers both error statuses and empty replies, so the status code
                // becomes the message, for example "HTTP 500".
                if (body == null) {
                    callback.onResult(false, null, "HTTP " + response.code(), null);
                } else if ("0".equals(body.getCode())) {
                    callback.onResult(true, body.getUser(), body.getMsg(), null);
                } else {
                    callback.onResult(false, null, body.getMsg(), null);
                }
            }

            @Override
            public void onFailure(Call<SignUp> call, Throwable t) {
                callback.onResult(false, null, t.getMessage(), t);
            }
        });
    }

    public void signIn(ApiCallback<SignIn> callback, String mobile, String password) {
        // The mobile number and password are sent as form fields; HttpClients.backend turns the
        // reply into the callback's result.
        service.signIn(mobile, password).enqueue(HttpClients.backend(callback));
    }

    /**
     * The new password is accepted only together with the code sent in the "code" field.
     */
    public void resetPassword(ApiCallback<Void> callback, String mobile, String newPassword, String code) {
        service.resetPassword(mobile, newPassword, code).enqueue(HttpClients.backend(callback));
    }
}
