package com.bx.yjm.seller.orders;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.order.BuyerAppealClientEntity;
import com.bx.yjm.buyer.entity.order.ExitOrderClientEntity;
import com.bx.yjm.buyer.order.BuyerJobTest;
import com.bx.yjm.seller.entity.order.StageExecuteClientEntity;
import com.bx.yjm.seller.ui.UiSellerMainPageActivity;
import com.bx.yjm.seller.ui.UiSellerOrderMangerActivity;
import com.bx.yjm.seller.ui.UiStageActivity;

import org.json.JSONObject;

/**
 * Base of the seller's order job tests: orders that the buyer (user 1) placed with store 1 by the
 * requests of the buyer's screens (BuyerJobTest), then the seed's seller (user 2, JobTest's
 * sellerHome) to the store's order list and an order's stages.
 */
public abstract class SellerOrderTest extends BuyerJobTest {
    protected static final int STORE = 1;

    /** The seller home's drawer item "orders", once the list has loaded. */
    protected UiSellerOrderMangerActivity orders(UiSellerMainPageActivity seller) {
        click(seller, R.id.rlSellerPersionOrderCon);
        UiSellerOrderMangerActivity screen = follow(seller, UiSellerOrderMangerActivity.class);
        waitUntil("the store's orders", () -> rows(list(screen)) != null);
        return screen;
    }

    /** The stage screen of the order list's first row (its 查看订单 / 流程确认 button), once loaded. */
    protected UiStageActivity stages(UiSellerOrderMangerActivity orders, String rowSign) {
        View row = row(list(orders), 0);
        assertEquals(rowSign, text(row, R.id.signText));
        row.findViewById(R.id.btnSureOrder).performClick();
        UiStageActivity stages = follow(orders, UiStageActivity.class);
        waitUntil("the order's stages", () -> rows((ListView) stages.findViewById(R.id.stageListView)) != null);
        return stages;
    }

    /** The seller's request that carries out a paid stage (as the stage screen sends it). */
    protected void startStage(JSONObject order, int term) throws Exception {
        StageExecuteClientEntity start = new StageExecuteClientEntity();
        start.setOid(order.getInt("id"));
        start.setSid(STORE);
        start.setStage(term);
        assertEquals("2500025", post(start).getString("status"));
    }

    /** The buyer's refund of the order (the refund screen's request), with a seed photo. */
    protected JSONObject refund(JSONObject order, String reason) throws Exception {
        ExitOrderClientEntity asked = new ExitOrderClientEntity();
        asked.setUid(BUYER);
        asked.setOid(order.getInt("id"));
        asked.setRefundReason(reason);
        JSONObject reply = post(asked);
        assertEquals("2300125", reply.getString("status"));
        JSONObject row = server.store().find("refunds", reply.getInt("results"));
        row.getJSONArray("images").put("goods2.png");
        return row;
    }

    /** The buyer's appeal of a stage (the appeal screen's request), with a seed photo. */
    protected JSONObject appeal(JSONObject order, int term, double cut, String reason) throws Exception {
        BuyerAppealClientEntity asked = new BuyerAppealClientEntity();
        asked.setUid(BUYER);
        asked.setOid(order.getInt("id"));
        asked.setStagingNum(term);
        asked.setCutmoney(cut);
        asked.setCutreasion(reason);
        JSONObject reply = post(asked);
        assertEquals("2300120", reply.getString("status"));
        JSONObject row = server.store().find("appeals", reply.getJSONObject("results").getInt("id"));
        row.getJSONArray("images").put("goods2.png");
        return row;
    }
}
