/*
 * Maps the T_ReceiptsJIES2 reply using T_OrdersReturnNumRespHeader and T_OrdersReturnNumResp1, so
 * its shape matches the replies built on those types: a mandatory header, then inline InfoDetail
 * rows.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 结算2  ---xml解析响应类
 *
 */

@Root(name = "T_ReceiptsJIES2")
public class T_ReceiptsJIES2Resp {

    /**
     * Mandatory and typed as T_OrdersReturnNumRespHeader rather than the generic RespHeader; a
     * document without HEADER fails to parse.
     */
    @Element(name = "HEADER")
    public  T_OrdersReturnNumRespHeader respHeader;

    /**
     * InfoDetail rows repeat directly under the root; the list starts empty so a reply with no
     * rows gives an empty list instead of null.
     */
    @ElementList(inline = true, name = "InfoDetail",required = false, type = T_OrdersReturnNumResp1.class)
    private List<T_OrdersReturnNumResp1> shenHeRespList = new ArrayList<>(0);

    public  T_OrdersReturnNumRespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader( T_OrdersReturnNumRespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_OrdersReturnNumResp1> getShenHeRespList() {
        return shenHeRespList;
    }

    public void setShenHeRespList(List<T_OrdersReturnNumResp1> shenHeRespList) {
        this.shenHeRespList = shenHeRespList;
    }

    @Override
    public String toString() {
        return "T_OrdersReturnNumResp{" +
                "respHeader=" + respHeader +
                ", shenHeRespList=" + shenHeRespList +
                '}';
    }
}
