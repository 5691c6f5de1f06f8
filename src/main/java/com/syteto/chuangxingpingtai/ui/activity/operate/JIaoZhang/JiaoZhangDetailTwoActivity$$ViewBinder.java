/*
 * Binds the views and click handlers of JiaoZhangDetailTwoActivity. bind returns an InnerUnbinder
 * whose constructor looks up each view by id through the Finder, stores it in the activity's
 * fields, and wires the three buttons' clicks to allSelectAction, nextAction and lookDetailAction.
 * The unbinder keeps the three button views so that unbind can detach their listeners and null
 * every bound field. A binding can be unbound only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JIaoZhang;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class JiaoZhangDetailTwoActivity$$ViewBinder<T extends JiaoZhangDetailTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends JiaoZhangDetailTwoActivity> implements Unbinder {
    protected T target;

    /**
     * These button views are kept only so that unbind can remove their click listeners after the
     * target's fields have been nulled.
     */
    private View allselectBtnView;

    private View nextBtnView;

    private View lookBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Every lookup here is required, so an id absent from the layout fails the binding rather
      // than leaving the field null; the quoted text only names the field in that failure.
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'mRecyclerView'", ListView.class);
      target.allPay_tv = finder.findRequiredViewAsType(source, R.id.allPay_tv, "field 'allPay_tv'", TextView.class);
      target.skr_tv = finder.findRequiredViewAsType(source, R.id.skr_tv, "field 'skr_tv'", TextView.class);
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      view = finder.findRequiredView(source, R.id.allselect_btn, "field 'allselect_btn' and method 'allSelectAction'");
      target.allselect_btn = finder.castView(view, R.id.allselect_btn, "field 'allselect_btn'");
      allselectBtnView = view;
      // The debouncing listener filters rapid repeated clicks, which keeps a double tap from
      // calling the action twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.allSelectAction();
        }
      });
      view = finder.findRequiredView(source, R.id.next_btn, "field 'next_btn' and method 'nextAction'");
      target.next_btn = finder.castView(view, R.id.next_btn, "field 'next_btn'");
      nextBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.nextAction();
        }
      });
      view = finder.findRequiredView(source, R.id.look_btn, "field 'look_btn' and method 'lookDetailAction'");
      target.look_btn = finder.castView(view, R.id.look_btn, "field 'look_btn'");
      lookBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.lookDetailAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and fails at once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRecyclerView = null;
      target.allPay_tv = null;
      target.skr_tv = null;
      target.count_tv = null;
      target.allselect_btn = null;
      target.next_btn = null;
      target.look_btn = null;

      // Clearing the listeners drops each anonymous listener's hold on target, so a view that
      // outlives the activity no longer keeps it reachable.
      allselectBtnView.setOnClickListener(null);
      allselectBtnView = null;
      nextBtnView.setOnClickListener(null);
      nextBtnView = null;
      lookBtnView.setOnClickListener(null);
      lookBtnView = null;

      this.target = null;
    }
  }
}
