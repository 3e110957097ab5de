/*
 * Binds the five TextView fields of one CodeTableFragment row holder, looking each one up by id in
 * the row layout passed as source, and releases them again on unbind.
 */
package com.ralmedor.ralmedor.funcmodule.purchase;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

public class CodeTableFragment$CodeTableHolder_ViewBinding<T extends CodeTableFragment.CodeTableHolder>
        implements Unbinder {
    protected T target;

    /**
     * Each lookup is required: a missing id, or a view of another type under that id, makes the
     * finder fail with the quoted field name in its message.
     */
    public CodeTableFragment$CodeTableHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.tvWoodName = finder.findRequiredViewAsType(source, R.id.tv_wood_name, "field 'tvWoodName'", TextView.class);
        target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.tvAmount = finder.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvTotalAmount = finder.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
        target.tvJianshu = finder.findRequiredViewAsType(source, R.id.tv_jianshu, "field 'tvJianshu'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Only one unbind is allowed; target is set to null at the end of the first call, so a
        // second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvWoodName = null;
        target.tvSize = null;
        target.tvAmount = null;
        target.tvTotalAmount = null;
        target.tvJianshu = null;

        this.target = null;
    }
}
