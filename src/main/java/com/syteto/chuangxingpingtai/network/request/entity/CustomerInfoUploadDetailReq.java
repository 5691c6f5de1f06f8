/*
 * Body of a customer upload, written by Simple XML as a SHIPMENT element with twelve child
 * elements. Every element is optional, so each null field is simply left out of the XML. The
 * enclosing CustomerInfoUploadReq sets the tag name through its own annotation, so the @Root name
 * here matters only when this class is written on its own.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SHIPMENT")
public class CustomerInfoUploadDetailReq {
    @Element(name = "dwmc", required = false)
    public String dwmc;
    @Element(name = "xm", required = false)
    public String xm;
    @Element(name = "lxdh", required = false)
    public String lxdh;
    @Element(name="sjh", required = false)
    public String sjh;
    @Element(name="province", required = false)
    public String province;
    @Element(name="city", required = false)
    public String city;
    @Element(name="district", required = false)
    public String district;
    @Element(name="area", required = false)
    public String area;
    /**
     * The field is called addr, but the XML tag is add.
     */
    @Element(name = "add", required = false)
    public String addr;
    @Element(name = "khlx", required = false)
    public String khlx;
    @Element(name = "sfmr", required = false)
    public String sfmr;
    @Element(name = "bsid", required = false)
    public String bsid;

    /**
     * Lists all twelve fields, using the Java field names rather than the XML tags.
     */
    @Override
    public String toString() {
        return "CustomerInfoUploadDetailReq{" +
                "dwmc='" + dwmc + '\'' +
                ", xm='" + xm + '\'' +
                ", lxdh='" + lxdh + '\'' +
                ", sjh='" + sjh + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", area='" + area + '\'' +
                ", addr='" + addr + '\'' +
                ", khlx='" + khlx + '\'' +
                ", sfmr='" + sfmr + '\'' +
                ", bsid='" + bsid + '\'' +
                '}';
    }
}
