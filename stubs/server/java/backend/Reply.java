// Backend stand-in (stubs/server): a replacement for the app's real server, which can't be had.
// A reply {"status", "message", "results"}. The status follows the app's rule: the action code with
// its first digit turned to 2 on success ("1300001" -> "2300001"), to 4 on failure.
package backend;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class Reply {
    public final String status;
    public final String message;
    public final Object results;

    public Reply(String status, String message, Object results) {
        this.status = status;
        this.message = message;
        this.results = results;
    }

    public static Reply ok(String action, Object results) {
        return ok(action, results, "成功");
    }

    public static Reply ok(String action, Object results, String message) {
        return new Reply("2" + action.substring(1), message, results);
    }

    public static Reply fail(String action, String message) {
        return new Reply("4" + action.substring(1), message, null);
    }

    /** The time now, as replies carry times. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** An amount of money with two decimals. */
    public static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("status", status);
        json.put("message", message);
        if (results != null) {
            json.put("results", results);
        }
        return json;
    }
}
