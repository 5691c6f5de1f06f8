package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersXiaLaTHSelect")
public class T_OrdersXiaLaTHSelectResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    @Element(name = "Select1", required = false)
    public T_OrdersXiaLaSelect1Resp select1Resp;
    @Element(name = "Select", required = false)
    public T_OrdersXiaLaSelect2Resp select2Resp;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public T_OrdersXiaLaSelect1Resp getSelect1Resp() {
        return select1Resp;
    }

    public T_OrdersXiaLaSelect2Resp getSelect2Resp() {
        return select2Resp;
    }
}
