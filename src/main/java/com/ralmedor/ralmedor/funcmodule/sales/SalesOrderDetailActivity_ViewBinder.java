/*
 * Lets ButterKnife bind the activity by creating the binding that fills its view fields, and
 * returns that binding as its Unbinder.
 */
package com.ralmedor.ralmedor.funcmodule.sales;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SalesOrderDetailActivity_ViewBinder implements ViewBinder<SalesOrderDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, SalesOrderDetailActivity target, Object source) {
    return new SalesOrderDetailActivity_ViewBinding<>(target, finder, source);
  }
}
