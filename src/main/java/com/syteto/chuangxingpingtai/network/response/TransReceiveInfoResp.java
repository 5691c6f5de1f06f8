/*
 * Maps a TransReceiveInfo XML reply into a required header and a list of TransReceiveInfoResp1
 * records, one per InfoDetail element. The getters and setters expose the same fields that Simple
 * XML fills.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "TransReceiveInfo")
public class TransReceiveInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * inline=true means the InfoDetail elements repeat directly under the root with no wrapping
     * list element. The empty ArrayList initializer makes a new instance return an empty list
     * rather than null.
     */
    @ElementList(name = "InfoDetail", required = false, inline = true,type = TransReceiveInfoResp1.class)
    private List<TransReceiveInfoResp1> transReceiveInfoResp1s = new ArrayList<>(0);



    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<TransReceiveInfoResp1> getTransReceiveInfoResp1s() {
        return transReceiveInfoResp1s;
    }

    public void setTransReceiveInfoResp1s(List<TransReceiveInfoResp1> transReceiveInfoResp1s) {
        this.transReceiveInfoResp1s = transReceiveInfoResp1s;
    }

    @Override
    public String toString() {
        return "TransReceiveInfoResp{" +
                "respHeader=" + respHeader +
                ", transReceiveInfoResp1s=" + transReceiveInfoResp1s +
                '}';
    }
}
