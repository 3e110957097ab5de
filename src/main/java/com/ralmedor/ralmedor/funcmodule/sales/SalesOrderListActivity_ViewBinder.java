/*
 * Butter Knife calls bind to create a SalesOrderListActivity_ViewBinding, which fills the
 * activity's four view fields and returns the Unbinder that clears them.
 */
package com.ralmedor.ralmedor.funcmodule.sales;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class SalesOrderListActivity_ViewBinder implements ViewBinder<SalesOrderListActivity> {
  @Override public Unbinder bind(Finder finder, SalesOrderListActivity target, Object source) {
    return new SalesOrderListActivity_ViewBinding<>(target, finder, source);
  }
}
