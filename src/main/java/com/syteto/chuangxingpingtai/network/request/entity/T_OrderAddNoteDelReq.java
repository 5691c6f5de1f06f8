/*
 * Request serialized by Simple XML as a T_OrderAddNoteDel element wrapping an optional HEADER.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Deletes one added note; the header's Id names it (430).
 */
@Root(name = "T_OrderAddNoteDel")
public class T_OrderAddNoteDelReq extends AbsRequest {
    /**
     * Null is permitted because required=false; the element is then left out entirely.
     */
    @Element(name = "HEADER", required = false)
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }
}
