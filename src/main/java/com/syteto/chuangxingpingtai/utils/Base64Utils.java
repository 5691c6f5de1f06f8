package com.syteto.chuangxingpingtai.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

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
        File file = new File(path);
        byte[] data = new byte[(int) file.length()];
        FileInputStream in = new FileInputStream(file);
        try {
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
        } finally {
            in.close();
        }
        return data;
    }
}
