/*
 * Adds one button to the DeliveryPieceActivity binding. The parent InnerUnbinder constructor binds
 * the inherited views first. This constructor then finds detl_btn and sends its debounced clicks
 * to showDetail. unbind lets the parent release its bindings before this class clears its own
 * listener and view reference.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.operate.PaiJianScan.DeliveryPieceActivity$$ViewBinder;

public class GetGoodsActivity$$ViewBinder<T extends GetGoodsActivity> extends DeliveryPieceActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source
      ) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GetGoodsActivity> extends DeliveryPieceActivity$$ViewBinder.InnerUnbinder<T> {
    private View view2131296663;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      view = finder.findRequiredView(source, R.id.detl_btn, "method 'showDetail'");
      view2131296663 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // showDetail has package access, so it must stay visible to this class in the same
          // package or this call will not compile.
          target.showDetail();
        }
      });
    }

    @Override
    public void unbind() {
      super.unbind();

      view2131296663.setOnClickListener(null);
      view2131296663 = null;
    }
  }
}
