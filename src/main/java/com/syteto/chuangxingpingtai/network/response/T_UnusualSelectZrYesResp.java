/*
 * Maps the T_UnusualSelectZrYes XML response using Simple XML. It reads a required HEADER as a
 * RespHeader, plus zero or more InfoDetail entries parsed into T_UnusualSelectZrYesResp1 objects.
 * The setters let callers replace the parsed header or the list after parsing.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_UnusualSelectZrYes")
public class T_UnusualSelectZrYesResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * The type attribute fixes the class built for each InfoDetail element. Because the list is
     * inline, no wrapper element surrounds the entries.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = T_UnusualSelectZrYesResp1.class)
    private List<T_UnusualSelectZrYesResp1> selectResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_UnusualSelectZrYesResp1> getSelectResp1s() {
        return selectResp1s;
    }

    public void setSelectResp1s(List<T_UnusualSelectZrYesResp1> selectResp1s) {
        this.selectResp1s = selectResp1s;
    }

    @Override
    public String toString() {
        return "T_UnusualSelectZrYesResp{" +
                "respHeader=" + respHeader +
                ", selectResp1s=" + selectResp1s +
                '}';
    }
}
