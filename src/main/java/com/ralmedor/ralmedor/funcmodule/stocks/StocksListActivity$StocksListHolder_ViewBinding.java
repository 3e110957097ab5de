/*
 * The matching ViewBinder creates one of these per holder. The constructor looks up the row views
 * in source by id and writes them into the holder's fields. unbind nulls each field it set and
 * then drops the target, which leaves the binding unusable.
 */
package com.ralmedor.ralmedor.funcmodule.stocks;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

/**
 * Binds the six row views of StocksListHolder and clears them in unbind.
 */
public class StocksListActivity$StocksListHolder_ViewBinding<T extends StocksListActivity.StocksListHolder> implements Unbinder {
  protected T target;

  public StocksListActivity$StocksListHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or the view is not a TextView. The
    // quoted field name appears in that error.
    target.tvWoodName = finder.findRequiredViewAsType(source, R.id.tv_wood_name, "field 'tvWoodName'", TextView.class);
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvJianshu = finder.findRequiredViewAsType(source, R.id.tv_jianshu, "field 'tvJianshu'", TextView.class);
    target.tvTotalInOut = finder.findRequiredViewAsType(source, R.id.tv_total_in_out, "field 'tvTotalInOut'", TextView.class);
    target.tvMatchBuyer = finder.findRequiredViewAsType(source, R.id.tv_match_buyer, "field 'tvMatchBuyer'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a repeated call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvWoodName = null;
    target.tvSize = null;
    target.tvNum = null;
    target.tvJianshu = null;
    target.tvTotalInOut = null;
    target.tvMatchBuyer = null;

    this.target = null;
  }
}
