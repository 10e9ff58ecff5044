/*
 * Reaches the financial center from the person center and checks two things. The first is binding
 * an Alipay account with an SMS code. The second is the deduction and refund lists, each a
 * fragment of one records screen, filled from rows inserted into the store first. The lists are
 * read through `list`, which yields null until the fragment has a view, so each check waits for
 * both the view and its rows.
 */
package com.bx.yjm.buyer.personal;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.UiRefundDeductionsActivity;
import com.bx.yjm.buyer.ui.fragment.DeductionsFragment;
import com.bx.yjm.buyer.ui.fragment.RefundFragment;
import com.bx.yjm.common.ui.UiBindAlipayActivity;
import com.bx.yjm.common.ui.UiFinancialCenterActivity;

import org.json.JSONObject;
import org.junit.Test;

import java.util.Arrays;

/** Binding Alipay; the refund and deduction records, from the financial center. */
public class FinanceTest extends PersonalTest {

    private UiFinancialCenterActivity finance() {
        return tap(personCenter(), R.id.rlBuyerPersioncenterMoneyCenter, UiFinancialCenterActivity.class);
    }

    @Test
    public void alipayIsBoundWithTheSmsCode() throws Exception {
        UiBindAlipayActivity bind = tap(finance(), R.id.rl1, UiBindAlipayActivity.class);
        type(bind, R.id.etBuyerBindAlipay, "李明");
        type(bind, R.id.etBuyerAlipayNum, "li@alipay.example");
        type(bind, R.id.etBuyerAlipayPhone, "13800000001");
        // The code is requested here and then typed back as `smsCode` gives it.
        click(bind, R.id.btnBuyerBindAlipayAutocode);
        type(bind, R.id.etBuyerBindAlipayAutocode, smsCode(bind));
        click(bind, R.id.btnBuyerBindAlipaySure);
        waitUntil("the binding", () -> "支付宝绑定成功".equals(lastToast()));
        // The binding is kept as an `alipay` object on user 1.
        JSONObject alipay = server.store().find("users", 1).getJSONObject("alipay");
        assertEquals("li@alipay.example", alipay.getString("account"));
        assertEquals("李明", alipay.getString("username"));
    }

    private static ListView list(UiRefundDeductionsActivity screen, Class<? extends Fragment> page) {
        // Null while the fragment has not built its view yet.
        View v = fragmentView(screen, page);
        return v == null ? null : (ListView) v.findViewById(R.id.vlistDemand);
    }

    @Test
    public void deductionsAndRefundsOfMyOrdersAreListed() throws Exception {
        int oid = insert("orders", "uid", 1, "gid", 1, "sid", 1, "ordernum", "YJM202407010001").getInt("id");
        // One deduction on user 1's order, at stage 2 with status 3.
        insert("appeals", "uid", 1, "oid", oid, "stage", 2, "cutmoney", 300, "cutstatus", 3, "cuttime", "2024-07-05");
        // Two refunds on that order. User 1's refund, with status 1, is listed; user 2's refund is
        // not.
        insert("refunds", "uid", 1, "oid", oid, "cutstatus", 1, "cuttime", "2024-07-06");
        insert("refunds", "uid", 2, "oid", oid, "cutstatus", 3, "cuttime", "2024-07-06");
        UiRefundDeductionsActivity records = tap(finance(), R.id.rlVersionUpdate, UiRefundDeductionsActivity.class);

        waitUntil("the deductions", () -> list(records, DeductionsFragment.class) != null
                && count(list(records, DeductionsFragment.class)) > 0);
        ListView deductions = list(records, DeductionsFragment.class);
        assertEquals(1, count(deductions));
        assertEquals("浪漫户外婚礼套餐", text(row(deductions, 0), R.id.tvGoodsName));
        assertEquals("YJM202407010001", text(row(deductions, 0), R.id.tvOrderNum));
        // The row names the stage from the appeal's `stage` value, and status 3 shows as a
        // completed refund.
        assertEquals("第2阶段扣款", text(row(deductions, 0), R.id.tvThrem));
        assertEquals("退款成功", text(row(deductions, 0), R.id.tvlable));

        // The refund page loads its data before its tab is chosen, so it can be waited on first.
        waitUntil("the refunds", () -> list(records, RefundFragment.class) != null
                && count(list(records, RefundFragment.class)) > 0);
        click(records, R.id.rbtnRefund);
        ListView refunds = list(records, RefundFragment.class);
        assertEquals(1, count(refunds));
        // Status 1 shows as in progress.
        assertEquals("进行中", text(row(refunds, 0), R.id.tvlable));
    }

    @Test
    public void recordsPastTheFirstTenLoadAsTheNextPage() throws Exception {
        int oid = insert("orders", "uid", 1, "gid", 1, "sid", 1, "ordernum", "YJM202407010001").getInt("id");
        // Eleven rows of each kind, one more than the ten the first page shows.
        for (int i = 0; i < 11; i++) {
            insert("appeals", "uid", 1, "oid", oid, "stage", 2, "cutmoney", 300, "cutstatus", 3, "cuttime", "2024-07-05");
            insert("refunds", "uid", 1, "oid", oid, "cutstatus", 1, "cuttime", "2024-07-06");
        }
        UiRefundDeductionsActivity records = tap(finance(), R.id.rlVersionUpdate, UiRefundDeductionsActivity.class);
        for (Class<? extends Fragment> page : Arrays.asList(DeductionsFragment.class, RefundFragment.class)) {
            // The first page stops at ten.
            waitUntil("the first ten", () -> list(records, page) != null && count(list(records, page)) == 10);
            ListView shown = list(records, page);
            shown.findViewById(R.id.xlistview_footer_content).performClick(); // "load more"
            // The footer click fetches the next page, adding the eleventh row to the same list.
            waitUntil("the eleventh", () -> count(shown) == 11);
        }
    }
}
