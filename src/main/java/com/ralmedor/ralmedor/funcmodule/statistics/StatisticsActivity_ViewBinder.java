/*
 * ButterKnife's entry point for StatisticsActivity: bind forwards to
 * StatisticsActivity_ViewBinding, which performs the lookups and is returned as the Unbinder.
 */
package com.ralmedor.ralmedor.funcmodule.statistics;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StatisticsActivity_ViewBinder implements ViewBinder<StatisticsActivity> {
  @Override
  public Unbinder bind(Finder finder, StatisticsActivity target, Object source) {
    return new StatisticsActivity_ViewBinding<>(target, finder, source);
  }
}
