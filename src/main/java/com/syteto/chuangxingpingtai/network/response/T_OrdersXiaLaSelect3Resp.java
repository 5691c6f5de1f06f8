/*
 * Maps a Select3 element whose InfoDetail children are read inline, in document order, into a list
 * of T_OrdersXiaLaSelectNameResp. Its structure is the same as the Select1 and Select classes;
 * only the root name and field name differ.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name ="Select3")
public class T_OrdersXiaLaSelect3Resp {
    /**
     * Each entry is built as T_OrdersXiaLaSelectNameResp. The list begins empty, so no children
     * leaves it empty rather than null.
     */
    @ElementList(inline = true,name = "InfoDetail",required = false,type = T_OrdersXiaLaSelectNameResp.class)
    private List<T_OrdersXiaLaSelectNameResp> select3Resps = new ArrayList<>(0);

    public List<T_OrdersXiaLaSelectNameResp> getSelect3Resps() {
        return select3Resps;
    }

    /**
     * Replaces the list reference directly. Passing null makes the getter return null afterwards.
     */
    public void setSelect3Resps(List<T_OrdersXiaLaSelectNameResp> select3Resps) {
        this.select3Resps = select3Resps;
    }

    @Override
    public String toString() {
        return "T_OrdersXiaLaSelect3Resp{" +
                "select3Resps=" + select3Resps +
                '}';
    }
}
