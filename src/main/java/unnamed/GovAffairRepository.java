/*
 * Fetches government-service guide data from the backend in two steps. fetchCategories lists a
 * city's categories for one GovAffairType, and fetchGuides lists the guides of a category by its
 * id. Both use one shared Retrofit service built on the first getInstance call. Both hand replies
 * to their ApiCallback through HttpClients.backend on the main thread.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.List;

import cn.torrilia.app.R;
import cn.torrilia.app.apis.stubs.ResponseBody;
import cn.torrilia.app.models.GovAffair;
import cn.torrilia.app.models.GovAffairCat;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The government-service guides of the app's backend: the categories of a city per type, and the
 * guides of one category.
 */
public class GovAffairRepository {

    interface GovAffairService {
        @GET("govaffair/categories")
        Call<ResponseBody<List<GovAffairCat>>> categories(@Query("type") String type, @Query("city") String city);

        @GET("govaffair/guides")
        Call<ResponseBody<List<GovAffair>>> guides(@Query("category") String category);
    }

    private static GovAffairRepository instance;

    private final GovAffairService service;

    private GovAffairRepository(Certificate certificate) {
        service = HttpClients.retrofit(HttpClients.setting(R.string.backend_url), HttpClients.trusting(certificate))
                .create(GovAffairService.class);
    }

    /**
     * Later calls return the first instance and ignore their certificate.
     */
    public static synchronized GovAffairRepository getInstance(Certificate certificate) {
        if (instance == null) {
            instance = new GovAffairRepository(certificate);
        }
        return instance;
    }

    public void fetchCategories(GovAffairType type, ApiCallback<List<GovAffairCat>> callback, String city) {
        // type.name() sends GEREN or FAREN as the type query value.
        service.categories(type.name(), city).enqueue(HttpClients.backend(callback));
    }

    public void fetchGuides(ApiCallback<List<GovAffair>> callback, String categoryId) {
        service.guides(categoryId).enqueue(HttpClients.backend(callback));
    }
}
