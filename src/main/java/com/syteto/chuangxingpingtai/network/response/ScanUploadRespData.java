/*
 * Holds the three optional text values of a SHIPMENT element, UnderType, Flag and ID, each null
 * when its element is absent.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SHIPMENT")
public class ScanUploadRespData {
    @Element(name = "UnderType",required = false)
    public String underType;
    /**
     * Flag is stored as text, not a boolean, so callers must compare the string themselves and
     * allow for null.
     */
    @Element(name = "Flag",required = false)
    public String flag;
    @Element(name = "ID",required = false)
    public String ID;

    public String getUnderType() {
        return underType;
    }

    public void setUnderType(String underType) {
        this.underType = underType;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * Quotes each value, so a missing one prints as 'null'.
     */
    @Override
    public String toString() {
        return "ScanUploadRespData{" +
                "underType='" + underType + '\'' +
                ", flag='" + flag + '\'' +
                ", ID='" + ID + '\'' +
                '}';
    }
}
