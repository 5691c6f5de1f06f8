/*
 * Wires ChatChoseThreeActivity to its layout: bind builds an InnerUnbinder whose constructor finds
 * both date text views and the bt_daozhanyinye button, fills the activity's two fields and
 * attaches click listeners that call starttimePick, endtimePick and tuxing4. Each touched view is
 * kept so unbind can detach them later.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ChatAnalysis.four;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class ChatChoseThreeActivity$$ViewBinder<T extends ChatChoseThreeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Every lookup runs in the constructor, so a missing view fails here during bind rather than
    // at click time.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChatChoseThreeActivity> implements Unbinder {
    protected T target;

    private View view2131297926;

    private View view2131297889;

    private View view2131296415;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with the quoted description when the id is absent, so the layout
      // must contain all three ids.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime' and method 'starttimePick'");
      target.tv_startTime = finder.castView(view, R.id.tv_startTime, "field 'tv_startTime'");
      view2131297926 = view;
      // The debouncing listener drops further clicks until the first has been handled, so a fast
      // double tap opens one picker.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime' and method 'endtimePick'");
      target.tv_endtime = finder.castView(view, R.id.tv_endtime, "field 'tv_endtime'");
      view2131297889 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      // The button gets only a listener and no activity field; its view is stored solely so unbind
      // can clear it.
      view = finder.findRequiredView(source, R.id.bt_daozhanyinye, "method 'tuxing4'");
      view2131296415 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tuxing4();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws before touching anything.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_startTime = null;
      target.tv_endtime = null;

      // Clearing listeners drops the anonymous classes' hold on target, so the views stop
      // referencing the activity.
      view2131297926.setOnClickListener(null);
      view2131297926 = null;
      view2131297889.setOnClickListener(null);
      view2131297889 = null;
      view2131296415.setOnClickListener(null);
      view2131296415 = null;

      this.target = null;
    }
  }
}
