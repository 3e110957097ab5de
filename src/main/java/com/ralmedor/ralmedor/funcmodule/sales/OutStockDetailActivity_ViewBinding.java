/*
 * Looks up fifteen views of the out-stock detail screen by id in the given source and stores each
 * one in the matching field of the activity, then clears them all again on unbind. The constructor
 * does every lookup at once, so each id must exist in the layout with the stated type; otherwise
 * the lookup fails and no later field is set. unbind is meant to run once: it nulls each field and
 * then its own target, so a second call throws.
 */
package com.ralmedor.ralmedor.funcmodule.sales;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.custom.MyListView;

/**
 * Holds the activity only between construction and unbind; a null target marks bindings that were
 * already cleared.
 */
public class OutStockDetailActivity_ViewBinding<T extends OutStockDetailActivity> implements Unbinder {
  protected T target;

  public OutStockDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is missing or has another
    // type.
    target.tvJianshu = finder.findRequiredViewAsType(source, R.id.tv_jianshu, "field 'tvJianshu'", TextView.class);
    target.tvTotalAmount = finder.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvYewuName = finder.findRequiredViewAsType(source, R.id.tv_yewu_name, "field 'tvYewuName'", TextView.class);
    target.tvCarNumber = finder.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvDealDate = finder.findRequiredViewAsType(source, R.id.tv_deal_date, "field 'tvDealDate'", TextView.class);
    target.tvDriverPhone = finder.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'tvDriverPhone'", TextView.class);
    // lvOrder is cast to the app's own MyListView, so the layout must declare that class at this
    // id, not a plain ListView.
    target.lvOrder = finder.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", MyListView.class);
    target.sv = finder.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.btReturnOrder = finder.findRequiredViewAsType(source, R.id.bt_return_order, "field 'btReturnOrder'", Button.class);
    target.btConfirmOrder = finder.findRequiredViewAsType(source, R.id.bt_confirm_order, "field 'btConfirmOrder'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.btRight = finder.findRequiredViewAsType(source, R.id.bt_right, "field 'btRight'", Button.class);
    target.tvOrderNumber = finder.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.totalMoney = finder.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local so that the null check and the clearing below work on one
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvJianshu = null;
    target.tvTotalAmount = null;
    target.tvYewuName = null;
    target.tvCarNumber = null;
    target.tvDealDate = null;
    target.tvDriverPhone = null;
    target.lvOrder = null;
    target.sv = null;
    target.btReturnOrder = null;
    target.btConfirmOrder = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.btRight = null;
    target.tvOrderNumber = null;
    target.totalMoney = null;

    // Cleared last, so a repeated unbind hits the check above.
    this.target = null;
  }
}
