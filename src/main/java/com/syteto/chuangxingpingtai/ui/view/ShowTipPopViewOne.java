/*
 * Same pattern as ShowPermissionView: clicks go to a listener that receives the dialog typed as
 * ShowTipPopViewOne, or else to the base class onClick.
 */
package com.syteto.chuangxingpingtai.ui.view;

import android.content.Context;
import android.view.View;

/**
 * Message dialog of the order-change screens; same dialog as ShowTipPopView.
 */
public class ShowTipPopViewOne extends ShowTipPopView {
    private OnCenterItemClickListener listener;

    public interface OnCenterItemClickListener {
        void OnCenterItemClick(ShowTipPopViewOne dialog, View view);
    }

    public ShowTipPopViewOne(Context context, int[] listenedItem, String title, String message) {
        super(context, listenedItem, title, message);
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // This listener wins over one set through the base setter, which is reached only when this
        // one is null.
        if (listener != null) {
            listener.OnCenterItemClick(this, v);
        } else {
            super.onClick(v);
        }
    }
}
