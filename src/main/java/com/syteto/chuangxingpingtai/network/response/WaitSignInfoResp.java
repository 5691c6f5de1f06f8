/*
 * Maps the online dispatch-list reply: a required header followed by zero or more inline
 * InfoDetail entries, each read into WaitSignInfoDetailResp.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 联网获取的派件单信息
 */

@Root(name = "WaitSignInfoDetail")
public class WaitSignInfoResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    @ElementList(inline = true, name = "InfoDetail", required = false, type = WaitSignInfoDetailResp.class)
    private List<WaitSignInfoDetailResp> waitSignInfoRespList = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    /**
     * Returns the field itself, so changes made through the returned list are seen by this object;
     * the class has no setter for it.
     */
    public List<WaitSignInfoDetailResp> getWaitSignInfoResp() {
        return waitSignInfoRespList;
    }

    @Override
    public String toString() {
        return "WaitSignInfoResp{" +
                "respHeader=" + respHeader +
                ", WaitSignInfoDetailResp=" + waitSignInfoRespList +
                '}';
    }
}
