/*
 * Maps an EndAreaInfo reply into a mandatory HEADER, read into RespHeader, and any number of
 * InfoDetail elements, each parsed into an EndAreaInfoResp1 and gathered in order into one list.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "EndAreaInfo")
public class EndAreaInfoResp {

    /**
     * HEADER has no required flag, so Simple XML treats it as required and the read fails if the
     * reply lacks it.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Inline means the InfoDetail elements sit directly under the root with no wrapping list
     * element; the field starts as an empty list.
     */
    @ElementList(inline = true, name = "InfoDetail", type = EndAreaInfoResp1.class, required = false)
    private List<EndAreaInfoResp1> endAreaInfoResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<EndAreaInfoResp1> getEndAreaInfoResp1s() {
        return endAreaInfoResp1s;
    }

    public void setEndAreaInfoResp1s(List<EndAreaInfoResp1> endAreaInfoResp1s) {
        this.endAreaInfoResp1s = endAreaInfoResp1s;
    }

    @Override
    public String toString() {
        return "EndAreaInfoResp{" +
                "respHeader=" + respHeader +
                ", endAreaInfoResp1s=" + endAreaInfoResp1s +
                '}';
    }
}
