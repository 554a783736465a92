/*
 * Fetches a city's news list from the backend's notices/news endpoint through one shared instance.
 * getInstance builds the Retrofit service once, and fetchNews enqueues the call.
 * HttpClients.backend turns the reply into an ApiCallback result on the main thread.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.List;

import cn.torrilia.app.R;
import cn.torrilia.app.apis.stubs.ResponseBody;
import cn.torrilia.app.models.CityNews;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The news of a city, from the app's backend.
 */
public class CityNewsRepository {

    interface NewsService {
        @GET("notices/news")
        Call<ResponseBody<List<CityNews>>> news(@Query("city") String city);
    }

    private static CityNewsRepository instance;

    private final NewsService service;

    private CityNewsRepository(Certificate certificate) {
        service = HttpClients.retrofit(HttpClients.setting(R.string.backend_url), HttpClients.trusting(certificate))
                .create(NewsService.class);
    }

    /**
     * Only the first call's certificate is used; later calls return the same instance whatever
     * they pass.
     */
    public static synchronized CityNewsRepository getInstance(Certificate certificate) {
        if (instance == null) {
            instance = new CityNewsRepository(certificate);
        }
        return instance;
    }

    public void fetchNews(ApiCallback<List<CityNews>> callback, String city) {
        service.news(city).enqueue(HttpClients.backend(callback));
    }
}
