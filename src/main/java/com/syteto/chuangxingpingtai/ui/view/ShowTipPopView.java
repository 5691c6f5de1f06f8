/*
 * A centered dialog, four fifths of the screen wide, that shows a title and a message and sends
 * clicks on the given view ids to one listener. Title and message live in fields, so setters
 * called before show() reach the TextViews once onCreate finds them, and later calls update the
 * views at once. A click never closes the dialog by itself; the listener decides.
 */
package com.syteto.chuangxingpingtai.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;

/**
 * Centered message dialog (base_tip_dialog: title_tv, message_tv, cancel_btn). Clicks on the
 * listened view ids go to the OnCenterItemClickListener. Title and message may be set before or
 * after show().
 */
public class ShowTipPopView extends Dialog implements View.OnClickListener {
    private final Context context;
    private final int[] listenedItem;
    private String title;
    private String message;
    private TextView titleTv;
    private TextView messageTv;
    private OnCenterItemClickListener listener;

    public interface OnCenterItemClickListener {
        void OnCenterItemClick(ShowTipPopView dialog, View view);
    }

    public ShowTipPopView(Context context, int[] listenedItem, String title, String message) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.listenedItem = listenedItem;
        this.title = title;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.base_tip_dialog);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Takes 4/5 of the display width in pixels, e.g. 1080 * 4 / 5 = 864.
        lp.width = context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        getWindow().setAttributes(lp);
        // Only the listened buttons close it; the back key still cancels.
        setCanceledOnTouchOutside(false);
        // Each id must exist in base_tip_dialog, since a null from findViewById would throw here.
        for (int id : listenedItem) {
            findViewById(id).setOnClickListener(this);
        }
        titleTv = (TextView) findViewById(R.id.title_tv);
        messageTv = (TextView) findViewById(R.id.message_tv);
        titleTv.setText(title);
        messageTv.setText(message);
    }

    /**
     * A String argument picks this overload over Dialog.setTitle(CharSequence); before onCreate,
     * only the field changes.
     */
    public void setTitle(String title) {
        this.title = title;
        if (titleTv != null) {
            titleTv.setText(title);
        }
    }

    public void setMessage(String message) {
        this.message = message;
        if (messageTv != null) {
            messageTv.setText(message);
        }
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * With no listener set, the click is ignored and the dialog stays open.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.OnCenterItemClick(this, v);
        }
    }
}
