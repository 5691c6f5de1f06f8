/*
 * Maps the HeadquartersIdSelect2 reply to the required HEADER element plus zero or more unwrapped
 * InfoDetail elements. Each InfoDetail element becomes a HeadquartersIdSelect2DetailResp. The list
 * field starts empty when the object is constructed.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * HeadquartersIdSelect2
 * 分包编号
 */
@Root(name = "HeadquartersIdSelect2")
public class HeadquartersIdSelect2Resp {

    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Because the list is inline, the InfoDetail elements sit straight under the root with no
     * container element.
     */
    @ElementList(name = "InfoDetail", inline = true, required = false, type = HeadquartersIdSelect2DetailResp.class)
    private List<HeadquartersIdSelect2DetailResp> select2DetailResps = new ArrayList<HeadquartersIdSelect2DetailResp>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * Returns the held list, not a copy, so any edit a caller makes changes this object.
     */
    public List<HeadquartersIdSelect2DetailResp> getSelect2DetailResps() {
        return select2DetailResps;
    }

    /**
     * Swaps in the given list reference as it is; a null argument makes the getter return null.
     */
    public void setSelect2DetailResps(List<HeadquartersIdSelect2DetailResp> select2DetailResps) {
        this.select2DetailResps = select2DetailResps;
    }

    /**
     * Builds its text from the header and from each entry's own toString output.
     */
    @Override
    public String toString() {
        return "HeadquartersIdSelect2Req{" +
                "respHeader=" + respHeader +
                ", select2DetailResps=" + select2DetailResps +
                '}';
    }
}
