/*
 * Binds the root Pushorder reply: a mandatory HEADER parsed into PushorderRespHeader and any
 * number of InfoDetail entries collected as PushorderResp1 objects.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Pushorder")
public class PushorderResp {


    /**
     * This element keeps the default required setting, so a reply without HEADER makes the parse
     * throw rather than leave this null.
     */
    @Element(name = "HEADER")
    public PushorderRespHeader respHeader;


    /**
     * Inline means the InfoDetail elements sit directly under Pushorder with no wrapping element;
     * the preset empty list is what callers see when none are present, and the getter returns this
     * same list, not a copy.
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
