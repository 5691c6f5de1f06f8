/*
 * Binds the special-fee confirmation screen's views to fields of TeShuFeiHeadquartersOneActivity
 * by resource id. It also routes clicks on sure_btn and add_btn to the activity's sureAction and
 * addAction methods. The InnerUnbinder does every lookup in its constructor, and its unbind method
 * undoes all of them in a single call.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TeShuFeiHeadquarters;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class TeShuFeiHeadquartersOneActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.TeShuFeiHeadquarters.TeShuFeiHeadquartersOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The caller keeps the returned unbinder so the same bindings can be cleared later through
    // unbind.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.TeShuFeiHeadquarters.TeShuFeiHeadquartersOneActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the sure_btn view that received a click listener, so unbind can remove that listener.
     */
    private View view2131297746;

    /**
     * Holds the add_btn view for the same reason; add_btn has a listener but no field on the
     * target.
     */
    private View view2131296349;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.detailTL = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detailTL'", TableLayout.class);
      target.note_et = finder.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'", EditText.class);
      View view;
      // One lookup serves both the field and the listener, so the description names both in case
      // the view is missing.
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      view2131297746 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      target.addTL = finder.findRequiredViewAsType(source, R.id.add_tl, "field 'addTL'", TableLayout.class);
      target.bg_edit_ll = finder.findRequiredViewAsType(source, R.id.bg_edit_ll, "field 'bg_edit_ll'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.add_btn, "method 'addAction'");
      view2131296349 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of this method, so a second unbind fails here instead of
      // clearing the bindings twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detailTL = null;
      target.note_et = null;
      target.sure_btn = null;
      target.addTL = null;
      target.bg_edit_ll = null;

      // The click listeners reference target, so they are removed here along with the stored
      // views.
      view2131297746.setOnClickListener(null);
      view2131297746 = null;
      view2131296349.setOnClickListener(null);
      view2131296349 = null;

      this.target = null;
    }
  }
}
