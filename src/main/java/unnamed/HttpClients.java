package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import cn.torrilia.app.R;
import cn.torrilia.app.apis.stubs.ResponseBody;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one HTTP stack of the app's clients: Retrofit on OkHttp, JSON through {@link UserSerializer},
 * callbacks on the main thread, server addresses from the app's settings (res/values).
 */
public final class HttpClients {

    private static Context context;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static final Executor MAIN_THREAD = new Executor() {
        @Override
        public void execute(Runnable command) {
            MAIN.post(command);
        }
    };

    private HttpClients() {
    }

    /** Called once by the application, so that clients can read the server addresses. */
    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /** The value of a setting, such as a server's address. */
    public static String setting(int resId) {
        return context.getString(resId);
    }

    public static Retrofit retrofit(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(MAIN_THREAD)
                .addConverterFactory(GsonConverterFactory.create(new UserSerializer().getGson()))
                .build();
    }

    public static Retrofit retrofit(String baseUrl) {
        return retrofit(baseUrl, new OkHttpClient());
    }

    /** A service of the app's backend, over a client that trusts only its certificate. */
    public static <S> S backendService(Certificate certificate, Class<S> service) {
        return retrofit(setting(R.string.backend_url), trusting(certificate)).create(service);
    }

    /** A client that trusts only the given certificate. */
    public static OkHttpClient trusting(Certificate certificate) {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            keyStore.setCertificateEntry("server", certificate);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            TrustManager[] trustManagers = tmf.getTrustManagers();
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, null);
            return new OkHttpClient.Builder()
                    .sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagers[0])
                    .build();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Hands the app's backend reply on: its value when the code is 0, else its message; a transport
     * error as failure with the exception.
     */
    public static <T> Callback<ResponseBody<T>> backend(final ApiCallback<T> callback) {
        return new Callback<ResponseBody<T>>() {
            @Override
            public void onResponse(Call<ResponseBody<T>> call, Response<ResponseBody<T>> response) {
                ResponseBody<T> body = response.body();
                if (body == null) {
                    callback.onResult(false, null, "HTTP " + response.code(), null);
                } else if (body.success()) {
                    callback.onResult(true, body.getValue(), body.getMsg(), null);
                } else {
                    callback.onResult(false, null, body.getMsg(), null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<T>> call, Throwable t) {
                callback.onResult(false, null, t.getMessage(), t);
            }
        };
    }
}
