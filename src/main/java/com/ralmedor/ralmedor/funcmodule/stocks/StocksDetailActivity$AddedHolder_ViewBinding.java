/*
 * Assigns AddedHolder's four view fields from the inflated popup row and clears them again on
 * unbind.
 */
package com.ralmedor.ralmedor.funcmodule.stocks;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

public class StocksDetailActivity$AddedHolder_ViewBinding<T extends StocksDetailActivity.AddedHolder>
  implements Unbinder
{
  protected T target;

  /**
   * Each lookup is required: ButterKnife throws if the id is absent from source or the view has
   * another type, and the quoted field name appears in the message.
   */
  public StocksDetailActivity$AddedHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    target.tvWoodName = finder.findRequiredViewAsType(source, R.id.tv_wood_name, "field 'tvWoodName'", TextView.class);
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivMinus = finder.findRequiredViewAsType(source, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
  }

  /**
   * Nulls the fields and then drops the target, so a second call throws instead of clearing twice.
   */
  @Override
  public void unbind()
  {
    T target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.tvWoodName = null;
    target.tvSize = null;
    target.tvPrice = null;
    target.ivMinus = null;
    this.target = null;
  }
}
