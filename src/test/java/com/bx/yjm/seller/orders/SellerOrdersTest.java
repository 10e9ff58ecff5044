/*
 * Checks the store's order list as the seller home opens it: only store 1's orders count, the
 * unpaid and paid tabs show their signs and buttons, and a row opens the order detail with the
 * seller's flag. A price change of an unpaid order is checked against the stored order, its stages
 * and the sum the buyer's pay request returns.
 */
package com.bx.yjm.seller.orders;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.order.OrderDetailsClientEntity;
import com.bx.yjm.buyer.entity.order.StageOrderClientEntity;
import com.bx.yjm.common.ui.UiOrderDetil;
import com.bx.yjm.seller.ui.UiMotityPriceActivity;
import com.bx.yjm.seller.ui.UiSellerOrderMangerActivity;

import org.json.JSONObject;
import org.junit.Test;

/** The store's orders and an order's detail; a changed price of an unpaid order. */
public class SellerOrdersTest extends SellerOrderTest {

    @Test
    public void orderListShowsTheOrdersBuyersPlacedWithTheStoreAndOpensTheirDetail() throws Exception {
        placeOrder(2, 0);
        JSONObject paid = placeOrder(1, 1);
        placeOrder(3, 0); // store 2's
        UiSellerOrderMangerActivity orders = orders(sellerHome());
        // The goods 3 order is left out of store 1's list, so the counts are two in progress and
        // two rows.
        assertEquals("2", text(orders, R.id.tvIngOrder));
        assertEquals("0", text(orders, R.id.tvEndOrder));
        assertEquals(2, rows(list(orders)).getCount());

        tab(orders, R.id.rbOrderPayNo, 1);
        View unpaid = row(list(orders), 0);
        assertEquals("未付款", text(unpaid, R.id.signText));
        // An unpaid row's button leads to the price change, a paid row's button to the stage
        // screen.
        assertEquals("修改价格", text(unpaid, R.id.btnSureOrder));
        assertEquals("企业会议全程服务套餐", text(unpaid, R.id.tvGoodsdName));
        tab(orders, R.id.rbOrderPayYes, 1);
        View row = row(list(orders), 0);
        assertEquals("第1阶段已付款", text(row, R.id.signText));
        assertEquals("流程确认", text(row, R.id.btnSureOrder));

        ListView list = list(orders);
        tapRow(list, 0);
        UiOrderDetil detail = follow(orders, UiOrderDetil.class);
        OrderDetailsClientEntity asked = (OrderDetailsClientEntity) detail.getIntent().getSerializableExtra("order");
        // The detail is requested with userflage 2 and the paid order's id.
        assertEquals(2, asked.getUserflage());
        assertEquals(paid.getInt("id"), asked.getOid());
        waitUntil("the order details", () -> text(detail, R.id.goodsName).equals("浪漫户外婚礼套餐"));
        // Goods 1 costs 12000, and its paid first stage is 3600.
        assertEquals("12000.00", text(detail, R.id.tvTotal));
        assertEquals("3600.00", text(detail, R.id.payTotal));
    }

    @Test
    public void changedPriceOfAnUnpaidOrderIsWhatTheBuyerPays() throws Exception {
        JSONObject order = placeOrder(1, 0);
        UiSellerOrderMangerActivity orders = orders(sellerHome());
        tab(orders, R.id.rbOrderPayNo, 1);
        row(list(orders), 0).findViewById(R.id.btnSureOrder).performClick();
        UiMotityPriceActivity price = follow(orders, UiMotityPriceActivity.class);
        // A lone dot counts as no price and gets the same toast as an empty field.
        type(price, R.id.etPrice, ".");
        click(price, R.id.lgoinbtn);
        assertEquals("请输入新价格", lastToast());
        type(price, R.id.etPrice, "10000");
        click(price, R.id.lgoinbtn);
        waitUntil("the price changed", () -> "价格已修改为10000.00元".equals(lastToast()));

        // 10000 is split 30/40/30 over the three stages: 3000, 4000 and 3000, each with two
        // decimals.
        assertEquals("10000.00", order.getString("totalmoney"));
        assertEquals("3000.00", stage(order, 1).getString("price"));
        assertEquals("4000.00", stage(order, 2).getString("price"));
        assertEquals("3000.00", stage(order, 3).getString("price"));
        // what the buyer's pay screen asks for the first stage
        StageOrderClientEntity pay = new StageOrderClientEntity();
        pay.setUid(BUYER);
        pay.setOid(order.getInt("id"));
        pay.setSubsectionNum(1);
        // The buyer is then asked to pay the new first stage, not the old 3600.
        assertEquals("3000.00", post(pay).getJSONObject("results").getString("factpay"));
    }

    @Test
    public void priceChangeNeedsAPrice() {
        // Opened with no intent and nothing typed, so the button can only give the missing-price
        // toast.
        UiMotityPriceActivity price = open(UiMotityPriceActivity.class);
        click(price, R.id.lgoinbtn);
        assertEquals("请输入新价格", lastToast());
    }
}
