/*
 * Covers the account screen's three lists, addresses, invoices and insured persons, each added,
 * changed and removed through its edit screen. It also covers how the edit and feedback screens
 * refuse empty fields. An edit screen is opened for a result from its list, then saved or removed,
 * and `returnTo` brings the list back showing the change. Every step is checked both in the
 * server's store and in the list view. Rows fetched from the store before an edit are read again
 * afterwards, because the store changes them in place.
 */
package com.bx.yjm.buyer.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.UiUserAddressActivity;
import com.bx.yjm.buyer.ui.UiUserAddressEditActivity;
import com.bx.yjm.buyer.ui.UiUserInvoiceActivity;
import com.bx.yjm.buyer.ui.UiUserInvoiceEditActivity;
import com.bx.yjm.buyer.ui.UiUserSecureActivity;
import com.bx.yjm.buyer.ui.UiUserSecureEditActivity;
import com.bx.yjm.common.ui.UiAccountMagActivity;
import com.bx.yjm.common.ui.UiFeedbackActivity;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

/** Addresses, invoices and insured persons from the account screen; the edit screens' rules. */
public class InfoManageTest extends PersonalTest {

    private UiAccountMagActivity account() {
        return tap(personCenter(), R.id.rlBuyerPersioncenterAccountCon, UiAccountMagActivity.class);
    }

    @Test
    public void addressesAreAddedChangedAndRemoved() throws Exception {
        // User 2's address is seeded so the list can be seen to show only user 1's.
        insert("addresses", "uid", 1, "username", "李明", "phone", "13800000001", "address", "天府大道100号", "isdefault", 1);
        insert("addresses", "uid", 2, "username", "王强", "phone", "13800000002", "address", "科华北路8号", "isdefault", 0);
        UiUserAddressActivity list = tap(account(), R.id.rl5, UiUserAddressActivity.class);
        ListView lv = (ListView) list.findViewById(R.id.lvUserAddress);
        // Only user 1's address is listed.
        waitUntil("the addresses", () -> count(lv) == 1);
        assertEquals("天府大道100号", text(row(lv, 0), R.id.tvAddressInfo));

        click(list, R.id.btnAddAddress);
        // The edit screen is started for a result, and the list refreshes after it returns.
        UiUserAddressEditActivity edit = followForResult(list, UiUserAddressEditActivity.class);
        type(edit, R.id.acUserName, "张三");
        type(edit, R.id.acPhone, "13900000009");
        type(edit, R.id.acAdress, "人民南路1号");
        click(edit, R.id.btnSave);
        returnTo(list, edit);
        List<JSONObject> mine = server.store().where("addresses", "uid", 1);
        assertEquals(2, mine.size());
        // The new address is user 1's second row, and the list shows it second too.
        assertEquals("人民南路1号", mine.get(1).getString("address"));
        assertEquals(2, count(lv));
        assertEquals("张三", text(row(lv, 1), R.id.tvAddressUserName));

        // Tapping a row opens the same edit screen with that address filled in.
        tapRow(lv, 1);
        edit = followForResult(list, UiUserAddressEditActivity.class);
        assertEquals("13900000009", text(edit, R.id.acPhone));
        assertEquals("人民南路1号", text(edit, R.id.acAdress));
        type(edit, R.id.acPhone, "13900000008");
        type(edit, R.id.acAdress, "人民南路2号");
        click(edit, R.id.btnSave);
        returnTo(list, edit);
        // The change is made to the same stored row that `mine` still holds.
        assertEquals("13900000008", mine.get(1).getString("phone"));
        assertEquals("人民南路2号", text(row(lv, 1), R.id.tvAddressInfo));

        tapRow(lv, 1);
        edit = followForResult(list, UiUserAddressEditActivity.class);
        click(edit, R.id.btnRemove);
        returnTo(list, edit);
        // Removal takes only user 1's new row. User 2's row stays, so two rows remain in all.
        assertEquals(1, server.store().where("addresses", "uid", 1).size());
        assertEquals(1, count(lv));
        assertEquals(2, server.store().rows("addresses").size());
    }

    @Test
    public void invoicesAreAddedChangedAndRemoved() throws Exception {
        UiUserInvoiceActivity list = tap(account(), R.id.rl6, UiUserInvoiceActivity.class);
        ListView lv = (ListView) list.findViewById(R.id.lvUserInvoice);
        // The empty list is known to be loaded once the "fetched" toast shows.
        waitUntil("the invoice list", () -> "获取成功".equals(lastToast()));
        assertEquals(0, count(lv));

        click(list, R.id.btnAddInvoice);
        UiUserInvoiceEditActivity edit = followForResult(list, UiUserInvoiceEditActivity.class);
        ((RadioButton) edit.findViewById(R.id.rbFapiaozehngzhi)).setChecked(true);
        // The radio button ticked above picks invoice type 1, which the list shows as a VAT
        // invoice.
        type(edit, R.id.etFapiaoTitle, "成都某某科技有限公司");
        click(edit, R.id.btnSave);
        returnTo(list, edit);
        JSONObject row = server.store().where("invoices", "uid", 1).get(0);
        assertEquals(1, row.getInt("invoicetype"));
        assertEquals("增值税发票", text(row(lv, 0), R.id.tvInvoiceName));
        assertEquals("成都某某科技有限公司", text(row(lv, 0), R.id.tvInvoiceInfo));

        tapRow(lv, 0);
        edit = followForResult(list, UiUserInvoiceEditActivity.class);
        // The edit screen opens with the saved type already chosen.
        assertTrue(((RadioButton) edit.findViewById(R.id.rbFapiaozehngzhi)).isChecked());
        ((RadioButton) edit.findViewById(R.id.rbNormalFapiao)).setChecked(true);
        // The other radio button stores type 2, which the list shows as an ordinary invoice.
        type(edit, R.id.etFapiaoTitle, "李明");
        click(edit, R.id.btnSave);
        returnTo(list, edit);
        // `row` is the stored invoice itself, so it shows the saved change.
        assertEquals(2, row.getInt("invoicetype"));
        assertEquals("李明", row.getString("invoicename"));
        assertEquals("普通发票", text(row(lv, 0), R.id.tvInvoiceName));

        tapRow(lv, 0);
        edit = followForResult(list, UiUserInvoiceEditActivity.class);
        click(edit, R.id.btnRemove);
        returnTo(list, edit);
        assertTrue(server.store().rows("invoices").isEmpty());
        assertEquals(0, count(lv));
    }

    @Test
    public void insuredPersonsAreAddedChangedAndRemoved() throws Exception {
        UiUserSecureActivity list = tap(account(), R.id.rl7, UiUserSecureActivity.class);
        ListView lv = (ListView) list.findViewById(R.id.lvUserSecure);
        waitUntil("the insured list", () -> "获取成功".equals(lastToast()));

        click(list, R.id.btnAddSecure);
        UiUserSecureEditActivity edit = followForResult(list, UiUserSecureEditActivity.class);
        type(edit, R.id.acUserName, "李明");
        type(edit, R.id.acPhone, "13800000001");
        // The id card number is what the list row shows as the person's info.
        type(edit, R.id.acIdCard, "510104199005201234");
        click(edit, R.id.btnSave);
        returnTo(list, edit);
        JSONObject row = server.store().where("secures", "uid", 1).get(0);
        assertEquals("510104199005201234", row.getString("idcard"));
        assertEquals("510104199005201234", text(row(lv, 0), R.id.tvSecureInfo));

        tapRow(lv, 0);
        edit = followForResult(list, UiUserSecureEditActivity.class);
        type(edit, R.id.acUserName, "李小明");
        click(edit, R.id.btnSave);
        returnTo(list, edit);
        // Only the name changed, on the same stored row.
        assertEquals("李小明", row.getString("username"));
        assertEquals("李小明", text(row(lv, 0), R.id.tvSecureUserName));

        // removal is answered with its own status (2300048), so the screen closes and the row goes
        tapRow(lv, 0);
        edit = followForResult(list, UiUserSecureEditActivity.class);
        click(edit, R.id.btnRemove);
        returnTo(list, edit);
        assertTrue(server.store().rows("secures").isEmpty());
        assertEquals(0, count(lv));
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnythingIsSent() throws Exception {
        // These screens are opened directly, so the user signs in first.
        signIn(1, "13800000001");
        // Each screen gets a copy of this intent with its own class, so all of them open in add
        // mode.
        Intent add = new Intent().putExtra("action", "add");

        UiUserAddressEditActivity address = open(UiUserAddressEditActivity.class,
                new Intent(add).setClass(app, UiUserAddressEditActivity.class));
        // Only the phone is filled in, so the name and address fields get an error and the phone
        // field does not.
        type(address, R.id.acPhone, "13900000009");
        click(address, R.id.btnSave);
        assertNotNull(((EditText) address.findViewById(R.id.acUserName)).getError());
        assertNull(((EditText) address.findViewById(R.id.acPhone)).getError());
        assertNotNull(((EditText) address.findViewById(R.id.acAdress)).getError());

        UiUserInvoiceEditActivity invoice = open(UiUserInvoiceEditActivity.class,
                new Intent(add).setClass(app, UiUserInvoiceEditActivity.class));
        click(invoice, R.id.btnSave);
        assertNotNull(((EditText) invoice.findViewById(R.id.etFapiaoTitle)).getError());

        UiUserSecureEditActivity secure = open(UiUserSecureEditActivity.class,
                new Intent(add).setClass(app, UiUserSecureEditActivity.class));
        type(secure, R.id.acUserName, "李明");
        type(secure, R.id.acPhone, "13800000001");
        click(secure, R.id.btnSave);
        // A name and phone are not enough without an id card.
        assertNotNull(((EditText) secure.findViewById(R.id.acIdCard)).getError());

        UiFeedbackActivity feedback = open(UiFeedbackActivity.class);
        click(feedback, R.id.btnSubmit);
        // An empty feedback text is refused as well.
        assertNotNull(((EditText) feedback.findViewById(R.id.etContent)).getError());

        // A pause and an idle give any request the clicks might have started time to finish before
        // checking that no screen closed and no table got a row.
        Thread.sleep(300);
        idle();
        assertFalse(address.isFinishing() || invoice.isFinishing() || secure.isFinishing() || feedback.isFinishing());
        for (String table : new String[]{"addresses", "invoices", "secures", "feedbacks"}) {
            assertTrue(table, server.store().rows(table).isEmpty());
        }
    }
}
