/*
 * Builds a fixed tree of app directory paths, creates it on demand, and manages per-day photo
 * folders. Image Uris land in a yyyyMMdd subfolder of the image directory, and delImg removes day
 * folders whose numeric name is on or before a cutoff.
 */
package com.syteto.chuangxingpingtai.preferences;

import android.annotation.SuppressLint;
import android.net.Uri;

import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.FileUtils;
import com.syteto.chuangxingpingtai.utils.StringUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 应用内目录初始化设置类
 */
public class AppConfig {

    /**
     * The path fields must stay in this order because each one extends the one declared before it,
     * and static initializers run from top to bottom.
     */
    public static String CAE_ROOT_DIR = FileUtils.SDPATH
            + EnumResourceDataConfig.CAE_ROOT_DIR;
    public static String CAE_NAME_DIR = CAE_ROOT_DIR + FileUtils.SEP
            + EnumResourceDataConfig.CAE_NAME_DIR;
    public static String CAE_DATA_DIR = CAE_NAME_DIR + FileUtils.SEP
            + EnumResourceDataConfig.CAE_DATA_DIR;

    public static String CAE_FILE_DIR = CAE_NAME_DIR + FileUtils.SEP
            + EnumResourceDataConfig.CAE_FILE_DIR;
    public static String CAE_IMG_DIR = CAE_NAME_DIR + FileUtils.SEP
            + EnumResourceDataConfig.CAE_IMG_DIR;

    public static void init() throws Exception {
        initFileDir();
    }

    private static void initFileDir() throws Exception {
        try {
            if (FileUtils.hasSdcard()) {

                FileUtils.makeDirs(CAE_ROOT_DIR);
                FileUtils.makeDirs(CAE_NAME_DIR);

                FileUtils.makeDirs(CAE_DATA_DIR);
                FileUtils.makeDirs(CAE_FILE_DIR);
                FileUtils.makeDirs(CAE_IMG_DIR);
            }
        } catch (Exception e) {
            // Any failure reaches callers of init wrapped as a checked Exception, with the
            // original exception as its cause.
            throw new Exception(e);
        }
    }

    public static String getImgFileName(String BusiType) {
        @SuppressLint("SimpleDateFormat")
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(new Date());
        // Two names made within the same second with the same BusiType come out identical.
        return BusiType + "_" + timeStamp;
    }

    /**
     * 获取存放图片的URI
     */
    public static Uri getImgFileUri(String imgName) {
        // Stays null when directory creation or Uri building throws, so callers must handle a null
        // result.
        Uri img_uri = null;
        try {
            @SuppressLint("SimpleDateFormat")
            String date = new SimpleDateFormat("yyyyMMdd").format(new Date());

            String dir = CAE_IMG_DIR + FileUtils.SEP + date;

            FileUtils.makeDirs(dir);
            img_uri = Uri.fromFile(new File(dir, imgName));
        } catch (Exception ex) {

        }
        return img_uri;
    }

    /**
     * 清理指定日期前保存的图片
     *
     * @param ddnum 天数
     */
    public static void delImg(int ddnum) {
        File aDirectory = new File(CAE_IMG_DIR);
        String date = DateUtils.getYMDOtherDay(ddnum);
        if (aDirectory.exists()) {
            File[] files = aDirectory.listFiles();
            if (files == null) return;
            for (File f : files) {
                if (f.isDirectory() && StringUtils.isNumeric(f.getName())) {
                    // yyyyMMdd names compare in calendar order as integers, so every day folder
                    // dated on or before the cutoff is deleted. Plain files and non-numeric names
                    // are skipped.
                    if (Integer.parseInt(f.getName()) <= Integer.parseInt(date))
                        FileUtils.deleteFile(f);
                }
            }
        }

    }
}
