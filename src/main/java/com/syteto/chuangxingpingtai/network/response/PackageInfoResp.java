/*
 * Reply holding a required HEADER and any number of InfoDetail elements, which Simple XML collects
 * into a list of PackageInfoResp1 entries.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "PackageInfo")
public class PackageInfoResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * With inline = true, the InfoDetail elements sit directly under PackageInfo with no wrapping
     * list element. The list starts empty, so a reply with no InfoDetail gives an empty list
     * rather than null, unless the setter later stores null.
     */
    @ElementList(inline = true, name = "InfoDetail", type = PackageInfoResp1.class, required = false)
    private ArrayList<PackageInfoResp1> packageInfoResp1s = new ArrayList<PackageInfoResp1>(0);

    /**
     * Returns the list itself and not a copy, so changes made by the caller alter this response.
     */
    public ArrayList<PackageInfoResp1> getPackageInfoResp1s() {
        return packageInfoResp1s;
    }

    public void setPackageInfoResp1s(ArrayList<PackageInfoResp1> packageInfoResp1s) {
        this.packageInfoResp1s = packageInfoResp1s;
    }

    @Override
    public String toString() {
        return "PackageInfoResp{" +
                "respHeader=" + respHeader +
                ", packageInfoResp1s=" + packageInfoResp1s +
                '}';
    }
}
