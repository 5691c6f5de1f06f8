package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Root;

/**
 * The T_OrdersZhongZhuanJianDanSelect1 reply: a HEADER and InfoDetail rows, read like
 * T_OrdersZhongZhuanZengDanSelect1Resp.
 */
@Root(name = "T_OrdersZhongZhuanJianDanSelect1")
public class T_OrdersZhongZhuanJianDanSelect1Resp extends T_OrdersZhongZhuanZengDanSelect1Resp {
}
