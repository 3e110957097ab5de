/*
 * ButterKnife's entry point for FinanceStatisticsFragment: bind delegates all view lookups to
 * FinanceStatisticsFragment_ViewBinding and returns it as the Unbinder.
 */
package com.ralmedor.ralmedor.funcmodule.statistics;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FinanceStatisticsFragment_ViewBinder implements ViewBinder<FinanceStatisticsFragment> {
  @Override
  public Unbinder bind(Finder finder, FinanceStatisticsFragment target, Object source) {
    return new FinanceStatisticsFragment_ViewBinding<>(target, finder, source);
  }
}
