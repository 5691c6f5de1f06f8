/*
 * Response read by Simple XML that holds a HEADER and two selection blocks, Select1 and Select, as
 * separate objects. All three elements are required, so a reply lacking any of them fails to
 * deserialize instead of leaving a field null.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SummarystatisticsrevenueXiaLaSelect")
public class SummarystatisticsrevenueXiaLaSelectResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    //    body
    @Element(name = "Select1", required = true)
    public T_OrdersXiaLaSelect1Resp select1Resp;

    /**
     * The tag Select feeds select2Resp while Select1 feeds select1Resp, so the field numbers do
     * not follow the tag names.
     */
    @Element(name = "Select", required = true)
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
