/*
 * Lets ButterKnife bind a sales order row holder by creating a new binding, which looks up the
 * row's views from source at once and is returned as the Unbinder.
 */
package com.ralmedor.ralmedor.funcmodule.sales;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for one sales order row holder.
 */
public final class SalesOrderFragment$SalesOrderHolder_ViewBinder implements ViewBinder<SalesOrderFragment.SalesOrderHolder> {
  @Override
  public Unbinder bind(Finder finder, SalesOrderFragment.SalesOrderHolder target, Object source) {
    return new SalesOrderFragment$SalesOrderHolder_ViewBinding<>(target, finder, source);
  }
}
