/*
 * Each field is resolved from source by id with a required, typed lookup. unbind nulls the fields
 * and the target reference, so a binding clears its holder exactly once.
 */
package com.ralmedor.ralmedor.funcmodule.woodsources;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

/**
 * Fills each SortHolder field from the inflated holder_sort row. unbind later clears the same
 * fields.
 */
public class SourcesListActivity$SortHolder_ViewBinding<T extends SourcesListActivity.SortHolder> implements Unbinder {
  protected T target;

  public SourcesListActivity$SortHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivImg = finder.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because unbind ends by nulling target, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.ivImg = null;

    this.target = null;
  }
}
