/*
 * Maps the T_UnusualTypeSelect XML reply into a mandatory HEADER plus any number of InfoDetail
 * rows, each parsed into T_UnusualTypeSelectResp1 and gathered in document order into one list.
 * Callers read the header first and then iterate the rows through the getter.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_UnusualTypeSelect")
public class T_UnusualTypeSelectResp {
    @Element(name = "HEADER")
    public RespHeader respHeader; // 消息头
    /**
     * Rows appear inline beside HEADER; if the reply sends none, the list stays empty rather than
     * null, unless a caller later passes null to the setter.
     */
    @ElementList(inline = true, name = "InfoDetail",required = false,type = T_UnusualTypeSelectResp1.class)
    private List<T_UnusualTypeSelectResp1> selectResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_UnusualTypeSelectResp1> getSelectResp1s() {
        return selectResp1s;
    }

    public void setSelectResp1s(List<T_UnusualTypeSelectResp1> selectResp1s) {
        this.selectResp1s = selectResp1s;
    }

    @Override
    public String toString() {
        return "T_UnusualTypeSelectResp{" +
                "respHeader=" + respHeader +
                ", selectResp1s=" + selectResp1s +
                '}';
    }
}
