/*
 * Callback interface through which AutoExitManager delivers each broadcast message.
 */
package com.syteto.chuangxingpingtai.ui.activity.base;

/**
 * 自动退出监听
 */
public interface AutoExitListener {
    void autoExitService(String msg);
}
