/*
 * Finds the header views and the list of a CategoryThreeActivity by id and assigns them to its
 * fields, then sets those fields back to null on unbind. The stored target marks whether the
 * bindings are still live.
 */
package com.ralmedor.ralmedor.funcmodule.woodsources;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

public class CategoryThreeActivity_ViewBinding<T extends CategoryThreeActivity> implements Unbinder {
  protected T target;

  public CategoryThreeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the view is missing or has the wrong type, so a layout without any of
    // these ids fails at bind time, not later.
    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.btRight = finder.findRequiredViewAsType(source, R.id.bt_right, "field 'btRight'", Button.class);
    target.lvCategory = finder.findRequiredViewAsType(source, R.id.lv_category, "field 'lvCategory'", ListView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Unbinding a second time throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.btRight = null;
    target.lvCategory = null;

    this.target = null;
  }
}
