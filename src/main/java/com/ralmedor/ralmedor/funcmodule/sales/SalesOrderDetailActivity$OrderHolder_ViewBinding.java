/*
 * Connects each view field of an order row holder to its widget in the row layout, and later
 * releases those references. The constructor looks up all thirteen views by id in source through
 * the Finder, which fails if a view is missing or has another type, and keeps the holder as
 * target. unbind then nulls the same fields and drops target, so it can succeed only once per
 * binding.
 */
package com.ralmedor.ralmedor.funcmodule.sales;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

public class SalesOrderDetailActivity$OrderHolder_ViewBinding<T extends SalesOrderDetailActivity.OrderHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as already cleared.
   */
  protected T target;

  public SalesOrderDetailActivity$OrderHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // source is the row view that the holder passes to ButterKnife.bind; the quoted text names the
    // field in the error raised when a lookup fails.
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
    target.tvCarSn = finder.findRequiredViewAsType(source, R.id.tv_car_sn, "field 'tvCarSn'", TextView.class);
    target.tvDriverPhone = finder.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'tvDriverPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here rather than silently doing
    // nothing.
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
    target.tvCarSn = null;
    target.tvDriverPhone = null;

    // Cleared last, after the fields, so the null check above catches any later call.
    this.target = null;
  }
}
