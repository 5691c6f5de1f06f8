/*
 * Printer connection contract: connect to a target string, disconnect, query state.
 */
package com.syteto.chuangxingpingtai.utils.BluePrint.base;

import android.content.Context;

public interface IBasePrinter {
    boolean connect(Context context, String arg);

    void disconnect();

    boolean isConnected();
}
