/*
 * Builds a store's money history through requests, then opens the financial center from the seller
 * home's person center and checks its figures. It also checks the Alipay binding screen and the
 * statement web page that the center's items open.
 */
package com.bx.yjm.seller.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiBindAlipayActivity;
import com.bx.yjm.common.ui.UiWebPageActivity;
import com.bx.yjm.common.uitl.HttpConnectUrl;
import com.bx.yjm.seller.entity.order.SellerExitOrderOkClientEntity;
import com.bx.yjm.seller.ui.UiSellerFinancialCenterActivity;
import com.bx.yjm.seller.ui.UiSellerMainPageActivity;
import com.bx.yjm.seller.ui.UiSellerPersonCenterActivity;

import org.json.JSONObject;
import org.junit.Test;

/** The seller's financial center, from the store's orders; Alipay binding and the statement. */
public class FinanceTest extends SellerOrderTest {

    @Test
    public void financesComeFromTheStoresOrders() throws Exception {
        // goods 2: both stages paid (3400 each), the first carried out and confirmed
        JSONObject done = placeOrder(2, 2);
        startStage(done, 1);
        confirmStage(done, 1);
        // goods 4: paid (800), then refunded
        JSONObject refund = refund(placeOrder(4, 1), "活动取消，申请退款");
        SellerExitOrderOkClientEntity agree = new SellerExitOrderOkClientEntity();
        agree.setUid(SELLER);
        agree.setSid(STORE);
        agree.setAid(refund.getInt("id"));
        // The seller agrees to the refund; the status checked is the server's reply to that
        // request.
        assertEquals("2500033", post(agree).getString("status"));
        placeOrder(1, 0); // unpaid: no money yet
        // A paid certification of 500, the source of the auth money.
        server.store().insert("certifications", new JSONObject().put("uid", SELLER).put("stid", STORE)
                .put("aid", 1).put("kind", "auth").put("price", 500.0).put("paid", 1));

        UiSellerMainPageActivity seller = sellerHome();
        click(seller, R.id.rlSellerPersionCenterHome);
        UiSellerPersonCenterActivity center = follow(seller, UiSellerPersonCenterActivity.class);
        click(center, R.id.llSellerFinancial);
        UiSellerFinancialCenterActivity finances = follow(center, UiSellerFinancialCenterActivity.class);
        // The expected figures add up from the orders above: total 6800 = 3400 + 3400, account
        // 3400 from the confirmed stage, day's deals 7600 = 6800 + the refunded 800, refunds 800,
        // auth 500 from the certification.
        waitUntil("the finances", () -> text(finances, R.id.tvTotalMoney).equals("6800.0"));
        assertEquals("3400.0", text(finances, R.id.tvAccountMoney));
        assertEquals("7600.0", text(finances, R.id.tvDayDeal));
        assertEquals("800.0", text(finances, R.id.tvExitDeal));
        assertEquals("500.0", text(finances, R.id.tvAuthMoney));

        click(finances, R.id.rl6);
        follow(finances, UiBindAlipayActivity.class);
        click(finances, R.id.rl8);
        UiWebPageActivity page = follow(finances, UiWebPageActivity.class);
        Intent web = page.getIntent();
        assertEquals("财务声明", web.getStringExtra("title"));
        // The statement page gets its title and the agreement URL for 1008 as extras, and the web
        // view must load the statement's HTML.
        assertEquals(HttpConnectUrl.getAgreementUrl("1008"), web.getStringExtra("url"));
        assertTrue(loadedPage((WebView) page.findViewById(R.id.wvPage)).contains("<h3>财务声明</h3>"));
    }
}
