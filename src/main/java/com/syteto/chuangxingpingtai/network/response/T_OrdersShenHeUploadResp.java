/*
 * Maps the T_OrdersShenHeUpload response root. It has a required HEADER read into RespHeader and
 * an optional SHIPMENT child read into OrderUpDetailResp, which stays null when SHIPMENT is
 * absent. Its fields match T_OrdersShenQinUploadResp; only the root element name differs.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersShenHeUpload")
public class T_OrdersShenHeUploadResp {
    /**
     * Required by default, so a missing HEADER makes parsing throw instead of giving a null
     * header.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Optional: a null value means the response carried no SHIPMENT element.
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
        // Prints only the header, under the label T_OrdersShenQinUploadResp. The shipment detail
        // does not appear in this output.
        return "T_OrdersShenQinUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
