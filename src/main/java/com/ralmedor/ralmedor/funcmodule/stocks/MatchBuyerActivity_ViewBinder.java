package com.ralmedor.ralmedor.funcmodule.stocks;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for the activity. Each bind call returns a new binding.
 */
public final class MatchBuyerActivity_ViewBinder implements ViewBinder<MatchBuyerActivity> {
  @Override public Unbinder bind(Finder finder, MatchBuyerActivity target, Object source) {
    return new MatchBuyerActivity_ViewBinding<>(target, finder, source);
  }
}
