package com.syteto.chuangxingpingtai.ui.activity.base;

/**
 * Told when a screen has saved scan records to the offline queue (ObjectSaveUtils), so the queue
 * can be shown and uploaded.
 */
public interface ObjectSaveListener {
    void uploadSaveObject(String msg);
}
