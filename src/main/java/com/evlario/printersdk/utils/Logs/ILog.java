/*
 * Filters log calls by one shared static LEVEL before forwarding them to BaseLog; each method
 * forwards only when LEVEL is at or below its own level.
 */
package com.evlario.printersdk.utils.Logs;

/**
 * 简单的log类
 */
public class ILog {
	public static int VERBOSE = 1;
	public static int DEBUG = 2;
	public static int INFO = 3;
	public static int WARN = 4;
	public static int ERROR = 5;
	public static int NOTHING = 6;
	public static int LEVEL = VERBOSE;

	public static void v(String tag, String msg) {
		if (LEVEL <= VERBOSE)
			BaseLog.v(tag,msg);
	}

	public static void d(String tag, String msg) {
		if (LEVEL <= DEBUG)
			BaseLog.d(tag,msg);
	}

	public static void i(String tag, String msg) {
		if (LEVEL <= INFO)
			BaseLog.i(tag,msg);
	}

	public static void w(String tag, String msg) {
		if (LEVEL <= WARN)
			BaseLog.w(tag,msg);
	}

	public static void e(String tag, String msg) {
		if (LEVEL <= ERROR)
			BaseLog.e(tag,msg);
	}

	public static int getLEVEL() {
		return LEVEL;
	}

	/**
	 * Any value above 5, such as NOTHING, suppresses every method; the default VERBOSE passes all
	 * of them.
	 */
	public static void setLEVEL(int lEVEL) {
		LEVEL = lEVEL;
	}

}
