/*
 * Resolves the activity's back button, two tab check boxes and fragment container by id into its
 * fields, and clears them on unbind. A second unbind throws because target is null by then.
 */
package com.ralmedor.ralmedor.funcmodule.sales;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

// Generated code from Butter Knife. Do not modify!
public class SalesOrderListActivity_ViewBinding<T extends SalesOrderListActivity> implements Unbinder {
  protected T target;

  public SalesOrderListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing from the layout or the
    // view is of another class.
    target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.cbSalesOrder = finder.findRequiredViewAsType(source, R.id.cb_sales_order, "field 'cbSalesOrder'", CheckBox.class);
    target.cbOutstacksOrder = finder.findRequiredViewAsType(source, R.id.cb_outstacks_order, "field 'cbOutstacksOrder'", CheckBox.class);
    target.flContainer = finder.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.cbSalesOrder = null;
    target.cbOutstacksOrder = null;
    target.flContainer = null;

    this.target = null;
  }
}
