/*
 * Drives the account screens end to end under Robolectric against the backend JobTest starts, and
 * checks both what the screens show (toasts, field errors, the next screen started) and what the
 * backend's store and the BaseInfo preferences hold afterwards. Each test either starts from the
 * buyer home's drawer through homeDrawer, or writes user 1 into MyFlag with signIn and opens a
 * screen directly. The private helpers logIn, register, resetPassword, changePassword, phonePage
 * and replacePhone fill a form, tap its button and wait for the reply. Many checks rely on the
 * seed's user 1 with phone 13800000001 and password 123456, and on lastCode reading the SMS code
 * the backend recorded for a phone.
 */
package com.bx.yjm.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.UiBuyerMainActivity;
import com.bx.yjm.common.ui.UiAccountMagActivity;
import com.bx.yjm.common.ui.UiLoginActivity;
import com.bx.yjm.common.ui.UiModityPassActivity;
import com.bx.yjm.common.ui.UiPassFindActivity;
import com.bx.yjm.common.ui.UiRegistActivity;
import com.bx.yjm.common.ui.UiReplacePhoneActivity;
import com.bx.yjm.common.ui.fragment.replace.UiNewReplacePhoneFragment;
import com.bx.yjm.common.ui.fragment.replace.UiOldReplacePhoneFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

/** Log in and out, WeChat login, register, reset and change password, change phone and avatar. */
public class AccountTest extends AccountJobTest {

    /**
     * Mode 0 is MODE_PRIVATE; the tests read this file to see what MyFlag saved, since both a
     * login and a logout are checked against its userId and userName keys.
     */
    private SharedPreferences baseInfo() {
        return app.getSharedPreferences("BaseInfo", 0);
    }

    /** Logs in on the screen; true when it moved on to the buyer's home. */
    private boolean logIn(UiLoginActivity login, String name, String password) {
        type(login, R.id.etLoginUser, name);
        type(login, R.id.etLoginPassword, password);
        click(login, R.id.lgoinbtn);
        // The wait ends once the login button is enabled again; the tests treat that as the reply
        // having arrived, whether success or refusal.
        waitUntil("the login reply", () -> login.findViewById(R.id.lgoinbtn).isEnabled());
        // Success needs both conditions: the buyer home was started and the login screen finished
        // itself. A refused login leaves neither, so the result is false.
        return UiBuyerMainActivity.class.getName().equals(next(login)) && login.isFinishing();
    }

    @Test
    public void logInFromTheHomeDrawer() {
        // tap clicks the drawer's login button and opens the screen that click started, asserting
        // that it is the login screen.
        UiLoginActivity login = tap(homeDrawer(), R.id.btnNewlgoinbtn, UiLoginActivity.class);
        assertTrue(logIn(login, "13800000001", "123456"));
        // The default is -1, so reading 1 proves the login saved the id rather than the key being
        // absent.
        assertEquals(1, baseInfo().getInt("userId", -1));
        assertEquals("13800000001", baseInfo().getString("userName", ""));
        assertEquals(1, app.getMyFlag().getUserId());
    }

    @Test
    public void logInRefusesAWrongPasswordAndEmptyFields() {
        UiLoginActivity login = open(UiLoginActivity.class);
        assertFalse(logIn(login, "13800000001", "000000"));
        assertEquals("密码错误", lastToast());
        // The id is still at its default, so a refused login saved nothing.
        assertEquals(-1, baseInfo().getInt("userId", -1));

        type(login, R.id.etLoginUser, "");
        type(login, R.id.etLoginPassword, "");
        click(login, R.id.lgoinbtn);
        // With both fields emptied, the screen flags both inputs itself; the button keeps its
        // login label.
        assertNotNull(error(login, R.id.etLoginUser));
        assertNotNull(error(login, R.id.etLoginPassword));
        assertEquals("登录", ((Button) login.findViewById(R.id.lgoinbtn)).getText().toString());
    }

    @Test
    public void logOutFromTheHomeDrawer() {
        signIn(1, "13800000001");
        UiBuyerMainActivity home = homeDrawer();
        click(home, R.id.btnBuyerMenuFinsh);
        // Logging out asks for confirmation in a dialog; tapping its yes button and idling runs
        // the logout.
        latestDialog().findViewById(R.id.btnOverYes).performClick();
        idle();
        // The default here is 0, not -1, so the check proves the logout wrote -1 instead of
        // removing the key; the user name check below uses a null default for the same reason.
        assertEquals(-1, baseInfo().getInt("userId", 0));
        assertEquals("", baseInfo().getString("userName", null));
        assertTrue(home.isFinishing());
        Intent next = shadowOf(home).peekNextStartedActivity();
        // The home restarts itself with FLAG_ACTIVITY_NEW_TASK set on the intent it starts.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // the new home asks for a login before the member's pages
        UiBuyerMainActivity again = follow(home, UiBuyerMainActivity.class);
        click(again, R.id.rlBuyerPersionCenterMessageCenter);
        // With no one signed in, the member's message centre starts the login screen instead.
        assertEquals(UiLoginActivity.class.getName(), next(again));
    }

    @Test
    public void weChatLoginMakesTheAccountOnceThenFindsIt() {
        // These properties set the openid and nickname the WeChat login gets back; the finally
        // block clears them so no later test sees them.
        System.setProperty("bx.wechat.openid", "wx-open-42");
        System.setProperty("bx.wechat.nickname", "阿微");
        try {
            // The user count before the two logins lets the check below prove that exactly one row
            // was added.
            int users = server.store().rows("users").size();
            // Two rounds: the first login creates the account, and the second must find it instead
            // of creating another one.
            for (int time = 0; time < 2; time++) {
                UiLoginActivity login = open(UiLoginActivity.class);
                click(login, R.id.registWEIXIN);
                waitStarted(login);
                assertEquals(UiBuyerMainActivity.class.getName(), next(login));
            }
            // The account made from the WeChat login takes the openid as its username.
            List<JSONObject> made = server.store().where("users", "username", "wx-open-42");
            assertEquals(1, made.size());
            assertEquals(users + 1, server.store().rows("users").size());
            assertEquals("阿微", made.get(0).optString("nickname"));
            assertEquals(made.get(0).optInt("id"), baseInfo().getInt("userId", -1));
            assertEquals("wx-open-42", baseInfo().getString("userName", ""));
        } finally {
            System.clearProperty("bx.wechat.openid");
            System.clearProperty("bx.wechat.nickname");
        }
    }

    private void getCode(UiRegistActivity regist) {
        // The toast count is kept so that the wait ends either when the code button is disabled by
        // its countdown or when a new toast reports a refusal, instead of running into the
        // 10-second limit.
        int toasts = ShadowToast.shownToastCount();
        click(regist, R.id.btnGetAutoCode);
        waitUntil("the code", () -> !regist.findViewById(R.id.btnGetAutoCode).isEnabled()
                || ShadowToast.shownToastCount() > toasts);
    }

    /** Fills the registration with the code sent to the phone and the password pass99, and sends it. */
    private void register(UiRegistActivity regist, String user, String phone) {
        type(regist, R.id.etRegistUser, user);
        type(regist, R.id.etRegistPhone, phone);
        getCode(regist);
        // lastCode reads the code the backend stored for the phone, which is what the user would
        // read in the SMS.
        type(regist, R.id.etRegistAutoCode, lastCode(phone));
        type(regist, R.id.etRegistPass, "pass99");
        type(regist, R.id.etRegistPassConform, "pass99");
        click(regist, R.id.registBtn);
    }

    @Test
    public void registerThenLogInWithTheNewAccount() {
        UiRegistActivity regist = tap(homeDrawer(), R.id.btnNewRegistbtn, UiRegistActivity.class);
        register(regist, "xiaowang", "13900000009");
        // A successful registration starts the login screen, so waiting for that start is the wait
        // for the reply.
        waitStarted(regist);
        assertEquals("注册成功", lastToast());

        JSONObject made = server.store().where("users", "username", "xiaowang").get(0);
        assertEquals("13900000009", made.optString("phone"));
        UiLoginActivity login = follow(regist, UiLoginActivity.class);
        assertTrue(logIn(login, "xiaowang", "pass99"));
        assertEquals(made.optInt("id"), baseInfo().getInt("userId", -1));
    }

    @Test
    public void registerRefusesAWrongCodeAndShortPasswords() {
        int users = server.store().rows("users").size();
        UiRegistActivity regist = open(UiRegistActivity.class);
        type(regist, R.id.etRegistUser, "xiaowang");
        type(regist, R.id.etRegistPhone, "13900000009");
        getCode(regist);
        // Picks a code that surely differs from the one sent: 000000, or 111111 when the sent code
        // happens to be 000000.
        String wrong = lastCode("13900000009").equals("000000") ? "111111" : "000000";
        type(regist, R.id.etRegistAutoCode, wrong);
        type(regist, R.id.etRegistPass, "pass99");
        type(regist, R.id.etRegistPassConform, "pass99");
        click(regist, R.id.registBtn);
        assertEquals("验证码不正确", lastToast());

        // The second attempt has the right code but mismatched short passwords; the field errors,
        // no started screen and an unchanged user count show that nothing was registered.
        type(regist, R.id.etRegistAutoCode, lastCode("13900000009"));
        type(regist, R.id.etRegistPass, "p1");
        type(regist, R.id.etRegistPassConform, "p2");
        click(regist, R.id.registBtn);
        assertNotNull(error(regist, R.id.etRegistPass));
        assertNotNull(error(regist, R.id.etRegistPassConform));
        assertNull(shadowOf(regist).peekNextStartedActivity());
        assertEquals(users, server.store().rows("users").size());
    }

    /** Fills the password reset of user 1's phone with the code sent to it and the password, and sends it. */
    private void resetPassword(UiPassFindActivity find, String password) {
        type(find, R.id.etPassFindphone, "13800000001");
        click(find, R.id.btnGetAutoCode);
        // This wait only watches for the code button being disabled, so a failed code request ends
        // it by timeout.
        waitUntil("the code", () -> !find.findViewById(R.id.btnGetAutoCode).isEnabled());
        type(find, R.id.etPassFindAutoCode, lastCode("13800000001"));
        type(find, R.id.etPassFindPass, password);
        type(find, R.id.etPassFindPassConform, password);
        click(find, R.id.btnPassFind);
    }

    @Test
    public void resetPasswordThenLogInWithIt() {
        UiLoginActivity login = open(UiLoginActivity.class);
        click(login, R.id.tvPassFind);
        UiPassFindActivity find = follow(login, UiPassFindActivity.class);
        resetPassword(find, "newpass1");
        waitStarted(find);
        assertEquals("newpass1", user(1).optString("password"));
        assertTrue(logIn(follow(find, UiLoginActivity.class), "13800000001", "newpass1"));
    }

    @Test
    public void resetPasswordChecksThePasswordLengthAndTheCode() {
        UiPassFindActivity find = open(UiPassFindActivity.class);
        resetPassword(find, "abc");
        // The password field carries an error while the phone field has none, so only the short
        // password is refused.
        assertNotNull(error(find, R.id.etPassFindPass));
        assertNull(error(find, R.id.etPassFindphone));

        // Appending a 9 to the code that was sent gives a longer string, which can't equal it.
        type(find, R.id.etPassFindAutoCode, lastCode("13800000001") + "9");
        type(find, R.id.etPassFindPass, "abcdef");
        type(find, R.id.etPassFindPassConform, "abcdef");
        click(find, R.id.btnPassFind);
        assertEquals("验证码不正确", lastToast());
        // Idling after the toast lets any late screen start show up before the check that none was
        // started; the password stays at the seed's 123456.
        idle();
        assertNull(shadowOf(find).peekNextStartedActivity());
        assertEquals("123456", user(1).optString("password"));
    }

    private UiModityPassActivity changePassword(String old, String fresh, String again) {
        signIn(1, "13800000001");
        UiAccountMagActivity account = open(UiAccountMagActivity.class);
        // The account screen's rl4 row opens the password change.
        UiModityPassActivity modify = tap(account, R.id.rl4, UiModityPassActivity.class);
        type(modify, R.id.etOldPass, old);
        type(modify, R.id.etNewPass, fresh);
        type(modify, R.id.etNewPassConform, again);
        click(modify, R.id.btnSureBtn);
        return modify;
    }

    @Test
    public void aChangedPasswordWorksAtTheNextLogin() {
        UiModityPassActivity modify = changePassword("123456", "abcdef", "abcdef");
        // The password change screen finishes itself on success; the wait watches for that.
        waitUntil("the change", modify::isFinishing);
        assertEquals("密码修改成功", lastToast());
        UiLoginActivity login = open(UiLoginActivity.class);
        // The same login screen can be reused, since a refused logIn leaves it open.
        assertFalse(logIn(login, "13800000001", "123456"));
        assertTrue(logIn(login, "13800000001", "abcdef"));
    }

    @Test
    public void changePasswordRefusesAnUnconfirmedNewOneAndAWrongOldOne() {
        UiModityPassActivity modify = changePassword("123456", "abcdef", "abcdeg");
        // A confirmation that differs from the new password is flagged on its field, and the
        // screen stays open.
        assertNotNull(error(modify, R.id.etNewPassConform));
        assertFalse(modify.isFinishing());

        // changePassword signs in again and opens fresh screens, so one test can call it twice.
        UiModityPassActivity wrongOld = changePassword("654321", "abcdef", "abcdef");
        waitUntil("the refusal", () -> "原密码错误".equals(lastToast()));
        assertFalse(wrongOld.isFinishing());
        assertEquals("123456", user(1).optString("password"));
    }

    /** Fills a page of the phone change: the phone, a code asked for it, then the page's button. */
    private void phonePage(View page, int phone, String number, int code, String typed, int button) {
        type(page.findViewById(phone), number);
        page.findViewById(R.id.btnGetAutoCode).performClick();
        waitUntil("the code", () -> !page.findViewById(R.id.btnGetAutoCode).isEnabled());
        // assertCountsDown lets one second pass and expects the code button to show the countdown.
        assertCountsDown((TextView) page.findViewById(R.id.btnGetAutoCode));
        // A null typed code means typing the code actually sent; any other value is used as given.
        type(page.findViewById(code), typed == null ? lastCode(number) : typed);
        page.findViewById(button).performClick();
        idle();
    }

    private UiReplacePhoneActivity replacePhone(String oldCode) {
        signIn(1, "13800000001");
        UiAccountMagActivity account = open(UiAccountMagActivity.class);
        UiReplacePhoneActivity replace = tap(account, R.id.rl3, UiReplacePhoneActivity.class);
        ViewPager pager = (ViewPager) replace.findViewById(R.id.vpRelplacePhone);
        // The old-phone page comes first; the check below expects the pager to reach the new-phone
        // page whatever old code was typed, as the refusal test also shows.
        phonePage(fragmentView(replace, UiOldReplacePhoneFragment.class), R.id.etOldPhone, "13800000001",
                R.id.etOldPhoneAutoCode, oldCode, R.id.btnRelplaceNext);
        assertEquals(1, pager.getCurrentItem());
        phonePage(fragmentView(replace, UiNewReplacePhoneFragment.class), R.id.etNewPhone, "13900000001",
                R.id.etNewPhoneAutoCode, null, R.id.btnRelplaceFinish);
        // Any toast counts as the reply to the finish button; the callers then check which one it
        // is.
        waitUntil("the reply", () -> lastToast() != null);
        return replace;
    }

    @Test
    public void changePhoneFromTheAccountScreen() {
        UiReplacePhoneActivity replace = replacePhone(null);
        assertEquals("手机号更换成功", lastToast());
        assertTrue(replace.isFinishing());
        assertEquals("13900000001", user(1).optString("phone"));
        // The new phone works as the login name with the unchanged password.
        assertTrue(logIn(open(UiLoginActivity.class), "13900000001", "123456"));
    }

    @Test
    public void changePhoneRefusesAWrongCodeAndAnEmptyPhone() {
        UiReplacePhoneActivity replace = replacePhone("0");
        // The old phone's code is refused only at the finish, and the stored phone keeps its old
        // value.
        assertEquals("原手机验证码不正确", lastToast());
        assertFalse(replace.isFinishing());
        assertEquals("13800000001", user(1).optString("phone"));

        View newPage = fragmentView(replace, UiNewReplacePhoneFragment.class);
        // The new-phone page is still shown after the refusal; emptying its phone and tapping
        // finish sets an error on that field.
        type(newPage.findViewById(R.id.etNewPhone), "");
        newPage.findViewById(R.id.btnRelplaceFinish).performClick();
        assertNotNull(((EditText) newPage.findViewById(R.id.etNewPhone)).getError());
    }

    @Test
    public void changeAvatarStoresAndServesTheImage() throws Exception {
        // The member must be synced first, because the avatar URL is read from app.getMember()
        // after the upload.
        signedInAndSynced(1, "13800000001");
        UiAccountMagActivity account = open(UiAccountMagActivity.class);
        click(account, R.id.ivBuyerHeadImg);
        // A red 8×8 PNG in the app's files is handed back as the photo picker would return it.
        pickPhoto(account, photo("head.png", Color.RED));
        waitUntil("the upload", () -> "头像修改成功".equals(lastToast()));

        String name = user(1).optString("headimg");
        assertTrue(name.startsWith("upload"));
        String url = app.getMember().getAbbieheadimg();
        // The member's avatar URL is the server URL, then /files/, then the stored name.
        assertEquals(server.url() + "/files/" + name, url);
        try (InputStream in = new URL(url).openStream()) {
            byte[] served = in.readAllBytes();
            assertTrue(served.length > 0);
            // The bytes served at that URL equal the file the backend stored under the name.
            assertArrayEquals(server.store().file(name), served);
        }
    }
}
