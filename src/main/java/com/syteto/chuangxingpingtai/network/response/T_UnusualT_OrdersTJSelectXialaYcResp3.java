/*
 * Maps a Select XML element whose InfoDetail children are each parsed into
 * T_UnusualT_OrdersTJSelectXialaYcResp2 and kept, in order, in one list; unlike the reply classes,
 * it has no HEADER of its own.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Select")
public class T_UnusualT_OrdersTJSelectXialaYcResp3 {
    /**
     * Inline means the InfoDetail elements sit directly under Select with no wrapping element;
     * because they are not required, a Select with none keeps the empty list from the initializer
     * rather than null.
     */
    @ElementList(inline = true, name = "InfoDetail",required = false,type = T_UnusualT_OrdersTJSelectXialaYcResp2.class)
    private List<T_UnusualT_OrdersTJSelectXialaYcResp2> selectResp1s = new ArrayList<>(0);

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
