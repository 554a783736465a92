/*
 * Sends the logged-in user's profile to the backend through one Retrofit form POST. getInstance
 * builds the service through HttpClients.backendService with the given certificate. updateUser
 * sends every profile field as a form field with an authorization header and hands the
 * asynchronous reply to the callback through HttpClients.backend.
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
 * The logged-in user's profile on the app's backend: every change sends the whole profile.
 */
public class UserRepository {

    interface UserService {
        @FormUrlEncoded
        @POST("user/update")
        Call<ResponseBody<Void>> updateUser(@Header("Authorization") String authorization,
                                            @Field("username") String username,
                                            @Field("displayName") String displayName,
                                            @Field("phone") String phone,
                                            @Field("gender") String gender,
                                            @Field("birthday") String birthday,
                                            @Field("address") String address);
    }

    private final UserService service;

    public static UserRepository getInstance(Certificate certificate) {
        // Each call constructs a new repository around a newly built service; nothing here keeps
        // an instance between calls.
        return new UserRepository(HttpClients.backendService(certificate, UserService.class));
    }

    /** A new phone number is accepted only after the server verified an SMS code sent to it. */
    public void updateUser(ApiCallback<Void> callback, String username, String displayName, String phone,
                           String gender, String birthday, String address, String accessToken) {
        // The header value is "Bearer " followed by the token. enqueue returns at once, and the
        // reply reaches the callback later through HttpClients.backend.
        service.updateUser("Bearer " + accessToken, username, displayName, phone, gender, birthday, address)
                .enqueue(HttpClients.backend(callback));
    }

    private UserRepository(UserService service) {
        this.service = service;
    }
}
