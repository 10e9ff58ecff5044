// Backend stand-in (stubs/server): a replacement for the app's real server, which can't be had.
// A small HTTP server on 127.0.0.1 that answers POST /service/appService/myRequest.do by the
// "action" in the form field bxjson, from its in-memory Store, and serves stored images as
// GET /files/NAME and the web pages of Pages. Started by README's command (port 8091) or by
// tests (start(0): a free port).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BackendServer {
    public static final String REQUEST_PATH = "/service/appService/myRequest.do";

    private final Map<String, Action> actions = new HashMap<String, Action>();
    private final Store store;
    private final HttpServer http;

    private BackendServer(int port) throws IOException, JSONException {
        // The domains of actions, one line each.
        StartActions.register(actions);
        DemandActions.register(actions);
        PersonalActions.register(actions);
        SellerActions.register(actions);
        OrderActions.register(actions);
        AfterSaleActions.register(actions);
        SellerOrderActions.register(actions);
        GoodsActions.register(actions);
        AccountActions.register(actions);

        store = Store.load();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext(REQUEST_PATH, this::request);
        http.createContext("/files/", this::file);
        http.createContext("/service/appAgreement/agreement.do", ex -> page(ex, Pages::agreement));
        http.createContext("/service/goods/goodsinfo.do", ex -> page(ex, Pages::goods));
        http.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port) with a fresh Store. */
    public static BackendServer start(int port) throws IOException, JSONException {
        return new BackendServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8091);
        System.out.println("backend stand-in: " + server.url() + REQUEST_PATH);
        Thread.currentThread().join();
    }

    private synchronized void request(HttpExchange ex) throws IOException {
        JSONObject reply;
        try {
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain; charset=UTF-8", "POST only".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> texts = new HashMap<String, String>();
            Map<String, byte[]> parts = new HashMap<String, byte[]>();
            readForm(ex, texts, parts);
            reply = answer(texts.get("bxjson"), parts.get("image"), base(ex)).toJson();
        } catch (Exception e) {
            e.printStackTrace();
            reply = new JSONObject();
            try {
                reply.put("status", "5000000").put("message", "服务器错误: " + e);
            } catch (JSONException ignored) {
            }
        }
        send(ex, 200, "application/json; charset=UTF-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private Reply answer(String bxjson, byte[] image, String base) throws Exception {
        JSONObject json;
        try {
            json = new JSONObject(bxjson == null ? "" : bxjson);
        } catch (JSONException e) {
            return new Reply("4000000", "请求缺少bxjson", null);
        }
        Request req = new Request(json, image, base, store);
        Action action = actions.get(req.action());
        if (action == null) {
            return new Reply("4000000", "未知的请求: " + req.action(), null);
        }
        return action.handle(req);
    }

    private synchronized void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        byte[] bytes = store.file(name);
        if (bytes == null) {
            send(ex, 404, "text/plain; charset=UTF-8", ("no file " + name).getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "image/png", bytes);
        }
    }

    /** A web page (GET, its query's fields read as a request's), 404 when there is none. */
    private synchronized void page(HttpExchange ex, Page page) throws IOException {
        String html;
        try {
            JSONObject query = new JSONObject();
            String raw = ex.getRequestURI().getRawQuery();
            for (String pair : (raw == null ? "" : raw).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            html = page.html(new Request(query, null, base(ex), store));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        if (html == null) {
            send(ex, 404, "text/plain; charset=UTF-8", "no page".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    private interface Page {
        String html(Request req) throws JSONException;
    }

    private String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host == null || host.isEmpty() ? url() : "http://" + host;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    /** Reads an urlencoded or multipart/form-data body into text fields and byte parts. */
    private static void readForm(HttpExchange ex, Map<String, String> texts, Map<String, byte[]> parts)
            throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            readMultipart(body, boundary(type), texts, parts);
            return;
        }
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String val = eq < 0 ? "" : pair.substring(eq + 1);
            texts.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(val, "UTF-8"));
        }
    }

    private static String boundary(String type) {
        for (String param : type.split(";")) {
            param = param.trim();
            if (param.toLowerCase().startsWith("boundary=")) {
                String b = param.substring("boundary=".length());
                return b.startsWith("\"") && b.endsWith("\"") && b.length() > 1 ? b.substring(1, b.length() - 1) : b;
            }
        }
        throw new IllegalArgumentException("multipart without boundary");
    }

    private static void readMultipart(byte[] body, String boundary, Map<String, String> texts,
                                      Map<String, byte[]> parts) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // the closing delimiter
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd >= 0 && headersEnd < next) {
                String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
                int contentEnd = Math.max(headersEnd + 4, next - 2); // CRLF before the next delimiter
                byte[] content = new byte[contentEnd - (headersEnd + 4)];
                System.arraycopy(body, headersEnd + 4, content, 0, content.length);
                String name = headerParam(headers, "name");
                if (name != null) {
                    if (headerParam(headers, "filename") != null) {
                        parts.put(name, content);
                    } else {
                        texts.put(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
            }
            at = next;
        }
    }

    private static String headerParam(String headers, String param) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) {
                continue;
            }
            for (String piece : line.split(";")) {
                piece = piece.trim();
                if (piece.startsWith(param + "=")) {
                    String v = piece.substring(param.length() + 1);
                    return v.startsWith("\"") && v.endsWith("\"") && v.length() > 1 ? v.substring(1, v.length() - 1) : v;
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buf.write(chunk, 0, n);
        }
        return buf.toByteArray();
    }
}
