// Stand-in for the app's API server (api/queryAdIdByPackage, api/getPolicyInfo, /m/<page>):
// it answers from its own data files (packages/<name>.json, policy.properties, pages/<name>).
// Run: java stubs/server/apiserver/ApiServer.java [port]   (from the project root; default 8089)
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class ApiServer {
    private static final String JSON = "application/json; charset=utf-8";

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port, Paths.get("stubs/server/data"));
        System.out.println("ApiServer listening on http://127.0.0.1:" + port + "/");
    }

    public static HttpServer start(int port, Path dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> {
            try {
                handle(ex, dataDir);
            } catch (RuntimeException | IOException e) {
                send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                ex.close();
            }
        });
        server.start();
        return server;
    }

    private static void handle(HttpExchange ex, Path data) throws IOException {
        String path = ex.getRequestURI().getPath();
        boolean post = "POST".equalsIgnoreCase(ex.getRequestMethod());
        if (post && path.equals("/api/queryAdIdByPackage")) {
            String name = form(ex).getOrDefault("packageName", "");
            Path file = data.resolve("packages").resolve(name + ".json");
            if (safe(name) && Files.isRegularFile(file)) {
                send(ex, 200, JSON, Files.readAllBytes(file));
            } else {
                json(ex, "{\"code\":404,\"status\":0,\"msg\":" + q("unknown package " + name) + "}");
            }
        } else if (post && path.equals("/api/getPolicyInfo")) {
            Map<String, String> f = form(ex);
            String id = f.getOrDefault("umengid", "");
            Properties policy = new Properties();
            try (Reader r = Files.newBufferedReader(data.resolve("policy.properties"), StandardCharsets.UTF_8)) {
                policy.load(r);
            }
            String page = policy.getProperty(id);
            if (page == null) {
                json(ex, "{\"code\":404,\"msg\":" + q("unknown umengid " + id) + ",\"obj\":null}");
            } else {
                json(ex, "{\"code\":200,\"msg\":\"ok\",\"obj\":{\"pageUrl\":" + q(page) + ",\"channelId\":"
                        + q(f.getOrDefault("channelId", "")) + ",\"privUid\":" + q(id) + "}}");
            }
        } else if (path.startsWith("/m/") && safe(path.substring(3))
                && Files.isRegularFile(data.resolve("pages").resolve(path.substring(3)))) {
            send(ex, 200, "text/html; charset=utf-8", Files.readAllBytes(data.resolve("pages").resolve(path.substring(3))));
        } else {
            send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static boolean safe(String name) {
        return !name.isEmpty() && !name.contains("/") && !name.contains("\\") && !name.contains("..");
    }

    /** Fields from the query string, then from an urlencoded body (body wins). */
    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> m = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), m);
        parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), m);
        return m;
    }

    private static void parse(String s, Map<String, String> m) {
        if (s == null) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static String q(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        return b.append('"').toString();
    }

    private static void json(HttpExchange ex, String body) throws IOException {
        send(ex, 200, JSON, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
