// Backend stand-in (stubs/server): a replacement for the app's real server, which can't be had.
// The seller's side of the orders that buyers placed with the store: the order list (1500021),
// a changed price of an unpaid order (1500022), the stages (1500024) and starting one (1500025),
// the buyer's refund: view (1500032), agree (1500033), contest (1500030) with photos (1500031),
// the buyer's appeal: view (1500028), accept (1500029), counter (1500026) with photos (1500027),
// and the store's finances from its orders (1500101). It changes the rows that OrderActions and
// AfterSaleActions keep (orders with their stages, refunds, appeals), so the buyer's screens see it.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SellerOrderActions {

    public static void register(Map<String, Action> actions) {
        actions.put("1500021", SellerOrderActions::orders);
        actions.put("1500022", SellerOrderActions::changePrice);
        actions.put("1500024", SellerOrderActions::stages);
        actions.put("1500025", SellerOrderActions::startStage);
        actions.put("1500032", SellerOrderActions::refund);
        actions.put("1500033", SellerOrderActions::agreeRefund);
        actions.put("1500030", req -> contest(req, "refunds", "该退款已处理"));
        actions.put("1500031", req -> contestPhoto(req, "refunds"));
        actions.put("1500028", SellerOrderActions::appeal);
        actions.put("1500029", SellerOrderActions::acceptAppeal);
        actions.put("1500026", req -> contest(req, "appeals", "该申诉已处理"));
        actions.put("1500027", req -> contestPhoto(req, "appeals"));
        actions.put("1500101", SellerOrderActions::finances);
    }

    /** The store "sid" when the asking "uid" owns it (a request without uid names only the store). */
    private static JSONObject ownStore(Request req) {
        JSONObject shop = req.store().find("stores", req.has("stid") ? req.i("stid", -1) : req.i("sid", -1));
        return shop != null && (!req.has("uid") || shop.optInt("uid") == req.i("uid", -1)) ? shop : null;
    }

    /** The order "oid" when it was placed with the asking seller's store, else null. */
    private static JSONObject storeOrder(Request req) {
        JSONObject shop = ownStore(req);
        JSONObject order = req.store().find("orders", req.i("oid", -1));
        return shop != null && order != null && order.optInt("sid") == shop.optInt("id") ? order : null;
    }

    /** The row "aid" of the table (refunds, appeals) when it is about an order of the seller's store. */
    private static JSONObject storeRow(Request req, String table) {
        JSONObject shop = ownStore(req);
        JSONObject row = req.store().find(table, req.i("aid", -1));
        return shop != null && row != null && row.optInt("sid") == shop.optInt("id") ? row : null;
    }

    /**
     * The store's orders, newest first, a page of 10: orderStatus 1 ongoing (excueting 1 all,
     * 2 unpaid, 3 paid), 2 ended; with the counts of ongoing and ended orders.
     */
    static Reply orders(Request req) throws JSONException {
        List<JSONObject> all = new ArrayList<JSONObject>(req.store().where("orders", "sid", req.i("sid", -1)));
        all.sort(Comparator.comparingInt((JSONObject o) -> -o.optInt("id")));
        int ongoing = 0;
        List<JSONObject> shown = new ArrayList<JSONObject>();
        for (JSONObject order : all) {
            boolean open = OrderActions.ongoing(order);
            ongoing += open ? 1 : 0;
            boolean unpaid = order.optInt("orderflag") == 0;
            if (req.i("orderStatus", 1) == 2 ? !open
                    : open && (req.i("excueting", 1) == 1 || (req.i("excueting") == 2) == unpaid)) {
                shown.add(order);
            }
        }
        JSONArray page = new JSONArray();
        for (JSONObject order : Store.page(shown, req.i("pages"))) {
            page.put(OrderActions.orderItem(req, order));
        }
        return Reply.ok(req.action(), new JSONObject().put("excuetingNum", ongoing)
                .put("orderEndNum", all.size() - ongoing).put("orders", page));
    }

    /**
     * A new total for an unpaid order: its stages keep their shares of it (to the cent; the last
     * stage takes what is left), so the buyer pays the new prices.
     */
    static Reply changePrice(Request req) throws JSONException {
        JSONObject order = storeOrder(req);
        double price = req.d("price");
        if (order == null) {
            return Reply.fail(req.action(), "订单不存在");
        }
        if (order.optInt("orderflag") != 0) {
            return Reply.fail(req.action(), "买家已付款，不能修改价格");
        }
        if (price <= 0) {
            return Reply.fail(req.action(), "价格必须大于0");
        }
        JSONArray stages = order.getJSONArray("stages");
        double old = 0;
        for (int i = 0; i < stages.length(); i++) {
            old += Double.parseDouble(stages.getJSONObject(i).optString("price"));
        }
        double left = price;
        for (int i = 0; i < stages.length(); i++) {
            JSONObject stage = stages.getJSONObject(i);
            double share = old > 0 ? Double.parseDouble(stage.optString("price")) * price / old : price / stages.length();
            double cents = i == stages.length() - 1 ? left : Math.round(share * 100) / 100.0;
            stage.put("price", Reply.money(cents));
            left -= cents;
        }
        order.put("totalmoney", Reply.money(price));
        return Reply.ok(req.action(), order.optInt("id"), "价格已修改为" + Reply.money(price) + "元");
    }

    /** An order's number, total and stages, for the store's owner. */
    static Reply stages(Request req) throws JSONException {
        JSONObject order = storeOrder(req);
        if (order == null) {
            return Reply.fail(req.action(), "订单不存在");
        }
        return Reply.ok(req.action(), new JSONObject().put("ordernum", order.optString("ordernum"))
                .put("totalmoney", order.optString("totalmoney")).put("stages", order.getJSONArray("stages")));
    }

    /** The seller carries out a paid stage (okflag 0 -> 1); the buyer then confirms it (1300115). */
    static Reply startStage(Request req) throws JSONException {
        JSONObject order = storeOrder(req);
        JSONObject stage = order == null ? null : AfterSaleActions.stage(order, req.i("stage", -1));
        if (stage == null) {
            return Reply.fail(req.action(), "订单不存在");
        }
        if (stage.optInt("exitflag") == 1) {
            return Reply.fail(req.action(), "买家已申请退款");
        }
        if (stage.optInt("payflag") != 1) {
            return Reply.fail(req.action(), "买家尚未支付此阶段");
        }
        if (stage.optInt("okflag") != 0) {
            return Reply.fail(req.action(), "此阶段已执行");
        }
        stage.put("okflag", 1);
        return Reply.ok(req.action(), stage.optInt("term"), "阶段" + stage.optInt("term") + "已执行，等待买家确认");
    }

    /** Image names as the view items' images: [{photo, thumb}]. */
    private static JSONArray images(Request req, JSONArray names) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; names != null && i < names.length(); i++) {
            String url = req.fileUrl(names.optString(i));
            list.put(new JSONObject().put("photo", url).put("thumb", url));
        }
        return list;
    }

    /** A refund or appeal row in the keys of the seller's view items. */
    private static JSONObject viewItem(Request req, JSONObject row) throws JSONException {
        return new JSONObject().put("id", row.optInt("id")).put("cutreasion", row.optString("cutreasion"))
                .put("cuttime", row.optString("cuttime")).put("cutstatus", row.optInt("cutstatus"))
                .put("images", images(req, row.optJSONArray("images")));
    }

    /** The last row of the table about the order (and the stage term, for appeals), or null. */
    private static JSONObject last(List<JSONObject> rows) {
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    /** The buyer's refund of an order of the store. */
    static Reply refund(Request req) throws JSONException {
        JSONObject order = storeOrder(req);
        JSONObject refund = order == null ? null : last(req.store().where("refunds", "oid", order.optInt("id")));
        if (refund == null) {
            return Reply.fail(req.action(), "没有退款申请");
        }
        return Reply.ok(req.action(), viewItem(req, refund));
    }

    /**
     * The seller agrees to a refund: what the buyer paid goes back (cutmoney), the refund is done
     * (cutstatus 3) and so is the order (orderflag 3, its stage keeps exitflag 1).
     */
    static Reply agreeRefund(Request req) throws JSONException {
        JSONObject refund = storeRow(req, "refunds");
        JSONObject order = refund == null ? null : req.store().find("orders", refund.optInt("oid"));
        if (order == null) {
            return Reply.fail(req.action(), "退款申请不存在");
        }
        if (refund.optInt("cutstatus") == 3) {
            return Reply.fail(req.action(), "该退款已完成");
        }
        double paid = 0;
        JSONArray stages = order.getJSONArray("stages");
        for (int i = 0; i < stages.length(); i++) {
            if (stages.getJSONObject(i).optInt("payflag") == 1) {
                paid += Double.parseDouble(stages.getJSONObject(i).optString("price"));
            }
        }
        refund.put("cutstatus", 3).put("cutmoney", Reply.money(paid)).put("oktime", Reply.now());
        order.put("orderflag", 3);
        return Reply.ok(req.action(), refund.optInt("id"), "已同意退款，" + Reply.money(paid) + "元将退还买家");
    }

    /**
     * The seller contests a refund or an appeal that is still open (cutstatus 0 -> 1) with a reason
     * (scutreasion); the platform decides. The reply carries the row's id, for the photos.
     */
    static Reply contest(Request req, String table, String decided) throws JSONException {
        JSONObject row = storeRow(req, table);
        if (row == null || row.optInt("oid") != req.i("oid", -1)) {
            return Reply.fail(req.action(), "refunds".equals(table) ? "退款申请不存在" : "申诉不存在");
        }
        if (row.optInt("cutstatus") != 0) {
            return Reply.fail(req.action(), decided);
        }
        row.put("cutstatus", 1).put("scutreasion", req.s("scutreasion")).put("scuttime", Reply.now())
                .put("simages", new JSONArray());
        return Reply.ok(req.action(), row.optInt("id"), "申诉已提交，请等待平台处理");
    }

    /** A photo of the seller's contest of the refund or appeal "aid" (kept in simages). */
    static Reply contestPhoto(Request req, String table) throws JSONException {
        JSONObject row = storeRow(req, table);
        if (row == null || row.optInt("cutstatus") != 1) {
            return Reply.fail(req.action(), "申诉不存在");
        }
        if (req.image() == null) {
            return Reply.fail(req.action(), "没有收到图片");
        }
        row.getJSONArray("simages").put(req.store().saveFile(req.image()));
        return Reply.ok(req.action(), row.optInt("id"), "图片上传成功");
    }

    /** The buyer's appeal of a stage ("stageId", the stage's id) of an order of the store. */
    static Reply appeal(Request req) throws JSONException {
        JSONObject order = storeOrder(req);
        JSONObject stage = null;
        JSONArray stages = order == null ? new JSONArray() : order.getJSONArray("stages");
        for (int i = 0; i < stages.length(); i++) {
            if (stages.getJSONObject(i).optInt("id") == req.i("stageId", -1)) {
                stage = stages.getJSONObject(i);
            }
        }
        JSONObject appeal = stage == null ? null
                : last(req.store().where("appeals", "oid", order.optInt("id"), "stage", stage.optInt("term")));
        if (appeal == null) {
            return Reply.fail(req.action(), "没有申诉");
        }
        return Reply.ok(req.action(), viewItem(req, appeal).put("cutmoney", appeal.optString("cutmoney")));
    }

    /**
     * The seller accepts an appeal: the cut is the buyer's (cutstatus 3), the stage's appeal is
     * confirmed (appealflag 3) and the order is no longer in question unless something else is.
     */
    static Reply acceptAppeal(Request req) throws JSONException {
        JSONObject appeal = storeRow(req, "appeals");
        JSONObject order = appeal == null ? null : req.store().find("orders", appeal.optInt("oid"));
        JSONObject stage = order == null ? null : AfterSaleActions.stage(order, appeal.optInt("stage"));
        if (stage == null) {
            return Reply.fail(req.action(), "申诉不存在");
        }
        if (appeal.optInt("cutstatus") == 3) {
            return Reply.fail(req.action(), "该申诉已同意");
        }
        appeal.put("cutstatus", 3).put("oktime", Reply.now());
        stage.put("appealflag", 3);
        boolean question = false;
        JSONArray stages = order.getJSONArray("stages");
        for (int i = 0; i < stages.length(); i++) {
            question |= stages.getJSONObject(i).optInt("appealflag") == 1 || stages.getJSONObject(i).optInt("exitflag") == 1;
        }
        if (!question && order.optInt("orderflag") == 2) {
            order.put("orderflag", 1);
        }
        return Reply.ok(req.action(), appeal.optInt("id"), "已同意申诉，扣款" + appeal.optString("cutmoney") + "元");
    }

    /**
     * The store's money from its orders: totalmoney what buyers paid less refunds and accepted
     * cuts; accountmoney the part of it in stages the buyers have confirmed; daydeal the stages
     * paid today; exitdeal refunds and accepted cuts; authmoney its paid certifications.
     */
    static Reply finances(Request req) throws JSONException {
        JSONObject shop = ownStore(req);
        if (shop == null) {
            return Reply.fail(req.action(), "店铺不存在");
        }
        Store store = req.store();
        int sid = shop.optInt("id");
        String today = Reply.now().substring(0, 10);
        double total = 0, account = 0, day = 0, exit = 0, auth = 0;
        for (JSONObject order : store.where("orders", "sid", sid)) {
            boolean refunded = !store.where("refunds", "oid", order.optInt("id"), "cutstatus", 3).isEmpty();
            JSONArray stages = order.getJSONArray("stages");
            for (int i = 0; i < stages.length(); i++) {
                JSONObject stage = stages.getJSONObject(i);
                if (stage.optInt("payflag") != 1) {
                    continue;
                }
                double price = Double.parseDouble(stage.optString("price"));
                day += stage.optString("pubtime").startsWith(today) ? price : 0;
                if (refunded) {
                    continue;
                }
                for (JSONObject a : store.where("appeals", "oid", order.optInt("id"), "stage", stage.optInt("term"), "cutstatus", 3)) {
                    price -= Double.parseDouble(a.optString("cutmoney"));
                    exit += Double.parseDouble(a.optString("cutmoney"));
                }
                total += price;
                account += stage.optInt("okflag") == 2 ? price : 0;
            }
        }
        for (JSONObject r : store.where("refunds", "sid", sid, "cutstatus", 3)) {
            exit += Double.parseDouble(r.optString("cutmoney"));
        }
        for (JSONObject c : store.where("certifications", "stid", sid, "paid", 1)) {
            auth += c.optDouble("price", 0);
        }
        return Reply.ok(req.action(), new JSONObject().put("accountmoney", Reply.money(account))
                .put("authmoney", Reply.money(auth)).put("totalmoney", Reply.money(total))
                .put("daydeal", Reply.money(day)).put("exitdeal", Reply.money(exit)));
    }
}
