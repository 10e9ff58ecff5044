/*
 * Shows one message's content and time, taking the message and the screen title from the launching
 * intent.
 */
package com.bx.yjm.common.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.yjm.R;
import com.bx.yjm.common.entity.message.MessageItemEntity;

public class UiMessageInfoActivity extends UiHeadBaseActivity {

    private MessageItemEntity item;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_common_message_info);
        super.setRootView();
    }

    @Override
    public void widgetClick(View v) {

        super.widgetClick(v);
    }

    @Override
    public void initWidget() {
        super.initWidget();

    }

    @Override
    public void initData() {
        item = (MessageItemEntity) getIntent().getSerializableExtra("info");
        // Without the "info" extra, item would be null; an empty entity stands in so the getter
        // calls below still have an object.
        if (item ==null){
            item = new MessageItemEntity();
        }


        // The title comes from the intent's "title" extra and may be null when the caller omits
        // it.
        String title = getIntent().getStringExtra("title");
        setTitle(title);

        setTitlePosition(TitlePosition.Center);
        tvMessageContent.setText(item.getMessage());
        tvMessageTime.setText(item.getMsgtime());
        super.initData();
    }

    @Bind(R.id.textView50)
    TextView textView50;
    @Bind(R.id.tvMessageTime)
    TextView tvMessageTime;
    @Bind(R.id.tvMessageContent)
    TextView tvMessageContent;
}
