/*
 * Factory that ButterKnife calls to bind a salesman row holder. It returns a new binding, which
 * finds the row's four text views when constructed.
 */
package com.ralmedor.ralmedor.funcmodule.statistics;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BusinessStatisticsActivity$BusinessHolder_ViewBinder implements ViewBinder<BusinessStatisticsActivity.BusinessHolder> {
  @Override
  public Unbinder bind(Finder finder, BusinessStatisticsActivity.BusinessHolder target,
      Object source) {
    return new BusinessStatisticsActivity$BusinessHolder_ViewBinding<>(target, finder, source);
  }
}
