/*
 * Copies each view of the seller main page layout into the matching field of
 * UiSellerMainPageActivity, and clears those fields again. bind walks a fixed list of resource
 * ids. For each id it asks the ButterKnife Finder for the view in the source, casts it to the
 * field's declared type and stores it on the target. unbind sets the same fields back to null. The
 * two methods must list the same fields, and bind must run only after the layout holding all these
 * ids has been set on the source.
 */
package com.bx.yjm.seller.ui;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.weigt.XListView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type parameter lets the binder serve UiSellerMainPageActivity or any subclass of it, since
 * it only touches fields declared on that activity. Those fields are written from this separate
 * class, so they must not be private.
 */
public class UiSellerMainPageActivity$$ViewBinder<T extends UiSellerMainPageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each id through finder, which knows how to search the given source (here the
   * activity), and writes the view into target. The lookups are independent, so their order does
   * not change the result. However, the first missing or wrongly typed view stops the method and
   * leaves the later fields unset. No listeners are attached here; the activity attaches them
   * itself in initWidget.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries a found view from findRequiredView to
    // castView.
    View view;
    // findRequiredView fails with an exception naming the quoted field when the id is absent from
    // the layout, so a renamed or removed id shows up at bind time rather than as a null field
    // later. castView then checks the view against the field type, ImageView here, and reports a
    // mismatch using the same description.
    view = (View) finder.findRequiredView(source, R.id.btnSellerPersonCenter, "field 'btnSellerPersonCenter'");
    target.btnSellerPersonCenter = (ImageView) finder.castView(view, R.id.btnSellerPersonCenter, "field 'btnSellerPersonCenter'");
    view = (View) finder.findRequiredView(source, R.id.imageView8, "field 'imageView8'");
    target.imageView8 = (ImageView) finder.castView(view, R.id.imageView8, "field 'imageView8'");
    view = (View) finder.findRequiredView(source, R.id.editText, "field 'editText'");
    target.editText = (TextView) finder.castView(view, R.id.editText, "field 'editText'");
    view = (View) finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll1 = (LinearLayout) finder.castView(view, R.id.ll1, "field 'll1'");
    // The field is named contentFrame while the id is content_frame. The description string uses
    // the field name, so error messages point at the Java field, not the XML id.
    view = (View) finder.findRequiredView(source, R.id.content_frame, "field 'contentFrame'");
    target.contentFrame = (FrameLayout) finder.castView(view, R.id.content_frame, "field 'contentFrame'");
    view = (View) finder.findRequiredView(source, R.id.tvBuyerPersonCenterAppName, "field 'tvBuyerPersonCenterAppName'");
    target.tvBuyerPersonCenterAppName = (TextView) finder.castView(view, R.id.tvBuyerPersonCenterAppName, "field 'tvBuyerPersonCenterAppName'");
    view = (View) finder.findRequiredView(source, R.id.ivBuyerPersonCenterLocation, "field 'ivBuyerPersonCenterLocation'");
    target.ivBuyerPersonCenterLocation = (ImageView) finder.castView(view, R.id.ivBuyerPersonCenterLocation, "field 'ivBuyerPersonCenterLocation'");
    view = (View) finder.findRequiredView(source, R.id.tvBuyerPersonCenterLocation, "field 'tvBuyerPersonCenterLocation'");
    target.tvBuyerPersonCenterLocation = (TextView) finder.castView(view, R.id.tvBuyerPersonCenterLocation, "field 'tvBuyerPersonCenterLocation'");
    view = (View) finder.findRequiredView(source, R.id.btnNewlgoinbtn, "field 'btnNewlgoinbtn'");
    target.btnNewlgoinbtn = (Button) finder.castView(view, R.id.btnNewlgoinbtn, "field 'btnNewlgoinbtn'");
    view = (View) finder.findRequiredView(source, R.id.btnNewRegistbtn, "field 'btnNewRegistbtn'");
    target.btnNewRegistbtn = (Button) finder.castView(view, R.id.btnNewRegistbtn, "field 'btnNewRegistbtn'");
    view = (View) finder.findRequiredView(source, R.id.rlBuyerPersonCenterBack, "field 'rlBuyerPersonCenterBack'");
    target.rlBuyerPersonCenterBack = (RelativeLayout) finder.castView(view, R.id.rlBuyerPersonCenterBack, "field 'rlBuyerPersonCenterBack'");
    view = (View) finder.findRequiredView(source, R.id.flBuyerPersioncenter, "field 'flBuyerPersioncenter'");
    target.flBuyerPersioncenter = (FrameLayout) finder.castView(view, R.id.flBuyerPersioncenter, "field 'flBuyerPersioncenter'");
    view = (View) finder.findRequiredView(source, R.id.ivBuyerHeadImg, "field 'ivBuyerHeadImg'");
    // ivBuyerHeadImg must be a CircleImageView in the layout; a plain ImageView there would fail
    // this cast. The activity later loads the seller's head image into this view.
    target.ivBuyerHeadImg = (CircleImageView) finder.castView(view, R.id.ivBuyerHeadImg, "field 'ivBuyerHeadImg'");
    view = (View) finder.findRequiredView(source, R.id.sellerName, "field 'sellerName'");
    target.sellerName = (TextView) finder.castView(view, R.id.sellerName, "field 'sellerName'");
    view = (View) finder.findRequiredView(source, R.id.sellerGard, "field 'sellerGard'");
    target.sellerGard = (TextView) finder.castView(view, R.id.sellerGard, "field 'sellerGard'");
    view = (View) finder.findRequiredView(source, R.id.ivGotoSellerPersonCenter, "field 'ivGotoSellerPersonCenter'");
    target.ivGotoSellerPersonCenter = (ImageView) finder.castView(view, R.id.ivGotoSellerPersonCenter, "field 'ivGotoSellerPersonCenter'");
    view = (View) finder.findRequiredView(source, R.id.rlBuyerPersonCenterBack2, "field 'rlBuyerPersonCenterBack2'");
    target.rlBuyerPersonCenterBack2 = (RelativeLayout) finder.castView(view, R.id.rlBuyerPersonCenterBack2, "field 'rlBuyerPersonCenterBack2'");
    view = (View) finder.findRequiredView(source, R.id.flBuyerPersioncenter2, "field 'flBuyerPersioncenter2'");
    target.flBuyerPersioncenter2 = (FrameLayout) finder.castView(view, R.id.flBuyerPersioncenter2, "field 'flBuyerPersioncenter2'");
    view = (View) finder.findRequiredView(source, R.id.IvBuyerPersionCenterHome, "field 'IvBuyerPersionCenterHome'");
    target.IvBuyerPersionCenterHome = (ImageView) finder.castView(view, R.id.IvBuyerPersionCenterHome, "field 'IvBuyerPersionCenterHome'");
    view = (View) finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = (TextView) finder.castView(view, R.id.textView, "field 'textView'");
    view = (View) finder.findRequiredView(source, R.id.rlSellerPersionCenterHome, "field 'rlSellerPersionCenterHome'");
    target.rlSellerPersionCenterHome = (RelativeLayout) finder.castView(view, R.id.rlSellerPersionCenterHome, "field 'rlSellerPersionCenterHome'");
    view = (View) finder.findRequiredView(source, R.id.IvBuyerPersionCenterHome2, "field 'IvBuyerPersionCenterHome2'");
    target.IvBuyerPersionCenterHome2 = (ImageView) finder.castView(view, R.id.IvBuyerPersionCenterHome2, "field 'IvBuyerPersionCenterHome2'");
    view = (View) finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = (TextView) finder.castView(view, R.id.textView2, "field 'textView2'");
    view = (View) finder.findRequiredView(source, R.id.sellerOrderNum, "field 'sellerOrderNum'");
    target.sellerOrderNum = (TextView) finder.castView(view, R.id.sellerOrderNum, "field 'sellerOrderNum'");
    view = (View) finder.findRequiredView(source, R.id.rlSellerPersionOrderCon, "field 'rlSellerPersionOrderCon'");
    target.rlSellerPersionOrderCon = (RelativeLayout) finder.castView(view, R.id.rlSellerPersionOrderCon, "field 'rlSellerPersionOrderCon'");
    view = (View) finder.findRequiredView(source, R.id.IvBuyerPersionCenterHome3, "field 'IvBuyerPersionCenterHome3'");
    target.IvBuyerPersionCenterHome3 = (ImageView) finder.castView(view, R.id.IvBuyerPersionCenterHome3, "field 'IvBuyerPersionCenterHome3'");
    view = (View) finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = (TextView) finder.castView(view, R.id.textView3, "field 'textView3'");
    view = (View) finder.findRequiredView(source, R.id.rlSellerSellerCertification, "field 'rlSellerSellerCertification'");
    target.rlSellerSellerCertification = (RelativeLayout) finder.castView(view, R.id.rlSellerSellerCertification, "field 'rlSellerSellerCertification'");
    view = (View) finder.findRequiredView(source, R.id.IvBuyerPersionCenterHome4, "field 'IvBuyerPersionCenterHome4'");
    target.IvBuyerPersionCenterHome4 = (ImageView) finder.castView(view, R.id.IvBuyerPersionCenterHome4, "field 'IvBuyerPersionCenterHome4'");
    view = (View) finder.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime'");
    target.tvEndTime = (TextView) finder.castView(view, R.id.tvEndTime, "field 'tvEndTime'");
    // sellerMessageNum and messageFlag work together: the activity writes the unread count into
    // the first and shows the second only when that count is above zero.
    view = (View) finder.findRequiredView(source, R.id.sellerMessageNum, "field 'sellerMessageNum'");
    target.sellerMessageNum = (TextView) finder.castView(view, R.id.sellerMessageNum, "field 'sellerMessageNum'");
    view = (View) finder.findRequiredView(source, R.id.messageFlag, "field 'messageFlag'");
    target.messageFlag = (ImageView) finder.castView(view, R.id.messageFlag, "field 'messageFlag'");
    view = (View) finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
    target.iv1 = (ImageView) finder.castView(view, R.id.iv1, "field 'iv1'");
    view = (View) finder.findRequiredView(source, R.id.rlSellerPersionCenterMessageCenter, "field 'rlSellerPersionCenterMessageCenter'");
    target.rlSellerPersionCenterMessageCenter = (RelativeLayout) finder.castView(view, R.id.rlSellerPersionCenterMessageCenter, "field 'rlSellerPersionCenterMessageCenter'");
    view = (View) finder.findRequiredView(source, R.id.IvBuyerPersionCenterHome5, "field 'IvBuyerPersionCenterHome5'");
    target.IvBuyerPersionCenterHome5 = (ImageView) finder.castView(view, R.id.IvBuyerPersionCenterHome5, "field 'IvBuyerPersionCenterHome5'");
    view = (View) finder.findRequiredView(source, R.id.textView5, "field 'textView5'");
    target.textView5 = (TextView) finder.castView(view, R.id.textView5, "field 'textView5'");
    view = (View) finder.findRequiredView(source, R.id.rlSellerStoreManger, "field 'rlSellerStoreManger'");
    target.rlSellerStoreManger = (RelativeLayout) finder.castView(view, R.id.rlSellerStoreManger, "field 'rlSellerStoreManger'");
    view = (View) finder.findRequiredView(source, R.id.IvBuyerPersionCenterHome7, "field 'IvBuyerPersionCenterHome7'");
    target.IvBuyerPersionCenterHome7 = (ImageView) finder.castView(view, R.id.IvBuyerPersionCenterHome7, "field 'IvBuyerPersionCenterHome7'");
    view = (View) finder.findRequiredView(source, R.id.textView7, "field 'textView7'");
    target.textView7 = (TextView) finder.castView(view, R.id.textView7, "field 'textView7'");
    view = (View) finder.findRequiredView(source, R.id.rlSelleGotoBuyer, "field 'rlSelleGotoBuyer'");
    target.rlSelleGotoBuyer = (RelativeLayout) finder.castView(view, R.id.rlSelleGotoBuyer, "field 'rlSelleGotoBuyer'");
    view = (View) finder.findRequiredView(source, R.id.IvBuyerPersionCenterHome8, "field 'IvBuyerPersionCenterHome8'");
    target.IvBuyerPersionCenterHome8 = (ImageView) finder.castView(view, R.id.IvBuyerPersionCenterHome8, "field 'IvBuyerPersionCenterHome8'");
    view = (View) finder.findRequiredView(source, R.id.textView8, "field 'textView8'");
    target.textView8 = (TextView) finder.castView(view, R.id.textView8, "field 'textView8'");
    view = (View) finder.findRequiredView(source, R.id.rlSellerPersionCenterSetting, "field 'rlSellerPersionCenterSetting'");
    target.rlSellerPersionCenterSetting = (RelativeLayout) finder.castView(view, R.id.rlSellerPersionCenterSetting, "field 'rlSellerPersionCenterSetting'");
    view = (View) finder.findRequiredView(source, R.id.btnSellerMenuFinsh, "field 'btnSellerMenuFinsh'");
    target.btnSellerMenuFinsh = (Button) finder.castView(view, R.id.btnSellerMenuFinsh, "field 'btnSellerMenuFinsh'");
    // The DrawerLayout is bound like any other view. The activity opens its left drawer when
    // btnSellerPersonCenter is tapped, so this field has to be set before that button can be
    // pressed.
    view = (View) finder.findRequiredView(source, R.id.drawerLayout, "field 'drawerLayout'");
    target.drawerLayout = (DrawerLayout) finder.castView(view, R.id.drawerLayout, "field 'drawerLayout'");
    view = (View) finder.findRequiredView(source, R.id.btnSellerAddDemand, "field 'btnSellerAddDemand'");
    target.btnSellerAddDemand = (ImageView) finder.castView(view, R.id.btnSellerAddDemand, "field 'btnSellerAddDemand'");
    view = (View) finder.findRequiredView(source, R.id.rlSellerSearchDemand, "field 'rlSellerSearchDemand'");
    target.rlSellerSearchDemand = (RelativeLayout) finder.castView(view, R.id.rlSellerSearchDemand, "field 'rlSellerSearchDemand'");
    // xlvDemandList has to be the project's XListView, because the activity relies on its refresh
    // and load-more listener and on its stopRefresh and stopLoadMore calls.
    view = (View) finder.findRequiredView(source, R.id.xlvDemandList, "field 'xlvDemandList'");
    target.xlvDemandList = (XListView) finder.castView(view, R.id.xlvDemandList, "field 'xlvDemandList'");
    // rlLoading is the overlay that the activity shows while a new filtered demand search runs and
    // hides after a successful load.
    view = (View) finder.findRequiredView(source, R.id.rlLoading, "field 'rlLoading'");
    target.rlLoading = (RelativeLayout) finder.castView(view, R.id.rlLoading, "field 'rlLoading'");
    // Last binding. A new field added to the activity needs a pair of lines here and a matching
    // null assignment in unbind.
    view = (View) finder.findRequiredView(source, R.id.rlShangchuan, "field 'rlShangchuan'");
    target.rlShangchuan = (RelativeLayout) finder.castView(view, R.id.rlShangchuan, "field 'rlShangchuan'");
  }

  /**
   * Drops every reference that bind stored, so the target no longer holds the views, and through
   * them the layout, after it is torn down. It does not remove listeners or touch the views
   * themselves. A field read after unbind is null, and calling bind again restores all of them.
   */
  @Override public void unbind(T target) {
    // Fields are cleared in the same order bind set them, which keeps the two lists easy to
    // compare when one of them changes.
    target.btnSellerPersonCenter = null;
    target.imageView8 = null;
    target.editText = null;
    target.ll1 = null;
    target.contentFrame = null;
    target.tvBuyerPersonCenterAppName = null;
    target.ivBuyerPersonCenterLocation = null;
    target.tvBuyerPersonCenterLocation = null;
    target.btnNewlgoinbtn = null;
    target.btnNewRegistbtn = null;
    target.rlBuyerPersonCenterBack = null;
    target.flBuyerPersioncenter = null;
    target.ivBuyerHeadImg = null;
    target.sellerName = null;
    target.sellerGard = null;
    target.ivGotoSellerPersonCenter = null;
    target.rlBuyerPersonCenterBack2 = null;
    target.flBuyerPersioncenter2 = null;
    target.IvBuyerPersionCenterHome = null;
    target.textView = null;
    target.rlSellerPersionCenterHome = null;
    target.IvBuyerPersionCenterHome2 = null;
    target.textView2 = null;
    target.sellerOrderNum = null;
    target.rlSellerPersionOrderCon = null;
    target.IvBuyerPersionCenterHome3 = null;
    target.textView3 = null;
    target.rlSellerSellerCertification = null;
    target.IvBuyerPersionCenterHome4 = null;
    target.tvEndTime = null;
    target.sellerMessageNum = null;
    target.messageFlag = null;
    target.iv1 = null;
    target.rlSellerPersionCenterMessageCenter = null;
    target.IvBuyerPersionCenterHome5 = null;
    target.textView5 = null;
    target.rlSellerStoreManger = null;
    target.IvBuyerPersionCenterHome7 = null;
    target.textView7 = null;
    target.rlSelleGotoBuyer = null;
    target.IvBuyerPersionCenterHome8 = null;
    target.textView8 = null;
    target.rlSellerPersionCenterSetting = null;
    target.btnSellerMenuFinsh = null;
    target.drawerLayout = null;
    target.btnSellerAddDemand = null;
    target.rlSellerSearchDemand = null;
    target.xlvDemandList = null;
    target.rlLoading = null;
    // After this last assignment, none of the fields that bind set still refers to a view.
    target.rlShangchuan = null;
  }
}
