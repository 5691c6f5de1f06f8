/*
 * A non-cancelable progress dialog whose title can be set before or after it is shown; the value
 * is kept in a field and applied once onCreate has found title_tv.
 */
package com.syteto.chuangxingpingtai.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;

/**
 * Progress dialog (base_process_dialog: spinner and title_tv) that only code can close.
 */
public class ShowProcessView extends Dialog {
    private String title = "";
    private TextView titleTv;

    public ShowProcessView(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_process_dialog);
        // The back key and outside touches do nothing here, so callers must call dismiss()
        // themselves.
        setCancelable(false);
        titleTv = (TextView) findViewById(R.id.title_tv);
        titleTv.setText(title);
    }

    public void setTitle(String title) {
        this.title = title;
        if (titleTv != null) {
            titleTv.setText(title);
        }
    }
}
