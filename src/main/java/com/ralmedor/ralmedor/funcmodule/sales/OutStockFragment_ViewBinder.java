/*
 * Lets ButterKnife bind the out-stock fragment: bind returns a binding that fills the fragment's
 * view fields and later acts as its Unbinder.
 */
package com.ralmedor.ralmedor.funcmodule.sales;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OutStockFragment_ViewBinder implements ViewBinder<OutStockFragment> {
  @Override
  public Unbinder bind(Finder finder, OutStockFragment target, Object source) {
    return new OutStockFragment_ViewBinding<>(target, finder, source);
  }
}
