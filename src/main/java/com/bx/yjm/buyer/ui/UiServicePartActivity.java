/*
 * Shows service categories in two grids and opens a goods search for the category the user taps.
 * getPartAction, called from initDataFromThread, posts a category request. Its success callback
 * parses the reply into synCategoryServiceEntity and sends message 1006 to handler, which runs
 * responesePartData to fill grid1 with combination categories and grid2 with material categories,
 * then hides rl1Part. A failed request also hides rl1Part and shows an error. Tapping a cell in
 * either grid fills the shared categorySearchClientEnity from the cell's texts and the user's city
 * and province, then starts UiGoodsSecherInfoActivity with it.
 */
package com.bx.yjm.buyer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.BxDB;
import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.adapter.GirdCobAdapter;
import com.bx.yjm.buyer.adapter.GirdMaAdapter;
import com.bx.yjm.buyer.entity.search.GoodsSearchClientEntity;
import com.bx.yjm.common.entity.syndata.ComboCategoryItemEntity;
import com.bx.yjm.common.entity.syndata.MaterialCategoryItemEntity;
import com.bx.yjm.common.entity.syndata.SynCategoryClientEntity;
import com.bx.yjm.common.entity.syndata.SynCategoryItemEntity;
import com.bx.yjm.common.entity.syndata.SynCategoryServiceEntity;
import com.bx.yjm.common.ui.UiHeadBaseActivity;

import java.util.List;

public class UiServicePartActivity extends UiHeadBaseActivity implements AdapterView.OnItemClickListener{

    public  static final String SER_KEY ="baixun123" ;
    //组合分类
    List<ComboCategoryItemEntity> combList;
    //物料分类
    List<MaterialCategoryItemEntity> meterList;

    @Bind(R.id.div)
    View div;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.relativeLayout3)
    RelativeLayout relativeLayout3;
    @Bind(R.id.grid1)
    GridView grid1;
    @Bind(R.id.vLoginInfobar2)
    View vLoginInfobar2;
    @Bind(R.id.vLoginInfobar3)
    View vLoginInfobar3;
    @Bind(R.id.div2)
    View div2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.relativeLayout4)
    RelativeLayout relativeLayout4;
    @Bind(R.id.grid2)
    GridView grid2;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    @Bind(R.id.rl1Part)
    LinearLayout rl1Part;

    private GoodsSearchClientEntity categorySearchClientEnity;

    // 分类项的参数实体类
    private SynCategoryClientEntity synCategoryClientEntity;

    // 分类项的数据实体类
    private SynCategoryServiceEntity synCategoryServiceEntity;

    // 分类项的详细数据实体类
    private SynCategoryItemEntity synCategoryItemEntity;

    private TextView partNmae;   //类别名称
    private TextView pardId;     //类别ID
    private TextView partParent; //类别父ID

    /**
     * Created with the no-argument constructor while the activity object is constructed, so it is
     * tied to that thread's looper. The HTTP callback hands work to it so that responesePartData
     * and the visibility change run there rather than inside the callback.
     */
    private android.os.Handler handler = new android.os.Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1006: // 服务器端返回分类項數據訊息
                    responesePartData();
                    // rl1Part is hidden even when the parse yielded null or the status reported an
                    // error, because responesePartData does not report back.
                    rl1Part.setVisibility(View.INVISIBLE);
                    break;
                default:
                    break;
            }
        }
    };

    public void setRootView() {
        setContentView(R.layout.ui_service_part);
        super.setRootView();
    }

    @Override
    public void initDataFromThread() {
        getPartAction();
        super.initDataFromThread();
    }

    @Override
    public void initData() {
        // One search entity is created here and reused for every grid tap; each tap overwrites its
        // type, name, city and province.
        categorySearchClientEnity = new GoodsSearchClientEntity();
        super.initData();
    }

    @Override
    public void initWidget() {
        // Both grids share this activity as listener, so onItemClick treats a cell from either
        // grid the same way.
        grid1.setOnItemClickListener(this);
        grid2.setOnItemClickListener(this);
        setTitle("服务分类");
        setTitlePosition(TitlePosition.Center);
        super.initWidget();
    }

    // 服务分类请求方法
    public void getPartAction() {

        // Each request builds its own HttpConfig and BxHttp, so the cacheTime of 30 set here
        // applies only to this call; the address list screen uses 0.
        HttpConfig httpConfig = new HttpConfig();
        httpConfig.cacheTime =30;
        BxHttp bxHttp = new BxHttp(httpConfig);
        // A freshly constructed client entity supplies the request parameters through
        // getHttpParams; no fields are set on it before posting.
        synCategoryClientEntity = new SynCategoryClientEntity();

        bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", synCategoryClientEntity.getHttpParams(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage("无法连接服务器");
                rl1Part.setVisibility(View.INVISIBLE);
            }
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // A null result does nothing, leaving rl1Part visible and the grids empty.
                if(result != null) {
                    // json数据转实体
                    synCategoryServiceEntity = Parser.getSingleton().getParserServiceEntity(SynCategoryServiceEntity.class,result);
                    // The parsed entity is handed over through the field, and the message only
                    // signals that it is ready. A null from the parser still reaches
                    // responesePartData, which skips it.
                    handler.sendEmptyMessage(1006);
                }
            }

        });
    }

    public void responesePartData() {
        BxDB.create();
        // With a null entity nothing is shown, neither grids nor a message.
        if (synCategoryServiceEntity != null) {
            // 2100002 是数据同步成功
            if (synCategoryServiceEntity.getStatus().equals("2100002")) {
                // 获取分类项的具体数据
                synCategoryItemEntity = synCategoryServiceEntity.getResults();
                //获得组合分类数据
                combList=synCategoryItemEntity.getCombos();
                //获得物料分类
                meterList=synCategoryItemEntity.getMaterials();
                // Adapters are built with the application context and the lists exactly as
                // returned in the results, so cell order in grid1 and grid2 follows combList and
                // meterList.
                GirdCobAdapter girdCobAdapter = new GirdCobAdapter(getApplicationContext(),combList);
                GirdMaAdapter girdMaAdapter = new GirdMaAdapter(getApplicationContext(),meterList);
                grid1.setAdapter(girdCobAdapter);
                grid2.setAdapter(girdMaAdapter);
            }else{
                // Any other status shows the server's message and leaves the grids as they were.
                showMessage(synCategoryServiceEntity.getMessage());
            }
        }
    }

    /**
     * GridView 点击后的响应事件
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Both grids' cell layouts must contain tvService and partParent views, since the texts
        // are read from the tapped cell rather than from the adapter's list.
        partNmae = (TextView) view.findViewById(R.id.tvService);
        // partParent's text must parse as an integer, or Integer.parseInt throws
        // NumberFormatException. The type sent is that number minus one, so a parent id text of
        // "3" gives type 2.
        partParent=(TextView)view.findViewById(R.id.partParent);
        //类别父ID的值
        categorySearchClientEnity.setType(Integer.parseInt(partParent.getText().toString())-1);
        //类别名称的值
        categorySearchClientEnity.setCategoryName(partNmae.getText().toString());
        // City and province are taken from app.getMyFlag() at tap time, not from the grid cell.
        categorySearchClientEnity.setCity(app.getMyFlag().getCity());
        categorySearchClientEnity.setProvince(app.getMyFlag().getPrvionce());
        Intent mIntent = new Intent(UiServicePartActivity.this, UiGoodsSecherInfoActivity.class);
        Bundle mBundle = new Bundle();// 创建Bundle对象
        mBundle.putSerializable("goodssecher", categorySearchClientEnity);// 装入数据
        mIntent.putExtras(mBundle);// 把Bundle塞入Intent里面

        this.startActivity(mIntent);
    }

}
