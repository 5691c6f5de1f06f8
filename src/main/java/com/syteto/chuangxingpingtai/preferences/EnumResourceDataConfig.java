package com.syteto.chuangxingpingtai.preferences;

/**
 * Folder names of the app's files on external storage (AppConfig builds the paths):
 * SDPATH/syteto/chuangxingpingtai/{data,file,img}. The root starts with "/" because AppConfig
 * appends it to SDPATH directly.
 */
public class EnumResourceDataConfig {
    public static final String CAE_ROOT_DIR = "/syteto";
    public static final String CAE_NAME_DIR = "chuangxingpingtai";
    public static final String CAE_DATA_DIR = "data";
    public static final String CAE_FILE_DIR = "file";
    public static final String CAE_IMG_DIR = "img";
}
