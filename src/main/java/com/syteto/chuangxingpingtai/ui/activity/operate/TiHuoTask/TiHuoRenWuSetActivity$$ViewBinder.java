/*
 * Binds TiHuoRenWuSetActivity's views through ButterKnife. bind returns an InnerUnbinder whose
 * constructor looks up two EditTexts and two TextViews by id and assigns them to the activity's
 * package-visible fields. It also attaches debounced click listeners on jyd_tv, area_tv and
 * sure_btn that call jydAction, areaAction and sureAction. unbind reverses all of this by nulling
 * the fields and detaching the listeners, and a second unbind throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TiHuoTask;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class TiHuoRenWuSetActivity$$ViewBinder<T extends TiHuoRenWuSetActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TiHuoRenWuSetActivity> implements Unbinder {
    protected T target;

    /**
     * Views with click bindings are kept here so unbind can detach their listeners after the
     * activity's fields are nulled.
     */
    private android.view.View jydTvView;

    private android.view.View areaTvView;

    /**
     * sure_btn has no field in the activity, so this is the only reference through which its
     * listener can be removed.
     */
    private android.view.View sureBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.push_et = finder.findRequiredViewAsType(source, R.id.push_et, "field 'push_et'", EditText.class);
      // findRequiredView throws with this description if the id is missing from the layout. The
      // same view object then serves both the field cast and the click binding.
      view = finder.findRequiredView(source, R.id.jyd_tv, "field 'jyd_tv' and method 'jydAction'");
      target.jyd_tv = finder.castView(view, R.id.jyd_tv, "field 'jyd_tv'");
      jydTvView = view;
      // DebouncingOnClickListener drops rapid repeat taps, so a double tap opens one dialog or
      // sends one upload.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.jydAction();
        }
      });
      target.arrive_et = finder.findRequiredViewAsType(source, R.id.arrive_et, "field 'arrive_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.area_tv, "field 'area_tv' and method 'areaAction'");
      target.area_tv = finder.castView(view, R.id.area_tv, "field 'area_tv'");
      areaTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.areaAction();
        }
      });
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      sureBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a repeated unbind fails here instead of
      // dereferencing cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.push_et = null;
      target.jyd_tv = null;
      target.arrive_et = null;
      target.area_tv = null;

      jydTvView.setOnClickListener(null);
      jydTvView = null;
      areaTvView.setOnClickListener(null);
      areaTvView = null;
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
