// Stand-in for the app's outside servers, served over HTTPS on 127.0.0.1:443: the event server
// (tba.example and events.example, POST /doria/larkspur: one event as a JSON object, a batch as a
// JSON array), the IP lookup (ipinfo.io, GET /ip and GET /json) and the speed test's download
// (images.apple.com, GET DOWNLOAD: DOWNLOAD_SIZE bytes). Settings, not code, point the
// app here: -Djdk.net.hosts.file maps those hosts to 127.0.0.1 and the trust store holds this
// server's certificate (both made by scripts/prepare.sh). Every request is recorded; the answers
// come from the fields below, which a test or a run may set.
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class LocalServer {
    /** The path of the image the speed test downloads, and the size served under it. */
    public static final String DOWNLOAD = "/v/imac-with-retina/a/images/overview/5k_image.jpg";
    public static final int DOWNLOAD_SIZE = 4 << 20;

    /** One request as it arrived. */
    public static final class Request {
        public final String method;
        public final String host;
        public final String path;
        public final Headers headers;
        public final String body;

        Request(HttpExchange exchange, String body) {
            method = exchange.getRequestMethod();
            host = exchange.getRequestHeaders().getFirst("Host");
            path = exchange.getRequestURI().getPath();
            headers = exchange.getRequestHeaders();
            this.body = body;
        }
    }

    public final List<Request> requests = new CopyOnWriteArrayList<>();
    /** The status every endpoint answers with; anything but 200 is a failure to the app. */
    public volatile int status = 200;
    /** The country the IP lookup reports for the caller. */
    public volatile String country = System.getProperty("localserver.country", "");
    /** The IP lookup's answer; null answers the caller's own address. */
    public volatile String ip;
    private HttpsServer server;

    /** Starts serving on 127.0.0.1:443, waiting up to two minutes while another process holds the port. */
    public static LocalServer start() throws Exception {
        LocalServer local = new LocalServer();
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        for (int attempt = 0; ; attempt++) {
            try {
                local.server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
                break;
            } catch (BindException e) {
                if (attempt >= 600) throw e;
                Thread.sleep(200);
            }
        }
        local.server.setHttpsConfigurator(new HttpsConfigurator(context));
        local.server.createContext("/", local::handle);
        local.server.start();
        return local;
    }

    public void stop() { server.stop(0); }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Request request = new Request(exchange, body);
        requests.add(request);
        String answer = "";
        if (request.path.equals(DOWNLOAD)) {
            if (status == 200) download(exchange);
            else status(exchange, status, "");
            return;
        }
        if (request.path.equals("/ip") || request.path.equals("/json")) {
            String address = ip != null ? ip : exchange.getRemoteAddress().getAddress().getHostAddress();
            // The JSON answer carries only ip and country; the lookup service it imitates also
            // answers fields such as city and region.
            answer = request.path.equals("/ip") ? address
                    : "{\"ip\":\"" + address + "\",\"country\":\"" + country + "\"}";
        } else if (!request.path.equals("/doria/larkspur")) {
            status(exchange, 404, "");
            return;
        } else if (!isEvents(request)) {
            status(exchange, 400, "");
            return;
        }
        status(exchange, status, status == 200 ? answer : "");
    }

    /** Sends DOWNLOAD_SIZE bytes; a client that stops reading early only ends the transfer. */
    private static void download(HttpExchange exchange) throws IOException {
        exchange.sendResponseHeaders(200, DOWNLOAD_SIZE);
        // The body is all zero bytes, since a new byte array starts zeroed, not image data as the
        // imitated host serves.
        byte[] chunk = new byte[64 * 1024];
        try (OutputStream out = exchange.getResponseBody()) {
            for (int left = DOWNLOAD_SIZE; left > 0; left -= chunk.length) {
                out.write(chunk, 0, Math.min(chunk.length, left));
            }
        } catch (IOException stopped) {
            exchange.close();
        }
    }

    /** tba.example takes one event (a JSON object), events.example a batch (a JSON array). */
    private static boolean isEvents(Request request) {
        try {
            JsonElement json = JsonParser.parseString(request.body);
            return "events.example".equals(request.host) ? json.isJsonArray() : json.isJsonObject();
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static void status(HttpExchange exchange, int code, String answer) throws IOException {
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
