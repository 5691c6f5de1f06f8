package com.syteto.chuangxingpingtai.network.request.entity;

import org.simpleframework.xml.Element;

/** The common request HEADER plus the upload type and the change note of an order upload. */
public class ScanUploadReqHeader extends ReqHeader {
    @Element(name = "UnderType", required = false)
    public String underType;
    @Element(name = "Describe", required = false)
    public String describe;

    public void setUnderType(String underType) {
        this.underType = underType;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
