/*
 * Maps the TimeInfo XML reply into a required HEADER and a list of TimeInfoResp1 rows, each
 * holding a time type and a hint. Simple XML fills both fields while reading the reply, and the
 * setters let callers replace them afterwards.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "TimeInfo")
public class TimeInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * InfoDetail rows follow HEADER directly with no wrapper; a reply without rows yields a
     * zero-length list, so iteration needs no null check unless the setter has stored null.
     */
    @ElementList(inline = true, name = "InfoDetail",required = false,type = TimeInfoResp1.class)
    private List<TimeInfoResp1> selectResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<TimeInfoResp1> getSelectResp1s() {
        return selectResp1s;
    }

    public void setSelectResp1s(List<TimeInfoResp1> selectResp1s) {
        this.selectResp1s = selectResp1s;
    }

    @Override
    public String toString() {
        return "TimeInfoResp{" +
                "respHeader=" + respHeader +
                ", selectResp1s=" + selectResp1s +
                '}';
    }
}
