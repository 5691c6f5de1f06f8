/*
 * Models the reply whose root is T_UnusualSelectXx. It has a mandatory HEADER, an optional
 * InfoDetail summary read into T_UnusualDetailResp1, and three optional groups of repeated
 * records. Each group is an inline list, so its entries appear as sibling elements directly under
 * the root with no wrapper tag, and Simple XML collects them into the matching list. Only the
 * header is required; every other part may be absent.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_UnusualSelectXx")
public class T_UnusualDetailResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    @Element(name = "InfoDetail", required = false)
    public T_UnusualDetailResp1 detailResp1;

    /**
     * The entry class T_UnusualDetailResp2 declares the same root name as this list,
     * T_OrdersMinXiInfoDetail. Each list is created empty at construction, so when no entries are
     * added callers loop over nothing instead of hitting null. Passing null to a setter removes
     * that guarantee.
     */
    @ElementList(inline = true, name = "T_OrdersMinXiInfoDetail", required = false, type = T_UnusualDetailResp2.class)
    private List<T_UnusualDetailResp2> mingXingResps = new ArrayList<>(0);

    @ElementList(inline = true, name = "T_UnusualDetailInfoDetail", required = false, type = T_UnusualDetailResp3.class)
    private List<T_UnusualDetailResp3> unusualResps = new ArrayList<>(0);

    /**
     * Journal entries are typed as T_UnusualDetailResp4. Like the other two lists, this one is
     * optional and starts empty.
     */
    @ElementList(inline = true, name = "JournalInfoDetail", required = false, type = T_UnusualDetailResp4.class)
    private List<T_UnusualDetailResp4> journalResps = new ArrayList<>(0);

    public List<T_UnusualDetailResp4> getJournalResps() {
        return journalResps;
    }

    public void setJournalResps(List<T_UnusualDetailResp4> journalResps) {
        this.journalResps = journalResps;
    }

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public T_UnusualDetailResp1 getDetailResp1() {
        return detailResp1;
    }

    public void setDetailResp1(T_UnusualDetailResp1 detailResp1) {
        this.detailResp1 = detailResp1;
    }

    public List<T_UnusualDetailResp2> getMingXingResps() {
        return mingXingResps;
    }

    public void setMingXingResps(List<T_UnusualDetailResp2> mingXingResps) {
        this.mingXingResps = mingXingResps;
    }

    public List<T_UnusualDetailResp3> getUnusualResps() {
        return unusualResps;
    }

    public void setUnusualResps(List<T_UnusualDetailResp3> unusualResps) {
        this.unusualResps = unusualResps;
    }

    /**
     * Each list prints through List.toString, so entries appear as [a, b] using each entry's own
     * toString. An empty list prints as [].
     */
    @Override
    public String toString() {
        return "T_UnusualDetailResp{" +
                "respHeader=" + respHeader +
                ", detailResp1=" + detailResp1 +
                ", mingXingResps=" + mingXingResps +
                ", unusualResps=" + unusualResps +
                ", journalResps=" + journalResps +
                '}';
    }
}
