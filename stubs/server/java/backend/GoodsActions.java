// Backend stand-in (stubs/server): a replacement for the app's real server, which can't be had.
// The buyer's goods and stores: recommended goods and stores (1300162, 1300163), goods search
// (1300081), store search (1300082), goods details (1300090), specifications (1300091), reviews
// (1300095), favourite (1300092), report and its photos (1300093, 1300094), consultation
// (1300096), a store and its goods (1500081, 1500082) and the view record (1100054).
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsActions {

    public static void register(Map<String, Action> actions) {
        actions.put("1300162", GoodsActions::recoGoods);
        actions.put("1300163", GoodsActions::recoStores);
        actions.put("1300081", GoodsActions::searchGoods);
        actions.put("1300082", GoodsActions::searchStores);
        actions.put("1300090", GoodsActions::goodsInfo);
        actions.put("1300091", GoodsActions::specification);
        actions.put("1300095", GoodsActions::reviews);
        actions.put("1300092", GoodsActions::favourite);
        actions.put("1300093", GoodsActions::report);
        actions.put("1300094", GoodsActions::reportImage);
        actions.put("1300096", GoodsActions::consultation);
        actions.put("1500081", GoodsActions::storeInfo);
        actions.put("1500082", GoodsActions::storeGoods);
        actions.put("1100054", GoodsActions::view);
    }

    /** The goods of a banner ("gids" as "1,2,3", or the ad's own list), combos before materials. */
    static Reply recoGoods(Request req) throws JSONException {
        JSONObject ad = req.store().find("ads", req.i("aid", -1));
        String gids = req.s("gids").isEmpty() && ad != null ? ad.optString("adaction") : req.s("gids");
        List<JSONObject> goods = new ArrayList<JSONObject>();
        for (int id : ids(gids)) {
            JSONObject g = req.store().find("goods", id);
            if (g != null && g.optInt("updown") == 1) {
                goods.add(g);
            }
        }
        goods.sort(Comparator.comparing((JSONObject g) -> -g.optInt("gcflag")));
        JSONArray list = new JSONArray();
        for (JSONObject g : goods) {
            list.put(StartActions.goodsItem(req, g));
        }
        return Reply.ok(req.action(), new JSONObject().put("adurl", adImage(req, ad)).put("goods", list));
    }

    /** The stores of a banner ("sids" as "1,2", or the ad's own list). */
    static Reply recoStores(Request req) throws JSONException {
        JSONObject ad = req.store().find("ads", req.i("aid", -1));
        String sids = req.s("sids").isEmpty() && ad != null ? ad.optString("adaction") : req.s("sids");
        JSONArray list = new JSONArray();
        for (int id : ids(sids)) {
            JSONObject store = req.store().find("stores", id);
            if (store != null && store.optInt("flag") == 2) {
                list.put(storeItem(req, store));
            }
        }
        return Reply.ok(req.action(), new JSONObject().put("adurl", adImage(req, ad)).put("stores", list));
    }

    private static String adImage(Request req, JSONObject ad) {
        return ad == null ? "" : req.fileUrl(ad.optString("adimg"));
    }

    private static List<Integer> ids(String list) {
        List<Integer> ids = new ArrayList<Integer>();
        for (String part : list.split(",")) {
            try {
                ids.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException ignored) {
                // not an id
            }
        }
        return ids;
    }

    /**
     * On-shelf goods that match every filter sent: keyword (title or category), city, people
     * ("" or a goods with no people fits any), days to book ahead (the goods needs at most that
     * many), price range (an end of 0 is no end), company (service 2) or person (1) stores,
     * rent (servertype 0) or buy (1), category and sub-category; comprehensive 1 newest first,
     * 2 certified stores only, 3 VIP stores only; sales or price sort 1 rising, 2 falling; a page.
     */
    static Reply searchGoods(Request req) throws JSONException {
        Store store = req.store();
        String key = req.s("goodstitle").trim().toLowerCase();
        String city = req.s("city");
        String adapt = req.s("adapt");
        int days = req.i("reservetime");
        double from = req.d("startprice");
        double to = req.d("endprice");
        int service = req.i("service", -1);
        int servertype = req.i("servertype", -1);
        String category = req.s("categoryname");
        String sub = req.s("subcategoryname");
        int comprehensive = req.i("comprehensive");
        List<JSONObject> found = store.filter("goods", g -> {
            JSONObject shop = store.find("stores", g.optInt("sid"));
            int shopflag = shop == null ? 0 : shop.optInt("shopflag");
            return g.optInt("updown") == 1
                    && (key.isEmpty() || (g.optString("goodstitle") + " " + g.optString("categoryname") + " "
                    + g.optString("subcategoryname")).toLowerCase().contains(key))
                    && Store.samePlace(city, g.optString("city"))
                    && (adapt.isEmpty() || g.optString("adapt").isEmpty() || adapt.equals(g.optString("adapt")))
                    && (days <= 0 || g.optInt("reservetime") <= days)
                    && g.optDouble("goodsprice", 0) >= from && (to <= 0 || g.optDouble("goodsprice", 0) <= to)
                    && (service != 1 || shopflag == 2) && (service != 2 || shopflag == 1)
                    && (servertype < 0 || g.optInt("servertype") == servertype)
                    && (category.isEmpty() || category.equals(g.optString("categoryname")))
                    && (sub.isEmpty() || sub.equals(g.optString("subcategoryname")))
                    && (comprehensive != 2 || (shop != null && shop.optInt("shopauthstatus") == 1))
                    && (comprehensive != 3 || (shop != null && shop.optInt("vipflag") == 1));
        });
        if (comprehensive == 1) {
            found.sort(Comparator.comparing((JSONObject g) -> g.optString("pubtime")).reversed());
        }
        JSONObject sort = req.obj("searchsort");
        int sales = sort == null ? -1 : caseBlind(sort, "salessort");
        int price = sort == null ? -1 : caseBlind(sort, "pricesort");
        if (sales == 1 || sales == 2) {
            Comparator<JSONObject> bySales = Comparator.comparing((JSONObject g) -> g.optInt("mountsnum"));
            found.sort(sales == 1 ? bySales : bySales.reversed());
        } else if (price == 1 || price == 2) {
            Comparator<JSONObject> byPrice = Comparator.comparing((JSONObject g) -> g.optDouble("goodsprice", 0));
            found.sort(price == 1 ? byPrice : byPrice.reversed());
        }
        JSONArray list = new JSONArray();
        for (JSONObject g : Store.page(found, req.i("pages"))) {
            list.put(StartActions.goodsItem(req, g));
        }
        return Reply.ok(req.action(), list);
    }

    private static int caseBlind(JSONObject json, String key) {
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String k = it.next();
            if (k.trim().equalsIgnoreCase(key)) {
                return json.optInt(k, -1);
            }
        }
        return -1;
    }

    /** Approved stores whose name holds the key, in the city; type 1 most deals first, 2 certified first. */
    static Reply searchStores(Request req) throws JSONException {
        Store store = req.store();
        String key = req.s("complaykey").trim().toLowerCase();
        String city = req.s("city");
        List<JSONObject> found = store.filter("stores", s -> s.optInt("flag") == 2
                && s.optString("storename").toLowerCase().contains(key) && Store.samePlace(city, s.optString("city")));
        Comparator<JSONObject> byDeals = Comparator.comparing((JSONObject s) -> -deals(store, s.optInt("id")).size());
        if (req.i("type", 1) == 2) {
            found.sort(Comparator.comparing((JSONObject s) -> -s.optInt("shopauthstatus")).thenComparing(byDeals));
        } else {
            found.sort(byDeals);
        }
        JSONArray list = new JSONArray();
        for (JSONObject s : Store.page(found, req.i("pages"))) {
            list.put(storeItem(req, s));
        }
        return Reply.ok(req.action(), list);
    }

    /** A store's paid orders (orderflag other than 0, unpaid). */
    private static List<JSONObject> deals(Store store, int sid) {
        return store.filter("orders", o -> o.optInt("sid") == sid && o.optInt("orderflag") != 0);
    }

    private static JSONObject storeItem(Request req, JSONObject s) throws JSONException {
        return new JSONObject().put("sid", s.optInt("id")).put("storename", s.optString("storename"))
                .put("vipflag", s.optInt("vipflag")).put("storelevel", s.optDouble("storelevel", 0))
                .put("logoimg", req.fileUrl(s.optString("logoimg"))).put("authflag", s.optInt("shopauthstatus"))
                .put("dealnum", deals(req.store(), s.optInt("id")).size());
    }

    /** A goods with its images, stages, store, and its newest review. */
    static Reply goodsInfo(Request req) throws JSONException {
        Store store = req.store();
        JSONObject g = store.find("goods", req.i("gid", -1));
        if (g == null) {
            return Reply.fail(req.action(), "商品不存在");
        }
        JSONObject shop = store.find("stores", g.optInt("sid"));
        if (shop == null) {
            shop = new JSONObject();
        }
        JSONObject info = new JSONObject().put("gid", g.optInt("id")).put("sid", g.optInt("sid"));
        for (String k : new String[]{"goodstitle", "adapt", "province", "city", "district", "tel"}) {
            info.put(k, g.optString(k));
        }
        for (String k : new String[]{"reservetime", "servertype", "goodsstatus", "mountsnum", "gcflag"}) {
            info.put(k, g.optInt(k));
        }
        for (String k : new String[]{"goodsserverattitude", "goodsserverquality", "goodsserverspeed", "goodsprice"}) {
            info.put(k, g.optDouble(k, 0));
        }
        info.put("inventory", g.optInt("goodnum"));
        info.put("storename", shop.optString("storename"));
        for (String k : new String[]{"shopflag", "vipflag", "attentionnum", "shopauthstatus"}) {
            info.put(k, shop.optInt(k));
        }
        for (String k : new String[]{"storelevel", "serverattitude", "serverquality", "serverspeed"}) {
            info.put(k, shop.optDouble(k, 0));
        }
        info.put("logoimg", req.fileUrl(shop.optString("logoimg")));
        List<JSONObject> shelf = store.where("goods", "sid", g.optInt("sid"), "updown", 1);
        String monthAgo = time(System.currentTimeMillis() - 30L * 24 * 3600 * 1000);
        info.put("allgoods", shelf.size());
        info.put("newshelves", shelf.stream().filter(x -> x.optString("pubtime").compareTo(monthAgo) >= 0).count());
        // The stages to pay; a goods without stages is paid in one.
        JSONArray amounts = new JSONArray();
        JSONArray stages = g.optJSONArray("amounts");
        for (int i = 0; stages != null && i < stages.length(); i++) {
            amounts.put(new JSONObject().put("price", Reply.money(stages.getJSONObject(i).optDouble("price", 0))));
        }
        if (amounts.length() == 0) {
            amounts.put(new JSONObject().put("price", Reply.money(g.optDouble("goodsprice", 0))));
        }
        info.put("amounts", amounts);
        info.put("goodsimages", images(req, g.optJSONArray("images"), "photoimg"));
        List<JSONObject> reviews = reviewsOf(store, g.optInt("id"));
        JSONObject eva = new JSONObject().put("evanums", reviews.size()).put("nickname", "").put("commentgard", 0)
                .put("commentmessage", "").put("commenttime", "").put("evaimages", new JSONArray());
        if (!reviews.isEmpty()) {
            JSONObject r = reviews.get(0);
            eva.put("nickname", nickname(store, r)).put("commentgard", r.optInt("commentgard"))
                    .put("commentmessage", r.optString("commentmessage")).put("commenttime", r.optString("commenttime"))
                    .put("evaimages", images(req, r.optJSONArray("images"), "photoimg"));
        }
        info.put("goodseva", eva);
        return Reply.ok(req.action(), info);
    }

    /** Stored image names as [{key: url, abbimg: url}]. */
    private static JSONArray images(Request req, JSONArray names, String key) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; names != null && i < names.length(); i++) {
            String url = req.fileUrl(names.optString(i));
            list.put(new JSONObject().put(key, url).put("abbimg", url));
        }
        return list;
    }

    /** The first reviews of a goods (not the additions to them), newest first. */
    private static List<JSONObject> reviewsOf(Store store, int gid) {
        List<JSONObject> list = store.filter("reviews", r -> r.optInt("addflag") != 1 && gidOf(store, r) == gid);
        list.sort(Comparator.comparing((JSONObject r) -> r.optString("commenttime"))
                .thenComparing(r -> r.optInt("id")).reversed());
        return list;
    }

    /** A review's goods: its gid, else its order's. */
    private static int gidOf(Store store, JSONObject review) {
        if (review.has("gid")) {
            return review.optInt("gid");
        }
        JSONObject order = store.find("orders", review.optInt("oid"));
        return order == null ? -1 : order.optInt("gid");
    }

    private static String nickname(Store store, JSONObject row) {
        JSONObject user = store.find("users", row.optInt("uid"));
        return user == null ? "" : user.optString("nickname");
    }

    /** A goods' people, specifications, introduction, preparations and purchase notes. */
    static Reply specification(Request req) throws JSONException {
        JSONObject g = req.store().find("goods", req.i("gid", -1));
        if (g == null) {
            return Reply.fail(req.action(), "商品不存在");
        }
        JSONObject item = new JSONObject().put("gid", g.optInt("id")).put("sid", g.optInt("sid"))
                .put("tel", g.optString("tel")).put("introduce", g.optString("introduce"))
                .put("preworks", g.optString("preworks")).put("buyinformation", g.optString("buyinformation"))
                .put("adapts", g.optJSONArray("adapts") == null ? new JSONArray() : g.optJSONArray("adapts"))
                .put("specifications", g.optJSONArray("specifications") == null ? new JSONArray()
                        : g.optJSONArray("specifications"));
        return Reply.ok(req.action(), item);
    }

    /** A page of a goods' reviews, newest first, each with its photos and its addition. */
    static Reply reviews(Request req) throws JSONException {
        Store store = req.store();
        JSONArray list = new JSONArray();
        for (JSONObject r : Store.page(reviewsOf(store, req.i("gid", -1)), req.i("pages"))) {
            JSONObject item = review(req, r);
            List<JSONObject> added = store.where("reviews", "oid", r.optInt("oid", -1), "addflag", 1);
            if (!added.isEmpty()) {
                item.put("additionals", review(req, added.get(0)));
            }
            list.put(item);
        }
        return Reply.ok(req.action(), list);
    }

    private static JSONObject review(Request req, JSONObject r) throws JSONException {
        return new JSONObject().put("nickname", nickname(req.store(), r)).put("commentgard", r.optInt("commentgard"))
                .put("commenttime", r.optString("commenttime")).put("commentmessage", r.optString("commentmessage"))
                .put("images", images(req, r.optJSONArray("images"), "img"));
    }

    /** Adds a goods to the user's favourites (favgoods), once. */
    static Reply favourite(Request req) throws JSONException {
        Store store = req.store();
        int uid = req.i("uid", -1);
        int gid = req.i("gid", -1);
        if (store.find("users", uid) == null) {
            return Reply.fail(req.action(), "请先登录");
        }
        if (store.find("goods", gid) == null) {
            return Reply.fail(req.action(), "商品不存在");
        }
        if (!store.where("favgoods", "uid", uid, "gid", gid).isEmpty()) {
            return Reply.fail(req.action(), "您已收藏过该商品");
        }
        store.insert("favgoods", new JSONObject().put("uid", uid).put("gid", gid).put("collectdate", Reply.now()));
        return Reply.ok(req.action(), null, "收藏成功");
    }

    /** Keeps a report of a goods; the reply carries its id (rid) for the photos. */
    static Reply report(Request req) throws JSONException {
        Store store = req.store();
        if (store.find("users", req.i("uid", -1)) == null) {
            return Reply.fail(req.action(), "请先登录");
        }
        if (store.find("goods", req.i("gid", -1)) == null) {
            return Reply.fail(req.action(), "商品不存在");
        }
        if (req.s("content").trim().isEmpty()) {
            return Reply.fail(req.action(), "请填写举报理由");
        }
        JSONObject row = store.insert("reports", new JSONObject().put("uid", req.i("uid")).put("gid", req.i("gid"))
                .put("content", req.s("content")).put("time", Reply.now()).put("images", new JSONArray()));
        return Reply.ok(req.action(), row.optInt("id"), "举报已提交");
    }

    /** One photo of a report (rid), the user's own. */
    static Reply reportImage(Request req) throws JSONException {
        JSONObject report = req.store().find("reports", req.i("rid", -1));
        if (report == null || report.optInt("uid") != req.i("uid", -1)) {
            return Reply.fail(req.action(), "举报不存在");
        }
        if (req.image() == null) {
            return Reply.fail(req.action(), "没有收到图片");
        }
        report.getJSONArray("images").put(req.store().saveFile(req.image()));
        return Reply.ok(req.action(), null, "图片上传成功");
    }

    /** A consultation booked for a goods: the phone to call back. */
    static Reply consultation(Request req) throws JSONException {
        Store store = req.store();
        JSONObject g = store.find("goods", req.i("gid", -1));
        if (g == null) {
            return Reply.fail(req.action(), "商品不存在");
        }
        String tel = req.s("tel").trim();
        if (!tel.matches("1\\d{10}")) {
            return Reply.fail(req.action(), "请输入正确的手机号");
        }
        store.insert("consultations", new JSONObject().put("uid", req.i("uid", -1)).put("gid", g.optInt("id"))
                .put("sid", g.optInt("sid")).put("tel", tel).put("time", Reply.now()));
        return Reply.ok(req.action(), null, "预约成功，商家会尽快与您联系");
    }

    /** A store's page: its scores, goods on shelf, new goods and deals. */
    static Reply storeInfo(Request req) throws JSONException {
        Store store = req.store();
        JSONObject s = store.find("stores", req.i("stid", -1));
        if (s == null) {
            return Reply.fail(req.action(), "店铺不存在");
        }
        List<JSONObject> shelf = store.where("goods", "sid", s.optInt("id"), "updown", 1);
        String monthAgo = time(System.currentTimeMillis() - 30L * 24 * 3600 * 1000);
        List<JSONObject> deals = deals(store, s.optInt("id"));
        double total = 0;
        for (JSONObject o : deals) {
            total += o.optDouble("buytotal", 0);
        }
        JSONObject info = new JSONObject().put("sid", s.optInt("id")).put("storename", s.optString("storename"))
                .put("vipflag", s.optInt("vipflag")).put("storelevel", s.optDouble("storelevel", 0))
                .put("logoimg", req.fileUrl(s.optString("logoimg"))).put("coverimg", req.fileUrl(s.optString("coverimg")))
                .put("serverattitude", s.optDouble("serverattitude", 0)).put("serverquality", s.optDouble("serverquality", 0))
                .put("serverspeed", s.optDouble("serverspeed", 0)).put("attentionnum", s.optInt("attentionnum"))
                .put("totalscore", s.optDouble("totalscore", 0)).put("shoprate", s.optDouble("shoprate", 0))
                .put("goodsnum", shelf.size())
                .put("goodsnew", shelf.stream().filter(g -> g.optString("pubtime").compareTo(monthAgo) >= 0).count())
                .put("price", Reply.money(total)).put("oknum", deals.size());
        return Reply.ok(req.action(), info);
    }

    /** A store's goods: all of them for its owner, those on shelf for anyone else. */
    static Reply storeGoods(Request req) throws JSONException {
        Store store = req.store();
        JSONObject s = store.find("stores", req.i("stid", -1));
        if (s == null) {
            return Reply.fail(req.action(), "店铺不存在");
        }
        boolean owner = s.optInt("uid") == req.i("uid", -1);
        JSONArray list = new JSONArray();
        for (JSONObject g : store.where("goods", "sid", s.optInt("id"))) {
            if (owner || g.optInt("updown") == 1) {
                list.put(StartActions.goodsItem(req, g));
            }
        }
        return Reply.ok(req.action(), list);
    }

    /** A view of a goods (flag 1), store (2) or demand (3); a demand counts its views. */
    static Reply view(Request req) throws JSONException {
        Store store = req.store();
        store.insert("views", new JSONObject().put("uid", req.i("uid", -1)).put("flag", req.i("flag"))
                .put("bid", req.i("bid", -1)).put("ip", req.s("ip")).put("time", Reply.now()));
        JSONObject demand = req.i("flag") == 3 ? store.find("demands", req.i("bid", -1)) : null;
        if (demand != null) {
            demand.put("views", demand.optInt("views") + 1);
        }
        return Reply.ok(req.action(), null);
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
