/*
 * Sets each view field of an OrderQueueActivity from a lookup by id in the source, and nulls them
 * again on unbind. All nine lookups run in the constructor, so a missing id fails before the
 * activity uses its views. unbind clears the same fields and the stored target, after which
 * another unbind throws.
 */
package com.ralmedor.ralmedor.funcmodule.stocks;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

public class OrderQueueActivity_ViewBinding<T extends OrderQueueActivity> implements Unbinder {
  protected T target;

  public OrderQueueActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.btRight = finder.findRequiredViewAsType(source, R.id.bt_right, "field 'btRight'", Button.class);
    // Besides the ids above, the bound layout must hold lv_order_queue, bt_delete and
    // bt_confirm_order with the view classes given.
    target.lvOrderQueue = finder.findRequiredViewAsType(source, R.id.lv_order_queue, "field 'lvOrderQueue'", ListView.class);
    target.btDelete = finder.findRequiredViewAsType(source, R.id.bt_delete, "field 'btDelete'", Button.class);
    target.btConfirmOrder = finder.findRequiredViewAsType(source, R.id.bt_confirm_order, "field 'btConfirmOrder'", Button.class);
    target.tvEmpty = finder.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and throwing here exposes a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.btRight = null;
    target.lvOrderQueue = null;
    target.btDelete = null;
    target.btConfirmOrder = null;
    target.tvEmpty = null;
    target.emptyView = null;

    // This reset is what the check above detects on a repeat call.
    this.target = null;
  }
}
