/*
 * Butter Knife entry point for the order row holder: bind passes the holder and its view source to
 * a new binding, which does every lookup.
 */
package com.ralmedor.ralmedor.funcmodule.sales;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OutStockDetailActivity$OrderHolder_ViewBinder implements ViewBinder<OutStockDetailActivity.OrderHolder> {
  @Override
  public Unbinder bind(Finder finder, OutStockDetailActivity.OrderHolder target, Object source) {
    return new OutStockDetailActivity$OrderHolder_ViewBinding<>(target, finder, source);
  }
}
