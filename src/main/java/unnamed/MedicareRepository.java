/*
 * Talks to two Retrofit services: the app's backend, which returns the npay account for the user's
 * access token, and the npay platform, which lists cards, bills and paged records for a platform
 * token. getInstance lazily builds one shared instance, and its constructor creates both clients
 * once from URL settings and the given certificate. Each fetch enqueues its call and turns the
 * reply into exactly one ApiCallback.onResult(success, value, message, error) call.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.List;

import cn.torrilia.app.R;
import cn.torrilia.app.apis.stubs.Account;
import cn.torrilia.app.apis.stubs.AccountResponse;
import cn.torrilia.app.apis.stubs.Bill;
import cn.torrilia.app.apis.stubs.CardsResp;
import cn.torrilia.app.apis.stubs.NpayResponseBody;
import cn.torrilia.app.apis.stubs.Record;
import cn.torrilia.app.apis.stubs.RecordResp;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * The user's medical insurance: their account on the npay payment platform (from the app's backend,
 * for the user's access token), and on the platform, for that account's token, its cards, a card's
 * bills and a card's account records.
 */
public class MedicareRepository {

    /**
     * The Authorization header carries the string exactly as passed; fetchAccount builds it as
     * "Bearer " plus the access token.
     */
    interface BackendService {
        @GET("medicare/account")
        Call<AccountResponse> account(@Header("Authorization") String accessToken);
    }

    /**
     * Unlike the backend, the token goes into the Authorization header unchanged, and card_id
     * carries the card number.
     */
    interface PlatformService {
        @GET("medicare/cards")
        Call<NpayResponseBody<CardsResp>> cards(@Header("Authorization") String token);

        @GET("medicare/bills")
        Call<NpayResponseBody<List<Bill>>> bills(@Header("Authorization") String token, @Query("card_id") String cardNo);

        @GET("medicare/records")
        Call<NpayResponseBody<RecordResp<Record>>> records(@Header("Authorization") String token,
                                                           @Query("card_id") String cardNo, @Query("page") int page);
    }

    private static MedicareRepository instance;

    private final BackendService backend;
    private final PlatformService platform;

    /**
     * Each base URL is read through HttpClients.setting from a string resource, and both HTTP
     * clients come from HttpClients.trusting with the same certificate.
     */
    private MedicareRepository(Certificate certificate) {
        backend = HttpClients.retrofit(HttpClients.setting(R.string.backend_url), HttpClients.trusting(certificate))
                .create(BackendService.class);
        platform = HttpClients.retrofit(HttpClients.setting(R.string.npay_url), HttpClients.trusting(certificate))
                .create(PlatformService.class);
    }

    /**
     * Synchronized so two threads can't both see null and build two instances; only the first
     * call's certificate is used, and later arguments are ignored.
     */
    public static synchronized MedicareRepository getInstance(Certificate certificate) {
        if (instance == null) {
            instance = new MedicareRepository(certificate);
        }
        return instance;
    }

    /** The account for the app's access token; AccountResponse's code "0" is success. */
    public void fetchAccount(final ApiCallback<Account> callback, String accessToken) {
        // The Bearer prefix is added here, so callers pass the bare token; enqueue runs the
        // request off the main thread, and on Android Retrofit delivers the callback on the main
        // thread.
        backend.account("Bearer " + accessToken).enqueue(new Callback<AccountResponse>() {
            @Override
            public void onResponse(Call<AccountResponse> call, Response<AccountResponse> response) {
                // Retrofit leaves body() null for a non-2xx status or an empty body, which is
                // reported as failure with the status, e.g. "HTTP 401".
                AccountResponse body = response.body();
                if (body == null) {
                    callback.onResult(false, null, "HTTP " + response.code(), null);
                } else if ("0".equals(body.getCode())) {
                    callback.onResult(true, body.getValue(), body.getMsg(), null);
                } else {
                    callback.onResult(false, null, body.getMsg(), null);
                }
            }

            @Override
            public void onFailure(Call<AccountResponse> call, Throwable t) {
                // Transport and parse errors end here, passing on the exception with its message
                // as the text.
                callback.onResult(false, null, t.getMessage(), t);
            }
        });
    }

    public void fetchCards(ApiCallback<CardsResp> callback, String token) {
        platform.cards(token).enqueue(platform(callback));
    }

    public void fetchBills(ApiCallback<List<Bill>> callback, String token, String cardNo) {
        platform.bills(token, cardNo).enqueue(platform(callback));
    }

    /** One page (from 1) of a card's account records. */
    public void fetchRecords(ApiCallback<RecordResp<Record>> callback, String token, String cardNo, int page) {
        platform.records(token, cardNo, page).enqueue(platform(callback));
    }

    /** Hands the platform's reply on: its value when the code is "success", else its message. */
    private static <T> Callback<NpayResponseBody<T>> platform(final ApiCallback<T> callback) {
        return new Callback<NpayResponseBody<T>>() {
            @Override
            public void onResponse(Call<NpayResponseBody<T>> call, Response<NpayResponseBody<T>> response) {
                NpayResponseBody<T> body = response.body();
                // There are three outcomes: no body is failure with the HTTP status; code
                // "success" passes the value and message; any other code, null included, is
                // failure with the platform's message.
                if (body == null) {
                    callback.onResult(false, null, "HTTP " + response.code(), null);
                } else if ("success".equals(body.getCode())) {
                    callback.onResult(true, body.getValue(), body.getMessage(), null);
                } else {
                    callback.onResult(false, null, body.getMessage(), null);
                }
            }

            @Override
            public void onFailure(Call<NpayResponseBody<T>> call, Throwable t) {
                callback.onResult(false, null, t.getMessage(), t);
            }
        };
    }
}
