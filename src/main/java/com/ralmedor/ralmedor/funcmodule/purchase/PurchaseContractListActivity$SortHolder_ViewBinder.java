package com.ralmedor.ralmedor.funcmodule.purchase;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills a SortHolder's views from the given source.
 */
public final class PurchaseContractListActivity$SortHolder_ViewBinder implements ViewBinder<PurchaseContractListActivity.SortHolder> {
  @Override
  public Unbinder bind(Finder finder, PurchaseContractListActivity.SortHolder target, Object source) {
    return new PurchaseContractListActivity$SortHolder_ViewBinding<>(target, finder, source);
  }
}
