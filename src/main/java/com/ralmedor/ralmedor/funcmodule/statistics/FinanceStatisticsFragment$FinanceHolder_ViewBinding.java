/*
 * Fills the five TextView fields of a FinanceHolder row from its inflated layout, and nulls them
 * on unbind so the holder no longer refers to the row's views.
 */
package com.ralmedor.ralmedor.funcmodule.statistics;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

public class FinanceStatisticsFragment$FinanceHolder_ViewBinding<T extends FinanceStatisticsFragment.FinanceHolder> implements Unbinder {
  protected T target;

  public FinanceStatisticsFragment$FinanceHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws, naming the field, if the holder_finance_statistics row lacks the id or
    // the view there is not a TextView; binding stops at the first failure.
    target.tvYear = finder.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvIncome = finder.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvPay = finder.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvAboutMoney = finder.findRequiredViewAsType(source, R.id.tv_about_money, "field 'tvAboutMoney'", TextView.class);
    target.tvGrossProfit = finder.findRequiredViewAsType(source, R.id.tv_gross_profit, "field 'tvGrossProfit'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind on the same instance throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvYear = null;
    target.tvIncome = null;
    target.tvPay = null;
    target.tvAboutMoney = null;
    target.tvGrossProfit = null;

    this.target = null;
  }
}
