/*
 * Parses the DispatchRecordDetail reply into a required HEADER and a list of InfoDetail rows, each
 * built as a DispatchRecordDetailDetailResp.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 调车界面长按时，提货单，伙提货单网络数据实体类
 */
@Root(name = "DispatchRecordDetail")
public class DispatchRecordDetailResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Rows appear inline under the root; zero rows leave the pre-built empty list in place, so
     * size() returns 0 instead of failing on null.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = DispatchRecordDetailDetailResp.class)
    private List<DispatchRecordDetailDetailResp> detailDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<DispatchRecordDetailDetailResp> getDetailDetailResps() {
        return detailDetailResps;
    }

    public void setDetailDetailResps(List<DispatchRecordDetailDetailResp> detailDetailResps) {
        this.detailDetailResps = detailDetailResps;
    }

    @Override
    public String toString() {
        return "DispatchRecordDetailResp{" +
                "respHeader=" + respHeader +
                ", detailDetailResps=" + detailDetailResps +
                '}';
    }
}
