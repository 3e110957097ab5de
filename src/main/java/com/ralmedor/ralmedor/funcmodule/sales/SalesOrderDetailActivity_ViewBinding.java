/*
 * Connects each view field of the order detail screen to its widget in the activity layout, and
 * later releases those references. The constructor looks up all fifteen views by id in source
 * through the Finder, which fails if a view is missing or has another type, and keeps the activity
 * as target. unbind nulls the same fields and then drops target, so a second call throws instead
 * of clearing anything again.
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

public class SalesOrderDetailActivity_ViewBinding<T extends SalesOrderDetailActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  protected T target;

  public SalesOrderDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is missing or is not of
    // the stated class, which includes MyListView for lvOrder.
    target.tvJianshu = finder.findRequiredViewAsType(source, R.id.tv_jianshu, "field 'tvJianshu'", TextView.class);
    target.tvTotalAmount = finder.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvYewuName = finder.findRequiredViewAsType(source, R.id.tv_yewu_name, "field 'tvYewuName'", TextView.class);
    target.tvCarNumber = finder.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvDealDate = finder.findRequiredViewAsType(source, R.id.tv_deal_date, "field 'tvDealDate'", TextView.class);
    target.tvDriverPhone = finder.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'tvDriverPhone'", TextView.class);
    target.lvOrder = finder.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", MyListView.class);
    target.sv = finder.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.btChangeOrder = finder.findRequiredViewAsType(source, R.id.bt_change_order, "field 'btChangeOrder'", Button.class);
    target.btConfirmOrder = finder.findRequiredViewAsType(source, R.id.bt_confirm_order, "field 'btConfirmOrder'", Button.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.btRight = finder.findRequiredViewAsType(source, R.id.bt_right, "field 'btRight'", Button.class);
    target.tvOrderNumber = finder.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.totalMoney = finder.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Reached on a repeated unbind, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvJianshu = null;
    target.tvTotalAmount = null;
    target.tvYewuName = null;
    target.tvCarNumber = null;
    target.tvDealDate = null;
    target.tvDriverPhone = null;
    target.lvOrder = null;
    target.sv = null;
    target.btChangeOrder = null;
    target.btConfirmOrder = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.btRight = null;
    target.tvOrderNumber = null;
    target.totalMoney = null;

    // Cleared only after every field is nulled, so the null check above catches any later call.
    this.target = null;
  }
}
