/*
 * Binds an XML reply rooted at PickTask to a header and its TaskDetail entries, each read as a
 * PickTaskDetailResp. The getters return the parsed objects themselves, not copies.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "PickTask")
public class PickTaskResp {
    /**
     * Mandatory by default, so parsing fails when HEADER is absent.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Inline, optional list of unwrapped TaskDetail children. It starts empty, so callers can
     * iterate it even when the reply carries none.
     */
    @ElementList(inline = true, name = "TaskDetail", required = false, type = PickTaskDetailResp.class)
    private ArrayList<PickTaskDetailResp> pickTaskDetailResps = new ArrayList<PickTaskDetailResp>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public ArrayList<PickTaskDetailResp> getPickTaskDetailResps() {
        return pickTaskDetailResps;
    }

    public void setPickTaskDetailResps(ArrayList<PickTaskDetailResp> pickTaskDetailResps) {
        this.pickTaskDetailResps = pickTaskDetailResps;
    }

    @Override
    public String toString() {
        return "PickTaskResp{" +
                "respHeader=" + respHeader +
                ", pickTaskDetailResps=" + pickTaskDetailResps +
                '}';
    }
}
