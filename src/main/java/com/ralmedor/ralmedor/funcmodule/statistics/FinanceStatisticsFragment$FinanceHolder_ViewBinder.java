/*
 * ButterKnife picks this binder for FinanceHolder because the nested class's binary name is
 * FinanceStatisticsFragment$FinanceHolder. bind only builds the matching ViewBinding, which does
 * the lookups and is the returned Unbinder.
 */
package com.ralmedor.ralmedor.funcmodule.statistics;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FinanceStatisticsFragment$FinanceHolder_ViewBinder implements ViewBinder<FinanceStatisticsFragment.FinanceHolder> {
  @Override
  public Unbinder bind(Finder finder, FinanceStatisticsFragment.FinanceHolder target, Object source) {
    return new FinanceStatisticsFragment$FinanceHolder_ViewBinding<>(target, finder, source);
  }
}
