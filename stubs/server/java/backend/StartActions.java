// Backend stand-in (stubs/server): a replacement for the app's real server, which can't be had.
// The actions of the app's start: categories (1100002), member sync (1300001), home goods by city
// (1300002), banner (1300161) and the update check (1100101).
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartActions {

    public static void register(Map<String, Action> actions) {
        actions.put("1100002", StartActions::categories);
        actions.put("1300001", StartActions::member);
        actions.put("1300002", StartActions::homeGoods);
        actions.put("1300161", StartActions::ads);
        actions.put("1100101", StartActions::update);
    }

    /** Combos and materials (each material with its subMaterials) and the demand requirements. */
    static Reply categories(Request req) throws JSONException {
        JSONArray combos = new JSONArray();
        JSONArray materials = new JSONArray();
        for (JSONObject row : req.store().where("categories", "pid", 0)) {
            JSONObject item = category(row, req);
            if (row.optInt("goodstypeflag") == 2) {
                combos.put(item);
            } else {
                JSONArray subs = new JSONArray();
                for (JSONObject sub : req.store().where("categories", "pid", row.optInt("id"))) {
                    subs.put(category(sub, req));
                }
                materials.put(item.put("subMaterials", subs));
            }
        }
        JSONArray requires = new JSONArray();
        for (JSONObject row : req.store().rows("requires")) {
            requires.put(new JSONObject().put("id", row.optInt("id")).put("name", row.optString("name")));
        }
        JSONObject results = new JSONObject().put("combos", combos).put("materials", materials).put("requires", requires);
        return Reply.ok(req.action(), results, "数据同步成功");
    }

    private static JSONObject category(JSONObject row, Request req) throws JSONException {
        return new JSONObject().put("id", row.optInt("id")).put("name", row.optString("name"))
                .put("icon", req.fileUrl(row.optString("icon"))).put("goodstypeflag", row.optInt("goodstypeflag"));
    }

    /** The member by "id", with the counts of unpaid orders, cart lines, messages and demands. */
    static Reply member(Request req) throws JSONException {
        Store store = req.store();
        int uid = req.i("id", -1);
        JSONObject user = store.find("users", uid);
        if (user == null) {
            return Reply.fail(req.action(), "用户不存在");
        }
        JSONObject item = new JSONObject();
        for (String key : new String[]{"nickname", "sign", "realname", "birthday", "email", "province", "city",
                "district", "address", "recomcode", "phone"}) {
            item.put(key, user.optString(key));
        }
        for (String key : new String[]{"sex", "grade", "level", "commentlevel"}) {
            item.put(key, user.optInt(key));
        }
        item.put("headimg", req.fileUrl(user.optString("headimg")));
        item.put("abbieheadimg", req.fileUrl(user.optString("abbieheadimg")));
        item.put("orderNum", store.where("orders", "uid", uid, "orderflag", 0).size());
        item.put("goodscarNum", store.where("carts", "uid", uid).size());
        item.put("messageNum", store.where("messages", "uid", uid).size());
        item.put("demand", store.where("demands", "uid", uid).size());
        item.put("id", uid);
        return Reply.ok(req.action(), item, "数据同步成功");
    }

    /**
     * The on-shelf goods of the asked city: combos as "agie", materials as "ngie". Where the city
     * has none of a kind, that list holds the other places' goods instead, grouped by city.
     */
    static Reply homeGoods(Request req) throws JSONException {
        JSONObject results = new JSONObject()
                .put("agie", goodsOfCity(req, 2))
                .put("ngie", goodsOfCity(req, 1));
        return Reply.ok(req.action(), results, "数据同步成功");
    }

    private static JSONArray goodsOfCity(Request req, int gcflag) throws JSONException {
        String city = req.s("city");
        List<JSONObject> kind = req.store().where("goods", "gcflag", gcflag, "updown", 1);
        List<JSONObject> local = new ArrayList<JSONObject>();
        for (JSONObject g : kind) {
            if (Store.samePlace(city, g.optString("city"))) {
                local.add(g);
            }
        }
        List<JSONObject> shown = new ArrayList<JSONObject>(local.isEmpty() ? kind : local);
        shown.sort(Comparator.comparing(g -> g.optString("city")));
        JSONArray list = new JSONArray();
        for (JSONObject g : shown) {
            list.put(goodsItem(req, g));
        }
        return list;
    }

    /**
     * A goods row as the app's goods list items read it (home, search, store and recommended
     * lists), with its store's name, level, scores and certification.
     */
    public static JSONObject goodsItem(Request req, JSONObject goods) throws JSONException {
        JSONObject store = req.store().find("stores", goods.optInt("sid"));
        if (store == null) {
            store = new JSONObject();
        }
        JSONArray images = goods.optJSONArray("images");
        return new JSONObject()
                .put("id", goods.optInt("id"))
                .put("goodstitle", goods.optString("goodstitle"))
                .put("adapt", goods.optString("adapt"))
                .put("goodsprice", goods.optDouble("goodsprice", 0))
                .put("tel", goods.optString("tel"))
                .put("sid", goods.optInt("sid"))
                .put("shopname", store.optString("storename"))
                .put("storename", store.optString("storename"))
                .put("vipflag", store.optInt("vipflag"))
                .put("storelevel", store.optDouble("storelevel", 0))
                .put("totalscore", store.optDouble("totalscore", 0))
                .put("shoprate", store.optDouble("shoprate", 0))
                .put("authState", store.optInt("shopauthstatus"))
                .put("abbimg", req.fileUrl(images == null ? "" : images.optString(0)))
                .put("categoryName", goods.optString("categoryname"))
                .put("gcflag", goods.optInt("gcflag"))
                .put("province", goods.optString("province"))
                .put("city", goods.optString("city"))
                .put("goodnum", goods.optInt("goodnum"))
                .put("reservetime", goods.optInt("reservetime"))
                .put("upDown", goods.optInt("updown"));
    }

    /** The banner: ads of the asked city, and those of no city. */
    static Reply ads(Request req) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject ad : req.store().rows("ads")) {
            String city = ad.optString("city");
            if (city.isEmpty() || Store.samePlace(req.s("city"), city)) {
                list.put(new JSONObject().put("id", ad.optInt("id")).put("title", ad.optString("title"))
                        .put("adimg", req.fileUrl(ad.optString("adimg"))).put("actionflag", ad.optInt("actionflag"))
                        .put("adaction", ad.optString("adaction")));
            }
        }
        return Reply.ok(req.action(), list);
    }

    /** The newest version of the asked software type when it is newer than the app's; else the app's own. */
    static Reply update(Request req) throws JSONException {
        String current = req.s("version");
        JSONObject newest = null;
        for (JSONObject v : req.store().where("versions", "softype", req.i("softype", 1))) {
            if (newest == null || compareVersions(v.optString("version"), newest.optString("version")) > 0) {
                newest = v;
            }
        }
        if (newest == null || compareVersions(newest.optString("version"), current) <= 0) {
            return Reply.ok(req.action(), new JSONObject().put("version", current).put("content", "").put("url", ""),
                    "不用更新");
        }
        return Reply.ok(req.action(), new JSONObject().put("version", newest.optString("version"))
                .put("content", newest.optString("content")).put("url", req.fileUrl(newest.optString("url"))), "有新版本");
    }

    /** Compares dotted versions part by part as numbers ("1.10" > "1.9"); other text counts 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(number(i < x.length ? x[i] : ""), number(i < y.length ? y[i] : ""));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
