/*
 * Sends feedback with one photo from the person center, then checks that the server stored the
 * text, one image name and the file behind that name.
 */
package com.bx.yjm.buyer.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.GridView;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiFeedbackActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** Feedback with a photo. */
public class FeedbackTest extends PersonalTest {

    @Test
    public void feedbackIsSentWithItsPhoto() throws Exception {
        UiFeedbackActivity feedback = tap(personCenter(), R.id.rlBuyerPersioncenterOpinionFeedback, UiFeedbackActivity.class);
        type(feedback, R.id.etContent, "希望增加更多城市的商家");
        GridView grid = (GridView) feedback.findViewById(R.id.gridPhoto);
        addPhoto(feedback, photo("feedback.png"));
        // Adding one photo gives the grid two cells.
        assertEquals(2, grid.getAdapter().getCount());

        click(feedback, R.id.btnSubmit);
        // A successful send closes the screen, and that is what the wait watches for.
        waitUntil("the feedback sent", feedback::isFinishing);
        assertEquals("反馈成功", lastToast());
        JSONObject row = server.store().where("feedbacks", "uid", 1).get(0);
        assertEquals("希望增加更多城市的商家", row.getString("content"));
        JSONArray images = row.getJSONArray("images");
        assertEquals(1, images.length());
        // The stored image name leads to a file the server holds.
        assertNotNull(server.store().file(images.getString(0)));
    }
}
