/*
 * Lets ButterKnife.bind bind a CategoryOneActivity: each call creates a
 * CategoryOneActivity_ViewBinding that fills the activity's view fields.
 */
package com.ralmedor.ralmedor.funcmodule.woodsources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CategoryOneActivity_ViewBinder implements ViewBinder<CategoryOneActivity> {
  @Override public Unbinder bind(Finder finder, CategoryOneActivity target, Object source) {
    return new CategoryOneActivity_ViewBinding<>(target, finder, source);
  }
}
