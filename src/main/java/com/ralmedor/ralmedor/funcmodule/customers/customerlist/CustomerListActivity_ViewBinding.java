/*
 * Fills and clears the ten view fields of the customer list screen. The constructor looks up each
 * required view by id in the source, casts it to the field's type and stores it on the target.
 * unbind nulls the same fields and drops the target, so it can run only once.
 */
package com.ralmedor.ralmedor.funcmodule.customers.customerlist;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.custom.MyRefreshLayout;

public class CustomerListActivity_ViewBinding<T extends CustomerListActivity> implements Unbinder {
  protected T target;

  public CustomerListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a view that is missing from the layout, or has another type, makes
    // binding fail with the quoted field name in the error instead of leaving the field null.
    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.btRight = finder.findRequiredViewAsType(source, R.id.bt_right, "field 'btRight'", Button.class);
    target.tvCustomerNum = finder.findRequiredViewAsType(source, R.id.tv_customer_num, "field 'tvCustomerNum'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.lvCustomerList = finder.findRequiredViewAsType(source, R.id.lv_customer_list, "field 'lvCustomerList'", ListView.class);
    target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", MyRefreshLayout.class);
    target.tvEmpty = finder.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.btRight = null;
    target.tvCustomerNum = null;
    target.tvMoney = null;
    target.lvCustomerList = null;
    target.swipeRefresh = null;
    target.tvEmpty = null;
    target.emptyView = null;

    // Clearing target marks this binding as used up, so it no longer holds on to the screen.
    this.target = null;
  }
}
