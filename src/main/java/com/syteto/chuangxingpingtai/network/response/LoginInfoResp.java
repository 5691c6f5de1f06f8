/*
 * Maps the LoginInfo reply to the required HEADER element plus zero or more InfoDetail elements
 * directly under the root. Each InfoDetail element is read into a LoginInfoResp1. The list field
 * starts as an empty ArrayList when the object is constructed.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "LoginInfo")
public class LoginInfoResp {
    /**
     * Prints the header and the list of entries.
     */
    @Override
    public String toString() {
        return "LoginInfoResp{" +
                "respHeader=" + respHeader +
                ", loginInfoResp1s=" + loginInfoResp1s +
                '}';
    }

    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * Returns the held list itself, so any edit a caller makes changes this object.
     */
    public List<LoginInfoResp1> getLoginInfoResp1s() {
        return loginInfoResp1s;
    }

    /**
     * Stores the given reference as it is; a null argument makes the getter return null.
     */
    public void setLoginInfoResp1s(List<LoginInfoResp1> loginInfoResp1s) {
        this.loginInfoResp1s = loginInfoResp1s;
    }

    /**
     * This field is declared after the accessors, but Simple reads annotated fields wherever they
     * sit in the class.
     */
    @ElementList(name = "InfoDetail", required = false, inline = true, type = LoginInfoResp1.class)
    private List<LoginInfoResp1> loginInfoResp1s = new ArrayList<LoginInfoResp1>(0);
}
