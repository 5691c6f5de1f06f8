/*
 * Builds the same confirm-or-cancel date dialog from custome_date_item, but limits the selectable
 * dates by the current day of the month. create() inflates the layout and wires it into a new
 * dialog. It then sets the picker's minimum and maximum from a single Calendar that is moved step
 * by step, and finally copies that Calendar's last position into the builder's fields. Callers
 * must register an OnDateSetListener with setmDateSetListener before the user confirms, since the
 * confirm handler calls it directly.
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

public class CustomDateDialog1 extends Dialog{
    public CustomDateDialog1(Context context, DatePickerDialog.OnDateSetListener datelistener, int year, int monthOfYear, int dayOfMonth) {
        super(context);
        
    }


    public CustomDateDialog1(Context context, int theme) {  
        super(context, theme);  
    }  

    public CustomDateDialog1(Context context, DatePickerDialog.OnDateSetListener listener) {
        super(context);
    }
      
    /**
     * The view fields are reassigned on every create(), so they refer only to the most recently
     * built dialog.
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
		public void setmDateSetListener(DatePickerDialog.OnDateSetListener mDateSetListener,
				int year,int month,int day) {
			this.mDateSetListener = mDateSetListener;
		}

        /**
         * Create the custom dialog
         */
        public CustomDateDialog1 create() {  
            
            
            LayoutInflater inflater = (LayoutInflater) context  
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
            final CustomDateDialog1 dialog = new CustomDateDialog1(context, mDateSetListener);
            View layout = inflater.inflate(R.layout.custome_date_item, null);
            datePicker = (DatePicker) layout.findViewById(R.id.datePicker1);
            datePicker.init(year, month, day,null);
            
            cancelBtn = (Button) layout.findViewById(R.id.cancel_btn);
            sureBtn = (Button) layout.findViewById(R.id.sure_btn);
  
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(20, 20, 20, 20);
            dialog.addContentView(layout, params);  
            
            // Before the 10th the range runs from the same day last month to today; otherwise from today to the end of this month
            final Calendar direction = Calendar.getInstance();
    		// The current day of the month, counted from 1. It picks the branch below and is
    		// reused as the day for both bounds in the first branch.
    		int day1 = direction.get(Calendar.DAY_OF_MONTH);
    		if (day1 < 10) {
    			direction.set(Calendar.YEAR, direction.get(Calendar.YEAR));
    			// Calendar is lenient by default, so month minus one from January normalises to
    			// December of the previous year. day1 is at most 9 here and every month has at
    			// least 9 days, so the day never rolls over. On the 5th of March, for example, the
    			// minimum becomes the 5th of February.
    			direction.set(Calendar.MONTH, direction.get(Calendar.MONTH) - 1);
    			direction.set(Calendar.DAY_OF_MONTH, day1);
    			// The minimum has to be read here, before direction moves again, because the same
    			// Calendar is reused for the maximum. Both bounds keep the current time of day.
    			datePicker.setMinDate(direction.getTimeInMillis());
    			direction.set(Calendar.YEAR, direction.get(Calendar.YEAR));
    			// Moving forward one month returns to the current month, so the maximum is today.
    			direction.set(Calendar.MONTH, direction.get(Calendar.MONTH) + 1);
    			direction.set(Calendar.DAY_OF_MONTH, day1);
    			datePicker.setMaxDate(direction.getTimeInMillis());
    		} else {
    			direction.set(Calendar.YEAR, direction.get(Calendar.YEAR));
    			direction.set(Calendar.MONTH, direction.get(Calendar.MONTH));
    			direction.set(Calendar.DAY_OF_MONTH, day1);
    			// From the 10th onward the minimum is today itself.
    			datePicker.setMinDate(direction.getTimeInMillis());
    			direction.set(Calendar.YEAR, direction.get(Calendar.YEAR));
    			direction.set(Calendar.MONTH, direction.get(Calendar.MONTH));
    			// getActualMaximum gives the length of the current month, for example 30 in a
    			// 30-day month or 28 or 29 in February, so the maximum is the last day of this
    			// month.
    			direction.set(Calendar.DAY_OF_MONTH,
    					direction.getActualMaximum(Calendar.DAY_OF_MONTH));
    			datePicker.setMaxDate(direction.getTimeInMillis());
    		}
    		
    		// After either branch, direction holds the maximum. These fields therefore end as
    		// today before the 10th, or as the month's last day from the 10th on. Only date fields
    		// were changed, so hour and minute are the current time in both cases.
    		year = direction.get(Calendar.YEAR);
    		month = direction.get(Calendar.MONTH);
    		day = direction.get(Calendar.DAY_OF_MONTH);
    		hour = direction.get(Calendar.HOUR_OF_DAY);
    		minute = direction.get(Calendar.MINUTE);
    		
            cancelBtn.setOnClickListener(new View.OnClickListener() { 
                public void onClick(View v) {   
                    dialog.dismiss();  
                }  
            });
            sureBtn.setOnClickListener(new View.OnClickListener() { 
                public void onClick(View v) {   
                	
                    dialog.dismiss();  
                    // The month is zero-based, as DatePicker.getMonth returns it, so listeners add
                    // one for display.
                    mDateSetListener.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    
                     }  
            }); 
            
            dialog.setContentView(layout);
            return dialog;  
        }  
  
    }  
}
