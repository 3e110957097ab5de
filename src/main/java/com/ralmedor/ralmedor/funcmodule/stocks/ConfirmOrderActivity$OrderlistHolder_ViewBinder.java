/*
 * Lets ButterKnife attach a confirm-order list row's views by handing the row and its view source
 * to the matching binding object.
 */
package com.ralmedor.ralmedor.funcmodule.stocks;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConfirmOrderActivity$OrderlistHolder_ViewBinder implements ViewBinder<ConfirmOrderActivity.OrderlistHolder> {
  @Override
  public Unbinder bind(Finder finder, ConfirmOrderActivity.OrderlistHolder target, Object source) {
    return new ConfirmOrderActivity$OrderlistHolder_ViewBinding<>(target, finder, source);
  }
}
