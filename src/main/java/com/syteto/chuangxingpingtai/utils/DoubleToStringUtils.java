/*
 * Formats doubles as strings with exactly two or one decimal places, using zero-padding
 * DecimalFormat patterns; rounding follows DecimalFormat's default HALF_EVEN mode.
 */
package com.syteto.chuangxingpingtai.utils;

import java.text.DecimalFormat;

/**
 * 说明：把double类型转换为两位小数的String类型
 * 如：1.35 转换后是 1.35；
 * 1.1  转换后是1.10
 */

public class DoubleToStringUtils {

    public static String doubleToString(double num) {
        //使用0.00不足位补0，#.##仅保留两位小数
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(num);
    }
    public static String doubleToString_one(double num) {
        //使用0.0不足位补0，仅保留一位小数
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(num);
    }
}
