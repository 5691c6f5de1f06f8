/*
 * Connects DzhSignActivity to its layout. InnerUnbinder's constructor fills the two date fields,
 * the order and phone inputs, the list and the no-data panel. It also attaches debounced click
 * listeners, so the date fields open pickers and query_btn runs queryAction. unbind clears those
 * fields and listeners in one pass and throws on a second call.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaZhuHuiSign;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class DzhSignActivity$$ViewBinder<T extends DzhSignActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DzhSignActivity> implements Unbinder {
    protected T target;

    /**
     * The three clicked views are kept here so unbind can remove their listeners after the
     * target's fields have been nulled.
     */
    private View startTvView;

    private View endTvView;

    private View queryBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // start_tv is both a field and a click source, so it is found once, cast for the field, and
      // given a listener that passes the tapped view to starttimePick. end_tv follows the same
      // pattern.
      view = finder.findRequiredView(source, R.id.start_tv, "field 'start_tv' and method 'starttimePick'");
      target.start_tv = (TextView) finder.castView(view, R.id.start_tv, "field 'start_tv'");
      startTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.end_tv, "field 'end_tv' and method 'endtimePick'");
      target.end_tv = (TextView) finder.castView(view, R.id.end_tv, "field 'end_tv'");
      endTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      // These four views are only fields and get no listener.
      target.orderno_et = finder.findRequiredViewAsType(source, R.id.orderno_et, "field 'orderno_et'", EditText.class);
      target.shdh_et = finder.findRequiredViewAsType(source, R.id.shdh_et, "field 'shdh_et'", EditText.class);
      target.lv_content = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView.class);
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
      queryBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.queryAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a repeated call stops here with an exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.start_tv = null;
      target.end_tv = null;
      target.orderno_et = null;
      target.shdh_et = null;
      target.lv_content = null;
      target.noData_ll = null;

      startTvView.setOnClickListener(null);
      startTvView = null;
      endTvView.setOnClickListener(null);
      endTvView = null;
      queryBtnView.setOnClickListener(null);
      queryBtnView = null;

      this.target = null;
    }
  }
}
