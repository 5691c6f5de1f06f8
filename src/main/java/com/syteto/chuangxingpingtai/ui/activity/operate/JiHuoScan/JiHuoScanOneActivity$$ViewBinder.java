/*
 * Connects JiHuoScanOneActivity to its layout through ButterKnife. bind creates an InnerUnbinder
 * whose constructor looks up seven views by id and stores them in the activity's fields. It also
 * attaches click listeners that call trackAction, detailAction and upload. The unbinder keeps the
 * three clicked views so that unbind can detach those listeners and null the fields. unbind may
 * run once; a second call throws IllegalStateException.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JiHuoScan;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class JiHuoScanOneActivity$$ViewBinder<T extends JiHuoScanOneActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views from binding until unbind; a null target marks the
   * bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends JiHuoScanOneActivity> implements Unbinder {
    protected T target;

    private View view2131297843;

    private View view2131296657;

    private View view2131296455;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // track_tv is both a field and a click source, so it is found once as a plain View, cast for
      // the field and kept for listener removal.
      view = finder.findRequiredView(source, R.id.track_tv, "field 'track_tv' and method 'trackAction'");
      target.track_tv = finder.castView(view, R.id.track_tv, "field 'track_tv'");
      view2131297843 = view;
      // DebouncingOnClickListener drops further clicks until the main thread has handled the
      // current one, so a fast repeat tap does not open a second dialog.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.trackAction();
        }
      });
      target.site_tv = finder.findRequiredViewAsType(source, R.id.site_tv, "field 'site_tv'", TextView.class);
      target.number_tv = finder.findRequiredViewAsType(source, R.id.number_tv, "field 'number_tv'", TextView.class);
      target.orderno_et = finder.findRequiredViewAsType(source, R.id.orderno_et, "field 'orderno_et'", EditText.class);
      target.ysOrder_tv = finder.findRequiredViewAsType(source, R.id.ysOrder_tv, "field 'ysOrder_tv'", TextView.class);
      target.csOrder_tv = finder.findRequiredViewAsType(source, R.id.csOrder_tv, "field 'csOrder_tv'", TextView.class);
      target.scOrder_tv = finder.findRequiredViewAsType(source, R.id.scOrder_tv, "field 'scOrder_tv'", TextView.class);
      // detail_btn and btn_upload have no field, only a click handler; their views are kept solely
      // so unbind can detach the listeners.
      view = finder.findRequiredView(source, R.id.detail_btn, "method 'detailAction'");
      view2131296657 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.detailAction();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_upload, "method 'upload'");
      view2131296455 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.upload();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.track_tv = null;
      target.site_tv = null;
      target.number_tv = null;
      target.orderno_et = null;
      target.ysOrder_tv = null;
      target.csOrder_tv = null;
      target.scOrder_tv = null;

      // Listeners are removed before the references are dropped, since the views would otherwise
      // keep the anonymous listeners and, through them, the activity.
      view2131297843.setOnClickListener(null);
      view2131297843 = null;
      view2131296657.setOnClickListener(null);
      view2131296657 = null;
      view2131296455.setOnClickListener(null);
      view2131296455 = null;

      this.target = null;
    }
  }
}
