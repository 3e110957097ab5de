/*
 * Binds the three TextViews of one goods statistics row to a GoodsStatisticsHolder and clears them
 * on unbind.
 */
package com.ralmedor.ralmedor.funcmodule.statistics;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

public class GoodsStatisticsFragment$GoodsStatisticsHolder_ViewBinding<T extends GoodsStatisticsFragment.GoodsStatisticsHolder> implements Unbinder {
  protected T target;

  public GoodsStatisticsFragment$GoodsStatisticsHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    // Each required lookup throws, citing the field, when the row layout lacks the id or holds a
    // view of another class.
    target.tvWoodName = finder.findRequiredViewAsType(source, R.id.tv_wood_name, "field 'tvWoodName'", TextView.class);
    target.tvWoodNum = finder.findRequiredViewAsType(source, R.id.tv_wood_num, "field 'tvWoodNum'", TextView.class);
    target.tvCustomerNum = finder.findRequiredViewAsType(source, R.id.tv_customer_num, "field 'tvCustomerNum'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat unbind throws, since target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvWoodName = null;
    target.tvWoodNum = null;
    target.tvCustomerNum = null;

    this.target = null;
  }
}
