/*
 * Checks the buyer's favourites screen against the server's `favgoods` and `favstores` tables. One
 * favourite is made from a goods details screen, and more rows are inserted directly, including
 * one for another user that must not show. The goods and store pages are then listed, opened and
 * cleared, and each removal is checked in both the store and the list.
 */
package com.bx.yjm.buyer.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.collect.CollectGoodsEntity;
import com.bx.yjm.buyer.entity.goods.GoodsInfoClientEntity;
import com.bx.yjm.buyer.ui.UiBuyerMainActivity;
import com.bx.yjm.buyer.ui.UiBuyerPersonCenterActivity;
import com.bx.yjm.buyer.ui.UiGoodsDetailsActivity;
import com.bx.yjm.buyer.ui.UiMyCollectActivity;
import com.bx.yjm.common.ui.UiStoreDeilteActivity;

import org.junit.Test;

import java.time.LocalDate;

/** The favourite goods and stores, listed, opened and removed. */
public class CollectTest extends PersonalTest {

    @Test
    public void favouritesAreListedOpenedAndRemoved() throws Exception {
        UiBuyerMainActivity home = home();
        // This button makes goods 2 a favourite, dated today.
        click(goodsDetails(home, 2), R.id.showcang);
        waitUntil("the favourite kept", () -> "收藏成功".equals(lastToast()));
        // The row's id is kept to check its removal later. The uid 2 row below must stay
        // untouched.
        int newest = insert("favgoods", "uid", 1, "gid", 4, "collectdate", "2024-06-02").getInt("id");
        insert("favgoods", "uid", 2, "gid", 1, "collectdate", "2024-06-02");
        insert("favstores", "uid", 1, "sid", 2, "collectdate", "2024-06-03");
        UiMyCollectActivity collect = tap(tap(home, R.id.rlBuyerPersionCenterHome, UiBuyerPersonCenterActivity.class),
                R.id.llMyCollect, UiMyCollectActivity.class);

        // The goods page builds its list view by itself, so the view may be missing at first.
        waitUntil("the goods page", () -> collect.findViewById(R.id.goodsListView) != null
                && count((ListView) collect.findViewById(R.id.goodsListView)) > 0);
        ListView goods = (ListView) collect.findViewById(R.id.goodsListView);
        // Only user 1's two favourites are listed: the inserted goods 4 first, then goods 2 with
        // today's date.
        assertEquals(2, count(goods));
        assertEquals("P3室内LED显示屏", text(row(goods, 0), R.id.name));
        assertEquals("商品正常", text(row(goods, 0), R.id.status));
        assertTrue(((CollectGoodsEntity) rows(goods).getItem(1)).getCollectDate().startsWith(LocalDate.now().toString()));

        tapRow(goods, 1);
        Intent details = started(collect, UiGoodsDetailsActivity.class);
        // Tapping a goods row opens the details of that goods.
        assertEquals(2, ((GoodsInfoClientEntity) details.getSerializableExtra("goodsDetails")).getGid());

        row(goods, 0).findViewById(R.id.edit).performClick();
        waitUntil("the goods removed", () -> server.store().find("favgoods", newest) == null);
        assertEquals(1, count(goods));
        // Two rows remain: the goods-2 favourite and the other user's.
        assertEquals(2, server.store().rows("favgoods").size());

        click(collect, R.id.rbStoreColl);
        waitUntil("the stores page", () -> collect.findViewById(R.id.storeListView) != null
                && count((ListView) collect.findViewById(R.id.storeListView)) > 0);
        ListView stores = (ListView) collect.findViewById(R.id.storeListView);
        assertEquals("小张舞台租赁", text(row(stores, 0), R.id.name));
        tapRow(stores, 0);
        Intent store = started(collect, UiStoreDeilteActivity.class);
        // The store screen receives the store id as `stid`.
        assertEquals(2, store.getIntExtra("stid", 0));

        row(stores, 0).findViewById(R.id.edit).performClick();
        waitUntil("the store removed", () -> server.store().rows("favstores").isEmpty() && "已取消收藏".equals(lastToast()));
        assertEquals(0, count(stores));
        // Removing the store favourite left the goods favourite alone.
        assertTrue(server.store().where("favgoods", "uid", 1, "gid", 2).size() == 1);
    }
}
