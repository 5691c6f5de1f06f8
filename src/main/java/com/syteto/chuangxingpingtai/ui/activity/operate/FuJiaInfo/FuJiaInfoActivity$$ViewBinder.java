/*
 * Connects FuJiaInfoActivity's layout views to its fields and click handlers through the
 * ButterKnife Finder. The start and end time views are both bound fields and click targets: each
 * is found once, cast to TextView and given a listener. That listener passes the tapped view to
 * starttimePick or endtimePick. The order field and status spinner are plain field bindings, and
 * the query button only triggers queryAction. unbind nulls the four fields and detaches all three
 * listeners, and it throws if the bindings were already cleared.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.FuJiaInfo;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class FuJiaInfoActivity$$ViewBinder<T extends FuJiaInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FuJiaInfoActivity> implements Unbinder {
    protected T target;

    /**
     * These three saved views exist so unbind can remove their click listeners after the
     * activity's fields have been set to null.
     */
    private View view2131297926;

    private View view2131297889;

    private View view2131297485;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // One required lookup serves both the field and the handler, so the same view instance
      // receives the text and the clicks.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
      target.startTV = (TextView) finder.castView(view, R.id.tv_startTime, "field 'startTV'");
      view2131297926 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is forwarded so the date picker can write the chosen date directly
          // into that TextView.
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'endTV' and method 'endtimePick'");
      target.endTV = (TextView) finder.castView(view, R.id.tv_endtime, "field 'endTV'");
      view2131297889 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      // The order field and spinner need no listener here; the order field's touch handling is
      // installed by the activity itself.
      target.order_et = finder.findRequiredViewAsType(source, R.id.order_et, "field 'order_et'", EditText.class);
      target.status_sp = finder.findRequiredViewAsType(source, R.id.status_sp, "field 'status_sp'", Spinner.class);
      view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
      view2131297485 = view;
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
      // A null target means unbind already ran, so a repeat call fails fast instead of
      // dereferencing released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.startTV = null;
      target.endTV = null;
      target.order_et = null;
      target.status_sp = null;

      view2131297926.setOnClickListener(null);
      view2131297926 = null;
      view2131297889.setOnClickListener(null);
      view2131297889 = null;
      view2131297485.setOnClickListener(null);
      view2131297485 = null;

      this.target = null;
    }
  }
}
