/*
 * Walks a paid first stage of a goods 2 order from the seller's stage screen to the buyer's
 * confirmation, reading the stage's okflag after each step.
 */
package com.bx.yjm.seller.orders;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.bx.yjm.R;
import com.bx.yjm.seller.ui.UiStageActivity;

import org.json.JSONObject;
import org.junit.Test;

/** The seller starts a paid stage; the buyer then confirms it. */
public class StagesTest extends SellerOrderTest {

    @Test
    public void startingAPaidStageLetsTheBuyerConfirmIt() throws Exception {
        JSONObject order = placeOrder(2, 1);
        UiStageActivity stages = stages(orders(sellerHome()), "第1阶段已付款");
        waitUntil("the stage to start", () -> text(stages, R.id.btnStage).equals("阶段1开始执行"));
        assertEquals(order.getString("ordernum"), text(stages, R.id.orderId));
        // Goods 2's order totals 6800.00 over two stage rows.
        assertEquals("6800.00", text(stages, R.id.order));
        assertEquals(2, rows((ListView) stages.findViewById(R.id.stageListView)).getCount());

        click(stages, R.id.btnStage);
        waitUntil("the stage carried out", () -> text(stages, R.id.btnStage).equals("等待买家确认第1阶段"));
        assertEquals("阶段1已执行，等待买家确认", lastToast());
        // Starting the stage sets okflag 1; the buyer's confirmation raises it to 2.
        assertEquals(1, stage(order, 1).getInt("okflag"));

        confirmStage(order, 1);
        assertEquals(2, stage(order, 1).getInt("okflag"));
    }
}
