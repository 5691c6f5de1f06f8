/*
 * Models the T_CarInfoRepairXiala XML reply for Simple XML as a required HEADER plus two nested
 * sections, Select1 and Select, each bound to its own response type. The deserializer fills the
 * public fields, and callers then read them directly or through the plain getters and setters;
 * nothing here checks or derives a value.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * <p>Description  : 维修信息父类。</p>
 */
@Root(name = "T_CarInfoRepairXiala")
public class T_CarInfoRepairXialaResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Select1 and Select are required in the same way, so both sections must be in the reply for
     * parsing to succeed.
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

    @Override
    public String toString() {
        return "T_OrdersXiaLaTHSelectResp{" +
                "respHeader=" + respHeader +
                ", select1Resp=" + select1Resp +
                ", select2Resp=" + select2Resp +
                '}';
    }
}
