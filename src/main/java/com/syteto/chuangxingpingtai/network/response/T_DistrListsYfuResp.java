/*
 * Maps the T_DistrListsYfu XML reply to a mandatory HEADER and any number of InfoDetail rows, each
 * parsed as a T_DistrListsYfuResp1.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_DistrListsYfu")
public class T_DistrListsYfuResp {


    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Entries are inline, so three InfoDetail elements under the root give a list of size three.
     * When there are none, this empty list is kept instead of null.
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
     * Simple XML builds the object through this no-argument constructor and then fills in its
     * fields.
     */
    public T_DistrListsYfuResp(){

    }
    @Override
    public String toString() {
        return "T_DistrListsYfuResp{" +
                "respHeader=" + respHeader +
                ", selectDetailResps=" + selectDetailResps +
                '}';
    }


}
