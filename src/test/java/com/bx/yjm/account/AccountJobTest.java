package com.bx.yjm.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.bx.yjm.JobTest;
import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.UiBuyerMainActivity;

import org.json.JSONObject;

import java.util.List;

/** Helpers of the account and message job tests. */
public abstract class AccountJobTest extends JobTest {

    /** The buyer's home opened by itself (not through the welcome screen), with its drawer open. */
    protected UiBuyerMainActivity homeDrawer() {
        UiBuyerMainActivity home = open(UiBuyerMainActivity.class);
        click(home, R.id.ivBuyerTopBarHeadImg);
        return home;
    }

    /**
     * The member as the home's sync keeps it (screens show the member's data). The home syncs on
     * start and again on resume; both requests leave at once, so the second answer is in shortly
     * after the first: the main looper runs on a little, so that it can't land later.
     */
    protected void signedInAndSynced(int id, String name) {
        signIn(id, name);
        open(UiBuyerMainActivity.class);
        waitForMember(id);
        long settled = System.currentTimeMillis() + 300;
        waitUntil("the home's second sync", () -> System.currentTimeMillis() >= settled);
    }

    protected static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    /** The last SMS code the backend sent to the phone (what the user reads on the phone). */
    protected String lastCode(String phone) {
        List<JSONObject> sent = server.store().where("smscodes", "phone", phone);
        return sent.isEmpty() ? null : sent.get(sent.size() - 1).optString("code");
    }

    protected static String next(Activity from) {
        Intent next = shadowOf(from).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    protected JSONObject user(int id) {
        return server.store().find("users", id);
    }

    protected static CharSequence error(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getError();
    }
}
