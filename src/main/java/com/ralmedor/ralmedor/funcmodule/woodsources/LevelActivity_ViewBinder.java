/*
 * Creates a LevelActivity_ViewBinding for the target, which fills the view fields at once and
 * returns the Unbinder that clears them.
 */
package com.ralmedor.ralmedor.funcmodule.woodsources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LevelActivity_ViewBinder implements ViewBinder<LevelActivity> {
  @Override
  public Unbinder bind(Finder finder, LevelActivity target, Object source) {
    return new LevelActivity_ViewBinding<>(target, finder, source);
  }
}
