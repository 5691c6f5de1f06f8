/*
 * Reads the T_OrdersCompanyNameSelect XML reply into a required header and one optional detail
 * record, which is parsed as T_OrdersCompanyNameSelectResp1 with a customer and a TypeA value.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersCompanyNameSelect")
public class T_OrdersCompanyNameSelectResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Absent InfoDetail leaves selectResp1 null.
     */
    @Element(name = "InfoDetail", required = false)
    public T_OrdersCompanyNameSelectResp1 selectResp1;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public T_OrdersCompanyNameSelectResp1 getSelectResp1() {
        return selectResp1;
    }

    public void setSelectResp1(T_OrdersCompanyNameSelectResp1 selectResp1) {
        this.selectResp1 = selectResp1;
    }

    /**
     * Only the header is printed, so the parsed customer and TypeA values never show up in this
     * string.
     */
    @Override
    public String toString() {
        return "T_OrdersCompanyNameSelectResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
