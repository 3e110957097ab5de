/*
 * Looks up each view of the confirm-order layout inside the given source and stores it in the
 * matching field of a ConfirmOrderActivity, and later clears those same fields. The constructor
 * does all lookups at once, in field order. unbind nulls the same set and then drops the target.
 * Each instance therefore binds once and can be unbound once.
 */
package com.ralmedor.ralmedor.funcmodule.stocks;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.custom.MyListView;

/**
 * Binds a ConfirmOrderActivity or any subclass of it; the type parameter lets the subclass be
 * stored without a cast.
 */
public class ConfirmOrderActivity_ViewBinding<T extends ConfirmOrderActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks this binding as already
   * released.
   */
  protected T target;

  /**
   * Every lookup uses ButterKnife's required form, so a view id missing from source, or a view of
   * another class, makes the constructor throw at that field instead of leaving a null field. The
   * quoted text names the field in that error.
   */
  public ConfirmOrderActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.btRight = finder.findRequiredViewAsType(source, R.id.bt_right, "field 'btRight'", Button.class);
    target.tvOrderNumber = finder.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvYewuName = finder.findRequiredViewAsType(source, R.id.tv_yewu_name, "field 'tvYewuName'", TextView.class);
    target.tvYewuHint = finder.findRequiredViewAsType(source, R.id.tv_yewu_hint, "field 'tvYewuHint'", TextView.class);
    target.llYewuName = finder.findRequiredViewAsType(source, R.id.ll_yewu_name, "field 'llYewuName'", LinearLayout.class);
    target.tvCustomer = finder.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    target.tvCustomerHint = finder.findRequiredViewAsType(source, R.id.tv_customer_hint, "field 'tvCustomerHint'", TextView.class);
    target.llCustomer = finder.findRequiredViewAsType(source, R.id.ll_customer, "field 'llCustomer'", LinearLayout.class);
    target.tvSendgoodsDate = finder.findRequiredViewAsType(source, R.id.tv_sendgoods_date, "field 'tvSendgoodsDate'", TextView.class);
    target.tvSendgoodsDateHint = finder.findRequiredViewAsType(source, R.id.tv_sendgoods_date_hint, "field 'tvSendgoodsDateHint'", TextView.class);
    target.llSendgoodsDate = finder.findRequiredViewAsType(source, R.id.ll_sendgoods_date, "field 'llSendgoodsDate'", LinearLayout.class);
    target.etDriverPhone = finder.findRequiredViewAsType(source, R.id.et_driver_phone, "field 'etDriverPhone'", EditText.class);
    target.etCartNumber = finder.findRequiredViewAsType(source, R.id.et_cart_number, "field 'etCartNumber'", EditText.class);
    target.tvTotalJian = finder.findRequiredViewAsType(source, R.id.tv_total_jian, "field 'tvTotalJian'", TextView.class);
    target.tvTotalNum = finder.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    // lv_package must be the app's MyListView class, not a plain ListView, for this typed lookup
    // to succeed.
    target.lvPackage = finder.findRequiredViewAsType(source, R.id.lv_package, "field 'lvPackage'", MyListView.class);
    target.sv = finder.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.tvTotalMoneyBottom = finder.findRequiredViewAsType(source, R.id.tv_total_money_bottom, "field 'tvTotalMoneyBottom'", TextView.class);
    target.btCommitOrder = finder.findRequiredViewAsType(source, R.id.bt_commit_order, "field 'btCommitOrder'", Button.class);
  }

  /**
   * Undoes the constructor by clearing the same fields, so the activity no longer holds views from
   * a layout it has stopped using.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one leaves target null; callers must unbind only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The list of fields cleared here must match the list the constructor fills, or some views
    // stay referenced.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.btRight = null;
    target.tvOrderNumber = null;
    target.tvYewuName = null;
    target.tvYewuHint = null;
    target.llYewuName = null;
    target.tvCustomer = null;
    target.tvCustomerHint = null;
    target.llCustomer = null;
    target.tvSendgoodsDate = null;
    target.tvSendgoodsDateHint = null;
    target.llSendgoodsDate = null;
    target.etDriverPhone = null;
    target.etCartNumber = null;
    target.tvTotalJian = null;
    target.tvTotalNum = null;
    target.tvTotalMoney = null;
    target.lvPackage = null;
    target.sv = null;
    target.tvTotalMoneyBottom = null;
    target.btCommitOrder = null;

    // Dropping the target releases the activity and arms the guard above for any later call.
    this.target = null;
  }
}
