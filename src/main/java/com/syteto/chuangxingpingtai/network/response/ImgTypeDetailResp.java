/*
 * Holds one InfoDetail entry of the ImageInfo reply as two optional text fields, each left null
 * when its element is missing.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * <?xml version="1.0" encoding="utf-8"?><ImageInfo> <InfoDetail>
 * <Imgtype>类型</Imgtype> <ImgSign>类型标识</ImgSign> //0：单张 1：多张 </InfoDetail>
 * </ImageInfo>
 */
@Root(name = "InfoDetail")
public class ImgTypeDetailResp {

    /**
     * The fields are public and have no accessors, so callers read imgtype and imgSign directly.
     */
    @Element(name = "Imgtype" , required = false)
    public String imgtype;
    @Element(name = "ImgSign"  , required = false)
    public String imgSign;

    /**
     * Prints both fields, showing a missing one as 'null'.
     */
    @Override
    public String toString() {
        return "ImgTypeDetailResp{" +
                "imgtype='" + imgtype + '\'' +
                ", imgSign='" + imgSign + '\'' +
                '}';
    }
}
