package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Root;

/**
 * The T_OrdersZhongZhuanJianDanSelect2 reply: a HEADER and InfoDetail rows, read like
 * T_OrdersZhongZhuanZengDanSelect1Resp.
 */
@Root(name = "T_OrdersZhongZhuanJianDanSelect2")
public class T_OrdersZhongZhuanJianDanSelect2Resp extends T_OrdersZhongZhuanZengDanSelect1Resp {
}
