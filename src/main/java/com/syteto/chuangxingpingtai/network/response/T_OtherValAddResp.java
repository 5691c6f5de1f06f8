/*
 * Binds the XML reply rooted at T_OtherValAdd; the required HEADER element is its only mapped
 * content and is read into a plain RespHeader.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OtherValAdd")
public class T_OtherValAddResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * String concatenation prints a null header as the word null rather than calling a method on
     * it.
     */
    @Override
    public String toString() {
        return "T_ScanInfoUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
