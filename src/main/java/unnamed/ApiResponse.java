/*
 * Wraps a Retrofit Response so that callers of ApiCall see only status, body and error body.
 */
package unnamed;

import retrofit2.Response;

/**
 * An HTTP reply of the npay platform (Retrofit's Response).
 */
public class ApiResponse<T> {

    private final Response<T> response;

    ApiResponse(Response<T> response) {
        this.response = response;
    }

    public boolean isSuccessful() {
        // This is true for status codes 200 to 299. In other cases body() returns null and the
        // details are in errorBody().
        return response.isSuccessful();
    }

    public T body() {
        return response.body();
    }

    public int code() {
        return response.code();
    }

    public String message() {
        return response.message();
    }

    public ErrorBody errorBody() {
        // A new ErrorBody is built on each call around the same raw error body.
        return new ErrorBody(response.errorBody());
    }

    @Override
    public String toString() {
        return response + " " + response.body();
    }
}
