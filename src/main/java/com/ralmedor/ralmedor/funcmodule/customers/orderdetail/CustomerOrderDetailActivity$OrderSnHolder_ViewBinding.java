/*
 * Connects the nine text fields of an order row holder to views inside that row, and detaches them
 * again later. The constructor looks up each view by id in the source and stores it on the holder.
 * unbind clears those same fields and then drops the holder reference, so it may run only once for
 * each binding.
 */
package com.ralmedor.ralmedor.funcmodule.customers.orderdetail;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

public class CustomerOrderDetailActivity$OrderSnHolder_ViewBinding<T extends CustomerOrderDetailActivity.OrderSnHolder> implements Unbinder {
  protected T target;

  public CustomerOrderDetailActivity$OrderSnHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws at once if the id is missing from the row layout or the view is not a
    // TextView, and the message names the field.
    target.tvOrderSn = finder.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvCompanySn = finder.findRequiredViewAsType(source, R.id.tv_company_sn, "field 'tvCompanySn'", TextView.class);
    target.tvWoodNameLevel = finder.findRequiredViewAsType(source, R.id.tv_wood_name_level, "field 'tvWoodNameLevel'", TextView.class);
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvUnitNum = finder.findRequiredViewAsType(source, R.id.tv_unit_num, "field 'tvUnitNum'", TextView.class);
    target.tvNums = finder.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind lands here, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrderSn = null;
    target.tvCompanySn = null;
    target.tvWoodNameLevel = null;
    target.tvSize = null;
    target.tvUnitNum = null;
    target.tvNums = null;
    target.tvPrice = null;
    target.tvStatus = null;
    target.tvTotalMoney = null;

    this.target = null;
  }
}
