/*
 * Shows the cart described by the intent extra goodscar, sorted by store with a header row before
 * each store, and lets the user select and delete items. The query entity from the intent is
 * posted, and the reply is parsed into shoppingCarListServiceEntity. A Handler message with arg1
 * 1000 then runs initGoodsCart on the handler's thread, which builds the grouped list and a new
 * adapter. The select-all box sets the chosed flag of every row, and the delete button sends the
 * ids of chosen goods rows to the server while trimming the local list. Header rows are told apart
 * from goods by a fixed goodstitle marker.
 */
package com.bx.yjm.buyer.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.adapter.GoodsCartAdapter;
import com.bx.yjm.buyer.entity.shopping.RemoveShoppingCarClientEntity;
import com.bx.yjm.buyer.entity.shopping.RemoveShoppingCarServiceEntity;
import com.bx.yjm.buyer.entity.shopping.ShoppingCarItemEntity;
import com.bx.yjm.buyer.entity.shopping.ShoppingCarListClientEntity;
import com.bx.yjm.buyer.entity.shopping.ShoppingCarListServiceEntity;
import com.bx.yjm.common.ui.UiBaseActivity;
import com.bx.yjm.common.ui.UiMessageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */
public class UiGoodsCartActivity extends UiBaseActivity {

    ShoppingCarListClientEntity shoppingCarListClientEntity;
    ShoppingCarListServiceEntity shoppingCarListServiceEntity;
    RemoveShoppingCarClientEntity removeShoppingCarClientEntity;
    RemoveShoppingCarServiceEntity removeShoppingCarServiceEntity;
    GoodsCartAdapter goodsCartAdapter;
    /**
     * After initGoodsCart this is the list that listPart sorted and filled with header rows,
     * because listPart modifies its argument and returns it; select-all and delete both work on
     * it.
     */
    List<ShoppingCarItemEntity> shoppingCarItemEntities;
    @Bind(value = R.id.selectAll)
    CheckBox selectAll;
    @Bind(value = R.id.btnBack)
    ImageView btnBack;
    @Bind(value = R.id.goodsCartNum)
    TextView goodsCartNum;
    @Bind(value = R.id.editAll)
    TextView editAll;
    @Bind(value = R.id.ivMessage)
    ImageView ivMessage;
    @Bind(value = R.id.rl1)
    RelativeLayout rl1;
    @Bind(value = R.id.myListView)
    ListView myListView;
    @Bind(value = R.id.progressBar2)
    ProgressBar progressBar2;
    @Bind(value = R.id.llLoading)
    LinearLayout llLoading;
    @Bind(value = R.id.deleGoods)
    Button deleGoods;
    /**
     * true while in browse mode; each editAll click flips it and shows or hides the bottom delete
     * bar to match.
     */
    boolean editAllFlag = true;
    boolean editstoreFlag = true;
    @Bind(value = R.id.bottomRl)
    RelativeLayout bottomRl;
    private int userId;
    private String userName;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.arg1) {
                case 1000:
                    initGoodsCart();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_buyer_goodscar);
        super.setRootView();
    }

    @Override
    public void initDataFromThread() {
        // Without the extra no request is made and the loading view stays visible, since only the
        // reply paths hide it.
        shoppingCarListClientEntity = (ShoppingCarListClientEntity) getIntent().getSerializableExtra("goodscar");
        //获取购物车
        if (shoppingCarListClientEntity != null) {
            getGoodsCartAction(shoppingCarListClientEntity);
        }
        super.initDataFromThread();
    }

    @Override
    public void initData() {
        // userId is read here so that it is set before the delete request uses it.
        getBaseInfo();
        super.initData();
    }

    @Override
    public void initWidget() {
        btnBack.setOnClickListener(this);
        editAll.setOnClickListener(this);
        selectAll.setOnClickListener(this);
        deleGoods.setOnClickListener(this);
        ivMessage.setOnClickListener(this);
        selectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The box can be toggled before the cart has loaded; until initGoodsCart has set
                // both the list and the adapter there is nothing to mark.
                if (shoppingCarItemEntities == null || goodsCartAdapter == null) {
                    return;
                }
                // Header rows are in the list too, so they get the same chosed value as the goods;
                // deletion depends on this, because only rows with chosed 0 are kept.
                if (isChecked) {
                    for (int i = 0; i < shoppingCarItemEntities.size(); i++) {
                        shoppingCarItemEntities.get(i).setChosed(1);
                    }
                    goodsCartAdapter.notifyDataSetChanged();
                } else if (!isChecked) {
                    for (int i = 0; i < shoppingCarItemEntities.size(); i++) {
                        shoppingCarItemEntities.get(i).setChosed(0);
                    }
                    goodsCartAdapter.notifyDataSetChanged();
                }

            }
        });
        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        // Clicks reach here because initWidget registers this activity as the click listener.
        // selectAll has no case; its work is done in the checked-change listener.
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.editAll:
                if (editAllFlag) {
                    editAll.setText("完成");
                    bottomRl.setVisibility(View.VISIBLE);
                    editAllFlag = false;
                } else if (!editAllFlag) {
                    editAll.setText("编辑");
                    bottomRl.setVisibility(View.GONE);
                    editAllFlag = true;
                }
                break;
            case R.id.ivMessage:
                Intent intent = new Intent(UiGoodsCartActivity.this, UiMessageActivity.class);
                app.getMyFlag().setUserFlag(1);
                startActivity(intent);
                break;
            case R.id.deleGoods:
                deletGoodsActivity();
                break;
        }
    }

    /**
     * 获取购物车
     */
    public void getGoodsCartAction(ShoppingCarListClientEntity shoppingCarListClientEntity) {
        HttpConfig config = new HttpConfig();
        config.cacheTime = 0;
        BxHttp bxHttp = new BxHttp(config);
        // The entity read from the intent supplies the request parameters, so the intent extra
        // decides which cart is loaded.
        bxHttp.post("http://203.0.113.1:8091/service/appService/myRequest.do", shoppingCarListClientEntity.getHttpParams(), new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // On failure the loading view is hidden and the list is left without an adapter.
                showMessage("无法连接服务器");
                llLoading.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                // A null body sends no message, so the loading view stays visible.
                if (result != null) {
                    shoppingCarListServiceEntity = Parser.getSingleton().
                            getParserServiceEntity(ShoppingCarListServiceEntity.class, result);
                    Message msg = new Message();
                    msg.arg1 = 1000;
                    handler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    public void initGoodsCart() {
        if (shoppingCarListServiceEntity != null) {
            // Only this status fills the list; any other shows the server's message. Both branches
            // hide the loading view.
            if (shoppingCarListServiceEntity.getStatus().equals("2300102")) {
                shoppingCarItemEntities = shoppingCarListServiceEntity.getResults();
                // The count is taken before listPart inserts header rows, so it counts goods rows
                // only.
                goodsCartNum.setText("" + shoppingCarListServiceEntity.getResults().size());
                // A new adapter is built on every accepted reply, replacing any earlier one.
                goodsCartAdapter = new GoodsCartAdapter(listPart(shoppingCarItemEntities), getApplicationContext());
                myListView.setAdapter(goodsCartAdapter);
                llLoading.setVisibility(View.INVISIBLE);
            } else {
                showMessage(shoppingCarListServiceEntity.getMessage());
                llLoading.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 删除选中的商品
     */
    public void deletGoodsActivity() {
        // Nothing to do until the cart has loaded.
        if (goodsCartAdapter == null || shoppingCarItemEntities == null) {
            return;
        }
        goodsCartAdapter.notifyDataSetChanged();
        List<Integer> listnew = new ArrayList<Integer>();
        List<ShoppingCarItemEntity> listRemoveLater = new ArrayList<ShoppingCarItemEntity>();
        removeShoppingCarClientEntity = new RemoveShoppingCarClientEntity();
        // One pass splits the rows: ids of chosen goods rows go into the request, and every row
        // whose chosed is 0, goods or header, is kept locally. A chosen header is neither sent nor
        // kept.
        for (int i = 0; i < shoppingCarItemEntities.size(); i++) {
            if (shoppingCarItemEntities.get(i).getChosed() == 1
                    && !shoppingCarItemEntities.get(i).getGoodstitle().equals("百迅++")) {
                listnew.add(shoppingCarItemEntities.get(i).getId());
            }
            if (shoppingCarItemEntities.get(i).getChosed() == 0) {
                listRemoveLater.add(shoppingCarItemEntities.get(i));
            }
        }
        // The list is refilled in place rather than replaced, so any holder of this list instance
        // sees the trimmed rows.
        shoppingCarItemEntities.clear();
        shoppingCarItemEntities.addAll(listRemoveLater);
        int count = 0;
        // A kept header whose store name occurs only once among the kept rows has no goods left
        // under it and is removed. Example: kept rows hA, a1, hB give count 2 for hA and 1 for hB,
        // so hB is dropped. The loop reads listRemoveLater, so removals from
        // shoppingCarItemEntities do not shift its indexes.
        for (int c = 0; c < listRemoveLater.size(); c++) {
            if (listRemoveLater.get(c).getGoodstitle().equals("百迅++")) {
                count = 0;
                for (int d = 0; d < listRemoveLater.size(); d++) {
                    if (listRemoveLater.get(c).getStorename().equals(listRemoveLater.get(d).getStorename())) {
                        count++;
                    }
                }
                if (count == 1) {
                    //删除多余的店名
                    shoppingCarItemEntities.remove(listRemoveLater.get(c));
                }
            }
        }
        // The boxed ids are copied into an int array for setSid; with nothing chosen the array is
        // empty and the request is still sent.
        int cart[] = new int[listnew.size()];
        for (int j = 0; j < listnew.size(); j++) {
            cart[j] = listnew.get(j);
        }
        removeShoppingCarClientEntity.setSid(cart);
        removeShoppingCarClientEntity.setUid(userId);
        HttpConfig config = new HttpConfig();
        config.cacheTime = 0;
        BxHttp bxHttp = new BxHttp(config);
        // The local list was trimmed before this request; both callbacks only redraw it, and the
        // reply body is not read.
        bxHttp.post("http://203.0.113.1:8091/service/appService/myRequest.do", removeShoppingCarClientEntity.getHttpParams(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage("无法连接服务器");
                goodsCartAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                goodsCartAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * 获取用户基本信息
     */
    public void getBaseInfo() {
        myBaseInfo.loadingData(getApplicationContext());
        userId = myBaseInfo.getUserId();
        userName = myBaseInfo.getUserName();
    }

    /**
     * 按店铺排序，并在每个店铺前插入店铺标题项
     */
    public List<ShoppingCarItemEntity> listPart(List<ShoppingCarItemEntity> list) {

        // Bubble sort by sid, largest first; the remove and add steps swap elements j and j+1.
        // Example: sids 3, 7, 5 become 7, 5, 3.
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = 0; j < list.size() - i - 1; j++) {
                if (list.get(j).getSid() < list.get(j + 1).getSid()) {
                    ShoppingCarItemEntity shoppingCarItemEntity = list.get(j);
                    list.remove(j);
                    list.add(j + 1, list.get(j));
                    list.remove(j + 1);
                    list.add(j + 1, shoppingCarItemEntity);
                }
            }
        }

        // An empty list is returned unchanged. Otherwise a header goes in wherever storename
        // changes, and the bound follows the growing size, so each new header is next compared
        // with its own store's first item, which matches. Example: sorted rows x in S7, then y and
        // z in S5, give x, h5, y, z, then h7, x, h5, y, z.
        if (list.size() > 0) {
            for (int i = 0; i < (list.size() - 1); i++) {
                if (!(list.get(i).getStorename().equals(list.get(i + 1).getStorename()))) {

                    ShoppingCarItemEntity shoppingCarItemEntity = new ShoppingCarItemEntity();
                    shoppingCarItemEntity.setStorename(list.get(i + 1).getStorename());
                    // Each header copies the store name and sid of the item that follows it and
                    // carries the fixed goodstitle marker that deletion checks for.
                    shoppingCarItemEntity.setGoodstitle("百迅++");
                    shoppingCarItemEntity.setSid(list.get(i + 1).getSid());
                    list.add(i + 1, shoppingCarItemEntity);
                }
            }
            ShoppingCarItemEntity shoppingCarItemEntity2 = new ShoppingCarItemEntity();
            shoppingCarItemEntity2.setStorename(list.get(0).getStorename());
            shoppingCarItemEntity2.setGoodstitle("百迅++");
            shoppingCarItemEntity2.setSid(list.get(0).getSid());
            list.add(0, shoppingCarItemEntity2);
        }
        return list;
    }
}
