package com.bx.yjm.buyer.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.frame.parser.BaseEntity;
import com.bx.yjm.JobTest;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.order.BuyerStagePayResultClientEntity;
import com.bx.yjm.buyer.entity.order.CommitOrderClientEntity;
import com.bx.yjm.buyer.ui.UiBuyerMainActivity;
import com.bx.yjm.buyer.ui.UiGoodsDetailsActivity;
import com.bx.yjm.buyer.ui.UiOrderManagerActivity;
import com.bx.yjm.common.ui.UiSelectPhotoActivity;
import com.bx.yjm.common.ui.UiWelcomeActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import backend.BackendServer;

/**
 * Base of the buyer's order and after-sale job tests: the app started from its launcher with the
 * buyer (user 1) logged in, and the ways the app moves between its screens.
 */
public abstract class BuyerJobTest extends JobTest {
    protected static final int BUYER = 1;

    /** The app from its launcher to the buyer's home, logged in, once the member sync is in. */
    protected UiBuyerMainActivity home() {
        app.getSetting().setIsGuide(false);
        app.getSetting().saveData(app);
        signIn(BUYER, "13800000001");
        UiWelcomeActivity welcome = open(UiWelcomeActivity.class);
        waitUntil("the welcome screen moves on", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(welcome).peekNextStartedActivity() != null;
        });
        UiBuyerMainActivity home = follow(welcome, UiBuyerMainActivity.class);
        TextView nickname = (TextView) home.findViewById(R.id.tvBuyerNikeName);
        waitUntil("the member sync", () -> nickname.getText().length() > 0);
        return home;
    }

    /** Taps the home list's row of the goods and opens its details once they are loaded. */
    protected UiGoodsDetailsActivity goodsDetails(UiBuyerMainActivity home, int gid) {
        JSONObject goods = server.store().find("goods", gid);
        ListView list = (ListView) home.findViewById(goods.optInt("gcflag") == 2
                ? R.id.lvBuyerGoodsListview : R.id.lvBuyerGoodsListview2);
        waitUntil("the home goods", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        View row = null;
        int position = -1;
        for (int i = 0; i < list.getAdapter().getCount() && row == null; i++) {
            View v = list.getAdapter().getView(i, null, list);
            TextView id = (TextView) v.findViewById(R.id.goodsId);
            if (id != null && id.getText().toString().equals(String.valueOf(gid))) {
                row = v;
                position = i;
            }
        }
        assertNotNull("goods " + gid + " on the home page", row);
        list.performItemClick(row, position, position);
        UiGoodsDetailsActivity details = follow(home, UiGoodsDetailsActivity.class);
        TextView title = (TextView) details.findViewById(R.id.tvGoodsDetailsInfo);
        waitUntil("the goods details", () -> title.getText().toString().equals(goods.optString("goodstitle")));
        return details;
    }

    /** The screen that the app started last from a context other than a screen (NEW_TASK). */
    protected <T extends Activity> T followFromApp(Class<T> expected) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return open(expected, next);
    }

    /** The list's adapter as the screen set it (without the list's header and footer). */
    protected static Adapter adapterOf(ListView list) {
        Adapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /** A fresh row view of the list's adapter, with its buttons wired as the adapter wires them. */
    protected static View row(ListView list, int position) {
        return adapterOf(list).getView(position, null, list);
    }

    /** Taps the view under root that shows exactly the text. */
    protected static void clickText(View root, String text) {
        View v = findText(root, text);
        assertNotNull("no view shows " + text, v);
        v.performClick();
        idle();
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Chooses the 15th of next month in the date dialog that the view opens. */
    protected static void pickDate(Activity activity, int id) {
        click(activity, id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup picker = (ViewGroup) dialog.findViewById(R.id.dpTime);
        clickText(picker, ">");
        clickText(picker, "15");
        picker.getChildAt(picker.getChildCount() - 1).performClick();
        idle();
    }

    /** Posts a request as the app's BxHttp does and returns the reply. */
    protected JSONObject post(BaseEntity request) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + BackendServer.REQUEST_PATH).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("bxjson=" + URLEncoder.encode(request.getJsonString(), "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            return new JSONObject(body.toString("UTF-8"));
        }
    }

    /**
     * An order of the buyer's, made by the requests that the order screen (1300112) and the pay
     * screen (1300119) send, with its first stages paid. Returns the order row.
     */
    protected JSONObject placeOrder(int gid, int paidStages) throws Exception {
        CommitOrderClientEntity commit = new CommitOrderClientEntity();
        commit.setUid(BUYER);
        commit.setGid(gid);
        commit.setRealname("李明");
        commit.setTel("13800000001");
        commit.setAddress("天府大道100号");
        commit.setStartTime("2030-1-15");
        commit.setBillFlag(1);
        commit.setBillType(2);
        commit.setBillName("蓉城庆典");
        JSONObject reply = post(commit);
        assertEquals(reply.toString(), "2300112", reply.getString("status"));
        JSONObject order = server.store().find("orders", reply.getJSONObject("results").getInt("id"));
        for (int i = 0; i < paidStages; i++) {
            BuyerStagePayResultClientEntity paid = new BuyerStagePayResultClientEntity();
            paid.setUid(BUYER);
            paid.setOid(order.getInt("id"));
            paid.setOrderNum(order.getString("ordernum"));
            assertEquals("2300119", post(paid).getString("status"));
        }
        return order;
    }

    /** The stage of the order row with the term (1 = first). */
    protected static JSONObject stage(JSONObject order, int term) throws JSONException {
        JSONArray stages = order.getJSONArray("stages");
        for (int i = 0; i < stages.length(); i++) {
            if (stages.getJSONObject(i).getInt("term") == term) {
                return stages.getJSONObject(i);
            }
        }
        fail("no stage " + term);
        return null;
    }

    /** The buyer's order list, from the home screen's drawer, once it has loaded. */
    protected UiOrderManagerActivity orderList(UiBuyerMainActivity home) {
        click(home, R.id.rlBuyerPersionOrderCon);
        UiOrderManagerActivity screen = follow(home, UiOrderManagerActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.orderManger);
        waitUntil("the order list", () -> adapterOf(list) != null);
        return screen;
    }

    protected static ListView list(UiOrderManagerActivity screen) {
        return (ListView) screen.findViewById(R.id.orderManger);
    }

    /** Taps a tab of the order list and waits for its rows (the count they should come to). */
    protected static void tab(UiOrderManagerActivity screen, int id, int rows) {
        click(screen, id);
        waitUntil("the tab's orders", () -> adapterOf(list(screen)).getCount() == rows
                && screen.findViewById(R.id.flLoading).getVisibility() == View.GONE);
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Adds a photo through the screen's photo grid, as the photo picker hands it back. */
    protected void addPhoto(Activity screen, String name) throws Exception {
        GridView grid = (GridView) screen.findViewById(R.id.gridPhoto);
        grid.performItemClick(grid.getAdapter().getView(grid.getAdapter().getCount() - 1, null, grid),
                grid.getAdapter().getCount() - 1, 0);
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(UiSelectPhotoActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(screen).receiveResult(picker, 1, new Intent().putExtra("imgPath", photo(name)));
        idle();
    }

    /** A small PNG in the app's files, as the photo picker hands one back. */
    protected String photo(String name) throws Exception {
        File file = new File(app.getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
