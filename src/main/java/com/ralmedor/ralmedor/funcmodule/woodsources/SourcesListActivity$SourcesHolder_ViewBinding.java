/*
 * Ten holder fields are resolved from source: nine through typed lookups and one as a plain View.
 * Any missing id throws during construction. unbind nulls the same ten fields and then the target,
 * so the holder keeps no view references afterwards and the binding cannot be reused.
 */
package com.ralmedor.ralmedor.funcmodule.woodsources;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralmedor.ralmedor.R;

/**
 * Fills each SourcesHolder field from the inflated row view. unbind later clears the same fields.
 */
public class SourcesListActivity$SourcesHolder_ViewBinding<T extends SourcesListActivity.SourcesHolder> implements Unbinder {
  protected T target;

  public SourcesListActivity$SourcesHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The photo is bound as a Fresco SimpleDraweeView, so the layout's view with this id must be
    // of that class or the lookup throws.
    target.ivPhoto = finder.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", SimpleDraweeView.class);
    target.tvCompanyName = finder.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvWoodName = finder.findRequiredViewAsType(source, R.id.tv_wood_name, "field 'tvWoodName'", TextView.class);
    target.tvLevel = finder.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivPhone = finder.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    // This line uses the untyped lookup because the field only needs a View. It still throws if
    // the id is absent.
    target.dashLine = finder.findRequiredView(source, R.id.dash_line, "field 'dashLine'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This guards against a repeated unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPhoto = null;
    target.tvCompanyName = null;
    target.tvPrice = null;
    target.tvWoodName = null;
    target.tvLevel = null;
    target.tvSize = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.ivPhone = null;
    target.dashLine = null;

    this.target = null;
  }
}
