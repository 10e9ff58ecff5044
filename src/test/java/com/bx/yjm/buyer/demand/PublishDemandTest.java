/*
 * Drives the buyer's publish-demand form from the home screen. It covers filling every field and
 * sending, the required-field checks that block a send, and the completeness score on the circular
 * seek bar. It also checks that the category list comes from stored requirements. Dialog fields
 * are set through pickDay, pickCity and pickCategory. The sent demand is checked in the server's
 * demands table, down to a decoded pixel of the uploaded photo.
 */
package com.bx.yjm.buyer.demand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bx.frame.BxDB;
import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.UiBuyerMainActivity;
import com.bx.yjm.buyer.ui.UiBuyerPublishDemandActivity;
import com.bx.yjm.common.entity.RequriEntity;
import com.bx.yjm.common.ui.weigt.HoloCircleSeekBar;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Publishing a demand, and the rules of the publish screen. */
public class PublishDemandTest extends DemandJobTest {

    private UiBuyerPublishDemandActivity openForm() {
        UiBuyerMainActivity home = home();
        click(home, R.id.ivBuyerNeeds);
        return follow(home, UiBuyerPublishDemandActivity.class);
    }

    /**
     * Reads the completeness value the form shows on its circular seek bar.
     */
    private static int score(UiBuyerPublishDemandActivity form) {
        return ((HoloCircleSeekBar) form.findViewById(R.id.picker)).getValue();
    }

    @Test
    public void publishesADemandWithAPhoto() throws Exception {
        UiBuyerPublishDemandActivity form = openForm();
        // The row count before sending, so the new demand can be found as one extra row at the
        // end.
        int before = server.store().rows("demands").size();
        type(form, R.id.etxtDemandName, "婚礼现场布置");
        // pickDay returns the chosen day as text, which must equal the stored endtime exactly.
        String day = pickDay(form, R.id.rlEndTime);
        pickCity(form, R.id.rlAddress, "绵阳");
        pickCategory(form, R.id.rlCategory, "婚庆");
        type(form, R.id.etContent, "草坪婚礼，80位宾客");
        type(form, R.id.txtPhone, "13900000009");
        addPhoto(form, photo("demand.png", Color.RED));
        // Every input is filled, so the score is full: five fields at 16 plus photo and phone at
        // 10 each, 80 + 20 = 100.
        assertEquals(100, score(form));

        click(form, R.id.btnPublish);
        waitUntil("the demand and its photo are sent", form::isFinishing);
        assertEquals("发布成功", lastToast());

        List<JSONObject> rows = server.store().rows("demands");
        assertEquals(before + 1, rows.size());
        JSONObject row = rows.get(rows.size() - 1);
        assertEquals(1, row.getInt("uid"));
        assertEquals("婚礼现场布置", row.getString("name"));
        assertEquals(day, row.getString("endtime"));
        // Only the city was picked. The stored province is the one the city dialog was showing.
        assertEquals("四川", row.getString("province"));
        assertEquals("绵阳", row.getString("city"));
        assertEquals(1, row.getInt("cid"));
        assertEquals("婚庆", row.getString("categoryname"));
        assertEquals("草坪婚礼，80位宾客", row.getString("content"));
        assertEquals("13900000009", row.getString("phone"));
        JSONArray images = row.getJSONArray("images");
        assertEquals(1, images.length());
        byte[] png = server.store().file(images.getString(0));
        // Decoding the stored bytes and reading pixel (0,0) shows the uploaded file is the red
        // test image itself.
        assertEquals(Color.RED, BitmapFactory.decodeByteArray(png, 0, png.length).getPixel(0, 0));
    }

    @Test
    public void sendsNothingUntilTheRequiredFieldsAreFilled() {
        UiBuyerPublishDemandActivity form = openForm();
        int before = server.store().rows("demands").size();
        Button publish = (Button) form.findViewById(R.id.btnPublish);

        // no name: a message, and no field is marked
        click(form, R.id.btnPublish);
        assertEquals("请输入需求标题", lastToast());
        // The content field stays unmarked while the name is missing, so the name check ends the
        // press before any other field is checked.
        assertNull(((TextView) form.findViewById(R.id.etContent)).getError());

        // a name only: every other required field is marked at once; the phone is optional
        type(form, R.id.etxtDemandName, "年会");
        click(form, R.id.btnPublish);
        // Once a name is given, one press marks every other required field at the same time.
        assertNull(((TextView) form.findViewById(R.id.etxtDemandName)).getError());
        for (int id : new int[]{R.id.tvEndTime, R.id.txtAddress, R.id.txtCategory, R.id.etContent}) {
            assertNotNull(form.getResources().getResourceEntryName(id), ((TextView) form.findViewById(id)).getError());
        }
        assertNull(((TextView) form.findViewById(R.id.txtPhone)).getError());
        // The button stays enabled and no row is added, so the user can fill the fields and press
        // again.
        assertTrue(publish.isEnabled());
        assertEquals(before, server.store().rows("demands").size());
    }

    @Test
    public void completenessCountsSixteenForEachFieldAndTenForPhotoAndPhone() throws Exception {
        UiBuyerPublishDemandActivity form = openForm();
        assertEquals(0, score(form));
        // Each input adds its share: name 16, content 16 (32), phone 10 (42), photo 10 (52), end
        // day 16 (68), city 16 (84), category 16 (100).
        type(form, R.id.etxtDemandName, "年会");
        assertEquals(16, score(form));
        type(form, R.id.etContent, "舞台和灯光");
        assertEquals(32, score(form));
        type(form, R.id.txtPhone, "13900000009");
        assertEquals(42, score(form));
        addPhoto(form, photo("demand.png", Color.BLUE));
        assertEquals(52, score(form));
        pickDay(form, R.id.rlEndTime);
        assertEquals(68, score(form));
        pickCity(form, R.id.rlAddress, "成都");
        assertEquals(84, score(form));
        pickCategory(form, R.id.rlCategory, "会议");
        assertEquals(100, score(form));
        // Clearing the name takes its 16 back off, 100 − 16 = 84, so the score follows what the
        // fields hold now.
        type(form, R.id.etxtDemandName, "");
        assertEquals(84, score(form));
    }

    @Test
    public void categoriesAreTheRequirementsTheStartStored() throws Exception {
        // A requirement added on the server before the form opens must reach both the local table
        // and the dialog.
        server.store().insert("requires", new JSONObject().put("name", "发布会"));
        UiBuyerPublishDemandActivity form = openForm();

        List<String> stored = new ArrayList<String>();
        // BxDB's local RequriEntity table must hold the server's requirement names in the same
        // order.
        for (RequriEntity r : BxDB.create().findAll(RequriEntity.class)) {
            stored.add(r.getName());
        }
        List<String> served = new ArrayList<String>();
        for (JSONObject r : server.store().rows("requires")) {
            served.add(r.getString("name"));
        }
        assertEquals(served, stored);

        click(form, R.id.rlCategory);
        List<String> shown = new ArrayList<String>();
        // Only visible radio buttons are collected, so hidden buttons in the dialog layout are not
        // counted.
        for (RadioButton item : radios(latestDialog().findViewById(R.id.llRadioItems), new ArrayList<RadioButton>())) {
            shown.add(item.getText().toString());
        }
        assertEquals(served, shown);
        // Closed before pickCategory opens the dialog again and reads the latest one.
        latestDialog().dismiss();

        pickCategory(form, R.id.rlCategory, "发布会");
        assertEquals("发布会", text(form, R.id.txtCategory));
    }
}
