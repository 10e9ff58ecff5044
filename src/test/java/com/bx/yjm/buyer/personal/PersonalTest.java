package com.bx.yjm.buyer.personal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bx.yjm.JobTest;
import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.UiBuyerMainActivity;
import com.bx.yjm.buyer.ui.UiBuyerPersonCenterActivity;
import com.bx.yjm.common.entity.authcode.MsgAuthCodeResultsEntity;

import org.json.JSONObject;

import java.lang.reflect.Field;

/** Base of the personal-center tests: the seed buyer's person center, screens opened for a result. */
public abstract class PersonalTest extends JobTest {
    /** The request of the screen opened last by followForResult, to hand its result back. */
    private Intent request;

    /** The drawer's person-center row, as the signed-in buyer taps it. */
    protected UiBuyerPersonCenterActivity personCenter() {
        UiBuyerMainActivity home = home();
        click(home, R.id.rlBuyerPersionCenterHome);
        return follow(home, UiBuyerPersonCenterActivity.class);
    }

    /** Opens the screen the caller started for a result, keeping its request. */
    protected <T extends Activity> T followForResult(Activity from, Class<T> expected) {
        request = started(from, expected);
        return open(expected, request);
    }

    /** Waits until the screen finishes, then hands its result to the caller as Android does. */
    protected void returnTo(Activity caller, Activity done) {
        waitUntil(done.getClass().getSimpleName() + " finishes", done::isFinishing);
        shadowOf(caller).receiveResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        idle();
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
