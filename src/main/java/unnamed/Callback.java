package unnamed;

/**
 * Result of an npay SDK operation: data on success, else the reason and the exception if any.
 */
public interface Callback<T> {

    void onResult(boolean succeed, T data, String error, Throwable exception);
}
