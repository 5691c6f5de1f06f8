/*
 * Copies the views of the waybill screen into fields of a JiLuQueryLookActivity and clears them
 * again. bind returns an InnerUnbinder, whose constructor looks up each view id in the source
 * through the Finder, casts it to TextView or ImageView and stores it in the matching field of the
 * target. unbind sets the same fields back to null and drops the target, so each unbinder can be
 * used to unbind only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JiLuQuery;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class JiLuQueryLookActivity$$ViewBinder<T extends JiLuQueryLookActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The Finder and source are used only inside the constructor, so all lookups happen here, and
    // the returned unbinder keeps only the target.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends JiLuQueryLookActivity> implements Unbinder {
    protected T target;

    /**
     * Every lookup is required, so the layout must contain each of these ids with a view of the
     * given type before this runs.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.gsmc_tv = finder.findRequiredViewAsType(source, R.id.gsmc_tv, "field 'gsmc_tv'", TextView.class);
      target.orderno_tv = finder.findRequiredViewAsType(source, R.id.orderno_tv, "field 'orderno_tv'", TextView.class);
      // The field name and the id differ here: the rqwd field gets the view with id rqwd_tv.
      target.rqwd = finder.findRequiredViewAsType(source, R.id.rqwd_tv, "field 'rqwd'", TextView.class);
      target.daozhan_tv = finder.findRequiredViewAsType(source, R.id.daozhan_tv, "field 'daozhan_tv'", TextView.class);
      target.dzcity_tv = finder.findRequiredViewAsType(source, R.id.dzcity_tv, "field 'dzcity_tv'", TextView.class);
      target.fd3h_tv = finder.findRequiredViewAsType(source, R.id.fd3h_tv, "field 'fd3h_tv'", TextView.class);
      target.fd4h_tv = finder.findRequiredViewAsType(source, R.id.fd4h_tv, "field 'fd4h_tv'", TextView.class);
      target.fd5h_tv = finder.findRequiredViewAsType(source, R.id.fd5h_tv, "field 'fd5h_tv'", TextView.class);
      target.fd6h_tv = finder.findRequiredViewAsType(source, R.id.fd6h_tv, "field 'fd6h_tv'", TextView.class);
      target.fd7h_tv = finder.findRequiredViewAsType(source, R.id.fd7h_tv, "field 'fd7h_tv'", TextView.class);
      target.fd8h_tv = finder.findRequiredViewAsType(source, R.id.fd8h_tv, "field 'fd8h_tv'", TextView.class);
      target.j6h_tv = finder.findRequiredViewAsType(source, R.id.j6h_tv, "field 'j6h_tv'", TextView.class);
      target.j2h_tv = finder.findRequiredViewAsType(source, R.id.j2h_tv, "field 'j2h_tv'", TextView.class);
      target.j4h_tv = finder.findRequiredViewAsType(source, R.id.j4h_tv, "field 'j4h_tv'", TextView.class);
      target.j3h_tv = finder.findRequiredViewAsType(source, R.id.j3h_tv, "field 'j3h_tv'", TextView.class);
      target.order_qrcode_iv = finder.findRequiredViewAsType(source, R.id.order_qrcode_iv, "field 'order_qrcode_iv'", ImageView.class);
      target.qrcode_iv = finder.findRequiredViewAsType(source, R.id.qrcode_iv, "field 'qrcode_iv'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran once, so a second call fails fast instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.gsmc_tv = null;
      target.orderno_tv = null;
      target.rqwd = null;
      target.daozhan_tv = null;
      target.dzcity_tv = null;
      target.fd3h_tv = null;
      target.fd4h_tv = null;
      target.fd5h_tv = null;
      target.fd6h_tv = null;
      target.fd7h_tv = null;
      target.fd8h_tv = null;
      target.j6h_tv = null;
      target.j2h_tv = null;
      target.j4h_tv = null;
      target.j3h_tv = null;
      target.order_qrcode_iv = null;
      target.qrcode_iv = null;

      // Dropping the target makes the next unbind call hit the check above.
      this.target = null;
    }
  }
}
