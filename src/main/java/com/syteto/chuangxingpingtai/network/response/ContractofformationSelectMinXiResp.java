/*
 * Binds an XML reply whose root element is ContractofformationSelectMinXi, using Simple XML
 * annotations. A HEADER element becomes a RespHeader, and two lists of detail entries become
 * ContractofformationSelectMinXiResp1 and ContractofformationSelectMinXiResp2 objects. The
 * framework fills the fields by annotation, and the accessors only read or replace them.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ContractofformationSelectMinXi")
public class ContractofformationSelectMinXiResp {
    /**
     * No required flag is given, so Simple's default of required applies: a reply without HEADER
     * fails to read instead of leaving this null.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Inline means each T_OrdersInfoDetail entry sits directly under the root with no wrapping
     * element. The empty starting list keeps the getter from returning null on a newly built
     * object.
     */
    @ElementList(inline = true, required = false, name = "T_OrdersInfoDetail", type = ContractofformationSelectMinXiResp1.class)
    private ArrayList<ContractofformationSelectMinXiResp1> selectMinXiResp1s = new ArrayList<>(0);

    @ElementList(inline = true, required = false, name = "T_DistrListsInfoDetail", type = ContractofformationSelectMinXiResp2.class)
    private ArrayList<ContractofformationSelectMinXiResp2> selectMinXiResp2s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * Returns the live list, so a caller that adds or removes entries changes this response.
     */
    public ArrayList<ContractofformationSelectMinXiResp1> getSelectMinXiResp1s() {
        return selectMinXiResp1s;
    }

    public void setSelectMinXiResp1s(ArrayList<ContractofformationSelectMinXiResp1> selectMinXiResp1s) {
        this.selectMinXiResp1s = selectMinXiResp1s;
    }

    public ArrayList<ContractofformationSelectMinXiResp2> getSelectMinXiResp2s() {
        return selectMinXiResp2s;
    }

    public void setSelectMinXiResp2s(ArrayList<ContractofformationSelectMinXiResp2> selectMinXiResp2s) {
        this.selectMinXiResp2s = selectMinXiResp2s;
    }

    @Override
    public String toString() {
        return "ContractofformationSelectMinXiResp{" +
                "respHeader=" + respHeader +
                ", selectMinXiResp1s=" + selectMinXiResp1s +
                ", selectMinXiResp2s=" + selectMinXiResp2s +
                '}';
    }
}
