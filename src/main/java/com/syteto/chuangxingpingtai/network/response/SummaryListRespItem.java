/*
 * Binds a SumItem element whose ItemInfo children sit directly inside it. Each child is read into
 * a SummaryListRespItem1 holding ItemName, ItemMon and ItemCount text.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SumItem")
public class SummaryListRespItem {

    /**
     * Initialised to an empty list, so code that builds this object by hand sees size zero, not
     * null, until setSummaryListRespItem1s replaces the list.
     */
    @ElementList(inline = true, name = "ItemInfo", required = false, type = SummaryListRespItem1.class)
    private List<SummaryListRespItem1> summaryListRespItem1s = new ArrayList<>(0);

    public List<SummaryListRespItem1> getSummaryListRespItem1s() {
        return summaryListRespItem1s;
    }

    public void setSummaryListRespItem1s(List<SummaryListRespItem1> summaryListRespItem1s) {
        this.summaryListRespItem1s = summaryListRespItem1s;
    }

    @Override
    public String toString() {
        return "SummaryListRespItem{" +
                "summaryListRespItem1s=" + summaryListRespItem1s +
                '}';
    }
}
