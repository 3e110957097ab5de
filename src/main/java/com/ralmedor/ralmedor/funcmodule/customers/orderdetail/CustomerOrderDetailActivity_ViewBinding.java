/*
 * Connects the activity's thirteen view fields to views found by id in the given source, and
 * clears them again on unbind. The constructor keeps the activity as its target. unbind sets each
 * field to null and then the target, so a later call throws instead of touching a detached
 * activity.
 */
package com.ralmedor.ralmedor.funcmodule.customers.orderdetail;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.custom.MyListView;

public class CustomerOrderDetailActivity_ViewBinding<T extends CustomerOrderDetailActivity> implements Unbinder {
  protected T target;

  public CustomerOrderDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup stops binding with an exception if the id is absent from the layout or
    // the view has a different type. The layout and the field types must therefore match.
    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.btRight = finder.findRequiredViewAsType(source, R.id.bt_right, "field 'btRight'", Button.class);
    target.tvOrderNumber = finder.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvJianshu = finder.findRequiredViewAsType(source, R.id.tv_jianshu, "field 'tvJianshu'", TextView.class);
    target.tvTotalAmount = finder.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvYewuName = finder.findRequiredViewAsType(source, R.id.tv_yewu_name, "field 'tvYewuName'", TextView.class);
    target.tvCarNumber = finder.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvDealDate = finder.findRequiredViewAsType(source, R.id.tv_deal_date, "field 'tvDealDate'", TextView.class);
    target.tvDriverPhone = finder.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'tvDriverPhone'", TextView.class);
    // The list is looked up as MyListView, so the layout must hold that class at lv_order and not
    // a plain ListView.
    target.lvOrder = finder.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", MyListView.class);
    target.sv = finder.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.btRight = null;
    target.tvOrderNumber = null;
    target.tvJianshu = null;
    target.tvTotalAmount = null;
    target.tvYewuName = null;
    target.tvCarNumber = null;
    target.tvDealDate = null;
    target.tvDriverPhone = null;
    target.lvOrder = null;
    target.sv = null;

    this.target = null;
  }
}
