/*
 * Binds the views of BaoGaoYiChangActivity by resource id and wires five of them to its click
 * methods, returning an Unbinder that later releases all of it. bind does nothing itself: the
 * InnerUnbinder constructor looks up every view, assigns the activity's fields and attaches the
 * listeners. unbind must be called once, after bind, to null those fields and detach the
 * listeners.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.BaoGaoYiChang;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

// Generated code from Butter Knife. Do not modify!
public class BaoGaoYiChangActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.BaoGaoYiChang.BaoGaoYiChangActivity> implements ViewBinder<T> {
  /**
   * The caller keeps the returned Unbinder; the views are already assigned to the target when this
   * returns.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target plus the five views that received listeners, because unbind has to reach
   * those views after the target's fields are cleared.
   */
  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.BaoGaoYiChang.BaoGaoYiChangActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the listener attached to this view; the other four fields
     * below serve the same purpose.
     */
    private View tvYichangleixingView;

    private View skfsTvView;

    private View getInfoBtnView;

    private View loginBtnView;

    private View getfkfsBtnView;

    /**
     * Each lookup is required, so a layout missing any of these ids stops the constructor at that
     * lookup. The quoted text names the field or method only for that failure message.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.trans_code = finder.findRequiredViewAsType(source, R.id.trans_code, "field 'trans_code'", EditText.class);
      target.et_daofu_this = finder.findRequiredViewAsType(source, R.id.et_daofu_this, "field 'et_daofu_this'", EditText.class);
      target.et_xf = finder.findRequiredViewAsType(source, R.id.et_xf, "field 'et_xf'", EditText.class);
      target.et_df = finder.findRequiredViewAsType(source, R.id.et_df, "field 'et_df'", EditText.class);
      target.et_beizhu = finder.findRequiredViewAsType(source, R.id.et_beizhu, "field 'et_beizhu'", EditText.class);
      target.tv_bh = finder.findRequiredViewAsType(source, R.id.tv_bh, "field 'tv_bh'", TextView.class);
      target.tv_weituoriqi = finder.findRequiredViewAsType(source, R.id.tv_weituoriqi, "field 'tv_weituoriqi'", TextView.class);
      target.tv_ydh = finder.findRequiredViewAsType(source, R.id.tv_ydh, "field 'tv_ydh'", TextView.class);
      target.tv_lxdh_sh = finder.findRequiredViewAsType(source, R.id.tv_lxdh_sh, "field 'tv_lxdh_sh'", TextView.class);
      target.tv_hm = finder.findRequiredViewAsType(source, R.id.tv_hm, "field 'tv_hm'", TextView.class);
      target.tv_daofujine = finder.findRequiredViewAsType(source, R.id.tv_daofujine, "field 'tv_daofujine'", TextView.class);
      target.tv_daishouhuokuan = finder.findRequiredViewAsType(source, R.id.tv_daishouhuokuan, "field 'tv_daishouhuokuan'", TextView.class);
      target.tv_EndCity = finder.findRequiredViewAsType(source, R.id.tv_EndCity, "field 'tv_EndCity'", TextView.class);
      target.ll_all = finder.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
      target.ll_one = finder.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
      target.ll_two = finder.findRequiredViewAsType(source, R.id.ll_two, "field 'll_two'", LinearLayout.class);
      // This view is both a field and a click target, so it is found once as a plain View, cast
      // for the field, and reused for the listener.
      view = finder.findRequiredView(source, R.id.tv_yichangleixing, "field 'tv_yichangleixing' and method 'showJydDialog'");
      target.tv_yichangleixing = finder.castView(view, R.id.tv_yichangleixing, "field 'tv_yichangleixing'");
      tvYichangleixingView = view;
      // DebouncingOnClickListener drops further clicks until its shared flag is reset on a later
      // main-thread pass, so a fast double tap calls showJydDialog once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.showJydDialog();
        }
      });
      view = finder.findRequiredView(source, R.id.skfs_tv, "field 'skfs_tv' and method 'skfsAction'");
      target.skfs_tv = finder.castView(view, R.id.skfs_tv, "field 'skfs_tv'");
      skfsTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.skfsAction();
        }
      });
      target.pay_type_ll = finder.findRequiredViewAsType(source, R.id.pay_type_ll, "field 'pay_type_ll'", LinearLayout.class);
      // This button has no field in the activity, only a click method, so the view is stored just
      // for unbinding.
      view = finder.findRequiredView(source, R.id.getInfo_btn, "method 'getYiChangInfo'");
      getInfoBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.getYiChangInfo();
        }
      });
      view = finder.findRequiredView(source, R.id.login_btn, "method 'BaoGao'");
      loginBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.BaoGao();
        }
      });
      view = finder.findRequiredView(source, R.id.getfkfs_btn, "method 'getFkfsAction'");
      getfkfsBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.getFkfsAction();
        }
      });
    }

    @Override
    public void unbind() {
      // A second unbind finds target already null and throws instead of clearing twice.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.trans_code = null;
      target.et_daofu_this = null;
      target.et_xf = null;
      target.et_df = null;
      target.et_beizhu = null;
      target.tv_bh = null;
      target.tv_weituoriqi = null;
      target.tv_ydh = null;
      target.tv_lxdh_sh = null;
      target.tv_hm = null;
      target.tv_daofujine = null;
      target.tv_daishouhuokuan = null;
      target.tv_EndCity = null;
      target.ll_all = null;
      target.ll_one = null;
      target.ll_two = null;
      target.tv_yichangleixing = null;
      target.skfs_tv = null;
      target.pay_type_ll = null;

      // Each anonymous listener captures the activity, so detaching it stops these views from
      // keeping the activity reachable.
      tvYichangleixingView.setOnClickListener(null);
      tvYichangleixingView = null;
      skfsTvView.setOnClickListener(null);
      skfsTvView = null;
      getInfoBtnView.setOnClickListener(null);
      getInfoBtnView = null;
      loginBtnView.setOnClickListener(null);
      loginBtnView = null;
      getfkfsBtnView.setOnClickListener(null);
      getfkfsBtnView = null;

      // Nulling target last is what marks the bindings as cleared for the check above.
      this.target = null;
    }
  }
}
