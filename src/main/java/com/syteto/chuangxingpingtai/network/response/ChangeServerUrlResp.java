/*
 * Maps the ChangeServerUrl reply into its required header and a list of ChangeServerUrlResp1
 * entries, one for each InfoDetail element, which carry the server name and address text.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ChangeServerUrl")
public class ChangeServerUrlResp {
    /**
     * Required by default, so a reply without HEADER makes deserialization fail instead of leaving
     * this field null.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * Entries appear inline under the root. If none are sent the preset empty list is kept, so
     * callers get an empty list rather than null.
     */
    @ElementList(name = "InfoDetail", required = false,inline = true,type = ChangeServerUrlResp1.class)
    private List<ChangeServerUrlResp1> serverUrlResp1s = new ArrayList<>(0);


    public List<ChangeServerUrlResp1> getServerUrlResp1s() {
        return serverUrlResp1s;
    }

    public void setServerUrlResp1s(List<ChangeServerUrlResp1> serverUrlResp1s) {
        this.serverUrlResp1s = serverUrlResp1s;
    }

    @Override
    public String toString() {
        return "ChangeServerUrlResp{" +
                "respHeader=" + respHeader +
                ", serverUrlResp1s=" + serverUrlResp1s +
                '}';
    }
}
