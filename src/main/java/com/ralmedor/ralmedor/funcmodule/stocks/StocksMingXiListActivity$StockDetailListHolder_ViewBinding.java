/*
 * The constructor fills ten holder fields, one ImageView and nine TextViews, from source by id.
 * Each lookup must succeed or construction throws. unbind sets every one of those fields back to
 * null and then clears target. Any field added to the holder needs a line in both places, or it
 * stays bound or is never bound.
 */
package com.ralmedor.ralmedor.funcmodule.stocks;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

/**
 * Binds the plus icon and the nine text views of one stock-in row and clears them in unbind.
 */
public class StocksMingXiListActivity$StockDetailListHolder_ViewBinding<T extends StocksMingXiListActivity.StockDetailListHolder> implements Unbinder {
  /**
   * Set in the constructor and cleared last in unbind; null marks the binding as spent.
   */
  protected T target;

  public StocksMingXiListActivity$StockDetailListHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The icon is bound as an ImageView. If the layout's view with this id is of another class,
    // the typed lookup throws rather than returning it.
    target.imgAdd = finder.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    target.tvNums = finder.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
    target.tvUnitNum = finder.findRequiredViewAsType(source, R.id.tv_unit_num, "field 'tvUnitNum'", TextView.class);
    target.tvCodeTable = finder.findRequiredViewAsType(source, R.id.tv_code_table, "field 'tvCodeTable'", TextView.class);
    target.tvCompanySn = finder.findRequiredViewAsType(source, R.id.tv_company_sn, "field 'tvCompanySn'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvInStocksTime = finder.findRequiredViewAsType(source, R.id.tv_in_stocks_time, "field 'tvInStocksTime'", TextView.class);
    target.tvDuration = finder.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvStocksName = finder.findRequiredViewAsType(source, R.id.tv_stocks_name, "field 'tvStocksName'", TextView.class);
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared in the same order they were bound, covering all ten.
    target.imgAdd = null;
    target.tvNums = null;
    target.tvUnitNum = null;
    target.tvCodeTable = null;
    target.tvCompanySn = null;
    target.tvPrice = null;
    target.tvInStocksTime = null;
    target.tvDuration = null;
    target.tvStocksName = null;
    target.tvSize = null;

    this.target = null;
  }
}
