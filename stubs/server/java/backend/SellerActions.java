// Backend stand-in (stubs/server): a replacement for the app's real server, which can't be had.
// The seller's actions: the store check (1500043), the store application (1500044), the seller
// sync (1500042), category certification and renewal (1500061-1500064), the store's logo and cover
// (1500084, 1500083) and its goods' price, stock and shelf (1500085-1500087).
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SellerActions {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The application's text fields, as the app sends them and the store check returns them. */
    private static final String[] APPLICATION = {"storename", "selfname", "selfidcard", "selftel", "selfemail",
            "comname", "comemail", "comaddress", "principal", "principalphone", "recomcode"};

    public static void register(Map<String, Action> actions) {
        actions.put("1500043", SellerActions::storeStatus);
        actions.put("1500044", SellerActions::apply);
        actions.put("1500042", SellerActions::seller);
        actions.put("1500061", SellerActions::certifications);
        actions.put("1500062", SellerActions::certify);
        actions.put("1500063", SellerActions::certificationPaid);
        actions.put("1500064", SellerActions::renew);
        actions.put("1500083", req -> storeImage(req, "coverimg"));
        actions.put("1500084", req -> storeImage(req, "logoimg"));
        actions.put("1500085", req -> changeGoods(req, "goodsprice", req.d("price"), "价格修改成功"));
        actions.put("1500086", req -> changeGoods(req, "goodnum", req.i("num"), "库存修改成功"));
        actions.put("1500087", req -> changeGoods(req, "updown", req.i("updown") == 1 ? 1 : 0,
                req.i("updown") == 1 ? "商品已上架" : "商品已下架"));
    }

    /** The store application of the user, if any (a user has at most one). */
    static JSONObject storeOf(Store store, int uid) {
        for (JSONObject row : store.where("stores", "uid", uid)) {
            return row;
        }
        return null;
    }

    /** The user's store as the store check reads it: flag 0 in review, 1 refused, 2 open, 3 none. */
    static Reply storeStatus(Request req) throws JSONException {
        JSONObject row = storeOf(req.store(), req.i("uid", -1));
        JSONObject info = new JSONObject();
        if (row == null) {
            return Reply.ok(req.action(), info.put("flag", 3), "未申请开店");
        }
        for (String key : APPLICATION) {
            info.put(key, row.optString(key));
        }
        info.put("shopflag", row.optInt("shopflag")).put("flag", row.optInt("flag"))
                .put("checkremark", row.optString("checkremark"))
                .put("selfcardimg", req.fileUrl(row.optString("selfcardimg")))
                .put("comimg", req.fileUrl(row.optString("comimg")));
        return Reply.ok(req.action(), info);
    }

    /**
     * A new application, or a refused one sent again, goes to review (flag 0). The photo (ID card
     * for a personal store, licence for a company) comes as the image part; without one a
     * re-application keeps its earlier photo.
     */
    static Reply apply(Request req) throws JSONException {
        Store store = req.store();
        int uid = req.i("uid", -1);
        JSONObject user = store.find("users", uid);
        if (user == null) {
            return Reply.fail(req.action(), "用户不存在");
        }
        JSONObject row = storeOf(store, uid);
        if (row != null && row.optInt("flag") == 0) {
            return Reply.fail(req.action(), "店铺资料正在审核中");
        }
        if (row != null && row.optInt("flag") == 2) {
            return Reply.fail(req.action(), "您已开店");
        }
        if (row == null) {
            row = new JSONObject().put("uid", uid).put("selfcardimg", "").put("comimg", "")
                    .put("vipflag", 0).put("storelevel", 0).put("logoimg", "").put("coverimg", "")
                    .put("serverattitude", 0).put("serverquality", 0).put("serverspeed", 0)
                    .put("attentionnum", 0).put("totalscore", 0).put("shoprate", 0)
                    .put("shopauthstatus", 0).put("shopstatus", 0)
                    .put("province", user.optString("province")).put("city", user.optString("city"))
                    .put("district", user.optString("district"));
            store.insert("stores", row);
        }
        int shopflag = req.i("shopflag") == 2 ? 2 : 1;
        for (String key : APPLICATION) {
            row.put(key, req.s(key));
        }
        row.put("shopflag", shopflag).put("flag", 0).put("checkremark", "")
                .put("tel", shopflag == 2 ? req.s("selftel") : req.s("principalphone"));
        if (req.image() != null) {
            row.put(shopflag == 2 ? "selfcardimg" : "comimg", store.saveFile(req.image()));
        }
        return Reply.ok(req.action(), new JSONObject().put("sid", row.optInt("id")), "提交成功");
    }

    /** The seller's open store with the owner's data, the store's order count and messages. */
    static Reply seller(Request req) throws JSONException {
        Store store = req.store();
        int uid = req.i("uid", -1);
        JSONObject user = store.find("users", uid);
        JSONObject shop = storeOf(store, uid);
        if (user == null || shop == null || shop.optInt("flag") != 2) {
            return Reply.fail(req.action(), "您还没有开店");
        }
        JSONObject item = new JSONObject();
        for (String key : new String[]{"username", "phone", "nickname", "realname", "province", "city", "recomcode"}) {
            item.put(key, user.optString(key));
        }
        for (String key : new String[]{"grade", "level", "commentlevel", "userstatus"}) {
            item.put(key, user.optInt(key));
        }
        item.put("headimg", req.fileUrl(user.optString("headimg")))
                .put("abbieheadimg", req.fileUrl(user.optString("abbieheadimg")));
        for (String key : new String[]{"vipflag", "attentionnum", "shopauthstatus", "shopstatus"}) {
            item.put(key, shop.optInt(key));
        }
        for (String key : new String[]{"storelevel", "serverattitude", "serverquality", "serverspeed", "totalscore",
                "shoprate"}) {
            item.put(key, shop.optDouble(key, 0));
        }
        int sid = shop.optInt("id");
        item.put("storename", shop.optString("storename"))
                .put("logoimg", req.fileUrl(shop.optString("logoimg")))
                .put("coverimg", req.fileUrl(shop.optString("coverimg")))
                .put("sid", sid).put("stid", sid)
                .put("totalNum", store.where("goods", "sid", sid).size())
                .put("orderNum", store.where("orders", "sid", sid).size())
                .put("messageNum", store.where("messages", "uid", uid).size());
        return Reply.ok(req.action(), item, "数据同步成功");
    }

    /** The open store of the request's stid (or sid) when the uid owns it, else null. */
    private static JSONObject ownStore(Request req) {
        JSONObject shop = req.store().find("stores", req.has("stid") ? req.i("stid", -1) : req.i("sid", -1));
        return shop != null && shop.optInt("uid") == req.i("uid", -1) && shop.optInt("flag") == 2 ? shop : null;
    }

    /** The last day the store's certification of the item is valid, or null if never paid. */
    private static LocalDate validUntil(Store store, int stid, int aid) {
        LocalDate until = null;
        for (JSONObject c : store.where("certifications", "stid", stid, "aid", aid, "paid", 1)) {
            LocalDate d = LocalDate.parse(c.optString("authtime"));
            if (until == null || d.isAfter(until)) {
                until = d;
            }
        }
        return until;
    }

    /**
     * The items to certify, each with the store's state: userauthstatus and flag 0 not certified,
     * 1 certified and valid, 2 expired (to renew); authtime is the last valid day.
     */
    static Reply certifications(Request req) throws JSONException {
        JSONObject shop = ownStore(req);
        if (shop == null) {
            return Reply.fail(req.action(), "店铺不存在");
        }
        JSONArray list = new JSONArray();
        for (JSONObject item : req.store().rows("auths")) {
            int aid = item.optInt("id");
            LocalDate until = validUntil(req.store(), shop.optInt("id"), aid);
            int state = until == null ? 0 : until.isBefore(LocalDate.now()) ? 2 : 1;
            String paid = "";
            for (JSONObject c : req.store().where("certifications", "stid", shop.optInt("id"), "aid", aid, "paid", 1)) {
                paid = String.format("%.2f", c.optDouble("price"));
            }
            list.put(new JSONObject().put("id", aid).put("name", item.optString("name"))
                    .put("authPrice", String.format("%.2f", item.optDouble("authprice")))
                    .put("authStatus", item.optInt("authstatus")).put("userAuthPrice", paid)
                    .put("userAuthStatus", state).put("authtime", until == null ? "" : until.toString())
                    .put("flag", state));
        }
        return Reply.ok(req.action(), list);
    }

    /** An unpaid certification order of the item for the store (one open order per item is kept). */
    private static JSONObject order(Request req, JSONObject shop, JSONObject item, String kind) throws JSONException {
        Store store = req.store();
        for (JSONObject c : store.where("certifications", "stid", shop.optInt("id"), "aid", item.optInt("id"),
                "paid", 0, "kind", kind)) {
            return c;
        }
        LocalDateTime now = LocalDateTime.now();
        JSONObject c = store.insert("certifications", new JSONObject().put("uid", req.i("uid"))
                .put("stid", shop.optInt("id")).put("aid", item.optInt("id")).put("kind", kind)
                .put("price", item.optDouble("authprice")).put("paid", 0).put("authtime", "")
                .put("ordertime", now.format(TIME)));
        c.put("ordernum", "RZ" + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + c.optInt("id"));
        return c;
    }

    /** What the pay screen pays for a certification order. */
    private static JSONObject payment(JSONObject c, JSONObject item, String titleKey, String title)
            throws JSONException {
        return new JSONObject().put(titleKey, item.optString("name") + title).put("id", c.optInt("id"))
                .put("ordernum", c.optString("ordernum")).put("ordertime", c.optString("ordertime"))
                .put("price", c.optDouble("price")).put("pid", "").put("seller", "").put("rsePrivate", "")
                .put("rsaPublic", "").put("body", item.optString("name") + title).put("notifyUrl", "");
    }

    /** 去认证: an order to pay for certifying the item (aid). */
    static Reply certify(Request req) throws JSONException {
        JSONObject shop = ownStore(req);
        JSONObject item = req.store().find("auths", req.i("aid", -1));
        if (shop == null || item == null) {
            return Reply.fail(req.action(), shop == null ? "店铺不存在" : "认证项目不存在");
        }
        if (validUntil(req.store(), shop.optInt("id"), item.optInt("id")) != null) {
            return Reply.fail(req.action(), "该品类已认证");
        }
        return Reply.ok(req.action(), payment(order(req, shop, item, "auth"), item, "goodstitle", "认证"));
    }

    /** 续费: an order to renew the item (ait) that the store has certified before. */
    static Reply renew(Request req) throws JSONException {
        JSONObject shop = ownStore(req);
        JSONObject item = req.store().find("auths", req.i("ait", -1));
        if (shop == null || item == null) {
            return Reply.fail(req.action(), shop == null ? "店铺不存在" : "认证项目不存在");
        }
        if (validUntil(req.store(), shop.optInt("id"), item.optInt("id")) == null) {
            return Reply.fail(req.action(), "该品类尚未认证");
        }
        return Reply.ok(req.action(), payment(order(req, shop, item, "renew"), item, "title", "认证续费"));
    }

    /**
     * The pay screen reports the certification order (acit) paid: it becomes valid for the item's
     * days, from today or, on a renewal, from the end of the current term.
     */
    static Reply certificationPaid(Request req) throws JSONException {
        Store store = req.store();
        JSONObject c = store.find("certifications", req.i("acit", -1));
        if (c == null || c.optInt("uid") != req.i("uid", -1)) {
            return Reply.fail(req.action(), "认证订单不存在");
        }
        if (c.optInt("paid") == 1) {
            return Reply.ok(req.action(), null, "已支付");
        }
        JSONObject item = store.find("auths", c.optInt("aid"));
        LocalDate until = validUntil(store, c.optInt("stid"), c.optInt("aid"));
        LocalDate from = until == null || until.isBefore(LocalDate.now()) ? LocalDate.now() : until;
        c.put("paid", 1).put("paytime", LocalDateTime.now().format(TIME))
                .put("authtime", from.plusDays(item == null ? 365 : item.optInt("days", 365)).toString());
        JSONObject shop = store.find("stores", c.optInt("stid"));
        if (shop != null) {
            shop.put("shopauthstatus", 1);
        }
        return Reply.ok(req.action(), null, "认证成功");
    }

    /** A new logo or cover photo (the image part) of the seller's store; returns its URL. */
    static Reply storeImage(Request req, String field) throws JSONException {
        JSONObject shop = ownStore(req);
        if (shop == null) {
            return Reply.fail(req.action(), "店铺不存在");
        }
        if (req.image() == null) {
            return Reply.fail(req.action(), "请选择图片");
        }
        shop.put(field, req.store().saveFile(req.image()));
        return Reply.ok(req.action(), req.fileUrl(shop.optString(field)), "上传成功");
    }

    /** Sets one field of a goods (gid) of the seller's (uid's) own store. */
    static Reply changeGoods(Request req, String field, Object value, String done) throws JSONException {
        JSONObject goods = req.store().find("goods", req.i("gid", -1));
        JSONObject shop = goods == null ? null : req.store().find("stores", goods.optInt("sid"));
        if (shop == null || shop.optInt("uid") != req.i("uid", -1)) {
            return Reply.fail(req.action(), "商品不存在");
        }
        goods.put(field, value);
        return Reply.ok(req.action(), null, done);
    }
}
