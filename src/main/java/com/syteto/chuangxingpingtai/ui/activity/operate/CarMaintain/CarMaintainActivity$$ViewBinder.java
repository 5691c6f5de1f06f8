/*
 * Wires CarMaintainActivity's views and click handlers from a layout source, and later undoes that
 * wiring. bind hands the target, Finder and source to InnerUnbinder, whose constructor looks up
 * each required view, stores it into the activity's fields and attaches debounced click listeners
 * that call back into the activity. The clickable views are also kept in the unbinder's own fields
 * so unbind can detach their listeners. unbind may run only once, and afterwards the activity's
 * view fields are null.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.CarMaintain;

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

public class CarMaintainActivity$$ViewBinder<T extends CarMaintainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned unbinder is the only handle for releasing these bindings, so the caller has to
    // keep it until teardown.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CarMaintainActivity> implements Unbinder {
    /**
     * Set to null at the end of unbind; a null value marks the bindings as already cleared.
     */
    protected T target;

    /**
     * Each clickable view is kept here only so unbind can remove its listener; query_btn and
     * add_btn have no activity field, so these fields are their only references.
     */
    private View view2131297723;

    private View view2131296746;

    private View view2131297637;

    private View view2131297485;

    private View view2131296349;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with the given description if the source lacks this id, so every id
      // bound here must exist in the activity's layout.
      view = finder.findRequiredView(source, R.id.start_tv, "field 'start_tv' and method 'startSelectTime'");
      target.start_tv = finder.castView(view, R.id.start_tv, "field 'start_tv'");
      view2131297723 = view;
      // Debounced listener: a second click that arrives before the first has been dispatched is
      // dropped, so a quick double tap opens one date picker.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.startSelectTime(v);
        }
      });
      view = finder.findRequiredView(source, R.id.end_tv, "field 'end_tv' and method 'endSelectTime'");
      target.end_tv = finder.castView(view, R.id.end_tv, "field 'end_tv'");
      view2131296746 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.endSelectTime(v);
        }
      });
      // Views without click handlers are looked up and cast to the field's type in one step.
      target.or_and_sp = finder.findRequiredViewAsType(source, R.id.or_and_sp, "field 'or_and_sp'", Spinner.class);
      target.fa_sp = finder.findRequiredViewAsType(source, R.id.fa_sp, "field 'fa_sp'", Spinner.class);
      target.fa_et = finder.findRequiredViewAsType(source, R.id.fa_et, "field 'fa_et'", EditText.class);
      target.shou_sp = finder.findRequiredViewAsType(source, R.id.shou_sp, "field 'shou_sp'", Spinner.class);
      target.shou_et = finder.findRequiredViewAsType(source, R.id.shou_et, "field 'shou_et'", EditText.class);
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
      target.show_ll = finder.findRequiredViewAsType(source, R.id.show_ll, "field 'show_ll'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.show_btn, "field 'show_btn' and method 'showAction'");
      target.show_btn = finder.castView(view, R.id.show_btn, "field 'show_btn'");
      view2131297637 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.showAction();
        }
      });
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
      // Only a click method is bound for this view; it is not stored on the activity.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'allAction'");
      view2131297485 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.allAction();
        }
      });
      view = finder.findRequiredView(source, R.id.add_btn, "method 'addAction'");
      view2131296349 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.addAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here instead of writing to fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.start_tv = null;
      target.end_tv = null;
      target.or_and_sp = null;
      target.fa_sp = null;
      target.fa_et = null;
      target.shou_sp = null;
      target.shou_et = null;
      target.tableView = null;
      target.show_ll = null;
      target.show_btn = null;
      target.count_tv = null;
      target.noData_ll = null;

      // Listeners are detached before the references are dropped, because each anonymous listener
      // holds the activity and the views would otherwise still reach it.
      view2131297723.setOnClickListener(null);
      view2131297723 = null;
      view2131296746.setOnClickListener(null);
      view2131296746 = null;
      view2131297637.setOnClickListener(null);
      view2131297637 = null;
      view2131297485.setOnClickListener(null);
      view2131297485 = null;
      view2131296349.setOnClickListener(null);
      view2131296349 = null;

      this.target = null;
    }
  }
}
