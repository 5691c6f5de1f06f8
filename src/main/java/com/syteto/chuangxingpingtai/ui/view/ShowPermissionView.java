/*
 * Routes clicks on the listened views to its own listener, which receives the dialog typed as
 * ShowPermissionView; without that listener, the base class handles the click.
 */
package com.syteto.chuangxingpingtai.ui.view;

import android.content.Context;
import android.view.View;

/**
 * Explains a permission before it is asked for; same dialog as ShowTipPopView.
 */
public class ShowPermissionView extends ShowTipPopView {
    private OnCenterItemClickListener listener;

    public interface OnCenterItemClickListener {
        void OnCenterItemClick(ShowPermissionView dialog, View view);
    }

    public ShowPermissionView(Context context, int[] listenedItem, String title, String message) {
        super(context, listenedItem, title, message);
    }

    /**
     * Overloads rather than overrides the base setter, since the parameter type differs, so the
     * two listeners are kept apart.
     */
    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.OnCenterItemClick(this, v);
        } else {
            super.onClick(v);
        }
    }
}
