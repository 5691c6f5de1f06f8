package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Root;

/**
 * The T_OrdersZhongZhuanSelect reply: a HEADER and InfoDetail rows, read like
 * T_OrdersZhongZhuanZengDanSelect1Resp.
 */
@Root(name = "T_OrdersZhongZhuanSelect")
public class T_OrdersZhongZhuanSelectResp extends T_OrdersZhongZhuanZengDanSelect1Resp {
}
