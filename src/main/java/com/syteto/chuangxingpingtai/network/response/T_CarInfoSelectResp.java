/*
 * Maps the T_CarInfoSelect reply: a required HEADER followed by zero or more InfoDetail entries,
 * each turned into a T_CarInfoSelectDetailResp in document order. Of the reply classes in this
 * package, it is the only one that extends AbsRequest.
 */
package com.syteto.chuangxingpingtai.network.response;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_CarInfoSelect")
public class T_CarInfoSelectResp extends AbsRequest {

    @Element(name="HEADER")
    public RespHeader respHeader;

    /**
     * With inline = true, the entries sit directly under the root with no wrapping element; for
     * example, three InfoDetail children give a list of size 3. With required = false, a reply
     * with no entries still parses, and the field keeps its empty initial list.
     */
    @ElementList(name = "InfoDetail", inline = true, type = T_CarInfoSelectDetailResp.class, required = false)
    private List<T_CarInfoSelectDetailResp> selectDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this response.
     */
    public List<T_CarInfoSelectDetailResp> getSelectDetailResps() {
        return selectDetailResps;
    }

    /**
     * Passing null here undoes the empty-list default, and callers that iterate without a check
     * would then fail.
     */
    public void setSelectDetailResps(List<T_CarInfoSelectDetailResp> selectDetailResps) {
        this.selectDetailResps = selectDetailResps;
    }

    @Override
    public String toString() {
        return "T_CarInfoSelectResp{" +
                "respHeader=" + respHeader +
                ", selectDetailResps=" + selectDetailResps +
                '}';
    }
}
