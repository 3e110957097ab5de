/*
 * Binds the nine text views of one sales order row into the holder's fields by id, and clears them
 * on unbind. Every lookup happens in the constructor, and a missing or mistyped view stops it at
 * that field. unbind nulls each field and then its own target, so calling it a second time throws.
 */
package com.ralmedor.ralmedor.funcmodule.sales;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

public class OutStockFragment$SalesOrderHolder_ViewBinding<T extends OutStockFragment.SalesOrderHolder> implements Unbinder {
  protected T target;

  public OutStockFragment$SalesOrderHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each of these ids must be present in the row layout the holder inflates, because all nine
    // lookups are required.
    target.tvWoodName = finder.findRequiredViewAsType(source, R.id.tv_wood_name, "field 'tvWoodName'", TextView.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoneyAmount = finder.findRequiredViewAsType(source, R.id.tv_money_amount, "field 'tvMoneyAmount'", TextView.class);
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCustomer = finder.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAllPackage = finder.findRequiredViewAsType(source, R.id.tv_all_package, "field 'tvAllPackage'", TextView.class);
    target.tvCanOut = finder.findRequiredViewAsType(source, R.id.tv_can_out, "field 'tvCanOut'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvWoodName = null;
    target.tvNumber = null;
    target.tvName = null;
    target.tvMoneyAmount = null;
    target.tvDate = null;
    target.tvCustomer = null;
    target.tvStatus = null;
    target.tvAllPackage = null;
    target.tvCanOut = null;

    // Dropping the target means this binding no longer keeps the holder reachable.
    this.target = null;
  }
}
