/*
 * Binds an XML reply rooted at PickTaskTD to a header and TaskDetail entries of the same
 * PickTaskDetailResp type that PickTaskResp uses. The two classes differ only in the root element
 * name.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "PickTaskTD")
public class PickTaskTDResp {
    /**
     * Mandatory by Simple XML's default, so a missing HEADER aborts the parse.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Unwrapped TaskDetail children go here. The list is optional and starts empty, so no entries
     * means an empty list, not null.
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
