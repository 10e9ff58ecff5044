/*
 * Runs the form for publishing a buyer demand. The form has a name, end time, city, category,
 * content, phone, and up to five photos, and a circular progress control shows how much of it is
 * filled in. Picks from the date, city and category dialogs and from the photo picker are written
 * into the fields and into publishDemand. The text watcher calls statisticalEntry on every edit to
 * update the progress control. Publishing is a two-stage chain: submitData posts the demand, then
 * the handler receives message 1000, calls submitImage to post each photo, and closes the screen
 * once the 1100 messages equal the photo count.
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
import com.bx.yjm.buyer.adapter.PublishDemandAdapter;
import com.bx.yjm.buyer.entity.PublishDemandEntity;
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
 * @discription 发布需求页面
 */

public class UiBuyerPublishDemandActivity extends UiHeadBaseActivity implements
        AdapterView.OnItemClickListener, OnDialogClickListener, TextWatcher {

    /**
     * The view fields are filled by the binder from R.layout.ui_buyer_publish_demand and are null
     * until setRootView has run.
     */
    @Bind(R.id.picker)
    HoloCircleSeekBar   picker;
    @Bind(R.id.etxtDemandName)
    EditText            etxtDemandName;
    @Bind(R.id.tvEndTime)
    TextView            tvEndTime;
    @Bind(R.id.rlEndTime)
    RelativeLayout      rlEndTime;
    @Bind(R.id.txtAddress)
    TextView            txtAddress;
    @Bind(R.id.rlAddress)
    RelativeLayout      rlAddress;
    @Bind(R.id.txtCategory)
    TextView            txtCategory;
    @Bind(R.id.rlCategory)
    RelativeLayout      rlCategory;
    @Bind(R.id.etContent)
    EditText            etContent;
    @Bind(R.id.rlContent)
    RelativeLayout      rlContent;
    @Bind(R.id.txtPhone)
    EditText            txtPhone;
    @Bind(R.id.btnPublish)
    Button              btnPublish;
    @Bind(R.id.gridPhoto)
    DemandGridView      gridPhoto;
    @Bind(R.id.relativeLayout3)
    RelativeLayout      relativeLayout3;
    @Bind(R.id.vLoginInfoDivider1)
    View                vLoginInfoDivider1;
    @Bind(R.id.textView1)
    TextView            textView1;
    @Bind(R.id.rlDemandName)
    RelativeLayout      rlDemandName;
    @Bind(R.id.vLoginInfoDivider2)
    View                vLoginInfoDivider2;
    @Bind(R.id.textView3)
    TextView            textView3;
    @Bind(R.id.imageView14)
    ImageView           imageView14;
    @Bind(R.id.rlDemandEndTime)
    RelativeLayout      rlDemandEndTime;
    @Bind(R.id.vLoginInfoDivider3)
    View                vLoginInfoDivider3;
    @Bind(R.id.textView5)
    TextView            textView5;
    @Bind(R.id.imageView15)
    ImageView           imageView15;
    @Bind(R.id.rlDemandAddress)
    RelativeLayout      rlDemandAddress;
    @Bind(R.id.vLoginInfoDivider4)
    View                vLoginInfoDivider4;
    @Bind(R.id.textView7)
    TextView            textView7;
    @Bind(R.id.imageView11)
    ImageView           imageView11;
    @Bind(R.id.rlDemandCategory)
    RelativeLayout      rlDemandCategory;
    @Bind(R.id.vLoginInfoDivider8)
    View                vLoginInfoDivider8;
    @Bind(R.id.textVieew8)
    TextView            textVieew8;
    @Bind(R.id.rlDemandContent)
    RelativeLayout      rlDemandContent;
    @Bind(R.id.vLoginInfoDivider9)
    View                vLoginInfoDivider9;
    @Bind(R.id.textView10)
    TextView            textView10;
    @Bind(R.id.rlDemandPhoto)
    RelativeLayout      rlDemandPhoto;
    @Bind(R.id.vLoginInfoDivider)
    View                vLoginInfoDivider;
    @Bind(R.id.textView21)
    TextView            textView21;
    @Bind(R.id.rlDemandPhone)
    RelativeLayout      rlDemandPhone;
    @Bind(R.id.vDemandPhoneSpace)
    View                vDemandPhoneSpace;
    @Bind(R.id.textView4)
    TextView            textView4;
    @Bind(R.id.scrollView)
    ScrollView          scrollView;
    @Bind(R.id.partId)
    TextView            partId;

    /**
     * The date, category and city dialogs are created once in initWidget and reused for every
     * click on their rows.
     */
    private DateDialog             dateDialog;
    private ListRadioDialog        categoryDialog;
    private SelectCityDialog       cityDialog;
    /**
     * The request being built. initData may preset province and city, the dialogs set the address
     * and end time, and submitData copies the text fields and ids just before posting.
     */
    private PublishDemandClientEntity publishDemand;
    /**
     * Holds the parsed reply to the demand post; the handler reads its status, and submitImage
     * reads the gid from its results.
     */
    private PublishDemandServiceEntity resultsDemand;
    private List<RequriEntity> demandItems;
    /**
     * Set only when the category dialog confirms, together with txtCategory's text. Because
     * authData requires that text, this field is set whenever submitData reads it.
     */
    RequriEntity               selectedDemand;
    private PublishDemandAdapter         demandAdapter;//适配器

    // statistical entry 统计录入
    private int statisticalCount = 0;

    /**
     * The photo grid's data: photo entries followed by one entry flagged as the add cell, which
     * always stays last. So demands.size() - 1 is the number of photos; for example, a size of 4
     * means 3 photos.
     */
    private List<PublishDemandEntity> demands;

    /**
     * Sets the layout before calling the base method, so the base class, and the binder it relies
     * on, find the views already in place.
     */
    @Override
    public void setRootView() {
        setContentView(R.layout.ui_buyer_publish_demand);
        super.setRootView();
    }

    /**
     * Counts the 1100 messages received for the current image upload; it is reset to 0 before
     * submitImage starts.
     */
    private int submitImageCount = 0;

    /**
     * Created on the activity's thread, so the HTTP callbacks post results here and all button and
     * finish() calls run on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1000:// submit demand
                    // Only this status string from the demand reply leads on to finishing or
                    // uploading images; any other status simply re-enables the button so the user
                    // can try again.
                    if (TextUtils.equals(resultsDemand.getStatus(),
                            "2300061")) {
                        // A size of 1 means only the add cell exists, so there are no photos to
                        // send and the screen closes at once.
                        if (demands.size() == 1) {// none image
                            btnPublish.setEnabled(true);
                            btnPublish.setText("确认提交");
                            showMessage(resultsDemand.getMessage());
                            finish();
                        } else {
                            // Reset before uploading so that counts from an earlier attempt cannot
                            // reach the finish threshold early.
                            submitImageCount = 0;
                            // submit image
                            submitImage();
                        }
                    } else {
                        btnPublish.setEnabled(true);
                        btnPublish.setText("发布");
                    }
                    break;
                case 1100:// submit image
                    submitImageCount++;

                    // 当前大小等于提交的图片大小
                    if (submitImageCount == demands.size() - 1) {
                        btnPublish.setEnabled(true);
                        btnPublish.setText("发布");
                        showMessage("发布成功");
                        finish();
                    }
                    break;
            }
        }
    };

    /**
     * Creates the dialogs, sets up the click and text listeners, and seeds the photo grid with its
     * add cell. It must run before any click, because those handlers use these objects directly.
     */
    @Override
    public void initWidget() {
        super.initWidget();

        // The title
        setTitle("发布需求");
        setTitlePosition(TitlePosition.Center);

        // Dialog
        dateDialog = new DateDialog(this);
        cityDialog = new SelectCityDialog(this);
        // Loads the category choices from the local database; the category dialog lists exactly
        // these entries.
        demandItems = db.findAll(RequriEntity.class);
        categoryDialog = new ListRadioDialog(this);
        categoryDialog.setItems(demandItems);
        // addText Watcher
        rlEndTime.setOnClickListener(this);
        rlAddress.setOnClickListener(this);
        rlCategory.setOnClickListener(this);
        // All six fields share this watcher, so any edit, including text set by the dialogs,
        // triggers statisticalEntry.
        etxtDemandName.addTextChangedListener(this);
        tvEndTime.addTextChangedListener(this);
        txtAddress.addTextChangedListener(this);
        txtCategory.addTextChangedListener(this);
        etContent.addTextChangedListener(this);
        txtPhone.addTextChangedListener(this);

        // currTime
        dateDialog = new DateDialog(this);
        // The date dialog gets its own listener that writes only the chosen date into tvEndTime;
        // the city and category dialogs report to this activity's onClick instead.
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

        //初始化照片适配器数据源
        demands = new ArrayList<>();
        // The first entry is the add cell. Photos are later inserted in front of it, which keeps
        // it at the end of the grid.
        PublishDemandEntity item = new PublishDemandEntity();
        item.setIsAddFunction(true);
        demands.add(item);

        demandAdapter = new PublishDemandAdapter(this, demands);
        // A fully transparent selector, so grid cells show no highlight when tapped.
        gridPhoto.setSelector(new ColorDrawable(0));
        gridPhoto.setAdapter(demandAdapter);// 设置适配器接口
        gridPhoto.setOnItemClickListener(this);
        // 提交按钮
        btnPublish.setOnClickListener(this);

    }

    /**
     * Starts a new request and, if a location fix is available, presets province and city so that
     * the city dialog opens on them. txtAddress stays empty until the user confirms a city.
     */
    @Override
    public void initData() {
        super.initData();
        publishDemand = new PublishDemandClientEntity();

        // default online city and province
        if (app.getLocationService().isLocation()) {
            publishDemand.setProvince(app.getLocationService().getProvince());
            publishDemand.setCity(app.getLocationService().getCity());
        }
    }

    /**
     * Handles taps on the three selection rows and the publish button, then passes every click on
     * to the base class.
     */
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.rlEndTime:// end time
                dateDialog.show();
                break;
            case R.id.rlAddress:// address
                cityDialog.setCurrentProvince(publishDemand.getProvince());
                cityDialog.setCurrentCity(publishDemand.getCity());
                cityDialog.show();
                break;
            case R.id.rlCategory:// category
                categoryDialog.show();
                break;
            case R.id.btnPublish:// 提交数据
                // Because of &&, authData runs only after check passes; if either returns false,
                // nothing is sent and the button stays enabled.
                if (this.check() && authData()) {
                    submitData();
                }

                break;
        }

        super.widgetClick(v);
    }

    /**
     * 验证数据的有效性
     */
    private boolean authData() {
        // Checks every required field, without stopping at the first gap, so all empty fields are
        // flagged together. Each field's error is cleared first and then set to an empty string if
        // the field is empty. The phone field is not checked.
        int count = 0;

        // 输入标签
        etxtDemandName.setError(null);
        if (TextUtils.isEmpty(etxtDemandName.getText().toString())) {
            etxtDemandName.setError("");
            count++;
        }

        // 截止时间
        tvEndTime.setError(null);
        if (TextUtils.isEmpty(tvEndTime.getText())) {
            tvEndTime.setError("");
            count++;
        }

        // 地址
        txtAddress.setError(null);
        if (TextUtils.isEmpty(txtAddress.getText())) {
            txtAddress.setError("");
            count++;
        }

        // 类别
        txtCategory.setError(null);
        if (TextUtils.isEmpty(txtCategory.getText())) {
            txtCategory.setError("");
            count++;
        }

        // 内容
        etContent.setError(null);
        if (TextUtils.isEmpty(etContent.getText())) {
            etContent.setError("");
            count++;
        }

        // Returns true only when no field was counted as empty.
        return count > 0 ? false : true;
    }


    /**
     * 检查输入是否合格
     */
    public boolean check() {
        // Checks only the demand name, but shows a message for it, unlike the silent error marks
        // set by authData.
        if (TextUtils.isEmpty(etxtDemandName.getText().toString())) {
            showMessage("请输入需求标题");
            return false;
        }

        return true;
    }

    /**
     * 提交数据
     */
    private boolean submitData() {
        // The button is disabled until a reply arrives, so repeated taps cannot post the same
        // demand twice; every failure path below re-enables it.
        btnPublish.setEnabled(false);
        btnPublish.setText("需求发布中...");

        // The demand name
        String name = etxtDemandName.getText().toString();
        // end time
        String endTime = tvEndTime.getText().toString();
        // content
        String content = etContent.getText().toString();
        // 联系方式
        String phone = txtPhone.getText().toString();

        publishDemand.setName(name);
        publishDemand.setEndtime(endTime);
        publishDemand.setContent(content);
        publishDemand.setPhone(phone);
        publishDemand.setId(app.getMyFlag().getUserId());
        // The category id comes from selectedDemand, which onClick sets along with the category
        // text that authData requires.
        publishDemand.setCid(selectedDemand.getRId());

        HttpConfig httpConfig = new HttpConfig();
        // A cache time of zero is set for this request.
        httpConfig.cacheTime = 0;

        BxHttp bxHttp = new BxHttp(httpConfig);
        bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", publishDemand.getHttpParams(),
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        showMessage("无法连接服务器");
                        btnPublish.setEnabled(true);
                        btnPublish.setText("发布");
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // A null body sends no message to the handler, so the button stays
                        // disabled with its in-progress text.
                        if (t != null) {
                            // 返回结果对象
                            resultsDemand = Parser.getSingleton()
                                    .getParserServiceEntity(PublishDemandServiceEntity.class,
                                            t);
                            handler.sendEmptyMessage(1000);
                            showMessage(resultsDemand.getMessage());


                        }
                    }
                });
        return true;
    }

    /**
     * @Summary submit image
     */
    private boolean submitImage() {
        // Posts one request per photo using the demand id from the reply. The uploads run in
        // parallel, and the handler counts their completions.
        int gid = resultsDemand.getResults().getGid();
        // Stops before the last index so that the add cell is never uploaded.
        for (int i = 0; i < demands.size() - 1; i++) {

            HttpConfig httpConfig = new HttpConfig();
            httpConfig.cacheTime = 0;

            BxHttp bxHttp = new BxHttp(httpConfig);

            DemandUploadImageClientEntity duice = new DemandUploadImageClientEntity();
            duice.setGid(gid);
            duice.setUid(app.getMyFlag().getUserId());

            HttpParams params = duice.getHttpParams();

            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            PublishDemandEntity pde = demands.get(i);
            Bitmap image = yjmUtility.BitmapScale(pde.getPhotoimg());
            // If a photo cannot be rescaled, it is still counted as done, so the handler's count
            // can still reach the photo total.
            if (image == null) {
                handler.sendEmptyMessage(1100);
                continue;
            }
            // PNG is lossless, so the quality value of 70 has no effect on the output.
            image.compress(Bitmap.CompressFormat.PNG, 70, bos);
            params.put("image", bos.toByteArray());

            // The bytes are already copied into the params, so the bitmap's memory is released
            // right away.
            image.recycle();

            bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", params, new HttpCallBack() {

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    showMessage("无法连接服务器");
                    btnPublish.setEnabled(true);
                    btnPublish.setText("发布");
                }

                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    if (t != null) {
                        DemandUploadImageServiceEntity duise = Parser.getSingleton()
                                .getParserServiceEntity(DemandUploadImageServiceEntity.class, t);
                        // Only a reply with this status counts toward completion; any other status
                        // leaves the count short, and the screen stays open.
                        if (TextUtils.equals(duise.getStatus(), "2300064")) {
                            handler.sendEmptyMessage(1100);
                        }
                        
                    }
                }
            });
        }

        return true;
    }

    /**
     * statistical entry form
     */
    private void statisticalEntry() {
        // Recomputes the progress from scratch on each call: 16 points for each of the five main
        // fields and 10 each for having a photo and a phone, for a maximum of 100. For example, a
        // name, content and phone give 16 + 16 + 10 = 42.
        statisticalCount = 0;

        if (!TextUtils.isEmpty(etxtDemandName.getText().toString())) {
            statisticalCount += 16;
        }

        // date
        if (!TextUtils.isEmpty(tvEndTime.getText())) {
            statisticalCount += 16;
        }

        // address
        if (!TextUtils.isEmpty(txtAddress.getText())) {
            statisticalCount += 16;
        }

        // category
        if (!TextUtils.isEmpty(txtCategory.getText())) {
            statisticalCount += 16;
        }

        // content
        if (!TextUtils.isEmpty(etContent.getText())) {
            statisticalCount += 16;
        }

        // image
        if (demands.size() > 1) {
            statisticalCount += 10;
        }

        // phone
        if (!TextUtils.isEmpty(txtPhone.getText())) {
            statisticalCount += 10;
        }

        // Moves the circular control to the new total.
        picker.setValue(statisticalCount);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1000 matches the photo picker started in onItemClick; only result code 1
        // with a non-empty image path adds a photo.
        if (requestCode == 1000) {
            switch (resultCode) {

                case 1:
                    if (data != null) {
                        String imagePath = data.getStringExtra("imgPath");
                        if (!TextUtils.isEmpty(imagePath)) {
                            PublishDemandEntity item = new PublishDemandEntity();
                            item.setPhotoimg(imagePath);
                            item.setBitmap(yjmUtility.BitmapScale(imagePath));
                            // Inserting at size - 1 places the photo just before the add cell. For
                            // example, [add] becomes [photo, add].
                            demands.add(demands.size() - 1, item);
                            demandAdapter.notifyDataSetChanged();

                            // Called directly because adding a photo changes no text field, so the
                            // watcher would not fire.
                            this.statisticalEntry();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(IDialog dialog) {

        // The dialog that fired is identified by reference and its choice is copied into both the
        // request and the matching field; setting the text also triggers statisticalEntry.
        if (dialog == cityDialog) {
            publishDemand.setProvince(cityDialog.getCurrentProvince());
            publishDemand.setCity(cityDialog.getCurrentCity());
            // 设置
            txtAddress.setText(publishDemand.getCity());
        } else if (dialog == dateDialog) {
            publishDemand.setEndtime(dateDialog.getDateString());
            tvEndTime.setText(publishDemand.getEndtime());
        } else if (dialog == categoryDialog) {
            // The category and its label are stored together, which keeps selectedDemand set
            // whenever txtCategory has text.
            selectedDemand = (RequriEntity) categoryDialog.getSelectedItem();
            txtCategory.setText(categoryDialog.getSelectedItem().getName());
        }
    }

    @Override
    public void onCancleClick(IDialog dialog) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every keystroke or programmatic text change updates the progress control.
        this.statisticalEntry();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping a photo cell does nothing; only the add cell reacts.
        PublishDemandEntity pde = demands.get(position);
        // the last item is the "add" cell, so up to 5 photos plus it
        if (pde.isAddFunction() && demands.size() < 6) {
            // 打开选择照片页面
            Intent intent = new Intent(this, UiSelectPhotoActivity.class);
            // The result comes back in onActivityResult with request code 1000.
            startActivityForResult(intent, 1000);
        } else if (pde.isAddFunction()) {
            showMessage("最多只能添加5张图片");
        }

    }
}
