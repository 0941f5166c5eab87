/* Stand-in for the app's server (not available here): a small HTTP server on the JDK's
   com.sun.net.httpserver. It listens on 127.0.0.1:80 (system property server.port overrides the port),
   and with HTTPS on port 443 (server.tlsPort) for the hosts the app loads over https (Tls.java);
   stubs/hosts points the app's *.example hosts there. One context "/" hands each request to the handler
   the Router holds for its host and path; every request and answer is logged to stdout.
   main() starts it and blocks; tests call startOnce(), and the static test hooks below, which reach the
   running server over HTTP so that they work from any class loader (Robolectric sandboxes). */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public final class StubServer {
    /** Host of the test-control paths (never used by the app). */
    static final String CONTROL_HOST = "localhost";
    private static final String RUNNING = "server.stub.running";

    private static HttpServer httpServer;
    private static HttpsServer httpsServer;
    private static final Router ROUTER = new Router();

    static {
        FilesHandlers.register(ROUTER);
        SharedHandlers.register(ROUTER);
        StartHandlers.register(ROUTER);
        LoginHandlers.register(ROUTER);
        HomeHandlers.register(ROUTER);
        AccountHandlers.register(ROUTER);
        MonitoringHandlers.register(ROUTER);
        ReportsHandlers.register(ROUTER);
        DevicesHandlers.register(ROUTER);
        DietSportHandlers.register(ROUTER);
        CommunityHandlers.register(ROUTER);
        DiseaseHandlers.register(ROUTER);
        TongueHandlers.register(ROUTER);
        IndoorHandlers.register(ROUTER);
        HousekeeperHandlers.register(ROUTER);
        WatchHandlers.register(ROUTER);
        StrokeHandlers.register(ROUTER);
        ControlHandlers.register(ROUTER);
    }

    private StubServer() {
    }

    public static int port() {
        return Integer.getInteger("server.port", 80);
    }

    public static void main(String[] args) throws Exception {
        start(false);
        System.out.println("[server] listening on 127.0.0.1:" + port());
        Thread.currentThread().join();
    }

    /** Starts the server once per JVM, on daemon threads (a second call, from any class loader, does nothing). */
    public static synchronized void startOnce() {
        if (System.getProperty(RUNNING) != null) return;
        final AtomicReference<Exception> failure = new AtomicReference<>();
        // HttpServer's dispatcher thread takes its daemon flag from the thread that starts it.
        Thread starter = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    start(true);
                } catch (Exception e) {
                    failure.set(e);
                }
            }
        }, "stub-server-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (failure.get() != null) throw new IllegalStateException("stub server did not start", failure.get());
        System.setProperty(RUNNING, String.valueOf(port()));
    }

    private static void start(final boolean daemon) throws IOException {
        // Another test JVM on this machine may hold the port: wait for it (up to ten minutes) rather than fail.
        long giveUp = System.currentTimeMillis() + 600_000;
        while (true) {
            try {
                httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port()), 0);
                break;
            } catch (java.net.BindException e) {
                if (System.currentTimeMillis() > giveUp) throw e;
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                    throw e;
                }
            }
        }
        httpServer.createContext("/", StubServer::dispatch);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(daemon);
            return t;
        });
        httpServer.setExecutor(pool);
        httpServer.start();
        httpsServer = HttpsServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("server.tlsPort", 443)), 0);
        httpsServer.setHttpsConfigurator(new HttpsConfigurator(Tls.context()));
        httpsServer.createContext("/", StubServer::dispatch);
        httpsServer.setExecutor(pool);
        httpsServer.start();
    }

    private static void dispatch(HttpExchange ex) throws IOException {
        Reply reply;
        String what = ex.getRequestMethod() + " " + ex.getRequestURI();
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) host = CONTROL_HOST;
            host = host.toLowerCase();
            int colon = host.lastIndexOf(':');
            if (colon > 0 && !host.endsWith("]")) host = host.substring(0, colon);
            if (host.equals("127.0.0.1")) host = CONTROL_HOST;
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = Request.readAll(in);
            }
            Request req = new Request(ex.getRequestMethod(), host, ex.getRequestURI().getPath(),
                    ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"), body);
            what = req.toString();
            Handler h = ROUTER.find(req.host, req.path);
            if (h == null) {
                reply = Reply.notFound(req.host + req.path);
            } else {
                try {
                    reply = h.handle(req);
                } catch (Fail f) {
                    reply = Reply.envelope(f.code, f.getMessage(), null);
                }
            }
        } catch (Exception e) {
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw));
            System.out.println("[server] error in " + what + "\n" + sw);
            reply = new Reply(500, "application/json;charset=utf-8",
                    Json.toJson(Json.obj("code", "500", "msg", "server error: " + e)).getBytes(StandardCharsets.UTF_8));
        }
        log(what, reply);
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(reply.body);
        }
    }

    private static void log(String what, Reply reply) {
        String shown;
        if (reply.contentType.startsWith("application/json") || reply.contentType.startsWith("text/")) {
            shown = new String(reply.body, StandardCharsets.UTF_8);
            if (shown.length() > 300) shown = shown.substring(0, 300) + "...";
        } else {
            shown = reply.contentType + ", " + reply.body.length + " bytes";
        }
        System.out.println("[server] " + what + " -> " + reply.status + " " + shown);
    }

    // ---- test hooks: a test's own call sets what the server answers ----

    /** Makes a user VIP (or not): getIsVipInfo and the VIP checks answer accordingly. */
    public static void setVip(String userId, boolean vip) {
        control("/__control/vip", "userId", userId, "vip", String.valueOf(vip));
    }

    /** Marks an order paid: the pay queries for it answer paid from now on. */
    public static void markOrderPaid(String orderNum) {
        control("/__control/paid", "orderNum", orderNum);
    }

    /** The last SMS code the server made for a phone (as printed in its log), or "" when none. */
    public static String smsCode(String phone) {
        return control("/__control/sms", "phone", phone);
    }

    /** Puts the store back to its seed data, so that a test does not see what an earlier test stored. */
    public static void reset() {
        control("/__control/reset");
    }

    /** A table of the store as JSON text (for tests asserting what the server now holds). */
    public static String dump(String table) {
        return control("/__control/dump", "table", table);
    }

    private static String control(String path, String... nameValues) {
        try {
            StringBuilder q = new StringBuilder();
            for (int i = 0; i + 1 < nameValues.length; i += 2) {
                q.append(q.length() == 0 ? "" : "&").append(nameValues[i]).append('=')
                        .append(URLEncoder.encode(nameValues[i + 1] == null ? "" : nameValues[i + 1], "UTF-8"));
            }
            URL url = new URL("http://127.0.0.1:" + port() + path + "?" + q);
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                String text = in == null ? "" : new String(Request.readAll(in), StandardCharsets.UTF_8);
                if (c.getResponseCode() >= 400) throw new IllegalStateException(path + ": " + text);
                return text;
            }
        } catch (IOException e) {
            throw new IllegalStateException("stub server not reachable on port " + port(), e);
        }
    }
}
