/*
 * Launches the buyer home and checks its goods lists after a city is chosen in the city dialog. It
 * then follows the banner into the recommended goods and stores screens. The lists are looked up
 * inside the home's pager and awaited until their counts match, because pages and contents arrive
 * after launch. Started screens are read from the intents the activity started, and some are then
 * opened with those intents.
 */
package com.bx.yjm.buyer.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.bx.yjm.JobTest;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.goods.GoodsInfoClientEntity;
import com.bx.yjm.buyer.entity.personal.ActivityGoodsItemEntity;
import com.bx.yjm.buyer.entity.personal.NewGoodsItemEntity;
import com.bx.yjm.buyer.ui.UiBuyerMainActivity;
import com.bx.yjm.buyer.ui.UiGoodsDetailsActivity;
import com.bx.yjm.buyer.ui.UiRecoGoodsActivity;
import com.bx.yjm.buyer.ui.UiRecoStoresActivity;
import com.bx.yjm.common.ui.UiStoreDeilteActivity;
import com.bx.yjm.common.ui.dialog.KnowDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** The home's goods of the chosen city, the banner's goods and stores. */
public class HomeTest extends JobTest {

    private static ListView list(UiBuyerMainActivity home, int id) {
        // The id is searched only inside the pager vpBuyerPage. The result is null until that
        // page's view exists, which is why the waits test for null first.
        return (ListView) home.findViewById(R.id.vpBuyerPage).findViewById(id);
    }

    /** Chooses a province and a city in the home's city dialog. */
    private static void chooseCity(UiBuyerMainActivity home, String province, String city) {
        click(home, R.id.position);
        Dialog dialog = latestDialog();
        ListView provinces = (ListView) dialog.findViewById(R.id.lvProvince);
        // Every province row whose text matches is tapped. The city list is read only after that,
        // so it holds the chosen province's cities.
        for (int i = 0; i < provinces.getCount(); i++) {
            if (text(row(provinces, i), R.id.tvProvinceItem).equals(province)) {
                tapRow(provinces, i);
            }
        }
        ListView cities = (ListView) dialog.findViewById(R.id.lvCity);
        // The first matching city is tapped and ends the search; a city that is not listed fails
        // the test.
        for (int i = 0; i < cities.getCount(); i++) {
            if (text(row(cities, i), R.id.tvCityItem).equals(city)) {
                tapRow(cities, i);
                return;
            }
        }
        throw new AssertionError("no city " + city);
    }

    @Test
    public void chooseACityAndSeeItsGoods() throws Exception {
        // The inserted goods is on shelf (updown 1) in the city chosen below, where the combo list
        // then shows this one row.
        JSONObject goods = server.store().insert("goods", new JSONObject().put("sid", 1).put("gcflag", 2)
                .put("categoryname", "婚礼套餐").put("goodstitle", "羊城婚礼套餐").put("adapt", "50人以下")
                .put("goodsprice", 8800.0).put("tel", "020-80000001").put("province", "广东").put("city", "广州")
                .put("updown", 1).put("images", new JSONArray().put("goods1.png")));
        UiBuyerMainActivity home = launchHome();
        // Before any choice, the located city's list shows 3 rows.
        waitUntil("the located city's goods", () -> list(home, R.id.lvBuyerGoodsListview) != null
                && count(list(home, R.id.lvBuyerGoodsListview)) == 3);

        chooseCity(home, "广东", "广州");
        assertEquals("广州", text(home, R.id.txtLocationCity));
        waitUntil("the chosen city's goods", () -> list(home, R.id.lvBuyerGoodsListview) != null
                && count(list(home, R.id.lvBuyerGoodsListview)) == 1);
        ListView combos = list(home, R.id.lvBuyerGoodsListview);
        assertEquals("羊城婚礼套餐", ((ActivityGoodsItemEntity) combos.getItemAtPosition(0)).getGoodstitle());
        // A city that has goods raises no notice dialog.
        assertTrue(!(latestDialog() instanceof KnowDialog));
        // no material in 广州: the others, grouped by city, a separator row before the second city
        ListView materials = list(home, R.id.lvBuyerGoodsListview2);
        waitUntil("materials listed", () -> count(materials) == 4);
        assertEquals("重庆", ((NewGoodsItemEntity) materials.getItemAtPosition(2)).getCity());
        // Row 2 is a separator: it carries the city of the next group but has no goodsId view, and
        // tapping it starts nothing.
        assertNull(row(materials, 2).findViewById(R.id.goodsId));
        tapRow(materials, 2);
        assertNull(shadowOf(home).getNextStartedActivity());
        // the choice outlives the screens that reload MyFlag
        app.getMyFlag().loadingData(app);
        assertEquals("广州", app.getMyFlag().getCity());

        tapRow(combos, 0);
        Intent details = started(home, UiGoodsDetailsActivity.class);
        GoodsInfoClientEntity asked = (GoodsInfoClientEntity) details.getSerializableExtra("goodsDetails");
        // The details intent carries the inserted goods' id and its store id 1.
        assertEquals(goods.getInt("id"), asked.getGid());
        assertEquals(1, asked.getSid());

        // a city without goods says so and shows the others
        chooseCity(home, "北京", "北京");
        waitUntil("the notice", () -> latestDialog() instanceof KnowDialog);
        assertEquals(5, count(list(home, R.id.lvBuyerGoodsListview))); // 广州 and 成都, a separator between
    }

    @Test
    public void bannerOpensRecommendedGoodsAndStores() {
        UiBuyerMainActivity home = launchHome();
        ViewPager banner = (ViewPager) home.findViewById(R.id.ivGoodsDetailsImg);
        // At least two banner pages must exist before their images can be tapped.
        waitUntil("the banner", () -> banner.getChildCount() >= 2);
        // the banner turns by itself: tap what its first two pages show, whatever their order
        banner.setCurrentItem(0, false);
        for (int i = 0; i < banner.getChildCount(); i++) {
            banner.getChildAt(i).findViewById(R.id.ivBanner).performClick();
        }
        Intent toGoods = null;
        Intent toStores = null;
        // Every started intent is drained and the last one for each screen is kept, so the order
        // of the banner pages does not matter.
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
            String screen = next.getComponent().getClassName();
            toGoods = screen.equals(UiRecoGoodsActivity.class.getName()) ? next : toGoods;
            toStores = screen.equals(UiRecoStoresActivity.class.getName()) ? next : toStores;
        }
        assertEquals("1,2,3", toGoods.getStringExtra("flag"));
        UiRecoGoodsActivity goods = open(UiRecoGoodsActivity.class, toGoods);
        ListView goodsList = (ListView) goods.findViewById(R.id.goodsListView);
        waitUntil("the recommended goods", () -> goodsList.getAdapter() != null);
        assertEquals(4, goodsList.getCount()); // the combos' header and goods 1, 2, 3
        assertEquals("企业会议全程服务套餐", text(row(goodsList, 2), R.id.tvBuyerMainGoodsName));
        // The header row at position 0 starts nothing, while position 2 opens goods 2.
        tapRow(goodsList, 0);
        assertNull(shadowOf(goods).getNextStartedActivity());
        tapRow(goodsList, 2);
        Intent details = started(goods, UiGoodsDetailsActivity.class);
        assertEquals(2, ((GoodsInfoClientEntity) details.getSerializableExtra("goodsDetails")).getGid());

        UiRecoStoresActivity stores = open(UiRecoStoresActivity.class, toStores);
        ListView storeList = (ListView) stores.findViewById(R.id.goodsListView);
        waitUntil("the recommended stores", () -> storeList.getAdapter() != null);
        assertEquals(2, storeList.getCount());
        // The second store row starts the store screen with stid 2.
        tapRow(storeList, 1);
        assertEquals(2, started(stores, UiStoreDeilteActivity.class).getIntExtra("stid", -1));
    }
}
