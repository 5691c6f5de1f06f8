/*
 * Wraps a fixed-loss query reply in the same shape as the other list responses: a mandatory HEADER
 * and zero or more inline InfoDetail rows parsed into T_UnusualSelectFixedlossResp1.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 异常处理  固损
 *
 */
@Root(name = "T_UnusualSelectFixedloss")
public class T_UnusualSelectFixedlossResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * The setter replaces this list outright, so passing null there makes getSelectResp1s return
     * null even though the field starts as an empty list.
     */
    @ElementList(name = "InfoDetail", inline = true, required = false, type = T_UnusualSelectFixedlossResp1.class)
    private List<T_UnusualSelectFixedlossResp1> selectResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_UnusualSelectFixedlossResp1> getSelectResp1s() {
        return selectResp1s;
    }

    public void setSelectResp1s(List<T_UnusualSelectFixedlossResp1> selectResp1s) {
        this.selectResp1s = selectResp1s;
    }

    @Override
    public String toString() {
        return "T_UnusualSelectZrYesResp{" +
                "respHeader=" + respHeader +
                ", selectResp1s=" + selectResp1s +
                '}';
    }
}
