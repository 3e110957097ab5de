/*
 * Wires the contract list activity's twelve view fields to their layout ids when it is
 * constructed, and nulls the same twelve on unbind so the activity no longer holds the views.
 * Every lookup is required, so the layout must contain each id with a matching view type,
 * including the custom MyRefreshLayout.
 */
package com.ralmedor.ralmedor.funcmodule.purchase;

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

public class PurchaseContractListActivity_ViewBinding<T extends PurchaseContractListActivity> implements Unbinder {
  protected T target;

  /**
   * Lookups run one after another, so a missing view throws partway through and leaves the fields
   * assigned before it set, while the later ones stay unassigned.
   */
  public PurchaseContractListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.btRight = finder.findRequiredViewAsType(source, R.id.bt_right, "field 'btRight'", Button.class);
    target.lvPurchaseContractList = finder.findRequiredViewAsType(source, R.id.lv_purchase_contract_list, "field 'lvPurchaseContractList'", ListView.class);
    // The expected type here is the app's own MyRefreshLayout class, so the layout must declare
    // that class for this id and not a plain platform widget.
    target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", MyRefreshLayout.class);
    target.cbSort = finder.findRequiredViewAsType(source, R.id.cb_sort, "field 'cbSort'", CheckBox.class);
    target.cbLevel = finder.findRequiredViewAsType(source, R.id.cb_level, "field 'cbLevel'", CheckBox.class);
    target.cbScreen = finder.findRequiredViewAsType(source, R.id.cb_screen, "field 'cbScreen'", CheckBox.class);
    target.layers = finder.findRequiredViewAsType(source, R.id.layers, "field 'layers'", TextView.class);
    target.tvEmpty = finder.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing, because target is
    // cleared when the first call ends.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.btRight = null;
    target.lvPurchaseContractList = null;
    target.swipeRefresh = null;
    target.cbSort = null;
    target.cbLevel = null;
    target.cbScreen = null;
    target.layers = null;
    target.tvEmpty = null;
    target.emptyView = null;

    // Dropping target last both releases the activity and marks this binding as used up for the
    // check above.
    this.target = null;
  }
}
