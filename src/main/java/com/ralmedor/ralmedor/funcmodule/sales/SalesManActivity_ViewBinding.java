/*
 * Fills the five annotated view fields of a SalesManActivity by id from the given source, and
 * clears them again on unbind, keeping the target only between those two calls.
 */
package com.ralmedor.ralmedor.funcmodule.sales;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

public class SalesManActivity_ViewBinding<T extends SalesManActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required and typed, so a missing id or a view of another class fails here, with
   * the field named in the message.
   */
  public SalesManActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.btRight = finder.findRequiredViewAsType(source, R.id.bt_right, "field 'btRight'", Button.class);
    target.lvSalesMan = finder.findRequiredViewAsType(source, R.id.lv_sales_man, "field 'lvSalesMan'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding works only once. target is nulled at the end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to its views.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.btRight = null;
    target.lvSalesMan = null;

    this.target = null;
  }
}
