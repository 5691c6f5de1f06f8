/*
 * Maps an XML reply rooted at WaitSignInfoDetailBarCode into a header and a list of order detail
 * entries, using Simple XML annotations. The header element is required, while the InfoDetail
 * entries sit inline directly under the root and may be absent.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 校验条形码获取的派件单列表
 */

@Root(name = "WaitSignInfoDetailBarCode")
public class WaitSignInfoDetailBarCodeResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * The list starts empty, so a reply with no InfoDetail entries leaves callers an empty list
     * rather than null, unless the setter later replaces it.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = WaitSignInfoDetailBarCodeResp1.class)
    private List<WaitSignInfoDetailBarCodeResp1> detailBarCodeResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<WaitSignInfoDetailBarCodeResp1> getDetailBarCodeResp1s() {
        return detailBarCodeResp1s;
    }

    public void setDetailBarCodeResp1s(List<WaitSignInfoDetailBarCodeResp1> detailBarCodeResp1s) {
        this.detailBarCodeResp1s = detailBarCodeResp1s;
    }

    @Override
    public String toString() {
        return "WaitSignInfoDetailBarCodeResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
