/*
 * Holds one InfoDetail element of a PrinterInfo reply as seven optional string fields, each public
 * and named exactly like its XML element. Every field is also reachable through a getter and
 * setter pair, which read and write the field directly. The class implements Serializable, so its
 * string fields are serialized along with it.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class PrinterInfoResp1 implements Serializable {
    /**
     * Every element here is optional, so one missing from the reply leaves its field null and
     * callers must check before using the value.
     */
    @Element(name = "Id", required = false)
    public String Id;
    @Element(name = "Printer", required = false)
    public String Printer;
    @Element(name = "PrintResult", required = false)
    public String PrintResult;
    /**
     * URLs arrive as plain text, and nothing here checks their form.
     */
    @Element(name = "PrinterURL", required = false)
    public String PrinterURL;
    @Element(name = "PrintResultURL", required = false)
    public String PrintResultURL;
    /**
     * LinkMode is kept as raw text, and no set of allowed values is enforced here.
     */
    @Element(name = "LinkMode", required = false)
    public String LinkMode;
    @Element(name = "Detail", required = false)
    public String Detail;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getPrinter() {
        return Printer;
    }

    public void setPrinter(String printer) {
        Printer = printer;
    }

    public String getPrintResult() {
        return PrintResult;
    }

    public void setPrintResult(String printResult) {
        PrintResult = printResult;
    }

    public String getPrinterURL() {
        return PrinterURL;
    }

    public void setPrinterURL(String printerURL) {
        PrinterURL = printerURL;
    }

    public String getPrintResultURL() {
        return PrintResultURL;
    }

    public void setPrintResultURL(String printResultURL) {
        PrintResultURL = printResultURL;
    }

    public String getLinkMode() {
        return LinkMode;
    }

    public void setLinkMode(String linkMode) {
        LinkMode = linkMode;
    }

    public String getDetail() {
        return Detail;
    }

    public void setDetail(String detail) {
        Detail = detail;
    }

    /**
     * Wraps each value in single quotes, so a null field shows as 'null'.
     */
    @Override
    public String toString() {
        return "PrinterInfoResp1{" +
                "Id='" + Id + '\'' +
                ", Printer='" + Printer + '\'' +
                ", PrintResult='" + PrintResult + '\'' +
                ", PrinterURL='" + PrinterURL + '\'' +
                ", PrintResultURL='" + PrintResultURL + '\'' +
                ", LinkMode='" + LinkMode + '\'' +
                ", Detail='" + Detail + '\'' +
                '}';
    }
}
