/*
 * Returns a new SourcesListActivity_ViewBinding for the target; its constructor binds the views,
 * and it serves as the Unbinder that releases them.
 */
package com.ralmedor.ralmedor.funcmodule.woodsources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SourcesListActivity_ViewBinder implements ViewBinder<SourcesListActivity> {
  @Override
  public Unbinder bind(Finder finder, SourcesListActivity target, Object source) {
    return new SourcesListActivity_ViewBinding<>(target, finder, source);
  }
}
