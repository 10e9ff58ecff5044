/*
 * Checks the seller's side of a buyer's refund of a paid order of goods 1. The refund is filed
 * through SellerOrderTest's request with a seed photo. The seller reaches the refund view through
 * the order list and the stage screen, then either contests it with a text and a photo or agrees
 * to it.
 */
package com.bx.yjm.seller.orders;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;

import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.financial.RefundRecordClientEntity;
import com.bx.yjm.seller.ui.UiSellerExM;
import com.bx.yjm.seller.ui.UiSellerExitViewAvtivity;
import com.bx.yjm.seller.ui.UiStageActivity;

import org.json.JSONObject;
import org.junit.Test;

/** The seller views the buyer's refund, contests it with a photo or agrees to it. */
public class RefundTest extends SellerOrderTest {

    /** The refund view, from the order list's order in question through its stage screen. */
    private UiSellerExitViewAvtivity refundView() throws Exception {
        UiStageActivity stages = stages(orders(sellerHome()), "问题订单");
        // The button that opens appeals carries a refund label on this order; that text is awaited
        // before it is clicked.
        waitUntil("the refund offered", () -> text(stages, R.id.btnApple).equals("查看退款"));
        click(stages, R.id.btnApple);
        UiSellerExitViewAvtivity view = follow(stages, UiSellerExitViewAvtivity.class);
        waitUntil("the refund", () -> text(view, R.id.resion).equals("活动取消，申请退款"));
        return view;
    }

    @Test
    public void sellerContestsTheBuyersRefundWithAPhoto() throws Exception {
        JSONObject refund = refund(placeOrder(1, 1), "活动取消，申请退款");
        UiSellerExitViewAvtivity view = refundView();
        // The view shows the refund's time and the one seed photo.
        assertEquals(refund.getString("cuttime"), text(view, R.id.tv2));
        assertEquals(1, ((GridView) view.findViewById(R.id.gridPhoto)).getAdapter().getCount());

        click(view, R.id.notBtn);
        UiSellerExM contest = follow(view, UiSellerExM.class);
        type(contest, R.id.etMessage, "场地已布置完毕，不同意全额退款");
        addPhoto(contest, photo("contest.png"));
        click(contest, R.id.btn);
        waitUntil("the contest and its photo", () -> "申请成功，请耐心等待通知".equals(lastToast()));
        // Contesting sets cutstatus 1 and stores the seller's reason and one image on the refund.
        assertEquals(1, refund.getInt("cutstatus"));
        assertEquals("场地已布置完毕，不同意全额退款", refund.getString("scutreasion"));
        assertEquals(1, refund.getJSONArray("simages").length());
    }

    @Test
    public void agreedRefundEndsTheOrderAndShowsDoneInTheBuyersRecords() throws Exception {
        JSONObject order = placeOrder(1, 1);
        JSONObject refund = refund(order, "活动取消，申请退款");
        click(refundView(), R.id.surnBtn);
        // The agreed sum 3600.00 is the paid first stage of the 12000 order of goods 1.
        waitUntil("the refund agreed", () -> "已同意退款，3600.00元将退还买家".equals(lastToast()));
        assertEquals(3, refund.getInt("cutstatus"));
        // Agreeing ends the order with orderflag 3, and the buyer's refund records then list this
        // order with cutstatus 3.
        assertEquals(3, order.getInt("orderflag"));

        RefundRecordClientEntity records = new RefundRecordClientEntity();
        records.setUid(BUYER);
        JSONObject record = post(records).getJSONArray("results").getJSONObject(0);
        assertEquals(order.getString("ordernum"), record.getString("ordernum"));
        assertEquals(3, record.getInt("cutstatus"));
    }
}
