/*
 * Assigns the fragment's two total views, its year list and its no-permission notice from the
 * inflated layout, and releases all of them on unbind.
 */
package com.ralmedor.ralmedor.funcmodule.statistics;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

public class FinanceStatisticsFragment_ViewBinding<T extends FinanceStatisticsFragment> implements Unbinder {
  protected T target;

  public FinanceStatisticsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a wrong view class throws here with the quoted field name, so the layout
    // must contain all four views.
    target.tvTotalIncome = finder.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
    target.tvTotalPay = finder.findRequiredViewAsType(source, R.id.tv_total_pay, "field 'tvTotalPay'", TextView.class);
    target.lvYear = finder.findRequiredViewAsType(source, R.id.lv_year, "field 'lvYear'", ListView.class);
    target.tvNoPermission = finder.findRequiredViewAsType(source, R.id.tv_no_permission, "field 'tvNoPermission'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTotalIncome = null;
    target.tvTotalPay = null;
    target.lvYear = null;
    target.tvNoPermission = null;

    this.target = null;
  }
}
