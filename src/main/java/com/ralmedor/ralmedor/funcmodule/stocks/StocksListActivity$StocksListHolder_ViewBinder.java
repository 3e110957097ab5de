/*
 * Butter Knife's ViewBinder for StocksListActivity.StocksListHolder: every bind call builds a new
 * StocksListHolder_ViewBinding, so no binding is shared, and returns it as the Unbinder.
 */
package com.ralmedor.ralmedor.funcmodule.stocks;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StocksListActivity$StocksListHolder_ViewBinder implements ViewBinder<StocksListActivity.StocksListHolder> {
  @Override
  public Unbinder bind(Finder finder, StocksListActivity.StocksListHolder target, Object source) {
    return new StocksListActivity$StocksListHolder_ViewBinding<>(target, finder, source);
  }
}
