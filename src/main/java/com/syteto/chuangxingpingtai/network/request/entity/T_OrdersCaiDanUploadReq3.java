/*
 * Describes a T_OrdersCaiDanInfoDetail element holding one split piece's count, weight and volume.
 * It uses the element names NumC, WeightC and VolumeC, which differ from the Num, Weight and
 * Volume names in T_OrdersCaiDanUploadReq2. All three are optional strings, so an unset value
 * produces no element, and values are sent exactly as the caller formats them.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * description ：拆单明细
 */
@Root(name = "T_OrdersCaiDanInfoDetail")
public class T_OrdersCaiDanUploadReq3 {
    /**
     * 分件数（已）
     */
    @Element(name = "NumC",required = false)
    String NumC;
    /**
     * 重量（已）
     */
    @Element(name = "WeightC",required = false)
    String WeightC;
    /**
     * 体积（已）
     */
    @Element(name = "VolumeC",required = false)
    String VolumeC;

    public String getNumC() {
        return NumC;
    }

    public void setNumC(String numC) {
        NumC = numC;
    }

    public String getWeightC() {
        return WeightC;
    }

    public void setWeightC(String weightC) {
        WeightC = weightC;
    }

    public String getVolumeC() {
        return VolumeC;
    }

    public void setVolumeC(String volumeC) {
        VolumeC = volumeC;
    }

    @Override
    public String toString() {
        return "T_OrdersCaiDanUploadReq3{" +
                "NumC='" + NumC + '\'' +
                ", WeightC='" + WeightC + '\'' +
                ", VolumeC='" + VolumeC + '\'' +
                '}';
    }
}
