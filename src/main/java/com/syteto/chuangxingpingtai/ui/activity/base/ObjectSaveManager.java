package com.syteto.chuangxingpingtai.ui.activity.base;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes "records were saved" notices from the scan screens to the registered listeners (the
 * settings tab, which counts and uploads the queue).
 */
public class ObjectSaveManager {
    private static ObjectSaveManager mManager;
    private final List<ObjectSaveListener> observerList = new ArrayList<>();

    public static synchronized ObjectSaveManager getInstance() {
        if (mManager == null) {
            mManager = new ObjectSaveManager();
        }
        return mManager;
    }

    public void registrationObserver(ObjectSaveListener observer) {
        if (observer != null && !observerList.contains(observer)) {
            observerList.add(observer);
        }
    }

    public void unregistrationObserver(ObjectSaveListener observer) {
        observerList.remove(observer);
    }

    public void sendMsg(String msg) {
        for (ObjectSaveListener observer : new ArrayList<>(observerList)) {
            observer.uploadSaveObject(msg);
        }
    }
}
