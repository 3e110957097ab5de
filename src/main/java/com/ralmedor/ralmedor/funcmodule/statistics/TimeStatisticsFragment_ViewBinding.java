/*
 * Fills the fragment's two total labels and year list from the inflated layout. It nulls them on
 * unbind so the fragment keeps no stale view references.
 */
package com.ralmedor.ralmedor.funcmodule.statistics;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

public class TimeStatisticsFragment_ViewBinding<T extends TimeStatisticsFragment> implements Unbinder {
  protected T target;

  public TimeStatisticsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvCurrentYearAmount = finder.findRequiredViewAsType(source, R.id.tv_current_year_amount, "field 'tvCurrentYearAmount'", TextView.class);
    target.tvTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    // Each required lookup fails at bind time if its id is absent or the view has another type.
    target.lvYear = finder.findRequiredViewAsType(source, R.id.lv_year, "field 'lvYear'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrentYearAmount = null;
    target.tvTotalMoney = null;
    target.lvYear = null;
  }
}
