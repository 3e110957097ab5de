/*
 * Lets ButterKnife bind a sales order row holder: bind creates the binding object, which looks up
 * the views and then serves as the Unbinder.
 */
package com.ralmedor.ralmedor.funcmodule.sales;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OutStockFragment$SalesOrderHolder_ViewBinder implements ViewBinder<OutStockFragment.SalesOrderHolder> {
  @Override
  public Unbinder bind(Finder finder, OutStockFragment.SalesOrderHolder target, Object source) {
    return new OutStockFragment$SalesOrderHolder_ViewBinding<>(target, finder, source);
  }
}
