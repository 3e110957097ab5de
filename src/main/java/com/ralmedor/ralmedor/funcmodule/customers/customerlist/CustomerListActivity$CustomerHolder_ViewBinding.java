/*
 * Fills and clears the three view fields of a customer row holder. The constructor looks up each
 * view by id in the source, casts it and stores it on the holder. It keeps the holder so that
 * unbind can null the same fields, once.
 */
package com.ralmedor.ralmedor.funcmodule.customers.customerlist;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralmedor.ralmedor.R;

public class CustomerListActivity$CustomerHolder_ViewBinding<T extends CustomerListActivity.CustomerHolder> implements Unbinder {
  protected T target;

  public CustomerListActivity$CustomerHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivPhoto = finder.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", SimpleDraweeView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPhoto = null;
    target.tvName = null;
    target.tvTotalMoney = null;

    this.target = null;
  }
}
