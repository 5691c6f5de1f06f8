/*
 * Simple XML maps this class to a T_DistrListsYfuUpdateSelect root with one optional HEADER child.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The payable virtual bill to edit, by the header's T_DistrListsId (327).
 */
@Root(name = "T_DistrListsYfuUpdateSelect")
public class T_DistrListsYfuUpdateSelectReq extends AbsRequest {
    /**
     * The header carries the request's inputs; required=false lets it stay null.
     */
    @Element(name = "HEADER", required = false)
    ReqHeader reqHeader;

    /**
     * Keeps the caller's object, so later edits to it still reach the XML.
     */
    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }
}
