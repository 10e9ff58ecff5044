// Backend stand-in (stubs/server): a replacement for the app's real server, which can't be had.
// The web pages the app's web views load, plain HTML: an agreement page by its code
// (agreement.do?action=CODE, from the seed's `agreements`) and a goods' page from its stored data
// (goodsinfo.do?id=GID&infoType=1 图文详情: introduction and photos; 2 商品参数: figures and specifications).
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Pages {

    /** The agreement page of the code "action", or null. */
    static String agreement(Request req) {
        JSONObject page = req.store().find("agreements", req.i("action", -1));
        return page == null ? null : html(page.optString("title"), "<p>" + page.optString("text") + "</p>");
    }

    /** The page of goods "id" for "infoType", or null. */
    static String goods(Request req) throws JSONException {
        JSONObject g = req.store().find("goods", req.i("id", -1));
        if (g == null) {
            return null;
        }
        StringBuilder body = new StringBuilder();
        if (req.i("infoType") == 1) {
            body.append("<p>").append(g.optString("introduce")).append("</p>");
            JSONArray images = g.optJSONArray("images");
            for (int i = 0; images != null && i < images.length(); i++) {
                body.append("<img src=\"").append(req.fileUrl(images.optString(i))).append("\" width=\"100%\">");
            }
            return html(g.optString("goodstitle"), body.toString());
        }
        body.append("<table>").append(row("分类", g.optString("categoryname") + " " + g.optString("subcategoryname")))
                .append(row("适合人数", g.optString("adapt"))).append(row("库存", g.optString("goodnum")))
                .append(row("提前预订", g.optInt("reservetime") + "天")).append(row("准备工作", g.optString("preworks")));
        JSONArray specs = g.optJSONArray("specifications");
        for (int i = 0; specs != null && i < specs.length(); i++) {
            JSONObject s = specs.getJSONObject(i);
            body.append(row(s.optString("category") + " " + s.optString("specifname"),
                    s.optString("num") + s.optString("unit") + " " + s.optString("explain")));
        }
        return html(g.optString("goodstitle"), body.append("</table>").toString());
    }

    private static String row(String name, String value) {
        return "<tr><th>" + name + "</th><td>" + value + "</td></tr>";
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
    }
}
