/*
 * Butter Knife's ViewBinder for StocksMingXiListActivity.BrandHolder: each bind call creates a new
 * BrandHolder_ViewBinding, holder first and then the finder, and returns it.
 */
package com.ralmedor.ralmedor.funcmodule.stocks;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StocksMingXiListActivity$BrandHolder_ViewBinder implements ViewBinder<StocksMingXiListActivity.BrandHolder> {
  @Override
  public Unbinder bind(Finder finder, StocksMingXiListActivity.BrandHolder target, Object source) {
    return new StocksMingXiListActivity$BrandHolder_ViewBinding<>(target, finder, source);
  }
}
