/*
 * Entry point for binding a MineActivity: bind builds a MineActivity_ViewBinding for the target
 * and source and returns it as the Unbinder that later clears those views.
 */
package com.ralmedor.ralmedor.funcmodule.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MineActivity_ViewBinder implements ViewBinder<MineActivity> {
  @Override public Unbinder bind(Finder finder, MineActivity target, Object source) {
    return new MineActivity_ViewBinding<>(target, finder, source);
  }
}
