/*
 * One shared Retrofit client, built on the first getInstance, queries the violation service.
 * fetchViolations sends the car's details as query parameters and maps each reply or transport
 * error onto one ApiCallback.onResult call.
 */
package unnamed;

import cn.torrilia.app.R;
import cn.torrilia.app.apis.stubs.TrafficViolationInfo;
import cn.torrilia.app.apis.stubs.TrafficViolationResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Looks up a car's traffic violations at the provider (address: setting traffic_violation_api_url).
 * The callback gets success with an empty message and the violations, success with the provider's
 * error code as message ("1001"…"1010"), or failure for a transport error.
 */
public class TrafficViolationRepository {

    interface TrafficViolationService {
        @GET("violations")
        Call<TrafficViolationResponse> violations(@Query("hphm") String plate, @Query("hpzl") String carTypeCode,
                                                  @Query("fdjh") String engineNo, @Query("cjh") String frameNo);
    }

    private static TrafficViolationRepository instance;

    private final TrafficViolationService service;

    /**
     * Unlike the other repositories here, this client is built without a certificate.
     */
    private TrafficViolationRepository() {
        service = HttpClients.retrofit(HttpClients.setting(R.string.traffic_violation_api_url))
                .create(TrafficViolationService.class);
    }

    public static synchronized TrafficViolationRepository getInstance() {
        if (instance == null) {
            instance = new TrafficViolationRepository();
        }
        return instance;
    }

    public void fetchViolations(final ApiCallback<List<TrafficViolationInfo>> callback, String plate,
                                String engineNo, String frameNo, String carTypeCode) {
        // The service's parameter order differs from this method's, so the call reorders them:
        // carTypeCode goes to hpzl and engineNo to fdjh.
        service.violations(plate, carTypeCode, engineNo, frameNo).enqueue(new Callback<TrafficViolationResponse>() {
            @Override
            public void onResponse(Call<TrafficViolationResponse> call, Response<TrafficViolationResponse> response) {
                TrafficViolationResponse body = response.body();
                // body() is null for a non-2xx status, which is reported as failure, e.g. "HTTP
                // 404".
                if (body == null) {
                    callback.onResult(false, null, "HTTP " + response.code(), null);
                } else if (body.getCode() == TrafficViolationResponse.OK) {
                    List<TrafficViolationInfo> result = body.getResult();
                    // A null result list becomes an empty one, so on OK the value is never null.
                    callback.onResult(true, result == null ? new ArrayList<TrafficViolationInfo>() : result, null, null);
                } else {
                    // Callers tell this case apart by the null value; e.g. code 1005 gives the
                    // message "1005".
                    callback.onResult(true, null, String.valueOf(body.getCode()), null);
                }
            }

            @Override
            public void onFailure(Call<TrafficViolationResponse> call, Throwable t) {
                callback.onResult(false, null, t.getMessage(), t);
            }
        });
    }
}
