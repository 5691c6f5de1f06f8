/*
 * Describes one T_OrdersInfoDetail element: the piece count, weight, volume and tracking number of
 * an order row identified by Id. Every field is an optional string element, so a null field is
 * left out of the XML. Numbers travel exactly as the caller formats them; for example, a weight
 * set to "12.50" is written as a Weight element containing 12.50.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * description ：（备注、细节）列表
 */
@Root(name = "T_OrdersInfoDetail")
public class T_OrdersCaiDanUploadReq2 {
    /**
     * 数据库当前id（已）
     */
    @Element(name = "Id",required = false)
    String Id;
    /**
     * 分件数（已）
     */
    @Element(name = "Num",required = false)
    String Num;
    /**
     * 重量（已）
     */
    @Element(name = "Weight",required = false)
    String Weight;
    /**
     * 体积（已）
     */
    @Element(name = "Volume",required = false)
    String Volume;



    /**
     * 货号
     */
    @Element(name = "TrackingNum",required = false)
    String TrackingNum;

    public String getId() {
        return Id;
    }

    /**
     * An empty string still writes an empty Id element, while null leaves the element out.
     */
    public void setId(String id) {
        Id = id;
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

    public String getTrackingNum() {
        return TrackingNum;
    }

    public void setTrackingNum(String trackingNum) {
        TrackingNum = trackingNum;
    }

    /**
     * Lists all five fields for logging, each in quotes, so an unset value prints as 'null' rather
     * than being skipped as it is in the XML.
     */
    @Override
    public String toString() {
        return "T_OrdersCaiDanUploadReq2{" +
                "Id='" + Id + '\'' +
                ", Num='" + Num + '\'' +
                ", Weight='" + Weight + '\'' +
                ", Volume='" + Volume + '\'' +
                ", TrackingNum='" + TrackingNum + '\'' +
                '}';
    }
}
