package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Root;

/**
 * The T_OrdersXiaLaTHSelect reply: HEADER, Select1 and Select, read like
 * T_TransferSettsvehicleZhichuHXiaLaTHSelectResp.
 */
@Root(name = "T_OrdersXiaLaTHSelect")
public class T_OrdersXiaLaTHSelectResp extends T_TransferSettsvehicleZhichuHXiaLaTHSelectResp {
}
