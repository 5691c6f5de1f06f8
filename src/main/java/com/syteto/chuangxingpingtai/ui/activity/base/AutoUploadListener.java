/*
 * Callback interface through which AutoUploadManager delivers each broadcast message.
 */
package com.syteto.chuangxingpingtai.ui.activity.base;

/**
 * 自动上传监听
 */
public interface AutoUploadListener {
    void autoUploadService(String msg);
}
