/*
 * Lets ButterKnife bind a CustomerOrderListActivity by building a
 * CustomerOrderListActivity_ViewBinding over the source, which then serves as the Unbinder.
 */
package com.ralmedor.ralmedor.funcmodule.customers.customerorder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerOrderListActivity_ViewBinder implements ViewBinder<CustomerOrderListActivity> {
  @Override
  public Unbinder bind(Finder finder, CustomerOrderListActivity target, Object source) {
    return new CustomerOrderListActivity_ViewBinding<>(target, finder, source);
  }
}
