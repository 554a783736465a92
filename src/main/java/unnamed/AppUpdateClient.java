/*
 * Asks the update server for the newest version of the app and reports the outcome through an
 * ApiCallback. A single lazily created instance holds a Retrofit service whose base URL is read
 * from a string resource.
 */
package unnamed;

import cn.torrilia.app.R;
import cn.torrilia.app.apis.stubs.AppUpdateInfo;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;

/**
 * Asks the update server for the newest version of the app.
 */
public class AppUpdateClient {

    interface UpdateService {
        @GET("apk/version")
        Call<AppUpdateInfo> version();
    }

    private static AppUpdateClient instance;

    private final UpdateService service;

    private AppUpdateClient() {
        service = HttpClients.retrofit(HttpClients.setting(R.string.update_server_url)).create(UpdateService.class);
    }

    public static synchronized AppUpdateClient getInstance() {
        if (instance == null) {
            instance = new AppUpdateClient();
        }
        return instance;
    }

    public void checkUpdate(final ApiCallback<AppUpdateInfo> callback) {
        service.version().enqueue(new Callback<AppUpdateInfo>() {
            @Override
            public void onResponse(Call<AppUpdateInfo> call, Response<AppUpdateInfo> response) {
                // A non-2xx reply gives success false and a message such as "HTTP 404"; a network
                // error passes along its exception.
                if (response.isSuccessful()) {
                    callback.onResult(true, response.body(), null, null);
                } else {
                    callback.onResult(false, null, "HTTP " + response.code(), null);
                }
            }

            @Override
            public void onFailure(Call<AppUpdateInfo> call, Throwable t) {
                callback.onResult(false, null, t.getMessage(), t);
            }
        });
    }
}
