/*
 * Builds an XML request rooted at T_OtherValHeadquartersAdd with Simple XML. It holds a required
 * HEADER from reqHeader, followed by zero or more T_OtherValHeadquartersAddReq1 rows. Each row
 * carries a Responsible and a ResponsibleMon value. A caller sets the header and fills the list
 * before serialization.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OtherValHeadquartersAdd")
public class T_OtherValHeadquartersAddReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;


    public ReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }


    /**
     * Inline, so each row is written directly under the root with no wrapping list element, and
     * each row appears as a MinXiInfo element. required=false allows zero rows. The list starts
     * empty rather than null, and the setter stores the caller's list reference itself.
     */
    @ElementList(inline = true, name = "MinXiInfo", required = false, type = T_OtherValHeadquartersAddReq1.class)
    private List<T_OtherValHeadquartersAddReq1> carDriverInfoDetailResps = new ArrayList<>(0);

    public List<T_OtherValHeadquartersAddReq1> getCarDriverInfoDetailResps() {
        return carDriverInfoDetailResps;
    }

    public void setCarDriverInfoDetailResps(List<T_OtherValHeadquartersAddReq1> carDriverInfoDetailResps) {
        this.carDriverInfoDetailResps = carDriverInfoDetailResps;
    }

    @Override
    public String toString() {
        return "T_ScanInfoUploadKC{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
