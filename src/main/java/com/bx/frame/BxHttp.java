/*
 * Posts form or multipart requests on a four-thread pool and hands each outcome to the callback
 * through the main looper. post rewrites the URL with serverUrl, answers from the static reply
 * cache when its config's cacheTime allows, otherwise writes params with write, reads the body
 * with read, and ends in deliver. Only an instance with a positive cacheTime reads or fills the
 * cache, which all instances share.
 */
package com.bx.frame;

import android.os.Handler;
import android.os.Looper;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.http.HttpParams;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * HTTP POST off the main thread, its reply handed to the callback on the main thread.
 * <p>
 * Where the system property {@code bx.server} is set (e.g. {@code http://127.0.0.1:8091}), it
 * replaces the scheme, host and port of every URL, so that a run talks to this machine.
 */
public class BxHttp {
    private static final ExecutorService POOL = Executors.newFixedThreadPool(4);
    /**
     * Reply bodies keyed by target URL and text params, each stored as {time in ms, body}.
     */
    private static final Map<String, Object[]> CACHE = new ConcurrentHashMap<String, Object[]>();

    private final HttpConfig config;

    public BxHttp(HttpConfig config) {
        this.config = config == null ? new HttpConfig() : config;
    }

    public void post(final String url, final HttpParams params, final HttpCallBack callBack) {
        final String target = serverUrl(url);
        final String cacheKey = target + "?" + (params == null ? "" : params.getTexts().toString());
        POOL.execute(new Runnable() {
            @Override
            public void run() {
                Object[] cached = CACHE.get(cacheKey);
                if (config.cacheTime > 0 && cached != null
                        && System.currentTimeMillis() - (Long) cached[0] < config.cacheTime * 60000L) {
                    deliver(callBack, 0, (String) cached[1]);
                    return;
                }
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(target).openConnection();
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(20000);
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    write(conn, params);
                    int code = conn.getResponseCode();
                    // Any status but 200, other 2xx codes included, goes to onFailure with that
                    // status and its reason text, and is not cached.
                    if (code != HttpURLConnection.HTTP_OK) {
                        deliver(callBack, code, conn.getResponseMessage());
                        return;
                    }
                    String body = read(conn.getInputStream());
                    if (config.cacheTime > 0) {
                        CACHE.put(cacheKey, new Object[]{System.currentTimeMillis(), body});
                    }
                    deliver(callBack, 0, body);
                } catch (IOException e) {
                    // A connect, write or read failure reaches onFailure as -1 with the exception
                    // text.
                    deliver(callBack, -1, e.toString());
                }
            }
        });
    }

    public static String serverUrl(String url) {
        String server = System.getProperty("bx.server");
        if (server == null || server.length() == 0) {
            return url;
        }
        URI uri = URI.create(url);
        String rest = uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
        return server.replaceAll("/+$", "") + rest;
    }

    private static void write(HttpURLConnection conn, HttpParams params) throws IOException {
        // Null params send an empty form body.
        if (params == null) {
            params = new HttpParams();
        }
        if (params.getFiles().isEmpty()) {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> e : params.getTexts().entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                // Keys and values are URL-encoded as UTF-8, so key a b with value c&d is written
                // as a+b=c%26d; a null value becomes empty.
                form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(e.getValue() == null ? "" : URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            out.close();
            return;
        }
        // nanoTime makes the boundary differ between requests.
        String boundary = "----BxHttp" + System.nanoTime();
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        DataOutputStream out = new DataOutputStream(conn.getOutputStream());
        for (Map.Entry<String, String> e : params.getTexts().entrySet()) {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                    + "\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write((e.getValue() == null ? "" : e.getValue()).getBytes(StandardCharsets.UTF_8));
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        for (Map.Entry<String, byte[]> e : params.getFiles().entrySet()) {
            // Each byte part is sent as an image/png file named after its key, e.g. key avatar
            // gives avatar.png.
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                    + "\"; filename=\"" + e.getKey() + ".png\"\r\nContent-Type: image/png\r\n\r\n")
                    .getBytes(StandardCharsets.UTF_8));
            out.write(e.getValue());
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        out.close();
    }

    static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        // Stops at end of stream (-1); bytes are gathered first and decoded once, so a UTF-8
        // character split across chunks stays whole.
        for (int n; (n = in.read(chunk)) > 0; ) {
            buf.write(chunk, 0, n);
        }
        in.close();
        return buf.toString("UTF-8");
    }

    private static void deliver(final HttpCallBack callBack, final int errorNo, final String text) {
        // Without a callback the outcome is dropped.
        if (callBack == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // 0 marks success here, so an HTTP status never reaches onSuccess.
                if (errorNo == 0) {
                    callBack.onSuccess(text);
                } else {
                    callBack.onFailure(errorNo, text);
                }
            }
        });
    }
}
