/*
 * A multi-select dialog that lays out ICheckItem entries as checkboxes, three per row. show()
 * builds rows with getItemView until every item is placed, and collects the checkboxes in cbItems.
 * onClick keeps the "不限" option exclusive of all the others. dialogOk copies each checkbox state
 * back into its item and rebuilds selectedItems. The index field is a cursor shared by show and
 * getItemView, and dialogOk reuses it as its own loop counter.
 */
package com.bx.yjm.common.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.bx.yjm.R;
import com.bx.yjm.common.entity.ICheckItem;

import java.util.ArrayList;
import java.util.List;

public class ListCheckedDialog extends BaseDialog {
    /**
     * Holds only checkboxes bound to an item, in item order; hidden filler boxes are never added,
     * so there is one entry per item.
     */
    private List<CheckBox> cbItems;
    protected List<ICheckItem> items;
    protected List<ICheckItem> selectedItems;
    protected LayoutInflater mInflater;
    /**
     * Cursor into items; each getItemView call advances it by up to three.
     */
    protected int index;

    public ListCheckedDialog(Context context) {
        super(context);
        layoutRid = R.layout.ui_checked_item_dialog;
        mInflater = LayoutInflater.from(this.context);
        items = new ArrayList<ICheckItem>();
        // null means no selection list yet; getSelectedItems and dialogOk create the list when
        // needed.
        selectedItems = null;
        cbItems = new ArrayList<CheckBox>();
    }


    @Override
    public void show() {
        super.show();
        if (dialog != null) {
            // Clearing cbItems makes a re-shown dialog track only the boxes it inflates now.
            cbItems.clear();
            LinearLayout llCheckedItems
                    = (LinearLayout) dialog.getWindow().findViewById(R.id.llCheckedItems);
            index = 0;
            // Each call uses up one to three items, so the loop ends; for example, 7 items give
            // rows of 3, 3 and 1, and the last row hides two boxes.
            while (index < items.size()) {
                llCheckedItems.addView(getItemView());
            }

        }
    }

    protected View getItemView() {
        View view = mInflater.inflate(R.layout.ui_checked_item, null);

        CheckBox cbItem1 = (CheckBox) view.findViewById(R.id.cbItem1);
        // name carries over from the previous slot, so a hidden slot gets the last real item's
        // text; since the slot is invisible, this text never shows.
        String name = "";
        if (index < items.size()) {
            ICheckItem base = items.get(index++);
            name = base.getName();
            cbItem1.setText(name);
            cbItem1.setChecked(base.getChecked());
            cbItem1.setTag(base);
            cbItem1.setOnClickListener(this);
            cbItems.add(cbItem1);
        }

        CheckBox cbItem2 = (CheckBox) view.findViewById(R.id.cbItem2);
        if (index < items.size()) {
            ICheckItem base = items.get(index++);
            name = base.getName();
            cbItem2.setText(name);
            cbItem2.setChecked(base.getChecked());
            cbItem2.setTag(base);
            cbItem2.setOnClickListener(this);
            cbItems.add(cbItem2);
        } else {
            cbItem2.setText(name);
            // INVISIBLE, unlike GONE, keeps the slot's space in the row.
            cbItem2.setVisibility(View.INVISIBLE);
        }

        CheckBox cbItem3 = (CheckBox) view.findViewById(R.id.cbItem3);
        if (index < items.size()) {
            ICheckItem base = items.get(index++);
            name = base.getName();
            cbItem3.setText(name);
            cbItem3.setChecked(base.getChecked());
            cbItem3.setTag(base);
            cbItem3.setOnClickListener(this);
            cbItems.add(cbItem3);
        } else {
            cbItem3.setText(name);
            cbItem3.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    public void onClick(View view) {
        if (view instanceof CheckBox) {
            CheckBox item = (CheckBox) view;
            if (item != null && item.getTag() instanceof ICheckItem) {
                ICheckItem ve = (ICheckItem) view.getTag();
                // Clicking "不限" unchecks every other box, and clicking any other box unchecks
                // "不限", so the two kinds are never checked together.
                if (TextUtils.equals(ve.getName(), "不限")) {
                    int count = cbItems.size();
                    for (int i = 0; i < count; i++) {
                        CheckBox citem = cbItems.get(i);
                        if (citem != item) {
                            citem.setChecked(false);
                        }
                    }
                } else {
                    int count = cbItems.size();
                    for (int i = 0; i < count; i++) {
                        CheckBox citem = cbItems.get(i);
                        // The match is on the checkbox text, which getItemView set from the item's
                        // name.
                        if (TextUtils.equals(citem.getText(), "不限")) {
                            citem.setChecked(false);
                        }
                    }
                }
            }
        }

        // The click is passed on to BaseDialog only after the boxes have been adjusted.
        super.onClick(view);
    }

    @Override
    protected void dialogOk() {
        // Writes each box's checked state back into its item and lists the checked items in
        // display order; toggling a box changes the items only when this runs.
        index = 0;
        if (selectedItems == null) {
            selectedItems = new ArrayList<ICheckItem>();
        }
        selectedItems.clear();
        while (index < cbItems.size()) {
            CheckBox cbox = cbItems.get(index++);
            if (cbox != null && cbox.getTag() instanceof ICheckItem) {
                ICheckItem item = (ICheckItem) cbox.getTag();
                item.setChecked(cbox.isChecked());
                if (cbox.isChecked()) {
                    selectedItems.add(item);
                }
            }
        }

    }

    /**
     * Never returns null; before dialogOk has run, the result is an empty list.
     */
    public List<ICheckItem> getSelectedItems() {
        if (selectedItems == null) {
            selectedItems = new ArrayList<ICheckItem>();
        }
        return selectedItems;
    }

    /**
     * Each item is checked when its name equals any name in val, and unchecked otherwise; for
     * example, items A, B, C with val [B] leave only B checked. An empty val unchecks every item.
     * selectedItems is reset to null until dialogOk rebuilds it.
     */
    public void setSelectedItems(final List<ICheckItem> val) {
        selectedItems = null;
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setChecked(false);
                for (int s = 0; s < val.size(); s++) {
                    if (TextUtils.equals(items.get(i).getName(), val.get(s).getName())) {
                        items.get(i).setChecked(true);
                        break;
                    } else {
                        items.get(i).setChecked(false);
                    }
                }
            }
        }
    }

    public List<ICheckItem> getItems() {
        return items;
    }

    /**
     * Replaces the list by reference; call this before show, because show reads items to build the
     * rows.
     */
    public void setItems(List<ICheckItem> items) {
        this.items = items;
    }
}
