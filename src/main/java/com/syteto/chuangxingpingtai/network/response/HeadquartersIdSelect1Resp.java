/*
 * Maps the HeadquartersIdSelect1 reply to the required HEADER element followed by zero or more
 * InfoDetail elements sitting directly under the root. Each InfoDetail element is read into a
 * HeadquartersIdSelect1DetailResp. The list field starts as an empty ArrayList when the object is
 * constructed.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * HeadquartersIdSelect1
 * 分包编号
 */
@Root(name = "HeadquartersIdSelect1")
public class HeadquartersIdSelect1Resp {

    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * With inline set to true there is no wrapping element, and the list name matches the entry
     * class's root name, InfoDetail.
     */
    @ElementList(name = "InfoDetail", inline = true, required = false, type = HeadquartersIdSelect1DetailResp.class)
    private List<HeadquartersIdSelect1DetailResp> select1DetailResps = new ArrayList<HeadquartersIdSelect1DetailResp>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * Returns the held list itself rather than a copy.
     */
    public List<HeadquartersIdSelect1DetailResp> getSelect1DetailResps() {
        return select1DetailResps;
    }

    /**
     * Replaces the list reference outright. Passing null leaves the field null, and the getter
     * then returns null.
     */
    public void setSelect1DetailResps(List<HeadquartersIdSelect1DetailResp> select1DetailResps) {
        this.select1DetailResps = select1DetailResps;
    }

    @Override
    public String toString() {
        return "HeadquartersIdSelect1Resp{" +
                "respHeader=" + respHeader +
                ", select1DetailResps=" + select1DetailResps +
                '}';
    }
}
