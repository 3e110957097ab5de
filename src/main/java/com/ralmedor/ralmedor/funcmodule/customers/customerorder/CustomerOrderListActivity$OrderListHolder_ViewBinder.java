/*
 * Lets ButterKnife bind an OrderListHolder by building an OrderListHolder_ViewBinding over the
 * given source, which looks up the row's text views and is returned as the Unbinder.
 */
package com.ralmedor.ralmedor.funcmodule.customers.customerorder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerOrderListActivity$OrderListHolder_ViewBinder implements ViewBinder<CustomerOrderListActivity.OrderListHolder> {
  @Override
  public Unbinder bind(Finder finder, CustomerOrderListActivity.OrderListHolder target,
      Object source) {
    return new CustomerOrderListActivity$OrderListHolder_ViewBinding<>(target, finder, source);
  }
}
