/*
 * Binds an XML reply rooted at ProceedsBySubNew to a header and a list of InfoDetail entries, each
 * parsed into a ProceedsBySubDetailResp. Callers read the entries through
 * getProceedsBySubDetailResps.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ProceedsBySubNew")
public class ProceedsBySubResp {
    /**
     * Mandatory by default, so parsing fails when HEADER is missing.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Inline and optional: InfoDetail children sit unwrapped under the root, and with none the
     * list stays empty.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = ProceedsBySubDetailResp.class)
    private ArrayList<ProceedsBySubDetailResp> proceedsBySubDetailResps =new ArrayList<ProceedsBySubDetailResp>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public ArrayList<ProceedsBySubDetailResp> getProceedsBySubDetailResps() {
        return proceedsBySubDetailResps;
    }

    public void setProceedsBySubDetailResps(ArrayList<ProceedsBySubDetailResp> proceedsBySubDetailResps) {
        this.proceedsBySubDetailResps = proceedsBySubDetailResps;
    }

    @Override
    public String toString() {
        return "ProceedsBySubResp{" +
                "respHeader=" + respHeader +
                ", proceedsBySubDetailResps=" + proceedsBySubDetailResps +
                '}';
    }
}
