// Stand-in for the app's REST server (api/HttpsApi.kt), for tests and the start command. It listens on
// 127.0.0.1 only, answers every path Api calls in the app's envelope {"code","msg","data"} from state
// it keeps in memory (see Backend), serves /api/html/achievements/detail/{id} pages, stores files PUT
// under /file/ (the OSS uploads) and serves them and the files data.json names.
// Start: java -cp <classes>:<gson-2.8.9.jar> stubserver.StubServer [port]   (prints its URL)
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Backend backend;

    private StubServer(HttpServer http, ExecutorService pool, String dataJson) {
        this.http = http;
        this.pool = pool;
        this.backend = new Backend(dataJson, url());
    }

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stubserver");
                t.setDaemon(true);
                return t;
            });
            StubServer s = new StubServer(http, pool, loadData());
            http.createContext("/", s::handle);
            http.setExecutor(pool);
            http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code made for a mobile (also printed to System.out), for tests. */
    public String lastCode(String mobile) {
        synchronized (backend) { return backend.lastCodes.get(mobile); }
    }

    /** Changes the latest app version checkVersion compares against (initially data.json's). */
    public void setLatestVersion(String version) {
        synchronized (backend) { backend.latestVersion = version; }
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("stubserver listening on " + s.url());
        System.out.flush();
    }

    private static String loadData() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/data.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Path p = Path.of("stubs/stubserver/data.json"); // running from the repo root without the resource
        if (Files.exists(p)) return Files.readString(p, StandardCharsets.UTF_8);
        throw new IOException("/stubserver/data.json not found on the classpath");
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase(java.util.Locale.ROOT);
            String path = ex.getRequestURI().getPath();
            String apiPath = path.replaceAll("/{2,}", "/");
            if (apiPath.length() > 1 && apiPath.endsWith("/")) apiPath = apiPath.substring(0, apiPath.length() - 1);
            if (apiPath.startsWith("/api/html/achievements/detail/")) {
                String html;
                synchronized (backend) { html = backend.achieveHtml(apiPath.substring(apiPath.lastIndexOf('/') + 1)); }
                if (html == null) send(ex, 404, "text/html; charset=utf-8", "<html><body>Not found</body></html>".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else if (apiPath.startsWith("/api/")) {
                api(ex, method, apiPath);
            } else {
                file(ex, method, path, ex.getRequestURI().getRawPath());
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            try { envelope(ex, 500, "服务器错误: " + e, null, List.of()); } catch (IOException ignored) { }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String method, String path) throws IOException {
        Backend.Route route = backend.routes.get(path);
        if (route == null) { envelope(ex, 404, "接口不存在: " + path, null, List.of()); return; }
        if (!route.method().equals(method)) { envelope(ex, 405, "请使用 " + route.method() + " 请求 " + path, null, List.of()); return; }
        JsonObject p = new JsonObject();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            p.addProperty(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (!body.isEmpty()) {
            JsonElement e;
            try { e = JsonParser.parseString(body); } catch (RuntimeException bad) { e = null; }
            if (e == null || !e.isJsonObject()) { envelope(ex, 400, "请求体不是 JSON 对象", null, List.of()); return; }
            e.getAsJsonObject().entrySet().forEach(en -> p.add(en.getKey(), en.getValue()));
        }
        Backend.Call call = new Backend.Call(p, cookie(ex, "authtoken"));
        Object data;
        try {
            synchronized (backend) { data = route.endpoint().run(call); }
        } catch (Backend.ApiError err) {
            envelope(ex, err.code, err.getMessage(), null, List.of());
            return;
        }
        envelope(ex, 200, call.msg, data, call.setCookies);
    }

    /** PUT stores (the OSS upload); GET/HEAD serve stored and data.json files. */
    private void file(HttpExchange ex, String method, String path, String rawPath) throws IOException {
        if (method.equals("PUT") || method.equals("POST")) {
            if (!path.startsWith("/file/")) { send(ex, 403, "text/plain; charset=utf-8", "uploads go under /file/".getBytes(StandardCharsets.UTF_8)); return; }
            byte[] bytes = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && (type.startsWith("application/json;charset:") || type.startsWith("application/x-www-form-urlencoded")
                    || type.startsWith("application/octet-stream"))) type = null; // client defaults: go by the extension
            synchronized (backend) { backend.putFile(path, bytes, type); }
            send(ex, 200, null, new byte[0]);
            return;
        }
        if (!method.equals("GET") && !method.equals("HEAD")) { send(ex, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8)); return; }
        byte[] bytes;
        String type;
        synchronized (backend) {
            String key = backend.files.containsKey(path) ? path : rawPath;
            bytes = backend.files.get(key);
            type = backend.fileTypes.get(key);
        }
        if (bytes == null) { send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8)); return; }
        if (method.equals("HEAD")) {
            ex.getResponseHeaders().add("Content-Type", type);
            ex.getResponseHeaders().add("Content-Length", String.valueOf(bytes.length));
            ex.sendResponseHeaders(200, -1);
            return;
        }
        send(ex, 200, type, bytes);
    }

    // ---------------------------------------------------------------- output

    private static void envelope(HttpExchange ex, int code, String msg, Object data, List<String> cookies) throws IOException {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        for (String c : cookies) ex.getResponseHeaders().add("Set-Cookie", c);
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(m).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private static String cookie(HttpExchange ex, String name) {
        List<String> headers = ex.getRequestHeaders().get("Cookie");
        if (headers == null) return null;
        for (String h : headers)
            for (String part : h.split(";")) {
                String t = part.trim();
                if (t.startsWith(name + "=")) return t.substring(name.length() + 1);
            }
        return null;
    }
}
