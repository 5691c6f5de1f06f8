/*
 * Maps the T_CarInfoMaintainXiala reply, which has three required children: HEADER, Select1 and
 * Select. Each is parsed into its own object and reached through the matching getter.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_CarInfoMaintainXiala")
public class T_CarInfoMaintainXialaResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Required, so a reply missing Select1 makes the whole parse fail.
     */
    @Element(name = "Select1")
    public T_OrdersXiaLaSelect1Resp select1Resp;
    /**
     * The XML element is named Select, not Select2, while the field and its type carry the 2. A
     * missing Select element also makes the parse fail.
     */
    @Element(name = "Select")
    public T_OrdersXiaLaSelect2Resp select2Resp;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public T_OrdersXiaLaSelect1Resp getSelect1Resp() {
        return select1Resp;
    }

    public void setSelect1Resp(T_OrdersXiaLaSelect1Resp select1Resp) {
        this.select1Resp = select1Resp;
    }

    public T_OrdersXiaLaSelect2Resp getSelect2Resp() {
        return select2Resp;
    }

    public void setSelect2Resp(T_OrdersXiaLaSelect2Resp select2Resp) {
        this.select2Resp = select2Resp;
    }

    @Override
    public String toString() {
        return "T_OrdersXiaLaTHSelectResp{" +
                "respHeader=" + respHeader +
                ", select1Resp=" + select1Resp +
                ", select2Resp=" + select2Resp +
                '}';
    }
}
