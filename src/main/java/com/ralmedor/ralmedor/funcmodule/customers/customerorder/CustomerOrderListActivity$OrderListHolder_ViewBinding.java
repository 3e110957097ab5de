/*
 * Fills and clears the view fields of a CustomerOrderListActivity.OrderListHolder. The constructor
 * looks up each of the five TextViews by id in the source through the Finder and stores them on
 * the holder. unbind sets them back to null and drops the target, so it can succeed only once per
 * binding.
 */
package com.ralmedor.ralmedor.funcmodule.customers.customerorder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

public class CustomerOrderListActivity$OrderListHolder_ViewBinding<T extends CustomerOrderListActivity.OrderListHolder> implements Unbinder {
  protected T target;

  public CustomerOrderListActivity$OrderListHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the source or is not a TextView,
    // and the quoted field name goes into that failure message.
    target.tvWoodName = finder.findRequiredViewAsType(source, R.id.tv_wood_name, "field 'tvWoodName'", TextView.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMoneyAmount = finder.findRequiredViewAsType(source, R.id.tv_money_amount, "field 'tvMoneyAmount'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvWoodName = null;
    target.tvNumber = null;
    target.tvDate = null;
    target.tvMoneyAmount = null;
    target.tvName = null;

    this.target = null;
  }
}
