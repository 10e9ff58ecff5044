package com.bx.yjm.buyer.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.yjm.JobTest;
import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.UiBuyerMainActivity;
import com.bx.yjm.buyer.ui.UiBuyerPersonCenterActivity;
import com.bx.yjm.common.entity.authcode.MsgAuthCodeResultsEntity;
import com.bx.yjm.common.ui.UiWelcomeActivity;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.time.Duration;

/** Base of the personal-center tests: the app from its launcher, signed in as the seed buyer. */
public abstract class PersonalTest extends JobTest {
    /** The request of the screen opened last by followForResult, to hand its result back. */
    private Intent request;

    /** From the launcher (no guide), signed in as user 1, to the buyer's home after its member sync. */
    protected UiBuyerMainActivity home() {
        app.getSetting().setIsGuide(false);
        app.getSetting().saveData(app);
        signIn(1, "13800000001");
        UiWelcomeActivity welcome = open(UiWelcomeActivity.class);
        waitUntil("the welcome screen moves on", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(welcome).peekNextStartedActivity() != null;
        });
        UiBuyerMainActivity home = follow(welcome, UiBuyerMainActivity.class);
        waitUntil("the member sync", () -> app.getMember() != null);
        return home;
    }

    /** The drawer's person-center row, as the signed-in buyer taps it. */
    protected UiBuyerPersonCenterActivity personCenter() {
        UiBuyerMainActivity home = home();
        click(home, R.id.rlBuyerPersionCenterHome);
        return follow(home, UiBuyerPersonCenterActivity.class);
    }

    /** Taps the id on the screen and opens the screen it starts. */
    protected <T extends Activity> T tap(Activity from, int id, Class<T> expected) {
        click(from, id);
        return follow(from, expected);
    }

    /** Opens the screen the caller started for a result, keeping its request. */
    protected <T extends Activity> T followForResult(Activity from, Class<T> expected) {
        request = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", request);
        assertEquals(expected.getName(), request.getComponent().getClassName());
        return open(expected, request);
    }

    /** Waits until the screen finishes, then hands its result to the caller as Android does. */
    protected void returnTo(Activity caller, Activity done) {
        waitUntil(done.getClass().getSimpleName() + " finishes", done::isFinishing);
        shadowOf(caller).receiveResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        idle();
    }

    /** The list's own adapter (without the pull-to-refresh header and footer), or null. */
    protected static Adapter rows(ListView list) {
        Adapter a = list.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    protected static int count(ListView list) {
        Adapter a = rows(list);
        return a == null ? 0 : a.getCount();
    }

    /** The row view at the position of the list's own adapter. */
    protected static View row(ListView list, int position) {
        return rows(list).getView(position, null, list);
    }

    /** Taps the row as a user does (positions count the list's header rows). */
    protected static void tapRow(ListView list, int position) {
        int at = position + list.getHeaderViewsCount();
        list.performItemClick(row(list, position), at, at);
        idle();
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The SMS code the screen received with the code reply (a user reads it from the message). */
    protected static String smsCode(Activity screen) throws Exception {
        Field f = screen.getClass().getDeclaredField("msgAuthCodeResultsEntity");
        f.setAccessible(true);
        waitUntil("the SMS code", () -> f.get(screen) != null);
        return ((MsgAuthCodeResultsEntity) f.get(screen)).getAuthCode();
    }

    protected JSONObject insert(String table, Object... keysAndValues) throws Exception {
        JSONObject row = new JSONObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            row.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return server.store().insert(table, row);
    }
}
