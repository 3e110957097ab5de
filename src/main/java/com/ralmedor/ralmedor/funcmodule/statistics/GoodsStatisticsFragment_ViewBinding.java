/*
 * Assigns the goods fragment's count view, total view and list view, and nulls them again on
 * unbind.
 */
package com.ralmedor.ralmedor.funcmodule.statistics;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

public class GoodsStatisticsFragment_ViewBinding<T extends GoodsStatisticsFragment> implements Unbinder {
  protected T target;

  public GoodsStatisticsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a mismatched class throws with the quoted field name, so all three views
    // must be in the layout.
    target.tvPinlei = finder.findRequiredViewAsType(source, R.id.tv_pinlei, "field 'tvPinlei'", TextView.class);
    target.tvTotalSales = finder.findRequiredViewAsType(source, R.id.tv_total_sales, "field 'tvTotalSales'", TextView.class);
    target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPinlei = null;
    target.tvTotalSales = null;
    target.lv = null;

    this.target = null;
  }
}
