/*
 * Callbacks that report progress, success or failure of a printer operation as text.
 */
package com.syteto.chuangxingpingtai.utils.BluePrint.base;

public interface IPrintResult {
    void onProcess(String msg);
    void onFinished(String msg);
    void onFail(String msg);
}
