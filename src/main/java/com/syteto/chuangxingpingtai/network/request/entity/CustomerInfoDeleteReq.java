/*
 * XML request with root DelCusinfo that carries only a HEADER element.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "DelCusinfo")
public class CustomerInfoDeleteReq extends AbsRequest {

    /**
     * Created eagerly and has no setter, so callers fill its fields in place.
     */
    @Element(name = "HEADER")
    public ReqHeader reqHeader = new ReqHeader();

    @Override
    public String toString() {
        return "CustomerInfoDeleteReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
