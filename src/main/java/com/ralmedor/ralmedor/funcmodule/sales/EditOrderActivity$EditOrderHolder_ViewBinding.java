/*
 * Assigns the five TextViews of an EditOrderHolder row, looked up by id in the given source, and
 * nulls them again on unbind. The constructor keeps the target so that unbind can clear the same
 * object and can tell whether the bindings were already released.
 */
package com.ralmedor.ralmedor.funcmodule.sales;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

public class EditOrderActivity$EditOrderHolder_ViewBinding<T extends EditOrderActivity.EditOrderHolder> implements Unbinder {
  protected T target;

  public EditOrderActivity$EditOrderHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and typed, so the row layout must hold all five ids as TextViews;
    // the quoted field name is there to name the failing field in the error.
    target.tvCodeTable = finder.findRequiredViewAsType(source, R.id.tv_code_table, "field 'tvCodeTable'", TextView.class);
    target.tvWoodName = finder.findRequiredViewAsType(source, R.id.tv_wood_name, "field 'tvWoodName'", TextView.class);
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvNums = finder.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCodeTable = null;
    target.tvWoodName = null;
    target.tvSize = null;
    target.tvNums = null;
    target.tvPrice = null;

    this.target = null;
  }
}
