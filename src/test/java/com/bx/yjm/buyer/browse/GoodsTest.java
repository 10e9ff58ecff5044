/*
 * Opens the details of goods 1 the way the home opens them, then follows each control on that
 * screen into the screen it starts. Each test checks the shown texts, the started intents and the
 * rows the server's store gains. Reviews and extra goods are inserted before the screen opens,
 * because the screen asks for them as it starts. Answers arrive asynchronously, so each check
 * first waits with waitUntil or calls idle().
 */
package com.bx.yjm.buyer.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;

import com.bx.yjm.JobTest;
import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.UiBuyerEvaActivity;
import com.bx.yjm.buyer.ui.UiBuyerReportActivity;
import com.bx.yjm.buyer.ui.UiGoodsDetailsActivity;
import com.bx.yjm.buyer.ui.UiGoodsMoreDetailesActivity;
import com.bx.yjm.buyer.ui.UiZixunActivity;
import com.bx.yjm.common.ui.UiCharActivity;
import com.bx.yjm.common.ui.UiLoginActivity;
import com.bx.yjm.common.ui.UiStoreDeilteActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A goods' details, pages, consultation, reviews, favourite, share, contact, report, store. */
public class GoodsTest extends JobTest {

    /** The home's first goods row (goods 1, 浪漫户外婚礼套餐), opened as the home opens it. */
    private UiGoodsDetailsActivity goodsOne() {
        return goodsDetails(launchHome(), 1);
    }

    /**
     * Each review is for goods 1, with no order (oid 0), commentgard 2 and one image; the row the
     * store returns is handed back.
     */
    private JSONObject review(int uid, String message, String time) throws Exception {
        return server.store().insert("reviews", new JSONObject().put("uid", uid).put("gid", 1).put("oid", 0)
                .put("commentgard", 2).put("commentmessage", message).put("commenttime", time)
                .put("images", new JSONArray().put("goods1.png")));
    }

    @Test
    public void detailsShowStagesStoreAndNewestReview() throws Exception {
        // The second review is the later one, so it is shown as the newest while the count reads
        // 2.
        review(1, "布置很用心", "2024-06-01 10:00:00");
        review(2, "主持很专业", "2024-06-02 10:00:00");
        UiGoodsDetailsActivity details = goodsOne();
        assertEquals("可分3期完成", text(details, R.id.fenqi));
        assertEquals("3600.00", text(details, R.id.tvGoodsDetailsCombPart1));
        assertEquals("4800.00", text(details, R.id.tvGoodsDetailsCombPart2));
        assertEquals("12000.0", text(details, R.id.tvGoodsDetailsCombTotal));
        assertEquals("蓉城庆典服务公司", text(details, R.id.tvBuyerGoodsDetailsStroeName));
        assertEquals("2", text(details, R.id.tvGoodsDeatailsCommentNumber));
        assertEquals("主持很专业", text(details, R.id.tvGoodsDeatailsMostNewComment));
        assertEquals("10", text(details, R.id.tvGoodsDetailsKucun));
        // Opening the details records a view with flag 1 and the goods' bid; the store screen
        // records flag 2 for its store instead.
        waitUntil("the view recorded", () -> !server.store().where("views", "flag", 1, "bid", 1).isEmpty());
    }

    @Test
    public void specificationPagesAndAConsultation() throws Exception {
        signIn(1, "13800000001");
        UiGoodsDetailsActivity details = goodsOne();
        click(details, R.id.mygoodsDetali);
        UiGoodsMoreDetailesActivity more = follow(details, UiGoodsMoreDetailesActivity.class);
        // The norms list exists only after the specifications load, hence the wait on its view.
        waitUntil("the specifications", () -> more.findViewById(R.id.lvCombNorms) != null);
        assertEquals(2, ((ListView) more.findViewById(R.id.lvCombService)).getCount()); // 户外婚礼, 草坪婚礼
        ListView specs = (ListView) more.findViewById(R.id.lvCombNorms);
        assertEquals(2, specs.getCount()); // 人员, 布置
        idle();
        // After idle() the child count gives the rows actually laid out, not just the adapter's
        // count.
        assertEquals(2, specs.getChildCount()); // both shown
        assertEquals("分三阶段付款，每阶段确认后进入下一阶段。", text(more, R.id.xuzhiTV));
        assertTrue(loadedPage((WebView) more.findViewById(R.id.wvGoodsInfo2)).contains("<p>含场地布置、主持、摄像的户外婚礼一站式服务。</p><img src="));
        // rlSystemMessage switches to the page whose web view holds the specification table.
        click(more, R.id.rlSystemMessage);
        assertTrue(loadedPage((WebView) more.findViewById(R.id.wvGoodsInfo3)).contains("<th>人员 婚礼主持人</th><td>1人 全程主持</td>"));

        click(more, R.id.btnZixun);
        UiZixunActivity zixun = follow(more, UiZixunActivity.class);
        // An empty phone number is refused with a toast and stores nothing.
        click(zixun, R.id.btn);
        assertEquals("请输入手机号", lastToast());
        type(zixun, R.id.etMessagePhone, "13900000009");
        click(zixun, R.id.btn);
        // The consultation screen finishes once the booking is answered, so its finishing marks
        // the end of the request.
        waitUntil("the consultation booked", zixun::isFinishing);
        assertEquals("预约成功，商家会尽快与您联系", lastToast());
        List<JSONObject> booked = server.store().rows("consultations");
        assertEquals(1, booked.size());
        assertEquals("13900000009", booked.get(0).optString("tel"));
        assertEquals(1, booked.get(0).optInt("gid"));
    }

    @Test
    public void reviewsArePagedToTheLastOne() throws Exception {
        // Twelve reviews, numbered 10 to 21, each a day later than the one before, so the newest
        // is number 21.
        for (int i = 10; i < 22; i++) {
            review(1, "评价" + i, "2024-06-" + i + " 10:00:00");
        }
        UiGoodsDetailsActivity details = goodsOne();
        click(details, R.id.rleva);
        UiBuyerEvaActivity reviews = follow(details, UiBuyerEvaActivity.class);
        ListView list = (ListView) reviews.findViewById(R.id.xlistview);
        // The first page holds 10 of the 12, newest first, which puts number 21 on top.
        waitUntil("the first page", () -> count(list) == 10);
        assertEquals("评价21", text(row(list, 0), R.id.ecaContent));
        assertEquals("小李", text(row(list, 0), R.id.evaUser));
        list.findViewById(R.id.xlistview_footer_content).performClick();
        // The second page adds the remaining 2, for 12 in all. A third click finds nothing more,
        // so the count stays 12 with number 10 last.
        waitUntil("the second page", () -> count(list) == 12);
        list.findViewById(R.id.xlistview_footer_content).performClick();
        idle();
        assertEquals(12, count(list));
        assertEquals("评价10", text(row(list, 11), R.id.ecaContent));
    }

    @Test
    public void favouriteShareAndContactTheSeller() {
        UiGoodsDetailsActivity details = goodsOne();
        // Without a signed-in user, the favourite button starts the login screen and stores
        // nothing.
        click(details, R.id.showcang);
        started(details, UiLoginActivity.class);
        assertTrue(server.store().rows("favgoods").isEmpty());

        signIn(1, "13800000001");
        click(details, R.id.showcang);
        waitUntil("the favourite kept", () -> "收藏成功".equals(lastToast()));
        assertEquals(1, server.store().where("favgoods", "uid", 1, "gid", 1).size());
        // A second favourite of the same goods is refused, and the table still holds one row.
        click(details, R.id.showcang);
        waitUntil("a second favourite refused", () -> "您已收藏过该商品".equals(lastToast()));
        assertEquals(1, server.store().rows("favgoods").size());

        click(details, R.id.btnSHARE);
        latestDialog().findViewById(R.id.weixinShare).performClick();
        idle();
        assertEquals("分享成功", lastToast());

        // The contact row starts a dial intent for the store's telephone; it does not place the
        // call.
        click(details, R.id.rlTle);
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:028-80000001", dial.getDataString());
        // The leave-message row starts the chat screen with the goods' bid and title.
        click(details, R.id.rlLeavMessage);
        Intent chat = started(details, UiCharActivity.class);
        assertEquals(1, chat.getIntExtra("bid", -1));
        assertEquals("浪漫户外婚礼套餐", chat.getStringExtra("title"));
    }

    @Test
    public void reportAGoodsWithAPhoto() throws Exception {
        signIn(1, "13800000001");
        UiGoodsDetailsActivity details = goodsOne();
        click(details, R.id.jubao);
        UiBuyerReportActivity report = follow(details, UiBuyerReportActivity.class);
        click(report, R.id.btnSubmit);
        assertEquals("请填写举报理由", lastToast());

        GridView photos = (GridView) report.findViewById(R.id.gridPhoto);
        addPhoto(report, photo("report.png"));
        // The grid holds one more item than the photos added, so one photo gives a count of 2.
        assertEquals(2, photos.getAdapter().getCount());

        type(report, R.id.etContent, "图片与实物不符");
        click(report, R.id.btnSubmit);
        // The toast, the single report row and its one image must all hold before the row is read.
        waitUntil("the report and its photo", () -> "举报成功".equals(lastToast())
                && server.store().rows("reports").size() == 1
                && server.store().rows("reports").get(0).getJSONArray("images").length() == 1);
        JSONObject kept = server.store().rows("reports").get(0);
        assertEquals("图片与实物不符", kept.getString("content"));
        assertEquals(1, kept.getInt("gid"));
        assertTrue(report.isFinishing());
    }

    @Test
    public void storeShowsItsGoodsOnShelf() throws Exception {
        // This goods has updown 0, so it is off shelf and must not be among the store's listed
        // goods.
        server.store().insert("goods", new JSONObject().put("sid", 1).put("gcflag", 2).put("goodstitle", "下架套餐")
                .put("goodsprice", 100.0).put("city", "成都").put("tel", "028-80000001").put("updown", 0));
        UiGoodsDetailsActivity details = goodsOne();
        click(details, R.id.jindian);
        UiStoreDeilteActivity store = follow(details, UiStoreDeilteActivity.class);
        ListView goods = (ListView) store.findViewById(R.id.listview);
        waitUntil("the store's goods", () -> goods.getAdapter() != null);
        assertEquals("蓉城庆典服务公司", text(store, R.id.tvBuyerGoodsDetailsStroeName));
        assertEquals("3", text(store, R.id.tvGoodsDetailsGoodsNum));
        assertEquals(2, goods.getCount()); // combos 1 and 2; not the one off shelf
        assertEquals("企业会议全程服务套餐", text(row(goods, 1), R.id.tvBuyerMainGoodsName));
        // The store screen records a view with flag 2 and the store's id 1 as bid.
        waitUntil("the view recorded", () -> !server.store().where("views", "flag", 2, "bid", 1).isEmpty());

        click(store, R.id.rlLiuYan);
        // The filter opens as a popup window, so its choice is found through the application's
        // latest popup and not through a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.wuliao).performClick();
        assertEquals(1, goods.getCount()); // material 4
        tapRow(goods, 0);
        // The tapped row starts the details of goods 4, passed as the serialized goodsDetails
        // extra, while the store screen stays open.
        assertEquals(4, ((com.bx.yjm.buyer.entity.goods.GoodsInfoClientEntity)
                started(store, UiGoodsDetailsActivity.class).getSerializableExtra("goodsDetails")).getGid());
        assertFalse(store.isFinishing());
    }
}
