/*
 * Binds the ReceivOrder2 reply: a required HEADER parsed as Pushorder2RespHeader and any number of
 * InfoDetail entries parsed as Pushorder2Resp1.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ReceivOrder2")
public class ReceivOrder2Resp {

    @Element(name = "HEADER")
    public Pushorder2RespHeader respHeader;

    /**
     * The list is inline, so entries sit straight under ReceivOrder2; the field starts as an empty
     * list and stays that way when no InfoDetail arrives. getPushorder2Resp1s returns this same
     * list, so a caller's edits change the response itself.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false,
            type = Pushorder2Resp1.class)
    private ArrayList<Pushorder2Resp1> pushorder2Resp1s = new ArrayList<>(0);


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
