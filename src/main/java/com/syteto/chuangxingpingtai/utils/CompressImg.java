package com.syteto.chuangxingpingtai.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;

/**
 * Shrinks a photo in place before upload.
 */
public class CompressImg {
    /**
     * Scales the image at path to width x height and writes it back as JPEG, lowering the quality
     * in steps of 10 (down to 10) until it fits in maxKb kilobytes. A file that does not decode
     * is left as it is.
     */
    public static void bitmapCut(int width, int height, int maxKb, String path) {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null || width <= 0 || height <= 0) {
            return;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxKb * 1024 && quality > 10) {
            quality -= 10;
            out.reset();
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        try {
            FileOutputStream file = new FileOutputStream(path);
            try {
                out.writeTo(file);
            } finally {
                file.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
