/*
 * Parses the SendCustomerInfo reply into a required RespHeaderNew header and a list of
 * DownKHDMDetailResp records, one per InfoDetail entry. Its layout matches the receive-side reply
 * apart from the root name.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 下载客户发件人代码网络响应，返回字段
 */
@Root(name = "SendCustomerInfo")
public class DownSendCustomerInfoResp implements Serializable {
    @Element(name = "HEADER")
    public RespHeaderNew respHeader;

    /**
     * The entry attribute names each child InfoDetail; without an initializer the list may stay
     * null when none are present.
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
        return "DownSendCustomerInfoResp{" +
                "respHeader=" + respHeader +
                ", khdmDetail=" + khdmDetail +
                '}';
    }
}
