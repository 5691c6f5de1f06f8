package com.evlario.printersdk.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

/**
 * Barcode bitmaps for CanvasPrint, encoded with zxing.
 */
public class BarcodeCreater {

    /**
     * codeType 0 is a QR code, 1 PDF417, any other value CODE128. When width and height are both
     * smaller than the symbol they are the size of one module; otherwise the symbol fills them,
     * stretched to exactly width x height when stretch is set. margin is a white border in
     * pixels.
     */
    public static Bitmap createCode(boolean stretch, int codeType, String content, int width,
                                    int height, int margin,
                                    Hashtable<EncodeHintType, Object> hints) throws WriterException {
        BarcodeFormat format = codeType == 0 ? BarcodeFormat.QR_CODE
                : codeType == 1 ? BarcodeFormat.PDF_417 : BarcodeFormat.CODE_128;
        BitMatrix m = new MultiFormatWriter().encode(content, format, width, height, hints);
        int mw = m.getWidth();
        int mh = m.getHeight();
        int bw = mw;
        int bh = mh;
        if (mw > width && mh > height) {
            bw = mw * Math.max(width, 1);
            bh = mh * Math.max(height, 1);
        } else if (stretch) {
            bw = width;
            bh = height;
        }
        Bitmap bmp = Bitmap.createBitmap(bw + 2 * margin, bh + 2 * margin, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.WHITE);
        for (int y = 0; y < bh; y++) {
            for (int x = 0; x < bw; x++) {
                if (m.get(x * mw / bw, y * mh / bh)) {
                    bmp.setPixel(x + margin, y + margin, Color.BLACK);
                }
            }
        }
        return bmp;
    }

    /**
     * The barcode with its content written centred underneath.
     */
    public static Bitmap showContent(Bitmap bar, String content) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(24);
        paint.setTextAlign(Paint.Align.CENTER);
        int textHeight = 30;
        Bitmap out = Bitmap.createBitmap(bar.getWidth(), bar.getHeight() + textHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bar, 0, 0, null);
        canvas.drawText(content, bar.getWidth() / 2f, bar.getHeight() + 24, paint);
        return out;
    }
}
