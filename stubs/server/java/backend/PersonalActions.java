// Backend stand-in (stubs/server): a replacement for the app's real server, which can't be had.
// The buyer's personal center: addresses (1300041-1300044), insured persons (1300045-1300048),
// invoices (1300049-1300052), favourite goods and stores (1300141-1300144), points history
// (1300020), invitees and the recommendation reward (1300033, 1300031, 1300032), Alipay binding
// (1300201), refund and deduction records (1300202, 1300203), feedback with photos (1100091,
// 1100092).
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonalActions {
    /** The reward for each store that applied with the member's recommend code and was approved. */
    static final double RECOMMEND_REWARD = 100;

    public static void register(Map<String, Action> actions) {
        actions.put("1300041", req -> list(req, "addresses", ADDRESS));
        actions.put("1300042", req -> add(req, "addresses", ADDRESS));
        actions.put("1300043", req -> modify(req, "addresses", ADDRESS, "地址不存在"));
        actions.put("1300044", req -> remove(req, "addresses", "地址不存在"));
        actions.put("1300045", req -> list(req, "secures", SECURE));
        actions.put("1300046", req -> add(req, "secures", SECURE));
        actions.put("1300047", req -> modify(req, "secures", SECURE, "被保险人不存在"));
        actions.put("1300048", req -> remove(req, "secures", "被保险人不存在"));
        actions.put("1300049", req -> list(req, "invoices", INVOICE));
        actions.put("1300050", req -> add(req, "invoices", INVOICE));
        actions.put("1300051", req -> modify(req, "invoices", INVOICE, "发票不存在"));
        actions.put("1300052", req -> remove(req, "invoices", "发票不存在"));
        actions.put("1300141", PersonalActions::favGoods);
        actions.put("1300142", PersonalActions::favStores);
        actions.put("1300143", PersonalActions::cancelFavGoods);
        actions.put("1300144", PersonalActions::cancelFavStore);
        actions.put("1300020", PersonalActions::points);
        actions.put("1300033", PersonalActions::invitees);
        actions.put("1300031", PersonalActions::withdraw);
        actions.put("1300032", PersonalActions::withdrawals);
        actions.put("1300201", PersonalActions::bindAlipay);
        actions.put("1300202", req -> records(req, "refunds", false));
        actions.put("1300203", req -> records(req, "appeals", true));
        actions.put("1100091", PersonalActions::feedback);
        actions.put("1100092", PersonalActions::feedbackImage);
    }

    // ---- addresses, insured persons, invoices: rows of the list item's keys plus uid ----

    private static final String[] ADDRESS = {"username", "phone", "address", "isdefault"};
    private static final String[] SECURE = {"username", "phone", "idcard", "isdefault"};
    private static final String[] INVOICE = {"invoicetype", "invoicename", "isdefault"};

    private static boolean isInt(String key) {
        return key.equals("isdefault") || key.equals("invoicetype");
    }

    private static JSONObject item(JSONObject row, String[] keys) throws JSONException {
        JSONObject item = new JSONObject().put("id", row.optInt("id"));
        for (String key : keys) {
            item.put(key, isInt(key) ? (Object) row.optInt(key) : row.optString(key));
        }
        return item;
    }

    private static void fill(JSONObject row, Request req, String[] keys) throws JSONException {
        for (String key : keys) {
            row.put(key, isInt(key) ? (Object) req.i(key) : req.s(key));
        }
    }

    /** The member's own row of the table by the request's id, or null. */
    private static JSONObject own(Request req, String table) {
        List<JSONObject> rows = req.store().where(table, "id", req.i("id", -1), "uid", req.i("uid", -1));
        return rows.isEmpty() ? null : rows.get(0);
    }

    static Reply list(Request req, String table, String[] keys) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject row : req.store().where(table, "uid", req.i("uid", -1))) {
            list.put(item(row, keys));
        }
        return Reply.ok(req.action(), list, "获取成功");
    }

    /** Adds the member's row; the reply's results is its id. */
    static Reply add(Request req, String table, String[] keys) throws JSONException {
        if (req.store().find("users", req.i("uid", -1)) == null) {
            return Reply.fail(req.action(), "用户不存在");
        }
        JSONObject row = new JSONObject().put("uid", req.i("uid"));
        fill(row, req, keys);
        return Reply.ok(req.action(), req.store().insert(table, row).optInt("id"), "添加成功");
    }

    static Reply modify(Request req, String table, String[] keys, String missing) throws JSONException {
        JSONObject row = own(req, table);
        if (row == null) {
            return Reply.fail(req.action(), missing);
        }
        fill(row, req, keys);
        return Reply.ok(req.action(), null, "修改成功");
    }

    static Reply remove(Request req, String table, String missing) {
        JSONObject row = own(req, table);
        if (row == null) {
            return Reply.fail(req.action(), missing);
        }
        req.store().rows(table).remove(row);
        return Reply.ok(req.action(), null, "删除成功");
    }

    // ---- favourites: favgoods (uid, gid), favstores (uid, sid), with collectdate ----

    /** The rows of the asked page ("pages" from 0), newest first. */
    private static List<JSONObject> page(List<JSONObject> rows, Request req) {
        List<JSONObject> sorted = new ArrayList<JSONObject>(rows);
        sorted.sort(Comparator.comparing((JSONObject r) -> r.optInt("id")).reversed());
        return Store.page(sorted, req.i("pages"));
    }

    static Reply favGoods(Request req) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject fav : page(req.store().where("favgoods", "uid", req.i("uid", -1)), req)) {
            JSONObject goods = req.store().find("goods", fav.optInt("gid"));
            if (goods == null) {
                continue;
            }
            JSONArray images = goods.optJSONArray("images");
            list.put(new JSONObject().put("id", fav.optInt("id")).put("collectdate", fav.optString("collectdate"))
                    .put("gid", goods.optInt("id")).put("stid", goods.optInt("sid"))
                    .put("goodstitle", goods.optString("goodstitle")).put("goodsprice", goods.optDouble("goodsprice", 0))
                    .put("logo", req.fileUrl(images == null ? "" : images.optString(0)))
                    .put("tel", goods.optString("tel")).put("goodsstatus", goods.optInt("updown")));
        }
        return Reply.ok(req.action(), list);
    }

    static Reply favStores(Request req) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject fav : page(req.store().where("favstores", "uid", req.i("uid", -1)), req)) {
            JSONObject store = req.store().find("stores", fav.optInt("sid"));
            if (store == null) {
                continue;
            }
            list.put(new JSONObject().put("id", fav.optInt("id")).put("collectdate", fav.optString("collectdate"))
                    .put("stid", store.optInt("id")).put("storename", store.optString("storename"))
                    .put("logoimg", req.fileUrl(store.optString("logoimg"))).put("vipflag", store.optInt("vipflag"))
                    .put("storelevel", store.optDouble("storelevel", 0)).put("shoprate", store.optDouble("shoprate", 0))
                    .put("shopauthstatus", store.optInt("shopauthstatus")).put("shopstatus", store.optInt("shopstatus")));
        }
        return Reply.ok(req.action(), list);
    }

    /** Removes the member's favourite goods row "cid". */
    static Reply cancelFavGoods(Request req) {
        List<JSONObject> rows = req.store().where("favgoods", "id", req.i("cid", -1), "uid", req.i("uid", -1));
        if (rows.isEmpty()) {
            return Reply.fail(req.action(), "该商品不在收藏中");
        }
        req.store().rows("favgoods").removeAll(rows);
        return Reply.ok(req.action(), null, "已取消收藏");
    }

    /** Removes the member's favourite of the store "stid". */
    static Reply cancelFavStore(Request req) {
        List<JSONObject> rows = req.store().where("favstores", "sid", req.i("stid", -1), "uid", req.i("uid", -1));
        if (rows.isEmpty()) {
            return Reply.fail(req.action(), "该店铺不在收藏中");
        }
        req.store().rows("favstores").removeAll(rows);
        return Reply.ok(req.action(), null, "已取消收藏");
    }

    // ---- points: rows (uid, grade: + earned / - spent, gradefrom, gradetime, expiretime) ----

    /** gradeType 0: points earned; 1: points spent; 2: earned points whose expiretime has passed. */
    static Reply points(Request req) throws JSONException {
        int type = req.i("gradetype");
        String today = LocalDate.now().toString();
        List<JSONObject> rows = req.store().filter("points", p -> {
            if (p.optInt("uid") != req.i("id", -1)) {
                return false;
            }
            int grade = p.optInt("grade");
            String expires = p.optString("expiretime");
            return type == 1 ? grade < 0
                    : grade > 0 && (type != 2 || !expires.isEmpty() && expires.compareTo(today) < 0);
        });
        rows.sort(Comparator.comparing((JSONObject p) -> p.optString("gradetime")).reversed());
        JSONArray list = new JSONArray();
        for (JSONObject p : Store.page(rows, req.i("pages"))) {
            list.put(new JSONObject().put("grade", Math.abs(p.optInt("grade")))
                    .put("gradefrom", p.optString("gradefrom")).put("gradetime", p.optString("gradetime")));
        }
        return Reply.ok(req.action(), list);
    }

    // ---- recommendation: invitees are the stores that applied with the member's recommend code ----

    private static List<JSONObject> invitedStores(Request req, int uid) {
        JSONObject user = req.store().find("users", uid);
        String code = user == null ? "" : user.optString("recomcode");
        return code.isEmpty() ? new ArrayList<JSONObject>() : req.store().where("stores", "recomcode", code);
    }

    /** The reward of an invited store: earned once its application is approved (flag 2). */
    private static double reward(JSONObject store) {
        return store.optInt("flag") == 2 ? RECOMMEND_REWARD : 0;
    }

    /** Rewards earned less what is withdrawn or being withdrawn (withdrawals not refused). */
    static double balance(Request req, int uid) {
        double sum = 0;
        for (JSONObject store : invitedStores(req, uid)) {
            sum += reward(store);
        }
        for (JSONObject w : req.store().where("withdrawals", "uid", uid)) {
            if (w.optInt("withdrawsstatus") != 2) {
                sum -= w.optDouble("withdrawsprice", 0);
            }
        }
        return sum;
    }

    static Reply invitees(Request req) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject store : page(invitedStores(req, req.i("uid", -1)), req)) {
            JSONObject owner = req.store().find("users", store.optInt("uid"));
            if (owner == null) {
                owner = new JSONObject();
            }
            list.put(new JSONObject().put("nickname", owner.optString("nickname", store.optString("storename")))
                    .put("abbieheadimg", req.fileUrl(owner.optString("abbieheadimg")))
                    .put("invitetime", store.optString("applytime"))
                    .put("recomprice", String.format("%.2f", reward(store)))
                    .put("flag", reward(store) > 0 ? 1 : 0).put("storeflag", store.optInt("flag")));
        }
        return Reply.ok(req.action(), list);
    }

    /** A withdrawal of the reward to an Alipay account, in review (status 0) until paid out. */
    static Reply withdraw(Request req) throws JSONException {
        int uid = req.i("uid", -1);
        if (req.store().find("users", uid) == null) {
            return Reply.fail(req.action(), "用户不存在");
        }
        double price = req.d("price");
        if (price <= 0) {
            return Reply.fail(req.action(), "提现金额须大于0");
        }
        double balance = balance(req, uid);
        if (price > balance + 1e-9) {
            return Reply.fail(req.action(), String.format("可提现余额不足，当前可提现%.2f元", balance));
        }
        req.store().insert("withdrawals", new JSONObject().put("uid", uid).put("withdrawsflag", 1)
                .put("withdrawsprice", String.format("%.2f", price)).put("withdrawstime", Reply.now())
                .put("withdrawsstatus", 0).put("withdrawsmsg", "")
                .put("aliphone", req.s("aliphone")).put("account", req.s("account")));
        return Reply.ok(req.action(), null, "提现申请已提交");
    }

    static Reply withdrawals(Request req) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject w : page(req.store().where("withdrawals", "uid", req.i("id", -1)), req)) {
            JSONObject item = new JSONObject().put("id", w.optInt("id"));
            for (String key : new String[]{"withdrawsprice", "withdrawstime", "withdrawsmsg"}) {
                item.put(key, w.optString(key));
            }
            list.put(item.put("withdrawsflag", w.optInt("withdrawsflag")).put("withdrawsstatus", w.optInt("withdrawsstatus")));
        }
        return Reply.ok(req.action(), list);
    }

    // ---- Alipay: kept on the users row as "alipay" {username, account, aliphone} ----

    static Reply bindAlipay(Request req) throws JSONException {
        JSONObject user = req.store().find("users", req.i("uid", -1));
        if (user == null) {
            return Reply.fail(req.action(), "用户不存在");
        }
        if (req.s("account").isEmpty()) {
            return Reply.fail(req.action(), "支付宝账号不能为空");
        }
        user.put("alipay", new JSONObject().put("username", req.s("username"))
                .put("account", req.s("account")).put("aliphone", req.s("aliphone")));
        return Reply.ok(req.action(), null, "支付宝绑定成功");
    }

    // ---- refund (refunds) and deduction (appeals) records of the member's orders ----

    /** The member's rows of the table with their order's goods; deductions carry the stage as term. */
    static Reply records(Request req, String table, boolean deductions) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject r : page(req.store().where(table, "uid", req.i("uid", -1)), req)) {
            JSONObject order = req.store().find("orders", r.optInt("oid"));
            if (order == null) {
                order = new JSONObject();
            }
            JSONObject goods = req.store().find("goods", order.optInt("gid"));
            if (goods == null) {
                goods = new JSONObject();
            }
            JSONArray images = goods.optJSONArray("images");
            JSONObject item = new JSONObject().put("id", r.optInt("id")).put("uid", r.optInt("uid"))
                    .put("oid", r.optInt("oid")).put("cuttime", r.optString("cuttime"))
                    .put("cutstatus", r.optInt("cutstatus")).put("gid", goods.optInt("id"))
                    .put("sid", goods.optInt("sid")).put("goodstitle", goods.optString("goodstitle"))
                    .put("logo", req.fileUrl(images == null ? "" : images.optString(0)))
                    .put("goodsprice", goods.optDouble("goodsprice", 0))
                    .put("ordernum", order.optString("ordernum", String.valueOf(r.optInt("oid"))));
            list.put(deductions ? item.put("term", r.optInt("stage")) : item);
        }
        return Reply.ok(req.action(), list);
    }

    // ---- feedback: rows (uid, content, time, images [names]) ----

    static Reply feedback(Request req) throws JSONException {
        if (req.store().find("users", req.i("uid", -1)) == null) {
            return Reply.fail(req.action(), "用户不存在");
        }
        if (req.s("content").trim().isEmpty()) {
            return Reply.fail(req.action(), "反馈内容不能为空");
        }
        JSONObject row = req.store().insert("feedbacks", new JSONObject().put("uid", req.i("uid"))
                .put("content", req.s("content")).put("time", Reply.now()).put("images", new JSONArray()));
        return Reply.ok(req.action(), row.optInt("id"), "反馈成功");
    }

    static Reply feedbackImage(Request req) throws JSONException {
        List<JSONObject> rows = req.store().where("feedbacks", "id", req.i("fid", -1), "uid", req.i("uid", -1));
        if (rows.isEmpty()) {
            return Reply.fail(req.action(), "反馈不存在");
        }
        if (req.image() == null) {
            return Reply.fail(req.action(), "没有收到图片");
        }
        JSONArray images = rows.get(0).optJSONArray("images");
        if (images == null) {
            rows.get(0).put("images", images = new JSONArray());
        }
        images.put(req.store().saveFile(req.image()));
        return Reply.ok(req.action(), null, "上传成功");
    }
}
