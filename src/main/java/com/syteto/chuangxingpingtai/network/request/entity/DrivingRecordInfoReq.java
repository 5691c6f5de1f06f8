/*
 * Wraps driving-record points in a TakethepieDetail element. Each DrivingRecordDetailReq is
 * inlined as a repeated TakethepieDetailInfo child, with no extra list wrapper.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "TakethepieDetail")
public class DrivingRecordInfoReq {

    /**
     * 行车记录明细列表
     */
    @ElementList(inline = true, name = "TakethepieDetailInfo", required = false, type = DrivingRecordDetailReq.class)
    private List<DrivingRecordDetailReq> recordDetailReqs = new ArrayList<>(0);

    /**
     * Returns the live list, which starts empty; with no entries, the TakethepieDetail element is
     * written with no children.
     */
    public List<DrivingRecordDetailReq> getRecordDetailReqs() {
        return recordDetailReqs;
    }

    public void setRecordDetailReqs(List<DrivingRecordDetailReq> recordDetailReqs) {
        this.recordDetailReqs = recordDetailReqs;
    }

    @Override
    public String toString() {
        return "DrivingRecordInfoReq{" +
                "recordDetailReqs=" + recordDetailReqs +
                '}';
    }
}
