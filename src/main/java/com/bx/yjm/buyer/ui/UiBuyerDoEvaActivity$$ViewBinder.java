/*
 * Connects each view of the order-evaluation screen to its field after the parent head binder has
 * run, and nulls every one of them in unbind. Every lookup is required, so a layout missing any id
 * stops binding with an error naming the field. castView converts each found view to the field's
 * declared type, and fails if the layout's view has a different class. Only the divider is
 * assigned without a cast.
 */
package com.bx.yjm.buyer.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.weigt.DemandGridView;
import com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder;

public class UiBuyerDoEvaActivity$$ViewBinder<T extends UiBuyerDoEvaActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // goodsImg, goodsName and money are filled by the activity from the goods image URL, name and
    // price passed in the intent.
    view = finder.findRequiredView(source, R.id.goodsImg, "field 'goodsImg'");
    target.goodsImg = finder.castView(view, R.id.goodsImg, "field 'goodsImg'");
    view = finder.findRequiredView(source, R.id.goodsName, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.goodsName, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.nuit, "field 'nuit'");
    target.nuit = finder.castView(view, R.id.nuit, "field 'nuit'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    // The three grade buttons are checked in this order by commitAction, which maps them to grades
    // 2, 1 and 0.
    view = finder.findRequiredView(source, R.id.haoping, "field 'haoping'");
    target.haoping = finder.castView(view, R.id.haoping, "field 'haoping'");
    view = finder.findRequiredView(source, R.id.zhongping, "field 'zhongping'");
    target.zhongping = finder.castView(view, R.id.zhongping, "field 'zhongping'");
    view = finder.findRequiredView(source, R.id.chaping, "field 'chaping'");
    target.chaping = finder.castView(view, R.id.chaping, "field 'chaping'");
    view = finder.findRequiredView(source, R.id.ig, "field 'ig'");
    target.ig = finder.castView(view, R.id.ig, "field 'ig'");
    // The divider needs no cast because its field is a plain View.
    view = finder.findRequiredView(source, R.id.vLoginInfoDivider2, "field 'vLoginInfoDivider2'");
    target.vLoginInfoDivider2 = view;
    view = finder.findRequiredView(source, R.id.evaText, "field 'evaText'");
    target.evaText = finder.castView(view, R.id.evaText, "field 'evaText'");
    // gridPhoto shows the chosen photos followed by the add tile, and its clicks open the photo
    // picker.
    view = finder.findRequiredView(source, R.id.gridPhoto, "field 'gridPhoto'");
    target.gridPhoto = finder.castView(view, R.id.gridPhoto, "field 'gridPhoto'");
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    // attui, qua and speed are the three ratings that are sent as service attitude, quality and
    // speed.
    view = finder.findRequiredView(source, R.id.attui, "field 'attui'");
    target.attui = finder.castView(view, R.id.attui, "field 'attui'");
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.qua, "field 'qua'");
    target.qua = finder.castView(view, R.id.qua, "field 'qua'");
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.speed, "field 'speed'");
    target.speed = finder.castView(view, R.id.speed, "field 'speed'");
    view = finder.findRequiredView(source, R.id.ll3, "field 'll3'");
    target.ll3 = finder.castView(view, R.id.ll3, "field 'll3'");
    // The commit button is bound last; the activity changes its text and enabled state while
    // photos upload.
    view = finder.findRequiredView(source, R.id.btncommit, "field 'btncommit'");
    target.btncommit = finder.castView(view, R.id.btncommit, "field 'btncommit'");
  }

  /**
   * Clears all twenty fields after the parent's unbind, matching bind field for field.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.goodsImg = null;
    target.goodsName = null;
    target.nuit = null;
    target.money = null;
    target.rl = null;
    target.haoping = null;
    target.zhongping = null;
    target.chaping = null;
    target.ig = null;
    target.vLoginInfoDivider2 = null;
    target.evaText = null;
    target.gridPhoto = null;
    target.tv = null;
    target.attui = null;
    target.ll1 = null;
    target.qua = null;
    target.ll2 = null;
    target.speed = null;
    target.ll3 = null;
    target.btncommit = null;
  }
}
