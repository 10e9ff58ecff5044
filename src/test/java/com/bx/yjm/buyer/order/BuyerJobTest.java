package com.bx.yjm.buyer.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.bx.frame.parser.BaseEntity;
import com.bx.yjm.JobTest;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.order.BuyerStagePayResultClientEntity;
import com.bx.yjm.buyer.entity.order.CommitOrderClientEntity;
import com.bx.yjm.buyer.entity.order.StageConfirmClientEntity;
import com.bx.yjm.buyer.ui.UiBuyerMainActivity;
import com.bx.yjm.buyer.ui.UiOrderManagerActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

/**
 * Base of the buyer's order and after-sale job tests: the buyer's (user 1) orders made by the
 * requests of the buyer's screens, and the buyer's order list.
 */
public abstract class BuyerJobTest extends JobTest {

    /** The screen that the app started last from a context other than a screen (NEW_TASK). */
    protected <T extends Activity> T followFromApp(Class<T> expected) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return open(expected, next);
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
            payStage(order);
        }
        return order;
    }

    /** The pay screen's request (1300119) once the payment of the order's next stage is done. */
    protected void payStage(JSONObject order) throws Exception {
        BuyerStagePayResultClientEntity paid = new BuyerStagePayResultClientEntity();
        paid.setUid(BUYER);
        paid.setOid(order.getInt("id"));
        paid.setOrderNum(order.getString("ordernum"));
        assertEquals("2300119", post(paid).getString("status"));
    }

    /** The buyer's confirmation of a carried-out stage (the stage screen's request 1300115). */
    protected void confirmStage(JSONObject order, int term) throws Exception {
        StageConfirmClientEntity confirm = new StageConfirmClientEntity();
        confirm.setUid(BUYER);
        confirm.setOid(order.getInt("id"));
        confirm.setStage(term);
        assertEquals("2300115", post(confirm).getString("status"));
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
        waitUntil("the order list", () -> rows(list(screen)) != null);
        return screen;
    }

    /** The list of an order list screen (the buyer's or the seller's). */
    protected static ListView list(Activity orders) {
        return (ListView) orders.findViewById(R.id.orderManger);
    }

    /** Taps a tab of an order list screen and waits for its rows (the count they should come to). */
    protected static void tab(Activity orders, int id, int rows) {
        click(orders, id);
        waitUntil("the tab's orders", () -> rows(list(orders)).getCount() == rows
                && orders.findViewById(R.id.flLoading).getVisibility() == View.GONE);
    }
}
