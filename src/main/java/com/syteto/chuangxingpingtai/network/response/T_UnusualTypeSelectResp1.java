package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Root;

/**
 * One exception type name (InfoDetail), read like T_OrdersXiaLaSelectNameResp.
 */
@Root(name = "InfoDetail")
public class T_UnusualTypeSelectResp1 extends T_OrdersXiaLaSelectNameResp {
}
