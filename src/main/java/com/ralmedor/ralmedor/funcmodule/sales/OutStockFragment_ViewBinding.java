/*
 * Binds the fragment's list, refresh layout and empty-state views into its fields by id, and nulls
 * them on unbind. All four lookups are required. unbind clears the fields and then the target, so
 * it may run only once.
 */
package com.ralmedor.ralmedor.funcmodule.sales;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.custom.MyRefreshLayout;

public class OutStockFragment_ViewBinding<T extends OutStockFragment> implements Unbinder {
  protected T target;

  public OutStockFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.lvSalesOrderList = finder.findRequiredViewAsType(source, R.id.lv_sales_order_list, "field 'lvSalesOrderList'", ListView.class);
    // swipeRefresh must be the app's MyRefreshLayout at this id, since the fragment calls its
    // load-listener methods.
    target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", MyRefreshLayout.class);
    target.tvEmpty = finder.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvSalesOrderList = null;
    target.swipeRefresh = null;
    target.tvEmpty = null;
    target.emptyView = null;

    this.target = null;
  }
}
