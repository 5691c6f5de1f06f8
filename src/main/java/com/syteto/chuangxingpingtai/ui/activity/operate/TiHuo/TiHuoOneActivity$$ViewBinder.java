/*
 * Connects TiHuoOneActivity to its layout. bind hands the work to InnerUnbinder, whose constructor
 * looks up the list, the confirm button and the empty-state container, stores them in the
 * activity's fields and routes button taps to sureAction. unbind reverses all of this and may run
 * only once per binding.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TiHuo;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class TiHuoOneActivity$$ViewBinder<T extends TiHuoOneActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target,finder,source);
    }

    protected static class InnerUnbinder<T extends TiHuoOneActivity> implements Unbinder {
        protected T target;

        private View sureBtnView;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target=target;
            target.tableView=finder.findRequiredViewAsType(source,R.id.lv_content,"field 'tableView'", ListView.class);
            // The button view is kept so that unbind can detach its listener later; the
            // description names both the field and the method, so a missing view reports both
            // uses.
            View view=finder.findRequiredView(source,R.id.sure_btn,"field 'sure_btn' and method 'sureAction'");
            target.sure_btn=(Button) finder.castView(view,R.id.sure_btn,"field 'sure_btn'");
            sureBtnView=view;
            // Debounced, so rapid repeat taps do not each call sureAction and open the next screen
            // twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.sureAction();
                }
            });
            target.noData_ll=finder.findRequiredViewAsType(source,R.id.noData_ll,"field 'noData_ll'", LinearLayout.class);
        }

        @Override
        public void unbind(){
            T target=this.target;
            // A cleared target marks an unbind that already ran, so a second call throws instead
            // of passing silently.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            target.tableView=null;
            target.sure_btn = null;
            target.noData_ll=null;
            sureBtnView.setOnClickListener(null);
            sureBtnView=null;
            this.target = null;
        }
    }
}
