/*
 * Checks the seller home reached through the store check: the drawer shows the seller's data,
 * switching back opens the buyer home and finishes the seller screen, and the upload row opens the
 * goods web page with agreement code 1008.
 */
package com.bx.yjm.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.UiBuyerMainActivity;
import com.bx.yjm.common.ui.UiWebPageActivity;
import com.bx.yjm.common.uitl.HttpConnectUrl;
import com.bx.yjm.seller.ui.UiSellerMainPageActivity;

import org.junit.Test;

/** The seller home from the store check, back to the buyer, the goods upload page. */
public class SellerHomeTest extends SellerTest {

    @Test
    public void storeCheckOpensTheSellerHomeWithTheSellersData() {
        UiSellerMainPageActivity seller = sellerHome();
        // The drawer is filled after the screen opens, so the wait is for a non-empty name before
        // reading it.
        waitUntil("the drawer filled", () -> ((TextView) seller.findViewById(R.id.sellerName)).length() > 0);
        assertEquals("王老板", text(seller, R.id.sellerName));
        assertEquals("500", text(seller, R.id.sellerGard));
        assertEquals(1, app.getSeller().getStid());
        assertEquals("蓉城庆典服务公司", app.getSeller().getStorename());
        // the sync keeps the store id for the seller screens
        assertEquals(1, app.getSharedPreferences("BaseInfo", Context.MODE_PRIVATE).getInt("sId", -1));
    }

    @Test
    public void drawerSwitchesBackToTheBuyerHome() {
        UiSellerMainPageActivity seller = sellerHome();
        click(seller, R.id.rlSelleGotoBuyer);
        follow(seller, UiBuyerMainActivity.class);
        // Switching back finishes the seller screen, so it does not stay below the buyer home.
        assertTrue(seller.isFinishing());
    }

    @Test
    public void uploadGoodsOpensItsWebPage() throws Exception {
        UiSellerMainPageActivity seller = sellerHome();
        click(seller, R.id.rlShangchuan);
        UiWebPageActivity page = follow(seller, UiWebPageActivity.class);
        Intent web = page.getIntent();
        assertEquals("上传商品", web.getStringExtra("title"));
        // The url is built from agreement code 1008, the same way the info pages build theirs.
        assertEquals(HttpConnectUrl.getAgreementUrl("1008"), web.getStringExtra("url"));
        assertTrue(loadedPage((WebView) page.findViewById(R.id.wvPage)).contains("商品经平台审核后上架"));
    }
}
