/*
 * Fills thirteen view fields of SourcesListActivity by id lookup through a Finder. These include
 * the list, the MyRefreshLayout swipe container, three check boxes, and the empty and error views.
 * unbind nulls them again. Field names and types must match the activity's declarations and the
 * layout ids, because each field is assigned directly.
 */
package com.ralmedor.ralmedor.funcmodule.woodsources;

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

public class SourcesListActivity_ViewBinding<T extends SourcesListActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup carries the field label, so a missing or wrongly typed view can be reported by
   * field name. The target is stored for unbind.
   */
  public SourcesListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.btRight = finder.findRequiredViewAsType(source, R.id.bt_right, "field 'btRight'", Button.class);
    target.lvSourceList = finder.findRequiredViewAsType(source, R.id.lv_source_list, "field 'lvSourceList'", ListView.class);
    target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", MyRefreshLayout.class);
    target.cbSort = finder.findRequiredViewAsType(source, R.id.cb_sort, "field 'cbSort'", CheckBox.class);
    target.cbLevel = finder.findRequiredViewAsType(source, R.id.cb_level, "field 'cbLevel'", CheckBox.class);
    target.cbScreen = finder.findRequiredViewAsType(source, R.id.cb_screen, "field 'cbScreen'", CheckBox.class);
    target.layers = finder.findRequiredViewAsType(source, R.id.layers, "field 'layers'", TextView.class);
    target.tvEmpty = finder.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.tvError = finder.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first nulls target at its end; each binding can be
    // released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.btRight = null;
    target.lvSourceList = null;
    target.swipeRefresh = null;
    target.cbSort = null;
    target.cbLevel = null;
    target.cbScreen = null;
    target.layers = null;
    target.tvEmpty = null;
    target.emptyView = null;
    target.tvError = null;

    // Dropping the target reference last marks this binding as spent and stops it from holding the
    // activity.
    this.target = null;
  }
}
