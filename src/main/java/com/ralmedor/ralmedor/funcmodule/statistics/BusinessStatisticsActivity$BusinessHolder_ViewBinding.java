/*
 * Sets a salesman row holder's four text view fields from the given source view and nulls them on
 * unbind. Each lookup throws when its id is missing or not a TextView, so the row layout must hold
 * all four.
 */
package com.ralmedor.ralmedor.funcmodule.statistics;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

public class BusinessStatisticsActivity$BusinessHolder_ViewBinding<T extends BusinessStatisticsActivity.BusinessHolder> implements Unbinder {
  protected T target;

  public BusinessStatisticsActivity$BusinessHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrderNum = finder.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvWoodNum = finder.findRequiredViewAsType(source, R.id.tv_wood_num, "field 'tvWoodNum'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one ends by clearing target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvOrderNum = null;
    target.tvWoodNum = null;
    target.tvMoney = null;

    this.target = null;
  }
}
