/*
 * Checks the buyer's own demand list and the edit-and-republish screen. openMyDemands reaches the
 * list from the home drawer and asserts the ended tab is selected first. It then switches to the
 * ongoing tab and waits for its rows. Tests work inside the pager's fragments and find each tab's
 * list through that fragment's view. Deletes and edits are checked on the server's stored demand
 * row. The last test drives the photo grid's adapter directly with a recycled cell.
 */
package com.bx.yjm.buyer.demand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;

import com.bx.yjm.R;
import com.bx.yjm.buyer.adapter.PublishDemandAdapter2;
import com.bx.yjm.buyer.entity.PublishDemandEntity;
import com.bx.yjm.buyer.entity.demand.DemandListItemEntity;
import com.bx.yjm.buyer.ui.UiBuyerDemandListActivity;
import com.bx.yjm.buyer.ui.UiBuyerMainActivity;
import com.bx.yjm.buyer.ui.UiRePublishDemandActivity;
import com.bx.yjm.buyer.ui.fragment.demand.DemandEndedFragment;
import com.bx.yjm.buyer.ui.fragment.demand.DemandOngoingFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** The buyer's own demands, edited and re-published, listed and deleted. */
public class MyDemandsTest extends DemandJobTest {

    /** The home drawer's "my demands" shown from its ended tab, then its ongoing tab once loaded. */
    private UiBuyerDemandListActivity openMyDemands() {
        UiBuyerMainActivity home = home();
        click(home, R.id.rlBuyerPersionCenterMyNeeds);
        UiBuyerDemandListActivity mine = follow(home, UiBuyerDemandListActivity.class);
        RadioButton tab = (RadioButton) mine.findViewById(R.id.rbtnDemandEnded);
        // isShown as well as isChecked: the ended tab must be both visible and selected when the
        // screen opens.
        assertTrue(tab.isShown() && tab.isChecked());
        assertEquals(DemandEndedFragment.class, shown(mine));
        click(mine, R.id.rbtnDemandOngoing);
        assertEquals(DemandOngoingFragment.class, shown(mine));
        ListView ongoing = list(mine, DemandOngoingFragment.class);
        // Only the ongoing fragment is waited on here. A test that needs the ended list waits for
        // it separately.
        waitUntil("the ongoing demands", () -> rows(ongoing).getCount() > 0);
        return mine;
    }

    /**
     * Asks the pager's FragmentPagerAdapter for the item at the current page and returns its
     * class. This lets tests check which tab is in front without holding fragment references.
     */
    private static Class<?> shown(UiBuyerDemandListActivity mine) {
        ViewPager pager = (ViewPager) mine.findViewById(R.id.vpDemand);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getClass();
    }

    /**
     * Both tabs' lists use the same id, so the list is looked up inside the given fragment's view
     * rather than in the activity.
     */
    private static ListView list(UiBuyerDemandListActivity mine, Class<? extends Fragment> page) {
        return (ListView) fragmentView(mine, page).findViewById(R.id.vlistDemand);
    }

    @Test
    public void listsOngoingAndEndedDemandsAndDeletesOne() throws Exception {
        // A demand of user 1 whose end date is past, so it belongs on the ended tab beside the one
        // ongoing demand.
        server.store().insert("demands", new JSONObject().put("uid", 1).put("name", "去年的展会").put("endtime", "2020-5-1")
                .put("city", "成都").put("cid", 4).put("categoryname", "展览").put("flag", 1));
        UiBuyerDemandListActivity mine = openMyDemands();
        waitUntil("the ended demands", () -> count(list(mine, DemandEndedFragment.class)) > 0);
        click(mine, R.id.rbtnDemandEnded);
        assertEquals(DemandEndedFragment.class, shown(mine));

        // The adapter is kept so the later wait sees this same count drop to zero after the
        // delete.
        ListAdapter ongoing = rows(list(mine, DemandOngoingFragment.class));
        assertEquals(1, ongoing.getCount());
        assertEquals("公司年会场地布置", ((DemandListItemEntity) ongoing.getItem(0)).getName());
        ListAdapter ended = rows(list(mine, DemandEndedFragment.class));
        assertEquals(1, ended.getCount());
        assertEquals("去年的展会", ((DemandListItemEntity) ended.getItem(0)).getName());

        // Removes the only ongoing row. Afterwards demand 1 must be gone from the server.
        row(list(mine, DemandOngoingFragment.class), 0).findViewById(R.id.btnDemandRemove).performClick();
        waitUntil("the demand is deleted", () -> ongoing.getCount() == 0);
        assertEquals("删除成功", lastToast());
        assertNull(demand(1));
    }

    @Test
    public void editsAndRepublishesADemand() throws Exception {
        UiBuyerDemandListActivity mine = openMyDemands();
        // Tapping a row's info area opens the republish screen filled in from that demand.
        row(list(mine, DemandOngoingFragment.class), 0).findViewById(R.id.rlDemandInfo).performClick();
        UiRePublishDemandActivity edit = follow(mine, UiRePublishDemandActivity.class);
        assertEquals("公司年会场地布置", text(edit, R.id.etxtDemandName));
        assertEquals("2030-12-31", text(edit, R.id.tvEndTime));
        assertEquals("成都", text(edit, R.id.txtAddress));
        assertEquals("会议", text(edit, R.id.txtCategory));

        type(edit, R.id.etxtDemandName, "公司年会场地布置（两天）");
        ViewGroup grid = (ViewGroup) edit.findViewById(R.id.gridPhoto);
        ((android.widget.AdapterView<?>) grid).getAdapter().getView(0, null, grid)
                .findViewById(R.id.txtRemovePhoto).performClick(); // the old photo
        addPhoto(edit, photo("demand.png", Color.GREEN));
        click(edit, R.id.btnPublish);
        waitUntil("the edit, the new photo and the removal are sent",
                () -> edit.isFinishing() && demand(1).getJSONArray("images").optString(0).isEmpty());

        JSONObject row = demand(1);
        assertEquals("公司年会场地布置（两天）", row.getString("name"));
        // The category was not touched, so the stored cid stays 2.
        assertEquals(2, row.getInt("cid"));
        JSONArray images = row.getJSONArray("images");
        assertEquals(2, images.length());
        // Republishing changes the row in place: user 1 still has exactly one demand.
        assertEquals(1, server.store().where("demands", "uid", 1).size());
    }

    @Test
    public void removingTheAddedPhotoFromAReusedCellKeepsTheOldPhoto() throws Exception {
        UiBuyerDemandListActivity mine = openMyDemands();
        row(list(mine, DemandOngoingFragment.class), 0).findViewById(R.id.rlDemandInfo).performClick();
        UiRePublishDemandActivity edit = follow(mine, UiRePublishDemandActivity.class);
        // The added photo takes position 1, after the old photo at position 0.
        addPhoto(edit, photo("demand.png", Color.GREEN));
        ViewGroup grid = (ViewGroup) edit.findViewById(R.id.gridPhoto);
        PublishDemandAdapter2 photos = (PublishDemandAdapter2) ((android.widget.AdapterView<?>) grid).getAdapter();
        View cell = photos.getView(0, null, grid); // the old photo's cell, reused for the added one
        // The cell built for position 0 is rebound to position 1 before its remove button is
        // clicked, so the click must act on the added photo.
        photos.getView(1, cell, grid).findViewById(R.id.txtRemovePhoto).performClick();
        assertEquals(2, photos.getCount());
        // The old photo stays first with flag 1, and the delete list stays empty, so no stored
        // photo is queued for removal.
        assertEquals(1, ((PublishDemandEntity) photos.getItem(0)).getFlag());
        assertTrue(photos.getDeletelist().isEmpty());
    }
}
