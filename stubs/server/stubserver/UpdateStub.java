/*
 * The update server (part of the stand-in, see StubServers; the app names it update.example:10080):
 * releases are published by POST /apk/publish?versionName=..&versionCode=..&force=true|false with
 * the APK as the body; GET /apk/version answers the release published last (publishing an older
 * one again rolls back) in the shape of the app's AppUpdateInfo, GET /apk/<outputFile> the APK. It
 * starts with the installed version 1.0 (no APK body).
 */
package stubserver;

import cn.torrilia.app.apis.stubs.AppUpdateInfo;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class UpdateStub {

    /** The APK of each release, by its outputFile name. */
    private static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();

    private static volatile AppUpdateInfo latest;

    private UpdateStub() {
    }

    static void register(HttpServer update) {
        publish("1.0", 1, false, new byte[0]);
        update.createContext("/apk/", UpdateStub::handle);
    }

    private static synchronized void publish(String versionName, int versionCode, boolean force, byte[] apk) {
        AppUpdateInfo info = new AppUpdateInfo();
        info.setVersionName(versionName);
        info.setVersionCode(versionCode);
        info.set_force(force);
        info.setSize(apk.length);
        info.setOutputFile("torrilia-" + versionName + ".apk");
        FILES.put(info.getOutputFile(), apk);
        latest = info;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/apk/".length());
        if ("version".equals(name)) {
            Http.json(exchange, latest);
        } else if ("publish".equals(name) && "POST".equals(exchange.getRequestMethod())) {
            Map<String, String> params = new HashMap<>();
            Http.parse(exchange.getRequestURI().getRawQuery(), params);
            try {
                publish(params.get("versionName"), Integer.parseInt(params.get("versionCode")),
                        Boolean.parseBoolean(params.get("force")), Http.bytes(exchange));
                Http.json(exchange, latest);
            } catch (RuntimeException e) {
                Http.send(exchange, 400, "text/plain", "versionName and versionCode are needed".getBytes(StandardCharsets.UTF_8));
            }
        } else if (FILES.containsKey(name)) {
            Http.send(exchange, 200, "application/vnd.android.package-archive", FILES.get(name));
        } else {
            Http.send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        }
    }
}
