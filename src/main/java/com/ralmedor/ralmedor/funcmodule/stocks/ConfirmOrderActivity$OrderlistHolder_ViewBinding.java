/*
 * Looks up the nine views of a confirm-order list row in the given source and stores them in the
 * row holder's fields, then can clear them again. The constructor does all the lookups at once.
 * unbind nulls the same nine fields and drops the holder, so a second unbind throws
 * IllegalStateException rather than silently doing nothing. Each lookup must find a view of the
 * stated type; the quoted field name is what ButterKnife puts in the error when the id is missing
 * or the view has another type.
 */
package com.ralmedor.ralmedor.funcmodule.stocks;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

public class ConfirmOrderActivity$OrderlistHolder_ViewBinding<T extends ConfirmOrderActivity.OrderlistHolder> implements Unbinder {
  protected T target;

  public ConfirmOrderActivity$OrderlistHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvCodeTable = finder.findRequiredViewAsType(source, R.id.tv_code_table, "field 'tvCodeTable'", TextView.class);
    target.tvCompanySn = finder.findRequiredViewAsType(source, R.id.tv_company_sn, "field 'tvCompanySn'", TextView.class);
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvUnitNum = finder.findRequiredViewAsType(source, R.id.tv_unit_num, "field 'tvUnitNum'", TextView.class);
    target.tvDuration = finder.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvNums = finder.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
    target.tvStocksName = finder.findRequiredViewAsType(source, R.id.tv_stocks_name, "field 'tvStocksName'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.cbTax = finder.findRequiredViewAsType(source, R.id.cb_tax, "field 'cbTax'", CheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCodeTable = null;
    target.tvCompanySn = null;
    target.tvSize = null;
    target.tvUnitNum = null;
    target.tvDuration = null;
    target.tvNums = null;
    target.tvStocksName = null;
    target.tvPrice = null;
    target.cbTax = null;

    this.target = null;
  }
}
