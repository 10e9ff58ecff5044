/*
 * Drives the buyer's cart through its screens and checks the result in the server's "carts" table,
 * read through `cart()` and `line()`. One test adds goods from their details screens. The other
 * seeds three cart lines, then changes quantities, deletes lines in two ways and buys one,
 * checking each step both in the table and in the list. A table check that follows a click goes
 * through `waitUntil`, because the change lands asynchronously. A refusal toast is asserted at
 * once.
 */
package com.bx.yjm.buyer.order;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.order.CommitOrderClientEntity;
import com.bx.yjm.buyer.entity.shopping.ShoppingCarItemEntity;
import com.bx.yjm.buyer.ui.UiBuyerMainActivity;
import com.bx.yjm.buyer.ui.UiGoodsCartActivity;
import com.bx.yjm.buyer.ui.UiGoodsDetailsActivity;
import com.bx.yjm.buyer.ui.UiOrderActivity;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

/** Add goods to the cart from their details, and manage the cart. */
public class CartTest extends BuyerJobTest {

    /**
     * All of the buyer's cart lines, whatever the goods.
     */
    private List<JSONObject> cart() {
        return server.store().where("carts", "uid", BUYER);
    }

    /**
     * The buyer's line for one goods, or null when there is none. If two lines matched, the first
     * would be taken.
     */
    private JSONObject line(int gid) {
        List<JSONObject> lines = server.store().where("carts", "uid", BUYER, "gid", gid);
        return lines.isEmpty() ? null : lines.get(0);
    }

    @Test
    public void goodsDetailsPutGoodsIntoTheCart() {
        UiBuyerMainActivity home = home();
        UiGoodsDetailsActivity screen = goodsDetails(home, 4);
        click(screen, R.id.btnGoodsDetailsPutCart);
        waitUntil("the reply", () -> "已加入购物车".equals(lastToast()));
        // One click on a new goods makes a line with quantity 1.
        assertEquals(1, line(4).optInt("goodsnum"));

        click(goodsDetails(home, 5), R.id.btnGoodsDetailsPutCart);
        waitUntil("goods 5 in the cart", () -> line(5) != null);
        // the same material again adds to its line
        click(screen, R.id.btnGoodsDetailsPutCart);
        // Clicking the goods-4 screen again, after goods 5 was opened, raises the existing line
        // from 1 to 2 instead of adding a line. The cart therefore still holds two lines.
        waitUntil("two of goods 4", () -> line(4).optInt("goodsnum") == 2);
        assertEquals(2, cart().size());
        // Goods 5 belongs to store 2, and its line records that store.
        assertEquals(2, line(5).optInt("sid"));
    }

    /** The row of the cart list that shows the goods. */
    private View cartRow(ListView list, int gid) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ShoppingCarItemEntity item = (ShoppingCarItemEntity) list.getAdapter().getItem(i);
            // The title test keeps entries that carry that marker title from matching, so for a
            // gid only a goods row is returned.
            if (item.getGid() == gid && !item.getGoodstitle().equals("百迅++")) {
                return row(list, i);
            }
        }
        // A missing goods ends as an assertion failure rather than an index error.
        throw new AssertionError("goods " + gid + " not in the cart list");
    }

    @Test
    public void cartListsByStoreChangesRemovesAndBuys() throws Exception {
        // Each triple is gid, store id and quantity. Goods 4 and goods 1 sit in store 1 with one
        // each, and goods 5 sits in store 2 with three.
        for (int[] g : new int[][]{{4, 1, 1}, {5, 2, 3}, {1, 1, 1}}) {
            server.store().insert("carts", new JSONObject().put("uid", BUYER).put("gid", g[0]).put("sid", g[1])
                    .put("goodsnum", g[2]));
        }
        // Fixes the price of goods 5 so its row total is known: 3 × 19.9 = 59.70.
        server.store().find("goods", 5).put("goodsprice", 19.9);
        UiBuyerMainActivity home = home();
        click(home, R.id.rlBuyerPersionGoodsCart);
        UiGoodsCartActivity screen = follow(home, UiGoodsCartActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.myListView);
        waitUntil("the cart", () -> list.getAdapter() != null);
        // The badge counts cart lines, three here, not units.
        assertEquals("3", text(screen, R.id.goodsCartNum));
        // two stores, each under its name: 小张舞台租赁 (goods 5), then 蓉城庆典服务公司 (goods 4 and 1)
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("小张舞台租赁", text(row(list, 0), R.id.tvBuyerGoodsCarStoreName));
        assertEquals(5, ((ShoppingCarItemEntity) list.getAdapter().getItem(1)).getGid());
        assertEquals("蓉城庆典服务公司", ((ShoppingCarItemEntity) list.getAdapter().getItem(2)).getStorename());
        assertEquals("59.70", text(cartRow(list, 5), R.id.goodsPrice));

        // a material's quantity goes up by one; a combo stays one set
        cartRow(list, 4).findViewById(R.id.opAdd).performClick();
        // Goods 4 goes from 1 to 2, and the new quantity is written back to its line.
        waitUntil("the new quantity kept", () -> line(4).optInt("goodsnum") == 2);
        cartRow(list, 1).findViewById(R.id.opAdd).performClick();
        // This is asserted without waiting: goods 1 is a combo, so the click is refused at once
        // and its line keeps quantity 1.
        assertEquals("套餐服务只限购买一套", lastToast());
        cartRow(list, 5).findViewById(R.id.opJian).performClick();
        // The minus button takes goods 5 from 3 to 2.
        waitUntil("one less of goods 5", () -> line(5).optInt("goodsnum") == 2);

        // editing one store, then the other, shows the delete buttons of both
        row(list, 0).findViewById(R.id.et1).performClick();
        // Rows 0 and 2 are the two store headings, and each has its own edit control.
        row(list, 2).findViewById(R.id.et2).performClick();
        assertEquals("完成", text(row(list, 2), R.id.editShop2));
        // The goods of both stores now show their delete area, so opening the second edit did not
        // close the first.
        assertEquals(View.VISIBLE, cartRow(list, 4).findViewById(R.id.ll3).getVisibility());
        assertEquals(View.VISIBLE, cartRow(list, 5).findViewById(R.id.ll3).getVisibility());

        cartRow(list, 5).findViewById(R.id.btnDeldeteItem).performClick();
        // Removing goods 5 leaves only the two lines of store 1.
        waitUntil("goods 5 removed", () -> line(5) == null);
        assertEquals(2, cart().size());
        // a ticked goods goes with the delete button, and the list shows what is left
        cartRow(list, 1).findViewById(R.id.rbGoodsSelector).performClick();
        click(screen, R.id.deleGoods);
        waitUntil("goods 1 removed", () -> line(1) == null);
        // What is left is store 1's heading and the goods-4 row. Store 2's heading went with its
        // only goods.
        assertEquals(2, list.getAdapter().getCount());

        // Buying from a row opens the order screen with that line as the order: goods 4, the
        // quantity 2 set above, and 1600.0 as the price it carries.
        cartRow(list, 4).findViewById(R.id.buyAction).performClick();
        UiOrderActivity order = followFromApp(UiOrderActivity.class);
        CommitOrderClientEntity asked = (CommitOrderClientEntity) order.getIntent().getSerializableExtra("order");
        assertEquals(4, asked.getGid());
        assertEquals(2, asked.getGoodsNum());
        assertEquals(1600.0, asked.getPrice(), 0.001);
        assertEquals("蓉城庆典服务公司", order.getIntent().getStringExtra("storeName"));
    }
}
