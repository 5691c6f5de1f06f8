/*
 * Parses the DeliveryXiala reply into three required parts: the HEADER plus the Select1 and Select
 * elements, each handed to its own response type.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Select1和Select节点下的网络响应对应
 */
@Root(name = "DeliveryXiala")
public class DeliveryXialaResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Both selection elements keep the default required=true, so a reply lacking Select1 or Select
     * fails to parse rather than leaving a null field.
     */
    @Element(name = "Select1")
    public T_OrdersXiaLaSelect1Resp select1Resp;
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

    /**
     * Relies on the nested objects' own toString for their content.
     */
    @Override
    public String toString() {
        return "T_OrdersXiaLaTHSelectResp{" +
                "respHeader=" + respHeader +
                ", select1Resp=" + select1Resp +
                ", select2Resp=" + select2Resp +
                '}';
    }
}
