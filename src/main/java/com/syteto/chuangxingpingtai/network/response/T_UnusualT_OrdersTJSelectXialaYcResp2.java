package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Root;

/**
 * One InfoDetail name of a drop-down list, read like T_OrdersXiaLaSelectNameResp.
 */
@Root(name = "InfoDetail")
public class T_UnusualT_OrdersTJSelectXialaYcResp2 extends T_OrdersXiaLaSelectNameResp {
}
