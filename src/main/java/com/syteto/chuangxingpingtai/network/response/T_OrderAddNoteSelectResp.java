/*
 * Parses the T_OrderAddNoteSelect XML reply into a required header and a list of note records.
 * Each InfoDetail child under the root becomes one T_OrderAddNoteSelectResp1, kept in the order
 * received, and the records can be replaced afterwards through the setter.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrderAddNoteSelect")
public class T_OrderAddNoteSelectResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * The elements are inline, with no wrapping list element; because they are optional, an empty
     * result leaves this preinitialised empty list in place, so callers can iterate without a null
     * check.
     */
    @ElementList(name = "InfoDetail", type = T_OrderAddNoteSelectResp1.class, required = false, inline = true)
    private List<T_OrderAddNoteSelectResp1> noteSelectResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_OrderAddNoteSelectResp1> getNoteSelectResp1s() {
        return noteSelectResp1s;
    }

    public void setNoteSelectResp1s(List<T_OrderAddNoteSelectResp1> noteSelectResp1s) {
        this.noteSelectResp1s = noteSelectResp1s;
    }

    @Override
    public String toString() {
        return "T_OrderAddNoteSelectResp{" +
                "respHeader=" + respHeader +
                ", noteSelectResp1s=" + noteSelectResp1s +
                '}';
    }
}
