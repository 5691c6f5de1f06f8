/*
 * Builds a dialog showing a DatePicker from the custome_date_item layout, preset to the current
 * date, with cancel and confirm buttons. A caller creates a Builder with a context, registers an
 * OnDateSetListener through setmDateSetListener, then calls create() and shows the result. Confirm
 * dismisses the dialog and passes the picker's year, zero-based month and day to the listener,
 * while cancel only dismisses it.
 */
package com.syteto.chuangxingpingtai.utils.CustomDate;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.syteto.chuangxingpingtai.R;

import java.util.Calendar;

/**
 * Dialog subclass whose constructors forward only the context, or the context and theme, to
 * Dialog; the Builder supplies all of its content.
 */
public class CustomDateDialog extends Dialog{
    public CustomDateDialog(Context context, DatePickerDialog.OnDateSetListener datelistener, int year, int monthOfYear, int dayOfMonth) {
        super(context);
        
    }


    public CustomDateDialog(Context context, int theme) {  
        super(context, theme);  
    }  

    public CustomDateDialog(Context context, DatePickerDialog.OnDateSetListener listener) {
        super(context);
    }
      
    /**
     * Holds the context and listener, plus the views found during create(); those view fields are
     * overwritten on each create() call, so one builder tracks only its latest dialog.
     */
    public static class Builder {  
        private Context context;
        private int year;
		private int month;
		private int day;
        private int hour;
        private int minute;
        private DatePickerDialog.OnDateSetListener mDateSetListener;
  
         
        DatePicker  datePicker;
        Button sureBtn;
        Button cancelBtn;
        public Builder(Context context) {  
            this.context = context;  
        } 
        
        public DatePickerDialog.OnDateSetListener getmDateSetListener() {
			return mDateSetListener;
		}
		/**
		 * Must be called before the user taps confirm, because the confirm handler calls this
		 * listener directly with no null check.
		 */
		public void setmDateSetListener(DatePickerDialog.OnDateSetListener mDateSetListener,
				int year,int month,int day) {
			this.mDateSetListener = mDateSetListener;
		}

        /**
         * Create the custom dialog
         */
        public CustomDateDialog create() {  
            Calendar mCalendar=Calendar.getInstance();//获取Calendar实例
            
            // Calendar.MONTH is zero-based, which is the same convention DatePicker.init expects
            // and getMonth reports back.
            year=mCalendar.get(Calendar.YEAR);//获取年份
            month=mCalendar.get(Calendar.MONTH);//获取月份
            day=mCalendar.get(Calendar.DAY_OF_MONTH);//获取日
            hour = mCalendar.get(Calendar.HOUR_OF_DAY);
            minute = mCalendar.get(Calendar.MINUTE);
            LayoutInflater inflater = (LayoutInflater) context  
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
            final CustomDateDialog dialog = new CustomDateDialog(context, mDateSetListener);
            View layout = inflater.inflate(R.layout.custome_date_item, null);
            datePicker = (DatePicker) layout.findViewById(R.id.datePicker1);
            // With a null change listener, edits in the picker are read only when confirm is
            // pressed.
            datePicker.init(year, month, day,null);
            cancelBtn = (Button) layout.findViewById(R.id.cancel_btn);
            sureBtn = (Button) layout.findViewById(R.id.sure_btn);
  
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // LayoutParams margins are in pixels, not density-independent units.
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
                	// The month passed on is zero-based, as DatePicker.getMonth returns it, so a
                	// listener must add one to display 1 to 12.
                	mDateSetListener.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                     }  
             });  
            dialog.setContentView(layout);
            return dialog;  
        }  
  
    }  
}
