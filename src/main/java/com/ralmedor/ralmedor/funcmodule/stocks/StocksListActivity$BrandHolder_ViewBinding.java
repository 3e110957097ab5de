/*
 * Each holder view is looked up in source by its id and stored on the target. unbind nulls those
 * same fields and drops the target, so one binding can be cleared only once.
 */
package com.ralmedor.ralmedor.funcmodule.stocks;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

/**
 * Binds the name and check mark of one brand row and clears them in unbind.
 */
public class StocksListActivity$BrandHolder_ViewBinding<T extends StocksListActivity.BrandHolder> implements Unbinder {
  protected T target;

  public StocksListActivity$BrandHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivImg = finder.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.ivImg = null;

    this.target = null;
  }
}
