/*
 * Lets ButterKnife.bind bind a CategoryTwoActivity: each call creates a
 * CategoryTwoActivity_ViewBinding that fills the activity's view fields.
 */
package com.ralmedor.ralmedor.funcmodule.woodsources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CategoryTwoActivity_ViewBinder implements ViewBinder<CategoryTwoActivity> {
  @Override public Unbinder bind(Finder finder, CategoryTwoActivity target, Object source) {
    return new CategoryTwoActivity_ViewBinding<>(target, finder, source);
  }
}
