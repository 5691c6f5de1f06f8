/*
 * Builds the refuelling upload request: a required HEADER followed by any number of AddOilRecord
 * entries, all under the DriverFuelFilling root. Callers set the header, then fill or replace the
 * record list, before the request is written.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "DriverFuelFilling")
public class DriverFuelFillingReq extends AbsRequest {

    /**
     * The required flag defaults to true, so this header must be set before serializing; Simple
     * rejects a null value here.
     */
    @Element(name = "HEADER")
    ReqHeader reqHeader;

    /**
     * 加油记录列表
     */
    @ElementList(inline = true, name = "AddOilRecord", required = false, type = DriverFuelFillingDetailReq.class)
    private List<DriverFuelFillingDetailReq> fillingDetailReqs = new ArrayList<>(0);

    public ReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    /**
     * Returns the live list, so callers may add records to it directly instead of passing in a new
     * list.
     */
    public List<DriverFuelFillingDetailReq> getFillingDetailReqs() {
        return fillingDetailReqs;
    }

    public void setFillingDetailReqs(List<DriverFuelFillingDetailReq> fillingDetailReqs) {
        this.fillingDetailReqs = fillingDetailReqs;
    }

    @Override
    public String toString() {
        return "DriverFuelFillingReq{" +
                "reqHeader=" + reqHeader +
                ", fillingDetailReqs=" + fillingDetailReqs +
                '}';
    }
}
