/*
 * Binds an XML reply rooted at PickTaskTDDetail to a header and a list of TaskDetail entries. The
 * entries use the same PickTaskDetailDetailResp type as the PickTaskDetail reply, so only the root
 * name tells the two apart.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "PickTaskTDDetail")
public class PickTaskDetailTDResq {
    /**
     * Mandatory by Simple XML's default, so a reply without HEADER fails to parse.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Inline and optional: unwrapped TaskDetail children are appended here, and with none the list
     * stays empty rather than null.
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
