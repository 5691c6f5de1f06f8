/*
 * Maps an EditOrder reply into a required HEADER and a required InfoDetail child parsed as
 * EditOrderDetailResp. Only getters are offered, since Simple XML sets the public fields directly
 * during reading.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "EditOrder")
public class EditOrderResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    @Element(name = "InfoDetail")
    public EditOrderDetailResp detailResp;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public EditOrderDetailResp getDetailResp() {
        return detailResp;
    }

    @Override
    public String toString() {
        return "EditOrderResp{" +
                "respHeader=" + respHeader +
                ", detailResp=" + detailResp +
                '}';
    }
}
