// Backend stand-in (stubs/server): a replacement for the app's real server, which can't be had.
// The in-memory state of one server: tables of JSON rows, and image files. Each server starts
// with its own fresh copy of the seed (stubs/server/seed.json and the PNGs in stubs/server/images).
package backend;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Store {
    private final Map<String, List<JSONObject>> tables = new HashMap<String, List<JSONObject>>();
    private final Map<String, Integer> lastIds = new HashMap<String, Integer>();
    private final Map<String, byte[]> files = new HashMap<String, byte[]>();
    private int uploads;

    /** Rows a page of a list. */
    public static final int PAGE = 10;

    /** The rows of the page (from 0) of a list, ten a page. */
    public static <T> List<T> page(List<T> rows, int page) {
        int from = Math.max(page, 0) * PAGE;
        return from >= rows.size() ? new ArrayList<T>() : rows.subList(from, Math.min(rows.size(), from + PAGE));
    }

    /** Loads stubs/server/seed.json (from the working directory, else the path in -Dbx.seed). */
    public static Store load() throws IOException, JSONException {
        File seed = new File("stubs/server/seed.json");
        if (!seed.isFile() && System.getProperty("bx.seed") != null) {
            seed = new File(System.getProperty("bx.seed"));
        }
        if (!seed.isFile()) {
            throw new IOException("seed not found: run from the project root or set -Dbx.seed");
        }
        Store store = new Store();
        JSONObject json = new JSONObject(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8));
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String table = it.next();
            JSONArray array = json.getJSONArray(table);
            for (int i = 0; i < array.length(); i++) {
                store.insert(table, array.getJSONObject(i));
            }
        }
        File[] images = new File(seed.getAbsoluteFile().getParentFile(), "images").listFiles();
        if (images != null) {
            for (File image : images) {
                store.files.put(image.getName(), Files.readAllBytes(image.toPath()));
            }
        }
        return store;
    }

    /** The live rows of a table (an empty table if none yet). */
    public List<JSONObject> rows(String table) {
        List<JSONObject> rows = tables.get(table);
        if (rows == null) {
            rows = new ArrayList<JSONObject>();
            tables.put(table, rows);
        }
        return rows;
    }

    /** Adds a row; gives it the table's next int "id" when it has none. Returns the row. */
    public JSONObject insert(String table, JSONObject row) throws JSONException {
        int last = lastIds.containsKey(table) ? lastIds.get(table) : 0;
        if (!row.has("id")) {
            row.put("id", last + 1);
        }
        lastIds.put(table, Math.max(last, row.optInt("id")));
        rows(table).add(row);
        return row;
    }

    public JSONObject find(String table, int id) {
        for (JSONObject row : rows(table)) {
            if (row.optInt("id", Integer.MIN_VALUE) == id) {
                return row;
            }
        }
        return null;
    }

    public boolean remove(String table, int id) {
        return rows(table).remove(find(table, id));
    }

    public List<JSONObject> filter(String table, Predicate<JSONObject> test) {
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (JSONObject row : rows(table)) {
            if (test.test(row)) {
                found.add(row);
            }
        }
        return found;
    }

    /** Rows whose fields equal the values (compared as text), e.g. where("carts", "uid", 1). */
    public List<JSONObject> where(String table, Object... keysAndValues) {
        return filter(table, row -> {
            for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
                if (!String.valueOf(keysAndValues[i + 1]).equals(row.optString((String) keysAndValues[i], null))) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Keeps an uploaded image; returns its name, served as /files/NAME. */
    public String saveFile(byte[] bytes) {
        String name;
        do {
            name = "upload" + (++uploads) + ".png";
        } while (files.containsKey(name));
        files.put(name, bytes);
        return name;
    }

    public byte[] file(String name) {
        return files.get(name);
    }

    /**
     * Whether two place names are one place: "成都", "成都市" and "成都 " match; an empty name or
     * "全国" (what the app sends before it knows its place) matches every place.
     */
    public static boolean samePlace(String asked, String place) {
        String a = trimPlace(asked);
        return a.isEmpty() || a.equals("全国") || a.equals(trimPlace(place));
    }

    private static String trimPlace(String name) {
        String s = name == null ? "" : name.trim();
        return s.length() > 1 && (s.endsWith("省") || s.endsWith("市")) ? s.substring(0, s.length() - 1) : s;
    }
}
