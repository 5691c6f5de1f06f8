package com.syteto.chuangxingpingtai.utils;

import android.os.Environment;

import java.io.File;

public class FileUtils {
    /** External storage root, e.g. /storage/emulated/0; the app's folders go below it. */
    public static final String SDPATH = Environment.getExternalStorageDirectory().getPath();
    public static final String SEP = File.separator;

    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Creates the folder and any missing parents; true when it exists afterwards.
     */
    public static boolean makeDirs(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
