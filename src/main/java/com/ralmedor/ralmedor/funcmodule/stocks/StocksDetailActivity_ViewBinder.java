/*
 * Supplies the binding for a StocksDetailActivity by passing its target, finder and source to
 * StocksDetailActivity_ViewBinding.
 */
package com.ralmedor.ralmedor.funcmodule.stocks;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StocksDetailActivity_ViewBinder implements ViewBinder<StocksDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, StocksDetailActivity target, Object source) {
    return new StocksDetailActivity_ViewBinding<>(target, finder, source);
  }
}
