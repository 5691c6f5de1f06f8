/*
 * Maps the InsideTransfer reply to its required header alone, reached through the public field
 * because there is no getter.
 */
package com.syteto.chuangxingpingtai.network.response.changneijiehuo;

import com.syteto.chuangxingpingtai.network.response.RespHeader;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InsideTransfer")
public class InsideTransferResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
}
