/*
 * Binds the views of LianXuPrintOneActivity onto its fields through ButterKnife's Finder and sends
 * clicks on the all_btn view to printAllAction. bind builds an InnerUnbinder, and its constructor
 * does every lookup at once. unbind later nulls those fields and detaches the click listener.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.LianXuPrint;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class LianXuPrintOneActivity$$ViewBinder<T extends LianXuPrintOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LianXuPrintOneActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the clicked view so unbind can still remove its listener after the target's all_btn
     * field has been nulled.
     */
    private View view2131296361;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      target.num_sp = finder.findRequiredViewAsType(source, R.id.num_sp, "field 'num_sp'", Spinner.class);
      target.type_sp = finder.findRequiredViewAsType(source, R.id.type_sp, "field 'type_sp'", Spinner.class);
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      // A required lookup fails at bind time when the id is absent from the layout, instead of
      // failing later on a click.
      view = finder.findRequiredView(source, R.id.all_btn, "field 'all_btn' and method 'printAllAction'");
      target.all_btn = (Button) finder.castView(view, R.id.all_btn, "field 'all_btn'");
      view2131296361 = view;
      // The debouncing listener drops rapid repeated clicks, so one tap starts printAllAction
      // once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.printAllAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is cleared at the end of unbind, so calling unbind a second time reaches this
      // throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.num_sp = null;
      target.type_sp = null;
      target.count_tv = null;
      target.all_btn = null;

      view2131296361.setOnClickListener(null);
      view2131296361 = null;

      this.target = null;
    }
  }
}
