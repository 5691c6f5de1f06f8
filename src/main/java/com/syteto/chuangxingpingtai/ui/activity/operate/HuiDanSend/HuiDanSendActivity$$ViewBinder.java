/*
 * Binds the activity's views and click handlers, and releases them on unbind. bind passes
 * everything to InnerUnbinder. Its constructor looks up each required view in the source and casts
 * it into the matching activity field. For five of these views it also keeps the view and attaches
 * a debouncing click listener that calls back into the activity. unbind is meant to run once after
 * binding: it nulls every field, detaches the five listeners and clears target, so a second call
 * throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuiDanSend;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HuiDanSendActivity$$ViewBinder<T extends HuiDanSendActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding happens inside the constructor, and the returned object is the only handle that
    // can undo it later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views between bind and unbind, so unbind can still reach
   * those views after the activity's fields are cleared.
   */
  protected static class InnerUnbinder<T extends HuiDanSendActivity> implements Unbinder {
    protected T target;

    /**
     * There is one slot for each view that gets a click listener, so unbind can remove the
     * listener. Views bound only as fields need no slot.
     */
    private View view2131297723;

    private View view2131296746;

    private View view2131297637;

    private View view2131297746;

    private View view2131297485;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is missing from the layout. The description string
      // names both the field and the method, so the failure says which binding broke.
      view = finder.findRequiredView(source, R.id.start_tv, "field 'start_tv' and method 'startSelectTime'");
      // The same view serves the field and the click handler, so it is looked up once and then
      // cast for the field.
      target.start_tv = finder.castView(view, R.id.start_tv, "field 'start_tv'");
      view2131297723 = view;
      // Butter Knife's debouncing listener ignores further clicks until the current one has been
      // handled, so a fast double tap runs the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startSelectTime(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.end_tv, "field 'end_tv' and method 'endSelectTime'");
      target.end_tv = finder.castView(view, R.id.end_tv, "field 'end_tv'");
      view2131296746 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endSelectTime(p0);
        }
      });
      // Views with no click handler are found and cast in one call and are kept only in the
      // activity's field.
      target.or_and_sp = finder.findRequiredViewAsType(source, R.id.or_and_sp, "field 'or_and_sp'", Spinner.class);
      target.fa_sp = finder.findRequiredViewAsType(source, R.id.fa_sp, "field 'fa_sp'", Spinner.class);
      target.fa_et = finder.findRequiredViewAsType(source, R.id.fa_et, "field 'fa_et'", EditText.class);
      target.shou_sp = finder.findRequiredViewAsType(source, R.id.shou_sp, "field 'shou_sp'", Spinner.class);
      target.shou_et = finder.findRequiredViewAsType(source, R.id.shou_et, "field 'shou_et'", EditText.class);
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
      target.show_ll = finder.findRequiredViewAsType(source, R.id.show_ll, "field 'show_ll'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.show_btn, "field 'show_btn' and method 'showAction'");
      target.show_btn = finder.castView(view, R.id.show_btn, "field 'show_btn'");
      view2131297637 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showAction();
        }
      });
      target.batchNo_et = finder.findRequiredViewAsType(source, R.id.batchNo_et, "field 'batchNo_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      view2131297746 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
      // The query button has a handler but no field, so it is found without a cast and is kept
      // only in its view slot.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'allAction'");
      view2131297485 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.allAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as a bound flag: null means unbind already ran, so a repeated call fails
      // here rather than on a null view further down.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After these assignments the activity no longer holds its views, so any later use of these
      // fields in the activity sees null.
      target.start_tv = null;
      target.end_tv = null;
      target.or_and_sp = null;
      target.fa_sp = null;
      target.fa_et = null;
      target.shou_sp = null;
      target.shou_et = null;
      target.count_tv = null;
      target.tableView = null;
      target.show_ll = null;
      target.show_btn = null;
      target.batchNo_et = null;
      target.sure_btn = null;
      target.noData_ll = null;

      // Each listener is removed before its slot is cleared, because the view holds the anonymous
      // listener, and that listener references target.
      view2131297723.setOnClickListener(null);
      view2131297723 = null;
      view2131296746.setOnClickListener(null);
      view2131296746 = null;
      view2131297637.setOnClickListener(null);
      view2131297637 = null;
      view2131297746.setOnClickListener(null);
      view2131297746 = null;
      view2131297485.setOnClickListener(null);
      view2131297485 = null;

      // Cleared last, so the guard above trips on any second call.
      this.target = null;
    }
  }
}
