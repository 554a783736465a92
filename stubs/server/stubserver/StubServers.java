/*
 * The stand-in servers of the app (not part of the app): its own HTTPS backend, the third-party
 * APIs and the sites whose host names the app's code gives, all on this machine. Every answer is
 * computed from the request and the in-memory state. Started by tests in-process, or by
 * `mvn -q test-compile exec:java@stub-servers` (README).
 */
package stubserver;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServers {

    /** The app's own backend (HTTPS, key for localhost in stubs/server/server.p12). */
    public static final int BACKEND_PORT = 18443;
    /** Third-party APIs whose address is a setting of the app; the backend's pictures and pages. */
    public static final int API_PORT = 18080;
    /** The update server, named by the app's code as update.example:10080. */
    public static final int UPDATE_PORT = 10080;
    /** The Meihekou guidance site, named by the app's code as meihekou.jlzwfw.gov.cn (port 80). */
    public static final int GUIDANCE_PORT = 80;

    static HttpsServer backend;
    static HttpServer api;
    static HttpServer update;
    static HttpServer guidance;

    private StubServers() {
    }

    public static synchronized void start() throws Exception {
        if (backend != null) {
            return;
        }
        backend = HttpsServer.create(new InetSocketAddress("127.0.0.1", BACKEND_PORT), 0);
        backend.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        api = HttpServer.create(new InetSocketAddress("127.0.0.1", API_PORT), 0);
        update = HttpServer.create(new InetSocketAddress("127.0.0.1", UPDATE_PORT), 0);
        guidance = HttpServer.create(new InetSocketAddress("127.0.0.1", GUIDANCE_PORT), 0);

        // each part of the stand-in registers its paths here
        AuthStub.register(backend);
        AccountStub.register(backend);
        UpdateStub.register(update);
        GovAffairStub.register(backend, api);
        MeihekouStub.register(guidance);
        TrafficStub.register(api);
        MedicareStub.register(backend);
        NpayStub.register(backend);
        WeatherStub.register(api);
        NoticeStub.register(backend, api);

        for (HttpServer server : new HttpServer[]{backend, api, update, guidance}) {
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
        }
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        char[] password = "changeit".toCharArray();
        try (InputStream in = new FileInputStream(System.getProperty("stub.keystore", "stubs/server/server.p12"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stand-in servers: backend https://localhost:" + BACKEND_PORT
                + ", APIs http://localhost:" + API_PORT + ", update.example:" + UPDATE_PORT
                + ", meihekou.jlzwfw.gov.cn:" + GUIDANCE_PORT);
    }
}
