package com.syteto.chuangxingpingtai.utils;

import android.util.Base64;

import java.io.File;
import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;

/**
 * Photo files as Base64 text for the upload requests.
 */
public class Base64Utils {
    /**
     * Base64 of the file's bytes, in 76-character lines (Base64.DEFAULT).
     */
    public static String base64FromImage(String path) throws IOException {
        return Base64.encodeToString(readFile(path), Base64.DEFAULT);
    }

    /**
     * The same on a single line, as the OCR service wants it.
     */
    public static String base64FromImagePathNoWrap(String path) throws IOException {
        return Base64.encodeToString(readFile(path), Base64.NO_WRAP);
    }

    private static byte[] readFile(String path) throws IOException {
        BufferedSource source = Okio.buffer(Okio.source(new File(path)));
        try {
            return source.readByteArray();
        } finally {
            source.close();
        }
    }
}
