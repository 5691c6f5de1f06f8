/*
 * Binds the views of WangDianFengXiActivity. bind hands the activity to InnerUnbinder, whose
 * constructor looks up each of the twelve views by id in the source and stores it in the matching
 * activity field. unbind later sets those fields to null. bind has to run before the activity
 * touches any of these fields, and unbind can run only once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ChatAnalysis;

import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.view.MyGridView;
import com.github.mikephil.charting.charts.PieChart;

public class WangDianFengXiActivity$$ViewBinder<T extends WangDianFengXiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Binding happens entirely inside the InnerUnbinder constructor, so the returned Unbinder is
    // the only handle for clearing the fields later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WangDianFengXiActivity> implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the layout lacks the id. The quoted field name appears
      // in that error message.
      target.mChart = finder.findRequiredViewAsType(source, R.id.pieChart, "field 'mChart'", PieChart.class);
      target.tv_startTime = finder.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tv_startTime'", TextView.class);
      target.tv_endtime = finder.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
      target.detail_tl = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detail_tl'", TableLayout.class);
      target.detail_tl1 = finder.findRequiredViewAsType(source, R.id.detail_tl1, "field 'detail_tl1'", TableLayout.class);
      target.mChart1 = finder.findRequiredViewAsType(source, R.id.pieChart1, "field 'mChart1'", PieChart.class);
      target.mChart2 = finder.findRequiredViewAsType(source, R.id.pieChart2, "field 'mChart2'", PieChart.class);
      target.mChart3 = finder.findRequiredViewAsType(source, R.id.pieChart3, "field 'mChart3'", PieChart.class);
      target.gridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
      target.gridview1 = finder.findRequiredViewAsType(source, R.id.gridview1, "field 'gridview1'", MyGridView.class);
      target.gridview2 = finder.findRequiredViewAsType(source, R.id.gridview2, "field 'gridview2'", MyGridView.class);
      target.gridview3 = finder.findRequiredViewAsType(source, R.id.gridview3, "field 'gridview3'", MyGridView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call reaches this check and throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mChart = null;
      target.tv_startTime = null;
      target.tv_endtime = null;
      target.detail_tl = null;
      target.detail_tl1 = null;
      target.mChart1 = null;
      target.mChart2 = null;
      target.mChart3 = null;
      target.gridview = null;
      target.gridview1 = null;
      target.gridview2 = null;
      target.gridview3 = null;

      // Dropping the reference here is what makes a later unbind call fail at the check above.
      this.target = null;
    }
  }
}
