package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * The body of an unsuccessful HTTP reply (OkHttp's ResponseBody), read once.
 */
public class ErrorBody {

    private final ResponseBody body;

    ErrorBody(ResponseBody body) {
        this.body = body;
    }

    public String string() throws IOException {
        return body == null ? "" : body.string();
    }
}
