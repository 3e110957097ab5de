/*
 * Fills an OrderQueueHolder's row views by looking each one up by id in the given source, and
 * nulls them on unbind. In OrderQueueActivity the source is the inflated holder_stocks_order_queue
 * row. All ten lookups run in the constructor, so a row layout missing any of these ids fails at
 * bind time. unbind clears the same fields and forgets the holder, after which another unbind
 * throws.
 */
package com.ralmedor.ralmedor.funcmodule.stocks;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

public class OrderQueueActivity$OrderQueueHolder_ViewBinding<T extends OrderQueueActivity.OrderQueueHolder> implements Unbinder {
  protected T target;

  public OrderQueueActivity$OrderQueueHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // These lookups only read views from source. The row layout must hold every one of these ids
    // with a matching view class.
    target.tvCodeTable = finder.findRequiredViewAsType(source, R.id.tv_code_table, "field 'tvCodeTable'", TextView.class);
    target.tvCompanySn = finder.findRequiredViewAsType(source, R.id.tv_company_sn, "field 'tvCompanySn'", TextView.class);
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvUnitNum = finder.findRequiredViewAsType(source, R.id.tv_unit_num, "field 'tvUnitNum'", TextView.class);
    target.tvNums = finder.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
    // The view under cb_select must be a CheckBox or a subclass of it, because the holder reads
    // and sets its checked state.
    target.cbSelect = finder.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDuration = finder.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvInStocksTime = finder.findRequiredViewAsType(source, R.id.tv_in_stocks_time, "field 'tvInStocksTime'", TextView.class);
    target.tvStocksName = finder.findRequiredViewAsType(source, R.id.tv_stocks_name, "field 'tvStocksName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so this guard rejects a repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCodeTable = null;
    target.tvCompanySn = null;
    target.tvSize = null;
    target.tvUnitNum = null;
    target.tvNums = null;
    target.cbSelect = null;
    target.tvPrice = null;
    target.tvDuration = null;
    target.tvInStocksTime = null;
    target.tvStocksName = null;

    // Resetting target arms the guard above for any later unbind call.
    this.target = null;
  }
}
