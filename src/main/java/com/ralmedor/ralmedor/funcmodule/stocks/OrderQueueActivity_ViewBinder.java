/*
 * Builds the binding that fills an OrderQueueActivity's nine view fields and returns it, so they
 * can be cleared later.
 */
package com.ralmedor.ralmedor.funcmodule.stocks;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderQueueActivity_ViewBinder implements ViewBinder<OrderQueueActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderQueueActivity target, Object source) {
    return new OrderQueueActivity_ViewBinding<>(target, finder, source);
  }
}
