/*
 * ButterKnife uses this factory for the list activity: each bind call returns a new binding that
 * fills that activity's view fields from source.
 */
package com.ralmedor.ralmedor.funcmodule.purchase;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PurchaseContractListActivity_ViewBinder implements ViewBinder<PurchaseContractListActivity> {
  @Override
  public Unbinder bind(Finder finder, PurchaseContractListActivity target, Object source) {
    return new PurchaseContractListActivity_ViewBinding<>(target, finder, source);
  }
}
