/*
 * Maps an XML reply rooted at WaitScanInfo into a RespHeader and a list of WaitScanDetailResp
 * entries.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "WaitScanInfo")
public class WaitScanInfoResp {
    /**
     * Required by default, so a reply missing HEADER fails to parse. There is no getter, so
     * callers read this public field directly.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Entries are inline WaitScanDetail elements, not InfoDetail elements; with none present, the
     * empty list stays, not null.
     */
    @ElementList(inline = true, name ="WaitScanDetail", required = false, type = WaitScanDetailResp.class)
    private List<WaitScanDetailResp> waitScanDetailRespList = new ArrayList<>(0);

    public List<WaitScanDetailResp> getWaitScanDetailRespList() {
        return waitScanDetailRespList;
    }

    @Override
    public String toString() {
        return "WaitScanInfoResp{" +
                "respHeader=" + respHeader +
                ", waitScanDetailRespList=" + waitScanDetailRespList +
                '}';
    }
}
