/*
 * Maps the T_DistrListsYfuUpdateSelect XML reply to a required HEADER and optional inline
 * InfoDetail rows. It reuses T_DistrListsYfuResp1 as the row type, so rows read here carry the
 * same fields as those in T_DistrListsYfuResp.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_DistrListsYfuUpdateSelect")
public class T_DistrListsYfuUpdateSelectResp {


    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * With no InfoDetail elements the list stays the empty one made here, unless a caller later
     * replaces it through the setter.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = T_DistrListsYfuResp1.class)
    private List<T_DistrListsYfuResp1> selectDetailResps = new ArrayList<>(0);


    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_DistrListsYfuResp1> getSelectDetailResps() {
        return selectDetailResps;
    }

    public void setSelectDetailResps(List<T_DistrListsYfuResp1> selectDetailResps) {
        this.selectDetailResps = selectDetailResps;
    }

    /**
     * Simple XML creates the object through this no-argument constructor before filling fields.
     */
    public T_DistrListsYfuUpdateSelectResp(){

    }
    @Override
    public String toString() {
        return "T_DistrListsYfuResp{" +
                "respHeader=" + respHeader +
                ", selectDetailResps=" + selectDetailResps +
                '}';
    }


}
