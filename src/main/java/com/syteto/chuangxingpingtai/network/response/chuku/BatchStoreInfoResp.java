/*
 * Maps the BatchStoreInfo reply to its required header only, read through the public field.
 */
package com.syteto.chuangxingpingtai.network.response.chuku;

import com.syteto.chuangxingpingtai.network.response.RespHeader;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "BatchStoreInfo")
public class BatchStoreInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
}
