/*
 * Edits and republishes an existing buyer demand that another screen passes in through Intent
 * extras, then syncs that demand's photos. initWidget fills the form from the extras and builds
 * the photo grid from the existing images plus a trailing add tile. The publish button runs
 * authData, then submitData, which posts the demand. Its response reaches the handler as message
 * 1000, which either finishes at once or calls submitImage to upload the newly picked photos. Each
 * successful upload sends message 1100, and the last one posts the adapter's pending removals and
 * closes the screen. Text watchers and photo picks keep the progress picker in step through
 * statisticalEntry.
 */
package com.bx.yjm.buyer.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.adapter.PublishDemandAdapter2;
import com.bx.yjm.buyer.entity.PublishDemandEntity;
import com.bx.yjm.buyer.entity.demand.DemandImageRemoveServiceEntity;
import com.bx.yjm.buyer.entity.demand.DemandUploadImageClientEntity;
import com.bx.yjm.buyer.entity.demand.DemandUploadImageServiceEntity;
import com.bx.yjm.buyer.entity.demand.PublishDemandClientEntity;
import com.bx.yjm.buyer.entity.demand.PublishDemandServiceEntity;
import com.bx.yjm.buyer.ui.weigt.DemandGridView;
import com.bx.yjm.common.entity.RequriEntity;
import com.bx.yjm.common.event.OnDialogClickListener;
import com.bx.yjm.common.ui.UiHeadBaseActivity;
import com.bx.yjm.common.ui.UiSelectPhotoActivity;
import com.bx.yjm.common.ui.dialog.DateDialog;
import com.bx.yjm.common.ui.dialog.IDialog;
import com.bx.yjm.common.ui.dialog.ListRadioDialog;
import com.bx.yjm.common.ui.dialog.SelectCityDialog;
import com.bx.yjm.common.ui.weigt.HoloCircleSeekBar;
import com.bx.yjm.common.uitl.yjmUtility;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for grid taps, city and category dialog confirmations, and text changes
 * on the six form fields.
 */
public class UiRePublishDemandActivity extends UiHeadBaseActivity implements AdapterView.OnItemClickListener, OnDialogClickListener, TextWatcher {

    /**
     * Demand publishing, photo uploads and photo removals are all posted to this one endpoint,
     * each with its own parameter set.
     */
    private static final String SERVER_API_ADDRESS = "http://203.0.113.10:8091/service/appService/myRequest.do";

    @Bind(R.id.picker)
    HoloCircleSeekBar picker;
    @Bind(R.id.etxtDemandName)
    EditText etxtDemandName;
    @Bind(R.id.tvEndTime)
    TextView tvEndTime;
    @Bind(R.id.rlEndTime)
    RelativeLayout rlEndTime;
    @Bind(R.id.txtAddress)
    TextView txtAddress;
    @Bind(R.id.rlAddress)
    RelativeLayout rlAddress;
    @Bind(R.id.txtCategory)
    TextView txtCategory;
    @Bind(R.id.rlCategory)
    RelativeLayout rlCategory;
    @Bind(R.id.etContent)
    EditText etContent;
    @Bind(R.id.rlContent)
    RelativeLayout rlContent;
    @Bind(R.id.txtPhone)
    EditText txtPhone;
    @Bind(R.id.gridPhoto)
    DemandGridView gridPhoto;
    @Bind(R.id.btnPublish)
    Button btnPublish;
    @Bind(R.id.relativeLayout3)
    RelativeLayout relativeLayout3;
    @Bind(R.id.vLoginInfoDivider1)
    View vLoginInfoDivider1;
    @Bind(R.id.textView1)
    TextView textView1;
    @Bind(R.id.rlDemandName)
    RelativeLayout rlDemandName;
    @Bind(R.id.vLoginInfoDivider2)
    View vLoginInfoDivider2;
    @Bind(R.id.textView3)
    TextView textView3;
    @Bind(R.id.imageView14)
    ImageView imageView14;
    @Bind(R.id.rlDemandEndTime)
    RelativeLayout rlDemandEndTime;
    @Bind(R.id.vLoginInfoDivider3)
    View vLoginInfoDivider3;
    @Bind(R.id.textView5)
    TextView textView5;
    @Bind(R.id.imageView15)
    ImageView imageView15;
    @Bind(R.id.rlDemandAddress)
    RelativeLayout rlDemandAddress;
    @Bind(R.id.vLoginInfoDivider4)
    View vLoginInfoDivider4;
    @Bind(R.id.textView7)
    TextView textView7;
    @Bind(R.id.imageView11)
    ImageView imageView11;
    @Bind(R.id.rlDemandCategory)
    RelativeLayout rlDemandCategory;
    @Bind(R.id.vLoginInfoDivider8)
    View vLoginInfoDivider8;
    @Bind(R.id.textVieew8)
    TextView textVieew8;
    @Bind(R.id.rlDemandContent)
    RelativeLayout rlDemandContent;
    @Bind(R.id.vLoginInfoDivider9)
    View vLoginInfoDivider9;
    @Bind(R.id.textView10)
    TextView textView10;
    @Bind(R.id.rlDemandPhoto)
    RelativeLayout rlDemandPhoto;
    @Bind(R.id.vLoginInfoDivider)
    View vLoginInfoDivider;
    @Bind(R.id.textView21)
    TextView textView21;
    @Bind(R.id.rlDemandPhone)
    RelativeLayout rlDemandPhone;
    @Bind(R.id.vDemandPhoneSpace)
    View vDemandPhoneSpace;
    @Bind(R.id.textView4)
    TextView textView4;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.partId)
    TextView partId;
    private SelectCityDialog cityDialog;

    /**
     * Request body for the demand post; province and city are set when it is created and whenever
     * the city dialog is confirmed, and the other fields are filled in submitData.
     */
    private PublishDemandClientEntity publishDemand;
    /**
     * Parsed reply to the demand post; it is set in the network callback before message 1000 is
     * sent, and the handler and submitImage read it.
     */
    private PublishDemandServiceEntity resultsDemand;
    /**
     * Existing images first, then images picked here, with the add tile always kept as the last
     * element; upload loops therefore stop at size() - 1.
     */
    private List<PublishDemandEntity> demands;

    private DateDialog dateDialog;
    private ListRadioDialog categoryDialog;

    private List<RequriEntity> demandItems;
    private PublishDemandAdapter2 demandAdapter;
    /**
     * Stays null until the category dialog is confirmed; submitData then falls back to looking up
     * the category by the dType name passed in.
     */
    RequriEntity selectedDemand;
    /**
     * Progress score shown on the picker, rebuilt from zero on every statisticalEntry call.
     */
    private int statisticalCount = 0;

    /**
     * Successful uploads in the current publish attempt, reset to zero before each submitImage run
     * and compared with myCount.
     */
    private int submitImageCount = 0;
    /**
     * Id of the demand being edited, read from the "did" extra with -1 when it is absent; it goes
     * to both the adapter and the post.
     */
    int did;

    /**
     * Prefill values taken from the string extras with the same names; dType also serves as the
     * category name for the fallback database lookup.
     */
    String dName;
    String dDate;
    String dsheng;
    String dshi;
    String dqu;
    String dType;
    String dContent;
    String dTel;

    /**
     * Images the demand already has on the server, passed in as the "listobj" extra.
     */
    List<PublishDemandEntity> imageListobj;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_buyer_publish_demand);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        super.initWidget();

        // Every extra read here must be present, because size() and equals() are called on them
        // below; a missing one comes back null and those calls throw NullPointerException.
        imageListobj = (ArrayList<PublishDemandEntity>) getIntent().getSerializableExtra("listobj");
        dName = getIntent().getStringExtra("dName");
        dDate = getIntent().getStringExtra("dDate");
        dsheng = getIntent().getStringExtra("dsheng");
        dshi = getIntent().getStringExtra("dshi");
        dqu = getIntent().getStringExtra("dqu");
        dType = getIntent().getStringExtra("dType");
        dContent = getIntent().getStringExtra("dContent");
        dTel = getIntent().getStringExtra("dTel");

        did = getIntent().getIntExtra("did", -1);
        // Starting picker value is 80, or 90 when the demand already has images; the first text
        // change replaces it with the statisticalEntry score.
        picker.setValue(80);
        if (imageListobj.size() > 0){
            picker.setValue(90);
        }

        if (!dName.equals("")){
            etxtDemandName.setText(dName);
        }
        if (!dDate.equals("")){
            tvEndTime.setText(dDate);
        }
        // Province is only checked for emptiness; the address row shows the city, matching what
        // the city dialog's confirm handler displays.
        if (!dsheng.equals("")){
            txtAddress.setText(dshi);
        }
        if (!dType.equals("")){
            txtCategory.setText(dType);
        }
        if (!dContent.equals("")){
            etContent.setText(dContent);
        }
        if (!dTel.equals("")){
            txtPhone.setText(dTel);
        }

        // Seeding province and city lets the city dialog open on the current location, and it
        // keeps the location in the post when the user never opens the dialog.
        publishDemand = new PublishDemandClientEntity();
        publishDemand.setProvince(dsheng);
        publishDemand.setCity(dshi);
        setTitle("发布需求");
        setTitlePosition(TitlePosition.Center);

        dateDialog = new DateDialog(this);
        cityDialog = new SelectCityDialog(this);
        // Category choices come from the local RequriEntity table, and submitData's fallback
        // lookup runs against that same table.
        demandItems = db.findAll(RequriEntity.class);
        categoryDialog = new ListRadioDialog(this);
        categoryDialog.setItems(demandItems);

        // These clicks are sent to widgetClick by the base activity.
        rlEndTime.setOnClickListener(this);
        rlAddress.setOnClickListener(this);
        rlCategory.setOnClickListener(this);

        etxtDemandName.addTextChangedListener(this);
        tvEndTime.addTextChangedListener(this);
        txtAddress.addTextChangedListener(this);
        txtCategory.addTextChangedListener(this);
        etContent.addTextChangedListener(this);
        txtPhone.addTextChangedListener(this);
        dateDialog = new DateDialog(this);
        // The date dialog gets its own listener, so a confirmed date only updates tvEndTime and
        // does not reach this class's onClick.
        dateDialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onClick(IDialog dialog) {
                tvEndTime.setText(dateDialog.getDateString());
            }

            @Override
            public void onCancleClick(IDialog dialog) {

            }
        });
        cityDialog.setOnDialogClickListener(this);
        categoryDialog.setOnDialogClickListener(this);

        // 初始化，处理添加, 默认有一个添加图片
        demands = new ArrayList<PublishDemandEntity>();
        PublishDemandEntity item = new PublishDemandEntity();
        item.setIsAddFunction(true);
        demands.addAll(imageListobj);
        // The add tile goes on after the existing images, so its index is size() - 1.
        demands.add(item);
        // The adapter receives the user id and demand id along with the shared list, and it
        // collects the removal requests that the handler posts later.
        demandAdapter = new PublishDemandAdapter2(this, demands,app.getMyFlag().getUserId(),did);
        gridPhoto.setSelector(new ColorDrawable(0)); // 设置item点击背景颜色透明
        gridPhoto.setAdapter(demandAdapter);
        gridPhoto.setOnItemClickListener(this);
        btnPublish.setOnClickListener(this);

    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.rlEndTime:
                dateDialog.show();
                break;
            case R.id.rlAddress:
                cityDialog.setCurrentProvince(publishDemand.getProvince());
                cityDialog.setCurrentCity(publishDemand.getCity());
                cityDialog.show();
                break;
            case R.id.rlCategory:
                categoryDialog.show();
                break;

            case R.id.btnPublish: // 发布
                if (authData()) {
                    // 必填项校验通过后提交数据
                    submitData();
                }
                break;
        }
        super.widgetClick(v);
    }

    /**
     * 必填项校验
     */
    private boolean authData() {
        // Every required field is checked, even after one fails, so that all empty fields show an
        // error marker together; phone is optional.
        int count = 0;
        etxtDemandName.setError(null);
        if (TextUtils.isEmpty(etxtDemandName.getText().toString())) {
            etxtDemandName.setError("");
            count++;
        }
        tvEndTime.setError(null);
        if (TextUtils.isEmpty(tvEndTime.getText())) {
            tvEndTime.setError("");
            count++;
        }
        txtAddress.setError(null);
        if (TextUtils.isEmpty(txtAddress.getText())) {
            txtAddress.setError("");
            count++;
        }
        txtCategory.setError(null);
        if (TextUtils.isEmpty(txtCategory.getText())) {
            txtCategory.setError("");
            count++;
        }
        etContent.setError(null);
        if (TextUtils.isEmpty(etContent.getText())) {
            etContent.setError("");
            count++;
        }

        // Valid only when no field was flagged.
        return count > 0 ? false : true;
    }

    /**
     * The button is disabled until the server answers. A network failure enables it again here; a
     * parsed reply goes on to the handler as message 1000.
     */
    private boolean submitData() {
        btnPublish.setEnabled(false);
        btnPublish.setText("需求发布中...");
        String name = etxtDemandName.getText().toString();
        String endTime = tvEndTime.getText().toString();
        String content = etContent.getText().toString();
        String phone = txtPhone.getText().toString();
        publishDemand.setName(name);
        publishDemand.setEndtime(endTime);
        publishDemand.setContent(content);
        publishDemand.setPhone(phone);
        publishDemand.setId(app.getMyFlag().getUserId());
        // With no category chosen in this session, the id comes from the first local row whose
        // name equals the original dType; an empty result would make get(0) throw.
        if (selectedDemand == null) {
            // 单引号转义，避免分类名破坏查询条件
            String typeWhere = "name='" + dType.replace("'", "''") + "'";
            db.findAllByWhere(RequriEntity.class, typeWhere);
            List<RequriEntity> requriEntities2 = db.findAllByWhere(RequriEntity.class, typeWhere);
            publishDemand.setCid(requriEntities2.get(0).getRId());
        } else {
            publishDemand.setCid(selectedDemand.getRId());
        }
        // did tells the server which existing demand to update.
        publishDemand.setDid(did);
        publishDemand.setId(app.getMyFlag().getUserId());
        HttpConfig httpConfig = new HttpConfig();
        httpConfig.cacheTime = 0;
        BxHttp bxHttp = new BxHttp(httpConfig);
        bxHttp.post(SERVER_API_ADDRESS, publishDemand.getHttpParams(),
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        showMessage("无法连接服务器");
                        btnPublish.setEnabled(true);
                        btnPublish.setText("发布");
                    }

                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        if (result != null) {
                            // The message is shown straight away, while the status check and any
                            // photo work happen in the handler.
                            resultsDemand = Parser.getSingleton().getParserServiceEntity(PublishDemandServiceEntity.class, result);
                            handler.sendEmptyMessage(1000);
                            showMessage(resultsDemand.getMessage());
                        }
                    }
                });

        // Always returns true, because the result of the post arrives later through the callback.
        return true;
    }

    private boolean submitImage() {

        // 获取gid
        int gid = resultsDemand.getResults().getGid();
        // When no photos were picked here, 1100 is sent at once; the handler then sees 0 == 0 and
        // finishes without uploading anything.
        if (myCount == 0 ) {
            handler.sendEmptyMessage(1100);
        }



        // 开始提交图片
        for (int i = 0; i < demands.size() - 1; i++) {
            // A flag of 0 marks an image that was picked on this screen rather than loaded from
            // the server; server images and the add tile are skipped.
            if (demands.get(i).getFlag() == 0 && ! demands.get(i).isAddFunction()) { // 表示是本地添加的
                HttpConfig httpConfig = new HttpConfig();
                httpConfig.cacheTime = 0;
                BxHttp bxHttp = new BxHttp(httpConfig);
                DemandUploadImageClientEntity duice = new DemandUploadImageClientEntity();
                duice.setGid(gid);
                duice.setUid(app.getMyFlag().getUserId());

                HttpParams params = duice.getHttpParams();
                // Each image is scaled, PNG-encoded into memory and sent as the "image" byte field
                // with the new gid and user id; the scaled bitmap is recycled once its bytes are
                // copied.
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                PublishDemandEntity pde = demands.get(i);
                // 图片压缩
                Bitmap image = yjmUtility.BitmapScale(pde.getPhotoimg());
                image.compress(Bitmap.CompressFormat.PNG, 70, bos);
                params.put("image", bos.toByteArray());
                image.recycle();
                bxHttp.post(SERVER_API_ADDRESS, params, new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        showMessage("无法连接服务器");
                        btnPublish.setEnabled(true);
                        btnPublish.setText("发布");
                    }

                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        if (result != null) {
                            DemandUploadImageServiceEntity duise = Parser.getSingleton().getParserServiceEntity(DemandUploadImageServiceEntity.class, result);
                            // Only a status equal to this literal counts as an upload; any other
                            // status shows the server message and enables the button again for
                            // another try.
                            if (TextUtils.equals(duise.getStatus(), "2300064")) {
                                submitImageCount ++;
                                handler.sendEmptyMessage(1100);
                            } else {
                                showMessage(duise.getMessage());
                                btnPublish.setEnabled(true);
                                btnPublish.setText("发布");
                            }
                        }
                    }
                });
            }
        }
        return true;

    }
    /**
     * Runs on the thread that creates the activity, so the network callbacks can change the views
     * through it. Message 1000 means the demand reply arrived, and 1100 means one photo finished
     * or there were none to upload.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1000:

                    // Only a status equal to this literal continues; any other status enables
                    // publishing again.
                    if (TextUtils.equals(resultsDemand.getStatus(), "2300061")) {
                        // A size of 1 means the list holds only the add tile, so there is nothing
                        // to upload; pending removals are posted and the screen closes straight
                        // away.
                        if (demands.size() == 1) {
                            btnPublish.setEnabled(true);
                            btnPublish.setText("确认提交");
                            showMessage(resultsDemand.getMessage());
                            // Removal requests are fire-and-forget: the screen finishes without
                            // waiting, and their replies are only parsed.
                            for (int i = 0; i < demandAdapter.getDeletelist().size(); i++) {
                                HttpConfig httpConfig = new HttpConfig();
                                httpConfig.cacheTime = 0;
                                BxHttp bxHttp = new BxHttp(httpConfig);
                                bxHttp.post(SERVER_API_ADDRESS, demandAdapter.getDeletelist().get(i).getHttpParams(), new HttpCallBack() {

                                    @Override
                                    public void onSuccess(String result) {
                                        super.onSuccess(result);
                                        DemandImageRemoveServiceEntity demandImageRemoveServiceEntity = Parser.getSingleton().getParserServiceEntity(DemandImageRemoveServiceEntity.class, result);
                                        demandImageRemoveServiceEntity.getMessage();
                                    }
                                });
                            }
                            finish();
                            return;
                        }
                        // 开始逐项提交图片
                        submitImageCount = 0;
                        // Server images minus those queued for removal.
                        int count = demandAdapter.getDeletelist().size();
                        count2 = imageListobj.size()-count;
                        submitImage();
                    } else {
                        btnPublish.setEnabled(true);
                        btnPublish.setText("发布");
                    }
                    break;
                // Each 1100 enables the button again, but the screen closes only when the success
                // count reaches myCount. For example, with three photos picked here, the first two
                // 1100 messages leave the screen open and the third posts the removals and
                // finishes.
                case 1100:
                    btnPublish.setEnabled(true);
                    btnPublish.setText("发布");
                    if (submitImageCount == myCount) {
                        showMessage("发布成功");
                        for (int i = 0; i < demandAdapter.getDeletelist().size(); i++) {
                            HttpConfig httpConfig = new HttpConfig();
                            httpConfig.cacheTime = 0;
                            BxHttp bxHttp = new BxHttp(httpConfig);
                            bxHttp.post(SERVER_API_ADDRESS, demandAdapter.getDeletelist().get(i).getHttpParams(), new HttpCallBack() {

                                @Override
                                public void onSuccess(String result) {
                                    super.onSuccess(result);
                                    DemandImageRemoveServiceEntity demandImageRemoveServiceEntity = Parser.getSingleton().getParserServiceEntity(DemandImageRemoveServiceEntity.class, result);
                                    demandImageRemoveServiceEntity.getMessage();
                                }
                            });
                        }
                        finish();
                    }

                    break;

            }
        }
    };

    /**
     * 统计输入框是否有输入值,每个+16:
     */
    private void statisticalEntry() {
        // Five text fields are worth 16 each, and having a photo and entering a phone are worth 10
        // each, up to 100. For example, with the name, date and address filled and nothing else,
        // the score is 48.
        statisticalCount = 0;
        if (!TextUtils.isEmpty(etxtDemandName.getText().toString())) {
            statisticalCount += 16;
        }
        if (!TextUtils.isEmpty(tvEndTime.getText())) {
            statisticalCount += 16;
        }
        if (!TextUtils.isEmpty(txtAddress.getText())) {
            statisticalCount += 16;
        }
        if (!TextUtils.isEmpty(txtCategory.getText())) {
            statisticalCount += 16;
        }
        if (!TextUtils.isEmpty(etContent.getText())) {
            statisticalCount += 16;
        }

        // 相册有选中就+10
        if (demands.size() > 1) {
            statisticalCount += 10;
        }
        if (!TextUtils.isEmpty(txtPhone.getText())) {
            statisticalCount += 10;
        }

        // Called from onTextChanged and after each picked photo, so the picker always reflects the
        // current form.
        picker.setValue(statisticalCount);

    }

    /**
     * Number of photo-picker results received with data; it is raised before the path is checked,
     * and it is the target that message 1100 compares against.
     */
    int myCount = 0;
    int count2;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for request 1000 with resultCode 1 are handled; the picker returns the
        // chosen file path in "imgPath".
        if (requestCode == 1000) {
            switch (resultCode) {
                case 1: // 表示返回值为选中的图片
                    if (data != null) {
                        String imagePath = data.getStringExtra("imgPath");
                        myCount++;
                        if (!TextUtils.isEmpty(imagePath)) {
                            PublishDemandEntity item = new PublishDemandEntity();
                            item.setPhotoimg(imagePath);
                            item.setBitmap(yjmUtility.BitmapScale(imagePath));
                            // Inserting at size() - 1 puts the new image just before the add tile,
                            // so the tile stays last.
                            demands.add(demands.size() - 1, item);
                            demandAdapter.notifyDataSetChanged();
                            statisticalEntry();
                        }
                    }
                    break;
            }

        }
    }

    @Override
    public void onClick(IDialog dialog) {
        // Dialogs are identified by reference. The city choice updates the post fields, a date
        // that reaches this method is mirrored into both the post and the view, and the category
        // choice is kept for the cid.
        if (dialog == cityDialog) {
            publishDemand.setProvince(cityDialog.getCurrentProvince());
            publishDemand.setCity(cityDialog.getCurrentCity());
            txtAddress.setText(publishDemand.getCity());

        } else if (dialog == dateDialog) {
            publishDemand.setEndtime(dateDialog.getDateString());
            tvEndTime.setText(publishDemand.getEndtime());

        } else if (dialog == categoryDialog) {
            // Keeping the selected entity lets submitData use its id directly instead of looking
            // it up by name.
            selectedDemand = (RequriEntity) categoryDialog.getSelectedItem();
            txtCategory.setText(categoryDialog.getSelectedItem().getName());
        }
    }

    @Override
    public void onCancleClick(IDialog dialog) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Recomputed on every keystroke and on every programmatic setText in a watched field.
        statisticalEntry();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PublishDemandEntity pde = demands.get(position);
        // The size includes the add tile, so a list of 6 (five images plus the tile) still opens
        // the picker and allows a sixth image, while at 7 only the limit message is shown.
        if (pde.isAddFunction() && demands.size() <= 6) { // 表示添加图片
            Intent intent = new Intent(this, UiSelectPhotoActivity.class);
            startActivityForResult(intent, 1000);
        } else if (pde.isAddFunction()) {
            showMessage("最多只能添加6张图片");
        }
    }
}
