/*
 * Assigns EditOrderActivity's twelve view fields, looked up by id in the given source, and clears
 * them on unbind. Because it is generic over T extends EditOrderActivity, a subclass can be bound
 * with the same code. The kept target is the only state: it is set in the constructor and nulled
 * at the end of unbind, and that is how a second unbind is detected.
 */
package com.ralmedor.ralmedor.funcmodule.sales;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.custom.MyListView;

public class EditOrderActivity_ViewBinding<T extends EditOrderActivity> implements Unbinder {
  protected T target;

  public EditOrderActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required and checked against the declared type, so the activity layout must
    // contain all twelve ids with matching view classes. lvPackageList must be a MyListView, not
    // just any list view.
    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.btRight = finder.findRequiredViewAsType(source, R.id.bt_right, "field 'btRight'", Button.class);
    target.tvTotalJian = finder.findRequiredViewAsType(source, R.id.tv_total_jian, "field 'tvTotalJian'", TextView.class);
    target.tvTotalNum = finder.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.etDriverPhone = finder.findRequiredViewAsType(source, R.id.et_driver_phone, "field 'etDriverPhone'", EditText.class);
    target.etCartNumber = finder.findRequiredViewAsType(source, R.id.et_cart_number, "field 'etCartNumber'", EditText.class);
    target.lvPackageList = finder.findRequiredViewAsType(source, R.id.lv_package_list, "field 'lvPackageList'", MyListView.class);
    target.tvTotalMoneyBottom = finder.findRequiredViewAsType(source, R.id.tv_total_money_bottom, "field 'tvTotalMoneyBottom'", TextView.class);
    target.btCommitOrder = finder.findRequiredViewAsType(source, R.id.bt_commit_order, "field 'btCommitOrder'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.btRight = null;
    target.tvTotalJian = null;
    target.tvTotalNum = null;
    target.tvTotalMoney = null;
    target.etDriverPhone = null;
    target.etCartNumber = null;
    target.lvPackageList = null;
    target.tvTotalMoneyBottom = null;
    target.btCommitOrder = null;

    // Nulled last, after the fields are cleared, so that this binding no longer keeps the activity
    // reachable.
    this.target = null;
  }
}
