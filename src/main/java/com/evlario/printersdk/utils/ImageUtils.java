/*
 * Converts an Android Bitmap into raster byte commands for a printer and builds a label header.
 * Every converter reduces each pixel to one dot, either against a fixed grey threshold or against
 * an 8x8 ordered-dither matrix. It packs eight dots per byte, leftmost dot in the high bit, and
 * pads the left margin with zero bytes, using an offset derived from PrinterConstants.paperWidth
 * and the alignment code. The "18" variants pass each padded row through compressByteData18 and
 * frame it with 0x18 (preceded by 0x1e 0x1a and a row index in compressPrinterBytes18). The other
 * variants write rows uncompressed after 0x16 and a byte count. All methods are static and share
 * only the log tag.
 */
package com.evlario.printersdk.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import com.evlario.printersdk.constant.PrinterConstants;
import com.evlario.printersdk.utils.Logs.ILog;

/**
 * Holds only static helpers; an instance carries no state.
 */
public class ImageUtils {

    private static final String TAG = "ImageUtils";

    public ImageUtils() {
    }

    /**
     * 图片转18点阵压缩打印字节指令，每行带行号
     *
     * @param bmpOriginal 原始图片
     * @param isAlign     对齐方式：0 居左，1 居中，2 居右，3 左边偏移
     * @param startX      左偏移点数
     * @param level       二值化的灰度
     * @return 打印字节指令
     */
    public static byte[] compressPrinterBytes18(Bitmap bmpOriginal, int isAlign, int startX, int level) {
        // Builds each row by thresholding, packing and left padding, compresses it with
        // compressByteData18, then frames it as 0x1e 0x1a, a 16-bit little-endian row index, 0x18,
        // the compressed bytes and a closing zero. The buffer is sized for the worst case and
        // trimmed to the bytes actually written.
        ILog.d(TAG, "dev at Utils.java originalBmpToPrintByte() ----begin");
        // A dot prints when its weighted grey is below level. Grey is never negative, so a level
        // of 0 would leave every dot blank.
        if (level < 0 | level > 255 | level == 255)
            level = 128;// 如果灰度(二值化界线)小于0、大于255或等于255，则使用默认值128

        int bmpWidth = bmpOriginal.getWidth();// 图片宽
        int bmpHeight = bmpOriginal.getHeight();// 图片高

        // Turns the alignment code into a left offset in dots, rounded down to a multiple of 8 so
        // the margin is whole zero bytes. For example, with a paper width of 384 and a 200-dot
        // image, centring gives (384-200)/2 = 92, rounded to 88, which is 11 padding bytes. An
        // image wider than the paper gets offset 0 through Math.max.
        switch (isAlign) {
            case 0:// 居左
                startX = 0;
                break;
            case 1:// 居中
                startX = Math.max(0, (PrinterConstants.paperWidth - bmpWidth) / 2);
                if (startX % 8 != 0)
                    startX = (startX / 8) * 8;
                break;
            case 2:// 居右
                startX = Math.max(0, PrinterConstants.paperWidth - bmpWidth);
                if (startX % 8 != 0)
                    startX = (startX / 8) * 8;
                break;
            case 3:// 左边偏移
                if (startX % 8 != 0)
                    startX = (startX / 8) * 8;
                break;
            default:// 其他：按左偏移处理
                if (startX % 8 != 0)
                    startX = (startX / 8) * 8;
                break;
        }

        // allcount is the width divided by 8, rounded up. A 200-dot row needs 25 bytes; a 203-dot
        // row needs 26, with 3 leftover dots in the last byte.
        int timesContant = bmpWidth % 8;// 余数
        int allcount = 0;
        if (timesContant != 0) {
            allcount = (bmpWidth / 8 + 1);
        } else {
            allcount = (bmpWidth / 8);
        }
        ILog.d(TAG,
                "dev at Utils.java originalBmpToPrintByte() 图片数据每点行有多少个字节：" + allcount);
        // For a non-negative startX the switch has already made it a multiple of 8, so this yields
        // exactly startX / 8.
        int leftcount = 0;
        if (startX % 8 != 0) {
            leftcount = (startX / 8 + 1);
        } else {
            leftcount = (startX / 8);
        }
        // Each compressed group of k input bytes takes at most 2k bytes, plus 6 framing bytes per row.
        byte[] tt = new byte[(2 * (allcount + leftcount) + 6) * bmpHeight];// 设置图片打印内容字节长度

        // Holds the index of the last byte written, not the next free one. Row 0 writes its first
        // byte at index 0 and every later write pre-increments, so the output length is tmpre + 1.
        int tmpre = 0;// 最后写入的位置
        // Element 0 becomes the high bit of the packed byte and element 7 the low bit.
        int totalNum[] = new int[8]; // 用于存储8个像素点的2进制的值。
        for (int i = 0; i < bmpHeight; i++) {
            try {
                byte[] eachData = new byte[allcount];
                int s = 0;
                for (int j = 0; j < bmpWidth / 8; j++) {

                    for (int k = 0; k < 8; k++) {
                        // x = j*8+k walks the row left to right, so dot x lands in byte x/8.
                        int getPixel = bmpOriginal.getPixel(j * 8 + k, i);// 一次八个，每个横向移动，纵向不变，获取每一个的像素值，每次纵向走完变一次
                        int red = Color.red(getPixel);
                        int green = Color.green(getPixel);
                        int blue = Color.blue(getPixel);
                        // For example, pure red (255,0,0) gives 76, which is below the default
                        // 128, so it prints.
                        int p = (int) (red * 0.299 + green * 0.587 + blue * 0.114); // 加权灰度值
                        if (p < level)// 小于二值化界线的置1
                            totalNum[k] = 1;
                        else
                            totalNum[k] = 0;

                    }
                    // Dots 1,0,1,1,0,0,0,0 pack to 0xB0.
                    int tempValue = totalNum[0] << 7 | totalNum[1] << 6 | totalNum[2] << 5 | totalNum[3] << 4
                            | totalNum[4] << 3 | totalNum[5] << 2 | totalNum[6] << 1 | totalNum[7];
                    eachData[s++] = (byte) tempValue;
                }
                // Leftover dots sit at x = bmpWidth - timesContant + j. For width 203 these are
                // dots 200..202, which fill the top three bits. totalNum is freshly zeroed, so the
                // low five bits stay 0. The value is recomputed on every pass, and the last pass
                // holds all leftover dots.
                if (timesContant > 0) {
                    int tempValue = 0;
                    totalNum = new int[8];
                    int s1 = 0;
                    for (int j = 0; j < timesContant; j++) {
                        int getPixel = bmpOriginal.getPixel(bmpWidth - (timesContant - j), i);
                        int red = Color.red(getPixel);
                        int green = Color.green(getPixel);
                        int blue = Color.blue(getPixel);
                        int p = (int) (red * 0.299 + green * 0.587 + blue * 0.114); // 加权灰度值
                        if (p < level)
                            totalNum[s1] = 1;
                        else
                            totalNum[s1] = 0;
                        tempValue = totalNum[0] << 7 | totalNum[1] << 6 | totalNum[2] << 5 | totalNum[3] << 4
                                | totalNum[4] << 3 | totalNum[5] << 2 | totalNum[6] << 1 | totalNum[7];
                        s1++;
                    }
                    eachData[allcount - 1] = (byte) tempValue;
                }
                // 每行起始字节为 0x1e 0x1a，随后是行号和 0x18
                if (i != 0) {
                    tt[++tmpre] = 0x1e;
                    tt[++tmpre] = 0x1a;
                } else {
                    tt[tmpre] = 0x1e;
                    tt[++tmpre] = 0x1a;
                }
                // Row 300, for example, is sent as 44 then 1.
                tt[++tmpre] = (byte) (i % 256);// 打印行数的低字节
                tt[++tmpre] = (byte) (i / 256);// 打印行数的高字节
                tt[++tmpre] = (byte) 0x18;
                // New Java arrays are zero-filled, so the margin is blank. Joining margin and
                // pixels into one array lets the compressor fold a blank margin into the same run
                // as leading blank pixels.
                byte[] leftBytes = new byte[leftcount];
                for (int l = 0; l < startX / 8; l++) {
                    leftBytes[l] = '\0';
                }
                byte[] whole = new byte[leftBytes.length + eachData.length];
                System.arraycopy(leftBytes, 0, whole, 0, leftBytes.length);
                System.arraycopy(eachData, 0, whole, leftBytes.length, eachData.length);

                byte[] compressData = compressByteData18(whole);

                for (int m = 0; m < compressData.length; m++) {
                    tt[++tmpre] = compressData[m];
                }
                // The zero closes the row after its compressed data.
                tt[++tmpre] = (byte) '\0';// 每一行的数据结尾添加一个0
            } catch (Exception e) {
                Log.e(TAG, e.toString());
                break;
            }
        }
        ILog.d(TAG,
                "dev at Utils.java originalBmpToPrintByte() length:"
                        + tt.length + ",s:" + tmpre);
        ILog.d(TAG, "dev at Utils.java originalBmpToPrintByte() ----end");
        // Copies only indices 0..tmpre, dropping the unused worst-case space.
        byte[] sendData = new byte[tmpre + 1];
        System.arraycopy(tt, 0, sendData, 0, sendData.length);
        return sendData;
    }


    /**
     * 图片转18点阵压缩打印字节指令，每行起始字节为 0x18
     *
     * @param bmpOriginal 原始图片
     * @param isAlign     对齐方式：0 居左，1 居中，2 居右，3 左边偏移
     * @param startX      左偏移点数
     * @param level       二值化的灰度
     * @return 打印字节指令
     */
    public static byte[] OriginalBmpTo18PrintByte(Bitmap bmpOriginal, int isAlign, int startX, int level) {
        // Same thresholding, alignment, packing, padding and compression as
        // compressPrinterBytes18. Each row is framed only by a leading 0x18 and a closing zero,
        // with no 0x1e 0x1a prefix and no row index.
        ILog.d(TAG, "dev at Utils.java originalBmpToPrintByte() ----begin");
        if (level < 0 | level > 255 | level == 255)
            level = 128;// 如果灰度(二值化界线)小于0、大于255或等于255，则使用默认值128

        int bmpWidth = bmpOriginal.getWidth();// 图片宽
        int bmpHeight = bmpOriginal.getHeight();// 图片高

        switch (isAlign) {
            case 0:// 居左
                startX = 0;
                break;
            case 1:// 居中
                startX = Math.max(0, (PrinterConstants.paperWidth - bmpWidth) / 2);
                if (startX % 8 != 0)
                    startX = (startX / 8) * 8;
                break;
            case 2:// 居右
                startX = Math.max(0, PrinterConstants.paperWidth - bmpWidth);
                if (startX % 8 != 0)
                    startX = (startX / 8) * 8;
                break;
            case 3:// 左边偏移
                if (startX % 8 != 0)
                    startX = (startX / 8) * 8;
                break;
            default:// 其他：按左偏移处理
                if (startX % 8 != 0)
                    startX = (startX / 8) * 8;
                break;
        }

        int timesContant = bmpWidth % 8;// 余数
        int allcount = 0;
        if (timesContant != 0) {
            allcount = (bmpWidth / 8 + 1);
        } else {
            allcount = (bmpWidth / 8);
        }
        ILog.d(TAG,
                "dev at Utils.java originalBmpToPrintByte() 图片数据每点行有多少个字节：" + allcount);
        int leftcount = 0;
        if (startX % 8 != 0) {
            leftcount = (startX / 8 + 1);
        } else {
            leftcount = (startX / 8);
        }
        // Each compressed group of k input bytes takes at most 2k bytes, plus 2 framing bytes per row.
        byte[] tt = new byte[(2 * (allcount + leftcount) + 2) * bmpHeight];// 设置图片打印内容字节长度

        // As in compressPrinterBytes18, this is the index of the last byte written, so the result
        // length is tmpre + 1.
        int tmpre = 0;// 最后写入的位置
        int totalNum[] = new int[8]; // 用于存储8个像素点的2进制的值。
        for (int i = 0; i < bmpHeight; i++) {
            try {
                byte[] eachData = new byte[allcount];
                int s = 0;
                for (int j = 0; j < bmpWidth / 8; j++) {

                    for (int k = 0; k < 8; k++) {
                        int getPixel = bmpOriginal.getPixel(j * 8 + k, i);// 一次八个，每个横向移动，纵向不变，获取每一个的像素值，每次纵向走完变一次
                        int red = Color.red(getPixel);
                        int green = Color.green(getPixel);
                        int blue = Color.blue(getPixel);
                        int p = (int) (red * 0.299 + green * 0.587 + blue * 0.114); // 加权灰度值
                        if (p < level)// 小于二值化界线的置1
                            totalNum[k] = 1;
                        else
                            totalNum[k] = 0;

                    }
                    int tempValue = totalNum[0] << 7 | totalNum[1] << 6 | totalNum[2] << 5 | totalNum[3] << 4
                            | totalNum[4] << 3 | totalNum[5] << 2 | totalNum[6] << 1 | totalNum[7];
                    eachData[s++] = (byte) tempValue;
                }
                if (timesContant > 0) {
                    int tempValue = 0;
                    totalNum = new int[8];
                    int s1 = 0;
                    for (int j = 0; j < timesContant; j++) {
                        int getPixel = bmpOriginal.getPixel(bmpWidth - (timesContant - j), i);
                        int red = Color.red(getPixel);
                        int green = Color.green(getPixel);
                        int blue = Color.blue(getPixel);
                        int p = (int) (red * 0.299 + green * 0.587 + blue * 0.114); // 加权灰度值
                        if (p < level)
                            totalNum[s1] = 1;
                        else
                            totalNum[s1] = 0;
                        tempValue = totalNum[0] << 7 | totalNum[1] << 6 | totalNum[2] << 5 | totalNum[3] << 4
                                | totalNum[4] << 3 | totalNum[5] << 2 | totalNum[6] << 1 | totalNum[7];
                        s1++;
                    }
                    eachData[allcount - 1] = (byte) tempValue;
                }
                // 每行起始字节为 0x18，随后是压缩后的行数据
                if (i != 0) {
                    tt[++tmpre] = 0x18;
                } else {
                    tt[tmpre] = 0x18;
                }
                byte[] leftBytes = new byte[leftcount];
                for (int l = 0; l < startX / 8; l++) {
                    leftBytes[l] = '\0';
                }
                byte[] whole = new byte[leftBytes.length + eachData.length];
                System.arraycopy(leftBytes, 0, whole, 0, leftBytes.length);
                System.arraycopy(eachData, 0, whole, leftBytes.length, eachData.length);

                // The padded row is compressed as a whole, so margin zeros and leading blank
                // pixels can merge into one run group.
                byte[] compressData = compressByteData18(whole);

                for (int m = 0; m < compressData.length; m++) {
                    tt[++tmpre] = compressData[m];
                }
                tt[++tmpre] = (byte) '\0';// 每一行的数据结尾添加一个0
            } catch (Exception e) {
                // Stops at the first failing row and returns the rows completed so far.
                Log.e(TAG, e.toString());
                break;
            }
        }
        ILog.d(TAG,
                "dev at Utils.java originalBmpToPrintByte() length:"
                        + tt.length + ",s:" + tmpre);
        ILog.d(TAG, "dev at Utils.java originalBmpToPrintByte() ----end");
        byte[] sendData = new byte[tmpre + 1];
        System.arraycopy(tt, 0, sendData, 0, sendData.length);
        return sendData;
    }


    /**
     * 原始图转打印机点图字节方法
     *
     * @param bmpOriginal
     *            原始图片
     * @param isAlign
     *            对齐方式：0 居左，1 居中，2 居右，3 左边偏移
     * @param startX
     *            左偏移点数
     * @param level
     *            二值化的灰度
     * @return 打印字节指令，图片为空时返回null
     */
    public static byte[] originalBmpToPrintByte(Bitmap bmpOriginal, int isAlign, int startX, int level) {
        // Uncompressed threshold variant: each row is 0x16, one count byte, startX/8 zero bytes,
        // then the packed pixel bytes. A null bitmap returns null. A negative startX is clamped to
        // 0 before alignment, so the padding count is never negative.
        if (bmpOriginal == null) {
            return null;
        }
        if (level < 0 | level > 255 | level == 255)
            level = 128;// 如果灰度(二值化界线)小于0、大于255或等于255，则使用默认值128

        if (startX < 0)
            startX = 0;

        int bmpWidth = bmpOriginal.getWidth();// 图片宽
        int bmpHeight = bmpOriginal.getHeight();// 图片高

        switch (isAlign) {
            case 0:// 居左
                startX = 0;
                break;
            case 1:// 居中
                startX = Math.max(0, (PrinterConstants.paperWidth - bmpWidth) / 2);
                if (startX % 8 != 0)
                    startX = (startX / 8) * 8;
                break;
            case 2:// 居右
                startX = Math.max(0, PrinterConstants.paperWidth - bmpWidth);
                if (startX % 8 != 0)
                    startX = (startX / 8) * 8;
                break;
            case 3:// 左边偏移
                if (startX % 8 != 0)
                    startX = (startX / 8) * 8;
                break;
            default:// 其他：按左偏移处理
                if (startX % 8 != 0)
                    startX = (startX / 8) * 8;
                break;
        }

        int timesContant = bmpWidth % 8;// 余数
        int allcount = 0;
        if (timesContant != 0) {
            allcount = (bmpWidth / 8 + 1);
        } else {
            allcount = (bmpWidth / 8);
        }
        ILog.d(TAG,
                "ImageUtils.java originalBmpToPrintByte() 图片数据每点行有多少个字节：" + allcount);
        int leftcount = 0;
        if (startX % 8 != 0) {
            leftcount = (startX / 8 + 1);
        } else {
            leftcount = (startX / 8);
        }
        // Each row uses 2 + leftcount + allcount bytes, two fewer than reserved. Rows are written
        // back to back, so when all rows convert, the returned array ends with 2 × height zero
        // bytes.
        byte[] tt = new byte[(allcount + leftcount + 4) * bmpHeight];// 设置图片打印内容字节长度

        // Unlike the compressed variants, tmpre is the next free index, advanced by
        // post-increment.
        int tmpre = 0;
        int totalNum[] = new int[8]; // 用于存储8个像素点的2进制的值。
        for (int i = 0; i < bmpHeight; i++) {
            try {
                byte[] eachData = new byte[allcount];
                int s = 0;
                for (int j = 0; j < bmpWidth / 8; j++) {

                    for (int k = 0; k < 8; k++) {
                        int getPixel = bmpOriginal.getPixel(j * 8 + k, i);// 一次八个，每个横向移动，纵向不变，获取每一个的像素值，每次纵向走完变一次
                        int red = Color.red(getPixel);
                        int green = Color.green(getPixel);
                        int blue = Color.blue(getPixel);
                        int p = (int) (red * 0.299 + green * 0.587 + blue * 0.114); // 加权灰度值
                        if (p < level)// 小于二值化界线的置1
                            totalNum[k] = 1;
                        else
                            totalNum[k] = 0;

                    }
                    int tempValue = totalNum[0] << 7 | totalNum[1] << 6 | totalNum[2] << 5 | totalNum[3] << 4
                            | totalNum[4] << 3 | totalNum[5] << 2 | totalNum[6] << 1 | totalNum[7];
                    eachData[s++] = (byte) tempValue;
                }
                if (timesContant > 0) {
                    int tempValue = 0;
                    totalNum = new int[8];
                    int s1 = 0;
                    for (int j = 0; j < timesContant; j++) {
                        int getPixel = bmpOriginal.getPixel(bmpWidth - (timesContant - j), i);
                        int red = Color.red(getPixel);
                        int green = Color.green(getPixel);
                        int blue = Color.blue(getPixel);
                        int p = (int) (red * 0.299 + green * 0.587 + blue * 0.114); // 加权灰度值
                        if (p < level)
                            totalNum[s1] = 1;
                        else
                            totalNum[s1] = 0;
                        tempValue = totalNum[0] << 7 | totalNum[1] << 6 | totalNum[2] << 5 | totalNum[3] << 4
                                | totalNum[4] << 3 | totalNum[5] << 2 | totalNum[6] << 1 | totalNum[7];
                        s1++;
                    }
                    eachData[allcount - 1] = (byte) tempValue;
                }
                // 每行起始字节为 0x16，随后是该行字节数
                if (i != 0) {
                    // Both branches write the same 0x16 marker.
                    tt[tmpre++] = 0x16;
                } else {
                    tt[tmpre++] = 0x16;
                }
                // The cast keeps only the low 8 bits of the sum. For example, 48 data bytes plus
                // 11 padding bytes give 59.
                tt[tmpre++] = (byte) (allcount + leftcount);// 每行字节数
                // Since startX is a multiple of 8 here, this writes exactly leftcount zero bytes,
                // matching the count byte.
                for (int l = 0; l < startX / 8; l++) {
                    tt[tmpre++] = '\0';
                }
                for (int m = 0; m < allcount; m++) {
                    tt[tmpre++] = eachData[m];
                }
            } catch (Exception e) {
                // The loop ends at the first failing row; the unwritten rest of tt stays zero.
                ILog.e(TAG, e.toString());
                break;
            }
        }
        ILog.d(TAG,
                "ImageUtils.java originalBmpToPrintByte() length:" + tt.length);
        return tt;
    }

    /**
     * 转黑白灰度图
     *
     * @param img     原始图片
     * @param isAlign 对齐方式：0 居左，1 居中，2 居右，3 左边偏移
     * @param startX  左偏移点数
     * @return <b>function:</b>将图片抖动二值化后转为18点阵压缩打印字节，图片为空时返回null
     */
    public static byte[] convertGreyImgTo18PrintByte(Bitmap img, int isAlign, int startX) {
        // Ordered-dither variant: computes a grey value per pixel, compares it with an 8x8
        // threshold matrix to get dots, then frames each padded row like OriginalBmpTo18PrintByte
        // (0x18, compressed data, closing zero). A null bitmap returns null.
        if (img == null) {
            return null;
        }
        // Index of the last byte written, so the final length is s + 1.
        int s = 0;// 最后写入的位置
        switch (isAlign) {
            case 0:// 居左
                startX = 0;
                break;
            case 1:// 居中
                startX = Math.max(0, (PrinterConstants.paperWidth - img.getWidth()) / 2);
                if (startX % 8 != 0)
                    startX = (startX / 8) * 8;
                break;
            case 2:// 居右
                startX = Math.max(0, PrinterConstants.paperWidth - img.getWidth());
                if (startX % 8 != 0)
                    startX = (startX / 8) * 8;
                break;
            case 3:// 左边偏移
                if (startX % 8 != 0)
                    startX = (startX / 8) * 8;
                break;
            default:// 其他：按左偏移处理
                if (startX % 8 != 0)
                    startX = (startX / 8) * 8;
                break;
        }
        ILog.i("debug", "paperWidth" + PrinterConstants.paperWidth);
        ILog.i("debug", "wid:" + img.getWidth() + "---hei:" + img.getHeight());
        ILog.i("debug", "left:" + startX);

        // 灰度化
        int width = img.getWidth();
        int height = img.getHeight();

        {
            // 8x8 Bayer 有序抖动矩阵
            byte bayer_pattern[][] = {{0, 32, 8, 40, 2, 34, 10, 42},
                    {48, 16, 56, 24, 50, 18, 58, 26},
                    {12, 44, 4, 36, 14, 46, 6, 38},
                    {60, 28, 52, 20, 62, 30, 54, 22},
                    {3, 35, 11, 43, 1, 33, 9, 41},
                    {51, 19, 59, 27, 49, 17, 57, 25},
                    {15, 47, 7, 39, 13, 45, 5, 37},
                    {63, 31, 55, 23, 61, 29, 53, 21}};

            byte data_out[][];

            float r, g, b;
            int L;
            // bw is the width divided by 8, rounded up, as in the threshold variants.
            int bw = (width + 7) / 8;
            int pixels[] = new int[width * height];
            // Reads all pixels at once in row-major order with stride width, so pixel (j, i) is at
            // i*width + j.
            img.getPixels(pixels, 0, width, 0, 0, width, height);

            data_out = new byte[height][bw];

            for (int i = 0; i < height; i++) {
                for (int j = 0; j < bw; j++) {
                    data_out[i][j] = 0;
                }
            }

            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    int localPixels = pixels[(i * width) + j]; // 获取int像素点颜色值
                    // Channels are masked out of the ARGB value and alpha is ignored, so only the
                    // colour bits decide the dot.
                    r = (float) ((0x00ff0000 & localPixels) >> 16);
                    g = (float) ((0x0000ff00 & localPixels) >> 8);
                    b = (float) (0x000000ff & localPixels);
                    L = (int) (0.3 * r + 0.59 * g + 0.11 * b);

                    // L>>2 maps grey 0..255 onto 0..63, the matrix's range, and a dot prints when
                    // it is below the threshold at (i%8, j%8). For L = 100 (25 after the shift),
                    // cell (0,0) with threshold 0 stays blank while cell (1,0) with threshold 48
                    // prints; overall 38 of the 64 cells print. White (63) never prints; black (0)
                    // prints everywhere except the cell whose threshold is 0.
                    if ((L >> 2) < bayer_pattern[(i % 8)][(j % 8)]) {
                        // Bit 7 - j%8 puts the leftmost dot of each group of eight into the high
                        // bit.
                        data_out[i][j / 8] |= (1 << (7 - j % 8));
                        pixels[(i * width) + j] = L;
                    }
                }
            }
            // A per-row allowance: twice the padded row plus four bytes, covering the compressor's
            // worst case of two bytes per input byte and the framing.
            int dataLen = (bw + 4 + startX / 8) * 2;
            byte[] tt = new byte[dataLen * height];
            for (int i = 0; i < data_out.length; i++) {
                // Staging buffer for the row's packed bytes; only its first bw bytes are copied
                // into whole.
                byte[] his = new byte[1024];
                int t = 0;
                int left = startX;
                if (i != 0) {
                    tt[++s] = 0x18;
                } else {
                    tt[s] = 0x18;
                }
                // left is a multiple of 8 after the switch, so left/8 zero bytes give exactly the
                // offset.
                byte[] leftBytes = new byte[left / 8];
                for (int m = 0; m < left / 8; m++) {
                    leftBytes[m] = 0;
                }
                for (int m = 0; m < bw; m++) {
                    his[t++] = data_out[i][m];
                }
                byte[] whole = new byte[leftBytes.length + bw];
                System.arraycopy(leftBytes, 0, whole, 0, leftBytes.length);
                System.arraycopy(his, 0, whole, leftBytes.length, bw);

                byte[] compressData = compressByteData18(whole);

                for (int m = 0; m < compressData.length; m++) {
                    tt[++s] = compressData[m];
                }
                tt[++s] = 0;// 每一行的数据结尾添加一个0
            }

            ILog.i("debug", "原始大小:" + s);
            // Trims the worst-case buffer to the bytes written.
            byte[] sendData = new byte[s + 1];
            System.arraycopy(tt, 0, sendData, 0, sendData.length);
            return sendData;
        }

    }

    /**
     * 转黑白灰度图
     *
     * @param img     原始图片
     * @param isAlign 对齐方式：0 居左，1 居中，2 居右，3 左边偏移
     * @param startX  左偏移点数
     * @return <b>function:</b>将图片抖动二值化后转为打印字节，图片为空时返回null
     */
    public static byte[] convertGreyImg(Bitmap img, int isAlign, int startX) {
        // Same ordered dithering as convertGreyImgTo18PrintByte, but rows stay uncompressed and
        // each occupies a fixed-size slot: 0x16, a count byte, startX/8 zero bytes and the packed
        // pixels. A null bitmap returns null.
        if (img == null) {
            return null;
        }
        switch (isAlign) {
            case 0:// 居左
                startX = 0;
                break;
            case 1:// 居中
                startX = Math.max(0, (PrinterConstants.paperWidth - img.getWidth()) / 2);
                if (startX % 8 != 0)
                    startX = (startX / 8) * 8;
                break;
            case 2:// 居右
                startX = Math.max(0, PrinterConstants.paperWidth - img.getWidth());
                if (startX % 8 != 0)
                    startX = (startX / 8) * 8;
                break;
            case 3:// 左边偏移
                if (startX % 8 != 0)
                    startX = (startX / 8) * 8;
                break;
            default:// 其他：按左偏移处理
                if (startX % 8 != 0)
                    startX = (startX / 8) * 8;
                break;
        }
        ILog.i("debug", "paperWidth" + PrinterConstants.paperWidth);
        ILog.i("debug", "wid:" + img.getWidth() + "---hei:" + img.getHeight());
        ILog.i("debug", "left:" + startX);

        // 灰度化
        int width = img.getWidth();
        int height = img.getHeight();

        {
            // 8x8 Bayer 有序抖动矩阵
            byte bayer_pattern[][] = {{0, 32, 8, 40, 2, 34, 10, 42},
                    {48, 16, 56, 24, 50, 18, 58, 26},
                    {12, 44, 4, 36, 14, 46, 6, 38},
                    {60, 28, 52, 20, 62, 30, 54, 22},
                    {3, 35, 11, 43, 1, 33, 9, 41},
                    {51, 19, 59, 27, 49, 17, 57, 25},
                    {15, 47, 7, 39, 13, 45, 5, 37},
                    {63, 31, 55, 23, 61, 29, 53, 21}};

            byte data_out[][];

            float r, g, b;
            int L;
            int bw = (width + 7) / 8;
            int pixels[] = new int[width * height];
            img.getPixels(pixels, 0, width, 0, 0, width, height);

            data_out = new byte[height][bw];

            for (int i = 0; i < height; i++) {
                for (int j = 0; j < bw; j++) {
                    data_out[i][j] = 0;
                }
            }

            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    int localPixels = pixels[(i * width) + j]; // 获取int像素点颜色值
                    r = (float) ((0x00ff0000 & localPixels) >> 16);
                    g = (float) ((0x0000ff00 & localPixels) >> 8);
                    b = (float) (0x000000ff & localPixels);
                    L = (int) (0.3 * r + 0.59 * g + 0.11 * b);

                    if ((L >> 2) < bayer_pattern[(i % 8)][(j % 8)]) {
                        data_out[i][j / 8] |= (1 << (7 - j % 8));
                        pixels[(i * width) + j] = L;
                    }
                }
            }
            // Row i is copied to offset dataLen*i, so each row's content of 2 + startX/8 + bw
            // bytes is followed by zeros up to the slot size. For example, bw = 48 and startX = 0
            // give a 104-byte slot with 50 bytes of content and 54 zeros.
            int dataLen = (bw + 4 + startX / 8) * 2;
            byte[] tt = new byte[dataLen * height];
            for (int i = 0; i < data_out.length; i++) {
                byte[] his = new byte[1024];
                int t = 0;
                byte off = 0x16;
                int left = startX;
                if (i != 0) {
                    his[t++] = off;
                } else {
                    his[t++] = off;
                }
                // The cast keeps only the low 8 bits of the data-plus-padding byte count.
                his[t++] = (byte) (bw + left / 8);

                for (int m = 0; m < left / 8; m++) {
                    his[t++] = 0;
                }
                for (int m = 0; m < bw; m++) {
                    his[t++] = data_out[i][m];
                }
                // Copies the whole slot, including the zero bytes of his beyond t, so the gap
                // after each row is zero.
                System.arraycopy(his, 0, tt, dataLen * i, dataLen);
            }

            ILog.i("debug", "原始大小:" + tt.length);
            return tt;
        }

    }

    /**
     * 按打印机格式对数据做游程压缩
     *
     * @param buffer 压缩数据
     * @return 压缩后的数据，输入为空时返回null
     */
    public static byte[] compressByteData18(byte[] buffer) {
        // Run-length encoder. A literal group is a count n followed by n differing bytes; a run
        // group is 128 + n followed by the repeated byte once. For example, [A,A,A,B] becomes 0x83
        // A 0x01 B, and [A,B,C] becomes 0x03 A B C. daoxu stages pending literal bytes (capacity
        // 128) and AllByte collects the output (capacity 1024). Null or empty input returns null.
        byte[] daoxu = new byte[128];
        byte[] AllByte = new byte[1024];
        int AllLenth = 0;
        int number = 0;
        byte[] tempSame;

        // 如果原数组为空则返回空
        if (buffer == null || buffer.length == 0)
            return null;
        // 状态码，判断前一组是连续一样还是不一样
        boolean sign = false;
        // number counts the bytes in the current group. It resets to 0 after a run is written and
        // to 1 after a literal flush, because the current byte already starts the next run. A byte
        // equal to both neighbours matches no branch below and only increases number.
        for (int i = 0; i < buffer.length; i++) {

            // 帧计数器，计算组大小，既能算连续也能算不连续的；
            number++;

            // 如果是数组第一位，则存入不连续数组第一个值
            if (i == 0) {
                // A one-byte input is written at once as the literal group 0x01 followed by that
                // byte.
                daoxu[0] = buffer[i];
                if (buffer.length == 1) {
                    AllByte[AllLenth++] = 1;
                    AllByte[AllLenth++] = buffer[i];
                }
                continue;
            }
            // 判断前一位是否与现在位相同，相同则true不相同则false
            boolean isRepeatPre = buffer[i - 1] == buffer[i] ? true : false;

            // 如果是最后一位开始判断
            if (i == buffer.length - 1) {

                // 最后一位与前一位相同：写出连续组
                if (isRepeatPre) {
                    // The last byte continues a run, so the whole run is written here. For [A,B,B]
                    // this emits 0x82 B after 0x01 A.
                    tempSame = new byte[2];
                    tempSame[0] = (byte) (number + 128);
                    tempSame[1] = buffer[i];
                    System.arraycopy(tempSame, 0, AllByte, AllLenth, tempSame.length);
                    AllLenth += tempSame.length;

                    number = 0;
                    sign = true;
                }
                // 最后一位与前一位不同：写出不连续组
                else {
                    // The last byte differs from the one before, so it is appended to the pending
                    // literals and the group is flushed. Its count is the number of staged bytes:
                    // for [A,B,C], 3.
                    daoxu[number - 1] = buffer[i];
                    number += 1;

                    byte[] temp = new byte[(number)];
                    System.arraycopy(daoxu, 0, temp, 1, (number - 1));

                    temp[0] = (byte) (number - 1);
                    System.arraycopy(temp, 0, AllByte, AllLenth, temp.length);
                    AllLenth += temp.length;

                    sign = false;
                    number = 1;
                }

            } else {
                // 判断自身是否与后一个相同
                boolean isRepeatNext = buffer[i] == buffer[i + 1] ? true : false;

                // 1、 与前一位相同、与后一位不同：连续组结束，写出连续组
                if (isRepeatPre && !isRepeatNext) {
                    // A run ends at i. For [A,A,A,B] at i = 2, number is 3, giving 0x83 A.
                    tempSame = new byte[2];
                    tempSame[0] = (byte) (number + 128);
                    tempSame[1] = buffer[i];
                    System.arraycopy(tempSame, 0, AllByte, AllLenth, tempSame.length);
                    AllLenth += tempSame.length;

                    number = 0;
                    sign = true;
                }
                // 2、 与前一位不同、与后一位相同：连续组开始
                else if (!isRepeatPre && isRepeatNext) {
                    // 前一组不是连续组时，把之前的不连续数据作为一组写出
                    if (sign == false) {
                        // A run starts at i, so the pending literals are flushed first. When sign
                        // is true, the previous group was a run that has already been written and
                        // nothing is pending, which avoids an empty group. For example, [A,A,B,B]
                        // gives 0x82 A 0x82 B.
                        byte[] temp = new byte[(number)];
                        System.arraycopy(daoxu, 0, temp, 1, (number - 1));

                        temp[0] = (byte) (number - 1);
                        System.arraycopy(temp, 0, AllByte, AllLenth, temp.length);
                        AllLenth += temp.length;

                        sign = false;
                        number = 1;
                    }
                }
                // 3、 如果组不连续
                else if (!isRepeatPre && !isRepeatNext) {
                    // A byte unlike both neighbours joins the pending literals at position
                    // number-1, counted from the start of the current group.
                    sign = false;
                    daoxu[number - 1] = buffer[i];
                }
            }
        }
        // 返回处理之后的数据
        byte[] temp = new byte[AllLenth];
        // Returns only the bytes written into AllByte.
        System.arraycopy(AllByte, 0, temp, 0, AllLenth);
        return temp;
    }

    //<Graphic-Label Definition>
    public static boolean drawGraphicLabel(byte[] imageData, int dataType, int LabelWidth, int LabelHeight,
            int startYOffset, int quantity, int currentCopy) {
        // Builds a 20-byte label header: 0x1e 0x19 0x11, then little-endian 16-bit height, Y
        // offset, quantity, current copy and quantity again, a one-byte width, a zero, a one-byte
        // data type, and a 32-bit data length. imageData is read only for its length. The header
        // is logged in hex and the method returns true.
        byte[] sendData = new byte[20];
        sendData[0] = 0x1e;
        sendData[1] = 0x19;
        sendData[2] = 0x11;
        // For example, a height of 600 is stored as 88 then 2.
        sendData[3] = (byte) (LabelHeight % 256);//the low byte of the label height
        sendData[4] = (byte) (LabelHeight / 256);
        // the start offset on the Y axis
        sendData[5] = (byte) (startYOffset % 256);
        sendData[6] = (byte) (startYOffset / 256);
        // The cast keeps only the low 8 bits of the width.
        sendData[7] = (byte) LabelWidth;
        sendData[8] = 0;
        sendData[9] = (byte) dataType;
        sendData[10] = (byte) (quantity % 256);
        sendData[11] = (byte) (quantity / 256);
        sendData[12] = (byte) (currentCopy % 256);
        sendData[13] = (byte) (currentCopy / 256);
        // Copies
        sendData[14] = (byte) (quantity % 256);
        sendData[15] = (byte) (quantity / 256);
        // bitmap data len
        if (imageData.length < 65536) {
            // Both branches produce the 32-bit little-endian length, because 65536 is a multiple
            // of 256 and the byte casts keep the low 8 bits. For example, 70000 gives 112, 17, 1,
            // 0.
            sendData[16] = (byte) (imageData.length % 256);
            sendData[17] = (byte) (imageData.length / 256);
            sendData[18] = 0x00;
            sendData[19] = 0x00;
        } else {
            sendData[16] = (byte) ((imageData.length - 65536) % 256);
            sendData[17] = (byte) ((imageData.length - 65536) / 256);
            sendData[18] = (byte) (((imageData.length / 65536) % 256));
            sendData[19] = (byte) (((imageData.length / 65536) / 256));
        }

        // The header is formatted with IUtils.bytesToHexString and written to the error log.
        ILog.e(TAG, "drawGraphicLabel:" + IUtils.bytesToHexString(sendData, sendData.length));
        return true;
    }

}
