/*
 * Binds a reply whose root element is ContractofformationSelect. A required HEADER is read into a
 * RespHeader, and any number of InfoDetail entries are read into ContractofformationSelectResp1
 * objects, exposed through plain accessors.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ContractofformationSelect")
public class ContractofformationSelectResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Inline entries sit directly under the root. The list starts empty, and the getter returns
     * this same list, so callers that modify it change this response.
     */
    @ElementList(inline = true, required = false, name = "InfoDetail", type = ContractofformationSelectResp1.class)
    private ArrayList<ContractofformationSelectResp1> contractofformationSelectResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public ArrayList<ContractofformationSelectResp1> getContractofformationSelectResp1s() {
        return contractofformationSelectResp1s;
    }

    public void setContractofformationSelectResp1s(ArrayList<ContractofformationSelectResp1> contractofformationSelectResp1s) {
        this.contractofformationSelectResp1s = contractofformationSelectResp1s;
    }

    @Override
    public String toString() {
        return "ContractofformationSelectResp{" +
                "respHeader=" + respHeader +
                ", contractofformationSelectResp1s=" + contractofformationSelectResp1s +
                '}';
    }
}
