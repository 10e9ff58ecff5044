package com.bx.yjm.buyer.browse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.bx.yjm.JobTest;
import com.bx.yjm.buyer.ui.UiBuyerMainActivity;
import com.bx.yjm.common.ui.UiWelcomeActivity;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Base of the buyer's browsing tests: the app started from its launcher to the buyer's home. */
public abstract class BrowseTest extends JobTest {

    /** Starts the app from its launcher (the guide already seen) and opens the home it routes to. */
    protected UiBuyerMainActivity home() {
        app.getSetting().setIsGuide(false);
        app.getSetting().saveData(app);
        UiWelcomeActivity welcome = open(UiWelcomeActivity.class);
        waitUntil("the welcome screen moves on", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(welcome).peekNextStartedActivity() != null;
        });
        return follow(welcome, UiBuyerMainActivity.class);
    }

    /** The rows of a list, without the header and footer views of an XListView. */
    protected static ListAdapter rows(AdapterView<ListAdapter> list) {
        ListAdapter a = list.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    protected static int count(AdapterView<ListAdapter> list) {
        return list.getAdapter() == null ? 0 : rows(list).getCount();
    }

    /** The row view at a position of the list (header rows counted), as the list would show it. */
    protected static View row(AdapterView<ListAdapter> list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** Taps the row at a position of the list (header rows counted). */
    protected static void tapRow(AdapterView<ListAdapter> list, int position) {
        list.performItemClick(row(list, position), position, list.getAdapter().getItemId(position));
        idle();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The next screen started from the given one, of the expected class, without opening it. */
    protected static Intent started(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }
}
