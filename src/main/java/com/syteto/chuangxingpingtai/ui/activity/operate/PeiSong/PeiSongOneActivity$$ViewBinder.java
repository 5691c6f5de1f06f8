/*
 * Binds PeiSongOneActivity's list, two buttons and empty-state layout into the activity's fields,
 * and sends clicks on the confirm and select buttons to sureAction and selectAction. bind returns
 * an InnerUnbinder whose constructor does every lookup in one pass and keeps the two clicked views
 * so that unbind can later detach their listeners. Every lookup is required, so binding must
 * follow layout inflation, and unbind may run only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.PeiSong;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class PeiSongOneActivity$$ViewBinder<T extends PeiSongOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target plus the clickable views; a null target marks the bindings as already
   * cleared.
   */
  protected static class InnerUnbinder<T extends PeiSongOneActivity> implements Unbinder {
    protected T target;

    private View sureBtnView;

    private View selectBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      View view;
      // sure_btn is fetched once as a plain View so that the same reference can be cast into the
      // field and also given the click listener; the description string names both uses for the
      // error raised if the id is missing.
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      sureBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      view = finder.findRequiredView(source, R.id.select_btn, "field 'select_btn' and method 'selectAction'");
      target.select_btn = finder.castView(view, R.id.select_btn, "field 'select_btn'");
      selectBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selectAction();
        }
      });
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind reaches this check because the last step below nulls target, so repeated
      // calls fail loudly instead of touching views that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.sure_btn = null;
      target.select_btn = null;
      target.noData_ll = null;

      // Listeners are cleared through the kept views, not the target's fields, since those fields
      // were nulled just above.
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;
      selectBtnView.setOnClickListener(null);
      selectBtnView = null;

      this.target = null;
    }
  }
}
