/*
 * Binds CustomerDetailActivity's annotated fields to views and later undoes that. The constructor
 * finds each view by id in source, casts it, stores it in the target, and wires clicks on the
 * trade-record row to target.onClick. unbind clears those fields and the listener and can run only
 * once; a second call throws. The binding keeps its own reference to the clicked row so it can
 * drop that listener later.
 */
package com.ralmedor.ralmedor.funcmodule.customers.customerdetail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

public class CustomerDetailActivity_ViewBinding<T extends CustomerDetailActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how unbind detects a repeated call.
   */
  protected T target;

  /**
   * The row that carries the click listener, kept separately so unbind can remove the listener
   * even after target.rlTradeRecord is cleared.
   */
  private View rlTradeRecordView;

  /**
   * Every lookup is required, so a layout that lacks any of these ids makes construction throw
   * before the activity is usable. The string argument names the field and method for that error
   * message.
   */
  public CustomerDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.btRight = finder.findRequiredViewAsType(source, R.id.bt_right, "field 'btRight'", Button.class);
    target.tvCompanyName = finder.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvContactName = finder.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvOrderAmount = finder.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    View view;
    // The row needs both a field and a listener, so it is found as a plain View first and cast
    // afterwards instead of using findRequiredViewAsType.
    view = finder.findRequiredView(source, R.id.rl_trade_record, "field 'rlTradeRecord' and method 'onClick'");
    target.rlTradeRecord = finder.castView(view, R.id.rl_trade_record, "field 'rlTradeRecord'", LinearLayout.class);
    rlTradeRecordView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvLatestDealTime = finder.findRequiredViewAsType(source, R.id.tv_latest_deal_time, "field 'tvLatestDealTime'", TextView.class);
    target.llNearTrade = finder.findRequiredViewAsType(source, R.id.ll_near_trade, "field 'llNearTrade'", LinearLayout.class);
    target.tvAverangeMoney = finder.findRequiredViewAsType(source, R.id.tv_averange_money, "field 'tvAverangeMoney'", TextView.class);
    target.llAverageAmount = finder.findRequiredViewAsType(source, R.id.ll_average_amount, "field 'llAverageAmount'", LinearLayout.class);
    target.tvPurchaseRate = finder.findRequiredViewAsType(source, R.id.tv_purchase_rate, "field 'tvPurchaseRate'", TextView.class);
    target.llPurchaseRate = finder.findRequiredViewAsType(source, R.id.ll_purchase_rate, "field 'llPurchaseRate'", LinearLayout.class);
    target.tvSingleHighest = finder.findRequiredViewAsType(source, R.id.tv_single_highest, "field 'tvSingleHighest'", TextView.class);
    target.llSingleHigher = finder.findRequiredViewAsType(source, R.id.ll_single_higher, "field 'llSingleHigher'", LinearLayout.class);
    target.tvPurchaseType = finder.findRequiredViewAsType(source, R.id.tv_purchase_type, "field 'tvPurchaseType'", TextView.class);
    target.llClassify = finder.findRequiredViewAsType(source, R.id.ll_classify, "field 'llClassify'", LinearLayout.class);
    target.tvTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.llTradeAmount = finder.findRequiredViewAsType(source, R.id.ll_trade_amount, "field 'llTradeAmount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.btRight = null;
    target.tvCompanyName = null;
    target.tvContactName = null;
    target.tvOrderAmount = null;
    target.rlTradeRecord = null;
    target.tvLatestDealTime = null;
    target.llNearTrade = null;
    target.tvAverangeMoney = null;
    target.llAverageAmount = null;
    target.tvPurchaseRate = null;
    target.llPurchaseRate = null;
    target.tvSingleHighest = null;
    target.llSingleHigher = null;
    target.tvPurchaseType = null;
    target.llClassify = null;
    target.tvTotalMoney = null;
    target.llTradeAmount = null;

    // Removing the listener stops the row from calling back into an activity whose bindings are
    // gone.
    rlTradeRecordView.setOnClickListener(null);
    rlTradeRecordView = null;

    this.target = null;
  }
}
