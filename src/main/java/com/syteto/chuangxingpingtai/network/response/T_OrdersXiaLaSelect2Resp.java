/*
 * Maps an element named Select, not Select2, whose inline InfoDetail children are read in document
 * order into a list of T_OrdersXiaLaSelectNameResp. Apart from the root name, its layout matches
 * the Select1 and Select3 classes.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name ="Select")
public class T_OrdersXiaLaSelect2Resp {
    /**
     * Starts as an empty list, and because InfoDetail is optional, a Select element without such
     * children leaves it empty rather than null.
     */
    @ElementList(inline = true,name = "InfoDetail",required = false,type = T_OrdersXiaLaSelectNameResp.class)
    private List<T_OrdersXiaLaSelectNameResp> select2Resps = new ArrayList<>(0);

    public List<T_OrdersXiaLaSelectNameResp> getSelect2Resps() {
        return select2Resps;
    }

    /**
     * The reference is kept as given, with no copy and no null check.
     */
    public void setSelect2Resps(List<T_OrdersXiaLaSelectNameResp> select2Resps) {
        this.select2Resps = select2Resps;
    }

    @Override
    public String toString() {
        return "T_OrdersXiaLaSelect2Resp{" +
                "select2Resps=" + select2Resps +
                '}';
    }
}
