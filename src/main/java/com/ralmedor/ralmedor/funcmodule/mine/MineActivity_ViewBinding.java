/*
 * Wires MineActivity's views. The constructor looks up each header and profile view by id, casts
 * it to its declared type and stores it into the matching activity field. It then hooks the
 * log-out button's clicks to onClick. unbind undoes this by nulling every field, detaching the
 * listener and dropping the target, and it can run only once.
 */
package com.ralmedor.ralmedor.funcmodule.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralmedor.ralmedor.R;

public class MineActivity_ViewBinding<T extends MineActivity> implements Unbinder {
  protected T target;

  /**
   * Held separately because it is the only view with a listener, which unbind must remove.
   */
  private View btLogOutView;

  public MineActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing from the layout or
    // the view has another type, so the layout must hold all thirteen ids.
    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.btRight = finder.findRequiredViewAsType(source, R.id.bt_right, "field 'btRight'", Button.class);
    target.ivPhoto = finder.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", SimpleDraweeView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = finder.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = finder.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvSuperiors = finder.findRequiredViewAsType(source, R.id.tv_superiors, "field 'tvSuperiors'", TextView.class);
    target.tvDepartment = finder.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvCompanyName = finder.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    View view;
    // Looked up once and then cast, so one view fills btLogOut and also gets the click listener.
    view = finder.findRequiredView(source, R.id.bt_log_out, "field 'btLogOut' and method 'onClick'");
    target.btLogOut = finder.castView(view, R.id.bt_log_out, "field 'btLogOut'", Button.class);
    btLogOutView = view;
    // Debouncing drops rapid repeated taps, so one burst of taps does not open the confirm dialog
    // several times.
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
    // A null target means the bindings were already cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.btRight = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.tvPosition = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.tvSuperiors = null;
    target.tvDepartment = null;
    target.tvCompanyName = null;
    target.btLogOut = null;

    // Detaching the listener drops the anonymous class's hold on the activity it captured.
    btLogOutView.setOnClickListener(null);
    btLogOutView = null;

    this.target = null;
  }
}
