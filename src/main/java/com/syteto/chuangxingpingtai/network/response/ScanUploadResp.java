/*
 * Parses a ScanUpload reply into its required HEADER and optional SHIPMENT data; with no setters,
 * the parser writes the public fields directly.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 上传的返回类
 */
@Root(name = "ScanUpload")
public class ScanUploadResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Left null when SHIPMENT is missing, so check getData before reading UnderType, Flag or ID.
     */
    @Element(name = "SHIPMENT",required = false)
    public ScanUploadRespData data;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public ScanUploadRespData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ScanUploadResp{" +
                "respHeader=" + respHeader +
                ", data=" + data +
                '}';
    }
}
