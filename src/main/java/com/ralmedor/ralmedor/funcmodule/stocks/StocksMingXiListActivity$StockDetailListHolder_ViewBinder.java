/*
 * Butter Knife's ViewBinder for StocksMingXiListActivity.StockDetailListHolder: bind creates one
 * new StockDetailListHolder_ViewBinding per call.
 */
package com.ralmedor.ralmedor.funcmodule.stocks;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StocksMingXiListActivity$StockDetailListHolder_ViewBinder implements ViewBinder<StocksMingXiListActivity.StockDetailListHolder> {
  @Override
  public Unbinder bind(Finder finder, StocksMingXiListActivity.StockDetailListHolder target, Object source) {
    // The returned binding is the Unbinder the caller keeps to unbind this holder later.
    return new StocksMingXiListActivity$StockDetailListHolder_ViewBinding<>(target, finder, source);
  }
}
