/*
 * One InfoDetail entry with two optional text values, PackagingName and Hint; each is null when
 * its element is absent.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class PackageInfoResp1 {
    /**
     * The capitalized element names must match the XML exactly.
     */
    @Element(name = "PackagingName", required = false)
    public String PackagingName;

    public String getPackagingName() {
        return this.PackagingName;
    }

    public void setPackagingName(String PackagingName) {
        this.PackagingName = PackagingName;
    }

    @Element(name = "Hint", required = false)
    public String Hint;

    public String getHint() {
        return this.Hint;
    }

    public void setHint(String Hint) {
        this.Hint = Hint;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so absent elements show as 'null'.
        return "PackageInfoResp1{" +
                "PackagingName='" + PackagingName + '\'' +
                ", Hint='" + Hint + '\'' +
                '}';
    }
}
