/*
 * Binds the add-rows screen's views for ButterKnife. bind creates an InnerUnbinder whose
 * constructor looks up the list, the count label and two buttons by id, and wires the buttons to
 * the activity's sureAction and selectAction. unbind reverses all of it and may run only once per
 * bind.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.FaHuoZhangDanAdhust.Add;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FaHuoZDAdjustAddActivity$$ViewBinder<T extends FaHuoZDAdjustAddActivity>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    // All lookups happen inside the InnerUnbinder constructor, so the views must already exist in
    // source when bind is called.
    return new InnerUnbinder<>(target, finder, source);
  }
  
  protected static class InnerUnbinder<T extends FaHuoZDAdjustAddActivity>
    implements Unbinder
  {
    protected T target;
    /**
     * Holds the two button views so unbind can detach their click listeners after the target's
     * fields are nulled.
     */
    private View view2131297746;
    private View view2131297575;
    
    protected InnerUnbinder(final T target, Finder finder, Object source)
    {
      this.target = target;
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      // findRequiredView throws if the id is not in source, so a layout without sure_btn fails at
      // bind time rather than on click.
      View view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = ((Button)finder.castView(view, R.id.sure_btn, "field 'sure_btn'"));
      this.view2131297746 = view;
      // DebouncingOnClickListener ignores a second click that arrives right after the first, so a
      // fast double tap does not run sureAction twice.
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override
        public void doClick(View clicked)
        {
          target.sureAction();
        }
      });
      view = finder.findRequiredView(source, R.id.select_btn, "field 'select_btn' and method 'selectAction'");
      target.select_btn = ((Button)finder.castView(view, R.id.select_btn, "field 'select_btn'"));
      this.view2131297575 = view;
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override
        public void doClick(View clicked)
        {
          target.selectAction();
        }
      });
      
    }
    
    @Override
    public void unbind()
    {
      // A null target means unbind has already run, so a second call throws instead of touching
      // the cleared fields.
      if (this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      this.target.tableView = null;
      this.target.count_tv = null;
      this.target.sure_btn = null;
      this.target.select_btn = null;
      this.view2131297746.setOnClickListener(null);
      this.view2131297746 = null;
      this.view2131297575.setOnClickListener(null);
      this.view2131297575 = null;
      this.target = null;
    }
  }
}
