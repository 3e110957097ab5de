/*
 * Wires WoodHolder's ten view fields (nine text views and the selection check box) to views found
 * in the inflated storage row, and releases them on unbind. The binding holds on to the holder
 * only until unbind runs.
 */
package com.ralmedor.ralmedor.funcmodule.stocks;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

public class StocksDetailActivity$WoodHolder_ViewBinding<T extends StocksDetailActivity.WoodHolder>
  implements Unbinder
{
  protected T target;

  /**
   * Every lookup is required. A missing id, or a view of the wrong class, makes ButterKnife throw
   * with the quoted field name in the error, so the row layout must contain all ten ids.
   */
  public StocksDetailActivity$WoodHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    target.tvCodeTable = finder.findRequiredViewAsType(source, R.id.tv_code_table, "field 'tvCodeTable'", TextView.class);
    target.tvCompanySn = finder.findRequiredViewAsType(source, R.id.tv_company_sn, "field 'tvCompanySn'", TextView.class);
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvUnitNum = finder.findRequiredViewAsType(source, R.id.tv_unit_num, "field 'tvUnitNum'", TextView.class);
    target.tvNums = finder.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDuration = finder.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvInStocksTime = finder.findRequiredViewAsType(source, R.id.tv_in_stocks_time, "field 'tvInStocksTime'", TextView.class);
    target.tvStocksName = finder.findRequiredViewAsType(source, R.id.tv_stocks_name, "field 'tvStocksName'", TextView.class);
    target.cbSelect = finder.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
  }

  /**
   * Clearing the target after nulling the fields makes the null check above fire on any repeated
   * unbind, which then throws IllegalStateException.
   */
  @Override
  public void unbind()
  {
    T target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.tvCodeTable = null;
    target.tvCompanySn = null;
    target.tvSize = null;
    target.tvUnitNum = null;
    target.tvNums = null;
    target.tvPrice = null;
    target.tvDuration = null;
    target.tvInStocksTime = null;
    target.tvStocksName = null;
    target.cbSelect = null;
    this.target = null;
  }
}
