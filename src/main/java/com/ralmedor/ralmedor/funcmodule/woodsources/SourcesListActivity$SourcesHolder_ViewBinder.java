package com.ralmedor.ralmedor.funcmodule.woodsources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife uses this class to bind a SourcesHolder. Each call creates a new binding.
 */
public final class SourcesListActivity$SourcesHolder_ViewBinder implements ViewBinder<SourcesListActivity.SourcesHolder> {
  @Override
  public Unbinder bind(Finder finder, SourcesListActivity.SourcesHolder target, Object source) {
    return new SourcesListActivity$SourcesHolder_ViewBinding<>(target, finder, source);
  }
}
