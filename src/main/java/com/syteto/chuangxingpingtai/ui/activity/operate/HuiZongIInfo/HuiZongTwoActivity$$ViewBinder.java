/*
 * Binds the views of a HuiZongTwoActivity. bind hands the target to an InnerUnbinder whose
 * constructor looks up each view by id in source through the Finder, stores it in the matching
 * target field, and makes a detail_tv click call signAction. unbind reverses this and must come
 * after bind; the unbinder keeps detail_tv so it can detach that listener.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuiZongIInfo;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class HuiZongTwoActivity$$ViewBinder<T extends HuiZongTwoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HuiZongTwoActivity> implements Unbinder {
    protected T target;

    private View view2131296662;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.startTV = finder.findRequiredViewAsType(source, R.id.start_tv, "field 'startTV'", TextView.class);
      target.endTV = finder.findRequiredViewAsType(source, R.id.end_tv, "field 'endTV'", TextView.class);
      target.orderTV = finder.findRequiredViewAsType(source, R.id.order_tv, "field 'orderTV'", TextView.class);
      // detail_tv is fetched as a plain View first because the same instance both fills detailTV
      // and receives the click listener.
      view = finder.findRequiredView(source, R.id.detail_tv, "field 'detailTV' and method 'signAction'");
      target.detailTV = (TextView) finder.castView(view, R.id.detail_tv, "field 'detailTV'");
      view2131296662 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.signAction();
        }
      });
      target.trackTL = finder.findRequiredViewAsType(source, R.id.track_tl, "field 'trackTL'", TableLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A cleared target means unbind already ran, so a second call throws instead of touching
      // released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.startTV = null;
      target.endTV = null;
      target.orderTV = null;
      target.detailTV = null;
      target.trackTL = null;

      view2131296662.setOnClickListener(null);
      view2131296662 = null;

      this.target = null;
    }
  }
}
