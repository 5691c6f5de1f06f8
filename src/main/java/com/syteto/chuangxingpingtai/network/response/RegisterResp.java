/*
 * Holds only the required header of a "RegUpload" reply. The root name comes from the annotation,
 * so renaming the class leaves parsing unchanged.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "RegUpload")
public class RegisterResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }


    @Override
    public String toString() {
        return "RegisterResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
