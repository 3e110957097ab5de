/*
 * Binds the seven TextView fields of one contract goods row holder by id in the row layout given
 * as source. Unbind nulls them so the holder no longer keeps the row views.
 */
package com.ralmedor.ralmedor.funcmodule.purchase;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

public class ContractDetailFragment$GoodsHolder_ViewBinding<T extends ContractDetailFragment.GoodsHolder>
        implements Unbinder {
    protected T target;

    /**
     * All lookups are required: if the row layout lacks an id or holds a different view type
     * there, the finder fails and reports the quoted field name.
     */
    public ContractDetailFragment$GoodsHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.tvWoodName = finder.findRequiredViewAsType(source, R.id.tv_wood_name, "field 'tvWoodName'", TextView.class);
        target.tvCompanySn = finder.findRequiredViewAsType(source, R.id.tv_company_sn, "field 'tvCompanySn'", TextView.class);
        target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.tvNums = finder.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
        target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, since the first call ends by setting target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvWoodName = null;
        target.tvCompanySn = null;
        target.tvSize = null;
        target.tvNums = null;
        target.tvPrice = null;
        target.tvAddress = null;
        target.tvTotalMoney = null;

        this.target = null;
    }
}
