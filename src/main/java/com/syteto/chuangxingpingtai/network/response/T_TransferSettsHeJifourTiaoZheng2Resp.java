/*
 * Binds the T_TransferSettsHeJifourTiaoZheng2 XML reply, whose required HEADER is read as
 * T_DistrListsFHRespHeader and whose inline InfoDetail rows are read as T_DistrListsFHResp1. The
 * Simple XML framework fills both fields.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_TransferSettsHeJifourTiaoZheng2")
public class T_TransferSettsHeJifourTiaoZheng2Resp {

    /**
     * HEADER is required by default, so a reply without it fails to parse.
     */
    @Element(name = "HEADER")
    public T_DistrListsFHRespHeader respHeader;

    /**
     * Rows appear as repeated InfoDetail siblings under the root. With none present, the list
     * stays the empty ArrayList created here.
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

    public List<T_DistrListsFHResp1> getSelectDetailResps() {
        return selectDetailResps;
    }

    /**
     * A null argument replaces the empty default, after which getSelectDetailResps returns null.
     */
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
