/*
 * Describes the T_DistrListsYfuUpdate request: a root element with one required HEADER child
 * filled from a T_DistrListsYfuUpdateHeader.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_DistrListsYfuUpdate")
public class T_DistrListsYfuUpdateReq extends AbsRequest {

    /**
     * Uses the same header type as the add request, so only the root name tells the two apart; it
     * must be set before writing, since HEADER is required.
     */
    @Element(name = "HEADER")
    T_DistrListsYfuUpdateHeader reqHeader;

    public T_DistrListsYfuUpdateHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(T_DistrListsYfuUpdateHeader reqHeader) {
        this.reqHeader = reqHeader;
    }
    @Override
    public String toString() {
        return "T_DistrListsZhongZhuanSelectReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
