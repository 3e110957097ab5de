/*
 * Binds the fragment's two summary TextViews, the code table list and the scroll view by id in the
 * inflated screen, and clears them again on unbind.
 */
package com.ralmedor.ralmedor.funcmodule.purchase;

import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.custom.MyListView;

public class CodeTableFragment_ViewBinding<T extends CodeTableFragment> implements Unbinder {
    protected T target;

    /**
     * Every view is required; a missing id or a view of the wrong class makes the finder fail with
     * the quoted field name.
     */
    public CodeTableFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.tvJianshu = finder.findRequiredViewAsType(source, R.id.tv_jianshu, "field 'tvJianshu'", TextView.class);
        target.tvTotalAmount = finder.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
        target.lvCodeTable = finder.findRequiredViewAsType(source, R.id.lv_code_table, "field 'lvCodeTable'", MyListView.class);
        target.sv = finder.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvJianshu = null;
        target.tvTotalAmount = null;
        target.lvCodeTable = null;
        target.sv = null;

        this.target = null;
    }
}
