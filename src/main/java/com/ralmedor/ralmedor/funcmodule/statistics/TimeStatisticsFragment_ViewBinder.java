/*
 * Binder for the fragment itself: bind returns a TimeStatisticsFragment_ViewBinding that fills the
 * fragment's views at once and later clears them.
 */
package com.ralmedor.ralmedor.funcmodule.statistics;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TimeStatisticsFragment_ViewBinder implements ViewBinder<TimeStatisticsFragment> {
  @Override
  public Unbinder bind(Finder finder, TimeStatisticsFragment target, Object source) {
    return new TimeStatisticsFragment_ViewBinding<>(target, finder, source);
  }
}
