/*
 * Assigns a sales order row's seven text views to the holder's fields, in constructor order. On
 * unbind it nulls them and drops the holder. If any id is missing from source or is not a
 * TextView, the constructor throws, leaving the fields assigned before it still set.
 */
package com.ralmedor.ralmedor.funcmodule.sales;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

/**
 * Binds the seven row text views of SalesOrderHolder.
 */
public class SalesOrderFragment$SalesOrderHolder_ViewBinding<T extends SalesOrderFragment.SalesOrderHolder> implements Unbinder {
  protected T target;

  public SalesOrderFragment$SalesOrderHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvMoneyAmount = finder.findRequiredViewAsType(source, R.id.tv_money_amount, "field 'tvMoneyAmount'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCustomer = finder.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    target.tvWoodName = finder.findRequiredViewAsType(source, R.id.tv_wood_name, "field 'tvWoodName'", TextView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: the first one nulls target, so calling again throws instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMoneyAmount = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvDate = null;
    target.tvCustomer = null;
    target.tvWoodName = null;
    target.tvStatus = null;

    // Cleared last, after the fields, so the guard above trips on any later call.
    this.target = null;
  }
}
