/*
 * Maps the HandAcc2 XML reply to a required HEADER element plus any number of HandDetail elements
 * placed directly under the root. Each HandDetail element becomes one HandAcc2DetailResp in the
 * list.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "HandAcc2")
public class HandAcc2Resp {
    /**
     * Prints the header and the list, relying on each element's own toString.
     */
    @Override
    public String toString() {
        return "HandAcc2Resp{" +
                "respHeader=" + respHeader +
                ", handAcc2DetailResps=" + handAcc2DetailResps +
                '}';
    }

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * The list is private and has no setter, so Simple fills it by reflection and callers can only
     * read it through the getter.
     */
    @ElementList(name = "HandDetail", inline = true, required = false, type = HandAcc2DetailResp.class)
    private ArrayList<HandAcc2DetailResp> handAcc2DetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    /**
     * Returns the held list itself, not a copy, so any change a caller makes shows up in this
     * object.
     */
    public ArrayList<HandAcc2DetailResp> getHandAcc2DetailResps() {
        return handAcc2DetailResps;
    }
}
