/*
 * Maps the T_UnusualSelectTj XML response using Simple XML. It reads a HEADER and a list of
 * InfoDetail entries of type T_UnusualT_OrdersTJSelectResp1. The header is read as a
 * CarAccountsRespHeader rather than a RespHeader, so callers must use that type with getRespHeader
 * and setRespHeader.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_UnusualSelectTj")
public class T_UnusualSelectTjResp {
    /**
     * The field is public and is also reachable through its getter and setter. The parser requires
     * this element to be present.
     */
    @Element(name = "HEADER")
    public CarAccountsRespHeader respHeader;
    /**
     * Each entry sits inline under the root. Setting required to false allows zero entries, and
     * the field starts as an empty list.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = T_UnusualT_OrdersTJSelectResp1.class)
    private List<T_UnusualT_OrdersTJSelectResp1> selectResp1s = new ArrayList<>(0);

    public CarAccountsRespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(CarAccountsRespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_UnusualT_OrdersTJSelectResp1> getSelectResp1s() {
        return selectResp1s;
    }

    public void setSelectResp1s(List<T_UnusualT_OrdersTJSelectResp1> selectResp1s) {
        this.selectResp1s = selectResp1s;
    }

    @Override
    public String toString() {
        return "T_UnusualSelectTjResp{" +
                "respHeader=" + respHeader +
                ", selectResp1s=" + selectResp1s +
                '}';
    }
}
