/*
 * Holds static helpers that turn Date objects, millisecond counts and strings into each other and
 * move dates by days or by time units. The shared patterns sit in per-thread SimpleDateFormat
 * instances, because one SimpleDateFormat must not be used by several threads at once. Most
 * formatting goes through dateFormat(Date, SimpleDateFormat), which returns "" for a null date and
 * uses the full date-time pattern for a null format. Most parsing goes through the private
 * parseDate, which returns null when parsing fails. Helpers relative to today start from
 * Calendar.getInstance(), so they use the current moment in the default time zone and locale.
 */
package com.syteto.chuangxingpingtai.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateUtils {
    /**
     * Throwing from the only constructor stops even reflective instantiation of this static-only
     * class.
     */
    private DateUtils() {
        throw new RuntimeException("￣ 3￣");
    }

    public static final String DEFAULT_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";// 默认日期时间格式
    /**
     * The same fields as DEFAULT_DATE_TIME_FORMAT, but the time uses hyphens, for example
     * 2014-08-14 10-01-36.
     */
    public static final String DEFAULT_DATE_TIME_FORMAT1 = "yyyy-MM-dd HH-mm-ss";// 默认日期时间格式
    /**
     * initialValue builds a formatter the first time a given thread calls get(), and that thread
     * then reuses it on later calls.
     */
    public static final ThreadLocal<SimpleDateFormat> defaultDateTimeFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat(DEFAULT_DATE_TIME_FORMAT);
        }
    };
    public static final ThreadLocal<SimpleDateFormat> defaultDateTimeFormat1 = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat(DEFAULT_DATE_TIME_FORMAT1);
        }
    };
    

    public static final String DEFAULT_FORMAT_DATE = "yyyy-MM-dd";// 默认日期格式
    public static final ThreadLocal<SimpleDateFormat> defaultDateFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    public static final String DEFAULT_FORMAT_TIME = "HH:mm:ss";// 默认时间格式
    public static final ThreadLocal<SimpleDateFormat> defaultTimeFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("HH:mm:ss");
        }
    };

    /**
     * 默认日期时间format，精确到分
     */
    public static final String NO_SECOND_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm";// 默认日期时间格式
    public static final ThreadLocal<SimpleDateFormat> defaultDateTimeFormatNoSecond = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat(NO_SECOND_DATE_TIME_FORMAT);
        }
    };

    /**************************************     以时间为格式化数据的
     * 方法      ***************************/
    /**
     * 格式化时间，yyyy-MM-dd HH:mm:ss
     */
    public static String dateTimeFormat(long timeInMillis) {
        // The millisecond count is read as an instant and printed in the default time zone with
        // the yyyy-MM-dd HH:mm:ss pattern.
        return dateTimeFormat(new Date(timeInMillis));
    }

    /**  以时间为格式化数据的方法 ： yyyy-MM-dd   **/
    public static String dateFormat(long timeInMillis) {
        return dateFormat(new Date(timeInMillis));
    }

    public static String dateTimeFormat(Date date) {
        return dateFormat(date, defaultDateTimeFormat.get());
    }

    /**************************************     以默认格式化数据的方法      ***************************/
    public static String dateFormat(int year, int month, int day) {
        // The month here is 1-based, because newDate subtracts one before handing it to Calendar.
        return dateFormat(newDate(year, month, day));
    }

    public static String dateFormat(Date date) {
        return dateFormat(date, defaultDateFormat.get());
    }

    public static String timeFormat(Date date) {
        return dateFormat(date, defaultTimeFormat.get());
    }

    /** 格式化时间：有传入格式化字符格式 */
    public static String format(String sdate, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        // java.sql.Date.valueOf accepts only yyyy-[m]m-[d]d and throws IllegalArgumentException on
        // anything else. For example, format("2014-08-14", "yyyy/MM/dd") gives "2014/08/14".
        java.sql.Date date = java.sql.Date.valueOf(sdate);
        return dateFormat(date, formatter);
    }

    public static String dateFormatNoSecond(Date date) {
        return dateFormat(date, defaultDateTimeFormatNoSecond.get());
    }

    // 用格式日期　获取　　昨天日期
    public static String yesterdaySecond() {
        // Goes back one calendar day but keeps the current time of day, and prints yyyy-MM-dd
        // HH:mm.
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.add(Calendar.DATE, -1);
        return dateFormatNoSecond(mCalendar.getTime());
    }

    
    
    /**************************************   有传入格式化字符格式的方式相较于以是默认格式的格式化的方法  ***************************/
    public static String dateFormat(Date date, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return dateFormat(date, formatter);
    }

    public static String dateFormat(Date date, SimpleDateFormat format) {
        // A null formatter falls back to this thread's yyyy-MM-dd HH:mm:ss instance. A null date
        // is checked next and yields "" whichever formatter is chosen.
        SimpleDateFormat format1 = format == null ? defaultDateTimeFormat.get() : format;
        if (date == null)
            return "";
        return format1.format(date);
    }
    
    public static Date parseDateFromDateTimeFormat(String strDate){
    	// Expects the full yyyy-MM-dd HH:mm:ss form and returns null if the text does not parse.
    	return parseDate(strDate, defaultDateTimeFormat.get());
    }

    /**  parseDate，按默认日期格式 yyyy-MM-dd 解析，解析失败返回null  **/
    public static Date parseDate(String strDate) {
        return parseDate(strDate, defaultDateFormat.get());
    }

    /**  parseDate，按传入的格式化规则解析，解析失败返回null  **/
    public static Date parseDate(String strDate, String format) {
        return parseDate(strDate, new SimpleDateFormat(format));
    }

    /**
     * parseDate，format为null时按默认日期时间格式解析，否则以传入对象为准;解析失败返回null
     */
    private static Date parseDate(String strDate, SimpleDateFormat format) {
        // Only ParseException is caught. It is printed, and the method then falls through to
        // return null.
        SimpleDateFormat format1 = format == null ? defaultDateTimeFormat.get() : format;
        try {
            return format1.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Date newDate(int year, int month, int day) {
        Calendar mCalendar = Calendar.getInstance();
        // Calendar months are 0-based, so newDate(2014, 8, 14) sets August 14. set(year, month,
        // day) leaves the current hour, minute, second and millisecond in place.
        mCalendar.set(year, month - 1, day);
        return mCalendar.getTime();
    }

    public static Date newDate(int year, int month, int date, int hourOfDay, int minute, int second) {
        Calendar cal = Calendar.getInstance();
        // Unlike the three-argument overload, this one passes month straight to Calendar, so here
        // month is 0-based and 7 means August. Milliseconds are kept from the current time.
        cal.set(year, month, date, hourOfDay, minute, second);
        return cal.getTime();
    }

    /** 获取两个日期相差天数 */
    public static long getIntervalDays(String start, String end) {
        // Both strings are read as local midnight, so a daylight-saving shift between them makes
        // the difference an hour away from whole days, which the rounding below absorbs.
        long d1 = java.sql.Date.valueOf(end).getTime();
        long d2 = java.sql.Date.valueOf(start).getTime();
        // One day is 86,400,000 ms and the count is rounded to the nearest whole day. If start
        // is after end, the count is negative.
        return Math.round((d1 - d2) / (1000.0 * 60 * 60 * 24));
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    // 返回 Month 是0~11
    public static int getCurrentMonth() {
        // Calendar.MONTH runs from 0 to 11, so adding one gives 1 to 12, for example 8 for August.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getDayOfMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /*************************************      	处理时间数据的   **************************************/
    public static String dateFormat() {
        // Formats today's date as yyyy-MM-dd.
        Calendar mCalendar = Calendar.getInstance();
        return dateFormat(mCalendar.getTime());
    }

    /**   今天的前一天   **/
    public static String yesterday() {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.add(Calendar.DATE, -1);
        return dateFormat(mCalendar.getTime());
    }

    // 用格式日期　获取　　前day日期
    public static String beforeDateForDay(int day) {
        Calendar mCalendar = Calendar.getInstance();
        // Calendar carries over month and year boundaries: beforeDateForDay(3) on 2014-08-02 gives
        // 2014-07-30. A negative day moves forward instead.
        mCalendar.add(Calendar.DATE, -day);
        return dateFormat(mCalendar.getTime());
    }

    /**
     * 今天的前两天
     */
    public static String beforeYesterday() {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.add(Calendar.DATE, -2);
        return dateFormat(mCalendar.getTime());
    }

    /**
     * 当前日期加上diff天后的日期字符串 yyyy-MM-dd
     */
    public static String addDaysDateFormat(int diff) {
        // A negative diff moves back, so addDaysDateFormat(-1) matches yesterday().
        return dateFormat(addDays(new Date(), diff));
    }

    /**  sDate按yyyy-MM-dd解析后加上amount天，输出yyyy-MM-dd  **/
    public static String addDaysDateFormat(String sDate, int amount) {
        // sDate is read as yyyy-MM-dd. For example, ("2014-08-30", 3) gives "2014-09-02".
        Date date = addDays(parseDate(sDate), amount);
        return dateFormat(date);
    }

    public static Date addDays(Date date, int diff) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DAY_OF_MONTH, diff);
        return cal.getTime();
    }
    /**  计算时间        **/
    public static Date addTime(Date date, int hOffset, int mOffset, int sOffset) {
        // The offsets are added in the order hours, minutes, seconds, and each one can carry into
        // larger fields. For example, 10:59:30 plus 45 seconds becomes 11:00:15.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.HOUR_OF_DAY, hOffset);
        cal.add(Calendar.MINUTE, mOffset);
        cal.add(Calendar.SECOND, sOffset);
        return cal.getTime();
    }
    /**   返回现在时间字符串  yyyy-MM-dd HH:mm    **/
    public static String getTodayStringNoSecond() {
        // Produces the same text as dateFormatNoSecond(new Date()), but builds a new formatter on
        // each call.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return dateFormat(new Date(), formatter);
    }
    /**   返回现在时间字符串  yyyy-MM-dd HH:mm:ss    **/
    public static String getTodayString() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat(new Date(), formatter);
    }
    public static String getTodayString1() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        // Goes through dateFormat1, but the formatter passed in is never null, so the output is
        // always yyyy-MM-dd HH-mm-ss.
        return dateFormat1(new Date(), formatter);
    }

    public static final String DEFAULT_DATE_TIME_MS_FORMAT = "yyyyMMdd HHmmssSSS";// 精细到毫秒的默认日期时间格式

    public static String getTodayMsString() {
        // The result looks like "20140814 100136123", with milliseconds as the last three digits.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd HHmmssSSS");
        return dateFormat(new Date(), formatter);
    }
    /** 获取其他日期（yyyy-MM-dd）格式 */
    public static String getOtherDay(int diff) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.add(Calendar.DATE, diff);
        return dateFormat(mCalendar.getTime());
    }

    /** 获取其他日期对应的（yyyyMMdd）格式 */
    public static String getYMDOtherDay(int diff) {
        // getYMDOtherDay(-1) gives yesterday as yyyyMMdd, for example "20140813".
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.add(Calendar.DATE, diff);
        SimpleDateFormat ymdFormat = new SimpleDateFormat("yyyyMMdd");
        return ymdFormat.format(mCalendar.getTime());
    }

    /** 获取其他日期对应的（按传入格式）格式 */
    public static String getYMDOtherDayFormat(int diff, String format) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.add(Calendar.DATE, diff);
        SimpleDateFormat ymdFormat = new SimpleDateFormat(format);
        return ymdFormat.format(mCalendar.getTime());
    }

    /**
     * 20140814100136 变为：2014/08/14 10:01:36
     */
    public static String getDateFormat(String strDate) {
        // If parsing fails, the method returns "" because desDate keeps its starting value.
        SimpleDateFormat srcformat = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat desformat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Date date;
        String desDate = "";
        try {
            date = srcformat.parse(strDate);
            desDate = desformat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return desDate;
    }

    /**
     * 2014-08-14 10:01:36 变为 2014-08-14 10:01
     */
    public static String getDateHmFormat(String strDate) {
        // Only the leading part is parsed, so the seconds must be present in the input and are
        // dropped from the output.
        SimpleDateFormat srcformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat desformat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date;
        String desDate = "";
        try {
            date = srcformat.parse(strDate);
            desDate = desformat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return desDate;
    }

    /**
     * 当前毫秒数
     */
    public static String getCurrentMills() {
        long time = System.currentTimeMillis();
        return String.valueOf(time);
    }
    
    public static String beforeOneMonth() {
        Calendar mCalendar = Calendar.getInstance();
        // Steps back exactly 30 days rather than one calendar month, so 2014-03-31 gives
        // 2014-03-01.
        mCalendar.add(Calendar.DATE, -30);
        return dateFormat(mCalendar.getTime());
    }
    /**
     * 从字符串中提取数字，并转为Long，只考虑到分钟
     */
    public static Long getLongFromString(String dateTime) {
        try {
            StringBuffer buffer = new StringBuffer();
            // Only digits are kept, so "2014-08-14 10:01:36" becomes "20140814100136". The
            // yyyyMMddHHmm pattern reads the first twelve digits and ignores the trailing seconds.
            // Any exception, including one from null input, is printed and turns into a null
            // result.
            char[] charArray = dateTime.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                if (Character.isDigit(charArray[i])) {
                    buffer.append(charArray[i]);
                }
            }
            String s = buffer.toString();

            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyyMMddHHmm").parse(s));
            c.getTimeInMillis();
            return c.getTimeInMillis();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * 从字符串中提取数字，按传入格式解析并转为Long
     */
    public static Long getLongFromString(String dateTime,String dateFormat) {
        try {
            StringBuffer buffer = new StringBuffer();
            // As above, the non-digit characters are removed first, so the given pattern has to
            // describe the digits alone, for example "yyyyMMdd" for "2014-08-14".
            char[] charArray = dateTime.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                if (Character.isDigit(charArray[i])) {
                    buffer.append(charArray[i]);
                }
            }
            String s = buffer.toString();

            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat(dateFormat).parse(s));
            c.getTimeInMillis();
            return c.getTimeInMillis();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    /**
	 * 当前时间的毫秒数
	 */
	public static long getCurrentTimeInMills() {
		Calendar mCalendar = Calendar.getInstance();
		// Gives the same count as System.currentTimeMillis, read through a new Calendar.
		return mCalendar.getTimeInMillis();
	}


    public static String dateFormat1(Date date, SimpleDateFormat format) {
        // Matches dateFormat(Date, SimpleDateFormat) except that a null formatter falls back to
        // the hyphenated yyyy-MM-dd HH-mm-ss pattern.
        SimpleDateFormat format1 = format == null ? defaultDateTimeFormat1.get() : format;
        if (date == null)
            return "";
        return format1.format(date);
    }
	
}
