/*
 * Butter Knife calls bind to create a SalesOrderFragment_ViewBinding, which fills the fragment's
 * view fields from the given source and returns its Unbinder.
 */
package com.ralmedor.ralmedor.funcmodule.sales;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class SalesOrderFragment_ViewBinder implements ViewBinder<SalesOrderFragment> {
  @Override public Unbinder bind(Finder finder, SalesOrderFragment target, Object source) {
    return new SalesOrderFragment_ViewBinding<>(target, finder, source);
  }
}
