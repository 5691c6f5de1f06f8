/*
 * Maps the ImageInfo reply to a required HEADER element plus unwrapped InfoDetail entries, each
 * read into an ImgTypeDetailResp.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * ImageInfo
 * 客户端获取验收单拍照项目
 */
@Root(name = "ImageInfo")
public class ImgTypeResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Unlike its sibling reply classes, this list has no initial value, so it is null on an object
     * built with new.
     */
    @ElementList(name = "InfoDetail", required = false, inline = true,type = ImgTypeDetailResp.class)
    public List<ImgTypeDetailResp> imgTypeDetailRespList;

    @Override
    public String toString() {
        return "ImgTypeResp{" +
                "respHeader=" + respHeader +
                ", imgTypeDetailResp=" + imgTypeDetailRespList +
                '}';
    }
}
