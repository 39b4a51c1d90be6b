package com.ralrenor.stubserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's backend, whose hosts in the code are placeholders under .example: one
 * HTTPS server that answers every path the app calls, for every host the code names, from its own
 * store. The routes come from data/routes.tsv (method, host, path, whether the app sends an access
 * token, handler kind, collection, where the answer goes in the response class, its shape);
 * catalogue content from data/&lt;collection&gt;.json; composed answers from data/views/.
 *
 * Usage: StubServer [https port (443)] [save folder, or - for none] [http port (80 with 443,
 * else none)]. Work files (key store, trust store, hosts file) go to the folder named by
 * -Dstub.work (default target/ beside data/), made with the JDK's keytool when missing. Log lines
 * go to standard output, the OTPs among them.
 */
public final class StubServer {
    static final String STORE_PASSWORD = "stubserver";
    /** The loopback address it listens on and points the hosts at (-Dstub.bind; servers side by side use 127.0.0.N). */
    static final String BIND = System.getProperty("stub.bind", "127.0.0.1");
    final Path data;
    final Store store;
    final Tokens tokens;
    final List<Route> routes = new ArrayList<>();
    final Set<String> hosts = new LinkedHashSet<>();
    final SecureRandom random = new SecureRandom();

    static final class Route {
        String method, host, path, kind, collection, envelope, shape, responseClass, messages;
        /** The status word of a success answer: "success", or as the service writes it (eleventh column). */
        String ok;
        boolean auth;
    }

    /** An answer other than success: its HTTP status, the app's error code and message. */
    static final class Failure extends RuntimeException {
        final int status;
        final String code;

        Failure(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** A service's refusal that the backend answers in a 200 reply: status failure, its code and message, the message in the payload too. */
    static final class Refusal extends LinkedHashMap<String, Object> {
        final int code;

        Refusal(int code, String message) {
            this.code = code;
            put("message", message);
        }
    }

    StubServer(Path data, Path saveDir) throws IOException {
        this.data = data;
        this.store = new Store(saveDir);
        Map<String, Object> secrets = store.map("server");
        if (!(secrets.get("tokenKey") instanceof String)) {
            byte[] k = new byte[32];
            random.nextBytes(k);
            secrets.put("tokenKey", java.util.Base64.getEncoder().encodeToString(k));
            store.save();
        }
        this.tokens = new Tokens(java.util.Base64.getDecoder().decode((String) secrets.get("tokenKey")),
                Long.getLong("stub.accessSeconds", 3600), Long.getLong("stub.refreshSeconds", 30L * 24 * 3600));
        for (String line : Files.readAllLines(data.resolve("routes.tsv"))) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] c = line.split("\t");
            Route r = new Route();
            r.method = c[0];
            r.host = c[1];
            r.path = c[2];
            r.auth = "true".equals(c[3]);
            r.kind = c[4];
            r.collection = c[5];
            r.envelope = c[6];
            r.shape = c[7];
            r.responseClass = c.length > 8 ? c[8] : "";
            r.messages = c.length > 9 && !"-".equals(c[9]) ? c[9] : null;
            r.ok = c.length > 10 ? c[10] : "success";
            routes.add(r);
            if (!"*".equals(r.host)) hosts.add(r.host);
        }
        hosts.addAll(Files.readAllLines(data.resolve("hosts.txt")).stream().map(String::trim).filter(s -> !s.isEmpty()).toList());
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 443;
        Path saveDir = args.length > 1 && !"-".equals(args[1]) ? Paths.get(args[1]) : null;
        Path data = Paths.get(System.getProperty("stub.data", locate("data")));
        Path work = Paths.get(System.getProperty("stub.work", data.resolveSibling("target").toString()));
        StubServer server = new StubServer(data, saveDir);
        Files.createDirectories(work);
        server.writeHostsFile(work.resolve("hosts"));
        Path keyStore = work.resolve("server.p12");
        if (!Files.exists(keyStore)) server.makeKeyStores(work);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(BIND, port), 64);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext(keyStore)));
        https.createContext("/", server::handle);
        https.setExecutor(Executors.newCachedThreadPool());
        https.start();
        // One service of the app (similar-image ranking) is called over plain http.
        int httpPort = args.length > 2 ? Integer.parseInt(args[2]) : port == 443 ? 80 : -1;
        if (httpPort > 0) {
            HttpServer http = HttpServer.create(new InetSocketAddress(BIND, httpPort), 64);
            http.createContext("/", server::handle);
            http.setExecutor(Executors.newCachedThreadPool());
            http.start();
            System.out.println("stub server listening on http port " + httpPort);
        }
        System.out.println("stub server listening on https port " + port + " for " + server.hosts.size()
                + " hosts, " + server.routes.size() + " routes; hosts file " + work.resolve("hosts")
                + ", trust store " + work.resolve("truststore.p12") + " (password " + STORE_PASSWORD + ")");
    }

    /** data/ beside this program's source tree, from the working directory. */
    private static String locate(String name) {
        for (String p : new String[]{name, "stubs/server/" + name}) {
            if (Files.isDirectory(Paths.get(p))) return p;
        }
        return name;
    }

    void writeHostsFile(Path file) throws IOException {
        StringBuilder b = new StringBuilder("127.0.0.1 localhost\n");
        for (String h : hosts) b.append(BIND).append(' ').append(h).append('\n');
        Files.writeString(file, b.toString());
    }

    /** A key pair for every host (one certificate, its names in the SAN), and a trust store with it. */
    void makeKeyStores(Path work) throws IOException, InterruptedException {
        String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
        StringBuilder san = new StringBuilder("SAN=dns:localhost,ip:127.0.0.1");
        for (String h : hosts) san.append(",dns:").append(h);
        Path cert = work.resolve("server.cer");
        run(keytool, "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=stub backend", "-ext", san.toString(), "-storetype", "PKCS12",
                "-keystore", work.resolve("server.p12").toString(), "-storepass", STORE_PASSWORD);
        run(keytool, "-exportcert", "-alias", "stub", "-keystore", work.resolve("server.p12").toString(),
                "-storepass", STORE_PASSWORD, "-file", cert.toString());
        Files.deleteIfExists(work.resolve("truststore.p12"));
        run(keytool, "-importcert", "-noprompt", "-alias", "stub", "-file", cert.toString(), "-storetype", "PKCS12",
                "-keystore", work.resolve("truststore.p12").toString(), "-storepass", STORE_PASSWORD);
    }

    private static void run(String... cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IOException(String.join(" ", cmd) + ": " + out);
    }

    private static SSLContext sslContext(Path keyStore) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore.toFile())) {
            ks.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, STORE_PASSWORD.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    // ---------------------------------------------------------------- requests

    void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "").toLowerCase();
        String path = ex.getRequestURI().getPath();
        int status = 200;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/upload/")) {
                status = upload(ex, method, path.substring(8), body);
                return;
            }
            if (path.startsWith("/img/")) { // the catalogue's images: one plain placeholder picture for each
                send(ex, status, Files.readAllBytes(data.resolve("placeholder.png")), "image/png", Map.of());
                return;
            }
            if (path.endsWith(".html")) { // the content pages (policies, terms) that the app's web views open
                byte[] page = Account.page(this, path);
                send(ex, status = page == null ? 404 : 200, page == null ? new byte[0] : page, "text/html; charset=utf-8", Map.of());
                return;
            }
            Route r = find(method, host, path);
            if (r == null) throw new Failure(404, "E404", "No such service: " + method + " " + host + path);
            Map<String, Object> req = request(ex.getRequestURI().getRawQuery(), body);
            if (r.path.endsWith("/") && path.length() > r.path.length()) req.put("id", path.substring(r.path.length()));
            Map<String, String> outHeaders = new LinkedHashMap<>();
            Object payload = Handlers.run(this, r, req, ex.getRequestHeaders(), outHeaders);
            send(ex, 200, envelope(r, payload), outHeaders);
        } catch (Failure f) {
            status = f.status;
            send(ex, f.status, error(f.code, f.getMessage()), Map.of());
        } catch (RuntimeException e) {
            status = 500;
            e.printStackTrace();
            send(ex, 500, error("E500", "Server error: " + e), Map.of());
        } finally {
            System.out.println(method + " " + host + path + " -> " + status);
            ex.close();
        }
    }

    Route find(String method, String host, String path) {
        Route best = null;
        int bestScore = -1;
        for (Route r : routes) {
            boolean exact = r.path.equals(path) || (r.path.contains("*") && segmentsMatch(r.path, path));
            if (!exact && !(r.path.endsWith("/") && path.startsWith(r.path))) continue;
            if (!r.host.equals(host) && !"*".equals(r.host)) continue; // a route answers its own host's path only
            int score = (exact ? 4 : 0) + (r.method.equals(method) ? 1 : 0);
            if (score > bestScore) {
                best = r;
                bestScore = score;
            }
        }
        return best;
    }

    /** A route path with "*" segments (any one segment, such as the profession or language code). */
    private static boolean segmentsMatch(String pattern, String path) {
        String[] p = pattern.split("/", -1);
        String[] q = path.split("/", -1);
        if (p.length != q.length) return false;
        for (int k = 0; k < p.length; k++) {
            if (!p[k].equals("*") && !p[k].equals(q[k])) return false;
        }
        return true;
    }

    /** Query parameters (a jsonQuery parameter is JSON) merged with a JSON object body. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> request(String rawQuery, byte[] body) {
        Map<String, Object> req = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                Object parsed = null;
                if ("jsonQuery".equals(k)) {
                    try {
                        parsed = Json.parse(v);
                    } catch (RuntimeException e) {
                        throw new Failure(400, "E400", "jsonQuery is not JSON");
                    }
                }
                if (parsed instanceof Map) req.putAll(untype((Map<String, Object>) parsed));
                else req.put(k, v);
            }
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            try {
                req.putAll((Map<String, Object>) Json.parse(text));
            } catch (RuntimeException e) {
                throw new Failure(400, "E400", "The body is not JSON");
            }
        }
        return req;
    }

    /**
     * The app's query writer adds Jackson type information to values declared as Object
     * (["java.lang.String","x"]); the plain values are kept.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> untype(Map<String, Object> m) {
        for (Map.Entry<String, Object> e : m.entrySet()) {
            Object v = e.getValue();
            if (v instanceof List && ((List<Object>) v).size() == 2 && ((List<Object>) v).get(0) instanceof String
                    && ((String) ((List<Object>) v).get(0)).startsWith("java.")) {
                e.setValue(((List<Object>) v).get(1));
            } else if (v instanceof Map) {
                untype((Map<String, Object>) v);
            }
        }
        return m;
    }

    private int upload(HttpExchange ex, String method, String key, byte[] body) throws IOException {
        if ("PUT".equals(method) || "POST".equals(method)) {
            store.putUpload(key, body);
            System.out.println("upload stored: " + key + " (" + body.length + " bytes)");
            send(ex, 200, new byte[0], "text/plain", Map.of());
            return 200;
        }
        byte[] data = store.getUpload(key);
        if (data == null) {
            send(ex, 404, error("E404", "No such file"), Map.of());
            return 404;
        }
        send(ex, 200, data, "application/octet-stream", Map.of());
        return 200;
    }

    // ---------------------------------------------------------------- answers

    /** The success answer: RestResponse's fields, the payload placed where the response class reads it. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> envelope(Route r, Object payload) {
        Map<String, Object> out = new LinkedHashMap<>();
        boolean refused = payload instanceof Refusal;
        out.put("status", refused ? "failure" : r.ok);
        out.put("statusCode", refused ? ((Refusal) payload).code : 200);
        out.put("message", refused ? ((Refusal) payload).get("message") : r.messages == null || !"get".equals(r.kind) ? "Success" : r.messages.split("\\|")[isEmpty(payload) ? 1 : 0]);
        out.put("requestId", UUID.randomUUID().toString());
        Object value = Handlers.shape(r, payload);
        if ("-".equals(r.envelope)) {
            if (value instanceof Map) {
                for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                    out.putIfAbsent(e.getKey(), e.getValue());
                }
            }
            return out;
        }
        String[] keys = r.envelope.split("\\.");
        Map<String, Object> m = out;
        for (int k = 0; k < keys.length - 1; k++) {
            Map<String, Object> inner = new LinkedHashMap<>();
            m.put(keys[k], inner);
            m = inner;
        }
        m.put(keys[keys.length - 1], value);
        if (keys.length > 1 && value instanceof List) {
            // totals beside a paged list, under the names such wrappers use
            int total = Handlers.lastTotal.get() == null ? ((List<Object>) value).size() : Handlers.lastTotal.get();
            for (String n : new String[]{"total", "totalCount", "totalRecords", "totalResults", "count"}) m.put(n, total);
        }
        return out;
    }

    /** A payload that holds nothing: no record was found. */
    private static boolean isEmpty(Object payload) {
        return payload == null || payload instanceof Map && ((Map<?, ?>) payload).isEmpty()
                || payload instanceof List && ((List<?>) payload).isEmpty();
    }

    /** The error shape that the error handlers parse into RestResponse: exception.error.{code,message,details}. */
    static Map<String, Object> error(String code, String message) {
        Map<String, Object> err = new LinkedHashMap<>();
        err.put("code", code);
        err.put("message", message);
        err.put("description", message);
        err.put("details", new ArrayList<>());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", "error");
        out.put("message", message);
        out.put("exception", Map.of("error", err));
        return out;
    }

    private static void send(HttpExchange ex, int status, Map<String, Object> json, Map<String, String> headers) throws IOException {
        send(ex, status, Json.write(json).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8", headers);
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type, Map<String, String> headers) throws IOException {
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", type);
        for (Map.Entry<String, String> e : headers.entrySet()) putExact(h, e.getKey(), e.getValue());
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    /**
     * Headers normalizes names to "Xxxx" case, while the app looks the token headers up by their
     * exact names (hedisAccessToken, hedisRefreshToken). The name is put as written when the
     * module is open to this program (--add-opens jdk.httpserver/com.sun.net.httpserver=ALL-UNNAMED,
     * or the jar's Add-Opens entry); otherwise it goes under the normalized name.
     */
    @SuppressWarnings("unchecked")
    private static void putExact(Headers h, String name, String value) {
        try {
            Field f = Headers.class.getDeclaredField("map");
            f.setAccessible(true);
            ((Map<String, List<String>>) f.get(h)).put(name, new ArrayList<>(List.of(value)));
        } catch (ReflectiveOperationException | RuntimeException e) {
            h.set(name, value);
        }
    }
}
