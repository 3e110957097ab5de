package com.ralmedor.ralmedor.funcmodule.purchase;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills a ContractListHolder's views from the given source.
 */
public final class PurchaseContractListActivity$ContractListHolder_ViewBinder implements ViewBinder<PurchaseContractListActivity.ContractListHolder> {
  @Override
  public Unbinder bind(Finder finder, PurchaseContractListActivity.ContractListHolder target, Object source) {
    return new PurchaseContractListActivity$ContractListHolder_ViewBinding<>(target, finder, source);
  }
}
