/*
 * Lets the user pick a date, and optionally a time, from system dialogs, and writes the result as
 * text into the TextView passed to the constructor. GetDate builds a DatePickerDialog. When istime
 * is false the chosen date is written at once; otherwise it is held in year1, month1 and day1, and
 * GetTime chains a 24-hour TimePickerDialog that writes the combined string. setBefore and
 * setLater must be called before GetDate, since the range limits are applied while that dialog is
 * built.
 */
package com.syteto.chuangxingpingtai.utils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * 选择日期的工具类
 * 注意：调用的时候可能需要设置，是在当前日期之前还是之后的日期
 */

public class Dateutil {
    //上下文和需要在哪个控件上使用
    private Context context;
    private TextView text;
    //是在当前时间之前还是之后
    private boolean isBefore = true;
    private boolean isLater = true;//是选择当前时间之后的时间还是早于当前时间

    /**
     * Read once when the object is created and never refreshed, so both dialogs open at that
     * moment rather than at the moment they are shown.
     */
    private final Calendar cd = Calendar.getInstance();
    //刚开始的日期是否需要精确到时分
    private boolean istime;
    private int year1;
    private int month1;
    private int day1;
    private int hour1;
    private int minute1;

    public Dateutil(Context context, TextView text, boolean istime) {
        this.context = context;
        this.text = text;
        this.istime = istime;
    }

    public void GetDate() {
        /**
         * new DatePickerDialog：
         * 参数1：调用此对话框的上下文
         * 参数2：当选择了日期后，调用此方法
         * 参数3：展示dialog时，datepicker展示的年份
         * 参数4：展示dialog时，datepicker展示的月份
         * 参数5：展示dialog时，datepicker展示的天数
         */
        DatePickerDialog datePickerDialog =
                new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        /**
                         *  year是选择的年份，
                         *  monthOfYear是选择的月份,
                         *  注意：monthOfYear的第一项是0，所以要“+1”
                         *  dayOfMonth是选择的天数
                         */
                        if (istime) {
                            year1 = year;
                            month1 = monthOfYear + 1;
                            day1 = dayOfMonth;
                            // The text is only written once a time is also set, so cancelling the
                            // time dialog leaves the TextView unchanged.
                            GetTime();
                        } else {
                            // This form is not zero-padded: month index 0 and day 5 give year-1-5,
                            // unlike the padded form GetTime writes.
                            text.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        }
                    }
                }, cd.get(Calendar.YEAR), cd.get(Calendar.MONTH), cd.get(Calendar.DAY_OF_MONTH));


        if (!isBefore) {//true的情况为默认状态，所以false的时候设置允许选择的范围最大日期
            //之后调用setMaxDate方法，弹出的dialog就不能选择当前时间之后的日期了
            //返回1970年1月1日到现在相差的毫秒数
            DatePicker dp = datePickerDialog.getDatePicker();
            dp.setMaxDate(new Date().getTime());
        }

        // With both flags false, the min and max dates are the same instant, so only the current
        // day can be picked.
        if (!isLater) {//true的情况为默认状态，所以false的时候设置允许选择的范围最小日期
            //之后调用setMinDate方法，弹出的dialog就不能选择当前时间之前的日期了
            DatePicker dp = datePickerDialog.getDatePicker();
            dp.setMinDate(new Date().getTime());
        }

        datePickerDialog.show();
    }


    /**
     * Relies on onDateSet having filled year1, month1 and day1; if this is called on its own,
     * those fields are still 0.
     */
    public void GetTime() {
        /**
         * new TimePickerDialog：
         * 参数1：调用此对话框的上下文
         * 参数2：当选择了日期后，调用此方法
         * 参数3：展示dialog时，timePicker展示的时
         * 参数4：展示dialog时，timePicker展示的分
         * 参数5：是否设置为24小时制。true为设置，false为12小时制
         */
        new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                String month;
                String day;
                String hour;
                String minu;
                // Each part is padded to two digits, so month 3, day 7, hour 9 and minute 5 give
                // year-03-07 09:05:00, with seconds always written as 00.
                if (month1 < 10) {
                    month = "0" + month1;
                } else month = "" + month1;

                if (day1 < 10) day = "0" + day1;
                else day = "" + day1;

                if (hourOfDay < 10) hour = "0" + hourOfDay;
                else hour = "" + hourOfDay;

                if (minute < 10) minu = "0" + minute;
                else minu = "" + minute;
                text.setText(year1 + "-" + month + "-" + day + " " + hour + ":" + minu + ":00");


            }
        }, cd.get(Calendar.HOUR_OF_DAY), cd.get(Calendar.MINUTE), true).show();
    }

    public void setBefore(boolean before) {
        isBefore = before;
    }

    public void setLater(boolean later) {
        isLater = later;
    }
}
