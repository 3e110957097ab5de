/*
 * Butter Knife binder that, given a finder and a source, returns the binding which fills an
 * EditOrderHolder's row views.
 */
package com.ralmedor.ralmedor.funcmodule.sales;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditOrderActivity$EditOrderHolder_ViewBinder implements ViewBinder<EditOrderActivity.EditOrderHolder> {
  @Override
  public Unbinder bind(Finder finder, EditOrderActivity.EditOrderHolder target, Object source) {
    return new EditOrderActivity$EditOrderHolder_ViewBinding<>(target, finder, source);
  }
}
