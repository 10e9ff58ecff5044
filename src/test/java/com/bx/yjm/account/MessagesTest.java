/*
 * Drives the message center and the goods chat screens through Robolectric against the test
 * server, then checks what the lists show and what rows the server's store holds. The store is
 * filled before a user signs in and a screen opens, because the screens ask for their lists as
 * they start. A helper finds each message-center page by the type and kind of its fragment, not by
 * pager position. Answers arrive asynchronously, so each check first waits with waitUntil.
 */
package com.bx.yjm.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.bx.yjm.R;
import com.bx.yjm.common.entity.message.LeaveListEntity;
import com.bx.yjm.common.entity.message.MessageItemEntity;
import com.bx.yjm.common.entity.message.PersonalLeaveItemEntity;
import com.bx.yjm.common.ui.UiCharActivity;
import com.bx.yjm.common.ui.UiMessageActivity;
import com.bx.yjm.common.ui.UiMessageInfoActivity;
import com.bx.yjm.common.ui.fragment.UiLeaveFragment;
import com.bx.yjm.common.ui.fragment.UiMessageFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The message center and the chat about a goods. */
public class MessagesTest extends AccountJobTest {

    /**
     * The fragment must already have a view: getView() returns null before the view is created,
     * and this call would then throw.
     */
    private static ListView list(Fragment page) {
        return (ListView) page.getView().findViewById(R.id.vlistDemand);
    }

    /**
     * Walks the fragments held by the activity's fragment manager and returns the first that
     * matches. Index 0 is the leave fragment, 1 is the message fragment that is not the system
     * one, and 2 is the one that is. For example, page(msg, 2) passes over the leave fragment and
     * the personal message fragment and returns the one whose isSystemMessage() is true.
     */
    private Fragment page(UiMessageActivity msg, int index) {
        ViewPager pager = (ViewPager) msg.findViewById(R.id.vpMessagePage);
        for (Fragment f : msg.getSupportFragmentManager().getFragments()) {
            if (index == 0 ? f instanceof UiLeaveFragment : f instanceof UiMessageFragment
                    && ((UiMessageFragment) f).isSystemMessage() == (index == 2)) {
                return f;
            }
        }
        // The pager is read only for this message, which reports how many pages its adapter has
        // when no fragment matched.
        throw new AssertionError("no page " + index + " of " + pager.getAdapter().getCount());
    }

    /**
     * Only user 1's message belongs on the personal page and only the message without a uid
     * belongs on the system page, so user 2's message must show on neither.
     */
    @Test
    public void messageCenterShowsTheUsersAndTheSystemsMessages() throws Exception {
        server.store().insert("messages", new JSONObject().put("uid", 1).put("message", "您的订单已发货")
                .put("msgtime", "2024-06-02 10:00").put("btype", 1).put("bid", 1));
        server.store().insert("messages", new JSONObject().put("uid", 2).put("message", "店铺审核通过")
                .put("msgtime", "2024-06-02 11:00"));
        server.store().insert("messages", new JSONObject().put("message", "平台维护通知")
                .put("msgtime", "2024-06-03 08:00"));
        signIn(1, "13800000001");
        UiMessageActivity msg = tap(homeDrawer(), R.id.rlBuyerPersionCenterMessageCenter, UiMessageActivity.class);

        ListView personal = list(page(msg, 1));
        waitUntil("personal messages", () -> count(personal) > 0); // answered before its tab shows
        // Selecting the tab must not add rows: the count stays 1 after the click.
        click(msg, R.id.rlPersionMessage);
        assertEquals(1, count(personal));
        assertEquals("您的订单已发货", ((MessageItemEntity) rows(personal).getItem(0)).getMessage());

        tapRow(personal, 0);
        UiMessageInfoActivity info = follow(msg, UiMessageInfoActivity.class);
        assertEquals("您的订单已发货", text(info, R.id.tvMessageContent));
        assertEquals("2024-06-02 10:00", text(info, R.id.tvMessageTime));

        ListView system = list(page(msg, 2));
        waitUntil("system messages", () -> count(system) > 0);
        click(msg, R.id.rlSystemMessage);
        assertEquals(1, count(system));
        assertEquals("平台维护通知", ((MessageItemEntity) rows(system).getItem(0)).getMessage());
    }

    /**
     * The activity is set up and destroyed while this test holds the server's monitor, so its list
     * requests can only be answered after the screen is gone.
     */
    @Test
    public void closingTheMessageCenterBeforeItsListsArriveIsSafe() throws Exception {
        signedInAndSynced(1, "13800000001");
        Fragment leave;
        synchronized (server) { // the stand-in answers one request at a time: the lists wait
            ActivityController<UiMessageActivity> c = Robolectric.buildActivity(UiMessageActivity.class).setup();
            leave = page(c.get(), 0);
            c.pause().stop().destroy();
        }
        // The leave fragment's field named page is private, so it is read by reflection. Its
        // rising above 0 shows that the leave list's answer was still handled after the destroy.
        Field page = UiLeaveFragment.class.getDeclaredField("page");
        page.setAccessible(true);
        waitUntil("the leave list answered", () -> page.getInt(leave) > 0);
    }

    private Intent goodsChat() {
        // as the goods details screen asks for a chat about its goods
        return new Intent(app, UiCharActivity.class).putExtra("userflag", 1).putExtra("gsflag", 1)
                .putExtra("bid", 1).putExtra("title", "浪漫户外婚礼套餐")
                .putExtra("imgurl", server.url() + "/files/goods1.png").putExtra("price", "12000.0");
    }

    /**
     * The conversation loads asynchronously and the list has no adapter until then, so callers get
     * the list only once it is set.
     */
    private static ListView chatList(UiCharActivity chat) {
        ListView list = (ListView) chat.findViewById(R.id.evalist);
        waitUntil("the conversation", () -> list.getAdapter() != null);
        return list;
    }

    /**
     * An empty send is refused with a toast and adds nothing. A typed message is listed, stored
     * once, and comes back when a new chat screen for the same goods opens.
     */
    @Test
    public void aSentChatMessageIsListed() {
        signedInAndSynced(1, "13800000001");
        UiCharActivity chat = open(UiCharActivity.class, goodsChat());
        ListView list = chatList(chat);
        assertEquals(0, list.getAdapter().getCount());

        click(chat, R.id.btnSend);
        assertEquals("请输入文字~", lastToast());
        type(chat, R.id.etMessage, "请问五月还有档期吗");
        click(chat, R.id.btnSend);
        waitUntil("the message sent", () -> list.getAdapter().getCount() == 1);
        assertEquals("留言成功", lastToast());

        List<JSONObject> leaves = server.store().rows("leaves");
        assertEquals(1, leaves.size());
        assertEquals(2, leaves.get(0).optInt("sid")); // the owner of goods 1's store
        // A fresh screen built from the same intent loads the conversation again, so the row read
        // here comes from the store and not from the first screen's list.
        ListView again = chatList(open(UiCharActivity.class, goodsChat()));
        assertEquals(1, again.getAdapter().getCount());
        LeaveListEntity sent = (LeaveListEntity) again.getAdapter().getItem(0);
        assertEquals("请问五月还有档期吗", sent.getMessage());
        assertEquals(1, sent.getUid());
        assertEquals("小李", sent.getUsername());
    }

    @Test
    public void aMessageThatCantBeSentSaysSo() {
        signedInAndSynced(1, "13800000001");
        // The intent is built before the property changes, so its image URL still names the
        // working server.
        Intent chat = goodsChat();
        System.setProperty("bx.server", "http://127.0.0.1:1"); // the server can't be reached
        UiCharActivity screen = open(UiCharActivity.class, chat);
        type(screen, R.id.etMessage, "请问五月还有档期吗");
        click(screen, R.id.btnSend); // the conversation never came
        waitUntil("the failure", () -> "发送失败，请检查网络~".equals(lastToast()));
    }

    /**
     * A leave row from user 1 about goods 1 is stored first. Signed in as user 2, the seller reads
     * it, answers it in the chat, and deletes it twice: once against an emptied table and once for
     * real.
     */
    @Test
    public void theSellerAnswersAndDeletesFromTheLeaveList() throws Exception {
        server.store().insert("leaves", new JSONObject().put("uid", 1).put("sid", 2).put("bid", 1).put("gsflag", 1)
                .put("userflag", 1).put("message", "请问五月还有档期吗").put("msgtime", "2024-06-02 10:00").put("msgflag", 1));
        signedInAndSynced(2, "13800000002");
        app.getMyFlag().setUserFlag(2); // as the seller's drawer opens the message center
        UiMessageActivity msg = open(UiMessageActivity.class);
        ListView leaves = list(page(msg, 0));
        waitUntil("the leave list", () -> count(leaves) > 0);
        PersonalLeaveItemEntity item = (PersonalLeaveItemEntity) rows(leaves).getItem(0);
        assertEquals("浪漫户外婚礼套餐", item.getTitle());
        assertEquals("请问五月还有档期吗", item.getMessage());
        assertEquals(1, item.getMsgflag());

        // The click goes to the row's rl child, the view that opens the chat for that leave.
        row(leaves, 0).findViewById(R.id.rl).performClick();
        UiCharActivity chat = follow(msg, UiCharActivity.class);
        ListView list = chatList(chat);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("小李", text(chat, R.id.otherName));
        type(chat, R.id.etMessage, "有的，欢迎预订");
        click(chat, R.id.btnSend);
        waitUntil("the answer sent", () -> list.getAdapter().getCount() == 2);
        // The answer is the second stored row: userflag 2 marks it as sent from the seller's side,
        // while uid stays the buyer's, 1.
        JSONObject answer = server.store().rows("leaves").get(1);
        assertEquals(2, answer.optInt("userflag"));
        assertEquals(1, answer.optInt("uid"));
        assertEquals("有的，欢迎预订", answer.optString("message"));

        // rows("leaves") is the store's own list and the next line clears it in place, so the rows
        // to restore are copied first.
        List<JSONObject> kept = new ArrayList<JSONObject>(server.store().rows("leaves"));
        server.store().rows("leaves").clear(); // the buyer removed it meanwhile
        row(leaves, 0).findViewById(R.id.delete).performClick();
        latestDialog().findViewById(R.id.yes).performClick();
        waitUntil("the refusal", () -> "留言不存在".equals(lastToast()));
        // A refused delete leaves the row in the list.
        assertEquals(1, count(leaves));

        server.store().rows("leaves").addAll(kept);
        row(leaves, 0).findViewById(R.id.delete).performClick();
        latestDialog().findViewById(R.id.yes).performClick();
        waitUntil("the delete", () -> count(leaves) == 0);
        assertEquals("删除成功", lastToast());
        assertTrue(server.store().rows("leaves").isEmpty());
    }
}
