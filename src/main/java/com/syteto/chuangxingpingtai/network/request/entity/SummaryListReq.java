/*
 * Describes the SummaryList request, which wraps one SummaryListHeader as its required HEADER
 * child and matches SummaryListExcelReq except for the root element name.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SummaryList")
public class SummaryListReq extends AbsRequest {
    /**
     * Must be set through setHeader before writing, because a null here makes Simple XML reject
     * the required element.
     */
    @Element(name = "HEADER")
    SummaryListHeader header;

    public SummaryListHeader getHeader() {
        return header;
    }

    public void setHeader(SummaryListHeader header) {
        this.header = header;
    }

    @Override
    public String toString() {
        return "SummaryListReq{" +
                "header=" + header +
                '}';
    }
}
