/*
 * Entry point that the butterknife runtime calls to bind an order row holder: bind only hands the
 * holder, finder and source view to the row binding class, which does every lookup.
 */
package com.ralmedor.ralmedor.funcmodule.customers.orderdetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerOrderDetailActivity$OrderSnHolder_ViewBinder
    implements ViewBinder<CustomerOrderDetailActivity.OrderSnHolder> {
  @Override
  public Unbinder bind(Finder finder, CustomerOrderDetailActivity.OrderSnHolder target,
      Object source) {
    return new CustomerOrderDetailActivity$OrderSnHolder_ViewBinding<>(target, finder, source);
  }
}
