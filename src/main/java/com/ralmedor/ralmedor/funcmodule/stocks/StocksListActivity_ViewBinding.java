/*
 * Binds the views of the stock list screen into StocksListActivity fields and clears them on
 * unbind. The constructor resolves every field by id from source through the Finder before
 * returning. unbind nulls the same fields and then its own target reference, so it can succeed
 * only once.
 */
package com.ralmedor.ralmedor.funcmodule.stocks;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.custom.MyRefreshLayout;

public class StocksListActivity_ViewBinding<T extends StocksListActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required, so a layout lacking any of these ids, or holding a view of another
   * class under one, makes Finder throw while binding; the quoted field name is what that error
   * reports. swipeRefresh must be the custom MyRefreshLayout.
   */
  public StocksListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.btRight = finder.findRequiredViewAsType(source, R.id.bt_right, "field 'btRight'", Button.class);
    target.lvStocksList = finder.findRequiredViewAsType(source, R.id.lv_stocks_list, "field 'lvStocksList'", ListView.class);
    target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", MyRefreshLayout.class);
    target.cbLevel = finder.findRequiredViewAsType(source, R.id.cb_level, "field 'cbLevel'", CheckBox.class);
    target.cbBrand = finder.findRequiredViewAsType(source, R.id.cb_brand, "field 'cbBrand'", CheckBox.class);
    target.cbWarn = finder.findRequiredViewAsType(source, R.id.cb_warn, "field 'cbWarn'", CheckBox.class);
    target.cbSize = finder.findRequiredViewAsType(source, R.id.cb_size, "field 'cbSize'", CheckBox.class);
    // Here layers must be a TextView, unlike the detail screen, which accepts any View under the
    // same id.
    target.layers = finder.findRequiredViewAsType(source, R.id.layers, "field 'layers'", TextView.class);
    target.tvEmpty = finder.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind once target has already been set to null at the end of the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.btRight = null;
    target.lvStocksList = null;
    target.swipeRefresh = null;
    target.cbLevel = null;
    target.cbBrand = null;
    target.cbWarn = null;
    target.cbSize = null;
    target.layers = null;
    target.tvEmpty = null;
    target.emptyView = null;

    this.target = null;
  }
}
