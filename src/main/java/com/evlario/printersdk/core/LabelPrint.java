package com.evlario.printersdk.core;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Bitmap to CPCL graphics data for Printer.drawGraphic: one bit per pixel, rows of
 * ceil(width / 8) bytes, most significant bit first, 1 for a dark pixel.
 */
public class LabelPrint {

    public static byte[] bmp2bytes(Bitmap bmp) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        int rowBytes = (w + 7) / 8;
        byte[] data = new byte[rowBytes * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = bmp.getPixel(x, y);
                int gray = (Color.red(c) * 30 + Color.green(c) * 59 + Color.blue(c) * 11) / 100;
                if (Color.alpha(c) > 127 && gray < 128) {
                    data[y * rowBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return data;
    }

    /**
     * The same data as upper-case hex text, two digits a byte, for the uncompressed command.
     */
    public static String bmp2str(Bitmap bmp) {
        byte[] data = bmp2bytes(bmp);
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
