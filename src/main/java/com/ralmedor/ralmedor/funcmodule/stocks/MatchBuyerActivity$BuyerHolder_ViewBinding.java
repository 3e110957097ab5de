/*
 * Fills the view fields of a MatchBuyerActivity.BuyerHolder from one inflated row view and clears
 * them on unbind. BuyerHolder.initView binds itself to its own row, so each row has its own
 * binding and its own set of views.
 */
package com.ralmedor.ralmedor.funcmodule.stocks;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralmedor.ralmedor.R;

public class MatchBuyerActivity$BuyerHolder_ViewBinding<T extends MatchBuyerActivity.BuyerHolder> implements Unbinder {
  protected T target;

  public MatchBuyerActivity$BuyerHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Ids are looked up inside source, the row view, so ids shared with the activity layout, such
    // as tv_title, resolve to this row's copy. A missing or wrongly typed view throws here.
    target.ivImg = finder.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", SimpleDraweeView.class);
    target.ivNewSpecial = finder.findRequiredViewAsType(source, R.id.iv_new_special, "field 'ivNewSpecial'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvMeasureUnit = finder.findRequiredViewAsType(source, R.id.tv_measure_unit, "field 'tvMeasureUnit'", TextView.class);
    target.tvLevel = finder.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvStorage = finder.findRequiredViewAsType(source, R.id.tv_storage, "field 'tvStorage'", TextView.class);
    target.ivCall = finder.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.llContact = finder.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the same ten fields the constructor filled, in the same order.
    target.ivImg = null;
    target.ivNewSpecial = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvMeasureUnit = null;
    target.tvLevel = null;
    target.tvSize = null;
    target.tvStorage = null;
    target.ivCall = null;
    target.llContact = null;

    // Releasing the holder also makes any further unbind call fail at the guard above.
    this.target = null;
  }
}
