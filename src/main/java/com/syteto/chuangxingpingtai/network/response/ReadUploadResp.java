/*
 * Binds the ReadUpload reply to a HEADER parsed as RespHeader and a SHIPMENT parsed as
 * ReadUploadDetailResp; both are required, so the parse fails if either is missing.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ReadUpload")
public class ReadUploadResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    @Element(name = "SHIPMENT")
    public ReadUploadDetailResp readUploadDetailResp;


    /**
     * Only getters exist because the parser writes the public fields directly.
     */
    public RespHeader getRespHeader() {
        return respHeader;
    }

    public ReadUploadDetailResp getReadUploadDetailResp() {
        return readUploadDetailResp;
    }

    @Override
    public String toString() {
        return "OrderUpResp{" +
                "respHeader=" + respHeader +
                ", readUploadDetailResp=" + readUploadDetailResp +
                '}';
    }
}
