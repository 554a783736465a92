/*
 * Fetches cut notices of one utility type for a city from notices/failures, through a single
 * shared instance whose Retrofit service is built on the first getInstance call. Results reach the
 * ApiCallback through HttpClients.backend: the value on success, else the message.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.List;

import cn.torrilia.app.R;
import cn.torrilia.app.apis.stubs.ResponseBody;
import cn.torrilia.app.models.FailureInfo;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The power, gas and water cut notices of a city, from the app's backend.
 */
public class FailureNoticeRepository {

    interface NoticeService {
        @GET("notices/failures")
        Call<ResponseBody<List<FailureInfo>>> failures(@Query("type") String type, @Query("city") String city);
    }

    private static FailureNoticeRepository instance;

    private final NoticeService service;

    private FailureNoticeRepository(Certificate certificate) {
        service = HttpClients.retrofit(HttpClients.setting(R.string.backend_url), HttpClients.trusting(certificate))
                .create(NoticeService.class);
    }

    /**
     * Synchronized so two first calls build one instance; the certificate of any later call is
     * ignored.
     */
    public static synchronized FailureNoticeRepository getInstance(Certificate certificate) {
        if (instance == null) {
            instance = new FailureNoticeRepository(certificate);
        }
        return instance;
    }

    /**
     * The enum constant's name is sent as the type query value.
     */
    public void fetchFailures(UtilityType type, ApiCallback<List<FailureInfo>> callback, String city) {
        service.failures(type.name(), city).enqueue(HttpClients.backend(callback));
    }
}
