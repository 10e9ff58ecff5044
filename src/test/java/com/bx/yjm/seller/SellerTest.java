package com.bx.yjm.seller;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.bx.yjm.JobTest;
import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.UiBuyerMainActivity;
import com.bx.yjm.common.ui.UiWelcomeActivity;
import com.bx.yjm.seller.ui.UiSellerMainPageActivity;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

/** Helpers of the seller's job tests: the way from the app's start to the buyer and seller homes. */
public abstract class SellerTest extends JobTest {

    /** The app from its launcher (guide already seen) to the buyer's home, signed in as the user. */
    protected UiBuyerMainActivity buyerHome(int userId, String userName) {
        app.getSetting().setIsGuide(false);
        app.getSetting().saveData(app);
        signIn(userId, userName);
        UiWelcomeActivity welcome = open(UiWelcomeActivity.class);
        waitUntil("the welcome screen moves on", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(welcome).peekNextStartedActivity() != null;
        });
        return follow(welcome, UiBuyerMainActivity.class);
    }

    /** Taps the drawer's "open store" item and waits until the store check has started a screen. */
    protected Intent storeCheck(UiBuyerMainActivity home) {
        click(home, R.id.rlBuyerPersionCenterIsSeller);
        waitUntil("the store check", () -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).peekNextStartedActivity();
    }

    /** The seed's seller (user 2, store 1) from the app's start to the synced seller home. */
    protected UiSellerMainPageActivity sellerHome() {
        UiBuyerMainActivity home = buyerHome(2, "13800000002");
        storeCheck(home);
        return synced(follow(home, UiSellerMainPageActivity.class));
    }

    /**
     * Waits for the seller home's sync and for its demand feed's answer (its page counts the
     * answers, whatever their status), so that no toast of the feed comes later.
     */
    private UiSellerMainPageActivity synced(UiSellerMainPageActivity seller) {
        waitUntil("the seller sync", () -> app.getSeller() != null);
        try {
            Field page = UiSellerMainPageActivity.class.getDeclaredField("page");
            page.setAccessible(true);
            waitUntil("the demand feed answered", () -> page.getInt(seller) > 0);
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
        return seller;
    }

    /** What the seller home's sync sets (the seller and MyFlag's sId), for screens it opens. */
    protected void syncedSeller() {
        signIn(2, "13800000002");
        synced(open(UiSellerMainPageActivity.class));
    }

    /** Opens the screen that was started last, from any context, checking its class. */
    protected <T extends Activity> T followStarted(Activity from, Class<T> expected) {
        waitUntil(expected.getSimpleName() + " started", () -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from, expected);
    }

    /** A small PNG in the app's files, as the photo picker hands back. */
    protected String photo(String name, int color) throws Exception {
        File file = new File(app.getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file.getAbsolutePath();
    }

    protected String photo(String name) throws Exception {
        return photo(name, Color.BLUE);
    }

    /** Hands the photo back to the screen that started the picker last. */
    protected void pickPhoto(Activity activity, String path) {
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no photo picker started", picker);
        shadowOf(activity).receiveResult(picker, 1, new Intent().putExtra("imgPath", path).putExtra("flag", 1));
        idle();
    }

    /** The text of the latest KnowDialog. */
    protected static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return ((TextView) dialog.findViewById(R.id.txtToastContent)).getText().toString();
    }
}
