/*
 * Wraps each Retrofit Call that an npay service method returns. ADAPTER is registered with
 * Retrofit and creates an ApiCall for every service method declared to return one. enqueue starts
 * the request and posts both outcomes through the Retrofit callback executor to a
 * ResponseCallback.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * A call to the npay platform (Retrofit's Call): enqueue runs it and reports on the main thread.
 */
public class ApiCall<T> {

    /** Lets Retrofit services return ApiCall. */
    static final CallAdapter.Factory ADAPTER = new CallAdapter.Factory() {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null tells Retrofit this factory does not handle the return type, so other
            // adapters are tried.
            if (getRawType(returnType) != ApiCall.class) return null;
            // The method must declare ApiCall with a type argument, as ApiService does; a raw
            // ApiCall would fail this cast. The argument is the body type the converter decodes.
            final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            final Executor executor = retrofit.callbackExecutor();
            return new CallAdapter<Object, ApiCall<Object>>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public ApiCall<Object> adapt(Call<Object> call) {
                    return new ApiCall<>(call, executor);
                }
            };
        }
    };

    private final Call<T> call;
    private final Executor executor;

    ApiCall(Call<T> call, Executor executor) {
        this.call = call;
        this.executor = executor;
    }

    public void enqueue(final ResponseCallback<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, final Response<T> response) {
                // Retrofit calls onResponse for any HTTP reply, including error codes, so callers
                // must check ApiResponse.isSuccessful; only transport or decoding errors reach
                // onFailure.
                executor.execute(() -> callback.onResponse(ApiCall.this, new ApiResponse<>(response)));
            }

            @Override
            public void onFailure(Call<T> c, final Throwable t) {
                executor.execute(() -> callback.onFailure(ApiCall.this, t));
            }
        });
    }
}
