/*
 * Maps the SHIPMENT element of a ReadUpload reply onto two optional strings, Flag and ReadId,
 * either of which stays null when absent.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SHIPMENT")
public class ReadUploadDetailResp {

    @Element(name = "Flag", required = false)
    public String Flag;

    @Element(name = "ReadId", required = false)
    public String ReadId;
}
