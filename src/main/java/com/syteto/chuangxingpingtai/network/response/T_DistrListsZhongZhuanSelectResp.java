/*
 * Maps an XML reply rooted at T_DistrListsZhongZhuanSelect into a required HEADER and a list of
 * detail rows. The row type is T_DistrListsHuoTiHuoSelectDetailResp, the same one
 * T_DistrListsPeiSongSelectResp uses, so rows from both replies share one structure.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_DistrListsZhongZhuanSelect")
public class T_DistrListsZhongZhuanSelectResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Rows are inline InfoDetail elements directly under the root, and absent rows are allowed.
     * Two such elements give a list of size two; none leaves this empty list in place.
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
