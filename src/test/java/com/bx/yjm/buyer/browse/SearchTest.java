/*
 * Drives the buyer's browse and search screens against the test server. Each test taps from the
 * home screen through to a category, goods-search or store-search screen and waits for the list to
 * fill. It then clicks sort, filter and paging controls and checks the rows and the screens
 * started. The helpers chain: search builds on searchForm, which builds on launchHome, so every
 * search starts from a new home screen. Titles are read from the adapter's items rather than from
 * views, so checks don't depend on which rows are laid out.
 */
package com.bx.yjm.buyer.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.bx.yjm.JobTest;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.goods.GoodsInfoClientEntity;
import com.bx.yjm.buyer.entity.personal.ActivityGoodsItemEntity;
import com.bx.yjm.buyer.entity.search.StoreItemEntity;
import com.bx.yjm.buyer.ui.UiBuyerMainActivity;
import com.bx.yjm.buyer.ui.UiGoodsDetailsActivity;
import com.bx.yjm.buyer.ui.UiGoodsSecherActivity;
import com.bx.yjm.buyer.ui.UiGoodsSecherInfoActivity;
import com.bx.yjm.buyer.ui.UiSecherStoreActivity;
import com.bx.yjm.buyer.ui.UiServicePartActivity;
import com.bx.yjm.common.ui.UiStoreDeilteActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Service categories, the goods search with its filters and sorts, store search. */
public class SearchTest extends JobTest {

    /**
     * Collects the title of every row the adapter holds, in adapter order, so a sort can be
     * checked as one list comparison.
     */
    private static List<String> titles(ListView results) {
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < count(results); i++) {
            titles.add(((ActivityGoodsItemEntity) rows(results).getItem(i)).getGoodstitle());
        }
        return titles;
    }

    /**
     * Clicks the list footer, which asks for the next page, then calls idle() before the caller
     * checks the row count.
     */
    private static void loadMore(ListView list) {
        list.findViewById(R.id.xlistview_footer_content).performClick();
        idle();
    }

    /**
     * The popup window the application showed most recently, as recorded by Robolectric's
     * application shadow. It is used to reach the sort popup's content view.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private UiGoodsSecherActivity searchForm() {
        UiBuyerMainActivity home = launchHome();
        click(home, R.id.ivBuyerSerch);
        return follow(home, UiGoodsSecherActivity.class);
    }

    /**
     * Types the keyword and submits it, returning the results screen that is started. An empty
     * keyword stops at a toast instead, so callers must pass a word.
     */
    private UiGoodsSecherInfoActivity search(String keyword) {
        UiGoodsSecherActivity form = searchForm();
        type(form, R.id.keyword, keyword);
        click(form, R.id.btnsecher);
        return follow(form, UiGoodsSecherInfoActivity.class);
    }

    @Test
    public void browseACategoryAndNarrowItToASubCategory() {
        UiBuyerMainActivity home = launchHome();
        click(home, R.id.ivBuyerFunction);
        UiServicePartActivity parts = follow(home, UiServicePartActivity.class);
        GridView materials = (GridView) parts.findViewById(R.id.grid2);
        // The grid's adapter is set only once the categories arrive, so the test waits for it
        // rather than reading it at once.
        waitUntil("the categories", () -> materials.getAdapter() != null);
        View stage = materials.getAdapter().getView(0, null, materials);
        assertEquals("舞台设备", text(stage, R.id.tvService));
        // Position 1 is bound into the cell first built for position 2, so both the visible name
        // and the part id must be rebound to item 1's values.
        View reused = materials.getAdapter().getView(1, materials.getAdapter().getView(2, null, materials), materials);
        assertEquals("桌椅", text(reused, R.id.tvService)); // a scrolled grid hands a cell on to another item
        assertEquals("5", text(reused, R.id.partId));
        materials.performItemClick(stage, 0, 0);
        UiGoodsSecherInfoActivity results = follow(parts, UiGoodsSecherInfoActivity.class);
        ListView list = (ListView) results.findViewById(R.id.xlistview);
        waitUntil("the category's goods", () -> count(list) == 2);
        assertEquals(List.of("P3室内LED显示屏", "专业音响租赁"), titles(list));

        // The filter checkbox opens the sub-category list. Ticking one and confirming with btnSure
        // reloads the goods, narrowing two goods to one.
        click(results, R.id.cbShaiXuan);
        ListView subs = (ListView) results.findViewById(R.id.pariItemListView);
        assertEquals(3, subs.getAdapter().getCount()); // LED屏, 灯光, 音响
        CheckBox sound = (CheckBox) subs.getAdapter().getView(2, null, subs).findViewById(R.id.subChose);
        assertEquals("音响", sound.getText().toString());
        sound.setChecked(true);
        click(results, R.id.btnSure);
        waitUntil("the sub-category's goods", () -> count(list) == 1);
        assertEquals("专业音响租赁", titles(list).get(0));
    }

    @Test
    public void searchSortAndFilterGoods() {
        UiGoodsSecherActivity form = searchForm();
        // Submitting with the keyword still empty must show a toast and start no screen.
        click(form, R.id.btnsecher);
        assertEquals("搜索关键词不能为空", lastToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        type(form, R.id.keyword, "套餐");
        click(form, R.id.btnsecher);
        UiGoodsSecherInfoActivity results = follow(form, UiGoodsSecherInfoActivity.class);
        ListView list = (ListView) results.findViewById(R.id.xlistview);
        // Three goods match the keyword, and the sort steps below reorder these same three rows.
        waitUntil("the goods found", () -> count(list) == 3);

        click(results, R.id.cbJiaGe2); // price, falling, then rising
        waitUntil("by price", () -> titles(list).equals(List.of("浪漫户外婚礼套餐", "小型年会策划套餐", "企业会议全程服务套餐")));
        // A second click on the same sort box flips its direction, so the order comes out
        // reversed.
        click(results, R.id.cbJiaGe2);
        waitUntil("by price rising", () -> titles(list).equals(List.of("企业会议全程服务套餐", "小型年会策划套餐", "浪漫户外婚礼套餐")));
        click(results, R.id.cbXiaoLiang); // sales, most first, then fewest
        waitUntil("by sales", () -> titles(list).equals(List.of("企业会议全程服务套餐", "浪漫户外婚礼套餐", "小型年会策划套餐")));
        click(results, R.id.cbXiaoLiang);
        waitUntil("by sales rising", () -> titles(list).equals(List.of("小型年会策划套餐", "浪漫户外婚礼套餐", "企业会议全程服务套餐")));

        // the comprehensive popup: certified stores only
        click(results, R.id.cbZongHe);
        // The popup is looked up after the click because that click is what shows it.
        popup().getContentView().findViewById(R.id.tvCertification).performClick();
        waitUntil("certified stores' goods", () -> count(list) == 2);

        // the drawer: 50 people or fewer, booked 10 days ahead
        click(results, R.id.cbShaiXuan);
        click(results, R.id.activityHUm);
        latestDialog().findViewById(R.id.hum1).performClick();
        type(results, R.id.iv2, "10");
        click(results, R.id.btnSure);
        waitUntil("the filtered goods", () -> titles(list).equals(List.of("企业会议全程服务套餐")));

        // the results' own search box needs a word
        click(results, R.id.secher);
        assertEquals("请输入搜索内容", lastToast());

        // Only one row is left after every filter. Tapping it passes that goods to the details
        // screen as a serializable extra, and its gid is 2.
        tapRow(list, 0);
        GoodsInfoClientEntity asked = (GoodsInfoClientEntity) started(results, UiGoodsDetailsActivity.class)
                .getSerializableExtra("goodsDetails");
        assertEquals(2, asked.getGid());
    }

    @Test
    public void pagingStopsAfterTheLastPage() throws Exception {
        // Twelve extra goods match the keyword, more than one page of ten. The results therefore
        // come as 10 rows and then 2.
        for (int i = 1; i <= 12; i++) {
            server.store().insert("goods", new JSONObject().put("sid", 2).put("gcflag", 1).put("categoryname", "桌椅")
                    .put("goodstitle", "租赁道具" + i).put("goodsprice", 10.0 * i).put("city", "成都").put("updown", 1)
                    .put("tel", "13800000003").put("images", new JSONArray()));
        }
        UiGoodsSecherInfoActivity results = search("道具");
        ListView list = (ListView) results.findViewById(R.id.xlistview);
        waitUntil("the first page", () -> count(list) == 10);
        loadMore(list);
        waitUntil("the second page", () -> count(list) == 12);
        // Two more footer clicks after the last page must add nothing. The sleep and idle give any
        // late reply time to land, so a page loaded again would show as more than 12 rows.
        loadMore(list);
        loadMore(list);
        Thread.sleep(200);
        idle();
        assertEquals(12, count(list));
        // The last row is the twelfth inserted goods, so the second page was appended after the
        // first.
        assertEquals("租赁道具12", titles(list).get(11));
    }

    @Test
    public void searchStoresByTab() throws Exception {
        // An extra order for store 2, so that store leads the default most-deals order.
        server.store().insert("orders", new JSONObject().put("uid", 1).put("sid", 2).put("gid", 5)
                .put("orderflag", 1).put("buytotal", 350.0));
        UiGoodsSecherActivity form = searchForm();
        // With the store tab chosen, the same search button starts the store-search screen even
        // though no keyword is typed.
        click(form, R.id.rbtnSecherStore);
        click(form, R.id.btnsecher);
        UiSecherStoreActivity stores = follow(form, UiSecherStoreActivity.class);
        ListView list = (ListView) stores.findViewById(R.id.myListView);
        waitUntil("the stores", () -> count(list) == 2);
        assertEquals("小张舞台租赁", ((StoreItemEntity) rows(list).getItem(0)).getStorename()); // most deals

        click(stores, R.id.rlVersionUpdate); // certified first
        waitUntil("certified first", () -> count(list) == 2
                && ((StoreItemEntity) rows(list).getItem(0)).getSid() == 1);
        // rl1 returns to the deals order, which puts store 2 first again.
        click(stores, R.id.rl1);
        // The wait accepts two or more rows. After a pause and idle the count must settle at
        // exactly 2, so a reload that appended rows instead of replacing them fails.
        waitUntil("most deals first again", () -> count(list) >= 2
                && ((StoreItemEntity) rows(list).getItem(0)).getSid() == 2);
        Thread.sleep(100);
        idle();
        assertEquals(2, count(list));

        // In this order row 1 is store 1, so the store screen must get stid 1.
        tapRow(list, 1);
        assertEquals(1, started(stores, UiStoreDeilteActivity.class).getIntExtra("stid", -1));
    }
}
