/*
 * Describes the T_OrdersCaiDanUpload request: a required HEADER, an optional T_OrdersInfo element,
 * and any number of T_OrdersCaiDanUploadReq3 items written directly under the root. Callers set
 * the header, and optionally the info part and the item list, before serializing; only a missing
 * header stops the write.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersCaiDanUpload")
public class T_OrdersCaiDanUploadReq extends AbsRequest {
    @Element(name = "HEADER")
    ReqHeader reqHeader;

    /**
     * Optional, so leaving it null just drops T_OrdersInfo from the XML instead of failing.
     */
    @Element(name="T_OrdersInfo",required = false)
    T_OrdersCaiDanUploadReq1 uploadReq1;

    public ReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    public T_OrdersCaiDanUploadReq1 getUploadReq1() {
        return uploadReq1;
    }

    public void setUploadReq1(T_OrdersCaiDanUploadReq1 uploadReq1) {
        this.uploadReq1 = uploadReq1;
    }

    public List<T_OrdersCaiDanUploadReq3> getUploadReq3s() {
        return uploadReq3s;
    }

    /**
     * Stores the caller's list reference rather than copying it, so later changes to that list
     * show up in the written request.
     */
    public void setUploadReq3s(List<T_OrdersCaiDanUploadReq3> uploadReq3s) {
        this.uploadReq3s = uploadReq3s;
    }

    /**
     * Inline, so items sit straight under the root with no wrapping list element; starting as an
     * empty list keeps getUploadReq3s non-null, and because the list is optional an empty or null
     * list writes no items.
     */
    @ElementList(inline = true, required = false, name = "T_OrdersCaiDanInfoDetail", type = T_OrdersCaiDanUploadReq3.class)
    private List<T_OrdersCaiDanUploadReq3> uploadReq3s = new ArrayList<>(0);

    @Override
    public String toString() {
        return "T_OrdersCaiDanUploadReq{" +
                "reqHeader=" + reqHeader +
                ", uploadReq1=" + uploadReq1 +
                ", uploadReq3s=" + uploadReq3s +
                '}';
    }
}
