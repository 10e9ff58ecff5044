/*
 * Fills in the view fields of a UiGoodsSecherInfoActivity from its inflated layout through
 * ButterKnife. bind looks up each resource id in source with the Finder, casts the view to the
 * field's declared type and stores it on the target, and unbind sets the same fields back to null.
 * bind has to run once the layout is in place, because every lookup is required and a missing id
 * stops binding with an exception. Both methods list the same fields, so a field added to one
 * belongs in the other too.
 */
package com.bx.yjm.buyer.ui;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.weigt.XListView;

/**
 * The type parameter lets this binder serve the activity or any subclass of it. The fields are
 * written directly on target, which works because they carry no access modifier and this class is
 * in the same package.
 */
public class UiGoodsSecherInfoActivity$$ViewBinder<T extends UiGoodsSecherInfoActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of lines below handles one field: find the required view under its id in source,
     * then cast it and assign it. The order of the pairs does not matter, since no lookup depends
     * on another.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each find overwrites it before the next cast
        // reads it.
        View view;
        // The text "field 'btnBack'" is only used in the error raised when the id is absent or the
        // view has the wrong type, so it names the target field rather than the id.
        view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
        // castView hands back the view typed as the field expects, ImageView here. If the layout
        // holds another kind of view under this id, the call fails with an exception that names
        // the field.
        target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
        view = finder.findRequiredView(source, R.id.ivServher, "field 'ivServher'");
        target.ivServher = finder.castView(view, R.id.ivServher, "field 'ivServher'");
        view = finder.findRequiredView(source, R.id.etSecherContent, "field 'etSecherContent'");
        target.etSecherContent = finder.castView(view, R.id.etSecherContent, "field 'etSecherContent'");
        view = finder.findRequiredView(source, R.id.rll, "field 'rll'");
        target.rll = finder.castView(view, R.id.rll, "field 'rll'");
        view = finder.findRequiredView(source, R.id.ic1, "field 'ic1'");
        target.ic1 = finder.castView(view, R.id.ic1, "field 'ic1'");
        view = finder.findRequiredView(source, R.id.cbZongHe, "field 'cbZongHe'");
        target.cbZongHe = finder.castView(view, R.id.cbZongHe, "field 'cbZongHe'");
        view = finder.findRequiredView(source, R.id.llZongHe, "field 'llZongHe'");
        target.llZongHe = finder.castView(view, R.id.llZongHe, "field 'llZongHe'");
        view = finder.findRequiredView(source, R.id.cbXiaoLiang, "field 'cbXiaoLiang'");
        target.cbXiaoLiang = finder.castView(view, R.id.cbXiaoLiang, "field 'cbXiaoLiang'");
        view = finder.findRequiredView(source, R.id.rlVersionUpdate, "field 'rlVersionUpdate'");
        target.rlVersionUpdate = finder.castView(view, R.id.rlVersionUpdate, "field 'rlVersionUpdate'");
        view = finder.findRequiredView(source, R.id.cbJiaGe2, "field 'cbJiaGe2'");
        target.cbJiaGe2 = finder.castView(view, R.id.cbJiaGe2, "field 'cbJiaGe2'");
        view = finder.findRequiredView(source, R.id.rl3, "field 'rl3'");
        target.rl3 = finder.castView(view, R.id.rl3, "field 'rl3'");
        view = finder.findRequiredView(source, R.id.cbShaiXuan, "field 'cbShaiXuan'");
        target.cbShaiXuan = finder.castView(view, R.id.cbShaiXuan, "field 'cbShaiXuan'");
        view = finder.findRequiredView(source, R.id.rl4, "field 'rl4'");
        target.rl4 = finder.castView(view, R.id.rl4, "field 'rl4'");
        view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
        target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
        // view1 is declared as a plain View, so it is stored without a cast. initZonghePopWindow
        // later uses it as the anchor for its drop-down.
        view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view1 = view;
        view = finder.findRequiredView(source, R.id.xlistview, "field 'xlistview'");
        target.xlistview = finder.castView(view, R.id.xlistview, "field 'xlistview'");
        view = finder.findRequiredView(source, R.id.progressBar3, "field 'progressBar3'");
        target.progressBar3 = finder.castView(view, R.id.progressBar3, "field 'progressBar3'");
        view = finder.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'");
        target.linearLayout2 = finder.castView(view, R.id.linearLayout2, "field 'linearLayout2'");
        view = finder.findRequiredView(source, R.id.rlLoading, "field 'rlLoading'");
        target.rlLoading = finder.castView(view, R.id.rlLoading, "field 'rlLoading'");
        view = finder.findRequiredView(source, R.id.grayBack, "field 'grayBack'");
        target.grayBack = finder.castView(view, R.id.grayBack, "field 'grayBack'");
        view = finder.findRequiredView(source, R.id.fm1, "field 'fm1'");
        target.fm1 = finder.castView(view, R.id.fm1, "field 'fm1'");
        // This is the only pair where the layout id differs from the field name. content_frame is
        // looked up, and the description names contentFrame, the field that receives it.
        view = finder.findRequiredView(source, R.id.content_frame, "field 'contentFrame'");
        target.contentFrame = finder.castView(view, R.id.content_frame, "field 'contentFrame'");
        view = finder.findRequiredView(source, R.id.btnDismiss, "field 'btnDismiss'");
        target.btnDismiss = finder.castView(view, R.id.btnDismiss, "field 'btnDismiss'");
        view = finder.findRequiredView(source, R.id.tvBuyerTitle, "field 'tvBuyerTitle'");
        target.tvBuyerTitle = finder.castView(view, R.id.tvBuyerTitle, "field 'tvBuyerTitle'");
        view = finder.findRequiredView(source, R.id.btnSure, "field 'btnSure'");
        target.btnSure = finder.castView(view, R.id.btnSure, "field 'btnSure'");
        view = finder.findRequiredView(source, R.id.rlt, "field 'rlt'");
        target.rlt = finder.castView(view, R.id.rlt, "field 'rlt'");
        // Stored uncast like view1, because the field's type is plain View.
        view = finder.findRequiredView(source, R.id.vLoginInfoborder4, "field 'vLoginInfoborder4'");
        target.vLoginInfoborder4 = view;
        view = finder.findRequiredView(source, R.id.cbCompany, "field 'cbCompany'");
        target.cbCompany = finder.castView(view, R.id.cbCompany, "field 'cbCompany'");
        view = finder.findRequiredView(source, R.id.llcompany, "field 'llcompany'");
        target.llcompany = finder.castView(view, R.id.llcompany, "field 'llcompany'");
        // ivPerson is declared as a CheckBox, so the view under this id must be a CheckBox for the
        // cast to succeed. widgetClick toggles it from ll2Service.
        view = finder.findRequiredView(source, R.id.ivPerson, "field 'ivPerson'");
        target.ivPerson = finder.castView(view, R.id.ivPerson, "field 'ivPerson'");
        view = finder.findRequiredView(source, R.id.ll2Service, "field 'll2Service'");
        target.ll2Service = finder.castView(view, R.id.ll2Service, "field 'll2Service'");
        view = finder.findRequiredView(source, R.id.rl1, "field 'rl1'");
        target.rl1 = finder.castView(view, R.id.rl1, "field 'rl1'");
        view = finder.findRequiredView(source, R.id.tvCity, "field 'tvCity'");
        target.tvCity = finder.castView(view, R.id.tvCity, "field 'tvCity'");
        view = finder.findRequiredView(source, R.id.iv4, "field 'iv4'");
        target.iv4 = finder.castView(view, R.id.iv4, "field 'iv4'");
        view = finder.findRequiredView(source, R.id.line1, "field 'line1'");
        target.line1 = view;
        view = finder.findRequiredView(source, R.id.rlChoseCity, "field 'rlChoseCity'");
        target.rlChoseCity = finder.castView(view, R.id.rlChoseCity, "field 'rlChoseCity'");
        view = finder.findRequiredView(source, R.id.line18, "field 'line18'");
        target.line18 = view;
        // This ListView receives SubAdapter on every search reply, and its height is then set from
        // its children.
        view = finder.findRequiredView(source, R.id.pariItemListView, "field 'pariItemListView'");
        target.pariItemListView = finder.castView(view, R.id.pariItemListView, "field 'pariItemListView'");
        view = finder.findRequiredView(source, R.id.line20, "field 'line20'");
        target.line20 = view;
        view = finder.findRequiredView(source, R.id.tvHums, "field 'tvHums'");
        target.tvHums = finder.castView(view, R.id.tvHums, "field 'tvHums'");
        view = finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
        target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
        view = finder.findRequiredView(source, R.id.activityHUm, "field 'activityHUm'");
        target.activityHUm = finder.castView(view, R.id.activityHUm, "field 'activityHUm'");
        view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
        // iv2 is declared as an EditText in the activity, so the cast needs an EditText under this
        // id. getChoseInfo parses an integer from its text.
        view = finder.findRequiredView(source, R.id.iv2, "field 'iv2'");
        target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
        view = finder.findRequiredView(source, R.id.line4, "field 'line4'");
        target.line4 = view;
        view = finder.findRequiredView(source, R.id.activityTime, "field 'activityTime'");
        target.activityTime = finder.castView(view, R.id.activityTime, "field 'activityTime'");
        view = finder.findRequiredView(source, R.id.etStartPrice, "field 'etStartPrice'");
        target.etStartPrice = finder.castView(view, R.id.etStartPrice, "field 'etStartPrice'");
        view = finder.findRequiredView(source, R.id.line12, "field 'line12'");
        target.line12 = view;
        view = finder.findRequiredView(source, R.id.etEndPrice, "field 'etEndPrice'");
        target.etEndPrice = finder.castView(view, R.id.etEndPrice, "field 'etEndPrice'");
        view = finder.findRequiredView(source, R.id.line6, "field 'line6'");
        target.line6 = view;
        view = finder.findRequiredView(source, R.id.activityPrice, "field 'activityPrice'");
        target.activityPrice = finder.castView(view, R.id.activityPrice, "field 'activityPrice'");
        view = finder.findRequiredView(source, R.id.cbZu, "field 'cbZu'");
        target.cbZu = finder.castView(view, R.id.cbZu, "field 'cbZu'");
        view = finder.findRequiredView(source, R.id.ll1Service, "field 'll1Service'");
        target.ll1Service = finder.castView(view, R.id.ll1Service, "field 'll1Service'");
        view = finder.findRequiredView(source, R.id.cbBuy, "field 'cbBuy'");
        target.cbBuy = finder.castView(view, R.id.cbBuy, "field 'cbBuy'");
        // ervice is a LinearLayout field; it is only bound here and cleared in unbind.
        view = finder.findRequiredView(source, R.id.ervice, "field 'ervice'");
        target.ervice = finder.castView(view, R.id.ervice, "field 'ervice'");
        view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
        target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
        view = finder.findRequiredView(source, R.id.btnClearCheck, "field 'btnClearCheck'");
        target.btnClearCheck = finder.castView(view, R.id.btnClearCheck, "field 'btnClearCheck'");
        // This is cast to the support-library DrawerLayout that widgetClick opens and closes on
        // its right edge.
        view = finder.findRequiredView(source, R.id.drawerLayout, "field 'drawerLayout'");
        target.drawerLayout = finder.castView(view, R.id.drawerLayout, "field 'drawerLayout'");
        // secher is the last field bound. Its click runs a new title search in widgetClick.
        view = finder.findRequiredView(source, R.id.secher, "field 'secher'");
        target.secher = finder.castView(view, R.id.secher, "field 'secher'");
    }

    /**
     * Clears every field that bind assigned, so the activity stops holding its views. Until bind
     * runs again, any call on one of these fields throws a NullPointerException.
     */
    @Override public void unbind(T target) {
        // The nulling order mirrors bind. Order does not matter here, since each line only clears
        // one reference.
        target.btnBack = null;
        target.ivServher = null;
        target.etSecherContent = null;
        target.rll = null;
        target.ic1 = null;
        target.cbZongHe = null;
        target.llZongHe = null;
        target.cbXiaoLiang = null;
        target.rlVersionUpdate = null;
        target.cbJiaGe2 = null;
        target.rl3 = null;
        target.cbShaiXuan = null;
        target.rl4 = null;
        target.ll2 = null;
        target.view1 = null;
        target.xlistview = null;
        target.progressBar3 = null;
        target.linearLayout2 = null;
        target.rlLoading = null;
        target.grayBack = null;
        target.fm1 = null;
        target.contentFrame = null;
        target.btnDismiss = null;
        target.tvBuyerTitle = null;
        target.btnSure = null;
        target.rlt = null;
        target.vLoginInfoborder4 = null;
        target.cbCompany = null;
        target.llcompany = null;
        target.ivPerson = null;
        target.ll2Service = null;
        target.rl1 = null;
        target.tvCity = null;
        target.iv4 = null;
        target.line1 = null;
        target.rlChoseCity = null;
        target.line18 = null;
        target.pariItemListView = null;
        target.line20 = null;
        target.tvHums = null;
        target.iv1 = null;
        target.activityHUm = null;
        target.tvTime = null;
        target.iv2 = null;
        target.line4 = null;
        target.activityTime = null;
        target.etStartPrice = null;
        target.line12 = null;
        target.etEndPrice = null;
        target.line6 = null;
        target.activityPrice = null;
        target.cbZu = null;
        target.ll1Service = null;
        target.cbBuy = null;
        target.ervice = null;
        target.rl2 = null;
        target.btnClearCheck = null;
        target.drawerLayout = null;
        // secher is cleared last, matching its place at the end of bind.
        target.secher = null;
    }
}
