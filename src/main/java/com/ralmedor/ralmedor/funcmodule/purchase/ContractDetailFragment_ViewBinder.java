/*
 * Supplies the Butter Knife ViewBinder for ContractDetailFragment, building a
 * ContractDetailFragment_ViewBinding from target, finder and source and returning it as the
 * Unbinder.
 */
package com.ralmedor.ralmedor.funcmodule.purchase;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ContractDetailFragment_ViewBinder implements ViewBinder<ContractDetailFragment> {
    @Override
    public Unbinder bind(Finder finder, ContractDetailFragment target, Object source) {
        return new ContractDetailFragment_ViewBinding<>(target, finder, source);
    }
}
