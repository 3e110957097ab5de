/*
 * Lets ButterKnife.bind bind a CategoryThreeActivity: each call returns a new
 * CategoryThreeActivity_ViewBinding for the activity.
 */
package com.ralmedor.ralmedor.funcmodule.woodsources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CategoryThreeActivity_ViewBinder implements ViewBinder<CategoryThreeActivity> {
  @Override public Unbinder bind(Finder finder, CategoryThreeActivity target, Object source) {
    return new CategoryThreeActivity_ViewBinding<>(target, finder, source);
  }
}
