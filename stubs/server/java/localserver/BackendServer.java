/*
 * Local stand-in for the app's backend server.
 *
 * The app sends every request to getString(R.string.api_url) + an endpoint name. The real service
 * can't be reached from here, so this small server answers the same contract (shared/API.md) on
 * the loopback address, http://127.0.0.1:8089/api/<Name>, using only the JDK's HTTP server and
 * Gson. Its catalogue (contents, categories, tags, academy courses, pages, packages) comes from
 * stubs/server/seed.json; accounts, tokens, comments, likes, favourites, viewed parts, orders and
 * contact messages are kept in memory while it runs. Media and pictures are small placeholder
 * files from stubs/server/media, served with Content-Length and byte ranges. Billing always
 * answers unpaid. Verification codes and reset passwords, which the real service sends by SMS or
 * e-mail, are printed as "[localserver] code for <user>: 123456" and kept for lastCode().
 *
 * Start: stubs/server/run.sh [port]. In tests: BackendServer.ensureStarted() (or start(port)),
 * BackendServer.lastCode("9121234567"), server.reset(), server.stop().
 */
package localserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    public static final String HOST = "127.0.0.1";
    public static final int DEFAULT_PORT = 8089;

    private static final Map<Integer, BackendServer> RUNNING = new HashMap<>();
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final Map<String, String> PASSWORDS = new ConcurrentHashMap<>();

    private final HttpServer http;
    private final ExecutorService pool;
    private final int requestedPort;
    private final String base;
    private final Path seedFile, mediaDir;
    private Store store; // guarded by this
    private Api api;     // guarded by this

    private BackendServer(int port) throws IOException {
        requestedPort = port;
        seedFile = seedPath();
        mediaDir = seedFile.toAbsolutePath().getParent().resolve("media");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOST), port), 0);
        base = "http://" + HOST + ":" + http.getAddress().getPort();
        reset();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "localserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        log("listening on " + apiUrl() + " (seed " + seedFile + ")");
    }

    /** Starts a server on the port (0 picks a free one), or returns the one this JVM already runs there. */
    public static synchronized BackendServer start(int port) throws IOException {
        BackendServer running = port == 0 ? null : RUNNING.get(port);
        if (running != null) return running;
        BackendServer s = new BackendServer(port);
        RUNNING.put(port == 0 ? s.port() : port, s);
        return s;
    }

    /** The server on 127.0.0.1:8089 (the app's api_url), started on the first call only. */
    public static synchronized BackendServer ensureStarted() {
        try {
            return start(DEFAULT_PORT);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on " + HOST + ":" + DEFAULT_PORT + " (another server running?)", e);
        }
    }

    public void stop() {
        synchronized (BackendServer.class) {
            RUNNING.values().remove(this);
        }
        http.stop(0);
        pool.shutdownNow();
        log("stopped " + base);
    }

    /** Back to the seed data: accounts, tokens, comments, likes, favourites and orders made since are dropped. */
    public synchronized void reset() {
        try {
            store = new Store(Files.readString(seedFile, StandardCharsets.UTF_8), base);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + seedFile.toAbsolutePath(), e);
        }
        api = new Api(store, base);
    }

    public int port() { return http.getAddress().getPort(); }

    /** http://127.0.0.1:port (no trailing slash); media, pictures and avatars live under it. */
    public String baseUrl() { return base; }

    /** The value the app's api_url names: http://127.0.0.1:port/api/ */
    public String apiUrl() { return base + "/api/"; }

    /** The last verification code "sent" to a phone (with or without its leading 0) or e-mail, or null. */
    public static String lastCode(String username) { return CODES.get(key(username)); }

    /** The last password UnifiedForgetPasswordCustomer "sent" to a phone or e-mail, or null. */
    public static String lastPassword(String username) { return PASSWORDS.get(key(username)); }

    private static String key(String username) {
        String k = Store.login(username);
        return k == null ? String.valueOf(username) : k;
    }

    /** Stands in for an SMS or e-mail: the log line is what the user would read. */
    static void sent(String what, String to, String value) {
        (what.equals("code") ? CODES : PASSWORDS).put(to, value);
        log((what.equals("code") ? "code" : "new password") + " for " + to + ": " + value);
    }

    static void log(String msg) { System.out.println("[localserver] " + msg); }

    private static Path seedPath() {
        String prop = System.getProperty("localserver.seed");
        if (prop != null && !prop.isBlank()) return Paths.get(prop);
        Path rel = Paths.get("stubs", "server", "seed.json");
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent())
            if (Files.isRegularFile(dir.resolve(rel))) return dir.resolve(rel);
        return rel;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) api(ex, path.substring(5).replaceAll("/+$", ""));
            else if (path.startsWith("/media/")) media(ex, path);
            else if (path.startsWith("/img/") || path.startsWith("/Content/")) send(ex, image(), "image/jpeg");
            else if (path.startsWith("/avatar/")) avatar(ex, path);
            else plain(ex, 404, "not found");
        } catch (Exception e) {
            log("error on " + ex.getRequestURI() + ": " + e);
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String name) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        boolean raw = name.equals("UpdateCustomerAvatar");
        Req req = new Req(raw ? new byte[0] : body, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("token"));
        Api.Reply reply;
        synchronized (this) {
            try {
                reply = raw ? api.avatar(req, body, ex.getRequestHeaders().getFirst("Content-Type")) : api.call(name, req);
            } catch (RuntimeException e) {
                log("failed " + name + ": " + e);
                reply = Api.fail(0, "server error: " + e.getMessage());
            }
        }
        log(ex.getRequestMethod() + " /api/" + name + " -> " + reply.http + " Status " + reply.status);
        byte[] out = reply.envelope().toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.http, out.length);
        ex.getResponseBody().write(out);
    }

    /** /media/<ContentID>/<PartNo>/<quality>.<ext>: 403 unless the part is free. */
    private void media(HttpExchange ex, String path) throws IOException {
        String[] seg = path.split("/");
        Store.Part part = null;
        int quality = -1;
        if (seg.length == 5) try {
            int contentId = Integer.parseInt(seg[2]), partNo = Integer.parseInt(seg[3]);
            quality = Integer.parseInt(seg[4].replaceAll("\\..*$", ""));
            synchronized (this) {
                Store.Content c = store.contents.get(contentId);
                if (c != null && partNo >= 1 && partNo <= c.parts.size() && c.qualities.contains(quality))
                    part = c.parts.get(partNo - 1);
            }
        } catch (NumberFormatException ignored) { }
        if (part == null || !seg[4].endsWith("." + part.ext())) { plain(ex, 404, "no such media"); return; }
        if (!part.available()) { plain(ex, 403, "payment required: this item is not free"); return; }
        boolean audio = part.ext().equals("mp3");
        send(ex, Files.readAllBytes(mediaDir.resolve(audio ? "audio.mp3" : "video.mp4")), audio ? "audio/mpeg" : "video/mp4");
    }

    private byte[] image() throws IOException { return Files.readAllBytes(mediaDir.resolve("image.jpg")); }

    /** /avatar/<CustomerID>/<version>.<ext>: the bytes the user uploaded. */
    private void avatar(HttpExchange ex, String path) throws IOException {
        String[] seg = path.split("/");
        Store.Account a = null;
        synchronized (this) {
            try { a = store.accounts.get(Integer.parseInt(seg[2])); } catch (RuntimeException ignored) { }
        }
        if (a == null || a.avatar == null) plain(ex, 404, "no avatar");
        else send(ex, a.avatar, a.avatarType);
    }

    private static void plain(HttpExchange ex, int code, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        ex.getResponseBody().write(b);
    }

    /** Sends bytes with Content-Length, honouring a single "Range: bytes=a-b", "a-" or "-n". */
    private static void send(HttpExchange ex, byte[] data, String type) throws IOException {
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", type);
        h.set("Accept-Ranges", "bytes");
        long from = 0, to = data.length - 1;
        int code = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.trim().startsWith("bytes=") && !range.contains(",")) {
            String[] ab = range.trim().substring(6).split("-", 2);
            try {
                if (ab[0].isBlank()) from = Math.max(0, data.length - Long.parseLong(ab[1].trim()));
                else {
                    from = Long.parseLong(ab[0].trim());
                    if (ab.length > 1 && !ab[1].isBlank()) to = Math.min(to, Long.parseLong(ab[1].trim()));
                }
                if (from > to || from >= data.length) {
                    h.set("Content-Range", "bytes */" + data.length);
                    ex.sendResponseHeaders(416, -1);
                    return;
                }
                code = 206;
                h.set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                from = 0; to = data.length - 1; // a malformed range gets the whole file
            }
        }
        int length = (int) (to - from + 1);
        if (ex.getRequestMethod().equalsIgnoreCase("HEAD")) {
            h.set("Content-Length", String.valueOf(length));
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, length);
        ex.getResponseBody().write(data, (int) from, length);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        BackendServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
