package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Root;

/**
 * The T_OrdersZhongZhuanSelect2 reply: a HEADER and InfoDetail rows, read like
 * T_OrdersZhongZhuanZengDanSelect1Resp.
 */
@Root(name = "T_OrdersZhongZhuanSelect2")
public class T_OrdersZhongZhuanSelect2Resp extends T_OrdersZhongZhuanZengDanSelect1Resp {
}
