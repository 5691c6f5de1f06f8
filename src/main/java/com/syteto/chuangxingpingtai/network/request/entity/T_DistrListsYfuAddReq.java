/*
 * Describes the T_DistrListsYfuAdd request, whose HEADER reuses T_DistrListsYfuUpdateHeader, the
 * same header type as the T_DistrListsYfuUpdate request.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_DistrListsYfuAdd")
public class T_DistrListsYfuAddReq extends AbsRequest {

    /**
     * Required and null until set, so setReqHeader must run before serialization; only the root
     * element name tells this request apart from the update request.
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
