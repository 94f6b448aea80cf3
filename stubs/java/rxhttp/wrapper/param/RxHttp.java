// Stand-in for the RxHttp request builder, written for this app: a form POST to the server's
// base address plus a path (see RxHttpFormParam for sending it).
package rxhttp.wrapper.param;

import java.util.LinkedHashMap;
import java.util.Map;

public class RxHttp {
    private static String baseUrl = "";

    final String url;
    final Map<String, String> form = new LinkedHashMap<>();

    RxHttp(String url) {
        this.url = url;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url == null ? "" : url;
    }

    public static RxHttpFormParam postForm(String path) {
        String sep = baseUrl.isEmpty() || baseUrl.endsWith("/") || path.startsWith("/") ? "" : "/";
        return new RxHttpFormParam(baseUrl + sep + path);
    }

    public RxHttp add(String key, Object value) {
        form.put(key, value == null ? "" : String.valueOf(value));
        return this;
    }
}
