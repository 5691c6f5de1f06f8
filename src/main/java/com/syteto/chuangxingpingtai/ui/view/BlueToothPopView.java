/*
 * A centered dialog with a title text and a message text, driven by setTitle, setMessage and a
 * click listener for the views whose ids are passed in. The text views are found in onCreate, so
 * both setters work only once the dialog has been created, for example after show().
 */
package com.syteto.chuangxingpingtai.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;

public class BlueToothPopView extends Dialog implements View.OnClickListener {

    private int[] listenedItem;
    private OnCenterItemClickListener listener;
    private TextView title_tv,message_tv;
    private String message,title;
    private Context context;
    public BlueToothPopView(Context context, int[] ints) {
        super(context, R.style.CustomDialog);
        this.context = context;
        listenedItem = ints;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.bluetooth_print_dialog_item);

        //获取屏幕的宽度
        WindowManager manager = ((Activity)context).getWindowManager();
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The dialog is four fifths of the screen width; 1080 px gives 864 px. context must be an
        // Activity for the cast above.
        params.width = display.getWidth()*4/5;
        getWindow().setAttributes(params);

        setCanceledOnTouchOutside(false);
        // listenedItem must be non-null here, and each id's view forwards its clicks to onClick.
        for (int aListenedItem : listenedItem) {
            findViewById(aListenedItem).setOnClickListener(this);
        }

        title_tv =(TextView) findViewById(R.id.title_tv);
        message_tv =(TextView) findViewById(R.id.message_tv);

    }


    public void setTitle(String str){
        this.title =str;
        // title_tv is assigned in onCreate, so calling this earlier throws a NullPointerException.
        title_tv.setText(str);
    }

    public void setMessage(String str){
        this.message = str;
        message_tv.setText(str);
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // setOnCenterItemClickListener must have been called before any listened view is clicked.
        listener.OnCenterItemClick(this, v);
    }

    public interface OnCenterItemClickListener {
        void OnCenterItemClick(BlueToothPopView dialog, View view);
    }

}
