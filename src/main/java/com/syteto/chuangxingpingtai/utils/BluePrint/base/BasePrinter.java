/*
 * Abstract base that holds the Context and a Handler for printer subclasses. Subclasses post
 * connection status to the handler, using the three constants below as the message what value.
 */
package com.syteto.chuangxingpingtai.utils.BluePrint.base;

import android.content.Context;
import android.os.Handler;

public abstract class BasePrinter implements IBasePrinter {
    public static final int CONNECT_SUCCESS = 0x313;// 连接成功
    public static final int CONNECT_FAILED = 1028;// 连接失败
    public static final int DISCONNECTED = 0x123;// 断开连接

    protected Context context;
    protected Handler printerHandler;

    public BasePrinter(Context context, Handler printerHandler) {
        this.context = context;
        this.printerHandler = printerHandler;
    }
}
