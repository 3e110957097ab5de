/*
 * Fills MonthDurationHolder's three text fields from the inflated month row, and clears them again
 * on unbind.
 */
package com.ralmedor.ralmedor.funcmodule.statistics;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

public class TimeStatisticsFragment$MonthDurationHolder_ViewBinding<T extends TimeStatisticsFragment.MonthDurationHolder> implements Unbinder {
  protected T target;

  public TimeStatisticsFragment$MonthDurationHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the source view or the view is not
    // a TextView, and the error message names the field.
    target.tvMonth = finder.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCustomerNum = finder.findRequiredViewAsType(source, R.id.tv_customer_num, "field 'tvCustomerNum'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
    target.tvMoney = null;
    target.tvCustomerNum = null;
  }
}
