/*
 * Supplies the Butter Knife ViewBinder for ContractDetailFragment.GoodsHolder, forwarding target,
 * finder and source to a new GoodsHolder ViewBinding that is returned as its Unbinder.
 */
package com.ralmedor.ralmedor.funcmodule.purchase;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ContractDetailFragment$GoodsHolder_ViewBinder implements ViewBinder<ContractDetailFragment.GoodsHolder> {
  @Override
  public Unbinder bind(Finder finder, ContractDetailFragment.GoodsHolder target, Object source) {
    return new ContractDetailFragment$GoodsHolder_ViewBinding<>(target, finder, source);
  }
}
