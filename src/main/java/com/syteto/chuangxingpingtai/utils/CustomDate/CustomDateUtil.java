/*
 * Fills a TextView with a date, or with a date and time, chosen through CustomDateDialog and
 * CustomTimeDialog. GetDate opens the date dialog. When istime is false, the confirmed date is
 * written straight to the text as year-month-day. Otherwise the date is kept in year1, month1 and
 * day1, and GetTime opens the time dialog, whose result completes the text as year-month-day
 * hour:minute.
 */
package com.syteto.chuangxingpingtai.utils.CustomDate;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;

public class CustomDateUtil {
    private final Calendar cd;
	private  TextView text;
	private  Context context;
	private boolean istime;
	private int year1;
	private int month1;
	private int day1;
	private int hour1;
	private int minute1;
    public CustomDateUtil(Context context, TextView text, boolean istime) {
        this.cd = Calendar.getInstance();
		this.context = context;
		this.text = text;
		this.istime=istime;
    }
	/**
	 * 日期选择器
	 */
    public void GetDate(){
    	CustomDateDialog.Builder builder =new CustomDateDialog.Builder(context);
    	builder.setmDateSetListener(new DatePickerDialog.OnDateSetListener() {
			
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear,
					int dayOfMonth) {
				if (istime) {
					year1=year;
					// Converts the zero-based month to 1 to 12, so monthOfYear 5 is stored as 6.
					// These fields must be set before GetTime, because its listener reads them.
					month1=monthOfYear+1;
					day1=dayOfMonth;
					GetTime();
				}else{
					text.setText(year+"-"+(monthOfYear+1)+"-"+dayOfMonth);
				}
			}
		}, cd.get(Calendar.YEAR),cd.get(Calendar.MONTH),cd.get(Calendar.DAY_OF_MONTH));
    	builder.create().show();
    }
    /**
	 * 时间选择器
	 * 
	 */
    public void GetTime(){
    	CustomTimeDialog.Builder builder =new CustomTimeDialog.Builder(context);
    	builder.setOnTimeSetListener(new TimePickerDialog.OnTimeSetListener() {
			
			@Override
			public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
				hour1=hourOfDay;
				minute1=minute;
				// Numbers are not zero-padded, so 9 hours and 5 minutes appear as 9:5.
				text.setText(year1+"-"+(month1)+"-"+day1+" "+hour1+":"+minute1);
			}
		},  cd.get(Calendar.HOUR),cd.get(Calendar.MINUTE),
			                false);
    	builder.create().show();
    	
    }
    
    
}
