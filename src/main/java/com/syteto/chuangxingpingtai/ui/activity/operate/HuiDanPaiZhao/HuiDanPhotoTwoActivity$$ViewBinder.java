/*
 * Connects HuiDanPhotoTwoActivity to its layout. bind returns an InnerUnbinder. Its constructor
 * looks up ten views by id, stores them in the activity's fields and routes clicks on sure_btn to
 * endAction. unbind later nulls those same fields and removes the click listener, so it is meant
 * to run once, after bind.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuiDanPaiZhao;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.view.MyGridView;

public class HuiDanPhotoTwoActivity$$ViewBinder<T extends HuiDanPhotoTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HuiDanPhotoTwoActivity> implements Unbinder {
    protected T target;

    private View view2131297746;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup throws if the id is missing from source or the view has another type,
      // so the layout must contain all ten ids.
      target.order_tv = finder.findRequiredViewAsType(source, R.id.order_tv, "field 'order_tv'", TextView.class);
      target.time_tv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
      target.fa_tv = finder.findRequiredViewAsType(source, R.id.fa_tv, "field 'fa_tv'", TextView.class);
      target.fp_tv = finder.findRequiredViewAsType(source, R.id.fp_tv, "field 'fp_tv'", TextView.class);
      target.shou_tv = finder.findRequiredViewAsType(source, R.id.shou_tv, "field 'shou_tv'", TextView.class);
      target.sp_tv = finder.findRequiredViewAsType(source, R.id.sp_tv, "field 'sp_tv'", TextView.class);
      target.start_tv = finder.findRequiredViewAsType(source, R.id.start_tv, "field 'start_tv'", TextView.class);
      target.end_tv = finder.findRequiredViewAsType(source, R.id.end_tv, "field 'end_tv'", TextView.class);
      target.grid_view = finder.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", MyGridView.class);
      target.bz_et = finder.findRequiredViewAsType(source, R.id.bz_et, "field 'bz_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'endAction'");
      // The sure_btn view is kept only so unbind can detach its listener.
      view2131297746 = view;
      // The debouncing listener drops clicks that arrive before it re-enables itself, so a quick
      // double tap normally calls endAction only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws, so each binding can be cleared only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.order_tv = null;
      target.time_tv = null;
      target.fa_tv = null;
      target.fp_tv = null;
      target.shou_tv = null;
      target.sp_tv = null;
      target.start_tv = null;
      target.end_tv = null;
      target.grid_view = null;
      target.bz_et = null;

      // Removing the listener drops the anonymous listener's reference to target along with the
      // view fields.
      view2131297746.setOnClickListener(null);
      view2131297746 = null;

      // Clearing target is what makes a later unbind call fail the check above.
      this.target = null;
    }
  }
}
