/*
 * Bridges ButterKnife to BusinessStatisticsActivity: bind hands the finder, activity and view
 * source to BusinessStatisticsActivity_ViewBinding, which does the lookups and is returned as the
 * Unbinder.
 */
package com.ralmedor.ralmedor.funcmodule.statistics;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BusinessStatisticsActivity_ViewBinder implements ViewBinder<BusinessStatisticsActivity> {
  @Override
  public Unbinder bind(Finder finder, BusinessStatisticsActivity target, Object source) {
    return new BusinessStatisticsActivity_ViewBinding<>(target, finder, source);
  }
}
