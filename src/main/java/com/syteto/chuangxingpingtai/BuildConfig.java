package com.syteto.chuangxingpingtai;

/** Build constants (the Android Gradle plugin would generate this class; the Maven build keeps it as source). */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
