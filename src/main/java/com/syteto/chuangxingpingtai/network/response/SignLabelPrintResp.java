/*
 * Maps a SignLabelPrint reply onto a required RespHeader and a list of SignLabelPrintDetailResp
 * rows from the InfoDetail elements. It has no setters, so the parser's reflection is the only way
 * the fields get their values.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SignLabelPrint")
public class SignLabelPrintResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * The InfoDetail rows are inline under the root. With no rows, the list stays at the empty
     * list from the initializer.
     */
    @ElementList(type = SignLabelPrintDetailResp.class, name = "InfoDetail", required = false, inline = true)
    private List<SignLabelPrintDetailResp> signLabelPrintDetailResps = new ArrayList<SignLabelPrintDetailResp>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }


    /**
     * Returns the stored list, so callers can change this response's rows in place.
     */
    public List<SignLabelPrintDetailResp> getSignLabelPrintDetailResps() {
        return signLabelPrintDetailResps;
    }

    @Override
    public String toString() {
        return "SignLabelPrintResp{" +
                "respHeader=" + respHeader +
                ", signLabelPrintDetailResps=" + signLabelPrintDetailResps +
                '}';
    }
}
