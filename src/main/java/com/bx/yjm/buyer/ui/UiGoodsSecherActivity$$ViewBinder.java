/*
 * Connects each annotated view field of UiGoodsSecherActivity to its view in the layout, and later
 * drops those references. bind looks up each id through the ButterKnife Finder against the given
 * source, casts the view to the field's declared type and stores it on the target. unbind sets the
 * same 38 fields back to null. bind must run after the layout holding these ids is in place,
 * because every lookup is required. After unbind, any access to these fields sees null.
 */
package com.bx.yjm.buyer.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.yjm.R;

/**
 * T is bounded by UiGoodsSecherActivity, so every assignment below compiles against that class's
 * non-private fields. The binder sits in the same com.bx.yjm.buyer.ui package, which is what makes
 * those package-visible fields reachable.
 */
public class UiGoodsSecherActivity$$ViewBinder<T extends UiGoodsSecherActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// view is reused for every lookup, and each pair of lines overwrites it before storing it,
		// so no lookup depends on the one before it.
		View view;
		// findRequiredView throws an error naming the quoted description when the id is absent
		// from source, so a layout without diver2 stops binding here, before any later field is
		// set. diver2 is declared as a plain View, so no castView step follows.
		view = finder.findRequiredView(source, R.id.diver2, "field 'diver2'");
		target.diver2 = view;

		view = finder.findRequiredView(source, R.id.rbtnSecherGoods, "field 'rbtnSecherGoods'");
		// castView converts the found View to the field's declared type, here RadioButton,
		// inferred from the assignment target. A view of an incompatible class under this id makes
		// the cast fail, reported with the same description string.
		target.rbtnSecherGoods = finder.castView(view, R.id.rbtnSecherGoods, "field 'rbtnSecherGoods'");

		view = finder.findRequiredView(source, R.id.rbtnSecherStore, "field 'rbtnSecherStore'");
		target.rbtnSecherStore = finder.castView(view, R.id.rbtnSecherStore, "field 'rbtnSecherStore'");

		view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
		target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");

		view = finder.findRequiredView(source, R.id.diver1, "field 'diver1'");
		// Like diver2, diver1 is declared as View, so the lookup result is stored directly without
		// a cast.
		target.diver1 = view;

		view = finder.findRequiredView(source, R.id.textView19, "field 'textView19'");
		target.textView19 = finder.castView(view, R.id.textView19, "field 'textView19'");

		view = finder.findRequiredView(source, R.id.imageView1, "field 'imageView1'");
		target.imageView1 = finder.castView(view, R.id.imageView1, "field 'imageView1'");

		view = finder.findRequiredView(source, R.id.keyword, "field 'keyword'");
		target.keyword = finder.castView(view, R.id.keyword, "field 'keyword'");

		view = finder.findRequiredView(source, R.id.rlDemandAddress, "field 'rlDemandAddress'");
		target.rlDemandAddress = finder.castView(view, R.id.rlDemandAddress, "field 'rlDemandAddress'");

		view = finder.findRequiredView(source, R.id.txtDemandTimeLable, "field 'txtDemandTimeLable'");
		target.txtDemandTimeLable = finder.castView(view, R.id.txtDemandTimeLable, "field 'txtDemandTimeLable'");

		view = finder.findRequiredView(source, R.id.imageView2, "field 'imageView2'");
		target.imageView2 = finder.castView(view, R.id.imageView2, "field 'imageView2'");

		view = finder.findRequiredView(source, R.id.adaptHum, "field 'adaptHum'");
		target.adaptHum = finder.castView(view, R.id.adaptHum, "field 'adaptHum'");

		view = finder.findRequiredView(source, R.id.ivAdaptHum, "field 'ivAdaptHum'");
		target.ivAdaptHum = finder.castView(view, R.id.ivAdaptHum, "field 'ivAdaptHum'");

		view = finder.findRequiredView(source, R.id.rlDemandTime, "field 'rlDemandTime'");
		target.rlDemandTime = finder.castView(view, R.id.rlDemandTime, "field 'rlDemandTime'");

		view = finder.findRequiredView(source, R.id.tvDemandCategoryLable, "field 'tvDemandCategoryLable'");
		target.tvDemandCategoryLable = finder.castView(view, R.id.tvDemandCategoryLable, "field 'tvDemandCategoryLable'");

		view = finder.findRequiredView(source, R.id.imageView9, "field 'imageView9'");
		target.imageView9 = finder.castView(view, R.id.imageView9, "field 'imageView9'");

		view = finder.findRequiredView(source, R.id.position, "field 'position'");
		target.position = finder.castView(view, R.id.position, "field 'position'");

		// The field rl2 is bound to the layout id rlVersionUpdate: the lookup uses rlVersionUpdate
		// while the description uses the field name. Renaming either side must keep this pairing,
		// and the @Bind annotation in the activity has to match.
		view = finder.findRequiredView(source, R.id.rlVersionUpdate, "field 'rl2'");
		target.rl2 = finder.castView(view, R.id.rlVersionUpdate, "field 'rl2'");

		view = finder.findRequiredView(source, R.id.tvDemandCategoryLable2, "field 'tvDemandCategoryLable2'");
		target.tvDemandCategoryLable2 = finder.castView(view, R.id.tvDemandCategoryLable2, "field 'tvDemandCategoryLable2'");

		view = finder.findRequiredView(source, R.id.imageView10, "field 'imageView10'");
		target.imageView10 = finder.castView(view, R.id.imageView10, "field 'imageView10'");

		view = finder.findRequiredView(source, R.id.servicePart, "field 'servicePart'");
		target.servicePart = finder.castView(view, R.id.servicePart, "field 'servicePart'");

		view = finder.findRequiredView(source, R.id.rl3, "field 'rl3'");
		target.rl3 = finder.castView(view, R.id.rl3, "field 'rl3'");

		view = finder.findRequiredView(source, R.id.tvDemandCategoryLable3, "field 'tvDemandCategoryLable3'");
		target.tvDemandCategoryLable3 = finder.castView(view, R.id.tvDemandCategoryLable3, "field 'tvDemandCategoryLable3'");

		view = finder.findRequiredView(source, R.id.imageView12, "field 'imageView12'");
		target.imageView12 = finder.castView(view, R.id.imageView12, "field 'imageView12'");

		view = finder.findRequiredView(source, R.id.time, "field 'time'");
		target.time = finder.castView(view, R.id.time, "field 'time'");

		view = finder.findRequiredView(source, R.id.rl4, "field 'rl4'");
		target.rl4 = finder.castView(view, R.id.rl4, "field 'rl4'");

		view = finder.findRequiredView(source, R.id.tvDemandCategoryLable5, "field 'tvDemandCategoryLable5'");
		target.tvDemandCategoryLable5 = finder.castView(view, R.id.tvDemandCategoryLable5, "field 'tvDemandCategoryLable5'");

		view = finder.findRequiredView(source, R.id.startTime, "field 'startTime'");
		// startTime and endTime are EditText fields whose text the activity later parses as
		// prices, so a different widget type under these ids fails at this cast.
		target.startTime = finder.castView(view, R.id.startTime, "field 'startTime'");

		view = finder.findRequiredView(source, R.id.endTime, "field 'endTime'");
		target.endTime = finder.castView(view, R.id.endTime, "field 'endTime'");

		view = finder.findRequiredView(source, R.id.rlSecherGoods, "field 'rlSecherGoods'");
		target.rlSecherGoods = finder.castView(view, R.id.rlSecherGoods, "field 'rlSecherGoods'");

		view = finder.findRequiredView(source, R.id.textView191, "field 'textView191'");
		target.textView191 = finder.castView(view, R.id.textView191, "field 'textView191'");

		view = finder.findRequiredView(source, R.id.imageView11, "field 'imageView11'");
		target.imageView11 = finder.castView(view, R.id.imageView11, "field 'imageView11'");

		view = finder.findRequiredView(source, R.id.keyword1, "field 'keyword1'");
		target.keyword1 = finder.castView(view, R.id.keyword1, "field 'keyword1'");

		view = finder.findRequiredView(source, R.id.rlDemandAddress1, "field 'rlDemandAddress1'");
		target.rlDemandAddress1 = finder.castView(view, R.id.rlDemandAddress1, "field 'rlDemandAddress1'");

		view = finder.findRequiredView(source, R.id.rlSecherStore, "field 'rlSecherStore'");
		target.rlSecherStore = finder.castView(view, R.id.rlSecherStore, "field 'rlSecherStore'");

		view = finder.findRequiredView(source, R.id.frameLayout, "field 'frameLayout'");
		target.frameLayout = finder.castView(view, R.id.frameLayout, "field 'frameLayout'");

		view = finder.findRequiredView(source, R.id.btnsecher, "field 'btnsecher'");
		// btnsecher is cast to the app's own IconButton class, so the layout must declare that
		// widget, or a subclass of it, under this id.
		target.btnsecher = finder.castView(view, R.id.btnsecher, "field 'btnsecher'");

		view = finder.findRequiredView(source, R.id.sunPartId, "field 'sunPartId'");
		target.sunPartId = finder.castView(view, R.id.sunPartId, "field 'sunPartId'");
	}

	@Override
	public void unbind(T target) {
		// Releases the views in the same order they were bound, one line for each field set in
		// bind. A field added to bind without a matching line here keeps its view referenced after
		// unbind.
		target.diver2 = null;
		target.rbtnSecherGoods = null;
		target.rbtnSecherStore = null;
		target.ll1 = null;
		target.diver1 = null;
		target.textView19 = null;
		target.imageView1 = null;
		target.keyword = null;
		target.rlDemandAddress = null;
		target.txtDemandTimeLable = null;
		target.imageView2 = null;
		target.adaptHum = null;
		target.ivAdaptHum = null;
		target.rlDemandTime = null;
		target.tvDemandCategoryLable = null;
		target.imageView9 = null;
		target.position = null;
		target.rl2 = null;
		target.tvDemandCategoryLable2 = null;
		target.imageView10 = null;
		target.servicePart = null;
		target.rl3 = null;
		target.tvDemandCategoryLable3 = null;
		target.imageView12 = null;
		target.time = null;
		target.rl4 = null;
		target.tvDemandCategoryLable5 = null;
		target.startTime = null;
		target.endTime = null;
		target.rlSecherGoods = null;
		target.textView191 = null;
		target.imageView11 = null;
		target.keyword1 = null;
		target.rlDemandAddress1 = null;
		target.rlSecherStore = null;
		target.frameLayout = null;
		target.btnsecher = null;
		target.sunPartId = null;
	}
}
