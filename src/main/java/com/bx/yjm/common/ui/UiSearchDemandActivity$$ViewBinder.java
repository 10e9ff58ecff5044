/*
 * Connects each view field of a UiSearchDemandActivity to its view in the given source, and later
 * clears those fields. bind asks the Finder for every id in turn, then casts the found view to the
 * field's declared type. unbind sets the same eleven fields back to null. bind must run before the
 * activity reads any of these fields, and after unbind they are null again.
 */
package com.bx.yjm.common.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.weigt.IconButton;

/**
 * The bound T lets the same binder fill a UiSearchDemandActivity or any subclass of it. The fields
 * it writes are package-private in that class, and this binder sits in the same package, so it can
 * assign them directly.
 */
public class UiSearchDemandActivity$$ViewBinder<T extends UiSearchDemandActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of lines finds a required view by id and
    // then casts it; the quoted text names the field in the error raised when the id is absent
    // from the source.
    View view;
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.etSearchName, "field 'etSearchName'");
    target.etSearchName = finder.castView(view, R.id.etSearchName, "field 'etSearchName'");
    view = finder.findRequiredView(source, R.id.tvDemandAddress, "field 'tvDemandAddress'");
    target.tvDemandAddress = finder.castView(view, R.id.tvDemandAddress, "field 'tvDemandAddress'");
    view = finder.findRequiredView(source, R.id.rlDemandAddress, "field 'rlDemandAddress'");
    target.rlDemandAddress = finder.castView(view, R.id.rlDemandAddress, "field 'rlDemandAddress'");
    view = finder.findRequiredView(source, R.id.tvDemandTime, "field 'tvDemandTime'");
    target.tvDemandTime = finder.castView(view, R.id.tvDemandTime, "field 'tvDemandTime'");
    view = finder.findRequiredView(source, R.id.rlDemandTime, "field 'rlDemandTime'");
    target.rlDemandTime = finder.castView(view, R.id.rlDemandTime, "field 'rlDemandTime'");
    view = finder.findRequiredView(source, R.id.tvdcid, "field 'tvdcid'");
    target.tvdcid = finder.castView(view, R.id.tvdcid, "field 'tvdcid'");
    view = finder.findRequiredView(source, R.id.tvDemandCategory, "field 'tvDemandCategory'");
    target.tvDemandCategory = finder.castView(view, R.id.tvDemandCategory, "field 'tvDemandCategory'");
    view = finder.findRequiredView(source, R.id.rlDemandCategory, "field 'rlDemandCategory'");
    target.rlDemandCategory = finder.castView(view, R.id.rlDemandCategory, "field 'rlDemandCategory'");
    view = finder.findRequiredView(source, R.id.btnSearch, "field 'btnSearch'");
    target.btnSearch = finder.castView(view, R.id.btnSearch, "field 'btnSearch'");
    view = finder.findRequiredView(source, R.id.rlSeach, "field 'rlSeach'");
    target.rlSeach = finder.castView(view, R.id.rlSeach, "field 'rlSeach'");
  }

  /**
   * Clears the fields in the same order bind set them, so the activity holds no view references
   * once unbound.
   */
  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.etSearchName = null;
    target.tvDemandAddress = null;
    target.rlDemandAddress = null;
    target.tvDemandTime = null;
    target.rlDemandTime = null;
    target.tvdcid = null;
    target.tvDemandCategory = null;
    target.rlDemandCategory = null;
    target.btnSearch = null;
    target.rlSeach = null;
  }
}
