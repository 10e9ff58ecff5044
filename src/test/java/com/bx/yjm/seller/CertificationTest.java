/*
 * Checks seller certification: paying for a category, renewing an expired one, and a payment that
 * does not complete. `row` waits for the three-category list, tapping a row's button starts an
 * order or pay screen, `pay` confirms on the pay screen, and the server's certifications table is
 * then checked for the paid flag and an expiry one year ahead. The first two tests run with the
 * PaidBilling shadow; the unpaid test runs without it and ends in "支付未完成".
 */
package com.bx.yjm.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import com.bx.yjm.PaidBilling;
import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.UiPayActivity;
import com.bx.yjm.buyer.ui.UiPayResultActivity;
import com.bx.yjm.seller.ui.UiAuthActivity;
import com.bx.yjm.seller.ui.UiSellerMainPageActivity;
import com.bx.yjm.seller.ui.UiSellerStoreAuthActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.List;

/** Certify a category and renew an expired one, paid through the pay screen. */
public class CertificationTest extends SellerTest {

    /** The certification list's row views once the list has come. */
    private static View row(UiSellerStoreAuthActivity auth, int i) {
        ListView list = (ListView) auth.findViewById(R.id.lvStoreAuth);
        // The list loads after the screen opens, and all three categories must be present before a
        // row is taken by position.
        waitUntil("the certification list", () -> list.getChildCount() == 3);
        return list.getChildAt(i);
    }

    private static int shown(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    /** Pays on the pay screen that the given screen started. */
    private void pay(android.app.Activity from) {
        // The pay screen is the one that the given screen started, so `pay` works from either the
        // order screen or the list.
        UiPayActivity pay = followStarted(from, UiPayActivity.class);
        click(pay, R.id.btnPay);
    }

    @Test
    @Config(shadows = PaidBilling.class, instrumentedPackages = "billing")
    public void sellerCertifiesACategoryAndSeesItCertified() {
        UiSellerMainPageActivity seller = sellerHome();
        click(seller, R.id.rlSellerSellerCertification);
        UiSellerStoreAuthActivity auth = follow(seller, UiSellerStoreAuthActivity.class);
        View wedding = row(auth, 0);
        assertEquals("婚礼套餐", text(wedding, R.id.tvAuthName));
        assertEquals("500.00", text(wedding, R.id.tvAuthPrice));
        wedding.findViewById(R.id.btnGoAuth).performClick();
        UiAuthActivity order = followStarted(auth, UiAuthActivity.class);
        assertEquals("500.00", text(order, R.id.tvAuthMoney));
        // Paying on the order screen starts the pay screen, and the payment itself is confirmed
        // there.
        click(order, R.id.btnPay);
        pay(order);
        UiPayResultActivity result = followStarted(order, UiPayResultActivity.class);
        // The result screen gets flag 1 when the payment went through.
        assertEquals(1, result.getIntent().getIntExtra("flag", -1));

        JSONObject paid = server.store().where("certifications", "stid", 1, "aid", 1).get(0);
        assertEquals(1, paid.optInt("paid"));
        // A paid certification is valid for 365 days from today.
        assertEquals(LocalDate.now().plusDays(365).toString(), paid.optString("authtime"));
        // The list is reopened from the seller home, so the certified state must come from the
        // server, not from the old screen.
        click(seller, R.id.rlSellerSellerCertification);
        View again = row(follow(seller, UiSellerStoreAuthActivity.class), 0);
        assertEquals(View.VISIBLE, shown(again, R.id.tvAuthSuccess));
        assertEquals(View.GONE, shown(again, R.id.btnGoAuth));
    }

    @Test
    @Config(shadows = PaidBilling.class, instrumentedPackages = "billing")
    public void anExpiredCertificationIsRenewed() throws Exception {
        // This seeds a category 2 certification for store 1 that expired yesterday, so row 1 below
        // should offer renewal.
        server.store().insert("certifications", new JSONObject().put("uid", 2).put("stid", 1).put("aid", 2)
                .put("kind", "auth").put("price", 300.0).put("paid", 1)
                .put("authtime", LocalDate.now().minusDays(1).toString()));
        syncedSeller();
        UiSellerStoreAuthActivity auth = open(UiSellerStoreAuthActivity.class);
        View stage = row(auth, 1);
        // An expired category shows the renew button in place of the certify button.
        assertEquals(View.VISIBLE, shown(stage, R.id.btnMakeAuth));
        assertEquals(View.GONE, shown(stage, R.id.btnGoAuth));
        stage.findViewById(R.id.btnMakeAuth).performClick();
        // Renewal goes to the pay screen straight from the list, with no order screen in between.
        pay(auth);
        followStarted(auth, UiPayResultActivity.class);

        // Renewal adds a separate row of kind "renew", with a new 365-day expiry.
        JSONObject renewal = server.store().where("certifications", "kind", "renew").get(0);
        assertEquals(1, renewal.optInt("paid"));
        assertEquals(LocalDate.now().plusDays(365).toString(), renewal.optString("authtime"));
    }

    @Test
    public void anUnpaidCertificationStaysUncertified() {
        syncedSeller();
        UiSellerStoreAuthActivity auth = open(UiSellerStoreAuthActivity.class);
        row(auth, 2).findViewById(R.id.btnGoAuth).performClick();
        UiAuthActivity order = followStarted(auth, UiAuthActivity.class);
        click(order, R.id.btnPay);
        pay(order);
        waitUntil("the payment answered", () -> "支付未完成".equals(lastToast()));
        // No result screen starts when the payment is not complete.
        assertNull(shadowOf(order).getNextStartedActivity());
        List<JSONObject> rows = server.store().where("certifications", "aid", 3);
        assertEquals(1, rows.size());
        // The order row for category 3 exists but stays unpaid.
        assertEquals(0, rows.get(0).optInt("paid"));
    }
}
