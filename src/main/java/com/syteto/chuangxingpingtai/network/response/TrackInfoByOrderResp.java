/*
 * Maps the TrackInfoByOrder XML reply into three parts: a required HEADER, an optional TrackDetail
 * element parsed as TrackInfoByOrderResp1, and an optional InfoDetail element parsed as
 * TrackInfoByOrderResp2. Each is a single nested object rather than a list, so callers reach the
 * track nodes through trackRespList.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TrackInfoByOrder")
public class TrackInfoByOrderResp {
    @Element(name = "HEADER")
    public RespHeader respHeader; // 消息头

    /**
     * Null when the reply has no TrackDetail element, so callers must check it before reading its
     * node list.
     */
    @Element(name = "TrackDetail",required = false)
    public TrackInfoByOrderResp1 trackRespList;

    /**
     * InfoDetail is mapped as one nested element here, so this field is null when the reply omits
     * it.
     */
    @Element(name = "InfoDetail",required = false)
    public TrackInfoByOrderResp2 infoDetailResp;


    public RespHeader getRespHeader() {
        return respHeader;
    }


    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public TrackInfoByOrderResp1 getTrackRespList() {
        return trackRespList;
    }

    public void setTrackRespList(TrackInfoByOrderResp1 trackRespList) {
        this.trackRespList = trackRespList;
    }

    public TrackInfoByOrderResp2 getInfoDetailResp() {
        return infoDetailResp;
    }

    public void setInfoDetailResp(TrackInfoByOrderResp2 infoDetailResp) {
        this.infoDetailResp = infoDetailResp;
    }

    @Override
    public String toString() {
        return "TrackInfoByOrderResp{" +
                "respHeader=" + respHeader +
                ", trackRespList=" + trackRespList +
                ", infoDetailResp=" + infoDetailResp +
                '}';
    }
}
