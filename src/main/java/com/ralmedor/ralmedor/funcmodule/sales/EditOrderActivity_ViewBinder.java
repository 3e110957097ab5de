/*
 * Butter Knife binder that returns the binding which assigns EditOrderActivity's twelve view
 * fields from the source.
 */
package com.ralmedor.ralmedor.funcmodule.sales;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditOrderActivity_ViewBinder implements ViewBinder<EditOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, EditOrderActivity target, Object source) {
    return new EditOrderActivity_ViewBinding<>(target, finder, source);
  }
}
