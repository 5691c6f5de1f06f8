/*
 * Maps the reply to a T_DistrListsHuoTiHuoSelect request: a required HEADER bound to RespHeader,
 * followed by any number of InfoDetail entries collected into selectDetailResps. A reply that
 * lacks HEADER fails to parse, while a reply with no InfoDetail leaves the list empty.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_DistrListsHuoTiHuoSelect")
public class T_DistrListsHuoTiHuoSelectResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * 默认返回 List 数据是null, 所以需要导入 Arraylist 默认为0 的list
     */
    @ElementList(type = T_DistrListsHuoTiHuoSelectDetailResp.class, name = "InfoDetail", required = false, inline = true)
    private List<T_DistrListsHuoTiHuoSelectDetailResp> selectDetailResps = new ArrayList<>(0);

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object. After setSelectDetailResps(null) it returns null.
     */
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
