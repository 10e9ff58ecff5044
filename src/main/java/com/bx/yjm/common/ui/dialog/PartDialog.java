/*
 * Pops up a grid-based picker of parts loaded from the local database and writes the chosen part
 * back into two text views supplied by the caller. Records are split by type into two grids, and
 * any other type is left out. Tapping a cell in either grid copies that cell's displayed name into
 * the first view and its displayed id into the second, then closes the dialog.
 */
package com.bx.yjm.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.bx.frame.BxDB;
import com.bx.yjm.R;
import com.bx.yjm.YjmApplication;
import com.bx.yjm.buyer.adapter.ChosePartAdapter;
import com.bx.yjm.common.entity.InitPartEntity;

import java.util.ArrayList;
import java.util.List;

public class PartDialog extends AlertDialog{
	GridView gridView1;
	GridView gridView2;
	TextView textView;
	TextView textView2;
	/**
	 * Kept in its own field because the click handlers and the database lookup need the caller's
	 * context after construction.
	 */
	Context context;
	BxDB db;
	List<InitPartEntity> initPartEntities;
	/**
	 * Type 1 records; these fill the second grid.
	 */
	List<InitPartEntity> initPartMeEntities = new ArrayList<InitPartEntity>();
	/**
	 * Type 2 records; these fill the first grid.
	 */
	List<InitPartEntity> initPartComEntities2 = new ArrayList<InitPartEntity>();
	InitPartEntity initPartEntity;

	public PartDialog(Context context, TextView textView, TextView textView2) {
		super(context);
		this.context = context;
		this.textView = textView;
		this.textView2 = textView2;
		db = YjmApplication.get(context).getDb();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_buyer_part_dialog);
		gridView1 = (GridView) findViewById(R.id.grid1);
		gridView2 = (GridView) findViewById(R.id.grid2);
		// Loaded on every onCreate, and the two lists are only appended to, never cleared.
		initPartEntities = db.findAll(InitPartEntity.class);
		// If the query returns null, neither grid gets an adapter, but the click listeners below
		// are still attached.
		if (initPartEntities != null) {
			for (int i = 0; i < initPartEntities.size(); i++) {
				if (initPartEntities.get(i).getType() == 1) {
					initPartMeEntities.add(initPartEntities.get(i));
				} else if (initPartEntities.get(i).getType() == 2) {
					initPartComEntities2.add(initPartEntities.get(i));
				}
			}
			ChosePartAdapter chosePartAdapter1 = new ChosePartAdapter(
					getContext(), initPartMeEntities);
			ChosePartAdapter chosePartAdapter2 = new ChosePartAdapter(
					getContext(), initPartComEntities2);
			// The adapters are crossed: grid1 shows type 2 parts and grid2 shows type 1 parts.
			gridView1.setAdapter(chosePartAdapter2);
			gridView2.setAdapter(chosePartAdapter1);
		}
		
		gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The values are read from the cell's own views rather than from the list by
				// position, so the result is whatever the adapter rendered into partName and
				// partId.
				TextView partName = (TextView) view.findViewById(R.id.partName);
				TextView partId = (TextView) view.findViewById(R.id.partId);
				textView.setText(partName.getText());
				textView2.setText(""+partId.getText().toString());
				dismiss();
			}
		});

		gridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				TextView partName = (TextView) view.findViewById(R.id.partName);
				TextView partId = (TextView) view.findViewById(R.id.partId);
				textView.setText(partName.getText());
				textView2.setText(""+partId.getText().toString());
				dismiss();
			}
		});

	}

}
