/*
 * Binds an XML reply rooted at PrinterInfo to a header and zero or more InfoDetail entries. Each
 * entry is parsed into a PrinterInfoResp1 of optional string fields.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "PrinterInfo")
public class PrinterInfoResp {
    /**
     * Mandatory by default, so parsing fails without HEADER.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Inline and optional: InfoDetail children sit unwrapped under the root, and with none the
     * list stays empty.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = PrinterInfoResp1.class)
    private ArrayList<PrinterInfoResp1> printerInfoResp1s=new ArrayList<PrinterInfoResp1>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public ArrayList<PrinterInfoResp1> getPrinterInfoResp1s() {
        return printerInfoResp1s;
    }

    public void setPrinterInfoResp1s(ArrayList<PrinterInfoResp1> printerInfoResp1s) {
        this.printerInfoResp1s = printerInfoResp1s;
    }

    @Override
    public String toString() {
        return "PrinterInfoResp{" +
                "respHeader=" + respHeader +
                ", printerInfoResp1s=" + printerInfoResp1s +
                '}';
    }
}
