// Stand-in for the RxHttp form request, written for this app: b(type) gives a call that POSTs
// the form (application/x-www-form-urlencoded, UTF-8) and reads the JSON answer with Gson.
package h.f.i;

import com.google.gson.Gson;
import com.rxjava.rxlife.f_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class r extends p {
    private static final int TIMEOUT_MS = 5000;

    r(String url) {
        super(url);
    }

    public <T> f_2<T> b(Class<T> type) {
        return new f_2<>(() -> post(type));
    }

    private <T> T post(Class<T> type) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : form.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded; charset=UTF-8");
            conn.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(bytes);
            }
            int status = conn.getResponseCode();
            if (status < 200 || status > 299) {
                throw new IOException("HTTP " + status + " from " + url);
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] chunk = new byte[8192];
                for (int n; (n = in.read(chunk)) != -1; ) {
                    buf.write(chunk, 0, n);
                }
            }
            T result = new Gson().fromJson(buf.toString("UTF-8"), type);
            if (result == null) {
                throw new IOException("empty answer from " + url);
            }
            return result;
        } finally {
            conn.disconnect();
        }
    }
}
