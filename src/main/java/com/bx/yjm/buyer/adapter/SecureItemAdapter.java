/*
 * Lists SecureListItemEntity entries, showing username, phone, ID card and a default marker,
 * through a SecureViewHolder created once per inflated row and kept in the row's tag. The adapter
 * makes edits to its list in place: add, insert, remove and clear each change the list and then
 * call notifyDataSetChanged. Each of them ignores null, duplicate or out-of-range input. Each bind
 * hands the holder the current entity, so later field changes on that entity also redraw the row
 * through the holder's listener.
 */
package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.personal.infomanage.SecureListItemEntity;

import java.text.DecimalFormat;
import java.util.List;

public class SecureItemAdapter extends BaseAdapter {

    private Context context;
    private List<SecureListItemEntity> items;

    private LayoutInflater mInflater;
    private DecimalFormat numFormat = null;

    public SecureItemAdapter(Context context, List<SecureListItemEntity> items) {
        this.context = context;
        this.items = items;
        mInflater = LayoutInflater.from(context);
        numFormat = new DecimalFormat("######0.00");
        if (this.items != null && this.items.size() > 0) {
            for (int i = 0; i < this.items.size(); i++) {
                SecureListItemEntity wi = this.items.get(i);
            }
        }
    }

    /**
     * A null argument is ignored and the current list stays. Otherwise the given list replaces it
     * by reference.
     */
    public void setSecureListItemEntitys(List<SecureListItemEntity> items) {
        if (items == null)
            return;

        this.items = items;
        notifyDataSetChanged();
    }

    public List<SecureListItemEntity> getSecureListItemEntitys() {
        return this.items;
    }

    /**
     * A bounds-checked counterpart of getItem that returns null instead of throwing. For example,
     * index 3 on a three-item list gives null.
     */
    public SecureListItemEntity getItemEntity(int pointion) {
        if (this.items == null || this.items.size() == 0 || pointion < 0 || pointion >= items.size())
            return null;
        return this.items.get(pointion);
    }

    /**
     * Duplicates are judged by contains, so by the entity's equals, and a repeat is skipped
     * without notice. This assumes items is non-null.
     */
    public void addItem(SecureListItemEntity item) {
        if (item == null || items.contains(item))
            return;
        items.add(item);
        notifyDataSetChanged();
    }

    public void addItem(int position, SecureListItemEntity item) {
        if (item == null || items.contains(item))
            return;

        // Insert positions are limited to the existing indices 0..size-1. With two items, position
        // 2 is rejected, so appending goes through addItem(item).
        if (position < 0 || position >= items.size())
            return;

        items.add(position, item);
        notifyDataSetChanged();
    }

    public void removeItem(SecureListItemEntity item) {
        if (item == null)
            return;

        if (!items.contains(item))
            return;

        items.remove(item);
        notifyDataSetChanged();
    }

    /**
     * An out-of-range position is ignored rather than throwing.
     */
    public void removeItem(int position) {
        if (position < 0 || position >= items.size())
            return;

        items.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        if (items == null || items.size() == 0)
            return;
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        return items == null ? null : items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SecureListItemEntity item = items.get(i);

        // The holder is cached in the view's tag, so the findViewById lookups run only when a row
        // is first inflated.
        SecureViewHolder secureViewHolder = null;
        if (view == null) {
            view = View.inflate(context, R.layout.ui_buyer_user_secure_item, null);
            secureViewHolder = new SecureViewHolder(view);
            view.setTag(secureViewHolder);
        } else {
            secureViewHolder = (SecureViewHolder) view.getTag();
        }

        if (secureViewHolder == null)
            return view;

        // A null entry leaves the row showing whatever it was last bound to.
        if (item == null)
            return view;

        secureViewHolder.setDataEntity(item);
        secureViewHolder.BindingDataToView();

        return view;
    }
}
