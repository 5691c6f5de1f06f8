/*
 * Connects LineAdjustReduceActivity to its layout: bind looks up the list, the count label and two
 * buttons in the source, stores them into the activity's fields, and sends button clicks to
 * sureAction and selectAction. The returned unbinder keeps the target and both clickable views so
 * that unbind can later null the fields and detach the listeners, and it can do this only once per
 * bind.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.GanXianAdjust.Reduce;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LineAdjustReduceActivity$$ViewBinder<T extends LineAdjustReduceActivity> implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		return new InnerUnbinder<>(target, finder, source);
	}

	protected static class InnerUnbinder<T extends LineAdjustReduceActivity> implements Unbinder {
		protected T target;

		private View sureBtnView;
		private View selectBtnView;

		protected InnerUnbinder(T target, Finder finder, Object source) {
			this.target = target;

			// findRequiredViewAsType fails with the quoted description if the layout lacks the id,
			// so after binding the activity can rely on these fields being non-null.
			target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
			target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
			View view;
			view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
			target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
			sureBtnView = view;
			// DebouncingOnClickListener ignores repeat clicks that arrive before its reset runs on
			// the main thread, so a quick double tap does not submit twice.
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.sureAction();
				}
			});
			view = finder.findRequiredView(source, R.id.select_btn, "field 'select_btn' and method 'selectAction'");
			target.select_btn = (Button) finder.castView(view, R.id.select_btn, "field 'select_btn'");
			selectBtnView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.selectAction();
				}
			});
		}

		@Override
		public void unbind() {
			T target = this.target;
			// A null target means unbind already ran, so a second call throws instead of touching
			// views that were already released.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");

			target.tableView = null;
			target.count_tv = null;
			target.sure_btn = null;
			target.select_btn = null;

			sureBtnView.setOnClickListener(null);
			sureBtnView = null;
			selectBtnView.setOnClickListener(null);
			selectBtnView = null;

			this.target = null;
		}
	}
}
