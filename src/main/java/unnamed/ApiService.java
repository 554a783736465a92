/*
 * Declares the npay platform's requests, with paths relative to the base URL given to
 * ApiClientFactory. The type argument of each ApiCall is what the converter decodes the reply
 * into.
 */
package unnamed;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The npay platform's calls (a Retrofit service); every reply is {code, message, value} with code
 * "success" when it worked.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("sms/send")
    ApiCall<ApiResponseBody> sendSms(@Field("app_id") String appId, @Field("tel") String tel);

    @GET("rname/config")
    ApiCall<ProcessResponse> getRnameConfig(@Query("app_id") String appId, @Query("si_type") String areaCode);

    @FormUrlEncoded
    @POST("rname/verify")
    ApiCall<ApiResponseBody<String>> verifyRname(@FieldMap Map<String, String> form);

    @FormUrlEncoded
    @POST("card/bind")
    ApiCall<ApiResponseBody<CardNoResponse>> bindCard(@FieldMap Map<String, String> form, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("card/password")
    ApiCall<ApiResponseBody<Void>> updateCardPassword(@FieldMap Map<String, String> form);

    @FormUrlEncoded
    @POST("pay/token")
    ApiCall<ApiResponseBody<String>> getPayToken(@FieldMap Map<String, String> form);
}
