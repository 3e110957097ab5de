/*
 * Binds the eleven views of the contract detail screen by id in the inflated layout: nine header
 * TextViews, the goods list and the scroll view. Unbind clears the same fields.
 */
package com.ralmedor.ralmedor.funcmodule.purchase;

import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.custom.MyListView;

public class ContractDetailFragment_ViewBinding<T extends ContractDetailFragment> implements Unbinder {
    protected T target;

    /**
     * All lookups are required: a missing id, or a view of another class under that id, makes the
     * finder fail with the quoted field name in its message.
     */
    public ContractDetailFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.tvContractNumber = finder.findRequiredViewAsType(source, R.id.tv_contract_number, "field 'tvContractNumber'", TextView.class);
        target.tvTotalAmount = finder.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
        target.tvAllMoney = finder.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
        target.tvPurchasePerson = finder.findRequiredViewAsType(source, R.id.tv_purchase_person, "field 'tvPurchasePerson'", TextView.class);
        target.tvSupplyer = finder.findRequiredViewAsType(source, R.id.tv_supplyer, "field 'tvSupplyer'", TextView.class);
        target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvAgentCompany = finder.findRequiredViewAsType(source, R.id.tv_agent_company, "field 'tvAgentCompany'", TextView.class);
        target.tvPurchaseDate = finder.findRequiredViewAsType(source, R.id.tv_purchase_date, "field 'tvPurchaseDate'", TextView.class);
        target.tvPredictDate = finder.findRequiredViewAsType(source, R.id.tv_predict_date, "field 'tvPredictDate'", TextView.class);
        // The lv_order view is taken as MyListView, the type that the fragment's lvOrder field
        // declares.
        target.lvOrder = finder.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", MyListView.class);
        target.sv = finder.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Only one unbind per binding is allowed; a second call finds target already null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvContractNumber = null;
        target.tvTotalAmount = null;
        target.tvAllMoney = null;
        target.tvPurchasePerson = null;
        target.tvSupplyer = null;
        target.tvType = null;
        target.tvAgentCompany = null;
        target.tvPurchaseDate = null;
        target.tvPredictDate = null;
        target.lvOrder = null;
        target.sv = null;

        // Dropping the target reference lets the fragment be released and marks this binding as
        // used up.
        this.target = null;
    }
}
