/*
 * Holds the InfoDetail block of an AboutInfo reply as plain text. Every element is optional, so
 * each field and its getter return null when the reply leaves that element out.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class AboutInfoResp1 {
    /**
     * Each field is public and named exactly as its element, so it can be read or overwritten
     * directly as well as through its getter.
     */
    @Element(name = "AppName", required = false)
    public String AppName;
    @Element(name = "Version", required = false)
    public String Version;
    @Element(name = "CompanyName", required = false)
    public String CompanyName;
    @Element(name = "Copyright", required = false)
    public String Copyright;
    @Element(name = "URL", required = false)
    public String URL;
    @Element(name = "Info1", required = false)
    public String Info1;
    @Element(name = "Info2", required = false)
    public String Info2;
    @Element(name = "Info3", required = false)
    public String Info3;

    public String getAppName() {
        return AppName;
    }

    public String getVersion() {
        return Version;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getCopyright() {
        return Copyright;
    }

    /**
     * URL is kept as a plain string, and nothing here checks that it is well formed.
     */
    public String getURL() {
        return URL;
    }

    public String getInfo1() {
        return Info1;
    }

    public String getInfo2() {
        return Info2;
    }

    public String getInfo3() {
        return Info3;
    }
}
