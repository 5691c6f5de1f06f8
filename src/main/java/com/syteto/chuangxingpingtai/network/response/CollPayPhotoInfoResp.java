/*
 * Maps the CollPayPhotoInfo reply into its required header and a list of
 * WaitSignInfoDetailBarCodeResp1 entries, one for each inline InfoDetail element. It reuses that
 * entry type rather than declaring its own.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 获取集货运单信息
 */
@Root(name = "CollPayPhotoInfo")
public class CollPayPhotoInfoResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * When the reply has no InfoDetail elements, the preset empty list remains, so
     * getDetailBarCodeResp1s returns null only if a caller has set null.
     */
    @ElementList(name = "InfoDetail", required = false,inline = true,type = WaitSignInfoDetailBarCodeResp1.class)
    private List<WaitSignInfoDetailBarCodeResp1> detailBarCodeResp1s = new ArrayList<>(0);

    public List<WaitSignInfoDetailBarCodeResp1> getDetailBarCodeResp1s() {
        return detailBarCodeResp1s;
    }

    public void setDetailBarCodeResp1s(List<WaitSignInfoDetailBarCodeResp1> detailBarCodeResp1s) {
        this.detailBarCodeResp1s = detailBarCodeResp1s;
    }

    /**
     * The string includes only the header; the entry list is not printed.
     */
    @Override
    public String toString() {
        return "WaitSignInfoDetailBarCodeResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
