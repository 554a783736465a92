package unnamed;

/**
 * Result of a call to a server; always called on the main thread.
 */
public interface ApiCallback<T> {

    void onResult(boolean success, T data, String message, Throwable error);
}
