/*
 * Returns a binding that fills a MatchBuyerActivity.BuyerHolder's view fields from source, usually
 * the row view the holder inflated.
 */
package com.ralmedor.ralmedor.funcmodule.stocks;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MatchBuyerActivity$BuyerHolder_ViewBinder implements ViewBinder<MatchBuyerActivity.BuyerHolder> {
  @Override public Unbinder bind(Finder finder, MatchBuyerActivity.BuyerHolder target, Object source) {
    return new MatchBuyerActivity$BuyerHolder_ViewBinding<>(target, finder, source);
  }
}
