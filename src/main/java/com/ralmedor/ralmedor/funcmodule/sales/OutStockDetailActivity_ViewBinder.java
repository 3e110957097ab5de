/*
 * Butter Knife entry point for the activity: bind passes the activity and its view source to a new
 * OutStockDetailActivity_ViewBinding.
 */
package com.ralmedor.ralmedor.funcmodule.sales;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OutStockDetailActivity_ViewBinder implements ViewBinder<OutStockDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, OutStockDetailActivity target, Object source) {
    return new OutStockDetailActivity_ViewBinding<>(target, finder, source);
  }
}
