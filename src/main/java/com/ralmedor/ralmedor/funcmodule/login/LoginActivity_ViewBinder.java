/*
 * Entry point for binding a LoginActivity: bind builds a LoginActivity_ViewBinding over the given
 * finder and source and returns it as the Unbinder that later releases the views.
 */
package com.ralmedor.ralmedor.funcmodule.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginActivity_ViewBinder implements ViewBinder<LoginActivity> {
  @Override public Unbinder bind(Finder finder, LoginActivity target, Object source) {
    return new LoginActivity_ViewBinding<>(target, finder, source);
  }
}
