package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Root;

/**
 * One special-fee type name (InfoDetail), read like T_OrdersXiaLaSelectNameResp.
 */
@Root(name = "InfoDetail")
public class T_OtherValSpecialTypesResp1 extends T_OrdersXiaLaSelectNameResp {
}
