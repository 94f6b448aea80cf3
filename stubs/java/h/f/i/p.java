// Stand-in for the RxHttp request builder, written for this app: a form POST to the server's
// base address plus a path (see r for sending it).
package h.f.i;

import java.util.LinkedHashMap;
import java.util.Map;

public class p {
    private static String baseUrl = "";

    final String url;
    final Map<String, String> form = new LinkedHashMap<>();

    p(String url) {
        this.url = url;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url == null ? "" : url;
    }

    public static p n(String path) {
        String sep = baseUrl.isEmpty() || baseUrl.endsWith("/") || path.startsWith("/") ? "" : "/";
        return new r(baseUrl + sep + path);
    }

    public p d(String key, Object value) {
        form.put(key, value == null ? "" : String.valueOf(value));
        return this;
    }
}
