/*
 * Maps a T_UnusualT_OrdersTJSelect reply, read by the Simple XML framework, into a required HEADER
 * element plus a list of InfoDetail records.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_UnusualT_OrdersTJSelect")
public class T_UnusualT_OrdersTJSelectResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;


    /**
     * inline=true reads the InfoDetail elements straight under the root, in document order. When
     * none appear, the initializer's empty list stays, so the getter returns an empty list, not
     * null.
     */
    @ElementList(inline = true,required = false, name = "InfoDetail",type = T_UnusualT_OrdersTJSelectResp1.class)
    private List<T_UnusualT_OrdersTJSelectResp1> selectResp1s = new ArrayList<T_UnusualT_OrdersTJSelectResp1>(0);


    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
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
        return "T_UnusualT_OrdersTJSelectResp{" +
                "respHeader=" + respHeader +
                ", selectResp1s=" + selectResp1s +
                '}';
    }
}
