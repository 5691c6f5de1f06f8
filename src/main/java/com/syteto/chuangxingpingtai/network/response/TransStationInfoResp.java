/*
 * Maps a TransStationInfo XML reply into a required header and a list of
 * TransStationInfoDetailResp records, one per InfoDetail element repeated directly under the root.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "TransStationInfo")
public class TransStationInfoResp implements Serializable {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * The list has no setter, because Simple XML fills it through the field itself. Its
     * initializer keeps it non-null on a new instance.
     */
    @ElementList(name = "InfoDetail", required = false, inline = true, type = TransStationInfoDetailResp.class)
    private List<TransStationInfoDetailResp> transStationInfoDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    /**
     * Returns this response's station detail list itself rather than a copy, so changes made
     * through it affect this object.
     */
    public List<TransStationInfoDetailResp> getWaitSignInfoResp() {
        return transStationInfoDetailResps;
    }

    @Override
    public String toString() {
        return "TransStationInfoResp{" +
                "respHeader=" + respHeader +
                ", TransStationInfoDetailResp=" + transStationInfoDetailResps +
                '}';
    }
}
