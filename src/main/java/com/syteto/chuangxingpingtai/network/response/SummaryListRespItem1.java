/*
 * Holds one ItemInfo entry of a SumItem block: three optional text elements, each null when
 * missing, with plain accessors and a toString that prints all three.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ItemInfo")
public class SummaryListRespItem1 {
    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public String getItemMon() {
        return ItemMon;
    }

    public void setItemMon(String itemMon) {
        ItemMon = itemMon;
    }

    public String getItemCount() {
        return ItemCount;
    }

    public void setItemCount(String itemCount) {
        ItemCount = itemCount;
    }

    /**
     * All three stay Strings. <ItemCount>12</ItemCount> is stored as "12", and nothing here checks
     * that ItemMon or ItemCount is numeric.
     */
    @Element(name = "ItemName", required = false)
    public String ItemName;
    @Element(name = "ItemMon", required = false)
    public String ItemMon;
    @Element(name = "ItemCount", required = false)
    public String ItemCount;

    @Override
    public String toString() {
        return "SummaryListRespItem1{" +
                "ItemName='" + ItemName + '\'' +
                ", ItemMon='" + ItemMon + '\'' +
                ", ItemCount='" + ItemCount + '\'' +
                '}';
    }
}
