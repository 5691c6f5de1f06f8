/*
 * Binds the T_Receipts XML reply, a required HEADER followed by any number of InfoDetail rows. The
 * Simple XML framework parses each row into a T_ReceiptsResp1 and gathers them into the list read
 * through getReceiptsResp1s.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_Receipts")
public class T_ReceiptsResp {
    /**
     * HEADER keeps the default required setting, so a reply without it fails to parse.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Inline means the InfoDetail elements sit directly under the root with no wrapper. When none
     * appear, the list keeps the empty ArrayList created here rather than becoming null.
     */
    @ElementList(inline = true,required = false,name = "InfoDetail",
            type = T_ReceiptsResp1.class)
    private List<T_ReceiptsResp1> receiptsResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * Returns the live list, not a copy, so a caller's edits change this response's rows.
     */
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
