/*
 * ButterKnife uses this factory for the detail activity: each bind call returns a new binding that
 * fills the activity's view fields from source.
 */
package com.ralmedor.ralmedor.funcmodule.purchase;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PurchaseContractDetailActivity_ViewBinder implements ViewBinder<PurchaseContractDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, PurchaseContractDetailActivity target, Object source) {
    return new PurchaseContractDetailActivity_ViewBinding<>(target, finder, source);
  }
}
