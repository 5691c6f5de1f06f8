/*
 * Renders a print page into an in-memory bitmap. SetPageMode allocates a white page and a Paint,
 * the Print methods draw lines, boxes, wrapped text, barcodes and pictures onto it, and
 * getCanvasImage hands back the result. Lines, boxes and text share that one Paint, so typeface,
 * size and stroke width set by one call carry into the next. Each draw raises length to the lowest
 * Y reached, which getLength reports with a margin added. Exceptions from drawing are caught and
 * reported through the optional CanvasDrawBack with the matching type code.
 */
package com.evlario.printersdk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Style;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.google.zxing.EncodeHintType;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class CanvasPrint {

    /**
     * Codes passed to resultsBack to name which kind of drawing threw.
     */
    public static int LINE = 0x01;
    public static int BOX = 0x02;
    public static int TEXT = 0x03;
    public static int PDF417_PROFESSIONAL = 0x04;
    public static int PDF417_ORDINARY = 0x05;
    public static int QRCODE_PROFESSIONAL = 0x06;
    public static int QRCODE_ORDINARY = 0x07;
    public static int ONE_DIMENSION_CODE = 0x08;
    public static int IMG = 0x09;

    /**
     * Receives the type code of a drawing call whose exception was caught; it is not called on
     * success.
     */
    public interface CanvasDrawBack {
        void resultsBack(int model);
    }

    /**
     * When true, PrintText breaks text into lines that fit between xPos and the page's right edge;
     * when false it draws one line and anything past the edge is clipped.
     */
    private boolean textExceedNewLine = true;
    /**
     * Break character used by getValidStringPos when useSplit is on.
     */
    private String splitStr = " ";

    private CanvasDrawBack mCanvasDrawBack;
    private Bitmap bitmap;
    private Canvas canvas;
    private Paint mPaint;
    private int width;
    private int height;
    private boolean useSplit;
    /**
     * Lowest Y reached by any drawing since the last SetPageMode; for lines and boxes it is the
     * larger of the two Y ends.
     */
    private float length = 0;
    /**
     * Y just below the most recent text or picture, in page coordinates.
     */
    private float currentY;
    private boolean textAlignRight;

    /**
     * 设置画布页面
     * @param pageWidth 页面宽度
     * @param pageHeight 页面高度
     */
    public void SetPageMode(int pageWidth, int pageHeight) {
        // Must run before any drawing or setPaintStyle, since it creates the bitmap, canvas and
        // Paint they use; calling it again discards everything drawn and restores the default
        // Paint settings.
        this.width = pageWidth;
        this.height = pageHeight;
        this.length = 0;
        initCanvas();
        initPaint();
    }

    public void setCanvasDrawBack(CanvasDrawBack mCanvasDrawBack) {
        this.mCanvasDrawBack = mCanvasDrawBack;
    }

    private void initCanvas() {
        // ARGB_4444 uses 2 bytes per pixel, so a 384 x 1000 page takes 750 KB; the white fill
        // makes undrawn areas white rather than transparent.
        bitmap = Bitmap.createBitmap(width, height, Config.ARGB_4444);
        canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // Lines, boxes and text are drawn in gray; nothing in this class changes the colour
        // afterwards.
        mPaint.setColor(Color.GRAY);
    }

    public void setPaintStyle(Style style) {
        mPaint.setStyle(style);
    }

    private float getFontHeight() {
        FontMetrics fm = mPaint.getFontMetrics();
        // Full line height from the lowest to the highest point the current text size can reach,
        // rounded up; PrintText steps down by this between wrapped lines.
        return (float) Math.ceil(fm.bottom - fm.top);
    }

    private float getFontY(float pos) {
        FontMetrics fm = mPaint.getFontMetrics();
        // Baseline for a text line whose slot starts at pos: drawText places glyphs on the
        // baseline, so pos is pushed down by one full font height, e.g. pos 40 with a 24.6 height
        // gives 65.
        return (float) Math.ceil(fm.bottom - fm.top + pos);
    }

    public void setUseSplit(boolean use) {
        useSplit = use;
    }

    public int getLength() {
        // Adds a 10-pixel bottom margin to the lowest drawn Y.
        return (int) (length + 10);
    }

    public void setTextExceedNewLine(boolean isExceedNewLine) {
        textExceedNewLine = isExceedNewLine;
    }

    public void setTextAlignRight(boolean isRight) {
        textAlignRight = isRight;
    }

    /* 文字宽度 */
    private float getTextWidth(String word) {
        // Depends on the Paint's current typeface, size, bold and skew, so PrintText sets those
        // before measuring.
        return mPaint.measureText(word);
    }

    /* 获取符合要求的字符串位置 */
    private int getValidStringPos(String word, int width) {
        // Returns how many leading characters of word fit in width. A word that already fits, or
        // measures 0 such as an empty string, returns its full length.
        float curWordWidth = getTextWidth(word);
        while (curWordWidth > 0 && curWordWidth > width) {
            // Guesses the cut by scaling the length in proportion to the overflow and repeats
            // while the prefix is still too wide; e.g. 20 characters measuring 400 px with width
            // 300 gives 20 * 300 / 400 = 15. If not even one character fits the cut reaches 0 and
            // 0 is returned.
            int wordSubLen = (int) (word.length() * width / curWordWidth);
            word = word.substring(0, wordSubLen);
            curWordWidth = getTextWidth(word);
            if (curWordWidth <= width) {
                if (useSplit) {
                    // With splitting on, the cut moves back to the last split character so words
                    // stay whole, and that character starts the next line. A split at index 0 is
                    // ignored, since cutting there would return 0 and end the caller's loop.
                    if (word.contains(splitStr) && word.lastIndexOf(splitStr) != 0) {
                        wordSubLen = word.lastIndexOf(splitStr);
                    }
                }
                return wordSubLen;
            }
        }
        return word.length();
    }

    /**
     * 打印线
     * @param Xstart 起始点X
     * @param Ystart 起始点Y
     * @param Xend 最终点X
     * @param Yend 最终点Y
     * @param LineW 线宽度
     */
    public void PrintLine(int Xstart, int Ystart, int Xend, int Yend, int LineW) {
        try {
            mPaint.setStrokeWidth(LineW);
            canvas.drawLine(Xstart, Ystart, Xend, Yend, mPaint);
            float lineLength = Ystart > Yend ? Ystart : Yend;
            if (length < lineLength)
                length = lineLength;
        } catch (Exception e) {
            e.printStackTrace();
            if (mCanvasDrawBack != null) {
                mCanvasDrawBack.resultsBack(LINE);
            }
        }
    }

    /**
     * 打印框
     * @param Xstart 起始点X
     * @param Ystart 起始点Y
     * @param Xend 最终点X
     * @param Yend 最终点Y
     * @param LineW 线宽度
     */
    public void PrintBox(int Xstart, int Ystart, int Xend, int Yend, int LineW) {
        try {
            mPaint.setStrokeWidth(LineW);
            canvas.drawRect(Xstart, Ystart, Xend, Yend, mPaint);
            float lineLength = Ystart > Yend ? Ystart : Yend;
            if (length < lineLength)
                length = lineLength;
        } catch (Exception e) {
            e.printStackTrace();
            if (mCanvasDrawBack != null) {
                mCanvasDrawBack.resultsBack(BOX);
            }
        }
    }

    /**
     * 打印文字
     * @param xPos 起始点X
     * @param yPos 起始点Y
     * @param fontName 字体
     * @param fontSize 字体大小
     * @param isBold 粗体
     * @param isUnderline 下划线
     * @param italic 倾斜度
     * @param content 内容
     * @param mContext context
     */
    public void PrintText(int xPos, int yPos, String fontName, int fontSize,
            boolean isBold, boolean isUnderline, float italic,
            String content, Context mContext) {
        try {
            // The typeface is loaded from the app's assets when fontName is given; a missing asset
            // throws and is reported as TEXT.
            Typeface typeface = Typeface.DEFAULT;
            if (!TextUtils.isEmpty(fontName)) {
                typeface = Typeface.createFromAsset(mContext.getAssets(),
                        fontName);
            }
            // These settings stay on the shared Paint after the call, so later text and
            // measurements inherit them.
            mPaint.setTypeface(typeface);
            mPaint.setTextSize(fontSize);
            mPaint.setFakeBoldText(isBold);
            mPaint.setUnderlineText(isUnderline);
            mPaint.setTextSkewX(italic);

            // Room from xPos to the page's right edge; right-aligned lines therefore end at the
            // page width, e.g. width 384, xPos 20 and a 100 px line draws at x 284.
            int PingWideth = width - xPos;
            String dataStr = content;
            float fuhaoWidth = getTextWidth(dataStr);
            float tmpwidth = 0;
            if (textExceedNewLine) {
                int validStringPos;
                // Each pass draws the longest prefix that fits and moves down one font height. The
                // remaining width is measured again from the text left after each line, so it
                // stops once all of the text is drawn.
                while ((validStringPos = getValidStringPos(dataStr, PingWideth)) > 0
                        && fuhaoWidth > 0) {
                    String real_data = dataStr.substring(0, validStringPos);
                    if (textAlignRight) {
                        tmpwidth = getTextWidth(real_data);
                        canvas.drawText(real_data, (PingWideth - tmpwidth) + xPos,
                                getFontY(yPos), mPaint);
                    } else {
                        canvas.drawText(real_data, xPos, getFontY(yPos), mPaint);
                    }
                    // Drops the drawn prefix. If the first remaining character alone is wider than
                    // the room, getValidStringPos returns 0 and the loop ends with that text
                    // undrawn.
                    dataStr = dataStr.substring(validStringPos, dataStr.length());
                    fuhaoWidth = getTextWidth(dataStr);
                    yPos += getFontHeight();
                    currentY = yPos;
                }
            } else {
                if (textAlignRight) {
                    canvas.drawText(dataStr, (PingWideth - fuhaoWidth) + xPos,
                            getFontY(yPos), mPaint);
                } else {
                    canvas.drawText(dataStr, xPos, getFontY(yPos), mPaint);
                }
                // Without wrapping the text occupies one line height however long it is.
                currentY = yPos + getFontHeight();
            }
            if (length < currentY)
                length = currentY;
        } catch (Exception e) {
            e.printStackTrace();
            if (mCanvasDrawBack != null) {
                mCanvasDrawBack.resultsBack(TEXT);
            }
        }
    }

    /**
     * 打印专业PDF417
     * @param xPos 起始点X
     * @param yPos 起始点Y
     * @param moduleW 模块宽度
     * @param moduleH 模块高
     * @param rows 行数
     * @param cols 列数
     * @param errCorrectLevel 容错等级
     * @param content 内容
     */
    public void PrintPDFCode(int xPos, int yPos, int moduleW, int moduleH,
            int rows, int cols, int errCorrectLevel, String content) {
        try {
            Hashtable<EncodeHintType, Object> hintTable = new Hashtable<EncodeHintType, Object>();
            // Setting both minimum and maximum to cols and to rows fixes the symbol at exactly
            // that many columns and rows.
            hintTable.put(EncodeHintType.PDF417_DIMENSIONS, new Dimensions(
                    cols, cols, rows, rows));
            // Error correction goes in as the raw integer level.
            hintTable.put(EncodeHintType.ERROR_CORRECTION, errCorrectLevel);
            hintTable.put(EncodeHintType.MARGIN, 0);
            Bitmap bar = BarcodeCreater.createCode(false, 1, content, moduleW,
                    moduleH, 10, hintTable);
            // PrintPicture catches its own drawing errors and reports them as IMG, so this
            // method's PDF417_PROFESSIONAL code covers only failures while building the bitmap; a
            // null bitmap is skipped without any callback.
            PrintPicture(xPos, yPos, bar);
        } catch (Exception e) {
            e.printStackTrace();
            if (mCanvasDrawBack != null) {
                mCanvasDrawBack.resultsBack(PDF417_PROFESSIONAL);
            }
        }
    }

    /**
     * 打印普通PDF417
     * @param xPos 起始点X
     * @param yPos 起始点Y
     * @param width 宽度
     * @param height 高度
     * @param content 内容
     */
    public void PrintPDFCode(int xPos, int yPos, int width, int height,
            String content) {
        try {
            Hashtable<EncodeHintType, Object> hintTable = new Hashtable<EncodeHintType, Object>();
            hintTable.put(EncodeHintType.MARGIN, 0);
            // Only the size, content and zero margin are given; failures while encoding report
            // PDF417_ORDINARY, while drawing follows PrintPicture.
            Bitmap bar = BarcodeCreater.createCode(true, 1, content, width, height, 0, hintTable);
            PrintPicture(xPos, yPos, bar);
        } catch (Exception e) {
            e.printStackTrace();
            if (mCanvasDrawBack != null) {
                mCanvasDrawBack.resultsBack(PDF417_ORDINARY);
            }
        }
    }

    /**
     * 打印专业二维码
     * @param xPos 起始点X
     * @param yPos 起始点Y
     * @param moduleW 模块宽度
     * @param moduleH 模块高度
     * @param white_margins 条码边界宽度
     * @param encodeVersion 版本
     * @param errCorrectLevel
     *            二维码容错等级(0~3)
     * @param content 内容
     */
    public void PrintQRCode(int xPos, int yPos, int moduleW, int moduleH,
            int white_margins, int encodeVersion, int errCorrectLevel,
            String content) {
        try {
            Hashtable<EncodeHintType, Object> hintTabletwo = new Hashtable<EncodeHintType, Object>();
            // Levels 0 to 2 map to L, M and Q; every other value, including negatives and anything
            // above 3, gives H.
            if (errCorrectLevel == 0) {
                hintTabletwo.put(EncodeHintType.ERROR_CORRECTION,
                        ErrorCorrectionLevel.L);
            } else if (errCorrectLevel == 1) {
                hintTabletwo.put(EncodeHintType.ERROR_CORRECTION,
                        ErrorCorrectionLevel.M);
            } else if (errCorrectLevel == 2) {
                hintTabletwo.put(EncodeHintType.ERROR_CORRECTION,
                        ErrorCorrectionLevel.Q);
            } else {
                hintTabletwo.put(EncodeHintType.ERROR_CORRECTION,
                        ErrorCorrectionLevel.H);
            }
            // The version is passed through unchecked, along with a zero margin.
            hintTabletwo.put(EncodeHintType.QR_VERSION, encodeVersion);
            hintTabletwo.put(EncodeHintType.MARGIN, 0);
            Bitmap bar = BarcodeCreater.createCode(false, 0, content, moduleW,
                    moduleH, white_margins, hintTabletwo);
            PrintPicture(xPos, yPos, bar);
        } catch (Exception e) {
            e.printStackTrace();
            if (mCanvasDrawBack != null) {
                mCanvasDrawBack.resultsBack(QRCODE_PROFESSIONAL);
            }
        }
    }

    /**
     * 打印普通二维码
     * @param xPos 起始点X
     * @param yPos 起始点Y
     * @param width 宽度
     * @param height 高度
     * @param content 内容
     */
    public void PrintQRCode(int xPos, int yPos, int width, int height,
            String content) {
        try {
            Hashtable<EncodeHintType, Object> hintTabletwo = new Hashtable<EncodeHintType, Object>();
            hintTabletwo.put(EncodeHintType.MARGIN, 0);
            Bitmap encode = BarcodeCreater.createCode(false, 0, content, width,
                    height, 0, hintTabletwo);
            PrintPicture(xPos, yPos, encode);
        } catch (Exception e) {
            e.printStackTrace();
            if (mCanvasDrawBack != null) {
                mCanvasDrawBack.resultsBack(QRCODE_ORDINARY);
            }
        }
    }

    /**
     * 打印一维条形码
     * @param codeType 条形码类型
     * @param xPos 起始点X
     * @param yPos 起始点Y
     * @param width 宽度
     * @param height 高度
     * @param isShowText 是否显示描述文字
     * @param content 内容
     */
    public void PrintCode(int codeType, int xPos, int yPos, int width,
            int height, boolean isShowText, String content) {
        try {
            Hashtable<EncodeHintType, Object> hintTabletwo = new Hashtable<EncodeHintType, Object>();
            hintTabletwo.put(EncodeHintType.MARGIN, 0);
            Bitmap tmpBarcode = null;
            // With isShowText the encoded bitmap is passed through BarcodeCreater.showContent
            // together with content before drawing; otherwise it is drawn as encoded.
            if (isShowText) {
                Bitmap bar = BarcodeCreater.createCode(true, codeType, content, width, height, 0, hintTabletwo);
                tmpBarcode = BarcodeCreater.showContent(bar, content);
            } else {
                tmpBarcode = BarcodeCreater.createCode(true, codeType, content, width, height, 0, hintTabletwo);
            }
            PrintPicture(xPos, yPos, tmpBarcode);
        } catch (Exception e) {
            e.printStackTrace();
            if (mCanvasDrawBack != null) {
                mCanvasDrawBack.resultsBack(ONE_DIMENSION_CODE);
            }
        }
    }

    /**
     * 打印图像
     * @param xPos 起始点X
     * @param yPos 起始点Y
     * @param bitmap 图片
     */
    public void PrintPicture(int xPos, int yPos, Bitmap bitmap) {
        // A null bitmap is skipped without a callback and leaves length and currentY unchanged.
        if (bitmap != null) {
            try {
                // The top-left corner lands at xPos, yPos, and the bottom edge becomes the new
                // currentY.
                canvas.drawBitmap(bitmap, xPos, yPos, null);
                currentY = yPos + bitmap.getHeight();
                if (length < currentY)
                    length = currentY;
            } catch (Exception e) {
                e.printStackTrace();
                if (mCanvasDrawBack != null) {
                    mCanvasDrawBack.resultsBack(IMG);
                }
            }
        }
    }

    /**
     * 获取画布图片
     * @return 图片
     */
    public Bitmap getCanvasImage() {
        // Returns the live bitmap, so later drawing still changes it until SetPageMode replaces
        // it; it is null before the first SetPageMode.
        return bitmap;
    }
}
