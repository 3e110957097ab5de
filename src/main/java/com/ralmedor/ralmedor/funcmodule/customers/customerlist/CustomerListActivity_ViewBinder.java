/*
 * Creates the binding that fills the customer list screen's view fields from its source, and
 * returns it so they can be cleared later.
 */
package com.ralmedor.ralmedor.funcmodule.customers.customerlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerListActivity_ViewBinder implements ViewBinder<CustomerListActivity> {
  @Override
  public Unbinder bind(Finder finder, CustomerListActivity target, Object source) {
    return new CustomerListActivity_ViewBinding<>(target, finder, source);
  }
}
