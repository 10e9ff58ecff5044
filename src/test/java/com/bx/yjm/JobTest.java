package com.bx.yjm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bx.yjm.buyer.ui.UiBuyerMainActivity;
import com.bx.yjm.buyer.ui.UiGoodsDetailsActivity;
import com.bx.yjm.common.ui.UiSelectPhotoActivity;
import com.bx.yjm.common.ui.UiWelcomeActivity;
import com.bx.yjm.seller.ui.UiSellerMainPageActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;

/**
 * Base of the job tests: the app runs under Robolectric against the backend stand-in, started on
 * a free port for each test, with bx.server pointing BxHttp at it; and the helpers the job tests
 * of every area share (the start to the buyer's and the seller's home, lists, text, dialogs,
 * photos).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    /** The seed's buyer (user 1, 13800000001) and seller (user 2, 13800000002, store 1). */
    protected static final int BUYER = 1;
    protected static final int SELLER = 2;

    protected BackendServer server;
    protected YjmApplication app;
    private final List<ActivityController<?>> opened = new ArrayList<ActivityController<?>>();

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("bx.server", server.url());
        app = YjmApplication.get(RuntimeEnvironment.getApplication());
        shadowOf(app).checkActivities(true); // a screen the manifest lacks fails as on a phone
        ComponentName phone = new ComponentName("android", "Phone"); // the phone's dialer and installer
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addDataScheme("tel");
        IntentFilter install = new IntentFilter(Intent.ACTION_VIEW, "application/vnd.android.package-archive");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(phone);
        for (IntentFilter f : new IntentFilter[]{dial, install}) {
            f.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(phone, f);
        }
    }

    @After
    public void stopServer() {
        for (ActivityController<?> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the screen itself
            }
        }
        server.stop();
        System.clearProperty("bx.server");
    }

    /** Runs what is due on the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets a second pass on the main looper's clock (a code button's countdown ticks). */
    protected static void aSecondPasses() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Lets a second pass and checks that the code button counts down the code's 60 seconds;
     * the first tick shows 59 already when a frame moved the clock before it.
     */
    protected static void assertCountsDown(TextView button) {
        aSecondPasses();
        String left = button.getText().toString();
        assertTrue(left, left.matches("等待5[89]秒"));
    }

    /** Lets the main looper and the background work run until the condition holds (10 s at most). */
    protected static void waitUntil(String what, Callable<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                if (System.currentTimeMillis() > deadline) {
                    fail("timed out waiting for " + what);
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
    }

    /** Opens the screen with the intent, as the app starts it. */
    protected <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    protected <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(app, cls));
    }

    /** Opens the screen that the given one started last, checking it is of the expected class. */
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        return open(expected, started(from, expected));
    }

    /** The screen that the given one started last, checked to be of the expected class, not opened. */
    protected static Intent started(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Taps the view with the id and opens the screen it starts. */
    protected <T extends Activity> T tap(Activity from, int id, Class<T> expected) {
        click(from, id);
        return follow(from, expected);
    }

    /** Waits until the screen has started another one (after a reply, say). */
    protected static void waitStarted(Activity from) {
        waitUntil("a screen started from " + from.getClass().getSimpleName(),
                () -> shadowOf(from).peekNextStartedActivity() != null);
    }

    /** Waits until the screen has started another one, then opens it, checking its class. */
    protected <T extends Activity> T followStarted(Activity from, Class<T> expected) {
        waitStarted(from);
        return follow(from, expected);
    }

    /** Taps the view with the id. */
    protected static void click(Activity activity, int id) {
        View v = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), v);
        v.performClick();
        idle();
    }

    /** The text of the last toast: the app's own toast view (showMessage), else a plain one. */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView content = toast.getView() == null ? null
                : (TextView) toast.getView().findViewById(R.id.txtToastContent);
        return content != null ? content.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** What the login screen keeps on success: the user's id and name in MyFlag's preferences. */
    protected void signIn(int userId, String userName) {
        app.getMyFlag().setUserId(userId);
        app.getMyFlag().setUserName(userName);
        app.getMyFlag().saveData(app);
    }

    /** Waits out the welcome screen's delay until it has started the next screen; returns its intent. */
    protected static Intent nextAfterDelay(UiWelcomeActivity welcome) {
        waitUntil("the welcome screen moves on", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(welcome).peekNextStartedActivity() != null;
        });
        return shadowOf(welcome).getNextStartedActivity();
    }

    /**
     * The app from its launcher (the guide already seen) to the buyer's home it moves on to, with
     * whoever MyFlag keeps signed in (no one unless the test signed in).
     */
    protected UiBuyerMainActivity launchHome() {
        app.getSetting().setIsGuide(false);
        app.getSetting().saveData(app);
        Intent next = nextAfterDelay(open(UiWelcomeActivity.class));
        assertEquals(UiBuyerMainActivity.class.getName(), next.getComponent().getClassName());
        return open(UiBuyerMainActivity.class, next);
    }

    /** The app from its launcher to the buyer's home, signed in as the user, once the member sync is in. */
    protected UiBuyerMainActivity home(int userId, String userName) {
        signIn(userId, userName);
        UiBuyerMainActivity home = launchHome();
        waitForMember(userId);
        return home;
    }

    /** The app from its launcher to the buyer's home, signed in as the seed's buyer (user 1). */
    protected UiBuyerMainActivity home() {
        return home(BUYER, "13800000001");
    }

    /** Waits for the buyer home's member sync of the user (what app.getMember() holds). */
    protected void waitForMember(int userId) {
        waitUntil("the member sync", () -> app.getMember() != null && app.getMember().getId() == userId);
    }

    /** Taps the buyer home drawer's "open store" item; returns the screen the store check started. */
    protected Intent storeCheck(UiBuyerMainActivity home) {
        click(home, R.id.rlBuyerPersionCenterIsSeller);
        waitStarted(home);
        return shadowOf(home).peekNextStartedActivity();
    }

    /** The seed's seller (user 2, store 1) from the app's start through the store check to the synced seller home. */
    protected UiSellerMainPageActivity sellerHome() {
        UiBuyerMainActivity home = home(SELLER, "13800000002");
        storeCheck(home);
        return sellerSynced(follow(home, UiSellerMainPageActivity.class));
    }

    /**
     * Waits for the seller home's sync and for its demand feed's answer (its page counts the
     * successful answers), so that no toast of the feed comes later.
     */
    protected UiSellerMainPageActivity sellerSynced(UiSellerMainPageActivity seller) {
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

    /** Taps the home list's row of the goods and opens its details once they are loaded. */
    protected UiGoodsDetailsActivity goodsDetails(UiBuyerMainActivity home, int gid) {
        JSONObject goods = server.store().find("goods", gid);
        int listId = goods.optInt("gcflag") == 2 ? R.id.lvBuyerGoodsListview : R.id.lvBuyerGoodsListview2;
        waitUntil("the home goods", () -> home.findViewById(listId) != null
                && count((ListView) home.findViewById(listId)) > 0);
        ListView list = (ListView) home.findViewById(listId);
        for (int i = 0; i < count(list); i++) {
            TextView id = (TextView) row(list, i).findViewById(R.id.goodsId);
            if (id != null && id.getText().toString().equals(String.valueOf(gid))) {
                tapRow(list, i);
                UiGoodsDetailsActivity details = follow(home, UiGoodsDetailsActivity.class);
                waitUntil("the goods details",
                        () -> text(details, R.id.tvGoodsDetailsInfo).equals(goods.optString("goodstitle")));
                return details;
            }
        }
        throw new AssertionError("goods " + gid + " not on the home page");
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The list's own adapter as the screen set it (without an XListView's header and footer), or null. */
    protected static ListAdapter rows(ListView list) {
        ListAdapter a = list.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    /** The number of the list's own rows (0 before it has an adapter). */
    protected static int count(ListView list) {
        ListAdapter a = rows(list);
        return a == null ? 0 : a.getCount();
    }

    /** A fresh view of the row at the position of the list's own adapter, wired as the adapter wires it. */
    protected static View row(ListView list, int position) {
        return rows(list).getView(position, null, list);
    }

    /** Taps the row at the position of the list's own adapter, as a user does (the list counts its header rows). */
    protected static void tapRow(ListView list, int position) {
        int at = position + list.getHeaderViewsCount();
        list.performItemClick(row(list, position), at, list.getAdapter().getItemId(at));
        idle();
    }

    /** The dialog shown last. */
    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The view of the screen's fragment of the class (a page of its pager), or null while there is none. */
    protected static View fragmentView(FragmentActivity screen, Class<? extends Fragment> page) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** Opens the date dialog by its view, picks the 15th of next month and confirms; returns "y-M-d". */
    protected static String pickDay(Activity activity, int id) {
        click(activity, id);
        ViewGroup picker = (ViewGroup) latestDialog().findViewById(R.id.dpTime);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick(); // ">"
        for (int row = 2; row < picker.getChildCount() - 1; row++) {
            ViewGroup week = (ViewGroup) picker.getChildAt(row);
            for (int d = 0; d < week.getChildCount(); d++) {
                if ("15".equals(((TextView) week.getChildAt(d)).getText().toString())) {
                    week.getChildAt(d).performClick();
                }
            }
        }
        picker.getChildAt(picker.getChildCount() - 1).performClick(); // the confirm
        idle();
        LocalDate day = LocalDate.now().plusMonths(1).withDayOfMonth(15);
        return day.getYear() + "-" + day.getMonthValue() + "-" + day.getDayOfMonth();
    }

    /** The page the web view loaded last, from the stand-in (checked: its URL there, HTTP 200). */
    protected String loadedPage(WebView view) throws Exception {
        String url = shadowOf(view).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.url()));
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A small PNG of the colour in the app's files, as the photo picker hands one back; returns its path. */
    protected String photo(String name, int color) throws Exception {
        File file = new File(app.getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    protected String photo(String name) throws Exception {
        return photo(name, Color.BLUE);
    }

    /** Hands the photo back to the screen that started the photo picker last, as the picker does. */
    protected static void pickPhoto(Activity screen, String path) {
        Intent picker = started(screen, UiSelectPhotoActivity.class);
        shadowOf(screen).receiveResult(picker, 1, new Intent().putExtra("imgPath", path).putExtra("flag", 1));
        idle();
    }

    /** Adds the photo through the screen's photo grid (its last cell adds one). */
    protected static void addPhoto(Activity screen, String path) {
        AdapterView<?> grid = (AdapterView<?>) screen.findViewById(R.id.gridPhoto);
        int last = grid.getAdapter().getCount() - 1;
        grid.performItemClick(grid.getAdapter().getView(last, null, grid), last, last);
        pickPhoto(screen, path);
    }
}
