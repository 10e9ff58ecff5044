// Backend stand-in (stubs/server): a replacement for the app's real server, which can't be had.
// One request: the JSON of the form field bxjson, the uploaded "image" part if any, the base URL.
// Keys are read case-blind, as the app's parsers do: req.s("username") finds "userName".
package backend;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Request {
    private final JSONObject json;
    private final JSONObject lower = new JSONObject();
    private final byte[] image;
    private final String base;
    private final Store store;

    public Request(JSONObject json, byte[] image, String base, Store store) throws JSONException {
        this.json = json;
        this.image = image;
        this.base = base;
        this.store = store;
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String key = it.next();
            lower.put(key.trim().toLowerCase(), json.get(key));
        }
    }

    /** The request JSON as sent. */
    public JSONObject json() {
        return json;
    }

    public String action() {
        return s("action");
    }

    public boolean has(String key) {
        return !lower.isNull(key.toLowerCase());
    }

    /** An int field; 0 when missing or not a number. */
    public int i(String key) {
        return i(key, 0);
    }

    public int i(String key, int missing) {
        Object val = lower.opt(key.toLowerCase());
        if (val instanceof Number) {
            return ((Number) val).intValue();
        }
        try {
            return val == null ? missing : (int) Double.parseDouble(val.toString().trim());
        } catch (NumberFormatException e) {
            return missing;
        }
    }

    /** A number field; 0 when missing or not a number. */
    public double d(String key) {
        return lower.optDouble(key.toLowerCase(), 0);
    }

    /** A text field; "" when missing or null. */
    public String s(String key) {
        return lower.isNull(key.toLowerCase()) ? "" : lower.optString(key.toLowerCase(), "");
    }

    public JSONObject obj(String key) {
        return lower.optJSONObject(key.toLowerCase());
    }

    public JSONArray arr(String key) {
        return lower.optJSONArray(key.toLowerCase());
    }

    /** The bytes of the multipart part "image" (a PNG), or null. */
    public byte[] image() {
        return image;
    }

    /** "http://host:port" as the client reached this server. */
    public String base() {
        return base;
    }

    /** The URL of a stored file name ("" stays ""; a full URL stays as it is). */
    public String fileUrl(String name) {
        if (name == null || name.isEmpty() || name.startsWith("http://") || name.startsWith("https://")) {
            return name == null ? "" : name;
        }
        return base + "/files/" + name;
    }

    public Store store() {
        return store;
    }
}
