// Backend stand-in (stubs/server): a replacement for the app's real server, which can't be had.
// The buyers' demands: publish or update (1300061), photos added and removed (1300064, 1300065),
// the buyer's ongoing and ended demands (1300062), delete (1300063) and the public demands, found by
// city, name, end date and category (1100071). All from the `demands` table.
package backend;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DemandActions {
    public static void register(Map<String, Action> actions) {
        actions.put("1300061", DemandActions::publish);
        actions.put("1300064", DemandActions::addPhoto);
        actions.put("1300065", DemandActions::removePhoto);
        actions.put("1300062", DemandActions::myDemands);
        actions.put("1300063", DemandActions::remove);
        actions.put("1100071", DemandActions::search);
    }

    /** A new demand of the user "id", or an update of the user's demand "did"; the reply's gid is its id. */
    static Reply publish(Request req) throws JSONException {
        Store store = req.store();
        int uid = req.i("id", -1);
        if (store.find("users", uid) == null) {
            return Reply.fail(req.action(), "用户不存在");
        }
        if (req.s("name").trim().isEmpty()) {
            return Reply.fail(req.action(), "请输入需求标题");
        }
        JSONObject require = store.find("requires", req.i("cid", -1));
        if (require == null) {
            return Reply.fail(req.action(), "请选择需求类别");
        }
        boolean update = req.i("did", -1) > 0;
        JSONObject row;
        if (update) {
            row = own(req, req.i("did"), uid);
            if (row == null) {
                return Reply.fail(req.action(), "需求不存在");
            }
        } else {
            row = new JSONObject().put("uid", uid).put("views", 0).put("images", new JSONArray());
        }
        for (String key : new String[]{"name", "endtime", "province", "city", "district", "address", "content", "phone"}) {
            row.put(key, req.s(key));
        }
        row.put("cid", require.optInt("id")).put("categoryname", require.optString("name"))
                .put("flag", 1).put("checkstatus", 1)
                .put("pubtime", Reply.now());
        if (!update) {
            store.insert("demands", row);
        }
        return Reply.ok(req.action(), new JSONObject().put("gid", row.optInt("id")), update ? "修改成功" : "发布成功");
    }

    /** The uploaded image becomes the next photo of the user's demand "gid". */
    static Reply addPhoto(Request req) throws JSONException {
        JSONObject row = own(req, req.i("gid", -1), req.i("uid", -1));
        if (row == null) {
            return Reply.fail(req.action(), "需求不存在");
        }
        if (req.image() == null) {
            return Reply.fail(req.action(), "没有收到图片");
        }
        images(row).put(req.store().saveFile(req.image()));
        return Reply.ok(req.action(), null, "上传成功");
    }

    /**
     * Removes the photo "iid" (its pid) from the user's demand "did". The place is left empty, so
     * the other photos keep their pids.
     */
    static Reply removePhoto(Request req) throws JSONException {
        JSONObject row = own(req, req.i("did", -1), req.i("uid", -1));
        int at = req.i("iid", 0) - 1;
        if (row == null || at < 0 || at >= images(row).length() || images(row).optString(at).isEmpty()) {
            return Reply.fail(req.action(), "图片不存在");
        }
        images(row).put(at, "");
        return Reply.ok(req.action(), null, "删除成功");
    }

    /** The user's ("id") ongoing (flag 1) or ended (flag 0) demands, newest first, page "pages". */
    static Reply myDemands(Request req) throws JSONException {
        int uid = req.i("id", -1);
        if (req.store().find("users", uid) == null) {
            return Reply.fail(req.action(), "用户不存在");
        }
        boolean ongoing = req.i("flag") == 1;
        JSONArray list = new JSONArray();
        for (JSONObject row : page(req, r -> r.optInt("uid") == uid && isOngoing(r) == ongoing)) {
            list.put(item(req, row).put("messageNum",
                    req.store().where("leaves", "gsflag", 3, "bid", row.optInt("id")).size()));
        }
        return Reply.ok(req.action(), list);
    }

    static Reply remove(Request req) throws JSONException {
        JSONObject row = own(req, req.i("did", -1), req.i("uid", -1));
        if (row == null) {
            return Reply.fail(req.action(), "需求不存在");
        }
        req.store().remove("demands", row.optInt("id"));
        return Reply.ok(req.action(), null, "删除成功");
    }

    /**
     * The ongoing demands of everyone, newest first, page "pages": in the asked province and city
     * ("" = everywhere), with the asked words in the name, ending on or before the asked day, of the
     * asked category (by name). Empty criteria match every demand.
     */
    static Reply search(Request req) throws JSONException {
        String name = req.s("name").trim();
        String category = req.s("categoryName").trim();
        LocalDate by = date(req.s("endtime"));
        JSONArray list = new JSONArray();
        for (JSONObject row : page(req, r -> isOngoing(r)
                && Store.samePlace(req.s("province"), r.optString("province"))
                && Store.samePlace(req.s("city"), r.optString("city"))
                && r.optString("name").contains(name)
                && (category.isEmpty() || category.equals(r.optString("categoryname")))
                && (by == null || date(r.optString("endtime")) == null || !date(r.optString("endtime")).isAfter(by)))) {
            list.put(item(req, row).put("phone", row.optString("phone")));
        }
        return Reply.ok(req.action(), list);
    }

    /** The demand with the id when it belongs to the user, else null. */
    private static JSONObject own(Request req, int did, int uid) {
        JSONObject row = req.store().find("demands", did);
        return row != null && row.optInt("uid") == uid ? row : null;
    }

    private static JSONArray images(JSONObject row) throws JSONException {
        if (row.optJSONArray("images") == null) {
            row.put("images", new JSONArray());
        }
        return row.optJSONArray("images");
    }

    /** Open while its flag is 1 and its end day has not passed. */
    private static boolean isOngoing(JSONObject row) {
        LocalDate end = date(row.optString("endtime"));
        return row.optInt("flag", 1) == 1 && (end == null || !end.isBefore(LocalDate.now()));
    }

    /** "2030-1-5" or "2030-01-05" (a time after the day is ignored); null when it is no date. */
    private static LocalDate date(String text) {
        String[] parts = text.trim().split("[- ]");
        try {
            return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static List<JSONObject> page(Request req, Predicate<JSONObject> test) {
        List<JSONObject> found = req.store().filter("demands", test);
        found.sort(Comparator.comparingInt((JSONObject r) -> r.optInt("id")).reversed());
        return Store.page(found, req.i("pages"));
    }

    /** A demand as the app's list items read it, with its photos (pid = place + 1) and its buyer. */
    private static JSONObject item(Request req, JSONObject row) throws JSONException {
        JSONObject user = req.store().find("users", row.optInt("uid"));
        JSONArray photos = new JSONArray();
        JSONArray images = images(row);
        for (int i = 0; i < images.length(); i++) {
            if (!images.optString(i).isEmpty()) {
                String url = req.fileUrl(images.optString(i));
                photos.put(new JSONObject().put("pid", i + 1).put("photoimg", url).put("abbimg", url));
            }
        }
        LocalDate end = date(row.optString("endtime"));
        JSONObject item = new JSONObject()
                .put("dpie", photos)
                .put("dayNum", end == null ? 0 : Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), end)))
                .put("categoryName", row.optString("categoryname"))
                .put("nickname", user == null ? "" : user.optString("nickname"))
                .put("abbieheadimg", user == null ? "" : req.fileUrl(user.optString("abbieheadimg")))
                .put("id", row.optInt("id")).put("views", row.optInt("views"));
        for (String key : new String[]{"name", "endtime", "province", "city", "district", "address", "content"}) {
            item.put(key, row.optString(key));
        }
        return item.put("flag", isOngoing(row) ? 1 : 0);
    }
}
