/*
 * Maps the HeadquartersIdSelect3 reply to the required HEADER element plus zero or more unwrapped
 * InfoDetail elements. Each InfoDetail element becomes a HeadquartersIdSelect3DetailResp. The list
 * starts empty when the object is constructed.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * HeadquartersIdSelect3
 * 分包编号
 */
@Root(name = "HeadquartersIdSelect3")
public class HeadquartersIdSelect3Resp {

    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * The InfoDetail entries sit directly under the root because the list is inline.
     */
    @ElementList(name = "InfoDetail", inline = true, required = false, type = HeadquartersIdSelect3DetailResp.class)
    private List<HeadquartersIdSelect3DetailResp> select3DetailResps = new ArrayList<HeadquartersIdSelect3DetailResp>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * Returns the held list itself, so any change a caller makes is visible here.
     */
    public List<HeadquartersIdSelect3DetailResp> getSelect3DetailResps() {
        return select3DetailResps;
    }

    /**
     * Stores the given reference as it is; a null argument leaves the getter returning null.
     */
    public void setSelect3DetailResps(List<HeadquartersIdSelect3DetailResp> select3DetailResps) {
        this.select3DetailResps = select3DetailResps;
    }

    /**
     * Combines the header's toString with the list's toString.
     */
    @Override
    public String toString() {
        return "HeadquartersIdSelect3Resp{" +
                "respHeader=" + respHeader +
                ", select3DetailResps=" + select3DetailResps +
                '}';
    }
}
