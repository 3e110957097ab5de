/*
 * Factory that ButterKnife calls to bind StocksListActivity; it only builds a
 * StocksListActivity_ViewBinding, which does the lookups and is returned as the Unbinder.
 */
package com.ralmedor.ralmedor.funcmodule.stocks;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StocksListActivity_ViewBinder implements ViewBinder<StocksListActivity> {
  @Override
  public Unbinder bind(Finder finder, StocksListActivity target, Object source) {
    return new StocksListActivity_ViewBinding<>(target, finder, source);
  }
}
