/*
 * Called by the butterknife runtime to bind the activity. It only creates the activity's binding
 * object, which performs every view lookup, and returns it as the Unbinder.
 */
package com.ralmedor.ralmedor.funcmodule.customers.orderdetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerOrderDetailActivity_ViewBinder
    implements ViewBinder<CustomerOrderDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, CustomerOrderDetailActivity target, Object source) {
    return new CustomerOrderDetailActivity_ViewBinding<>(target, finder, source);
  }
}
