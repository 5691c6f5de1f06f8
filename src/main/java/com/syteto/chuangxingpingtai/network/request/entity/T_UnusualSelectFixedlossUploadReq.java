/*
 * Builds an XML request rooted at T_UnusualSelectFixedlossUpload with Simple XML. It holds a
 * required HEADER from reqHeader and an inline list of T_UnusualSelectFixedlossUploadReq1 rows.
 * Each row carries a responsible party, a value and a remark. Callers set the header and add rows
 * to the list returned by getUploadReq1s, or replace the list with the setter.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_UnusualSelectFixedlossUpload")
public class T_UnusualSelectFixedlossUploadReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;


    public ReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }


    /**
     * Inline, so rows sit directly under the root without a wrapping element, and required=false
     * lets the list be empty. It starts as an empty ArrayList, so the getter returns a usable list
     * until the setter is given null.
     */
    @ElementList(inline = true, name = "AccountDetail", required = false, type = T_UnusualSelectFixedlossUploadReq1.class)
    private List<T_UnusualSelectFixedlossUploadReq1> uploadReq1s = new ArrayList<>(0);

    public List<T_UnusualSelectFixedlossUploadReq1> getUploadReq1s() {
        return uploadReq1s;
    }

    public void setUploadReq1s(List<T_UnusualSelectFixedlossUploadReq1> uploadReq1s) {
        this.uploadReq1s = uploadReq1s;
    }

    @Override
    public String toString() {
        return "T_ScanInfoUpload{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
