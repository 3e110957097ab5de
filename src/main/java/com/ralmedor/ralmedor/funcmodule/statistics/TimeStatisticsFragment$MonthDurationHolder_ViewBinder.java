/*
 * Binder for MonthDurationHolder: bind builds a
 * TimeStatisticsFragment$MonthDurationHolder_ViewBinding, which looks up the holder's views at
 * once and is returned as its Unbinder.
 */
package com.ralmedor.ralmedor.funcmodule.statistics;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TimeStatisticsFragment$MonthDurationHolder_ViewBinder implements ViewBinder<TimeStatisticsFragment.MonthDurationHolder> {
  @Override
  public Unbinder bind(Finder finder, TimeStatisticsFragment.MonthDurationHolder target,
      Object source) {
    return new TimeStatisticsFragment$MonthDurationHolder_ViewBinding<>(target, finder, source);
  }
}
