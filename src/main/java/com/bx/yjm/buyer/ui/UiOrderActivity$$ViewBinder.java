/*
 * Copies view references from the inflated order layout into the order activity's package-visible
 * fields, and later clears them again. bind first lets the base binder fill the header fields,
 * then looks up each order field by its resource id through the ButterKnife Finder and stores it
 * on the target. unbind undoes this after the base unbind has run. Lookups are strict: an id
 * missing from the source stops binding with an error that names the field, using the description
 * string. The target's fields must stay non-private and keep their declared types, because this
 * class writes them directly.
 */
package com.bx.yjm.buyer.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder;

/**
 * Generic in T so that the bound on T gives compile-time access to every field written here.
 * Extending the base binder chains the header fields into the same bind and unbind calls.
 */
public class UiOrderActivity$$ViewBinder<T extends com.bx.yjm.buyer.ui.UiOrderActivity>
		extends UiHeadBaseActivity$$ViewBinder<T> {

	/**
	 * source is whatever the Finder searches, and target receives the references. Fields are
	 * filled in a fixed order, so a failure part-way through leaves the earlier fields already set
	 * on target.
	 */
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// Runs first so the inherited header fields are present before the order fields; without
		// it they would stay null.
		super.bind(finder, target, source);
		View view;
		// findRequiredView throws instead of returning null when the id is absent, and puts the
		// quoted text in its message. So every field below is non-null once bind completes.
		view = finder.findRequiredView(source, R.id.textques, "field 'textques'");
		// castView converts the found View to the field's declared type and fails with the same
		// field description on a mismatch, for example if the view with id textques were not a
		// TextView.
		target.textques = finder.castView(view, R.id.textques, "field 'textques'");

		view = finder.findRequiredView(source, R.id.IV, "field 'IV'");
		target.IV = finder.castView(view, R.id.IV, "field 'IV'");

		view = finder.findRequiredView(source, R.id.rldsa, "field 'rldsa'");
		target.rldsa = finder.castView(view, R.id.rldsa, "field 'rldsa'");

		view = finder.findRequiredView(source, R.id.tvStoreName, 
				"field 'tvStoreName'");
		target.tvStoreName = finder.castView(view, R.id.tvStoreName, 
				"field 'tvStoreName'");

		view = finder.findRequiredView(source, R.id.RL1, "field 'RL1'");
		target.RL1 = finder.castView(view, R.id.RL1, "field 'RL1'");

		view = finder.findRequiredView(source, R.id.dive6, "field 'dive6'");
		// dive6 is declared as a plain View, so the looked-up view is assigned as it is, with no
		// cast step. The same holds for the line, div, view and ccview fields below.
		target.dive6 = view;

		view = finder.findRequiredView(source, R.id.goodsPic, "field 'goodsPic'");
		target.goodsPic = finder.castView(view, R.id.goodsPic, "field 'goodsPic'");

		view = finder.findRequiredView(source, R.id.goodsName, 
				"field 'goodsName'");
		target.goodsName = finder.castView(view, R.id.goodsName, 
				"field 'goodsName'");

		view = finder.findRequiredView(source, R.id.unit, "field 'unit'");
		target.unit = finder.castView(view, R.id.unit, "field 'unit'");

		view = finder.findRequiredView(source, R.id.headTotalPrice, 
				"field 'headTotalPrice'");
		target.headTotalPrice = finder.castView(view, R.id.headTotalPrice, 
				"field 'headTotalPrice'");

		view = finder.findRequiredView(source, R.id.opJian, "field 'opJian'");
		target.opJian = finder.castView(view, R.id.opJian, "field 'opJian'");

		view = finder.findRequiredView(source, R.id.opNums, "field 'opNums'");
		target.opNums = finder.castView(view, R.id.opNums, "field 'opNums'");

		view = finder.findRequiredView(source, R.id.opAdd, "field 'opAdd'");
		target.opAdd = finder.castView(view, R.id.opAdd, "field 'opAdd'");

		// cbGaryChose is a CheckBox field, so the layout element with this id must be a CheckBox
		// or a subclass of it for castView to succeed.
		view = finder.findRequiredView(source, R.id.cbGaryChose, "field 'cbGaryChose'");
		target.cbGaryChose = finder.castView(view, R.id.cbGaryChose, 
				"field 'cbGaryChose'");

		view = finder.findRequiredView(source, R.id.etGard, "field 'etGard'");
		target.etGard = finder.castView(view, R.id.etGard, "field 'etGard'");

		view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
		target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");

		view = finder.findRequiredView(source, R.id.tvMyGard, "field 'tvMyGard'");
		target.tvMyGard = finder.castView(view, R.id.tvMyGard, "field 'tvMyGard'");

		view = finder.findRequiredView(source, R.id.tvGaradMoney, 
				"field 'tvGaradMoney'");
		target.tvGaradMoney = finder.castView(view, R.id.tvGaradMoney, 
				"field 'tvGaradMoney'");

		view = finder.findRequiredView(source, R.id.ll3, "field 'll3'");
		target.ll3 = finder.castView(view, R.id.ll3, "field 'll3'");

		view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
		target.view1 = view;

		view = finder.findRequiredView(source, R.id.tvTotal, "field 'tvTotal'");
		target.tvTotal = finder.castView(view, R.id.tvTotal, "field 'tvTotal'");

		view = finder.findRequiredView(source, R.id.btnAddAddress, 
				"field 'btnAddAddress'");
		target.btnAddAddress = finder.castView(view, R.id.btnAddAddress, 
				"field 'btnAddAddress'");

		view = finder.findRequiredView(source, R.id.rl4, "field 'rl4'");
		target.rl4 = finder.castView(view, R.id.rl4, "field 'rl4'");

		// The ListView fields are only bound here; the activity attaches their adapters later.
		view = finder.findRequiredView(source, R.id.lvAcAdressList, 
				"field 'lvAcAdressList'");
		target.lvAcAdressList = finder.castView(view, R.id.lvAcAdressList, 
				"field 'lvAcAdressList'");

		view = finder.findRequiredView(source, R.id.line1, "field 'line1'");
		target.line1 = view;

		view = finder.findRequiredView(source, R.id.line4, "field 'line4'");
		target.line4 = view;

		view = finder.findRequiredView(source, R.id.line5, "field 'line5'");
		target.line5 = view;

		view = finder.findRequiredView(source, R.id.div1, "field 'div1'");
		target.div1 = view;

		view = finder.findRequiredView(source, R.id.RLH, "field 'RLH'");
		target.RLH = finder.castView(view, R.id.RLH, "field 'RLH'");

		view = finder.findRequiredView(source, R.id.line2, "field 'line2'");
		target.line2 = view;

		view = finder.findRequiredView(source, R.id.tvActivityTime, 
				"field 'tvActivityTime'");
		target.tvActivityTime = finder.castView(view, R.id.tvActivityTime, 
				"field 'tvActivityTime'");

		view = finder.findRequiredView(source, R.id.rl89, "field 'rl89'");
		target.rl89 = finder.castView(view, R.id.rl89, "field 'rl89'");

		view = finder.findRequiredView(source, R.id.etMessage, "field 'etMessage'");
		target.etMessage = finder.castView(view, R.id.etMessage, "field 'etMessage'");

		view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
		target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");

		view = finder.findRequiredView(source, R.id.view9, "field 'view9'");
		target.view9 = view;

		view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
		target.view2 = view;

		view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
		target.view3 = view;

		view = finder.findRequiredView(source, R.id.div, "field 'div'");
		target.div = view;

		view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
		target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");

		view = finder.findRequiredView(source, R.id.btnAddFapiao, 
				"field 'btnAddFapiao'");
		target.btnAddFapiao = finder.castView(view, R.id.btnAddFapiao, 
				"field 'btnAddFapiao'");

		view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
		target.rl = finder.castView(view, R.id.rl, "field 'rl'");

		view = finder.findRequiredView(source, R.id.view4, "field 'view4'");
		target.view4 = view;

		view = finder.findRequiredView(source, R.id.lvAddFapiao, 
				"field 'lvAddFapiao'");
		target.lvAddFapiao = finder.castView(view, R.id.lvAddFapiao, 
				"field 'lvAddFapiao'");

		view = finder.findRequiredView(source, R.id.view6, "field 'view6'");
		target.view6 = view;

		view = finder.findRequiredView(source, R.id.view7, "field 'view7'");
		target.view7 = view;

		view = finder.findRequiredView(source, R.id.view8, "field 'view8'");
		target.view8 = view;

		view = finder.findRequiredView(source, R.id.div5, "field 'div5'");
		target.div5 = view;

		view = finder.findRequiredView(source, R.id.baodan, "field 'baodan'");
		target.baodan = finder.castView(view, R.id.baodan, "field 'baodan'");

		view = finder.findRequiredView(source, R.id.ccr8, "field 'ccr8'");
		target.ccr8 = finder.castView(view, R.id.ccr8, "field 'ccr8'");

		view = finder.findRequiredView(source, R.id.ccview9, "field 'ccview9'");
		target.ccview9 = view;

		view = finder.findRequiredView(source, R.id.baoxianListView, 
				"field 'baoxianListView'");
		target.baoxianListView = finder.castView(view, R.id.baoxianListView, 
				"field 'baoxianListView'");

		view = finder.findRequiredView(source, R.id.ccrl12, "field 'ccrl12'");
		target.ccrl12 = finder.castView(view, R.id.ccrl12, "field 'ccrl12'");

		view = finder.findRequiredView(source, R.id.ccview10, "field 'ccview10'");
		target.ccview10 = view;

		view = finder.findRequiredView(source, R.id.ccview11, "field 'ccview11'");
		target.ccview11 = view;

		view = finder.findRequiredView(source, R.id.ccview13, "field 'ccview13'");
		target.ccview13 = view;

		view = finder.findRequiredView(source, R.id.div7, "field 'div7'");
		target.div7 = view;

		view = finder.findRequiredView(source, R.id.nuit, "field 'nuit'");
		target.nuit = finder.castView(view, R.id.nuit, "field 'nuit'");

		view = finder.findRequiredView(source, R.id.payTotal, "field 'payTotal'");
		target.payTotal = finder.castView(view, R.id.payTotal, "field 'payTotal'");

		view = finder.findRequiredView(source, R.id.rl15, "field 'rl15'");
		target.rl15 = finder.castView(view, R.id.rl15, "field 'rl15'");

		// This is the last lookup, so reaching the end of bind means every field above found a
		// view of a fitting type.
		view = finder.findRequiredView(source, R.id.btnOrderCommit, 
				"field 'btnOrderCommit'");
		target.btnOrderCommit = finder.castView(view, R.id.btnOrderCommit, 
				"field 'btnOrderCommit'");
	}

	/**
	 * Clears what bind set: first the base fields via super, then every order field that bind
	 * assigned. After this the activity no longer keeps the layout reachable through these fields.
	 */
	@Override
	public void unbind(T target) {
		super.unbind(target);

		// Each assignment mirrors one lookup in bind, in the same order. A field added to bind
		// needs a matching null here, or it keeps its view.
		target.textques = null;
		target.IV = null;
		target.rldsa = null;
		target.tvStoreName = null;
		target.RL1 = null;
		target.dive6 = null;
		target.goodsPic = null;
		target.goodsName = null;
		target.unit = null;
		target.headTotalPrice = null;
		target.opJian = null;
		target.opNums = null;
		target.opAdd = null;
		target.cbGaryChose = null;
		target.etGard = null;
		target.ll2 = null;
		target.tvMyGard = null;
		target.tvGaradMoney = null;
		target.ll3 = null;
		target.view1 = null;
		target.tvTotal = null;
		target.btnAddAddress = null;
		target.rl4 = null;
		target.lvAcAdressList = null;
		target.line1 = null;
		target.line4 = null;
		target.line5 = null;
		target.div1 = null;
		target.RLH = null;
		target.line2 = null;
		target.tvActivityTime = null;
		target.rl89 = null;
		target.etMessage = null;
		target.ll1 = null;
		target.view9 = null;
		target.view2 = null;
		target.view3 = null;
		target.div = null;
		target.tv1 = null;
		target.btnAddFapiao = null;
		target.rl = null;
		target.view4 = null;
		target.lvAddFapiao = null;
		target.view6 = null;
		target.view7 = null;
		target.view8 = null;
		target.div5 = null;
		target.baodan = null;
		target.ccr8 = null;
		target.ccview9 = null;
		target.baoxianListView = null;
		target.ccrl12 = null;
		target.ccview10 = null;
		target.ccview11 = null;
		target.ccview13 = null;
		target.div7 = null;
		target.nuit = null;
		target.payTotal = null;
		target.rl15 = null;
		// From here on the target's bound fields are all null, so activity code that touches them
		// after unbinding would throw NullPointerException.
		target.btnOrderCommit = null;
	}
}
