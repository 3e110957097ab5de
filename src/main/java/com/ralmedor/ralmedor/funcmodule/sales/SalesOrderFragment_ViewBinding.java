/*
 * Looks up eight views in the fragment's inflated layout by resource id and stores them in the
 * fragment's package-visible fields. It keeps a reference to the target so that unbind can later
 * null those same fields. The constructor needs the layout to exist already, and unbind may run
 * only once.
 */
package com.ralmedor.ralmedor.funcmodule.sales;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.custom.MyRefreshLayout;

// Generated code from Butter Knife. Do not modify!
public class SalesOrderFragment_ViewBinding<T extends SalesOrderFragment> implements Unbinder {
  protected T target;

  public SalesOrderFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent or
    // the view is not of the given class, so the layout must contain every one of these ids.
    target.lvSalesOrderList = finder.findRequiredViewAsType(source, R.id.lv_sales_order_list, "field 'lvSalesOrderList'", ListView.class);
    target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", MyRefreshLayout.class);
    target.layers = finder.findRequiredViewAsType(source, R.id.layers, "field 'layers'", TextView.class);
    target.cbSort = finder.findRequiredViewAsType(source, R.id.cb_sort, "field 'cbSort'", CheckBox.class);
    target.cbLevel = finder.findRequiredViewAsType(source, R.id.cb_level, "field 'cbLevel'", CheckBox.class);
    target.cbScreen = finder.findRequiredViewAsType(source, R.id.cb_screen, "field 'cbScreen'", CheckBox.class);
    target.tvEmpty = finder.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvSalesOrderList = null;
    target.swipeRefresh = null;
    target.layers = null;
    target.cbSort = null;
    target.cbLevel = null;
    target.cbScreen = null;
    target.tvEmpty = null;
    target.emptyView = null;

    this.target = null;
  }
}
