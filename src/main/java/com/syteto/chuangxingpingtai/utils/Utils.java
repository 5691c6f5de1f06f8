package com.syteto.chuangxingpingtai.utils;

import android.content.Context;

import okio.BufferedSource;
import okio.Okio;

public class Utils {
    /**
     * Text of the asset file (UTF-8), or null when it is missing or unreadable.
     */
    public static String readAssert(Context context, String fileName) {
        try {
            BufferedSource in = Okio.buffer(Okio.source(context.getAssets().open(fileName)));
            try {
                return in.readUtf8();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
