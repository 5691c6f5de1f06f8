/*
 * Connects the views of a BdsCodeOneActivity to its annotated fields and later clears them. bind
 * hands the target, finder and source to InnerUnbinder, whose constructor looks up each view by id
 * and assigns it to the matching field. The returned Unbinder's unbind then sets those same fields
 * back to null.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.BuDaiShou;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class BdsCodeOneActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.BuDaiShou.BdsCodeOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.BuDaiShou.BdsCodeOneActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: the finder fails when the id is not in the source, and the quoted
      // field name goes into that failure message.
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      target.num_tv = finder.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
      target.df_tv = finder.findRequiredViewAsType(source, R.id.df_tv, "field 'df_tv'", TextView.class);
      target.ds_tv = finder.findRequiredViewAsType(source, R.id.ds_tv, "field 'ds_tv'", TextView.class);
      target.all_tv = finder.findRequiredViewAsType(source, R.id.all_tv, "field 'all_tv'", TextView.class);
      // The list view's id is lv_content, while the field it fills is tableView.
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.count_tv = null;
      target.num_tv = null;
      target.df_tv = null;
      target.ds_tv = null;
      target.all_tv = null;
      target.tableView = null;

      // Dropping the reference here is what makes any later unbind call throw.
      this.target = null;
    }
  }
}
