package com.syteto.chuangxingpingtai.utils;

import java.util.regex.Pattern;

public class StringUtils {
    private static final Pattern NUMERIC = Pattern.compile("[0-9]+");
    private static final Pattern DECIMAL = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Whole string of ASCII digits, at least one: "325" yes; "3.25", "-3" and "" no.
     */
    public static boolean isNumeric(String str) {
        return str != null && NUMERIC.matcher(str).matches();
    }

    /**
     * A plain decimal number, optionally negative, with or without a fraction: "3", "3.25",
     * "-0.5" yes; "3.", ".5", "1e3", "abc" no. Sign and digit count are the caller's checks.
     */
    public static boolean isNumberDecimals(String str) {
        return str != null && DECIMAL.matcher(str).matches();
    }
}
