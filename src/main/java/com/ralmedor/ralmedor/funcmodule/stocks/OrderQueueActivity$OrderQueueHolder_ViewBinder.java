/*
 * Builds the binding for one OrderQueueHolder row and returns it, so the holder's ten view fields
 * can be cleared once later.
 */
package com.ralmedor.ralmedor.funcmodule.stocks;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderQueueActivity$OrderQueueHolder_ViewBinder implements ViewBinder<OrderQueueActivity.OrderQueueHolder> {
  @Override
  public Unbinder bind(Finder finder, OrderQueueActivity.OrderQueueHolder target, Object source) {
    return new OrderQueueActivity$OrderQueueHolder_ViewBinding<>(target, finder, source);
  }
}
