/*
 * Binds a MatchBuyerActivity's eight view fields to views looked up by resource id in the given
 * source, and clears them again. The constructor does every lookup at once and keeps the target.
 * unbind nulls the same fields and drops the target, so each binding can be undone only once.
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
import com.ralmedor.ralmedor.custom.MyRefreshLayout;

public class MatchBuyerActivity_ViewBinding<T extends MatchBuyerActivity> implements Unbinder {
  protected T target;

  public MatchBuyerActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: an id missing from the source, or a view of another class, fails
    // here instead of leaving a null field. The description string names the field in that
    // failure.
    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.btRight = finder.findRequiredViewAsType(source, R.id.bt_right, "field 'btRight'", Button.class);
    target.lvMatch = finder.findRequiredViewAsType(source, R.id.lv_match, "field 'lvMatch'", ListView.class);
    target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", MyRefreshLayout.class);
    target.tvEmpty = finder.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so a double unbind shows up instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.btRight = null;
    target.lvMatch = null;
    target.swipeRefresh = null;
    target.tvEmpty = null;
    target.emptyView = null;

    // Dropping the target is what the null check above detects on a later call.
    this.target = null;
  }
}
