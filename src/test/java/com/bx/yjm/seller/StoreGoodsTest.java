/*
 * Drives the seller's store manager screen: the goods list, the number dialog behind each row's
 * price and stock buttons, the shelf switch, and the logo and cover screens. Each test reads live
 * rows of the server's goods and stores tables before acting, then checks them after the toast
 * that confirms the request. The helpers chain: managerFrom opens the screen from the seller home,
 * goods waits for the list to be laid out, and change drives a row's dialog.
 */
package com.bx.yjm.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiStoreDeilteActivity;
import com.bx.yjm.seller.ui.UiSellerCompanyCoverActivity;
import com.bx.yjm.seller.ui.UiSellerCompanyLogoActivity;
import com.bx.yjm.seller.ui.UiSellerMainPageActivity;

import org.json.JSONObject;
import org.junit.Test;

/** The seller manages the store's goods (price, stock, shelf), logo and cover. */
public class StoreGoodsTest extends SellerTest {

    /**
     * Opens the manager from the seller home's drawer item and returns the screen that click
     * started.
     */
    private UiStoreDeilteActivity managerFrom(UiSellerMainPageActivity seller) {
        click(seller, R.id.rlSellerStoreManger);
        return follow(seller, UiStoreDeilteActivity.class);
    }

    private static ListView goods(UiStoreDeilteActivity store, int rows) {
        ListView list = (ListView) store.findViewById(R.id.listview);
        // Waits for both the adapter count and the laid-out children, since the tests then reach
        // rows through getChildAt, which only returns views already laid out.
        waitUntil(rows + " goods rows", () -> list.getAdapter() != null && list.getAdapter().getCount() == rows
                && list.getChildCount() == rows);
        return list;
    }

    /** Taps a row's button, and enters the text in the number dialog it opens (null: leave it). */
    private static EditText change(View row, int button, String text) {
        row.findViewById(button).performClick();
        // Read right after the click, so this is the dialog the button just opened.
        Dialog dialog = latestDialog();
        EditText et = (EditText) dialog.findViewById(R.id.et);
        // With null the dialog stays open and its field is returned, so the caller can type keys
        // and press yes or no itself.
        if (text != null) {
            et.setText(text);
            dialog.findViewById(R.id.yes).performClick();
        }
        return et;
    }

    @Test
    public void sellerChangesPriceStockAndShelf() {
        UiStoreDeilteActivity store = managerFrom(sellerHome());
        JSONObject combo = server.store().find("goods", 1);
        JSONObject material = server.store().find("goods", 4);

        // Row 0 of the two shown is goods 1, the row that combo holds.
        change(goods(store, 2).getChildAt(0), R.id.changePrice, "11800.5");
        waitUntil("the new price", () -> "价格修改成功".equals(lastToast()));
        assertEquals(11800.5, combo.optDouble("goodsprice"), 0);
        // The row is fetched again because the list is redrawn after the change.
        View row = goods(store, 2).getChildAt(0);
        // The price is split over two views: 11800.5 shows as the whole part 11800 and the
        // fraction .50 with two digits.
        assertEquals("11800", text(row, R.id.tvBuyerGoodsPrice));
        assertEquals(".50", text(row, R.id.tvBuyerGoodsPrice2));

        click(store, R.id.rlLiuYan);
        // The filter item in the popup leaves one row, goods 4, whose stock is changed next.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.wuliao).performClick();
        change(goods(store, 1).getChildAt(0), R.id.changeNum, "35");
        waitUntil("the new stock", () -> "库存修改成功".equals(lastToast()));
        assertEquals(35, material.optInt("goodnum"));
        assertEquals("35", text(goods(store, 1).getChildAt(0), R.id.tvBuyerItemAdapHum));

        goods(store, 1).getChildAt(0).findViewById(R.id.shangjia).performClick();
        waitUntil("off the shelf", () -> "商品已下架".equals(lastToast()));
        assertEquals(0, material.optInt("updown"));
        // Taking goods 4 off the shelf (updown 0) drops it from the filtered list, leaving no
        // rows.
        assertEquals(0, ((ListView) store.findViewById(R.id.listview)).getAdapter().getCount());
    }

    @Test
    public void aPriceOrStockThatIsNotANumberIsNotSent() {
        syncedSeller();
        // Opened directly with the store id and the manager type, after the synced seller has been
        // set up.
        UiStoreDeilteActivity store = open(UiStoreDeilteActivity.class,
                new Intent(app, UiStoreDeilteActivity.class).putExtra("stid", 1).putExtra("storeType", "manager"));
        for (int button : new int[]{R.id.changePrice, R.id.changeNum}) {
            // Row 1 is goods 2; its price 6800 and stock 20 must be unchanged at the end.
            EditText et = change(goods(store, 2).getChildAt(1), button, null);
            et.setText("");
            // Letters and the minus key are refused by the field, so it stays empty.
            for (int key : new int[]{KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_B, KeyEvent.KEYCODE_MINUS}) {
                et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
                et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
            }
            assertEquals("", et.getText().toString());
            // yes on an empty field shows the toast and keeps the dialog open; no then closes it
            // before the next button is tried.
            latestDialog().findViewById(R.id.yes).performClick();
            assertEquals("请输入内容", lastToast());
            assertTrue(latestDialog().isShowing());
            latestDialog().findViewById(R.id.no).performClick();
        }
        // A lone dot for the price and 2.5 for the stock get the same toast, and nothing is sent.
        change(goods(store, 2).getChildAt(1), R.id.changePrice, ".");
        assertEquals("请输入内容", lastToast());
        change(goods(store, 2).getChildAt(1), R.id.changeNum, "2.5");
        assertEquals("请输入内容", lastToast());
        JSONObject meeting = server.store().find("goods", 2);
        assertEquals(6800.0, meeting.optDouble("goodsprice"), 0);
        assertEquals(20, meeting.optInt("goodnum"));
    }

    @Test
    public void sellerChangesTheStoreLogoAndCover() throws Exception {
        UiStoreDeilteActivity store = managerFrom(sellerHome());
        TextView name = (TextView) store.findViewById(R.id.tvBuyerGoodsDetailsStroeName);
        waitUntil("the store shown", () -> name.length() > 0);
        JSONObject row = server.store().find("stores", 1);

        click(store, R.id.ivGoodsDetailsStoreLogo);
        // The started intent is kept before follow, so that the logo screen's result can be handed
        // back to the store later.
        Intent asked = shadowOf(store).peekNextStartedActivity();
        UiSellerCompanyLogoActivity logo = follow(store, UiSellerCompanyLogoActivity.class);
        click(logo, R.id.btnSaveLogo);
        // Saving before a photo is picked shows this toast.
        assertEquals("请选择要上传的店铺Logo", lastToast());
        click(logo, R.id.btnAddLogo);
        pickPhoto(logo, photo("logo.png"));
        click(logo, R.id.btnSaveLogo);
        waitUntil("the logo uploaded", logo::isFinishing);
        assertEquals(2100, shadowOf(logo).getResultCode());
        String url = shadowOf(logo).getResultIntent().getStringExtra("logo");
        assertNotEquals("store1_logo.png", row.getString("logoimg"));
        assertNotNull(server.store().file(row.getString("logoimg")));
        // The result carries the new file's full URL: the server URL, /files/ and the stored name.
        assertEquals(server.url() + "/files/" + row.getString("logoimg"), url);
        // Robolectric does not deliver the result itself, so it is passed back to the store by
        // hand before the cover is changed.
        shadowOf(store).receiveResult(asked, 2100, shadowOf(logo).getResultIntent());

        click(store, R.id.storePicBack);
        UiSellerCompanyCoverActivity cover = follow(store, UiSellerCompanyCoverActivity.class);
        click(cover, R.id.btnAddCover);
        pickPhoto(cover, photo("cover.png"));
        click(cover, R.id.btnCoverSave);
        waitUntil("the cover uploaded", cover::isFinishing);
        // The cover screen ends with its own code and returns its URL under the extra cover.
        assertEquals(2200, shadowOf(cover).getResultCode());
        assertNotEquals("store1_cover.png", row.getString("coverimg"));
        assertEquals(server.url() + "/files/" + row.getString("coverimg"),
                shadowOf(cover).getResultIntent().getStringExtra("cover"));
    }
}
