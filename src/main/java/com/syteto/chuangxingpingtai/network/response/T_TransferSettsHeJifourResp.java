/*
 * Binds the T_TransferSettsHeJifour XML reply. The Simple XML framework reads a required HEADER
 * into T_DistrListsFHRespHeader and each inline InfoDetail element into a T_DistrListsFHResp1 held
 * in the list.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_TransferSettsHeJifour")
public class T_TransferSettsHeJifourResp {


    /**
     * HEADER defaults to required, so a reply lacking it fails to parse.
     */
    @Element(name = "HEADER")
    public T_DistrListsFHRespHeader respHeader;

    /**
     * No wrapper surrounds the rows. If zero rows come back, the list keeps its empty initial
     * value rather than becoming null.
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
     * Returns the same list instance the parser filled, so outside changes show up here.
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
