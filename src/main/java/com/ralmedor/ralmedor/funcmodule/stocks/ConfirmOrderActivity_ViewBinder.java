/*
 * Returns a ConfirmOrderActivity_ViewBinding for the given target, which binds that activity's
 * views from source.
 */
package com.ralmedor.ralmedor.funcmodule.stocks;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConfirmOrderActivity_ViewBinder implements ViewBinder<ConfirmOrderActivity> {
  @Override public Unbinder bind(Finder finder, ConfirmOrderActivity target, Object source) {
    return new ConfirmOrderActivity_ViewBinding<>(target, finder, source);
  }
}
