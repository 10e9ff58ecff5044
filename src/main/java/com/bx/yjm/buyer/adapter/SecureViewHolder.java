/*
 * Holds one secure-item row's four text views and keeps them in step with the bound
 * SecureListItemEntity. setDataEntity moves the change listener from the old entity to the new one
 * and draws every field. After that, OnAttributChangeed redraws only the view that matches the
 * changed property name.
 */
package com.bx.yjm.buyer.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bx.frame.parser.OnAttributeChangeListener;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.personal.infomanage.SecureListItemEntity;

class SecureViewHolder implements OnAttributeChangeListener {

    public SecureViewHolder(View convertView) {
        tvSecureUserName = (TextView) convertView.findViewById(R.id.tvSecureUserName);
        tvSecurePhone = (TextView) convertView.findViewById(R.id.tvSecurePhone);
        tvSecureInfo = (TextView) convertView.findViewById(R.id.tvSecureInfo);
        tvSecureDefault = (TextView) convertView.findViewById(R.id.tvSecureDefault);
    }

    public void setDataEntity(SecureListItemEntity item) {
        // Returns early only when both the new and the current entity are null.
        if (item == null && this.item == item)
            return;

        // The listener is detached from the previous entity first. Otherwise a recycled holder
        // would keep reacting to changes on entities it no longer shows.
        if (this.item != null) {
            this.item.removeAttributeChangeListener(this);
        }

        this.item = item;
        this.item.addAttributeChangeListener(this);

        BindingDataToView();
    }

    public SecureListItemEntity getDataEntity() {
        return item;
    }

    public void BindingDataToView() {
        tvSecureUserName.setText(item.getUsername());
        tvSecurePhone.setText(item.getPhone());
        tvSecureInfo.setText(item.getIdCard());

        // Only isDefault == 1 shows the marker. Any other value hides it with GONE, so it takes no
        // space in the row.
        if (item.getIsDefault() == 1) {
            tvSecureDefault.setVisibility(View.VISIBLE);
        } else {
            tvSecureDefault.setVisibility(View.GONE);
        }
    }

    @Override
    public void OnAttributChangeed(String propertyName, Object orignObject, Object newObject) {
        // Property names are matched exactly: "username", "phone", "idcard" and "isdefault". Any
        // other name changes nothing. Values are re-read from item rather than taken from
        // newObject.
        if (TextUtils.equals("username", propertyName)) {
            tvSecureUserName.setText(item.getUsername());
        }

        if (TextUtils.equals("phone", propertyName)) {
            tvSecurePhone.setText(item.getPhone());
        }

        if (TextUtils.equals("idcard", propertyName)) {
            tvSecureInfo.setText(item.getIdCard());
        }

        if (TextUtils.equals("isdefault", propertyName)) {
            if (item.getIsDefault() == 1) {
                tvSecureDefault.setVisibility(View.VISIBLE);
            } else {
                tvSecureDefault.setVisibility(View.GONE);
            }
        }
    }

    private SecureListItemEntity item;
    private TextView tvSecureUserName;
    private TextView tvSecurePhone;
    private TextView tvSecureInfo;
    private TextView tvSecureDefault;
}
