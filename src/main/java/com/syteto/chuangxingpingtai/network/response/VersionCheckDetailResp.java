/*
 * Holds the single InfoDetail of a version reply, made of a version string and a URL string. Both
 * elements are required, so a detail missing either one makes the whole parse fail. There are no
 * setters, and Simple XML writes the public fields directly.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class VersionCheckDetailResp {
    @Element(name = "version", required = true)
    public String version;
    /**
     * The Java name fileUrl is bound to the URL element through the annotation.
     */
    @Element(name = "URL", required = true)
    public String fileUrl;

    public String getVersion() {
        return version;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    @Override
    public String toString() {
        return "VersionCheckDetailResp{" +
                "version='" + version + '\'' +
                ", fileUrl='" + fileUrl + '\'' +
                '}';
    }
}
