/*
 * Builds a dialog showing a TimePicker from the custome_time_item layout with cancel and confirm
 * buttons. A caller creates a Builder with a context, registers an OnTimeSetListener with
 * setOnTimeSetListener, then calls create() and shows the dialog. Confirm dismisses the dialog and
 * passes the picker's current hour and minute to the listener, while cancel only dismisses it.
 */
package com.syteto.chuangxingpingtai.utils.CustomDate;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.syteto.chuangxingpingtai.R;

public class CustomTimeDialog extends Dialog{
	
    public CustomTimeDialog(Context context, TimePickerDialog.OnTimeSetListener timelistener, int hour, int minute, boolean is24HourView) {
        super(context);
        
    }


    public CustomTimeDialog(Context context, int theme) {  
        super(context, theme);  
    }  

    public CustomTimeDialog(Context context, TimePickerDialog.OnTimeSetListener listener) {
        super(context);
    }
      
    /**
     * Keeps the context and listener, plus the views looked up in create(); the view fields are
     * replaced on each create() call.
     */
    public static class Builder {  
        private Context context; 
        
        private TimePickerDialog.OnTimeSetListener onTimeSetListener;
        TimePicker  timePicker;
        Button sureBtn;
        Button cancelBtn;
        public Builder(Context context) {  
            this.context = context;  
        } 
        public TimePickerDialog.OnTimeSetListener getOnTimeSetListener() {
			return onTimeSetListener;
		}
		/**
		 * Must be called before the user taps confirm, because the confirm handler calls this
		 * listener with no null check.
		 */
		public void setOnTimeSetListener(TimePickerDialog.OnTimeSetListener onTimeSetListener,
				int hour,int minute,boolean bool) {
			this.onTimeSetListener = onTimeSetListener;
		}
        
  
        /**
         * Create the custom dialog
         */
        public CustomTimeDialog create() {  
      
            LayoutInflater inflater = (LayoutInflater) context  
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
            final CustomTimeDialog dialog = new CustomTimeDialog(context, onTimeSetListener);
            View layout = inflater.inflate(R.layout.custome_time_item, null);
            // The picker is not initialised here, so it opens at the platform TimePicker's
            // default, which is the current time.
            timePicker = (TimePicker) layout.findViewById(R.id.timePicker1);

            cancelBtn = (Button) layout.findViewById(R.id.cancel_btn);
            sureBtn = (Button) layout.findViewById(R.id.sure_btn);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // LayoutParams margins are given in pixels.
            params.setMargins(20, 20, 20, 20);
            dialog.addContentView(layout, params);  
            cancelBtn.setOnClickListener(new View.OnClickListener() {        
                public void onClick(View v) {   
                    dialog.dismiss();  
                }  
            });
            sureBtn.setOnClickListener(new View.OnClickListener() {        
                public void onClick(View v) {   
                    dialog.dismiss();  

                    // getCurrentHour returns 0 to 23 whether or not the picker displays 24-hour
                    // time, so listeners receive a 24-hour value, for example 15 for 3 PM.
                    onTimeSetListener.onTimeSet(timePicker, timePicker.getCurrentHour(), timePicker.getCurrentMinute());
                }  
        });  
  
            dialog.setContentView(layout);
            return dialog;  
        }  
  
    }  
}
