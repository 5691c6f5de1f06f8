/*
 * Maps a "RecordInfo" reply to a required header and a list of RecordInfoDetailResp rows, exposed
 * through getters only.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "RecordInfo")
public class RecordInfoResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Entries sit inline directly under the root; with none present the list stays empty, and the
     * getter returns this same list rather than a copy.
     */
    @ElementList(inline = true, required = false, name = "InfoDetail", type = RecordInfoDetailResp.class)
    private ArrayList<RecordInfoDetailResp> recordInfoDetailResps = new ArrayList<>(0);


    public RespHeader getRespHeader() {
        return respHeader;
    }

    public ArrayList<RecordInfoDetailResp> getRecordInfoDetailResps() {
        return recordInfoDetailResps;
    }

    @Override
    public String toString() {
        return "RecordInfoResp{" +
                "respHeader=" + respHeader +
                ", recordInfoDetailResps=" + recordInfoDetailResps +
                '}';
    }
}
