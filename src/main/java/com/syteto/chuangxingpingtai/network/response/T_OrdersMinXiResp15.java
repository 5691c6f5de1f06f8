/*
 * Maps one XML element to flat String fields through the Simple XML framework, which writes each
 * child element's text straight into the annotated field of the same name. Accessors just read or
 * write those fields, and toString serves logging.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/*
修改明细
*/
@Root(name = "TlistT_OrdersUpdateChaiDanMinXi")
public class T_OrdersMinXiResp15 {
    /**
     * Optional like all fields here: an absent element leaves it null instead of stopping the
     * read.
     */
    @Element(name = "TrackingNum", required = false)
    public String TrackingNum;

    @Element(name = "EntrustDate", required = false)
    public String EntrustDate;

    @Element(name = "Num", required = false)
    public String Num;

    /**
     * Weight and Volume stay as text; arithmetic on them needs a parse that copes with null or
     * non-numeric values.
     */
    @Element(name = "Weight", required = false)
    public String Weight;

    @Element(name = "Volume", required = false)
    public String Volume;

    @Element(name = "StatusZt", required = false)
    public String StatusZt;

    @Element(name = "SplitType", required = false)
    public String SplitType;

    /**
     * The parser fills the fields directly, so these accessors play no part in deserialization.
     */
    public String getTrackingNum() {
        return TrackingNum;
    }

    public void setTrackingNum(String trackingNum) {
        TrackingNum = trackingNum;
    }

    public String getEntrustDate() {
        return EntrustDate;
    }

    public void setEntrustDate(String entrustDate) {
        EntrustDate = entrustDate;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getVolume() {
        return Volume;
    }

    public void setVolume(String volume) {
        Volume = volume;
    }

    public String getStatusZt() {
        return StatusZt;
    }

    public void setStatusZt(String statusZt) {
        StatusZt = statusZt;
    }

    public String getSplitType() {
        return SplitType;
    }

    public void setSplitType(String splitType) {
        SplitType = splitType;
    }

    @Override
    public String toString() {
        // A missing value prints as 'null', for example Weight='null'.
        return "T_OrdersMinXiResp15{" +
                "TrackingNum='" + TrackingNum + '\'' +
                ", EntrustDate='" + EntrustDate + '\'' +
                ", Num='" + Num + '\'' +
                ", Weight='" + Weight + '\'' +
                ", Volume='" + Volume + '\'' +
                ", StatusZt='" + StatusZt + '\'' +
                ", SplitType='" + SplitType + '\'' +
                '}';
    }
}
