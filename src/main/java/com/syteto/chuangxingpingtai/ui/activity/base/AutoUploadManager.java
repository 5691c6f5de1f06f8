/*
 * Process-wide singleton that broadcasts a text message to registered AutoUploadListener
 * observers. sendMsg stores the message and pushes it to each non-null listener in registration
 * order. Registering a listener re-sends the last stored message to every listener, the new one
 * included, and that message is null until sendMsg first runs.
 */
package com.syteto.chuangxingpingtai.ui.activity.base;

import java.util.ArrayList;

/**
 * 自动上传管理器
 */
public class AutoUploadManager {
    private static AutoUploadManager mManager;
    /**
     * Static, so the list outlives any Activity; listeners stay until unregistered.
     */
    private static ArrayList<AutoUploadListener> observerList = new ArrayList<>();
    private String mMsg;

    public static synchronized AutoUploadManager getInstance() {
        if (mManager == null) {
            mManager = new AutoUploadManager();
        }
        return mManager;
    }

    public void sendMsg(String msg) {
        mMsg = msg;
        notifyAlls();
    }

    public void registrationObserver(AutoUploadListener observer) {
        if (observerList != null&&observer!=null) {
            observerList.add(observer);
        }
        notifyAlls();
    }

    public void unregistrationObserver(AutoUploadListener observer) {
        if (observerList != null&&observer!=null) {
            observerList.remove(observer);
        }
    }

    private void notifyAlls() {
        for (AutoUploadListener observer : observerList) {
            if (observer != null) {
                observer.autoUploadService(mMsg);
            }
        }
    }
}
