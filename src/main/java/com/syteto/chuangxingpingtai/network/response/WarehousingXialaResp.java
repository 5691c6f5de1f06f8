/*
 * Maps a reply rooted at WarehousingXiala into a header and two option blocks, all three required
 * by Simple XML.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 数据接收对象
 */
@Root(name = "WarehousingXiala")
public class WarehousingXialaResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Select1 and Select have no required = false, so a reply missing either one fails
     * deserialization instead of leaving the field null.
     */
    @Element(name = "Select1")
    public T_OrdersXiaLaSelect1Resp select1Resp;

    /**
     * The field is named select2Resp but binds to the element Select, because the annotation name
     * decides the match.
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
