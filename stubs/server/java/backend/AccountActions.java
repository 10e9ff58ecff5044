// Backend stand-in (stubs/server): a replacement for the app's real server, which can't be had.
// The account and message actions: SMS codes (1100040), register (1100010), log in (1100000),
// WeChat log in (1100011), reset password (1100020), change password (1100004), change phone
// (1100005), avatar (1100003), messages (1100050) and leave messages (1100051, 1100052, 1100053,
// 1100055). Accounts live in `users`, codes sent in `smscodes`, messages in `messages`, leave
// messages in `leaves`.
package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountActions {
    /** How long a code is good for, in seconds (the screens count it down). */
    static final int CODE_SECONDS = 60;
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void register(Map<String, Action> actions) {
        actions.put("1100040", AccountActions::smsCode);
        actions.put("1100010", AccountActions::registerUser);
        actions.put("1100000", AccountActions::login);
        actions.put("1100011", AccountActions::wechatLogin);
        actions.put("1100020", AccountActions::resetPassword);
        actions.put("1100004", AccountActions::changePassword);
        actions.put("1100005", AccountActions::changePhone);
        actions.put("1100003", AccountActions::avatar);
        actions.put("1100050", AccountActions::messages);
        actions.put("1100051", AccountActions::leaveList);
        actions.put("1100052", AccountActions::chat);
        actions.put("1100053", AccountActions::leave);
        actions.put("1100055", AccountActions::removeLeave);
    }

    /**
     * A new 6-digit code for the phone, kept in `smscodes` and handed back (the app compares it
     * itself).
     */
    static Reply smsCode(Request req) throws JSONException {
        String phone = req.s("phone").trim();
        if (phone.isEmpty()) {
            return Reply.fail(req.action(), "手机号不能为空");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        req.store().insert("smscodes", new JSONObject().put("phone", phone).put("code", code)
                .put("flag", req.i("flag")).put("time", Reply.now()));
        return Reply.ok(req.action(), new JSONObject().put("authCode", code).put("effectiveTime", CODE_SECONDS),
                "验证码已发送");
    }

    /** A new account from the user name, password and phone. */
    static Reply registerUser(Request req) throws JSONException {
        Store store = req.store();
        String username = req.s("username").trim();
        String phone = req.s("phone").trim();
        if (username.isEmpty() || phone.isEmpty() || req.s("password").isEmpty()) {
            return Reply.fail(req.action(), "用户名、手机号和密码不能为空");
        }
        if (byName(store, username) != null) {
            return Reply.fail(req.action(), "用户名已存在");
        }
        if (byPhone(store, phone) != null) {
            return Reply.fail(req.action(), "该手机号已注册");
        }
        JSONObject user = newUser(req, username).put("phone", phone).put("password", req.s("password"))
                .put("nickname", username);
        store.insert("users", user);
        return Reply.ok(req.action(), member(req, user), "注册成功");
    }

    /** Log in by user name or phone, with the password. */
    static Reply login(Request req) throws JSONException {
        String name = req.s("username").trim();
        JSONObject user = byName(req.store(), name);
        if (user == null) {
            user = byPhone(req.store(), name);
        }
        if (user == null) {
            return Reply.fail(req.action(), "用户不存在");
        }
        if (user.optString("password").isEmpty() || !user.optString("password").equals(req.s("password"))) {
            return Reply.fail(req.action(), "密码错误");
        }
        return Reply.ok(req.action(), member(req, user), "登录成功");
    }

    /** The account whose user name is the WeChat openid; made from the profile the first time. */
    static Reply wechatLogin(Request req) throws JSONException {
        String openid = req.s("username").trim();
        if (openid.isEmpty()) {
            return Reply.fail(req.action(), "微信授权失败");
        }
        JSONObject user = byName(req.store(), openid);
        if (user == null) {
            user = newUser(req, openid).put("phone", "").put("password", "").put("nickname", req.s("nickname"))
                    .put("sex", req.i("sex")).put("headimg", req.s("headimg"))
                    .put("abbieheadimg", req.s("abbieheadimg")).put("usertype", req.i("usertype"));
            req.store().insert("users", user);
        }
        return Reply.ok(req.action(), member(req, user), "登录成功");
    }

    /** A new password for the account of the phone. */
    static Reply resetPassword(Request req) throws JSONException {
        JSONObject user = byPhone(req.store(), req.s("phone").trim());
        if (user == null) {
            return Reply.fail(req.action(), "该手机号未注册");
        }
        if (req.s("newpwd").isEmpty()) {
            return Reply.fail(req.action(), "新密码不能为空");
        }
        user.put("password", req.s("newpwd"));
        return Reply.ok(req.action(), null, "密码重置成功");
    }

    /** A new password for the user, given the old one. */
    static Reply changePassword(Request req) throws JSONException {
        JSONObject user = req.store().find("users", req.i("uid", -1));
        if (user == null) {
            return Reply.fail(req.action(), "用户不存在");
        }
        if (!user.optString("password").equals(req.s("oldpwd"))) {
            return Reply.fail(req.action(), "原密码错误");
        }
        if (req.s("newpwd").isEmpty()) {
            return Reply.fail(req.action(), "新密码不能为空");
        }
        user.put("password", req.s("newpwd"));
        return Reply.ok(req.action(), null, "密码修改成功");
    }

    /** The user's phone changes from the old to the new one, each proven by the last code sent to it. */
    static Reply changePhone(Request req) throws JSONException {
        Store store = req.store();
        JSONObject user = store.find("users", req.i("uid", -1));
        if (user == null) {
            return Reply.fail(req.action(), "用户不存在");
        }
        String oldPhone = req.s("oldphone").trim();
        String newPhone = req.s("newphone").trim();
        if (!user.optString("phone").equals(oldPhone)) {
            return Reply.fail(req.action(), "原手机号不正确");
        }
        if (!codeMatches(store, oldPhone, req.s("oldauthcode"))) {
            return Reply.fail(req.action(), "原手机验证码不正确");
        }
        if (newPhone.isEmpty() || !codeMatches(store, newPhone, req.s("newauthcode"))) {
            return Reply.fail(req.action(), "新手机验证码不正确");
        }
        JSONObject other = byPhone(store, newPhone);
        if (other != null && other != user) {
            return Reply.fail(req.action(), "该手机号已被使用");
        }
        user.put("phone", newPhone);
        return Reply.ok(req.action(), null, "手机号更换成功");
    }

    /** The uploaded image becomes the user's head image; answers its URL. */
    static Reply avatar(Request req) throws JSONException {
        JSONObject user = req.store().find("users", req.i("uid", -1));
        if (user == null) {
            return Reply.fail(req.action(), "用户不存在");
        }
        if (req.image() == null) {
            return Reply.fail(req.action(), "没有收到头像图片");
        }
        String name = req.store().saveFile(req.image());
        user.put("headimg", name).put("abbieheadimg", name);
        return Reply.ok(req.action(), new JSONObject().put("headimg", req.fileUrl(name))
                .put("abbieheadimg", req.fileUrl(name)), "头像修改成功");
    }

    /** Personal messages (msgflag 1: rows with the user's uid) or system ones (0: rows with no uid), newest first. */
    static Reply messages(Request req) throws JSONException {
        int uid = req.i("uid", -1);
        boolean personal = req.i("msgflag") == 1;
        List<JSONObject> rows = req.store().filter("messages",
                m -> personal ? m.optInt("uid", 0) == uid && uid > 0 : m.optInt("uid", 0) <= 0);
        JSONArray list = new JSONArray();
        for (JSONObject m : Store.page(newestFirst(rows), req.i("pages"))) {
            list.put(new JSONObject().put("message", m.optString("message")).put("msgtime", m.optString("msgtime"))
                    .put("btype", m.optInt("btype")).put("bid", m.optInt("bid")));
        }
        return Reply.ok(req.action(), list);
    }

    /**
     * The user's conversations, one row each with its last message: as the asker (userflag 1),
     * or as the owner of the goods, store or demand (userflag 2). msgflag 1 = the other side spoke last.
     */
    static Reply leaveList(Request req) throws JSONException {
        int uid = req.i("uid", -1);
        boolean owner = req.i("userflag") == 2;
        Map<String, JSONObject> last = new LinkedHashMap<String, JSONObject>();
        for (JSONObject row : newestFirst(req.store().filter("leaves",
                l -> (owner ? l.optInt("sid") : l.optInt("uid")) == uid))) {
            String key = conversation(row);
            if (!last.containsKey(key)) {
                last.put(key, row);
            }
        }
        JSONArray list = new JSONArray();
        for (JSONObject row : Store.page(new ArrayList<JSONObject>(last.values()), req.i("pages"))) {
            JSONObject aim = aim(req.store(), row.optInt("gsflag"), row.optInt("bid"));
            JSONArray images = aim == null ? null : aim.optJSONArray("images");
            String logo = aim == null ? "" : images != null ? images.optString(0) : aim.optString("logoimg");
            list.put(new JSONObject().put("uid", row.optInt("uid")).put("sid", row.optInt("sid"))
                    .put("message", row.optString("message")).put("msgtime", row.optString("msgtime"))
                    .put("aimtype", String.valueOf(row.optInt("gsflag"))).put("bid", row.optInt("bid"))
                    .put("msgflag", row.optInt("userflag") == (owner ? 1 : 2) ? 1 : 0)
                    .put("title", title(aim)).put("logo", req.fileUrl(logo))
                    .put("goodsprice", aim != null && aim.has("goodsprice") ? String.valueOf(aim.optDouble("goodsprice")) : ""));
        }
        return Reply.ok(req.action(), list);
    }

    /** The messages of one conversation: the asker uid's about the goods/store/demand bid, oldest first. */
    static Reply chat(Request req) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject row : req.store().where("leaves", "uid", req.i("uid", -1), "bid", req.i("bid", -1),
                "gsflag", req.i("gsflag", -1))) {
            JSONObject writer = req.store().find("users", row.optInt(row.optInt("userflag") == 2 ? "sid" : "uid"));
            if (writer == null) {
                writer = new JSONObject();
            }
            list.put(new JSONObject().put("username", writer.optString("nickname", writer.optString("username")))
                    .put("abbieheadimg", req.fileUrl(writer.optString("abbieheadimg")))
                    .put("message", row.optString("message")).put("msgtime", row.optString("msgtime"))
                    .put("userflag", row.optInt("userflag")).put("uid", row.optInt("uid"))
                    .put("sid", row.optInt("sid")).put("msgflag", row.optInt("msgflag")));
        }
        return Reply.ok(req.action(), list);
    }

    /**
     * A message in the conversation of the asker uid about bid (gsflag 1 goods, 2 store, 3 demand):
     * written by the asker (userflag 1) or by the owner (userflag 2), who is the sid of the row.
     */
    static Reply leave(Request req) throws JSONException {
        Store store = req.store();
        if (req.s("content").trim().isEmpty()) {
            return Reply.fail(req.action(), "留言内容不能为空");
        }
        if (store.find("users", req.i("uid", -1)) == null) {
            return Reply.fail(req.action(), "用户不存在");
        }
        JSONObject aim = aim(store, req.i("gsflag"), req.i("bid", -1));
        if (aim == null) {
            return Reply.fail(req.action(), "留言对象不存在");
        }
        int owner = owner(store, req.i("gsflag"), aim);
        store.insert("leaves", new JSONObject().put("uid", req.i("uid")).put("sid", owner)
                .put("bid", req.i("bid")).put("gsflag", req.i("gsflag"))
                .put("userflag", req.i("userflag") == 2 ? 2 : 1).put("message", req.s("content"))
                .put("msgtime", Reply.now()).put("msgflag", 1));
        return Reply.ok(req.action(), null, "留言成功");
    }

    /** Removes a conversation (asker buid, owner bsid, bid, gcflag) that the user uid takes part in. */
    static Reply removeLeave(Request req) throws JSONException {
        int uid = req.i("uid", -1);
        if (uid != req.i("buid", -1) && uid != req.i("bsid", -1)) {
            return Reply.fail(req.action(), "只能删除自己的留言");
        }
        List<JSONObject> rows = req.store().where("leaves", "uid", req.i("buid", -1), "sid", req.i("bsid", -1),
                "bid", req.i("bid", -1), "gsflag", req.i("gcflag", -1));
        if (rows.isEmpty()) {
            return Reply.fail(req.action(), "留言不存在");
        }
        req.store().rows("leaves").removeAll(rows);
        return Reply.ok(req.action(), null, "删除成功");
    }

    // ---- helpers

    private static JSONObject byName(Store store, String username) {
        List<JSONObject> found = store.where("users", "username", username);
        return username.isEmpty() || found.isEmpty() ? null : found.get(0);
    }

    private static JSONObject byPhone(Store store, String phone) {
        List<JSONObject> found = store.where("users", "phone", phone);
        return phone.isEmpty() || found.isEmpty() ? null : found.get(0);
    }

    /** Whether the code is the last one sent to the phone. */
    private static boolean codeMatches(Store store, String phone, String code) {
        List<JSONObject> sent = store.where("smscodes", "phone", phone);
        return !sent.isEmpty() && !code.isEmpty() && sent.get(sent.size() - 1).optString("code").equals(code);
    }

    /** A new account's fields, with the place that the request carries. */
    private static JSONObject newUser(Request req, String username) throws JSONException {
        JSONObject user = new JSONObject().put("username", username);
        for (String key : new String[]{"province", "city", "district", "address"}) {
            user.put(key, req.s(key));
        }
        return user.put("realname", "").put("sex", 0).put("birthday", "").put("email", "").put("sign", "")
                .put("grade", 0).put("level", 1).put("commentlevel", 5).put("headimg", "").put("abbieheadimg", "")
                .put("recomcode", "").put("userstatus", 1);
    }

    /** The login reply's member (MemberServiceEntity). */
    private static JSONObject member(Request req, JSONObject user) throws JSONException {
        return new JSONObject().put("id", user.optInt("id")).put("nickname", user.optString("nickname"))
                .put("headThumbnails", req.fileUrl(user.optString("abbieheadimg"))).put("grade", user.optInt("grade"));
    }

    /** The goods (gsflag 1), store (2) or demand (3) a conversation is about. */
    private static JSONObject aim(Store store, int gsflag, int bid) {
        return store.find(gsflag == 1 ? "goods" : gsflag == 2 ? "stores" : gsflag == 3 ? "demands" : "", bid);
    }

    /** The user who answers for it: the store's owner, or the demand's publisher. */
    private static int owner(Store store, int gsflag, JSONObject aim) {
        if (gsflag == 3) {
            return aim.optInt("uid");
        }
        JSONObject shop = gsflag == 1 ? store.find("stores", aim.optInt("sid")) : aim;
        return shop == null ? 0 : shop.optInt("uid");
    }

    private static String title(JSONObject aim) {
        if (aim == null) {
            return "";
        }
        return aim.has("goodstitle") ? aim.optString("goodstitle")
                : aim.has("storename") ? aim.optString("storename") : aim.optString("name");
    }

    /** The key of a row's conversation. */
    private static String conversation(JSONObject row) {
        return row.optInt("uid") + "/" + row.optInt("gsflag") + "/" + row.optInt("bid");
    }

    private static List<JSONObject> newestFirst(List<JSONObject> rows) {
        List<JSONObject> sorted = new ArrayList<JSONObject>(rows);
        sorted.sort((a, b) -> Integer.compare(b.optInt("id"), a.optInt("id")));
        return sorted;
    }
}
