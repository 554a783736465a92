/*
 * Request and reply helpers of the stand-in servers (see StubServers).
 */
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Http {

    static final Gson GSON = new Gson();

    private Http() {
    }

    static String body(HttpExchange exchange) throws IOException {
        return new String(bytes(exchange), StandardCharsets.UTF_8);
    }

    static byte[] bytes(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    /** Query string and, for a form post, the form fields. */
    static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(body(exchange), params);
        }
        return params;
    }

    static void parse(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static void json(HttpExchange exchange, Object reply) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The plain-HTTP server's address under the host name the client reached this one by: pictures
     * and pages go there, as the app loads them with Glide and the web view, not with its
     * certificate.
     */
    static String plainBase(HttpExchange exchange) {
        return "http://" + exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "")
                + ":" + StubServers.API_PORT;
    }

    /** The app backend's reply shape (apis/stubs/ResponseBody): code 0 with a value, or a message. */
    static void backend(HttpExchange exchange, int code, String msg, Object value) throws IOException {
        Map<String, Object> reply = new HashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("value", value);
        json(exchange, reply);
    }
}
