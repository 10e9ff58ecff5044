/*
 * Keeps one invoice row's three text views in step with an invoice entity. setDataEntity moves
 * this holder's attribute-change listener from the previous entity to the new one and binds at
 * once. After that, the callback redraws only the view tied to the field that changed. Because a
 * recycled row moves between entities, removing the old listener stops the old entity's changes
 * from redrawing a row that now shows a different entity.
 */
package com.bx.yjm.buyer.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bx.frame.parser.OnAttributeChangeListener;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.personal.infomanage.InvoiceListItemEntity;

/**
 * 发票InvoiceItemAdapter适配器的item视图
 */
class InvoiceViewHolder implements OnAttributeChangeListener {
    private TextView tvInvoiceName;
    private TextView tvInvoiceInfo;
    private TextView tvInvoiceDefault;

    private InvoiceListItemEntity item;

    public InvoiceViewHolder(View view) {
        super();
        tvInvoiceName = (TextView) view.findViewById(R.id.tvInvoiceName);
        tvInvoiceInfo = (TextView) view.findViewById(R.id.tvInvoiceInfo);
        tvInvoiceDefault = (TextView) view.findViewById(R.id.tvInvoiceDefault);
    }

    public void setDataEntity(InvoiceListItemEntity entity)
    {
        //实体不存在或该实体已设置
        if (entity == null || this.item == entity)
            return;

        //移除原有监听器
        if (this.item != null)
            this.item.removeAttributeChangeListener(this);

        this.item = entity;
        this.item.addAttributeChangeListener(this);

        this.BindingDataToView();
    }

    public InvoiceListItemEntity getDataEntity()
    {
        return this.item;
    }

    /**
     * An entity must have been set first, since item is read without a null check.
     */
    public void BindingDataToView()
    {
        //绑定数据到UI
        String str = "普通发票";
        // Only type 1 shows the VAT invoice label; any other value shows the ordinary invoice
        // label.
        if (this.item.getInvoiceType() == 1)
            str = "增值税发票";
        tvInvoiceName.setText(str);
        tvInvoiceInfo.setText(this.item.getInvoiceName());
        // GONE rather than INVISIBLE, so a non-default invoice leaves no blank space where the
        // marker would be.
        if (this.item.getIsDefault() == 1)
            tvInvoiceDefault.setVisibility(View.VISIBLE);
        else
            tvInvoiceDefault.setVisibility(View.GONE);
    }

    @Override
    public void OnAttributChangeed(String field, Object oldValue, Object newValue) {
        //动态改变视图状态
        if (TextUtils.equals("invoicetype", field))
        {
            String str = "普通发票";
            if (this.item.getInvoiceType() == 1)
                str = "增值税发票";
            tvInvoiceName.setText(str);
        }
        if (TextUtils.equals("invoicename", field))
        {
            tvInvoiceInfo.setText(this.item.getInvoiceName());
        }
        if (TextUtils.equals("isdefault", field))
        {
            if (this.item.getIsDefault() == 1)
                tvInvoiceDefault.setVisibility(View.VISIBLE);
            else
                tvInvoiceDefault.setVisibility(View.GONE);
        }
    }
}
