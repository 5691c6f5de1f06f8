/*
 * Maps a ScanCompareInfo response: a required HEADER read as RespHeader, followed by inline
 * WaitScanDetail entries read as ScanCompareInfoDetailResp.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 获取扫描比较信息
 */
@Root(name = "ScanCompareInfo")
public class ScanCompareInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * The entries sit directly under ScanCompareInfo without a wrapper element, and the list
     * starts empty rather than null.
     */
    @ElementList(name = "WaitScanDetail" ,required=false,inline=true,type=ScanCompareInfoDetailResp.class)
    private List<ScanCompareInfoDetailResp> scanCompareInfoDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<ScanCompareInfoDetailResp> getScanCompareInfoDetailResps() {
        return scanCompareInfoDetailResps;
    }

    @Override
    public String toString() {
        return "ScanCompareInfoResp{" +
                "respHeader=" + respHeader +
                ", scanCompareInfoDetailResps=" + scanCompareInfoDetailResps +
                '}';
    }
}
