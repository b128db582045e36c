// Stands in for the app's own HTTP backend (which can't be had): a small server on 127.0.0.1 that keeps its data in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

/** Answers every path the app calls, in the ret/msg/element envelope it parses. */
public final class StubServer {
    /** A request handler; returns the element, a full envelope (a JsonObject holding "ret"), or raw bytes. */
    interface H { Object h(Req r) throws Exception; }

    /** An error answer: a non-zero ret with its message. */
    static final class Fail extends RuntimeException {
        final int ret;
        Fail(int ret, String msg) { super(msg); this.ret = ret; }
    }

    /** A reply that is not JSON (a downloaded file). */
    static final class Raw {
        final byte[] body; final String type;
        Raw(byte[] body, String type) { this.body = body; this.type = type; }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final Map<String, H> routes = new HashMap<>();
    final Db db;
    private final HttpServer http;

    private StubServer(HttpServer http, Db db) {
        this.http = http;
        this.db = db;
        Account.register(this);
        Orders.register(this);
        Project.register(this);
        Stock.register(this);
        Money.register(this);
        Visits.register(this);
        Sales.register(this);
    }

    /** Binds 127.0.0.1 on a free port, loads the seed and starts answering. */
    public static StubServer start() throws IOException {
        return start(0);
    }

    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        JsonObject seed;
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) throw new IOException("stubserver/seed.json not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        StubServer s = new StubServer(http, new Db(seed));
        s.db.init("http://127.0.0.1:" + http.getAddress().getPort());
        http.createContext("/", s::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return s;
    }

    public String baseUrl() {
        return db.base;
    }

    /** The last SMS code the stand-in "sent" to a mobile (its SMS outbox), or null. */
    public static String lastSms(String mobile) {
        return Account.SMS.get(mobile);
    }

    /** One record of the server's data as JSON, or null: what a job changed, for a test to look at. */
    public String record(String coll, String field, String value) {
        synchronized (db) {
            JsonObject o = db.find(coll, field, value);
            return o == null ? null : o.toString();
        }
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
    }

    /** Registers one handler under one or more space-separated route keys. */
    void on(String keys, H h) {
        for (String k : keys.split(" ")) routes.put(k.toLowerCase(Locale.ROOT), h);
    }

    private H route(String path) {
        String p = path.replaceAll("^/+|/+$", "").toLowerCase(Locale.ROOT);
        String[] seg = p.split("/+");
        int n = seg.length;
        for (int from = 0; from < n; from++) {
            H h = routes.get(String.join("/", java.util.Arrays.copyOfRange(seg, from, n)));
            if (h != null) return h;
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json; charset=utf-8";
        int code = 200;
        try {
            Req r = new Req(db, ex.getRequestURI().getPath(), params(ex), ex.getRequestMethod());
            if (Boolean.getBoolean("stubserver.log")) System.out.println("[stubserver] " + r.method + " " + r.path + " " + r.p);
            String file = ex.getRequestURI().getPath().replaceAll("^/+", "");
            H h = route(r.path);
            Object res;
            if (r.method.equals("PUT")) {
                res = new Raw(new byte[0], "text/plain");
            } else if (db.files.containsKey(file)) {
                res = new Raw(db.files.get(file), file.endsWith(".apk") ? "application/vnd.android.package-archive"
                        : file.matches(".*\\.(jpg|jpeg|png)$") ? "image/jpeg" : "application/octet-stream");
            } else if (h == null) {
                code = 404;
                res = envelope(404, "no such path: " + r.path, null);
            } else {
                synchronized (db) {
                    try {
                        res = h.h(r);
                        if (!(res instanceof Raw) && !(res instanceof JsonObject && ((JsonObject) res).has("ret")))
                            res = envelope(0, r.msg, res);
                    } catch (Fail f) {
                        res = envelope(f.ret, f.getMessage(), null);
                    }
                }
            }
            if (res instanceof Raw) {
                out = ((Raw) res).body;
                type = ((Raw) res).type;
            } else {
                out = GSON.toJson((JsonElement) res).getBytes(StandardCharsets.UTF_8);
                if (Boolean.getBoolean("stubserver.log")) System.out.println("[stubserver] <- " + new String(out, StandardCharsets.UTF_8).replaceAll("(?s)^(.{600}).+", "$1..."));
            }
        } catch (Exception e) {
            code = 500;
            out = GSON.toJson(envelope(500, String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equals("HEAD")) { // a HEAD tells the length that a GET would send, and sends no body
            ex.getResponseHeaders().set("Content-Length", String.valueOf(out.length));
            ex.sendResponseHeaders(code, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static JsonObject envelope(int ret, String msg, Object element) {
        JsonObject o = new JsonObject();
        Db.put(o, "ret", ret, "msg", msg);
        o.add("element", GSON.toJsonTree(element));
        return o;
    }

    /** Query string, url-encoded form, multipart form (files kept in the store) or a JSON object body. */
    private Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        byte[] body = readAll(ex.getRequestBody());
        if (ex.getRequestMethod().equals("PUT")) {
            db.files.put(ex.getRequestURI().getPath().replaceAll("^/+", ""), body);
            return p;
        }
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ct.startsWith("multipart/")) {
            multipart(body, ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), p);
        } else if (body.length > 0) {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            if (s.startsWith("{")) {
                JsonParser.parseString(s).getAsJsonObject().entrySet().forEach(e ->
                        p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            } else if (ct.contains("urlencoded") || s.contains("=")) {
                form(s, p);
            } else {
                p.put("_body", s);
                db.files.put(ex.getRequestURI().getPath().replaceAll("^/+", ""), body);
            }
        }
        return p;
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            p.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private void multipart(byte[] body, String boundary, Map<String, String> p) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            String data = part.substring(h + 4).replaceAll("\r\n$", "");
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                String file = db.seq("f") + "_" + head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                db.files.put("files/" + file, bytes);
                p.put(name, db.base + "/files/" + file);
            } else {
                p.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        in.transferTo(b);
        return b.toByteArray();
    }
}
