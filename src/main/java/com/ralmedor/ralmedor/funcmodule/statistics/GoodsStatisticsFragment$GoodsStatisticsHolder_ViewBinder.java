/*
 * ButterKnife picks this binder for GoodsStatisticsHolder through the nested class's binary name.
 * bind only creates the holder's ViewBinding, which does the lookups and serves as the Unbinder.
 */
package com.ralmedor.ralmedor.funcmodule.statistics;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsStatisticsFragment$GoodsStatisticsHolder_ViewBinder implements ViewBinder<GoodsStatisticsFragment.GoodsStatisticsHolder> {
  @Override
  public Unbinder bind(Finder finder, GoodsStatisticsFragment.GoodsStatisticsHolder target,
      Object source) {
    return new GoodsStatisticsFragment$GoodsStatisticsHolder_ViewBinding<>(target, finder, source);
  }
}
