/*
 * Shows a list of named items as rows of radio buttons, three per row, and records which item the
 * user taps. The caller supplies the items and, optionally, a starting selection. When the dialog
 * is shown, it builds the rows and checks the button whose name matches the current selection. A
 * tap checks that button and unchecks all others. It then closes the dialog, stores the tapped
 * item in the selection and notifies the listener, which can read it back through getSelectedItem.
 */
package com.bx.yjm.common.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.bx.yjm.R;
import com.bx.yjm.common.entity.IRadioItem;

import java.util.ArrayList;
import java.util.List;

public class ListRadioDialog extends BaseDialog{
	protected LayoutInflater mInflater;
	protected List<? extends IRadioItem> items;
	protected IRadioItem selectedItem;
	/**
	 * Shared cursor into items: show resets it and getItemView advances it, and dialogOk reuses it
	 * as its own loop counter.
	 */
	protected int index;
	/**
	 * Buttons that currently hold an item, in display order; hidden filler buttons are never
	 * added, so onClick and dialogOk only see real choices.
	 */
	private List<RadioButton> cbItems;
	public ListRadioDialog(Context context) {
		super(context);
		layoutRid = R.layout.ui_radio_item_dialog;
		mInflater = LayoutInflater.from(this.context);
		items = new ArrayList<IRadioItem>();
		selectedItem = null;
		cbItems = new ArrayList<RadioButton>();
	}
	
	@Override
	public void show() {
		super.show();
		if(dialog != null){
			// Only the button list is reset here; rows are appended to the container on every
			// call.
			cbItems.clear();
			LinearLayout container = (LinearLayout)dialog.getWindow().findViewById(R.id.llRadioItems);
			// There is no increment because each getItemView call consumes one to three items; for
			// 7 items the rows hold 3, 3 and 1.
			for(index=0; index<items.size(); ){
				container.addView(getItemView());
			}
		}
	}
	
	// Builds one row of up to three radio buttons, advancing index for each item used
	protected View getItemView(){
		View view = mInflater.inflate(R.layout.ui_radio_item, null);
		RadioButton rbItem1 = (RadioButton)view.findViewById(R.id.rbItem1);
		// Filler buttons in a short row take the last shown name as their text, so a row holding
		// only item 7 shows its name on all three buttons, with the second and third hidden.
		String name = "";
		if(index<items.size()){
			IRadioItem ri = items.get(index++);
			// Matching is by name rather than identity, so every item that shares the selected
			// name starts checked.
			if(selectedItem != null && TextUtils.equals(ri.getName(), selectedItem.getName())){
				rbItem1.setChecked(true);
			}else {
				rbItem1.setChecked(false);
			}
			name = ri.getName();
			rbItem1.setText(name);
			rbItem1.setTag(ri);
			rbItem1.setOnClickListener(this);
			cbItems.add(rbItem1);
		}
		RadioButton rbItem2 = (RadioButton)view.findViewById(R.id.rbItem2);
		if(index<items.size()){
			IRadioItem ri = items.get(index++);
			if(selectedItem != null && TextUtils.equals(ri.getName(), selectedItem.getName())){
				rbItem2.setChecked(true);
			}else {
				rbItem2.setChecked(false);
			}
			name = ri.getName();
			rbItem2.setText(name);
			rbItem2.setTag(ri);
			rbItem2.setOnClickListener(this);
			cbItems.add(rbItem2);
		}else {
			rbItem2.setText(name);
			// INVISIBLE rather than GONE keeps the empty slot's space, so a partial row stays
			// aligned with the full rows.
			rbItem2.setVisibility(View.INVISIBLE);
		}
		RadioButton rbItem3 = (RadioButton)view.findViewById(R.id.rbItem3);
		if(index<items.size()){
			IRadioItem ri = items.get(index++);
			if(selectedItem != null && TextUtils.equals(ri.getName(), selectedItem.getName())){
				rbItem3.setChecked(true);
			}else {
				rbItem3.setChecked(false);
			}
			name = ri.getName();
			rbItem3.setText(name);
			rbItem3.setTag(ri);
			rbItem3.setOnClickListener(this);
			cbItems.add(rbItem3);
		}else {
			rbItem3.setText(name);
			rbItem3.setVisibility(View.INVISIBLE);
		}
		return view;
	}
	
	@Override
	public void onClick(View v) {
		if(v instanceof RadioButton){
			RadioButton rbox = (RadioButton)v;
			// Buttons sit in separate row layouts, so exclusivity across rows is enforced by hand
			// here.
			rbox.setChecked(true);
			for(int i=0; i<cbItems.size(); i++){
				if(cbItems.get(i) != rbox){
					cbItems.get(i).setChecked(false);
				}
			}
		}
		super.onClick(v);
		dialog.dismiss();
		// This runs after the check states are set, so dialogOk sees only the tapped button
		// checked, and it runs before the listener reads getSelectedItem.
		dialogOk();
		// Clearing the reference makes the next show start from a fresh dialog window.
		dialog = null;
		if(listener != null){
			listener.onClick(this);
		}
	}

	@Override
	protected void dialogOk() {
		for(index=0; index<cbItems.size();){
			RadioButton rbox = cbItems.get(index++);
			if(rbox != null && rbox.getTag() instanceof IRadioItem){
				IRadioItem ri = (IRadioItem)rbox.getTag();
				// If no button is checked, the previous selection is kept; otherwise the last
				// checked button in display order wins.
				if(rbox.isChecked()){
					selectedItem = ri;
				}
			}
		}
	}

	public IRadioItem getSelectedItem() {
		return selectedItem;
	}

	public void setSelectedItem(IRadioItem selectedItem) {
		this.selectedItem = selectedItem;
	}
	
	/**
	 * Looks the name up in the current items, so call setItems first; an empty or unmatched name
	 * leaves the existing selection unchanged.
	 */
	public void setSelectedItem(String _selectedItem) {
		if(!TextUtils.isEmpty(_selectedItem)){
			for(int i=0; i<items.size(); i++){
				if(TextUtils.equals(_selectedItem, items.get(i).getName())){
					selectedItem = items.get(i);
					return ;
				}
			}
		}
	}

	public List<? extends IRadioItem> getItems() {
		return items;
	}

	public void setItems(List<? extends IRadioItem> items) {
		this.items = items;
	}
	
	
	
}
