package unnamed;

/**
 * What an {@link ApiCall} reports, on the main thread (Retrofit's Callback).
 */
public interface ResponseCallback<T> {

    void onResponse(ApiCall<T> call, ApiResponse<T> response);

    void onFailure(ApiCall<T> call, Throwable exception);
}
