/*
 * Parses the ReveiveCustomerInfo reply, which has the same layout as the other customer downloads:
 * a required RespHeaderNew header and InfoDetail entries read as DownKHDMDetailResp records.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 下载客户收件人代码网络响应，返回字段
 */
@Root(name = "ReveiveCustomerInfo")
public class DownReveiveCustomerInfoResp implements Serializable {
    @Element(name = "HEADER")
    public RespHeaderNew respHeader;

    /**
     * Unlike the dispatch replies, this list has no empty initializer, so a reply without entries
     * can leave it null; guard before looping.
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
        return "DownReveiveCustomerInfoResp{" +
                "respHeader=" + respHeader +
                ", khdmDetail=" + khdmDetail +
                '}';
    }
}
