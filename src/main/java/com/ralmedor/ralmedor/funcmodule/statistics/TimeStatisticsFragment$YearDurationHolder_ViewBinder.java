/*
 * Binder for YearDurationHolder: bind builds a
 * TimeStatisticsFragment$YearDurationHolder_ViewBinding, which looks up the holder's views at once
 * and is returned as its Unbinder.
 */
package com.ralmedor.ralmedor.funcmodule.statistics;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TimeStatisticsFragment$YearDurationHolder_ViewBinder implements ViewBinder<TimeStatisticsFragment.YearDurationHolder> {
  @Override
  public Unbinder bind(Finder finder, TimeStatisticsFragment.YearDurationHolder target,
      Object source) {
    return new TimeStatisticsFragment$YearDurationHolder_ViewBinding<>(target, finder, source);
  }
}
