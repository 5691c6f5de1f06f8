/*
 * Binds an XML reply rooted at Pushorder2 to a header and a list of InfoDetail entries read as
 * Pushorder2Resp1. Unlike the other replies here, its header is typed Pushorder2RespHeader rather
 * than RespHeader.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Pushorder2")
public class Pushorder2Resp {
    /**
     * Mandatory by default, so a missing HEADER fails the parse.
     */
    @Element(name = "HEADER")
    public Pushorder2RespHeader respHeader;
    /**
     * Inline and optional, so with no InfoDetail children the list stays this empty one.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = Pushorder2Resp1.class)
    private ArrayList<Pushorder2Resp1> pushorder2Resp1s = new ArrayList<Pushorder2Resp1>(0);

    public Pushorder2RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(Pushorder2RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public ArrayList<Pushorder2Resp1> getPushorder2Resp1s() {
        return pushorder2Resp1s;
    }

    public void setPushorder2Resp1s(ArrayList<Pushorder2Resp1> pushorder2Resp1s) {
        this.pushorder2Resp1s = pushorder2Resp1s;
    }

    @Override
    public String toString() {
        return "Pushorder2Resp{" +
                "respHeader=" + respHeader +
                ", pushorder2Resp1s=" + pushorder2Resp1s +
                '}';
    }
}
