/*
 * Supplies the ViewBinder that ButterKnife uses for SalesManActivity. bind builds a
 * SalesManActivity_ViewBinding, which fills the activity's view fields and is returned as the
 * Unbinder.
 */
package com.ralmedor.ralmedor.funcmodule.sales;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SalesManActivity_ViewBinder implements ViewBinder<SalesManActivity> {
  @Override
  public Unbinder bind(Finder finder, SalesManActivity target, Object source) {
    return new SalesManActivity_ViewBinding<>(target, finder, source);
  }
}
