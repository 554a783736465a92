/*
 * Posts feedback text as a form field to the backend's feedback endpoint, with the access token in
 * a bearer Authorization header. Each getInstance call builds a fresh client and service through
 * HttpClients.backendService. Replies reach the ApiCallback through HttpClients.backend with a
 * Void value.
 */
package unnamed;

import java.security.cert.Certificate;

import cn.torrilia.app.apis.stubs.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Sends the logged-in user's feedback text to the app's backend.
 */
public class FeedbackClient {

    interface FeedbackService {
        @FormUrlEncoded
        @POST("feedback")
        Call<ResponseBody<Void>> send(@Header("Authorization") String authorization, @Field("content") String content);
    }

    private final FeedbackService service;

    public static FeedbackClient getInstance(Certificate certificate) {
        return new FeedbackClient(HttpClients.backendService(certificate, FeedbackService.class));
    }

    public void sendFeedback(ApiCallback<Void> callback, String text, String accessToken) {
        // The token is sent as given after "Bearer "; a null token becomes the text "Bearer null".
        service.send("Bearer " + accessToken, text).enqueue(HttpClients.backend(callback));
    }

    private FeedbackClient(FeedbackService service) {
        this.service = service;
    }
}
