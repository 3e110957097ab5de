/*
 * Butter Knife binding for one order row. The constructor finds each row view by id in the source
 * and stores it on the holder. unbind later sets those fields to null, so the holder keeps no view
 * references. unbind works once per binding.
 */
package com.ralmedor.ralmedor.funcmodule.sales;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

public class OutStockDetailActivity$OrderHolder_ViewBinding<T extends OutStockDetailActivity.OrderHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required. findRequiredViewAsType fails if the id is missing or the view is not
   * of the given class, and the quoted field name goes into that error.
   */
  public OutStockDetailActivity$OrderHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvOrderSn = finder.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvCompanySn = finder.findRequiredViewAsType(source, R.id.tv_company_sn, "field 'tvCompanySn'", TextView.class);
    target.tvWoodNameLevel = finder.findRequiredViewAsType(source, R.id.tv_wood_name_level, "field 'tvWoodNameLevel'", TextView.class);
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvUnitNum = finder.findRequiredViewAsType(source, R.id.tv_unit_num, "field 'tvUnitNum'", TextView.class);
    target.tvNums = finder.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvStockName = finder.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
    target.cbSelect = finder.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding finds target already null and throws here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrderSn = null;
    target.tvCompanySn = null;
    target.tvWoodNameLevel = null;
    target.tvSize = null;
    target.tvUnitNum = null;
    target.tvNums = null;
    target.tvPrice = null;
    target.tvTotalMoney = null;
    target.tvStockName = null;
    target.cbSelect = null;
    target.tvStatus = null;

    // Clearing target marks this binding as used, which arms the check above.
    this.target = null;
  }
}
