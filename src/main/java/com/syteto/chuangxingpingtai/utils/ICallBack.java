/*
 * Declares a single callback that receives an int code on completion.
 */
package com.syteto.chuangxingpingtai.utils;

public interface ICallBack {
    void onCompleted(int code);
}
