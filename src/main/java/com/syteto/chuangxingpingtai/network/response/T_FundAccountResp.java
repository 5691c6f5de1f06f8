/*
 * Reads the T_FundAccount XML reply as a required header plus every InfoDetail child, each parsed
 * into a T_FundAccountResp1 object and kept in document order in one list.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_FundAccount")
public class T_FundAccountResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Inline parsing collects repeated InfoDetail elements that sit directly under the root; if
     * none come back, the list created here stays empty and is not replaced with null.
     */
    @ElementList(name = "InfoDetail", type = T_FundAccountResp1.class, required = false, inline = true)
    private List<T_FundAccountResp1> caiDanTypeResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_FundAccountResp1> getCaiDanTypeResp1s() {
        return caiDanTypeResp1s;
    }

    public void setCaiDanTypeResp1s(List<T_FundAccountResp1> caiDanTypeResp1s) {
        this.caiDanTypeResp1s = caiDanTypeResp1s;
    }

    @Override
    public String toString() {
        return "T_FundAccountResp{" +
                "respHeader=" + respHeader +
                ", caiDanTypeResp1s=" + caiDanTypeResp1s +
                '}';
    }
}
