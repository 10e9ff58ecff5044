// Backend stand-in (stubs/server): a replacement for the app's real server, which can't be had.
// The buyer's after-sale: ask for a refund (1300125) and its photos (1300126), appeal a stage
// (1300120) and its photos (1300121), review a done order or add to the review (1300117) and its
// photos (1300122). The seller's refund and appeal views and the goods' reviews read these rows.
package backend;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AfterSaleActions {

    public static void register(Map<String, Action> actions) {
        actions.put("1300125", AfterSaleActions::refund);
        actions.put("1300126", AfterSaleActions::refundPhoto);
        actions.put("1300120", AfterSaleActions::appeal);
        actions.put("1300121", AfterSaleActions::appealPhoto);
        actions.put("1300117", AfterSaleActions::review);
        actions.put("1300122", AfterSaleActions::reviewPhoto);
    }

    /** The stage of an order with the term, or null. */
    static JSONObject stage(JSONObject order, int term) throws JSONException {
        JSONArray stages = order.getJSONArray("stages");
        for (int i = 0; i < stages.length(); i++) {
            if (stages.getJSONObject(i).optInt("term") == term) {
                return stages.getJSONObject(i);
            }
        }
        return null;
    }

    /** Keeps the uploaded image and adds its name to the row's list "images". */
    static Reply addPhoto(Request req, JSONObject row) throws JSONException {
        if (req.image() == null) {
            return Reply.fail(req.action(), "没有收到图片");
        }
        if (!row.has("images")) {
            row.put("images", new JSONArray());
        }
        row.getJSONArray("images").put(req.store().saveFile(req.image()));
        return Reply.ok(req.action(), row.optInt("id"), "图片上传成功");
    }

    /**
     * A refund of an order whose first stage is paid (and nothing else yet): the order is in
     * question and the paid stage marked. The reply carries the refund's id.
     */
    static Reply refund(Request req) throws JSONException {
        JSONObject order = OrderActions.ownOrder(req);
        if (order == null) {
            return Reply.fail(req.action(), "订单不存在");
        }
        if (order.optInt("orderflag") != 1 || order.optInt("stage") != 1) {
            return Reply.fail(req.action(), "该订单不能申请退款");
        }
        stage(order, 1).put("exitflag", 1);
        order.put("orderflag", 2);
        JSONObject refund = req.store().insert("refunds", new JSONObject().put("oid", order.optInt("id"))
                .put("uid", order.optInt("uid")).put("sid", order.optInt("sid")).put("stage", 1)
                .put("cutreasion", req.s("refundReason")).put("cuttime", Reply.now()).put("cutstatus", 0)
                .put("images", new JSONArray()));
        return Reply.ok(req.action(), refund.optInt("id"), "退款申请已提交");
    }

    /** A photo of an order's refund: the app names the order in "oid" (and in "eoid"). */
    static Reply refundPhoto(Request req) throws JSONException {
        List<JSONObject> refunds = req.store().where("refunds", "oid", req.i("oid", -1), "uid", req.i("uid", -1));
        if (refunds.isEmpty()) {
            return Reply.fail(req.action(), "退款申请不存在");
        }
        return addPhoto(req, refunds.get(refunds.size() - 1));
    }

    /**
     * An appeal of a paid stage ("stagingNum"), cutting at most 30% of its price, with a reason of
     * 10 characters or more: the stage is under appeal and the order in question.
     */
    static Reply appeal(Request req) throws JSONException {
        JSONObject order = OrderActions.ownOrder(req);
        JSONObject stage = order == null ? null : stage(order, req.i("stagingNum", -1));
        if (stage == null || stage.optInt("payflag") != 1) {
            return Reply.fail(req.action(), "该阶段不能申诉");
        }
        if (stage.optInt("appealflag") != 0) {
            return Reply.fail(req.action(), "该阶段已在申诉中");
        }
        double cut = req.d("cutmoney");
        if (cut < 0 || cut > Double.parseDouble(stage.optString("price")) * 0.3) {
            return Reply.fail(req.action(), "金额不能高于此阶段总额的30%");
        }
        if (req.s("cutreasion").length() < 10) {
            return Reply.fail(req.action(), "申诉理由不能少于10个字！");
        }
        stage.put("appealflag", 1);
        order.put("orderflag", 2);
        JSONObject appeal = req.store().insert("appeals", new JSONObject().put("oid", order.optInt("id"))
                .put("uid", order.optInt("uid")).put("sid", order.optInt("sid")).put("stage", stage.optInt("term"))
                .put("cutmoney", Reply.money(cut)).put("cutreasion", req.s("cutreasion"))
                .put("cuttime", Reply.now()).put("cutstatus", 0).put("images", new JSONArray()));
        return Reply.ok(req.action(), new JSONObject().put("id", appeal.optInt("id")), "申诉已提交");
    }

    /** A photo of the buyer's appeal "aid". */
    static Reply appealPhoto(Request req) throws JSONException {
        JSONObject appeal = req.store().find("appeals", req.i("aid", -1));
        if (appeal == null || appeal.optInt("uid") != req.i("uid", -1)) {
            return Reply.fail(req.action(), "申诉不存在");
        }
        return addPhoto(req, appeal);
    }

    /**
     * The review of a done order (grade 2 good, 1 fair, 0 poor; three ratings 0-5), or with
     * addflag 1 an addition to it (a row of its own with addflag 1). The reply carries the row's id.
     */
    static Reply review(Request req) throws JSONException {
        JSONObject order = OrderActions.ownOrder(req);
        if (order == null || order.optInt("orderflag") != 3) {
            return Reply.fail(req.action(), "订单完成后才能评价");
        }
        List<JSONObject> done = req.store().where("reviews", "oid", order.optInt("id"));
        if (req.i("addflag") == 1) {
            if (done.size() != 1) {
                return Reply.fail(req.action(), done.isEmpty() ? "请先评价" : "已追加过评论");
            }
            JSONObject added = req.store().insert("reviews", new JSONObject().put("oid", order.optInt("id"))
                    .put("uid", order.optInt("uid")).put("gid", order.optInt("gid")).put("addflag", 1)
                    .put("commentmessage", req.s("commentmessage")).put("commenttime", Reply.now())
                    .put("images", new JSONArray()));
            return Reply.ok(req.action(), added.optInt("id"), "追加评论成功");
        }
        if (!done.isEmpty()) {
            return Reply.fail(req.action(), "该订单已评价");
        }
        int grade = req.i("commentgard", -1);
        double[] ratings = {req.d("serviceattitude"), req.d("servicequality"), req.d("servicespeed")};
        boolean rated = grade >= 0 && grade <= 2;
        for (double r : ratings) {
            rated &= r >= 0 && r <= 5;
        }
        if (!rated) {
            return Reply.fail(req.action(), "评价等级或评分不正确");
        }
        JSONObject user = req.store().find("users", order.optInt("uid"));
        JSONObject review = req.store().insert("reviews", new JSONObject().put("oid", order.optInt("id"))
                .put("uid", order.optInt("uid")).put("gid", order.optInt("gid")).put("sid", order.optInt("sid"))
                .put("nickname", user == null ? "" : user.optString("nickname")).put("commentgard", grade)
                .put("commentmessage", req.s("commentmessage")).put("commenttime", Reply.now())
                .put("serviceattitude", ratings[0]).put("servicequality", ratings[1]).put("servicespeed", ratings[2])
                .put("images", new JSONArray()));
        order.put("commentflag", 1);
        return Reply.ok(req.action(), review.optInt("id"), "评价成功");
    }

    /** A photo of review "cid" (a review or an addition). */
    static Reply reviewPhoto(Request req) throws JSONException {
        JSONObject review = req.store().find("reviews", req.i("cid", -1));
        if (review == null || review.optInt("uid") != req.i("uid", -1)) {
            return Reply.fail(req.action(), "评价不存在");
        }
        return addPhoto(req, review);
    }
}
