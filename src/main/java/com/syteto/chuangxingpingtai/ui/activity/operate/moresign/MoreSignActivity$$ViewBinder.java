/*
 * Binds the layout views of MoreSignActivity to its fields through a ButterKnife Finder and sets
 * click handlers on two buttons that call the activity's query and nextStep methods. bind only
 * creates an InnerUnbinder, and that constructor does every lookup and sets every listener. The
 * returned Unbinder must be kept and unbind called once; after that the target's fields are null
 * and both listeners are removed.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.moresign;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class MoreSignActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.moresign.MoreSignActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every lookup runs right away, so a required view missing from the layout fails during
    // binding, not on first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.moresign.MoreSignActivity> implements Unbinder {
    protected T target;

    /**
     * The views are kept here only so unbind can remove their click listeners.
     */
    private View btnQueryView;

    private View btnNextView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.et_shouhuodianhua = finder.findRequiredViewAsType(source, R.id.et_shouhuodianhua, "field 'et_shouhuodianhua'", EditText.class);
      target.et_yundanhao = finder.findRequiredViewAsType(source, R.id.et_yundanhao, "field 'et_yundanhao'", EditText.class);
      View view;
      // The btn_upload view is looked up once and used twice: it is cast to the btnQuery field and
      // given the query click handler.
      view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnQuery' and method 'query'");
      target.btnQuery = (Button) finder.castView(view, R.id.btn_upload, "field 'btnQuery'");
      btnQueryView = view;
      // The debouncing listener ignores rapid repeat taps, so one burst of taps sends only one
      // query.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.query();
        }
      });
      target.storageList = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'storageList'", ListView.class);
      target.ll_button = finder.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
      target.ll_total = finder.findRequiredViewAsType(source, R.id.ll_total, "field 'll_total'", LinearLayout.class);
      target.tv_zongdanshu = finder.findRequiredViewAsType(source, R.id.tv_zongdanshu, "field 'tv_zongdanshu'", TextView.class);
      target.tv_daofuheji = finder.findRequiredViewAsType(source, R.id.tv_daofuheji, "field 'tv_daofuheji'", TextView.class);
      target.tv_daishouheji = finder.findRequiredViewAsType(source, R.id.tv_daishouheji, "field 'tv_daishouheji'", TextView.class);
      target.tv_zongyingshou = finder.findRequiredViewAsType(source, R.id.tv_zongyingshou, "field 'tv_zongyingshou'", TextView.class);
      target.tv_tatolAll = finder.findRequiredViewAsType(source, R.id.tv_tatolAll, "field 'tv_tatolAll'", TextView.class);
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
      // btn_next has no field in the activity and only its click is bound, so btnNextView is the
      // one reference kept to it.
      view = finder.findRequiredView(source, R.id.btn_next, "method 'nextStep'");
      btnNextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.nextStep();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call throws, because the first call sets this.target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.et_shouhuodianhua = null;
      target.et_yundanhao = null;
      target.btnQuery = null;
      target.storageList = null;
      target.ll_button = null;
      target.ll_total = null;
      target.tv_zongdanshu = null;
      target.tv_daofuheji = null;
      target.tv_daishouheji = null;
      target.tv_zongyingshou = null;
      target.tv_tatolAll = null;
      target.noData_ll = null;

      // The anonymous listeners hold target, so clearing them stops the button views from keeping
      // the activity reachable.
      btnQueryView.setOnClickListener(null);
      btnQueryView = null;
      btnNextView.setOnClickListener(null);
      btnNextView = null;

      this.target = null;
    }
  }
}
