/*
 * Finds the seven views that the store type fragment needs in the given source and assigns them to
 * its package-private fields, then nulls them all again in unbind. The fragment's initWidget and
 * setStore use these fields, so bind must complete before them.
 */
package com.bx.yjm.seller.ui.fragment.store;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.yjm.R;

public class UiSelectStoreTypeFragment$$ViewBinder<T extends UiSelectStoreTypeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout missing any of these ids fails the bind.
   * castView then gives the view the declared field type, such as RelativeLayout for the two store
   * rows. The quoted field name only appears in error text.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rlSellerPersionStore, "field 'rlSellerPersionStore'");
    target.rlSellerPersionStore = finder.castView(view, R.id.rlSellerPersionStore, "field 'rlSellerPersionStore'");
    view = finder.findRequiredView(source, R.id.rlSellerCompanyStore, "field 'rlSellerCompanyStore'");
    target.rlSellerCompanyStore = finder.castView(view, R.id.rlSellerCompanyStore, "field 'rlSellerCompanyStore'");
    view = finder.findRequiredView(source, R.id.btnStoreNext, "field 'btnStoreNext'");
    target.btnStoreNext = finder.castView(view, R.id.btnStoreNext, "field 'btnStoreNext'");
    view = finder.findRequiredView(source, R.id.tvCompanyStore, "field 'tvCompanyStore'");
    target.tvCompanyStore = finder.castView(view, R.id.tvCompanyStore, "field 'tvCompanyStore'");
    view = finder.findRequiredView(source, R.id.tvPersionStore, "field 'tvPersionStore'");
    target.tvPersionStore = finder.castView(view, R.id.tvPersionStore, "field 'tvPersionStore'");
  }

  /**
   * Clears every field bound above, leaving the fragment with no view references after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.tvTitle = null;
    target.rlSellerPersionStore = null;
    target.rlSellerCompanyStore = null;
    target.btnStoreNext = null;
    target.tvCompanyStore = null;
    target.tvPersionStore = null;
  }
}
