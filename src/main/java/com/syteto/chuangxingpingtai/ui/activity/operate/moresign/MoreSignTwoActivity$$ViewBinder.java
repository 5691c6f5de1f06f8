/*
 * Fills the view fields of MoreSignTwoActivity from a Finder source and wires three click
 * handlers: btn_next to upData, time_tv to timeAction and getfkfs_btn to getSkfsFromServer. All
 * lookups happen at once in the InnerUnbinder constructor. InnerUnbinder keeps the target and the
 * clickable views so that unbind can clear every field and detach the listeners. A second unbind
 * throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.moresign;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.view.MyGridView;

/**
 * bind returns an unbinder whose constructor does every lookup right away, so it can only run once
 * the views with these ids exist in the source that Finder searches.
 */
public class MoreSignTwoActivity$$ViewBinder<T extends MoreSignTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the three views that get click listeners, so unbind can remove those
   * listeners later.
   */
  protected static class InnerUnbinder<T extends MoreSignTwoActivity> implements Unbinder {
    protected T target;

    private View btnNextView;

    private View timeTvView;

    /**
     * getfkfs_btn has no field on the target; this reference exists only so unbind can remove its
     * listener.
     */
    private View getfkfsBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // ButterKnife's required lookups throw with the quoted description when the id is absent or
      // the view has another type, so a layout change that drops or retypes a view fails at bind
      // time.
      target.et_shouhuodianhua = finder.findRequiredViewAsType(source, R.id.et_shouhuodianhua, "field 'et_shouhuodianhua'", TextView.class);
      target.et_yundanhao = finder.findRequiredViewAsType(source, R.id.et_yundanhao, "field 'et_yundanhao'", TextView.class);
      target.cb_qianshou = finder.findRequiredViewAsType(source, R.id.cb_qianshou, "field 'cb_qianshou'", CheckBox.class);
      target.yesRb = finder.findRequiredViewAsType(source, R.id.yes_rb, "field 'yesRb'", RadioButton.class);
      target.noRb = finder.findRequiredViewAsType(source, R.id.no_rb, "field 'noRb'", RadioButton.class);
      target.gpsRg = finder.findRequiredViewAsType(source, R.id.gps_rg, "field 'gpsRg'", RadioGroup.class);
      // btn_next needs both a field and a click handler, so the view is looked up once, cast for
      // the field and reused for the listener.
      View view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'upData'");
      target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'");
      btnNextView = view;
      // DebouncingOnClickListener drops clicks that arrive before its re-enable post has run, so a
      // fast double tap calls upData once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.upData();
        }
      });
      target.tv_tatolAll = finder.findRequiredViewAsType(source, R.id.tv_tatolAll, "field 'tv_tatolAll'", TextView.class);
      target.tv_zongdanshu = finder.findRequiredViewAsType(source, R.id.tv_zongdanshu, "field 'tv_zongdanshu'", TextView.class);
      target.tv_daofuheji = finder.findRequiredViewAsType(source, R.id.tv_daofuheji, "field 'tv_daofuheji'", TextView.class);
      target.tv_daishouheji = finder.findRequiredViewAsType(source, R.id.tv_daishouheji, "field 'tv_daishouheji'", TextView.class);
      target.tv_tishi = finder.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tv_tishi'", TextView.class);
      target.tv_zongyingshou = finder.findRequiredViewAsType(source, R.id.tv_zongyingshou, "field 'tv_zongyingshou'", TextView.class);
      target.et_sfz = finder.findRequiredViewAsType(source, R.id.et_sfz, "field 'et_sfz'", EditText.class);
      target.sign_name_et = finder.findRequiredViewAsType(source, R.id.sign_name_et, "field 'sign_name_et'", EditText.class);
      target.skfsSp = finder.findRequiredViewAsType(source, R.id.skfs_sp, "field 'skfsSp'", Spinner.class);
      target.dfsk_sp = finder.findRequiredViewAsType(source, R.id.dfsk_sp, "field 'dfsk_sp'", Spinner.class);
      target.hd_sp = finder.findRequiredViewAsType(source, R.id.hd_sp, "field 'hd_sp'", Spinner.class);
      target.qslx_sp = finder.findRequiredViewAsType(source, R.id.qslx_sp, "field 'qslx_sp'", Spinner.class);
      target.note_et = finder.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'", EditText.class);
      target.grid_view = finder.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", MyGridView.class);
      view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv' and method 'timeAction'");
      target.time_tv = finder.castView(view, R.id.time_tv, "field 'time_tv'");
      timeTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed on, and it is the time_tv whose text the time picker later
          // replaces.
          target.timeAction(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.getfkfs_btn, "method 'getSkfsFromServer'");
      getfkfsBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getSkfsFromServer();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran; calling it twice throws instead of touching
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.et_shouhuodianhua = null;
      target.et_yundanhao = null;
      target.cb_qianshou = null;
      target.yesRb = null;
      target.noRb = null;
      target.gpsRg = null;
      target.btn_next = null;
      target.tv_tatolAll = null;
      target.tv_zongdanshu = null;
      target.tv_daofuheji = null;
      target.tv_daishouheji = null;
      target.tv_tishi = null;
      target.tv_zongyingshou = null;
      target.et_sfz = null;
      target.sign_name_et = null;
      target.skfsSp = null;
      target.dfsk_sp = null;
      target.hd_sp = null;
      target.qslx_sp = null;
      target.note_et = null;
      target.grid_view = null;
      target.time_tv = null;

      // The listeners are removed so the views no longer reach the activity through the anonymous
      // classes that capture the target.
      btnNextView.setOnClickListener(null);
      btnNextView = null;
      timeTvView.setOnClickListener(null);
      timeTvView = null;
      getfkfsBtnView.setOnClickListener(null);
      getfkfsBtnView = null;

      // Clearing target is what makes a later unbind fail the check above.
      this.target = null;
    }
  }
}
