/*
 * Places orders through the buyer helpers and walks the order list into the refund, appeal and
 * review screens, filling each form and adding a photo. Each test then checks the toast and the
 * rows the server's store kept. The order JSONObject returned by placeOrder is asserted on after
 * the screens act, so its flags show how the server changed that same order. Validation is checked
 * through the toasts shown before anything reaches the store.
 */
package com.bx.yjm.buyer.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RatingBar;

import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.goods.GoodsEvaluateEntity;
import com.bx.yjm.buyer.order.BuyerJobTest;
import com.bx.yjm.buyer.ui.UiBuyerApplearActivity;
import com.bx.yjm.buyer.ui.UiBuyerDoEvaActivity;
import com.bx.yjm.buyer.ui.UiBuyerEvaActivity;
import com.bx.yjm.buyer.ui.UiBuyerMainActivity;
import com.bx.yjm.buyer.ui.UiBuyerStageConfirm;
import com.bx.yjm.buyer.ui.UiExitMoney;
import com.bx.yjm.buyer.ui.UiGoodsDetailsActivity;
import com.bx.yjm.buyer.ui.UiOrderManagerActivity;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

/** Ask for a refund, appeal a stage, review an order, each with a photo. */
public class AfterSaleTest extends BuyerJobTest {

    /**
     * Shortcut to one table of the server's store; callers read it only after a wait, because the
     * rows arrive asynchronously.
     */
    private List<JSONObject> rows(String table) {
        return server.store().rows(table);
    }

    @Test
    public void refundOfAPaidFirstStageWithAPhoto() throws Exception {
        JSONObject order = placeOrder(1, 1);
        UiOrderManagerActivity orders = orderList(home());
        View row = row(list(orders), 0);
        // The padded label on btnEva is what shows this order offers a refund rather than a
        // review.
        assertEquals("  退款  ", text(row, R.id.btnEva));
        row.findViewById(R.id.btnEva).performClick();
        UiExitMoney screen = follow(orders, UiExitMoney.class);
        type(screen, R.id.etMessage, "活动取消，申请退款");
        addPhoto(screen, photo("refund.png"));
        click(screen, R.id.btn);
        // The wait ends on the success toast alone; the refund row and its image are read right
        // after it.
        waitUntil("the refund and its photo", () -> "申请成功，请耐心等待通知".equals(lastToast()));

        JSONObject refund = rows("refunds").get(0);
        assertEquals(order.getInt("id"), refund.getInt("oid"));
        assertEquals("活动取消，申请退款", refund.getString("cutreasion"));
        assertEquals(1, refund.getJSONArray("images").length());
        // order is the object placeOrder returned, so these checks pass only when the server
        // updates that stored order itself.
        assertEquals(2, order.getInt("orderflag"));
        assertEquals(1, stage(order, 1).getInt("exitflag"));
    }

    /** The appeal screen of stage 1 of the order, reached through its stage confirmation. */
    private UiBuyerApplearActivity appealScreen(JSONObject order) throws Exception {
        stage(order, 1).put("okflag", 1); // the seller has carried out stage 1
        UiOrderManagerActivity orders = orderList(home());
        // btnSureOrder on the first row opens the stage confirmation for that order.
        row(list(orders), 0).findViewById(R.id.btnSureOrder).performClick();
        UiBuyerStageConfirm stages = follow(orders, UiBuyerStageConfirm.class);
        // The button reads as the confirmation of stage 1 only once the stages have loaded, which
        // is what the wait checks.
        waitUntil("the stages", () -> text(stages, R.id.btnStage).equals("阶段1确认"));
        assertEquals("1", text(stages, R.id.storeId));
        click(stages, R.id.btnApple);
        return follow(stages, UiBuyerApplearActivity.class);
    }

    @Test
    public void appealOfACarriedOutStageWithAPhoto() throws Exception {
        JSONObject order = placeOrder(2, 1);
        UiBuyerApplearActivity screen = appealScreen(order);
        assertEquals("1", text(screen, R.id.storeId));
        assertEquals("1", text(screen, R.id.stageNow));
        // 1020 is the most that the next test's 3400.00 stage allows (3400 × 0.3 = 1020).
        type(screen, R.id.moneyBack, "1020");
        type(screen, R.id.etAppleResion, "灯光音响与约定的不符，缺两组");
        addPhoto(screen, photo("appeal.png"));
        click(screen, R.id.btnPassFind);
        waitUntil("the appeal and its photo", () -> "申诉成功".equals(lastToast()));

        JSONObject appeal = rows("appeals").get(0);
        // The store keeps the amount with two decimals, so 1020 comes back as 1020.00.
        assertEquals("1020.00", appeal.getString("cutmoney"));
        assertEquals("灯光音响与约定的不符，缺两组", appeal.getString("cutreasion"));
        assertEquals(1, appeal.getInt("stage"));
        assertEquals(1, appeal.getJSONArray("images").length());
        assertEquals(1, stage(order, 1).getInt("appealflag"));
        assertEquals(2, order.getInt("orderflag"));
    }

    @Test
    public void appealCutsAtMostAThirdOfTheStageWithAReasonOfTenCharacters() throws Exception {
        JSONObject order = placeOrder(2, 1);
        signIn(BUYER, "13800000001");
        // The screen is opened directly with the extras the stage confirmation would send. Price
        // 3400.00 sets the cap at 3400 × 0.3 = 1020.
        Intent intent = new Intent(app, UiBuyerApplearActivity.class).putExtra("storename", "蓉城庆典服务公司")
                .putExtra("storenameid", "1").putExtra("goodsid", 2).putExtra("orderid", order.getInt("id"))
                .putExtra("nowstage", 1).putExtra("price", "3400.00");
        UiBuyerApplearActivity screen = open(UiBuyerApplearActivity.class, intent);
        EditText money = (EditText) screen.findViewById(R.id.moneyBack);
        EditText reason = (EditText) screen.findViewById(R.id.etAppleResion);
        // 1020.01 is one cent over the cap and is refused, even though the reason is long enough.
        money.setText("1020.01");
        reason.setText("灯光音响与约定的不符");
        click(screen, R.id.btnPassFind);
        assertEquals("金额不能高于此阶段总额的30%", lastToast());
        money.setText("1020");
        // The amount is now within the cap, but the reason has fewer than ten characters, so only
        // the length check fails.
        reason.setText("灯光音响不符");
        click(screen, R.id.btnPassFind);
        assertEquals("申诉理由不能少于10个字！", lastToast());
        money.setText("."); // a lone decimal point
        click(screen, R.id.btnPassFind);
        assertEquals("金额不能高于此阶段总额的30%", lastToast());
        // None of the three refused attempts reached the store.
        assertTrue(rows("appeals").isEmpty());

        // no money asked: the appeal goes with 0
        money.setText("");
        reason.setText("灯光音响与约定的不符");
        click(screen, R.id.btnPassFind);
        waitUntil("the appeal", () -> !rows("appeals").isEmpty());
        // The empty amount is stored as 0.00.
        assertEquals("0.00", rows("appeals").get(0).getString("cutmoney"));
    }

    @Test
    public void reviewOfADoneOrderWithAPhotoThenAnAddition() throws Exception {
        JSONObject order = placeOrder(3, 1);
        // Stage 1 is marked carried out and then confirmed, so the order reaches the state in
        // which btnEva on the second tab offers a review.
        stage(order, 1).put("okflag", 1);
        confirmStage(order, 1);
        UiBuyerMainActivity home = home();
        UiOrderManagerActivity orders = orderList(home);
        tab(orders, R.id.rlVersionUpdate, 1);
        View row = row(list(orders), 0);
        assertEquals("  评论  ", text(row, R.id.btnEva));
        row.findViewById(R.id.btnEva).performClick();
        UiBuyerDoEvaActivity screen = follow(orders, UiBuyerDoEvaActivity.class);
        ((RadioButton) screen.findViewById(R.id.zhongping)).setChecked(true);
        ((RatingBar) screen.findViewById(R.id.attui)).setRating(4);
        ((RatingBar) screen.findViewById(R.id.qua)).setRating(5);
        ((RatingBar) screen.findViewById(R.id.speed)).setRating(3);
        type(screen, R.id.evaText, "布置得不错，就是晚到了半小时");
        addPhoto(screen, photo("review.png"));
        click(screen, R.id.btncommit);
        waitUntil("the review and its photo", () -> "评论成功".equals(lastToast()));

        JSONObject review = rows("reviews").get(0);
        assertEquals(3, review.getInt("gid"));
        assertEquals("小李", review.getString("nickname"));
        // The checked zhongping button is stored as commentgard 1, and each of the three bars is
        // stored as its rating.
        assertEquals(1, review.getInt("commentgard"));
        assertEquals(4.0, review.getDouble("serviceattitude"), 0);
        assertEquals(5.0, review.getDouble("servicequality"), 0);
        assertEquals(3.0, review.getDouble("servicespeed"), 0);
        assertEquals("布置得不错，就是晚到了半小时", review.getString("commentmessage"));
        assertEquals(1, review.getJSONArray("images").length());
        assertEquals(1, order.getInt("commentflag"));

        // The tab is selected again after the review, so the row is read anew; the order now
        // carries commentflag 1 and its button offers an addition.
        tab(orders, R.id.rlVersionUpdate, 1);
        row = row(list(orders), 0);
        assertEquals("追加评论", text(row, R.id.btnEva));
        row.findViewById(R.id.btnEva).performClick();
        UiBuyerDoEvaActivity more = follow(orders, UiBuyerDoEvaActivity.class);
        type(more, R.id.evaText, "后来补上了灯光，很满意");
        click(more, R.id.btncommit);
        waitUntil("the addition", () -> "追加评论成功".equals(lastToast()));
        UiGoodsDetailsActivity details = goodsDetails(home, 3);
        ListView reviews = (ListView) tap(details, R.id.rleva, UiBuyerEvaActivity.class).findViewById(R.id.xlistview);
        // The addition makes no second row: the goods' list holds one review, with the addition
        // nested in it through getAdditionals().
        waitUntil("the goods' reviews", () -> count(reviews) == 1);
        GoodsEvaluateEntity shown = (GoodsEvaluateEntity) rows(reviews).getItem(0);
        assertEquals("布置得不错，就是晚到了半小时", shown.getCommentmessage());
        assertEquals("后来补上了灯光，很满意", shown.getAdditionals().getCommentmessage());
    }
}
