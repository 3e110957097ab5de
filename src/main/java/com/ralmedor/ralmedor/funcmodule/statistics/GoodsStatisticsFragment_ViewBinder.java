/*
 * ButterKnife's entry point for GoodsStatisticsFragment: bind hands target and source to
 * GoodsStatisticsFragment_ViewBinding, which looks up the views and is returned as the Unbinder.
 */
package com.ralmedor.ralmedor.funcmodule.statistics;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsStatisticsFragment_ViewBinder implements ViewBinder<GoodsStatisticsFragment> {
  @Override
  public Unbinder bind(Finder finder, GoodsStatisticsFragment target, Object source) {
    return new GoodsStatisticsFragment_ViewBinding<>(target, finder, source);
  }
}
