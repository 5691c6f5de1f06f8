package com.syteto.chuangxingpingtai.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Refuses spaces and other whitespace in typed or pasted text: "127.0.0.1 :8099" arrives as
 * "127.0.0.1:8099", a lone space is dropped.
 */
public class SpaceFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (!Character.isWhitespace(c)) {
                kept.append(c);
            }
        }
        // null keeps the input as it is.
        return kept.length() == end - start ? null : kept.toString();
    }
}
