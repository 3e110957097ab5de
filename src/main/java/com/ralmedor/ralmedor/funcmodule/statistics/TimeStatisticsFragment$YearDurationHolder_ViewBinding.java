/*
 * Fills YearDurationHolder's year label and nested month list from the year row, and clears both
 * on unbind.
 */
package com.ralmedor.ralmedor.funcmodule.statistics;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.custom.MyListView;

public class TimeStatisticsFragment$YearDurationHolder_ViewBinding<T extends TimeStatisticsFragment.YearDurationHolder> implements Unbinder {
  protected T target;

  public TimeStatisticsFragment$YearDurationHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    target.tvYear = finder.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    // The view with this id must be a MyListView in the layout, or the lookup fails when the
    // holder binds.
    target.lvMonth = finder.findRequiredViewAsType(source, R.id.lv_month, "field 'lvMonth'", MyListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYear = null;
    target.lvMonth = null;
  }
}
