package com.ralmedor.ralmedor.funcmodule.woodsources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife uses this class to bind a SortHolder. Each call creates a new binding.
 */
public final class SourcesListActivity$SortHolder_ViewBinder implements ViewBinder<SourcesListActivity.SortHolder> {
  @Override
  public Unbinder bind(Finder finder, SourcesListActivity.SortHolder target, Object source) {
    return new SourcesListActivity$SortHolder_ViewBinding<>(target, finder, source);
  }
}
