/*
 * Fills the detail activity's two checkboxes and its container by id when it is constructed, and
 * nulls them again on unbind. findRequiredViewAsType throws when no view with that id exists, and
 * the field name passed in appears in its error message.
 */
package com.ralmedor.ralmedor.funcmodule.purchase;

import android.widget.CheckBox;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

public class PurchaseContractDetailActivity_ViewBinding<T extends PurchaseContractDetailActivity> implements Unbinder {
  protected T target;

  public PurchaseContractDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.cbContract = finder.findRequiredViewAsType(source, R.id.cb_contract, "field 'cbContract'", CheckBox.class);
    target.cbCodeTable = finder.findRequiredViewAsType(source, R.id.cb_code_table, "field 'cbCodeTable'", CheckBox.class);
    target.flContainer = finder.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A binding can be unbound only once; a second call throws, because the first call nulls
    // target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbContract = null;
    target.cbCodeTable = null;
    target.flContainer = null;

    this.target = null;
  }
}
