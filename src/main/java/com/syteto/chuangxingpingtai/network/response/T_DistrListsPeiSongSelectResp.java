/*
 * Maps an XML reply rooted at T_DistrListsPeiSongSelect into a required HEADER and a list of
 * detail rows, using Simple XML annotations. The accessors only read or replace these two fields.
 */
package com.syteto.chuangxingpingtai.network.response;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_DistrListsPeiSongSelect")
public class T_DistrListsPeiSongSelectResp extends AbsRequest {

    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Because the list is inline, each InfoDetail element sits directly under the root with no
     * wrapper. If none appear, the empty list created here stays in place, so the getter returns
     * an empty list rather than null.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = T_DistrListsHuoTiHuoSelectDetailResp.class)
    private List<T_DistrListsHuoTiHuoSelectDetailResp> selectDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_DistrListsHuoTiHuoSelectDetailResp> getSelectDetailResps() {
        return selectDetailResps;
    }

    public void setSelectDetailResps(List<T_DistrListsHuoTiHuoSelectDetailResp> selectDetailResps) {
        this.selectDetailResps = selectDetailResps;
    }

    @Override
    public String toString() {
        return "T_DistrListsHuoTiHuoSelectResp{" +
                "respHeader=" + respHeader +
                ", selectDetailResps=" + selectDetailResps +
                '}';
    }
}
