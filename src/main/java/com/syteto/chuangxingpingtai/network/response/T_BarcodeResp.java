/*
 * Maps the T_Barcode reply root, which holds one required HEADER and any number of InfoDetail
 * entries that Simple XML turns into T_BarcodeDetailResp objects.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_Barcode")
public class T_BarcodeResp {
    /**
     * This element has no required=false, so it is required by default and a reply without HEADER
     * makes the Simple XML read fail.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Inline means each InfoDetail sits directly under the root with no wrapper element. If none
     * arrive, the initial empty list stays, so the getter returns an empty list rather than null.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = T_BarcodeDetailResp.class)
    private List<T_BarcodeDetailResp> t_barcodeDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_BarcodeDetailResp> getT_barcodeDetailResps() {
        return t_barcodeDetailResps;
    }

    public void setT_barcodeDetailResps(List<T_BarcodeDetailResp> t_barcodeDetailResps) {
        this.t_barcodeDetailResps = t_barcodeDetailResps;
    }

    @Override
    public String toString() {
        return "T_BarcodeResp{" +
                "respHeader=" + respHeader +
                ", t_barcodeDetailResps=" + t_barcodeDetailResps +
                '}';
    }
}
