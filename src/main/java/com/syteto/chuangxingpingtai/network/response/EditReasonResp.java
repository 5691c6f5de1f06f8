/*
 * Maps an EditReason reply into a required HEADER and any number of InfoDetail entries parsed as
 * EditReasonResp1.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "EditReason")
public class EditReasonResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Inline means the InfoDetail elements sit directly under EditReason with no wrapping list
     * element. Because the list is not required and is pre-created empty, a reply with no entries
     * leaves an empty list rather than null.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = EditReasonResp1.class)
    private List<EditReasonResp1> reasonResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<EditReasonResp1> getReasonResp1s() {
        return reasonResp1s;
    }

    public void setReasonResp1s(List<EditReasonResp1> reasonResp1s) {
        this.reasonResp1s = reasonResp1s;
    }

    @Override
    public String toString() {
        return "EditReasonResp{" +
                "respHeader=" + respHeader +
                ", reasonResp1s=" + reasonResp1s +
                '}';
    }
}
