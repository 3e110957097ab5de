/*
 * Gives ButterKnife a factory for status option row bindings; each bind call builds a new binding
 * that looks up the row's views right away.
 */
package com.ralmedor.ralmedor.funcmodule.sales;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for one status option row holder.
 */
public final class SalesOrderFragment$SortHolder_ViewBinder implements ViewBinder<SalesOrderFragment.SortHolder> {
  @Override
  public Unbinder bind(Finder finder, SalesOrderFragment.SortHolder target, Object source) {
    return new SalesOrderFragment$SortHolder_ViewBinding<>(target, finder, source);
  }
}
