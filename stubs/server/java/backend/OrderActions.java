// Backend stand-in (stubs/server): a replacement for the app's real server, which can't be had.
// The buyer's cart, orders and payments: add to cart (1300101), the cart (1300102), remove lines
// (1300103), change a line's quantity (sent with an empty action, ""), the order form's choices
// (1300111), submit an order (1300112), pay a stage (1300113), the payment results (1300119 for
// orders and stages; SellerActions answers 1500063 for a category certification), the order list (1300116), remove an
// unpaid order (1300124), order details (1300127), the stages (1300118) and their confirmation
// (1300115).
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderActions {

    public static void register(Map<String, Action> actions) {
        actions.put("1300101", OrderActions::addToCart);
        actions.put("1300102", OrderActions::cart);
        actions.put("1300103", OrderActions::removeFromCart);
        actions.put("", OrderActions::cartQuantity);
        actions.put("1300111", OrderActions::orderForm);
        actions.put("1300112", OrderActions::submitOrder);
        actions.put("1300113", OrderActions::stageToPay);
        actions.put("1300119", OrderActions::paid);
        actions.put("1300116", OrderActions::orders);
        actions.put("1300124", OrderActions::removeOrder);
        actions.put("1300127", OrderActions::orderDetails);
        actions.put("1300118", OrderActions::stages);
        actions.put("1300115", OrderActions::confirmStage);
    }

    /** The first image of a goods row (a file name), "" when it has none. */
    static String goodsImage(JSONObject goods) {
        JSONArray images = goods.optJSONArray("images");
        return images == null ? "" : images.optString(0);
    }

    /** A goods into the buyer's cart; a material already there gains the quantity, a combo stays one set. */
    static Reply addToCart(Request req) throws JSONException {
        Store store = req.store();
        int uid = req.i("uid", -1);
        JSONObject goods = store.find("goods", req.i("gid", -1));
        if (store.find("users", uid) == null) {
            return Reply.fail(req.action(), "请先登录");
        }
        if (goods == null || goods.optInt("updown") != 1) {
            return Reply.fail(req.action(), "商品不存在或已下架");
        }
        int num = Math.max(1, req.i("goodsNum", 1));
        List<JSONObject> lines = store.where("carts", "uid", uid, "gid", goods.optInt("id"));
        if (!lines.isEmpty()) {
            JSONObject line = lines.get(0);
            if (goods.optInt("gcflag") == 1) {
                line.put("goodsnum", line.optInt("goodsnum") + num);
            }
            return Reply.ok(req.action(), line.optInt("id"), "已加入购物车");
        }
        JSONObject line = store.insert("carts", new JSONObject().put("uid", uid).put("gid", goods.optInt("id"))
                .put("sid", goods.optInt("sid")).put("goodsnum", goods.optInt("gcflag") == 1 ? num : 1)
                .put("addtime", Reply.now()));
        return Reply.ok(req.action(), line.optInt("id"), "已加入购物车");
    }

    /** The buyer's cart lines with their goods and stores, ordered by store. */
    static Reply cart(Request req) throws JSONException {
        Store store = req.store();
        List<JSONObject> lines = new ArrayList<JSONObject>(store.where("carts", "uid", req.i("uid", -1)));
        lines.sort(Comparator.comparingInt((JSONObject l) -> l.optInt("sid")).thenComparingInt(l -> l.optInt("id")));
        JSONArray list = new JSONArray();
        for (JSONObject line : lines) {
            JSONObject goods = store.find("goods", line.optInt("gid"));
            if (goods == null) {
                continue;
            }
            JSONObject shop = store.find("stores", goods.optInt("sid"));
            JSONArray amounts = goods.optJSONArray("amounts");
            double first = amounts != null && amounts.length() > 0
                    ? amounts.getJSONObject(0).optDouble("price", 0) : goods.optDouble("goodsprice", 0);
            String image = req.fileUrl(goodsImage(goods));
            list.put(new JSONObject().put("id", line.optInt("id")).put("gid", goods.optInt("id"))
                    .put("goodstitle", goods.optString("goodstitle"))
                    .put("goodsprice", Reply.money(goods.optDouble("goodsprice", 0)))
                    .put("photoimg", image).put("abbimg", image).put("goodsNum", line.optInt("goodsnum"))
                    .put("sid", goods.optInt("sid")).put("storename", shop == null ? "" : shop.optString("storename"))
                    .put("city", goods.optString("city")).put("stagingPrice", first)
                    .put("goodsFlag", goods.optInt("gcflag")));
        }
        return Reply.ok(req.action(), list);
    }

    /** Removes the buyer's cart lines named in "sid" ("3,7": the lines' ids, as the app sends them). */
    static Reply removeFromCart(Request req) throws JSONException {
        int uid = req.i("uid", -1);
        int removed = 0;
        for (String id : req.s("sid").split(",")) {
            try {
                JSONObject line = req.store().find("carts", Integer.parseInt(id.trim()));
                if (line != null && line.optInt("uid") == uid && req.store().remove("carts", line.optInt("id"))) {
                    removed++;
                }
            } catch (NumberFormatException ignored) {
                // not a line id
            }
        }
        return Reply.ok(req.action(), removed, "已删除" + removed + "件商品");
    }

    /**
     * A cart line's new quantity (uid, scid, mifNum). The app sends this request with an empty
     * action, so there is no code to turn into a status: the reply's status is empty on success,
     * "4" on failure (the app ignores the reply).
     */
    static Reply cartQuantity(Request req) throws JSONException {
        JSONObject line = req.store().find("carts", req.i("scid", -1));
        int num = req.i("mifNum");
        if (line == null || line.optInt("uid") != req.i("uid", -1)) {
            return new Reply("4", "购物车中没有该商品", null);
        }
        if (num < 1) {
            return new Reply("4", "数量至少为1", null);
        }
        line.put("goodsnum", num);
        return new Reply("", "数量已修改", line.optInt("goodsnum"));
    }

    /** The buyer's rows of a table, defaults first, each with the keys given. */
    private static JSONArray ownRows(Request req, String table, String... keys) throws JSONException {
        List<JSONObject> rows = new ArrayList<JSONObject>(req.store().where(table, "uid", req.i("uid", -1)));
        rows.sort(Comparator.comparingInt((JSONObject r) -> -r.optInt("isdefault")).thenComparingInt(r -> r.optInt("id")));
        JSONArray list = new JSONArray();
        for (JSONObject row : rows) {
            JSONObject item = new JSONObject().put("id", row.optInt("id"));
            for (String key : keys) {
                item.put(key, row.opt(key) == null ? "" : row.opt(key));
            }
            list.put(item);
        }
        return list;
    }

    /** What the order form offers: the buyer's addresses, invoices and insured persons, and the insurances. */
    static Reply orderForm(Request req) throws JSONException {
        if (req.store().find("users", req.i("uid", -1)) == null) {
            return Reply.fail(req.action(), "请先登录");
        }
        JSONArray insures = new JSONArray();
        for (JSONObject row : req.store().rows("insures")) {
            insures.put(new JSONObject().put("id", row.optInt("id")).put("name", row.optString("name"))
                    .put("money", row.optInt("money")).put("rebateflag", row.optInt("rebateflag"))
                    .put("rebate", row.optInt("rebate")));
        }
        JSONObject results = new JSONObject()
                .put("address", ownRows(req, "addresses", "username", "phone", "address", "isdefault"))
                .put("invoices", ownRows(req, "invoices", "invoicetype", "invoicename", "isdefault"))
                .put("secures", ownRows(req, "secures", "username", "phone", "idcard", "isdefault"))
                .put("insures", insures);
        return Reply.ok(req.action(), results);
    }

    /**
     * A new unpaid order of a goods: its stages are the goods' amounts (times the quantity; one
     * stage of the whole price when it has none); the chosen insurances are added to the first
     * stage and the points used (1000 points = 1 yuan) taken off it. The reply is what the first
     * payment pays.
     */
    static Reply submitOrder(Request req) throws JSONException {
        Store store = req.store();
        int uid = req.i("uid", -1);
        JSONObject user = store.find("users", uid);
        JSONObject goods = store.find("goods", req.i("gid", -1));
        if (user == null) {
            return Reply.fail(req.action(), "请先登录");
        }
        if (goods == null || goods.optInt("updown") != 1) {
            return Reply.fail(req.action(), "商品不存在或已下架");
        }
        if (req.s("address").isEmpty()) {
            return Reply.fail(req.action(), "您未填写地址信息");
        }
        int points = req.i("useGrade");
        if (points > 0 && points < 1000) {
            return Reply.fail(req.action(), "积分使用单次不能低于1000");
        }
        if (points > user.optInt("grade")) {
            return Reply.fail(req.action(), "您只有" + user.optInt("grade") + "积分");
        }
        int num = Math.max(1, req.i("goodsNum", 1));
        JSONArray insures = req.arr("insures") == null ? new JSONArray() : req.arr("insures");
        int insured = 0;
        JSONArray kept = new JSONArray();
        for (int i = 0; i < insures.length(); i++) {
            JSONObject ins = insures.getJSONObject(i);
            insured += ins.optInt("money");
            kept.put(new JSONObject().put("id", ins.optInt("id")).put("name", ins.optString("name"))
                    .put("money", ins.optInt("money")));
        }
        JSONArray amounts = goods.optJSONArray("amounts");
        List<Double> prices = new ArrayList<Double>();
        for (int i = 0; amounts != null && i < amounts.length(); i++) {
            prices.add(amounts.getJSONObject(i).optDouble("price", 0) * num);
        }
        if (prices.isEmpty()) {
            prices.add(goods.optDouble("goodsprice", 0) * num);
        }
        prices.set(0, Math.max(0, prices.get(0) + insured - points / 1000));
        JSONArray stages = new JSONArray();
        double total = 0;
        for (int i = 0; i < prices.size(); i++) {
            total += prices.get(i);
            stages.put(new JSONObject().put("id", i + 1).put("term", i + 1).put("name", "阶段" + (i + 1))
                    .put("price", Reply.money(prices.get(i))).put("payflag", 0).put("okflag", 0).put("appealflag", 0)
                    .put("exitflag", 0).put("pubtime", ""));
        }
        JSONObject shop = store.find("stores", goods.optInt("sid"));
        String time = Reply.now();
        JSONObject order = store.insert("orders", new JSONObject().put("uid", uid).put("sid", goods.optInt("sid"))
                .put("gid", goods.optInt("id")).put("goodstitle", goods.optString("goodstitle"))
                .put("logo", goodsImage(goods)).put("storename", shop == null ? "" : shop.optString("storename"))
                .put("city", goods.optString("city")).put("goodsprice", Reply.money(goods.optDouble("goodsprice", 0)))
                .put("goodsnum", num).put("ordertime", time).put("orderflag", 0).put("stage", 0).put("okflag", 0)
                .put("commentflag", 0).put("usegrade", points).put("realname", req.s("realname"))
                .put("tel", req.s("tel")).put("address", req.s("address")).put("starttime", req.s("startTime"))
                .put("message", req.s("message")).put("billflag", req.i("billFlag")).put("billtype", req.i("billType"))
                .put("billname", req.s("billName")).put("secureflag", req.i("secureflag"))
                .put("securename", req.s("secureName")).put("securephone", req.s("securePhone"))
                .put("secureidcard", req.s("secureIdCard")).put("insures", kept).put("price", req.d("price"))
                .put("totalmoney", Reply.money(total)).put("alreadypay", Reply.money(0)).put("stages", stages));
        order.put("ordernum", time.replaceAll("[^0-9]", "").substring(0, 8) + String.format(Locale.US, "%06d", order.optInt("id")));
        user.put("grade", user.optInt("grade") - points);
        return Reply.ok(req.action(), payment(req, order, stages.getJSONObject(0)), "下单成功");
    }

    /** What a payment of one stage of an order pays, in the keys of the app's order result entities. */
    private static JSONObject payment(Request req, JSONObject order, JSONObject stage) throws JSONException {
        return new JSONObject().put("id", order.optInt("id")).put("oid", order.optInt("id"))
                .put("goodstitle", order.optString("goodstitle")).put("ordernum", order.optString("ordernum"))
                .put("ordertime", order.optString("ordertime")).put("price", Double.parseDouble(stage.optString("price")))
                .put("factpay", stage.optString("price")).put("stage", stage.optInt("term"))
                .put("body", order.optString("goodstitle") + " " + stage.optString("name"))
                .put("pid", "").put("seller", "").put("rsePrivate", "").put("rsaPublic", "").put("notifyUrl", "")
                .put("sid", order.optInt("sid")).put("storename", order.optString("storename"))
                .put("gid", order.optInt("gid")).put("logo", req.fileUrl(order.optString("logo")));
    }

    /** The order of the asked "oid" when it is the asking buyer's ("uid"), else null. */
    static JSONObject ownOrder(Request req) {
        JSONObject order = req.store().find("orders", req.i("oid", -1));
        return order != null && order.optInt("uid") == req.i("uid", -1) ? order : null;
    }

    /** The first stage of an order not yet paid, or null. */
    private static JSONObject firstUnpaid(JSONObject order) throws JSONException {
        JSONArray stages = order.getJSONArray("stages");
        for (int i = 0; i < stages.length(); i++) {
            if (stages.getJSONObject(i).optInt("payflag") == 0) {
                return stages.getJSONObject(i);
            }
        }
        return null;
    }

    /** What paying stage "subsectionNum" of an order pays; stages are paid in their order. */
    static Reply stageToPay(Request req) throws JSONException {
        JSONObject order = ownOrder(req);
        if (order == null) {
            return Reply.fail(req.action(), "订单不存在");
        }
        JSONObject next = firstUnpaid(order);
        if (next == null || next.optInt("term") != req.i("subsectionNum")) {
            return Reply.fail(req.action(), next == null ? "订单已付清" : "请先支付阶段" + next.optInt("term"));
        }
        return Reply.ok(req.action(), payment(req, order, next));
    }

    /**
     * The payment service answered paid for an order ("oid", "orderNum"): its first unpaid stage is
     * paid, and the order counts as paid.
     */
    static Reply paid(Request req) throws JSONException {
        JSONObject order = ownOrder(req);
        if (order == null || !order.optString("ordernum").equals(req.s("orderNum"))) {
            return Reply.fail(req.action(), "订单不存在");
        }
        JSONObject stage = firstUnpaid(order);
        if (stage == null) {
            return Reply.fail(req.action(), "订单已付清");
        }
        stage.put("payflag", 1).put("pubtime", Reply.now());
        order.put("alreadypay", Reply.money(Double.parseDouble(order.optString("alreadypay", "0"))
                + Double.parseDouble(stage.optString("price"))));
        order.put("stage", stage.optInt("term")).put("okflag", firstUnpaid(order) == null ? 1 : 0);
        if (order.optInt("orderflag") == 0) {
            order.put("orderflag", 1);
        }
        return Reply.ok(req.action(), order.optInt("id"), "支付成功");
    }

    /** Ongoing orders: unpaid (0), a stage paid (1) or in question (2); ended: done (3). */
    static boolean ongoing(JSONObject order) {
        return order.optInt("orderflag") != 3;
    }

    /** An order in the keys of the app's order list items (buyer's and seller's). */
    static JSONObject orderItem(Request req, JSONObject order) throws JSONException {
        JSONObject shop = req.store().find("stores", order.optInt("sid"));
        return new JSONObject().put("oid", order.optInt("id")).put("sid", order.optInt("sid"))
                .put("storename", order.optString("storename")).put("goodstitle", order.optString("goodstitle"))
                .put("logo", req.fileUrl(order.optString("logo"))).put("city", order.optString("city"))
                .put("deleteflag", req.store().find("goods", order.optInt("gid")) == null ? "Y" : "N")
                .put("shopstatus", shop == null ? 0 : shop.optInt("shopstatus")).put("orderflag", order.optInt("orderflag"))
                .put("ordertime", order.optString("ordertime")).put("gid", order.optInt("gid"))
                .put("goodsnum", order.optInt("goodsnum")).put("buytotal", order.optString("totalmoney"))
                .put("stage", order.optInt("stage")).put("okflag", order.optInt("okflag"))
                .put("commentflag", order.optInt("commentflag"));
    }

    /**
     * The buyer's orders, newest first, a page of 10: orderStatus 1 ongoing (excueting 1 all,
     * 2 unpaid, 3 paid), 2 ended; with the counts of ongoing and ended orders.
     */
    static Reply orders(Request req) throws JSONException {
        List<JSONObject> mine = new ArrayList<JSONObject>(req.store().where("orders", "uid", req.i("uid", -1)));
        mine.sort(Comparator.comparingInt((JSONObject o) -> -o.optInt("id")));
        int ongoing = 0;
        List<JSONObject> shown = new ArrayList<JSONObject>();
        for (JSONObject order : mine) {
            ongoing += ongoing(order) ? 1 : 0;
            int flag = order.optInt("orderflag");
            boolean match = req.i("orderStatus", 1) == 2 ? !ongoing(order)
                    : ongoing(order) && (req.i("excueting", 1) == 1 || (req.i("excueting") == 2) == (flag == 0));
            if (match) {
                shown.add(order);
            }
        }
        JSONArray page = new JSONArray();
        for (JSONObject order : Store.page(shown, req.i("pages"))) {
            page.put(orderItem(req, order));
        }
        JSONObject results = new JSONObject().put("excuetingNum", ongoing).put("orderEndNum", mine.size() - ongoing)
                .put("orders", page);
        return Reply.ok(req.action(), results);
    }

    /** Removes an unpaid order of the buyer's; the points it used come back. */
    static Reply removeOrder(Request req) throws JSONException {
        JSONObject order = ownOrder(req);
        if (order == null) {
            return Reply.fail(req.action(), "订单不存在");
        }
        if (order.optInt("orderflag") != 0) {
            return Reply.fail(req.action(), "已付款的订单不能删除");
        }
        req.store().remove("orders", order.optInt("id"));
        JSONObject user = req.store().find("users", order.optInt("uid"));
        if (user != null) {
            user.put("grade", user.optInt("grade") + order.optInt("usegrade"));
        }
        return new Reply(req.action(), "订单已删除", order.optInt("id")); // its success answer is its own code
    }

    /** An order's details, for its buyer (userflage 1) or its store's owner (userflage 2). */
    static Reply orderDetails(Request req) throws JSONException {
        JSONObject order = req.store().find("orders", req.i("oid", -1));
        JSONObject shop = order == null ? null : req.store().find("stores", order.optInt("sid"));
        boolean allowed = order != null && (req.i("userflage") == 2
                ? shop != null && shop.optInt("uid") == req.i("uid", -1) : order.optInt("uid") == req.i("uid", -1));
        if (!allowed) {
            return Reply.fail(req.action(), "订单不存在");
        }
        JSONArray amounts = new JSONArray();
        JSONArray stages = order.getJSONArray("stages");
        for (int i = 0; i < stages.length(); i++) {
            amounts.put(new JSONObject().put("price", stages.getJSONObject(i).optString("price")));
        }
        JSONObject results = new JSONObject().put("id", order.optInt("id"))
                .put("goodstitle", order.optString("goodstitle")).put("logo", req.fileUrl(order.optString("logo")))
                .put("goodsprice", order.optString("goodsprice")).put("storename", order.optString("storename"))
                .put("ordernum", order.optString("ordernum")).put("totalmoney", order.optString("totalmoney"))
                .put("ordermaster", order.optString("realname")).put("phone", order.optString("tel"))
                .put("address", order.optString("address")).put("remark", order.optString("message"))
                .put("score", order.optInt("usegrade")).put("receiptflag", order.optInt("billflag"))
                .put("receiptype", order.optInt("billtype")).put("receiptitle", order.optString("billname"))
                .put("secureflag", order.optInt("secureflag")).put("secureName", order.optString("securename"))
                .put("securePhone", order.optString("securephone")).put("secureIdCard", order.optString("secureidcard"))
                .put("orderflag", order.optInt("orderflag")).put("factpay", order.optString("totalmoney"))
                .put("alreadypay", order.optString("alreadypay")).put("ordertime", order.optString("ordertime"))
                .put("activityTime", order.optString("starttime")).put("amounts", amounts)
                .put("insures", order.optJSONArray("insures"));
        return Reply.ok(req.action(), results);
    }

    /** An order's number, total and stages (latest first: the stage screen walks them so), for its buyer. */
    static Reply stages(Request req) throws JSONException {
        JSONObject order = ownOrder(req);
        if (order == null) {
            return Reply.fail(req.action(), "订单不存在");
        }
        JSONArray stages = order.getJSONArray("stages");
        JSONArray latestFirst = new JSONArray();
        for (int i = stages.length() - 1; i >= 0; i--) {
            latestFirst.put(stages.get(i));
        }
        return Reply.ok(req.action(), new JSONObject().put("ordernum", order.optString("ordernum"))
                .put("totalmoney", order.optString("totalmoney")).put("stages", latestFirst));
    }

    /**
     * The buyer confirms a stage that the seller has carried out (okflag 1 -> 2); the order is done
     * when its last stage is confirmed.
     */
    static Reply confirmStage(Request req) throws JSONException {
        JSONObject order = ownOrder(req);
        if (order == null) {
            return Reply.fail(req.action(), "订单不存在");
        }
        JSONArray stages = order.getJSONArray("stages");
        JSONObject stage = null;
        for (int i = 0; i < stages.length(); i++) {
            if (stages.getJSONObject(i).optInt("term") == req.i("stage", -1)) {
                stage = stages.getJSONObject(i);
            }
        }
        if (stage == null || stage.optInt("payflag") != 1 || stage.optInt("okflag") != 1) {
            return Reply.fail(req.action(), "商家尚未执行此阶段");
        }
        stage.put("okflag", 2);
        if (stage.optInt("term") == stages.length()) {
            order.put("orderflag", 3);
        }
        return Reply.ok(req.action(), stage.optInt("term"), "阶段" + stage.optInt("term") + "已确认");
    }
}
