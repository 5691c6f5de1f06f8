/*
 * Binds an XML reply rooted at PickTaskDetail to a header and a list of TaskDetail entries through
 * Simple XML field annotations. The parser fills both fields, and callers read them through the
 * getters.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "PickTaskDetail")
public class PickTaskDetailResq1 {
    /**
     * There is no required flag, so Simple XML treats HEADER as mandatory and rejects a reply that
     * lacks it.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Inline list: TaskDetail elements sit directly under the root with no wrapper, and when none
     * appear the list stays this empty one.
     */
    @ElementList(inline = true, name = "TaskDetail", required = false, type = PickTaskDetailDetailResp.class)
    private ArrayList<PickTaskDetailDetailResp> pickTaskDetailDetailResps = new ArrayList<PickTaskDetailDetailResp>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public ArrayList<PickTaskDetailDetailResp> getPickTaskDetailDetailResps() {
        return pickTaskDetailDetailResps;
    }

    public void setPickTaskDetailDetailResps(ArrayList<PickTaskDetailDetailResp> pickTaskDetailDetailResps) {
        this.pickTaskDetailDetailResps = pickTaskDetailDetailResps;
    }

    @Override
    public String toString() {
        return "PickTaskDetailResq1{" +
                "respHeader=" + respHeader +
                ", pickTaskDetailDetailResps=" + pickTaskDetailDetailResps +
                '}';
    }
}
