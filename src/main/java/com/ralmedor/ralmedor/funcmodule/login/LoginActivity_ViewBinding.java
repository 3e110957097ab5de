/*
 * Wires LoginActivity's views. The constructor looks up the two text fields and the login button
 * by id, stores them into the activity's fields and routes button clicks to onClick. unbind
 * reverses all of it, and it can run only once.
 */
package com.ralmedor.ralmedor.funcmodule.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralmedor.ralmedor.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Kept as a plain View so that unbind can detach the click listener.
   */
  private View btLoginView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.etAccount = finder.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    View view;
    // The button is fetched once and then cast, so the same view both fills btLogin and gets the
    // listener. The message names both uses in the error raised when the id is missing.
    view = finder.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onClick'");
    target.btLogin = finder.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    btLoginView = view;
    // The debouncing listener drops rapid repeated taps instead of letting each one call onClick
    // and start another login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etAccount = null;
    target.etPassword = null;
    target.btLogin = null;

    btLoginView.setOnClickListener(null);
    btLoginView = null;

    this.target = null;
  }
}
