/*
 * Checks the seller's side of a buyer's appeal of stage 1. Each test places and pays an order of
 * goods 2, starts stage 1 and files a 1000 appeal through SellerOrderTest's requests, then walks
 * from the seller home's order list to the stage screen and the appeal view. One test counters
 * with a text and a photo, one checks the stage list's row adapter, and one accepts the appeal and
 * reads the buyer's deductions.
 */
package com.bx.yjm.seller.orders;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.financial.DeductionsRecordClientEntity;
import com.bx.yjm.seller.ui.UiSellerAppleaActivity;
import com.bx.yjm.seller.ui.UiSellerApplearViewActivity;
import com.bx.yjm.seller.ui.UiStageActivity;

import org.json.JSONObject;
import org.junit.Test;

/** The seller views the buyer's appeal of a stage, counters it with a photo or accepts it. */
public class AppealTest extends SellerOrderTest {
    /**
     * The appeal's reason; appealView waits until the view shows it, which tells the test the
     * appeal has loaded.
     */
    private static final String REASON = "灯光音响与约定的不符，缺两组";

    /** An appeal of stage 1 of an order of goods 2 that the seller carried out. */
    private JSONObject appealed(JSONObject order) throws Exception {
        startStage(order, 1);
        return appeal(order, 1, 1000, REASON);
    }

    /** The appeal view, from the order list's order in question through its stage screen. */
    private UiSellerApplearViewActivity appealView() throws Exception {
        UiStageActivity stages = stages(orders(sellerHome()), "问题订单");
        // The appeal button is clicked only once it has become visible.
        waitUntil("the appeal offered", () -> stages.findViewById(R.id.btnApple).getVisibility() == View.VISIBLE);
        click(stages, R.id.btnApple);
        UiSellerApplearViewActivity view = follow(stages, UiSellerApplearViewActivity.class);
        EditText reason = (EditText) view.findViewById(R.id.etAppleResion);
        waitUntil("the appeal", () -> reason.getText().toString().equals(REASON));
        return view;
    }

    @Test
    public void sellerCountersTheBuyersAppealWithAPhoto() throws Exception {
        JSONObject appeal = appealed(placeOrder(2, 1));
        UiSellerApplearViewActivity view = appealView();
        // The cut shows as 1000.0 here, while the accept toast uses two decimals; the one photo is
        // the seed photo that appeal adds.
        assertEquals("1000.0", text(view, R.id.moneyBack));
        assertEquals("第1阶段", text(view, R.id.stageNow));
        assertEquals(1, ((GridView) view.findViewById(R.id.gridPhoto)).getAdapter().getCount());

        click(view, R.id.btnPassFind);
        UiSellerAppleaActivity counter = follow(view, UiSellerAppleaActivity.class);
        type(counter, R.id.etAppleResion, "灯光音响按合同布置，有现场照片");
        addPhoto(counter, photo("counter.png"));
        click(counter, R.id.btnPassFind);
        waitUntil("the counter and its photo", () -> "申诉成功".equals(lastToast()));
        // After the counter the appeal's cutstatus is 1, and it holds the seller's reason and one
        // uploaded image.
        assertEquals(1, appeal.getInt("cutstatus"));
        assertEquals("灯光音响按合同布置，有现场照片", appeal.getString("scutreasion"));
        assertEquals(1, appeal.getJSONArray("simages").length());
    }

    @Test
    public void theAppealedStageShowsItsAppealAlsoInAReusedRow() throws Exception {
        appealed(placeOrder(2, 1));
        UiStageActivity stages = stages(orders(sellerHome()), "问题订单");
        ListView list = (ListView) stages.findViewById(R.id.stageListView);
        // Row 1 built fresh has its appeal label hidden; row 0 then reuses that view, so the
        // adapter must set the label visible again and not only hide it.
        View unappealed = rows(list).getView(1, null, list);
        assertEquals(View.INVISIBLE, unappealed.findViewById(R.id.other).getVisibility());
        View reused = rows(list).getView(0, unappealed, list);
        assertEquals(View.VISIBLE, reused.findViewById(R.id.other).getVisibility());
        assertEquals("申诉中", text(reused, R.id.other));
    }

    @Test
    public void acceptedAppealLeavesTheStageToConfirmAndShowsInTheBuyersDeductions() throws Exception {
        JSONObject order = placeOrder(2, 1);
        JSONObject appeal = appealed(order);
        click(appealView(), R.id.btnApple);
        waitUntil("the appeal accepted", () -> "已同意申诉，扣款1000.00元".equals(lastToast()));
        // Accepting sets cutstatus and the stage's appealflag to 3, while orderflag stays 1.
        assertEquals(3, appeal.getInt("cutstatus"));
        assertEquals(3, stage(order, 1).getInt("appealflag"));
        assertEquals(1, order.getInt("orderflag"));

        DeductionsRecordClientEntity records = new DeductionsRecordClientEntity();
        records.setUid(BUYER);
        assertEquals(3, post(records).getJSONArray("results").getJSONObject(0).getInt("cutstatus"));
        // The buyer can still confirm the stage after the accepted appeal.
        confirmStage(order, 1);
    }
}
