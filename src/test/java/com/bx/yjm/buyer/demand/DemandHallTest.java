/*
 * Opens the public demand hall from the buyer's home screen and checks its list, its search, and
 * one demand's details, dial and share actions. openHall inserts one more public demand and waits
 * for two rows, so each test starts from the inserted demand plus one already on the server. The
 * search runs in its own screen. The test passes that screen's result back to the hall through the
 * hall's shadow, which triggers the hall's reload.
 */
package com.bx.yjm.buyer.demand;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.UiBuyerMainActivity;
import com.bx.yjm.buyer.ui.UiDemandListActivity;
import com.bx.yjm.common.entity.demand.SearchDemandItemEntity;
import com.bx.yjm.common.ui.UiDemandInfoActivity;
import com.bx.yjm.common.ui.UiSearchDemandActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** The public demands, searched, and one viewed and shared. */
public class DemandHallTest extends DemandJobTest {

    private UiDemandListActivity openHall() throws Exception {
        server.store().insert("demands", new JSONObject().put("uid", 3).put("name", "毕业演出舞台").put("endtime", "2030-6-1")
                .put("province", "四川").put("city", "成都").put("cid", 3).put("categoryname", "演出").put("flag", 1)
                .put("images", new JSONArray()));
        UiBuyerMainActivity home = home();
        click(home, R.id.ivBuyerRequirements);
        UiDemandListActivity hall = follow(home, UiDemandListActivity.class);
        ListView list = (ListView) hall.findViewById(R.id.xlvDemandList);
        // The adapter is null until the first load, so it is checked before the rows are counted.
        waitUntil("the public demands", () -> list.getAdapter() != null && rows(list).getCount() == 2);
        return hall;
    }

    private static String name(ListAdapter rows, int i) {
        return ((SearchDemandItemEntity) rows.getItem(i)).getName();
    }

    @Test
    public void findsADemandByNameCategoryAndCity() throws Exception {
        UiDemandListActivity hall = openHall();
        ListView list = (ListView) hall.findViewById(R.id.xlvDemandList);
        assertEquals("毕业演出舞台", name(rows(list), 0));
        assertEquals("公司年会场地布置", name(rows(list), 1));
        // Inserted after the hall has loaded, so only the search's reload can show it. It matches
        // all three filters: name, category and city.
        server.store().insert("demands", new JSONObject().put("uid", 3).put("name", "绵阳年会").put("endtime", "2030-6-1")
                .put("province", "四川").put("city", "绵阳").put("cid", 2).put("categoryname", "会议").put("flag", 1));

        click(hall, R.id.ivSearchDemand);
        // The started intent is peeked, not taken, so follow can still open the search screen
        // while the test keeps the intent for receiveResult.
        Intent asked = shadowOf(hall).peekNextStartedActivity();
        UiSearchDemandActivity search = follow(hall, UiSearchDemandActivity.class);
        type(search, R.id.etSearchName, "年会");
        pickCategory(search, R.id.rlDemandCategory, "会议");
        pickCity(search, R.id.rlDemandAddress, "绵阳");
        click(search, R.id.btnSearch);
        // Gives the hall the search screen's result code and intent as the answer to the request
        // that started it. The hall then reloads with those filters.
        shadowOf(hall).receiveResult(asked, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        waitUntil("the found demands", () -> rows(list).getCount() == 1);
        assertEquals("绵阳年会", name(rows(list), 0));
    }

    @Test
    public void opensADemandToCallAndShare() throws Exception {
        UiDemandListActivity hall = openHall();
        ListView list = (ListView) hall.findViewById(R.id.xlvDemandList);
        // Row 1 is the demand already on the server. Its poster, texts, deadline and single photo
        // are checked below.
        tapRow(list, 1);
        UiDemandInfoActivity info = follow(hall, UiDemandInfoActivity.class);
        assertEquals("小李", text(info, R.id.txtDemandName));
        assertEquals("公司年会场地布置", text(info, R.id.textView13));
        assertEquals("100人左右的年会，需要舞台、灯光和音响。", text(info, R.id.textView14));
        assertEquals("会议", text(info, R.id.txtDemandCategory));
        assertEquals("2030-12-31", text(info, R.id.textView16));
        assertEquals(1, ((AdapterView<?>) info.findViewById(R.id.gridPhoto)).getAdapter().getCount());

        // The phone row starts a dial intent with the poster's number rather than placing a call.
        click(info, R.id.rlTle);
        Intent dial = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());

        click(info, R.id.btnSHARE);
        // The share dialog's weixinShare option answers later, so the test waits for the success
        // toast.
        latestDialog().findViewById(R.id.weixinShare).performClick();
        waitUntil("the share's answer", () -> "分享成功".equals(lastToast()));
    }
}
