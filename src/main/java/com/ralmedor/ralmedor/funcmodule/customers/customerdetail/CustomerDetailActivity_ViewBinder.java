/*
 * ButterKnife factory for CustomerDetailActivity: bind creates a
 * CustomerDetailActivity_ViewBinding, which does all lookups in its constructor and is returned as
 * the Unbinder.
 */
package com.ralmedor.ralmedor.funcmodule.customers.customerdetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerDetailActivity_ViewBinder implements ViewBinder<CustomerDetailActivity> {
  @Override public Unbinder bind(Finder finder, CustomerDetailActivity target, Object source) {
    return new CustomerDetailActivity_ViewBinding<>(target, finder, source);
  }
}
