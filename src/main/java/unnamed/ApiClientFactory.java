package unnamed;

import android.content.Context;

import cn.torrilia.app.R;
import retrofit2.Retrofit;

/**
 * Builds the npay platform's services (Retrofit) for a base URL, over HTTPS that trusts only the
 * platform's certificate (res/raw/npayserver).
 */
public class ApiClientFactory {

    private final Retrofit retrofit;

    private ApiClientFactory(Context context, String baseUrl) throws Exception {
        retrofit = HttpClients.retrofit(baseUrl, HttpClients.trusting(CertificateLoader.loadCertificate(context, R.raw.npayserver)))
                .newBuilder()
                .addCallAdapterFactory(ApiCall.ADAPTER)
                .build();
    }

    public static ApiClientFactory getInstance(Context context, String baseUrl) throws Exception {
        return new ApiClientFactory(context, baseUrl);
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
