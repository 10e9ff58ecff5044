/*
 * Checks the buyer's recommend screens: copying the recommend code, listing the stores that
 * applied with it, and withdrawing the reward. `recommend` seeds an approved store that used the
 * buyer's code. `withdraw` fills the form, reads the SMS code that the screen received, and
 * submits. The records test then pages the withdrawal list, and the last test sends a wrong code
 * and checks that nothing is stored.
 */
package com.bx.yjm.buyer.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.UiMyRecommendCodeActivity;
import com.bx.yjm.buyer.ui.UiRecommendCodeActivity;
import com.bx.yjm.common.ui.UiWithDrawActivity;

import org.json.JSONObject;
import org.junit.Test;

/** The recommend code and its invitees; withdrawing the reward and its records. */
public class RecommendTest extends PersonalTest {

    private UiRecommendCodeActivity recommend() throws Exception {
        // store 3 applied with the buyer's code and was approved: a reward of 100
        insert("stores", "uid", 3, "storename", "张师傅灯光", "recomcode", "YJM10001", "flag", 2, "applytime", "2024-07-01");
        // Seeds first, then opens the screen, so the invitee's store is already on the server when
        // the screen loads.
        return tap(personCenter(), R.id.rlBuyerPersioncenterRecoCodeCon, UiRecommendCodeActivity.class);
    }

    /** Fills the form, asks for the SMS code and enters it (or the given wrong one), then submits. */
    private void withdraw(UiRecommendCodeActivity screen, String money, String wrongCode) throws Exception {
        type(screen, R.id.etBuyerRecommendMangmentMoney, money);
        type(screen, R.id.etBuyerRecommendMangmentAlipayNumb, "li@alipay.example");
        // The SMS code must be requested before it can be read; `smsCode` polls the screen's field
        // until the reply has arrived.
        click(screen, R.id.btnGetAutoCode);
        String code = smsCode(screen);
        // After the code is sent, the button counts down instead of allowing another request at
        // once.
        assertCountsDown((TextView) screen.findViewById(R.id.btnGetAutoCode));
        // Null means use the code that was received; any other value is typed in place of it.
        type(screen, R.id.etBuyerRecommendMangmentAutoCode, wrongCode != null ? wrongCode : code);
        click(screen, R.id.btnPassFind);
    }

    @Test
    public void theCodeIsCopiedAndTheInvitedStoresListed() throws Exception {
        // This store applied with a different code, YJM10002, so the invitee count of 1 below
        // shows that only stores using the buyer's own code are listed.
        insert("stores", "uid", 2, "storename", "别人推荐的店", "recomcode", "YJM10002", "flag", 2);
        UiMyRecommendCodeActivity mine = tap(recommend(), R.id.rlLiuYan, UiMyRecommendCodeActivity.class);
        assertEquals("YJM10001", text(mine, R.id.tvMyRecommenderCode));
        click(mine, R.id.btnCopy);
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Both the clipboard text and the toast are checked, so a toast shown without a real copy
        // would fail.
        assertEquals("YJM10001", clip.getText().toString());
        assertEquals("复制成功", lastToast());

        click(mine, R.id.rlPersionMessage);
        // The list view may not exist until the row is tapped, so the wait checks that it exists
        // before counting its rows.
        waitUntil("the invitees", () -> mine.findViewById(R.id.LvInvitedStore) != null
                && count((ListView) mine.findViewById(R.id.LvInvitedStore)) > 0);
        ListView invited = (ListView) mine.findViewById(R.id.LvInvitedStore);
        assertEquals(1, count(invited));
        assertEquals("张师傅", text(row(invited, 0), R.id.nikiname));
        assertEquals("2024-07-01", text(row(invited, 0), R.id.time));
    }

    @Test
    public void theRewardIsWithdrawnAndListed() throws Exception {
        UiRecommendCodeActivity screen = recommend();
        // The phone field comes prefilled with the member's phone before anything is typed.
        assertEquals("13800000001",
                text(screen, R.id.etBuyerRecommendMangmentPhone));
        withdraw(screen, "60", null);
        waitUntil("the withdrawal", () -> "提现申请已提交".equals(lastToast()));
        JSONObject row = server.store().where("withdrawals", "uid", 1).get(0);
        // The amount was typed as "60" and is stored with two decimals as "60.00".
        assertEquals("60.00", row.getString("withdrawsprice"));
        assertEquals("li@alipay.example", row.getString("aliphone"));

        // This record belongs to user 2, so after paging, the single row left shows that only the
        // buyer's own records are listed.
        insert("withdrawals", "uid", 2, "withdrawsflag", 1, "withdrawsprice", "8.00", "withdrawstime", "2024-01-01",
                "withdrawsstatus", 1, "withdrawsmsg", "");
        UiWithDrawActivity records = tap(screen, R.id.rlSystemMessage, UiWithDrawActivity.class);
        ListView list = (ListView) records.findViewById(R.id.withdrawListView);
        waitUntil("the records", () -> count(list) > 0); // the first page loads on opening
        // The adapter object is kept so the next wait can tell that the next page has replaced it.
        Object firstPage = list.getAdapter();
        list.findViewById(R.id.xlistview_footer_content).performClick(); // "load more": an empty page
        waitUntil("the next page", () -> list.getAdapter() != firstPage);
        assertEquals(1, count(list));
        assertEquals("60.00", text(row(list, 0), R.id.tvMoney));
        // The buyer's new withdrawal shows as pending.
        assertEquals("申请中", text(row(list, 0), R.id.status));
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        UiRecommendCodeActivity screen = recommend();
        withdraw(screen, "60", "000000x");
        assertEquals("验证码不正确", lastToast());
        // After the refusal, the withdrawals table is still empty, so a wrong code stores nothing.
        assertTrue(server.store().rows("withdrawals").isEmpty());
    }
}
