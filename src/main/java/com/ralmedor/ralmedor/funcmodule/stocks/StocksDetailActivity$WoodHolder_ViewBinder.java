/*
 * ButterKnife binder for WoodHolder: bind constructs a binding that assigns the holder's views
 * right away, and hands it back as the Unbinder used to release them.
 */
package com.ralmedor.ralmedor.funcmodule.stocks;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StocksDetailActivity$WoodHolder_ViewBinder
  implements ViewBinder<StocksDetailActivity.WoodHolder>
{
  @Override
  public Unbinder bind(Finder finder, StocksDetailActivity.WoodHolder target, Object source)
  {
    return new StocksDetailActivity$WoodHolder_ViewBinding<>(target, finder, source);
  }
}
