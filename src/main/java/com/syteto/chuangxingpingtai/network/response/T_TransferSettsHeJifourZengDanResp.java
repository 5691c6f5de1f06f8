/*
 * Binds the T_TransferSettsHeJifourZengDan XML reply, a required HEADER read as
 * T_DistrListsFHRespHeader plus inline InfoDetail rows read as T_DistrListsFHResp1. The Simple XML
 * framework fills these through the annotated fields.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_TransferSettsHeJifourZengDan")
public class T_TransferSettsHeJifourZengDanResp {

    /**
     * HEADER is required by default, so a reply without it cannot be parsed.
     */
    @Element(name = "HEADER")
    public T_DistrListsFHRespHeader respHeader;

    /**
     * The InfoDetail rows sit directly under the root. When none arrive, the list keeps the empty
     * ArrayList set here instead of null.
     */
    @ElementList(inline = true,required = false,name = "InfoDetail",
            type = T_DistrListsFHResp1.class)
    private List<T_DistrListsFHResp1> selectDetailResps = new ArrayList<>(0);

    public T_DistrListsFHRespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(T_DistrListsFHRespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * Returns the live list, so a caller's edits alter this response.
     */
    public List<T_DistrListsFHResp1> getSelectDetailResps() {
        return selectDetailResps;
    }

    public void setSelectDetailResps(List<T_DistrListsFHResp1> selectDetailResps) {
        this.selectDetailResps = selectDetailResps;
    }

    @Override
    public String toString() {
        return "T_DistrListsFHResp{" +
                "respHeader=" + respHeader +
                ", selectDetailResps=" + selectDetailResps +
                '}';
    }
}
