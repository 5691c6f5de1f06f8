/*
 * Wraps a StoreInfo XML reply: a required HEADER plus an optional InfoDetail record and an
 * optional TrackDetail element. Simple XML fills the public fields, and the accessors and toString
 * only pass them through.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "StoreInfo")
public class TrackInfoResp {
    /**
     * HEADER keeps the default required=true, so a reply without it fails to deserialize instead
     * of yielding a null header.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Either detail element may be absent, which leaves its field null, so callers must check
     * before use.
     */
    @Element(name = "InfoDetail",required = false)
    public TrackInfoDetail infoDetail;

    @Element(name = "TrackDetail",required = false)
    public TrackDetail trackDetail;


    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public TrackInfoDetail getInfoDetail() {
        return infoDetail;
    }

    public void setInfoDetail(TrackInfoDetail infoDetail) {
        this.infoDetail = infoDetail;
    }

    public TrackDetail getTrackDetail() {
        return trackDetail;
    }

    public void setTrackDetail(TrackDetail trackDetail) {
        this.trackDetail = trackDetail;
    }

    @Override
    public String toString() {
        return "TrackInfoResp{" +
                "respHeader=" + respHeader +
                ", infoDetail=" + infoDetail +
                ", trackDetail=" + trackDetail +
                '}';
    }
}
