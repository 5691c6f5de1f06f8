/*
 * Maps the T_OrdersShenQinUpload response root. It has a required HEADER read into RespHeader and
 * an optional SHIPMENT child read into OrderUpDetailResp, which is null when absent. The same two
 * fields appear in T_OrdersShenHeUploadResp under a different root name.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersShenQinUpload")
public class T_OrdersShenQinUploadResp {
    /**
     * Without required=false, Simple XML throws during parsing when HEADER is absent.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Null here only means the server sent no SHIPMENT element. The parse itself still succeeds.
     */
    @Element(name = "SHIPMENT",required = false)
    public OrderUpDetailResp orderUpDetailResp;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public OrderUpDetailResp getOrderUpDetailResp() {
        return orderUpDetailResp;
    }

    public void setOrderUpDetailResp(OrderUpDetailResp orderUpDetailResp) {
        this.orderUpDetailResp = orderUpDetailResp;
    }

    @Override
    public String toString() {
        // Only the header is printed. orderUpDetailResp is left out of this output.
        return "T_OrdersShenQinUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
