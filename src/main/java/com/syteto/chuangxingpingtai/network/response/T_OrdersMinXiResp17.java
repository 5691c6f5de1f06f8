/*
 * Holds one XML record of three optional String fields, which the Simple XML framework fills
 * straight from the same-named child elements, with plain accessors and a logging toString.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/*
锁存明细
*/
@Root(name = "TlistLockrecordMinXi")
public class T_OrdersMinXiResp17 {
    /**
     * The element name carries the T_Orders prefix and must match the payload tag exactly.
     */
    @Element(name = "T_OrdersTrackingNum", required = false)
    public String T_OrdersTrackingNum;

    @Element(name = "OP", required = false)
    public String OP;

    @Element(name = "OPTime", required = false)
    public String OPTime;

    public String getT_OrdersTrackingNum() {
        return T_OrdersTrackingNum;
    }

    public void setT_OrdersTrackingNum(String t_OrdersTrackingNum) {
        T_OrdersTrackingNum = t_OrdersTrackingNum;
    }

    public String getOP() {
        return OP;
    }

    public void setOP(String OP) {
        this.OP = OP;
    }

    public String getOPTime() {
        return OPTime;
    }

    public void setOPTime(String OPTime) {
        this.OPTime = OPTime;
    }

    @Override
    public String toString() {
        // A missing element shows as 'null' in the output.
        return "T_OrdersMinXiResp17{" +
                "T_OrdersTrackingNum='" + T_OrdersTrackingNum + '\'' +
                ", OP='" + OP + '\'' +
                ", OPTime='" + OPTime + '\'' +
                '}';
    }
}
