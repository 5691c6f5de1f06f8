/*
 * Maps a "ReceivStatusInfo" XML reply, through Simple XML annotations, into one required header
 * and zero or more "Info" entries parsed as ReceivStatusInfoResp1.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ReceivStatusInfo")
public class ReceivStatusInfoResp {

    /**
     * Required by default, so parsing fails if the reply has no HEADER element.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;


    /**
     * Inline means each Info element sits directly under the root with no wrapper element; when
     * none appear, the field keeps its empty starting list rather than null.
     */
    @ElementList(inline = true, required = false, name = "Info", type = ReceivStatusInfoResp1.class)
    private ArrayList<ReceivStatusInfoResp1> statusInfoResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public ArrayList<ReceivStatusInfoResp1> getStatusInfoResp1s() {
        return statusInfoResp1s;
    }

    public void setStatusInfoResp1s(ArrayList<ReceivStatusInfoResp1> statusInfoResp1s) {
        this.statusInfoResp1s = statusInfoResp1s;
    }

    @Override
    public String toString() {
        return "ReceivStatusInfoResp{" +
                "respHeader=" + respHeader +
                ", statusInfoResp1s=" + statusInfoResp1s +
                '}';
    }
}
