/*
 * Maps the T_OtherValUpdate reply, reusing the header and detail types of T_OtherValResp but
 * holding a single optional InfoDetail element instead of a list.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 接站配载
 *
 */

@Root(name = "T_OtherValUpdate")
public class T_OtherValUpdateResp {

    /**
     * Mandatory; parsing fails when HEADER is missing.
     */
    @Element(name = "HEADER")
    public T_OtherValReceivingstationRespHeader respHeader;

    @Element(name = "InfoDetail", required = false)
    public T_OtherValReceivingstationResp1 selectDetailResp;

    public T_OtherValReceivingstationRespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(T_OtherValReceivingstationRespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public T_OtherValReceivingstationResp1 getSelectDetailResp() {
        return selectDetailResp;
    }

    public void setSelectDetailResp(T_OtherValReceivingstationResp1 selectDetailResp) {
        this.selectDetailResp = selectDetailResp;
    }

    @Override
    public String toString() {
        return "T_OtherValUpdateResp{" +
                "respHeader=" + respHeader +
                ", selectDetailResp=" + selectDetailResp +
                '}';
    }
}
