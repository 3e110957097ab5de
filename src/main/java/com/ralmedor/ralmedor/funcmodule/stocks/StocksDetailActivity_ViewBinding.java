/*
 * Wires the views of the stock detail screen into StocksDetailActivity fields and later releases
 * them. The constructor looks up each view by resource id in the given source through the Finder
 * and assigns it to the matching target field. unbind then sets every one of those fields to null.
 * Calls must come in that order, and unbind works only once, because it throws after the target
 * reference has been cleared.
 */
package com.ralmedor.ralmedor.funcmodule.stocks;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.custom.MyListView;

public class StocksDetailActivity_ViewBinding<T extends StocksDetailActivity> implements Unbinder {
  /**
   * Activity whose fields were filled, kept so unbind can reach them; it is set to null afterwards
   * to mark the bindings as cleared.
   */
  protected T target;

  /**
   * Every lookup is required. If an id is absent from source, or the view found is not of the
   * given class, Finder throws, and the quoted text such as "field 'tvWoodName'" names the field
   * in that error. The green and gray order buttons and the blue and gray cart icons are bound
   * side by side, so all four must exist in the layout.
   */
  public StocksDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvWoodName = finder.findRequiredViewAsType(source, R.id.tv_wood_name, "field 'tvWoodName'", TextView.class);
    target.tvAmount = finder.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvLevel = finder.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvTurnoverRate = finder.findRequiredViewAsType(source, R.id.tv_turnover_rate, "field 'tvTurnoverRate'", TextView.class);
    target.lvWoodList = finder.findRequiredViewAsType(source, R.id.lv_wood_list, "field 'lvWoodList'", MyListView.class);
    target.sv = finder.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    // Bound with findRequiredView and no class, so layers is taken as a plain View here, whereas
    // the list screens require a TextView under the same id.
    target.layers = finder.findRequiredView(source, R.id.layers, "field 'layers'");
    target.tvTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.btCreateOrderGreen = finder.findRequiredViewAsType(source, R.id.bt_create_order_green, "field 'btCreateOrderGreen'", Button.class);
    target.ivCartBlue = finder.findRequiredViewAsType(source, R.id.iv_cart_blue, "field 'ivCartBlue'", ImageView.class);
    target.tvPoint = finder.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.btRight = finder.findRequiredViewAsType(source, R.id.bt_right, "field 'btRight'", Button.class);
    target.tvClear = finder.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.lvAdded = finder.findRequiredViewAsType(source, R.id.lv_added, "field 'lvAdded'", ListView.class);
    target.llPopupStocks = finder.findRequiredViewAsType(source, R.id.ll_popup_stocks, "field 'llPopupStocks'", LinearLayout.class);
    target.btCreateOrderGray = finder.findRequiredViewAsType(source, R.id.bt_create_order_gray, "field 'btCreateOrderGray'", Button.class);
    target.ivCartGray = finder.findRequiredViewAsType(source, R.id.iv_cart_gray, "field 'ivCartGray'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, or one made after the target was cleared, fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvWoodName = null;
    target.tvAmount = null;
    target.tvLevel = null;
    target.tvTurnoverRate = null;
    target.lvWoodList = null;
    target.sv = null;
    target.layers = null;
    target.tvTotalMoney = null;
    target.btCreateOrderGreen = null;
    target.ivCartBlue = null;
    target.tvPoint = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.btRight = null;
    target.tvClear = null;
    target.lvAdded = null;
    target.llPopupStocks = null;
    target.btCreateOrderGray = null;
    target.ivCartGray = null;

    this.target = null;
  }
}
