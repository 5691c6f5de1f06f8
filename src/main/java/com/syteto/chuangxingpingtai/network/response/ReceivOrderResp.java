/*
 * Binds the ReceivOrder reply with the same shapes as PushorderResp: a required HEADER parsed as
 * PushorderRespHeader and zero or more InfoDetail entries parsed as PushorderResp1.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Description：接单
 */

@Root(name = "ReceivOrder")
public class ReceivOrderResp {


    @Element(name = "HEADER")
    public PushorderRespHeader respHeader;


    /**
     * Inline list: entries sit directly under ReceivOrder, and the preset empty list is kept when
     * none arrive; the getter hands back this very list, not a copy.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false,
            type = PushorderResp1.class)
    private ArrayList<PushorderResp1> pushorderResp1s = new ArrayList<>(0);


    public PushorderRespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(PushorderRespHeader respHeader) {
        this.respHeader = respHeader;
    }


    public ArrayList<PushorderResp1> getPushorderResp1s() {
        return pushorderResp1s;
    }

    public void setPushorderResp1s(ArrayList<PushorderResp1> pushorderResp1s) {
        this.pushorderResp1s = pushorderResp1s;
    }

    @Override
    public String toString() {
        return "PushorderResp{" +
                "respHeader=" + respHeader +
                ", pushorderResp1s=" + pushorderResp1s +
                '}';
    }
}
