/*
 * Message screen that shows the messages exchanged about one item and lets the user add a new one.
 * When the activity's data is initialised, intent extras are copied into fields and the message
 * list is requested over HTTP. The success callback parses the reply and posts a Message with arg1
 * 1000 to handler, so initMyView fills the header and list from handleMessage. sendmessage posts
 * the typed text and, on success, appends a locally built entry to results. results and
 * leaveMessAdapter are shared by initMyView and sendmessage, and sendmessage creates both if the
 * list has not been loaded.
 */
package com.bx.yjm.common.ui;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.BxBitmap;
import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.common.adapter.LeaveMessAdapter;
import com.bx.yjm.common.entity.message.LeaveClientEntity;
import com.bx.yjm.common.entity.message.LeaveListClientEntity;
import com.bx.yjm.common.entity.message.LeaveListEntity;
import com.bx.yjm.common.entity.message.LeaveListServiceEntity;
import com.bx.yjm.common.entity.message.LeaveServiceEntity;

import java.util.ArrayList;
import java.util.List;

public class UiCharActivity extends UiBaseActivity {
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.otherName)
    TextView otherName;
    @Bind(R.id.btnFunction)
    TextView btnFunction;
    @Bind(R.id.rl0)
    RelativeLayout rl0;
    @Bind(R.id.rl1)
    TextView rl1;
    @Bind(R.id.ivPic)
    ImageView ivPic;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.rl2)
    RelativeLayout rl2;
    @Bind(R.id.evalist)
    ListView evalist;
    @Bind(R.id.line2)
    View line2;
    @Bind(R.id.etMessage)
    EditText etMessage;
    @Bind(R.id.btnSend)
    Button btnSend;
    /**
     * Filled in getMessAgeListAcion from intent extras; each int is -1 when its extra is absent.
     */
    int userFlag, gsflag, bid;
    String title;
    String url;
    String price;
    int buid, bsid;

    LeaveListClientEntity messageClientEntity;// 留言列表客户端实体
    LeaveListServiceEntity messageServiceEntity;// 留言列表服务器端实体
    LeaveClientEntity leaveClientEntity;//留言客户端实体
    LeaveServiceEntity leaveServiceEntity;//留言服务器端实体
    List<LeaveListEntity> results;//留言集合
    LeaveMessAdapter leaveMessAdapter;
    String myheaduRL;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_common_chat);
        super.setRootView();
    }

    @Override
    public void initDataFromThread() {
        // The list request starts before the base class's own thread initialisation runs.
        getMessAgeListAcion();
        super.initDataFromThread();
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initWidget() {
        super.initWidget();
        btnBack.setOnClickListener(this);
        btnSend.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnSend:
                // check() shows a prompt and returns false for empty input, so nothing is posted.
                if(check())
                sendmessage();
                break;
        }

    }
    public void getMessAgeListAcion() {
        userFlag = getIntent().getIntExtra("userflag", -1);
        gsflag = getIntent().getIntExtra("gsflag", -1);
        bid = getIntent().getIntExtra("bid", -1);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("imgurl");
        price = getIntent().getStringExtra("price");
        buid = getIntent().getIntExtra("buid", -1);
        bsid = getIntent().getIntExtra("bsid", -1);

        messageClientEntity = new LeaveListClientEntity();
        // Two request shapes exist. With buid=5 and bsid=9 both supplied, the request sends uid 5,
        // duid 9 and userflag 3. If either extra is missing, uid is the logged-in user, userflag
        // comes from the intent and duid is buid, which may be -1.
        if(buid!=-1&&bsid!=-1){
            messageClientEntity.setUid(buid);
            messageClientEntity.setDuid(bsid);
            messageClientEntity.setUserflag(3);
        }else{
            messageClientEntity.setUid(app.getMyFlag().getUserId());
            messageClientEntity.setUserflag(userFlag);
            messageClientEntity.setDuid(buid);
        }


        messageClientEntity.setBid(bid);
        messageClientEntity.setGsflag(gsflag);
        HttpConfig config = new HttpConfig();
        config.cacheTime = 0;
        BxHttp http = new BxHttp(config);
        http.post("http://203.0.113.10:8091/service/appService/myRequest.do", messageClientEntity.getHttpParams(), new HttpCallBack() {

            // 服务器返回数据
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A null body is ignored, so handler gets no message and neither the header nor
                // the list is filled.
                if (t != null) {
                    messageServiceEntity = Parser.getSingleton().getParserServiceEntity(
                            LeaveListServiceEntity.class, t);
                    // The callback does not touch views itself. It hands off to handler, and arg1
                    // 1000 is the only value handler acts on.
                    Message message = new Message();
                    message.arg1 = 1000;
                    handler.sendMessage(message);
                }
            }
        });
    }

    /**
     * Created with the no-argument constructor while the activity is being constructed, so
     * handleMessage runs on that thread's looper.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.arg1) {
                case 1000:
                    initMyView();
                    break;
            }
        }
    };

    public void initMyView() {
        String Name=null;
        BxBitmap bm=new BxBitmap();
        bm.display(ivPic, url);
        tvName.setText(title);
        // Three price cases apply. "0.00" is shown blank. Any other text containing a dot, such as
        // "12.50", is shown as "￥12.50" in the red price colour. Text without a dot, such as "12",
        // is shown unchanged in gray. A null price extra reaches this line unchecked.
        if (price.contains(".")) {
            if (price.equals("0.00")) {
                price = "";
                tvPrice.setText(price);
            } else {
                tvPrice.setText("￥" + price);
                tvPrice.setTextColor(getResources().getColor(R.color.clo_global_red_price_textview));
            }
        } else {
            if (!price.contains(".")) {
                tvPrice.setText(price);
                tvPrice.setTextColor(getResources().getColor(R.color.clo_global_gray_goodsdetails_explain));
            }
        }
        // The header above is filled whatever the reply. The list, title button and other party's
        // name are filled only when the parsed status equals this exact string.
        if(messageServiceEntity!=null&&messageServiceEntity.getStatus().equals("2100052")){

        results=messageServiceEntity.getResults();
        // gsflag 1 labels the button "商品", 2 labels it "店铺", and any other value leaves its text
        // as is.
        if(gsflag==1){
            btnFunction.setText("商品");
        }else if(gsflag==2){
            btnFunction.setText("店铺");
        }
        // For userFlag 1, entries with userflag 2 supply the other party's name and entries with
        // userflag 1 supply myheaduRL. userFlag 2 swaps the roles. Later entries overwrite earlier
        // ones, and any other userFlag sets neither value.
        for(int i=0;i<results.size();i++){
            if(userFlag==1){
                if(results.get(i).getUserflag()==2){
                    Name=results.get(i).getUsername();
                }else if(results.get(i).getUserflag()==1){
                    myheaduRL=results.get(i).getAbbieheadimg();
                }
            }else{
                if(userFlag==2){
                    if(results.get(i).getUserflag()==1){
                        Name=results.get(i).getUsername();
                    }else if(results.get(i).getUserflag()==2){
                        myheaduRL=results.get(i).getAbbieheadimg();
                    }

                }
            }
        }
        if(Name!=null){
            otherName.setText(Name);
        }
        // The adapter wraps this same results list, which sendmessage later appends to before
        // calling notifyDataSetChanged.
        leaveMessAdapter=new LeaveMessAdapter(results,getApplication(),userFlag);
        evalist.setAdapter(leaveMessAdapter);
        // Scrolls to the newest entry. Math.max turns the -1 of an empty list into position 0.
        evalist.setSelection(Math.max(0, results.size() - 1));
    }
    }
    //发送信息
    public void sendmessage(){
        leaveClientEntity=new LeaveClientEntity();
        leaveClientEntity.setGsflag(gsflag);
        // If the list has not loaded, an empty list and adapter are created here so a successful
        // send still has somewhere to append.
        if(results==null){
            results=new ArrayList<LeaveListEntity>();
            leaveMessAdapter=new LeaveMessAdapter(results,getApplication(),userFlag);
            evalist.setAdapter(leaveMessAdapter);
        }
        // The first entry decides the sides. If its uid is the current user, only uid is set to
        // the current user. Otherwise sid is the current user and uid is that entry's uid. With no
        // entries, uid is the current user.
        if(results.size()!=0){
            if(results.get(0).getUid()==app.getMyFlag().getUserId()){
                leaveClientEntity.setUid(app.getMyFlag().getUserId());
            }else{
                leaveClientEntity.setSid(app.getMyFlag().getUserId());
                leaveClientEntity.setUid(results.get(0).getUid());
            }
        }else{
            leaveClientEntity.setUid(app.getMyFlag().getUserId());
        }

        leaveClientEntity.setBid(bid);
        leaveClientEntity.setUserflag(userFlag);
        // Captured as a final local so the success callback appends the text that was actually
        // sent, even if the field has changed since.
        final String content = etMessage.getText().toString();
        leaveClientEntity.setContent(content);
        final LeaveListEntity entity=new LeaveListEntity();
        HttpConfig config = new HttpConfig();
        config.cacheTime = 0;
        BxHttp http = new BxHttp(config);
        http.post("http://203.0.113.10:8091/service/appService/myRequest.do", leaveClientEntity.getHttpParams(), new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage("发送失败，请检查网络~");
            }

            // 服务器返回数据
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (t != null) {
                    leaveServiceEntity = Parser.getSingleton().getParserServiceEntity(
                            LeaveServiceEntity.class, t);
                    // Only this status appends the local entry. For any other status only the
                    // server's message is shown.
                    if(leaveServiceEntity.getStatus().equals("2100053")){
                        showMessage(leaveServiceEntity.getMessage());

                        //将提交好的消息组装一下，直接存进去，不用再次调用请求了。
                        entity.setUserflag(leaveClientEntity.getUserflag());
                        // The entry is stamped "刚刚" with flag 1. The input box is cleared only
                        // here, so text from a failed send stays in place.
                        entity.setUsername("");
                        entity.setUid(app.getMyFlag().getUserId());
                        entity.setMessage(content);
                        entity.setAbbieheadimg(app.getMember().getAbbieheadimg());
                        entity.setMsgtime("刚刚");
                        entity.setFlag(1);
                        results.add(entity);
                        etMessage.setText("");
                        leaveMessAdapter.notifyDataSetChanged();
                }else{
                        //把服务器的返回的错误信息显示一下
                        showMessage(leaveServiceEntity.getMessage());
                    }
                }
            }
        });
    }
    public boolean check(){
        boolean flag=true;
        // TextUtils.isEmpty checks only for null or zero length, so text made only of spaces
        // passes.
        if(TextUtils.isEmpty(etMessage.getText().toString())){
            showMessage("请输入文字~");
            flag=false;
        }
        return flag;
    }
}
