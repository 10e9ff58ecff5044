/*
 * Exercises the buyer's order flow against the server's store: placing an order from the goods
 * details, the order screen's checks, paying, the order list with its tabs and counts, the order
 * detail, and stage confirmation. Each test seeds rows, either directly or through `placeOrder`,
 * walks the screens with the shared helpers, and reads the JSON rows back. The store hands out its
 * own row objects, so a row fetched before an action shows the server's later changes without a
 * new lookup. Tests with the `PaidBilling` shadow get a successful payment and reach the result
 * screen. Without it, the pay button ends in an unfinished-payment toast.
 */
package com.bx.yjm.buyer.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.bx.yjm.PaidBilling;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.order.CommitOrderClientEntity;
import com.bx.yjm.buyer.entity.order.StageOrderClientEntity;
import com.bx.yjm.buyer.entity.personal.infomanage.SecureListItemEntity;
import com.bx.yjm.buyer.ui.UiBuyerMainActivity;
import com.bx.yjm.buyer.ui.UiBuyerStageConfirm;
import com.bx.yjm.buyer.ui.UiGoodsDetailsActivity;
import com.bx.yjm.buyer.ui.UiOrderActivity;
import com.bx.yjm.buyer.ui.UiOrderManagerActivity;
import com.bx.yjm.buyer.ui.UiPayActivity;
import com.bx.yjm.buyer.ui.UiPayResultActivity;
import com.bx.yjm.buyer.ui.UiUserSecureEditActivity;
import com.bx.yjm.common.ui.UiOrderDetil;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** Submit an order, pay it, the order list and detail, confirm a stage. */
public class OrderTest extends BuyerJobTest {

    /**
     * Gives the buyer a default address and a default invoice. Invoice type 2 is the one the
     * invoice list shows as an ordinary invoice. The order screen reads these when it opens, so
     * they must be inserted before the screen is shown.
     */
    private void addressAndInvoice() throws Exception {
        server.store().insert("addresses", new JSONObject().put("uid", BUYER).put("username", "李明")
                .put("phone", "13800000001").put("address", "天府大道100号").put("isdefault", 1));
        server.store().insert("invoices", new JSONObject().put("uid", BUYER).put("invoicetype", 2)
                .put("invoicename", "蓉城庆典").put("isdefault", 1));
    }

    /**
     * The address list gets its adapter once the order form has loaded, so later clicks act on a
     * filled form.
     */
    private static void waitForm(UiOrderActivity order) {
        ListView addresses = (ListView) order.findViewById(R.id.lvAcAdressList);
        waitUntil("the order form", () -> addresses.getAdapter() != null);
    }

    @Test
    public void orderFromTheGoodsWithAddressInvoiceAndPointsEndsAtThePayScreenUnpaid() throws Exception {
        addressAndInvoice();
        UiBuyerMainActivity home = home();
        UiGoodsDetailsActivity details = goodsDetails(home, 1);
        click(details, R.id.btnGoodsDetailsBuy);
        UiOrderActivity order = follow(details, UiOrderActivity.class);
        waitForm(order);
        // A day must be picked, or the commit is refused.
        pickDay(order, R.id.tvActivityTime);
        // The points box must be ticked for the typed points to be spent.
        click(order, R.id.cbGaryChose);
        type(order, R.id.etGard, "1000");
        type(order, R.id.etMessage, "请提前布置场地");
        click(order, R.id.btnOrderCommit);
        // Committing places the order and then starts the pay screen.
        UiPayActivity pay = followStarted(order, UiPayActivity.class);

        // This is the buyer's only order; an `orderflag` of 0 marks it unpaid.
        JSONObject row = server.store().where("orders", "uid", BUYER).get(0);
        assertEquals(1, row.getInt("gid"));
        assertEquals(0, row.getInt("orderflag"));
        assertEquals("天府大道100号", row.getString("address"));
        assertEquals("李明", row.getString("realname"));
        assertEquals("蓉城庆典", row.getString("billname"));
        assertEquals("请提前布置场地", row.getString("message"));
        assertEquals(1000, row.getInt("usegrade"));
        // The 1000 points used are taken from the buyer, leaving 1000.
        assertEquals(1000, server.store().find("users", BUYER).getInt("grade"));
        // the first of three stages, less the points' 1 yuan
        assertEquals("3599.00", stage(row, 1).getString("price"));
        assertEquals("浪漫户外婚礼套餐", text(pay, R.id.goodsName));
        assertEquals(row.getString("ordernum"), text(pay, R.id.orderNum));
        // The pay screen asks for the same 3599.00, which is the stage price of 3600 less 1 yuan
        // for the 1000 points.
        assertEquals("3599.00", text(pay, R.id.orderPrice));
        assertEquals("阶段1", text(pay, R.id.TvStages));

        // the billing stand-in answers unpaid: the run ends there and the order stays unpaid
        click(pay, R.id.btnPay);
        waitUntil("the payment answer", () -> "支付未完成".equals(lastToast()));
        // No screen was started after the failed payment, and the same row still reads unpaid.
        assertNull(shadowOf(pay).peekNextStartedActivity());
        assertEquals(0, row.getInt("orderflag"));
    }

    @Test
    @Config(shadows = PaidBilling.class, instrumentedPackages = "billing")
    public void payingAnUnpaidOrderShowsTheResultAndMovesItToThePaidList() throws Exception {
        // An unpaid order whose first stage costs 3400.00.
        JSONObject row = placeOrder(2, 0);
        UiOrderManagerActivity orders = orderList(home());
        // The unpaid tab is expected to hold this one order.
        tab(orders, R.id.rbOrderPayNo, 1);
        View unpaid = row(list(orders), 0);
        assertEquals("未付款", text(unpaid, R.id.signText));
        // On an unpaid row, this button leads to the pay screen.
        unpaid.findViewById(R.id.btnSureOrder).performClick();
        UiPayActivity pay = follow(orders, UiPayActivity.class);
        // The amount arrives after the screen opens, hence the wait. 3400.00 is half of the
        // 6800.00 total.
        waitUntil("what stage 1 pays", () -> text(pay, R.id.orderPrice).equals("3400.00"));
        assertEquals("阶段1", text(pay, R.id.TvStages));

        click(pay, R.id.btnPay);
        // With the `PaidBilling` shadow, the payment succeeds and the result screen starts.
        UiPayResultActivity result = followStarted(pay, UiPayResultActivity.class);
        assertEquals("3400.00", text(result, R.id.textView99));
        assertEquals(row.getString("ordernum"), text(result, R.id.textView43));
        // Paying stage 1 sets `orderflag` to 1 and marks only stage 1 as paid. `alreadypay`
        // records the 3400.00.
        assertEquals(1, row.getInt("orderflag"));
        assertEquals(1, stage(row, 1).getInt("payflag"));
        assertEquals(0, stage(row, 2).getInt("payflag"));
        assertEquals("3400.00", row.getString("alreadypay"));

        // This link on the result screen returns to the order list.
        click(result, R.id.textView45);
        UiOrderManagerActivity again = follow(result, UiOrderManagerActivity.class);
        waitUntil("the order list", () -> rows(list(again)) != null);
        tab(again, R.id.rbOrderPayYes, 1);
        // On the paid tab, the order is labelled as paid for stage 1.
        assertEquals("第1阶段已付款", text(row(list(again), 0), R.id.signText));
        // The paid order no longer shows under the unpaid tab.
        tab(again, R.id.rbOrderPayNo, 0);
    }

    @Test
    public void orderListCountsOrdersAndRemovesAnUnpaidOne() throws Exception {
        // One unpaid order and one paid order. Both count as in progress, and none counts as
        // finished.
        JSONObject unpaid = placeOrder(3, 0);
        placeOrder(1, 1);
        UiOrderManagerActivity orders = orderList(home());
        assertEquals("2", text(orders, R.id.tvIngOrder));
        assertEquals("0", text(orders, R.id.tvEndOrder));
        assertEquals(2, rows(list(orders)).getCount());

        tab(orders, R.id.rbOrderPayNo, 1);
        View row = row(list(orders), 0);
        // Unpaid rows offer deletion on this button.
        assertEquals("删除", text(row, R.id.btnEva));
        row.findViewById(R.id.btnEva).performClick();
        waitUntil("the order removed", () -> "订单已删除".equals(lastToast()));
        // Deleting removes the row from the store, not only from the list, and the in-progress
        // count drops from 2 to 1.
        assertNull(server.store().find("orders", unpaid.getInt("id")));
        assertEquals(0, rows(list(orders)).getCount());
        assertEquals("1", text(orders, R.id.tvIngOrder));
    }

    @Test
    public void orderDetailShowsWhatTheOrderHolds() throws Exception {
        // The message is put on the stored order after it is placed, and the detail screen shows
        // it.
        placeOrder(2, 1).put("message", "请提前布置场地");
        UiOrderManagerActivity orders = orderList(home());
        ListView list = list(orders);
        tapRow(list, 0);
        UiOrderDetil detail = follow(orders, UiOrderDetil.class);
        // The detail fields fill after a load, so waiting on the store name makes the rest ready
        // to read.
        waitUntil("the order details", () -> text(detail, R.id.tvStoreName).equals("蓉城庆典服务公司"));
        assertEquals("企业会议全程服务套餐", text(detail, R.id.goodsName));
        // 6800.00 is the order total, and 3400.00 is what the paid first stage came to.
        assertEquals("6800.00", text(detail, R.id.tvTotal));
        assertEquals("3400.00", text(detail, R.id.payTotal));
        assertEquals("2030-1-15", text(detail, R.id.tvActivityTime));
        assertEquals("请提前布置场地", text(detail, R.id.etMessage));
        View address = row((ListView) detail.findViewById(R.id.lvAcAdressList), 0);
        assertEquals("李明", text(address, R.id.tvAddressUserName));
        assertEquals("天府大道100号", text(address, R.id.tvAddressInfo));
        assertEquals("蓉城庆典", text(row((ListView) detail.findViewById(R.id.lvAddFapiao), 0), R.id.tvInvoiceInfo));
    }

    @Test
    @Config(shadows = PaidBilling.class, instrumentedPackages = "billing")
    public void confirmingAStageOffersTheNextStagesPaymentUntilTheOrderIsDone() throws Exception {
        // A paid order with two stages of 3400.00 each.
        JSONObject row = placeOrder(2, 1);
        stage(row, 1).put("okflag", 1); // the seller has carried out stage 1
        UiOrderManagerActivity orders = orderList(home());
        View paid = row(list(orders), 0);
        // On a paid row, the button offers confirming the stage process instead of paying.
        assertEquals("流程确认", text(paid, R.id.btnSureOrder));
        paid.findViewById(R.id.btnSureOrder).performClick();
        UiBuyerStageConfirm stages = follow(orders, UiBuyerStageConfirm.class);
        // The seller has finished stage 1, so the first action offered is to confirm it.
        waitUntil("the stages", () -> text(stages, R.id.btnStage).equals("阶段1确认"));
        assertEquals(row.getString("ordernum"), text(stages, R.id.orderId));
        assertEquals(2, rows((ListView) stages.findViewById(R.id.stageListView)).getCount());

        click(stages, R.id.btnStage);
        waitUntil("the next stage offered", () -> text(stages, R.id.btnStage).equals("阶段2支付"));
        // Confirming moves stage 1 from `okflag` 1 to 2. The order stays at `orderflag` 1, because
        // stage 2 is still to be paid.
        assertEquals(2, stage(row, 1).getInt("okflag"));
        assertEquals(1, row.getInt("orderflag"));
        click(stages, R.id.btnStage);
        UiPayActivity pay = follow(stages, UiPayActivity.class);
        // The pay screen learns which stage to pay through the `stagePay` extra.
        assertEquals(2, ((StageOrderClientEntity) pay.getIntent().getSerializableExtra("stagePay")).getSubsectionNum());
        waitUntil("what stage 2 pays", () -> text(pay, R.id.TvStages).equals("阶段2")
                && text(pay, R.id.orderPrice).equals("3400.00"));
        click(pay, R.id.btnPay);
        followStarted(pay, UiPayResultActivity.class);
        // The seller now carries out stage 2.
        stage(row, 2).put("okflag", 1);
        // A fresh stage screen built from the first one's intent loads the stages again, now with
        // stage 2 done.
        UiBuyerStageConfirm again = open(UiBuyerStageConfirm.class, stages.getIntent());
        waitUntil("stage 2 to confirm", () -> text(again, R.id.btnStage).equals("阶段2确认"));
        click(again, R.id.btnStage);
        waitUntil("the order done", () -> text(again, R.id.btnStage).equals("订单完成"));
        // Confirming the last stage finishes the order, setting `orderflag` to 3.
        assertEquals(3, row.getInt("orderflag"));
    }

    /** The order screen as the goods details' buy button opens it for goods 1. */
    private UiOrderActivity orderScreen() {
        // Sets the same values the buy button sends for goods 1: stage price 3600, 2000 points on
        // hand and one unit.
        CommitOrderClientEntity asked = new CommitOrderClientEntity();
        asked.setUid(BUYER);
        asked.setGid(1);
        asked.setPrice(3600);
        asked.setUseGrade(2000);
        asked.setGoodsNum(1);
        Intent intent = new Intent(app, UiOrderActivity.class).putExtra("total", "12000.0")
                .putExtra("storeName", "蓉城庆典服务公司").putExtra("goodsName", "浪漫户外婚礼套餐")
                .putExtra("gcflag", 2).putExtra("order", asked);
        UiOrderActivity order = open(UiOrderActivity.class, intent);
        waitForm(order);
        return order;
    }

    @Test
    public void orderScreenChecksAddressDatePointsAndInsuredPerson() throws Exception {
        // The order screen is opened directly here, so the buyer must be signed in first.
        signIn(BUYER, "13800000001");
        UiOrderActivity order = orderScreen();
        click(order, R.id.btnOrderCommit);
        // With no address on file, the commit is refused before any other check runs.
        assertEquals("您未填写地址信息", lastToast());

        addressAndInvoice();
        // The screen is opened again so that it loads the new address and invoice.
        order = orderScreen();
        click(order, R.id.btnOrderCommit);
        // Next, the missing activity date is refused.
        assertEquals("您未填写活动时间", lastToast());
        pickDay(order, R.id.tvActivityTime);
        EditText points = (EditText) order.findViewById(R.id.etGard);
        points.setText("999");
        // Points are checked even though their box is unticked. 999 is below the 1000 minimum, and
        // the refusal clears the field.
        click(order, R.id.btnOrderCommit);
        assertEquals("积分使用单次不能低于1000", lastToast());
        assertEquals("", points.getText().toString());
        points.setText("2001");
        click(order, R.id.btnOrderCommit);
        // 2001 is one more than the 2000 points the order carries.
        assertEquals("您只有2000积分", lastToast());

        // an insurance chosen needs an insured person with an id card
        row((ListView) order.findViewById(R.id.baoxianListView), 0).findViewById(R.id.cbBaoxian).performClick();
        // Ticking an insurance without an insured person is refused, and nothing reaches the
        // orders table.
        click(order, R.id.btnOrderCommit);
        assertEquals("请完善保单信息", lastToast());
        assertTrue(server.store().rows("orders").isEmpty());

        click(order, R.id.baodan);
        Intent edit = started(order, UiUserSecureEditActivity.class);
        SecureListItemEntity person = new SecureListItemEntity();
        person.setUsername("李明");
        person.setPhone("13800000001");
        person.setIdCard("510104199005200011");
        // Hands the person back to the order screen as the edit screen's result.
        shadowOf(order).receiveResult(edit, 4000, new Intent().putExtra("data", person));
        points.setText("1000"); // typed, but the points box left unticked
        click(order, R.id.btnOrderCommit);
        waitUntil("the order", () -> !server.store().rows("orders").isEmpty());
        JSONObject row = server.store().rows("orders").get(0);
        assertEquals("510104199005200011", row.getString("secureidcard"));
        assertEquals("活动意外险", row.getJSONArray("insures").getJSONObject(0).getString("name"));
        // 3620.00 is the 3600 stage price plus 20 for the insurance, with no points taken off.
        assertEquals("3620.00", stage(row, 1).getString("price"));
        // Points that are unticked are not used, even though 1000 was typed.
        assertEquals(0, row.getInt("usegrade"));
    }
}
