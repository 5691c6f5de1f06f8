/*
 * Models the T_OrdersInfo element of a split-order upload for the Simple XML framework. It holds
 * at most one nested T_OrdersInfoDetail element, built from T_OrdersCaiDanUploadReq2.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * description ：拆单上传第一层
 */
@Root(name = "T_OrdersInfo")
public class T_OrdersCaiDanUploadReq1 {
    /**
     * Optional, so a null value writes no detail element, and the field stays null when the
     * element is absent on reading.
     */
    @Element(name = "T_OrdersInfoDetail",required = false)
    T_OrdersCaiDanUploadReq2 uploadReq2;

    public T_OrdersCaiDanUploadReq2 getUploadReq2() {
        return uploadReq2;
    }

    public void setUploadReq2(T_OrdersCaiDanUploadReq2 uploadReq2) {
        this.uploadReq2 = uploadReq2;
    }

    @Override
    public String toString() {
        return "T_OrdersCaiDanUploadReq1{" +
                "uploadReq2=" + uploadReq2 +
                '}';
    }
}
