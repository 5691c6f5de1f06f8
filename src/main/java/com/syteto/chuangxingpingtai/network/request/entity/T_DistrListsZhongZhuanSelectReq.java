/*
 * Request serialized by Simple XML as T_DistrListsZhongZhuanSelect, wrapping an optional HEADER
 * element.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Transfer dispatch lists (中转/货代) matching the filter in the header (124).
 */
@Root(name = "T_DistrListsZhongZhuanSelect")
public class T_DistrListsZhongZhuanSelectReq extends AbsRequest {
    /**
     * Null is tolerated: with required=false Simple drops HEADER on write and accepts its absence
     * on read.
     */
    @Element(name = "HEADER", required = false)
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }
}
