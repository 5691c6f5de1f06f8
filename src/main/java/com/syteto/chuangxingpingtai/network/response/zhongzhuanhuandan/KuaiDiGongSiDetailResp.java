/*
 * Maps one InfoDetail XML element with Simple XML; its optional UnderCom child becomes the
 * UnderCom field.
 */
package com.syteto.chuangxingpingtai.network.response.zhongzhuanhuandan;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class KuaiDiGongSiDetailResp {
    @Element(name = "UnderCom", required = false)
    public String UnderCom;

    public String getUnderCom() {
        return UnderCom;
    }
}
