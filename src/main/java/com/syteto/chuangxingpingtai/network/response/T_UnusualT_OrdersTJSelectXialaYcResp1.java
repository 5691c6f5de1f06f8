/*
 * Wraps the Select1 section as a list of InfoDetail entries, each parsed into
 * T_UnusualT_OrdersTJSelectXialaYcResp2.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Select1")
public class T_UnusualT_OrdersTJSelectXialaYcResp1 {


    /**
     * Entries are inline, directly under Select1. If none appear, the initializer's empty list
     * remains, so iterating needs no null check unless a setter has stored null.
     */
    @ElementList(inline = true,required = false, name = "InfoDetail",type = T_UnusualT_OrdersTJSelectXialaYcResp2.class)
    private List<T_UnusualT_OrdersTJSelectXialaYcResp2> selectResp1s = new ArrayList<T_UnusualT_OrdersTJSelectXialaYcResp2>(0);


    public List<T_UnusualT_OrdersTJSelectXialaYcResp2> getSelectResp1s() {
        return selectResp1s;
    }

    public void setSelectResp1s(List<T_UnusualT_OrdersTJSelectXialaYcResp2> selectResp1s) {
        this.selectResp1s = selectResp1s;
    }

    @Override
    public String toString() {
        return "T_UnusualT_OrdersTJSelectXialaYcResp1{" +
                "selectResp1s=" + selectResp1s +
                '}';
    }
}
