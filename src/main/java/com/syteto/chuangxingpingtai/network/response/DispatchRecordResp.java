/*
 * Parses the DispatchRecord reply into a required HEADER and inline InfoDetail rows, each
 * deserialized as T_DistrListsHuoTiHuoSelectDetailResp, so a caller handles them through that
 * type's accessors.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 调车界面提货单和伙提货单，网络数据实体类
 */
@Root(name = "DispatchRecord")
public class DispatchRecordResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * The type attribute names the class Simple XML creates for each row; with no rows the empty
     * initial list remains.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = T_DistrListsHuoTiHuoSelectDetailResp.class)
    private List<T_DistrListsHuoTiHuoSelectDetailResp> selectDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_DistrListsHuoTiHuoSelectDetailResp> getSelectDetailResps() {
        return selectDetailResps;
    }

    public void setSelectDetailResps(List<T_DistrListsHuoTiHuoSelectDetailResp> selectDetailResps) {
        this.selectDetailResps = selectDetailResps;
    }


    @Override
    public String toString() {
        return "T_DistrListsHuoTiHuoSelectResp{" +
                "respHeader=" + respHeader +
                ", selectDetailResps=" + selectDetailResps +
                '}';
    }
}
