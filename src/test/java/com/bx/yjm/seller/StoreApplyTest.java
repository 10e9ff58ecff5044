/*
 * Drives the store application wizard end to end against the test server. In the first test a
 * buyer's home runs the store check, the wizard opens, its pages are filled and finished, and the
 * stored "stores" row, its uploaded image and MyFlag's sId are checked. A refused row makes the
 * wizard open on the company info page with its data, and resending updates that same row. The
 * last test opens the wizard directly and checks that empty fields, a missing licence photo and a
 * 17-character ID card number keep it on its page and store nothing. The page indices seen here
 * are 0 store type, 1 personal info, 2 personal photo, 3 company info and 4 company photo.
 */
package com.bx.yjm.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.UiBuyerMainActivity;
import com.bx.yjm.seller.ui.UiSellerStoreInfoActivity;

import org.json.JSONObject;
import org.junit.Test;

/** A buyer applies for a store through the wizard, re-applies when refused; the wizard's rules. */
public class StoreApplyTest extends SellerTest {

    /**
     * The wizard's current page as the ViewPager index; the tests compare it with 0 to 4 to see
     * whether a step was accepted.
     */
    private static int page(UiSellerStoreInfoActivity wizard) {
        return ((ViewPager) wizard.findViewById(R.id.vpStoreInfo)).getCurrentItem();
    }

    private static EditText field(UiSellerStoreInfoActivity wizard, int id) {
        return (EditText) wizard.findViewById(id);
    }

    /**
     * Sets ids[i] to texts[i] in order, so texts needs at least as many entries as ids and any
     * extra ones are ignored: PERSONAL takes five texts and COMPANY six.
     */
    private static void fill(UiSellerStoreInfoActivity wizard, int[] ids, String... texts) {
        for (int i = 0; i < ids.length; i++) {
            field(wizard, ids[i]).setText(texts[i]);
        }
    }

    /**
     * Field ids in the order the tests pass their texts to fill, and in which the company ones are
     * checked for errors.
     */
    private static final int[] PERSONAL = {R.id.etPersionStroeName, R.id.etPersionUserName, R.id.etPersionIdCard,
            R.id.etPersionPhone, R.id.etPersionEmail};
    private static final int[] COMPANY = {R.id.etCompanyStroeName, R.id.etCompanyName, R.id.etCompanyEmail,
            R.id.etCompanyAddress, R.id.etCompanyUserName, R.id.etCompanyTel};

    @Test
    public void buyerAppliesForAPersonalStoreAndSeesItInReview() throws Exception {
        UiBuyerMainActivity home = home();
        // The store check's intent is kept so that the wizard's result can be handed back to the
        // home later.
        Intent asked = storeCheck(home);
        UiSellerStoreInfoActivity wizard = follow(home, UiSellerStoreInfoActivity.class);
        click(wizard, R.id.rlSellerPersionStore);
        click(wizard, R.id.btnStoreNext);
        // A valid set: the ID card number has 18 characters, the length the wizard accepts.
        fill(wizard, PERSONAL, "小李婚庆工作室", "李明", "510104199005200011", "13800000001", "li@example.com");
        click(wizard, R.id.btPersionInfoNext);
        // Page 2 is the personal photo page; staying on 1 would mean a field was refused.
        assertEquals(2, page(wizard));
        click(wizard, R.id.ivSelectPersonalImage);
        String card = photo("card.png");
        pickPhoto(wizard, card);
        click(wizard, R.id.btnPersonalFinish);
        waitUntil("the application sent", wizard::isFinishing);
        // Robolectric does not pass a finished activity's result to its caller, so the code is
        // checked here and delivered by hand below.
        assertEquals(1200, shadowOf(wizard).getResultCode());

        // User 1's first stores row is the one just sent: flag 0, the personal data and an
        // uploaded card image.
        JSONObject row = server.store().where("stores", "uid", 1).get(0);
        assertEquals(0, row.getInt("flag"));
        assertEquals(2, row.getInt("shopflag"));
        assertEquals("小李婚庆工作室", row.getString("storename"));
        assertEquals("510104199005200011", row.getString("selfidcard"));
        assertNotNull(server.store().file(row.getString("selfcardimg")));
        // The new store's id is also put into MyFlag's sId.
        assertEquals(row.getInt("id"), app.getMyFlag().getsId());

        // Hands the wizard's result code back to the home with the intent it started, which makes
        // the home show its notice.
        shadowOf(home).receiveResult(asked, 1200, null);
        assertTrue(dialogText().contains("3个工作日"));
        click(home, R.id.rlBuyerPersionCenterIsSeller);
        waitUntil("the review dialog", () -> dialogText().startsWith("正在审核中"));
        // While the store is in review, the seller item shows the review dialog and starts no
        // screen.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void refusedApplicationOpensPrefilledAndGoesBackToReview() throws Exception {
        // A refused company store (flag 1) with a remark; the assertions read refused after
        // resending, so they expect it to be the row the server edits in place.
        JSONObject refused = server.store().insert("stores", new JSONObject().put("uid", 1).put("flag", 1)
                .put("shopflag", 1).put("storename", "李记庆典").put("comname", "李记庆典有限公司")
                .put("comemail", "co@example.com").put("comaddress", "成都市天府大道1号").put("principal", "李明")
                .put("principalphone", "13800000001").put("comimg", "store1_logo.png").put("checkremark", "执照不清晰"));
        UiBuyerMainActivity home = home();
        storeCheck(home);
        UiSellerStoreInfoActivity wizard = follow(home, UiSellerStoreInfoActivity.class);
        // With a refused company row the wizard skips the type page and opens on page 3 with the
        // stored fields.
        assertEquals(3, page(wizard));
        assertEquals("李记庆典有限公司", field(wizard, R.id.etCompanyName).getText().toString());
        click(wizard, R.id.btnCompanyNext);
        assertEquals(4, page(wizard));
        click(wizard, R.id.btnCompanyImage);
        String licence = photo("licence.png");
        pickPhoto(wizard, licence);
        click(wizard, R.id.btnCompanyFinish);
        waitUntil("the application sent again", wizard::isFinishing);

        // Resending updates the existing row rather than adding one: still a single row, flag back
        // to 0, the store name kept and a new licence file in place of store1_logo.png.
        assertEquals(1, server.store().where("stores", "uid", 1).size());
        assertEquals(0, refused.getInt("flag"));
        assertEquals("李记庆典", refused.getString("storename"));
        assertFalse("store1_logo.png".equals(refused.getString("comimg")));
        assertNotNull(server.store().file(refused.getString("comimg")));
    }

    @Test
    public void wizardAsksForEveryFieldAndThePhoto() {
        signIn(1, "13800000001");
        UiSellerStoreInfoActivity wizard = open(UiSellerStoreInfoActivity.class,
                new Intent(app, UiSellerStoreInfoActivity.class).putExtra("flag", 0));
        // company: every empty field is marked and the page stays
        click(wizard, R.id.rlSellerCompanyStore);
        click(wizard, R.id.btnStoreNext);
        assertEquals(3, page(wizard));
        click(wizard, R.id.btnCompanyNext);
        // Next with every company field empty stays on page 3 and sets an error on each of the six
        // fields.
        assertEquals(3, page(wizard));
        for (int id : COMPANY) {
            assertNotNull(field(wizard, id).getError());
        }
        fill(wizard, COMPANY, "李记庆典", "李记庆典有限公司", "co@example.com", "成都市天府大道1号", "李明", "13800000001");
        click(wizard, R.id.btnCompanyNext);
        assertEquals(4, page(wizard));
        // no licence photo: nothing is sent
        click(wizard, R.id.btnCompanyFinish);
        // Finishing without the licence photo shows this toast, and the wizard stays open.
        assertEquals("请上传营业执照", lastToast());
        assertFalse(wizard.isFinishing());

        // personal: an ID card number must have 18 characters
        click(wizard, R.id.btnBack);
        click(wizard, R.id.btnBack);
        // Two Back presses from page 4 land on page 0, so Back from company info goes to the type
        // page, not to the personal pages.
        assertEquals(0, page(wizard));
        click(wizard, R.id.rlSellerPersionStore);
        click(wizard, R.id.btnStoreNext);
        assertEquals(1, page(wizard));
        fill(wizard, PERSONAL, "小李婚庆工作室", "李明", "51010419900520001", "13800000001", "li@example.com");
        click(wizard, R.id.btPersionInfoNext);
        // A 17-character ID card number keeps page 1 and marks only that field.
        assertEquals(1, page(wizard));
        assertNotNull(field(wizard, R.id.etPersionIdCard).getError());
        assertNull(field(wizard, R.id.etPersionUserName).getError());
        // None of the refused steps wrote a stores row for user 1.
        assertTrue(server.store().where("stores", "uid", 1).isEmpty());
    }
}
