/*
 * Maps the T_ReceiptsDaBao reply: a mandatory RespHeader plus zero or more inline InfoDetail rows
 * read as T_ReceiptsResp1.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 三段码-打包  ---xml解析响应类
 *
 */

@Root(name = "T_ReceiptsDaBao")
public class T_ReceiptsDaBaoResp {

    /**
     * Required element; if HEADER is absent, reading the whole document fails.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Rows repeat directly under the root with no wrapper element; the initial empty list keeps
     * the getter non-null when no rows arrive.
     */
    @ElementList(inline = true, name = "InfoDetail",required = false, type = T_ReceiptsResp1.class)
    private List<T_ReceiptsResp1> receiptsResp1s = new ArrayList<>(0);


    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_ReceiptsResp1> getReceiptsResp1s() {
        return receiptsResp1s;
    }

    public void setReceiptsResp1s(List<T_ReceiptsResp1> receiptsResp1s) {
        this.receiptsResp1s = receiptsResp1s;
    }

    @Override
    public String toString() {
        return "T_ReceiptsResp{" +
                "respHeader=" + respHeader +
                ", receiptsResp1s=" + receiptsResp1s +
                '}';
    }

}
