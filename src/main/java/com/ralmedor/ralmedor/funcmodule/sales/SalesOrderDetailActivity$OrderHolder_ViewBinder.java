/*
 * Lets ButterKnife bind an OrderHolder by creating the binding that fills the holder's view
 * fields, and returns that binding as the Unbinder that later releases them.
 */
package com.ralmedor.ralmedor.funcmodule.sales;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SalesOrderDetailActivity$OrderHolder_ViewBinder implements ViewBinder<SalesOrderDetailActivity.OrderHolder> {
  @Override
  public Unbinder bind(Finder finder, SalesOrderDetailActivity.OrderHolder target, Object source) {
    return new SalesOrderDetailActivity$OrderHolder_ViewBinding<>(target, finder, source);
  }
}
