/*
 * Process-wide singleton that broadcasts a text message to registered AutoExitListener observers.
 * sendMsg stores the message and pushes it to each non-null listener in registration order.
 * Registering a listener re-sends the last stored message to every listener, the new one included,
 * and that message is null until sendMsg first runs.
 */
package com.syteto.chuangxingpingtai.ui.activity.base;

import java.util.ArrayList;

/**
 * 自动退出管理器
 */
public class AutoExitManager {
    private static AutoExitManager mManager;
    /**
     * Static, so the list outlives any Activity; listeners stay until unregistered.
     */
    private static ArrayList<AutoExitListener> observerList = new ArrayList<>();
    private String mMsg;

    public static synchronized AutoExitManager getInstance() {
        if (mManager == null) {
            mManager = new AutoExitManager();
        }
        return mManager;
    }

    public void sendMsg(String msg) {
        mMsg = msg;
        notifyAlls();
    }

    public void registrationObserver(AutoExitListener observer) {
        if (observerList != null&&observer!=null) {
            observerList.add(observer);
        }
        notifyAlls();
    }

    public void unregistrationObserver(AutoExitListener observer) {
        if (observerList != null&&observer!=null) {
            observerList.remove(observer);
        }
    }

    private void notifyAlls() {
        for (AutoExitListener observer : observerList) {
            if (observer != null) {
                observer.autoExitService(mMsg);
            }
        }
    }
}
