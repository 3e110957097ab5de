/*
 * Creates the binding that fills a customer row holder's view fields from its source; the returned
 * object clears those fields again later.
 */
package com.ralmedor.ralmedor.funcmodule.customers.customerlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerListActivity$CustomerHolder_ViewBinder implements ViewBinder<CustomerListActivity.CustomerHolder> {
  @Override
  public Unbinder bind(Finder finder, CustomerListActivity.CustomerHolder target, Object source) {
    return new CustomerListActivity$CustomerHolder_ViewBinding<>(target, finder, source);
  }
}
