/*
 * ButterKnife binder for AddedHolder: bind builds a binding that looks up and assigns the holder's
 * views at once, and returns it as the Unbinder that clears them later.
 */
package com.ralmedor.ralmedor.funcmodule.stocks;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StocksDetailActivity$AddedHolder_ViewBinder
  implements ViewBinder<StocksDetailActivity.AddedHolder>
{
  @Override
  public Unbinder bind(Finder finder, StocksDetailActivity.AddedHolder target, Object source)
  {
    return new StocksDetailActivity$AddedHolder_ViewBinding<>(target, finder, source);
  }
}
