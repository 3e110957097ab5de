/*
 * Factory that ButterKnife calls for StocksMingXiListActivity; all binding work happens in the
 * StocksMingXiListActivity_ViewBinding constructor it returns as the Unbinder.
 */
package com.ralmedor.ralmedor.funcmodule.stocks;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StocksMingXiListActivity_ViewBinder implements ViewBinder<StocksMingXiListActivity> {
  @Override
  public Unbinder bind(Finder finder, StocksMingXiListActivity target, Object source) {
    return new StocksMingXiListActivity_ViewBinding<>(target, finder, source);
  }
}
