/*
 * Looks up a status row's check image and name text in source when constructed, and nulls both
 * fields on unbind. Either view missing or of another type makes construction throw.
 */
package com.ralmedor.ralmedor.funcmodule.sales;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

/**
 * Binds the check mark and the name of SortHolder.
 */
public class SalesOrderFragment$SortHolder_ViewBinding<T extends SalesOrderFragment.SortHolder> implements Unbinder {
  protected T target;

  public SalesOrderFragment$SortHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivImg = finder.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws if unbind runs twice, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.tvName = null;

    this.target = null;
  }
}
