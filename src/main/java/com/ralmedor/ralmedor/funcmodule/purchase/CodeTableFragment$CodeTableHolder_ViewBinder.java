/*
 * Supplies the Butter Knife ViewBinder for CodeTableFragment.CodeTableHolder: bind forwards
 * target, finder and source into a new holder ViewBinding and returns it as the Unbinder.
 */
package com.ralmedor.ralmedor.funcmodule.purchase;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CodeTableFragment$CodeTableHolder_ViewBinder implements ViewBinder<CodeTableFragment.CodeTableHolder> {
  @Override
  public Unbinder bind(Finder finder, CodeTableFragment.CodeTableHolder target, Object source) {
    return new CodeTableFragment$CodeTableHolder_ViewBinding<>(target, finder, source);
  }
}
