/*
 * Connects the pick-task screen's views to the fields of a TiHuoRenWu_2Activity and attaches its
 * two click handlers. bind only creates an InnerUnbinder, and that constructor does every lookup
 * through the Finder. Each required view is found in source and stored on the target. btn_next and
 * btn_upload get debouncing listeners that call nextStep and query. unbind later nulls those
 * fields and detaches both listeners, and it can run only once per binding.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TiHuoTask;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class TiHuoRenWu_2Activity$$ViewBinder<T extends TiHuoRenWu_2Activity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every lookup happens in the unbinder's constructor, so a missing or wrongly typed view fails
    // here at bind time rather than on first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TiHuoRenWu_2Activity> implements Unbinder {
    protected T target;

    /**
     * These two view fields exist only so unbind can detach the listeners. btn_upload has no field
     * on the target at all.
     */
    private View btnNextView;

    private View btnUploadView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.et_yundanhao = finder.findRequiredViewAsType(source, R.id.et_yundanhao, "field 'et_yundanhao'", EditText.class);
      target.et_wtdh = finder.findRequiredViewAsType(source, R.id.et_wtdh, "field 'et_wtdh'", EditText.class);
      target.lv_content = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView.class);
      target.ll_button = finder.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
      target.ll_total = finder.findRequiredViewAsType(source, R.id.ll_total, "field 'll_total'", LinearLayout.class);
      target.tv_zongdanshu = finder.findRequiredViewAsType(source, R.id.tv_zongdanshu, "field 'tv_zongdanshu'", TextView.class);
      target.tv_daofuheji = finder.findRequiredViewAsType(source, R.id.tv_daofuheji, "field 'tv_daofuheji'", TextView.class);
      target.tv_tatolAll = finder.findRequiredViewAsType(source, R.id.tv_tatolAll, "field 'tv_tatolAll'", TextView.class);
      target.cb_fashou = finder.findRequiredViewAsType(source, R.id.cb_fashou, "field 'cb_fashou'", CheckBox.class);
      target.cb_huoqian = finder.findRequiredViewAsType(source, R.id.cb_huoqian, "field 'cb_huoqian'", CheckBox.class);
      // The description string names both the field and the method, so a failed lookup reports
      // which binding needed this id.
      View view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'nextStep'");
      target.btn_next = (Button) finder.castView(view, R.id.btn_next, "field 'btn_next'");
      btnNextView = view;
      // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start
      // nextStep twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.nextStep();
        }
      });
      // Only the click handler is wired for btn_upload. No target field receives this view.
      view = finder.findRequiredView(source, R.id.btn_upload, "method 'query'");
      btnUploadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.query();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks bindings as already cleared, so a second unbind throws instead of
      // failing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.et_yundanhao = null;
      target.et_wtdh = null;
      target.lv_content = null;
      target.ll_button = null;
      target.ll_total = null;
      target.tv_zongdanshu = null;
      target.tv_daofuheji = null;
      target.tv_tatolAll = null;
      target.cb_fashou = null;
      target.cb_huoqian = null;
      target.btn_next = null;

      // The listeners are removed before the references are dropped, so the views no longer hold
      // callbacks into the activity.
      btnNextView.setOnClickListener(null);
      btnNextView = null;
      btnUploadView.setOnClickListener(null);
      btnUploadView = null;

      this.target = null;
    }
  }
}
