/*
 * Parses the CoCustomerInfo reply into a required RespHeaderNew header and a list of customer
 * records, each InfoDetail entry becoming a DownKHDMDetailResp.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 下载客户代码详细信息，网络响应
 */
@Root(name = "CoCustomerInfo")
public class DownKHDMInfoResp implements Serializable {

    @Element(name = "HEADER")
    public RespHeaderNew respHeader;

    /**
     * No initializer: if the reply has no InfoDetail entries this list can remain null, so check
     * it before iterating.
     */
    @ElementList(entry = "InfoDetail", inline = true, required = false)
    public List<DownKHDMDetailResp> khdmDetail;

    public RespHeaderNew getRespHeader() {
        return respHeader;
    }

    public  List<DownKHDMDetailResp> getKHDMDetail() {
        return khdmDetail;
    }

    @Override
    public String toString() {
        return "DownKHDMInfoResp{" +
                "respHeader=" + respHeader +
                ", khdmDetail=" + khdmDetail +
                '}';
    }
}
