package com.bx.yjm.buyer.demand;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bx.yjm.JobTest;
import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.UiBuyerMainActivity;
import com.bx.yjm.common.entity.area.CityEntity;
import com.bx.yjm.common.ui.UiWelcomeActivity;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Helpers of the demand jobs: the logged-in start, the form's dialogs and the photo picker. */
public abstract class DemandJobTest extends JobTest {

    /** From the launcher to the buyer's home, logged in as the seed buyer (user 1). */
    protected UiBuyerMainActivity startLoggedIn() {
        app.getSetting().setIsGuide(false);
        app.getSetting().saveData(app);
        signIn(1, "13800000001");
        UiWelcomeActivity welcome = open(UiWelcomeActivity.class);
        waitUntil("the welcome screen moves on", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(welcome).peekNextStartedActivity() != null;
        });
        return follow(welcome, UiBuyerMainActivity.class);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the date dialog by its row, picks the 15th of next month and confirms; returns "y-M-d". */
    protected static String pickDay(Activity activity, int rowId) {
        click(activity, rowId);
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.dpTime);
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

    /** Opens the city dialog by its row and taps the city in the province it shows. */
    protected static void pickCity(Activity activity, int rowId, String city) {
        click(activity, rowId);
        ListView cities = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lvCity);
        for (int i = 0; i < cities.getAdapter().getCount(); i++) {
            if (city.equals(((CityEntity) cities.getAdapter().getItem(i)).getName())) {
                cities.performItemClick(cities.getAdapter().getView(i, null, cities), i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no city " + city);
    }

    /** Opens the category dialog by its row and taps the named category. */
    protected static void pickCategory(Activity activity, int rowId, String name) {
        click(activity, rowId);
        for (RadioButton item : radios(dialog().findViewById(R.id.llRadioItems), new ArrayList<RadioButton>())) {
            if (name.equals(item.getText().toString())) {
                item.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no category " + name);
    }

    /** The shown radio buttons under the view, in order. */
    protected static List<RadioButton> radios(View v, List<RadioButton> found) {
        if (v instanceof RadioButton && v.getVisibility() == View.VISIBLE) {
            found.add((RadioButton) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                radios(((ViewGroup) v).getChildAt(i), found);
            }
        }
        return found;
    }

    /** The latest dialog's window. */
    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the photo grid's last cell (add), and hands back a new PNG as the photo screen does. */
    protected void addPhoto(Activity activity, int color) throws Exception {
        AdapterView<?> grid = (AdapterView<?>) activity.findViewById(R.id.gridPhoto);
        int last = grid.getAdapter().getCount() - 1;
        grid.performItemClick(grid.getAdapter().getView(last, null, grid), last, last);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no photo screen", picker);
        File file = new File(app.getFilesDir(), "photo" + System.nanoTime() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(picker, 1, new Intent().putExtra("imgPath", file.getPath()));
        idle();
    }

    /** The list's own adapter (without the header and footer of XListView). */
    protected static ListAdapter rows(ListView list) {
        ListAdapter a = list.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    protected JSONObject demand(int id) {
        return server.store().find("demands", id);
    }
}
