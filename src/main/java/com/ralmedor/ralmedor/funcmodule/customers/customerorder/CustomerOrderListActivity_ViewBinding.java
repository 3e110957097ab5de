/*
 * Fills and clears the view fields of a CustomerOrderListActivity. The constructor finds each of
 * the seven header, list and empty-state views by id in the source through the Finder and assigns
 * them to the activity. unbind nulls the same fields and forgets the target, so each binding can
 * be released only once.
 */
package com.ralmedor.ralmedor.funcmodule.customers.customerorder;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

public class CustomerOrderListActivity_ViewBinding<T extends CustomerOrderListActivity> implements Unbinder {
  protected T target;

  public CustomerOrderListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required and typed, so a missing id or a view of another class makes binding
    // fail, with the quoted field name in the message.
    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.btRight = finder.findRequiredViewAsType(source, R.id.bt_right, "field 'btRight'", Button.class);
    target.lvCustomerOrder = finder.findRequiredViewAsType(source, R.id.lv_customer_order, "field 'lvCustomerOrder'", ListView.class);
    target.tvEmpty = finder.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.btRight = null;
    target.lvCustomerOrder = null;
    target.tvEmpty = null;
    target.emptyView = null;

    // Dropping the reference marks this binding as used up, so the activity is no longer held by
    // it.
    this.target = null;
  }
}
