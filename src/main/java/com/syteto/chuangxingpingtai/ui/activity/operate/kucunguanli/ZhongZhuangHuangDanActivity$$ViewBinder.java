/*
 * Binds the views of ZhongZhuangHuangDanActivity's layout onto its fields, wires two click
 * handlers, and later undoes all of it. bind creates an InnerUnbinder. Its constructor looks up
 * each view by resource id, stores it on the target, and keeps the two clickable views so that
 * unbind can detach their listeners. unbind works once: it nulls every bound field, removes both
 * listeners and drops the target, and a second call throws IllegalStateException.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.kucunguanli;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

// Generated code from Butter Knife. Do not modify!
public class ZhongZhuangHuangDanActivity$$ViewBinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.kucunguanli.ZhongZhuangHuangDanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Binding happens entirely in the InnerUnbinder constructor, so the returned Unbinder is the
    // only handle for clearing these references later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.chuangxingpingtai.ui.activity.operate.kucunguanli.ZhongZhuangHuangDanActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the photoBtn click listener.
     */
    private View view2131297405;

    /**
     * Kept only so unbind can remove the btnUpload click listener.
     */
    private View view2131296455;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with the given description if the layout lacks this id, so a
      // renamed id breaks binding at startup.
      view = finder.findRequiredView(source, R.id.photo_btn, "field 'photoBtn' and method 'startPhoto'");
      target.photoBtn = finder.castView(view, R.id.photo_btn, "field 'photoBtn'");
      view2131297405 = view;
      // DebouncingOnClickListener keeps a quick double tap from calling startPhoto twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startPhoto();
        }
      });
      target.imageView1 = finder.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
      target.imageView2 = finder.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
      target.imageView3 = finder.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
      target.cyclSp = finder.findRequiredViewAsType(source, R.id.cycl_sp, "field 'cyclSp'", Spinner.class);
      target.et_yuandanhao = finder.findRequiredViewAsType(source, R.id.et_yuandanhao, "field 'et_yuandanhao'", EditText.class);
      target.et_kuaididanhao = finder.findRequiredViewAsType(source, R.id.et_kuaididanhao, "field 'et_kuaididanhao'", EditText.class);
      target.et_tiji = finder.findRequiredViewAsType(source, R.id.et_tiji, "field 'et_tiji'", EditText.class);
      target.et_zhongliang = finder.findRequiredViewAsType(source, R.id.et_zhongliang, "field 'et_zhongliang'", EditText.class);
      target.et_kuaidifei = finder.findRequiredViewAsType(source, R.id.et_kuaidifei, "field 'et_kuaidifei'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'upLoad'");
      target.btnUpload = finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
      view2131296455 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.upLoad();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so calling it twice throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.photoBtn = null;
      target.imageView1 = null;
      target.imageView2 = null;
      target.imageView3 = null;
      target.cyclSp = null;
      target.et_yuandanhao = null;
      target.et_kuaididanhao = null;
      target.et_tiji = null;
      target.et_zhongliang = null;
      target.et_kuaidifei = null;
      target.btnUpload = null;

      // Removing the listeners means the views cannot call startPhoto or upLoad on a target whose
      // fields are now null.
      view2131297405.setOnClickListener(null);
      view2131297405 = null;
      view2131296455.setOnClickListener(null);
      view2131296455 = null;

      this.target = null;
    }
  }
}
