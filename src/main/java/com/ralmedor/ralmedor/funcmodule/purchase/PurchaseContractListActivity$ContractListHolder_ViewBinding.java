/*
 * Fills a contract row holder's five text view fields from the given source view and clears them
 * again on unbind. Binding throws as soon as one of the ids is missing or is not a TextView, and
 * unbind works only once.
 */
package com.ralmedor.ralmedor.funcmodule.purchase;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

public class PurchaseContractListActivity$ContractListHolder_ViewBinding<T extends PurchaseContractListActivity.ContractListHolder>
        implements Unbinder {
    protected T target;

    public PurchaseContractListActivity$ContractListHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.tvWoodName = finder.findRequiredViewAsType(source, R.id.tv_wood_name, "field 'tvWoodName'", TextView.class);
        target.tvContractNumber = finder.findRequiredViewAsType(source, R.id.tv_contract_number, "field 'tvContractNumber'", TextView.class);
        target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvSupplyer = finder.findRequiredViewAsType(source, R.id.tv_supplyer, "field 'tvSupplyer'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound at
        // most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvWoodName = null;
        target.tvContractNumber = null;
        target.tvNum = null;
        target.tvDate = null;
        target.tvSupplyer = null;

        // Dropping target keeps this binding from holding on to the holder after unbind.
        this.target = null;
    }
}
