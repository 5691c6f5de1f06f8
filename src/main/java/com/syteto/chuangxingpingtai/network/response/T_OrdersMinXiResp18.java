/*
 * Maps one XML element onto String fields through the Simple XML framework, which fills each
 * annotated public field from the same-named child element and leaves it null when that element is
 * absent. Accessors only read or write those fields. Implementing Serializable lets whole
 * instances go through Java object serialization, and every field is a String, which is itself
 * serializable.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/*
异常明细
*/
@Root(name = "TlistT_UnusualMinXi")
public class T_OrdersMinXiResp18 implements Serializable {
    /**
     * Optional like every field here: absent in the XML means null, not an error.
     */
    @Element(name = "UnusualID", required = false)
    public String UnusualID;
    @Element(name = "CargoName", required = false)
    public String CargoName;

    @Element(name = "CargoNum", required = false)
    public String CargoNum;

    @Element(name = "UnusualType", required = false)
    public String UnusualType;

    /**
     * The tag is matched case-sensitively, so it must stay lower-case unusualLink while the other
     * tags start with a capital.
     */
    @Element(name = "unusualLink", required = false)
    public String unusualLink;

    @Element(name = "OPBran", required = false)
    public String OPBran;

    @Element(name = "OP", required = false)
    public String OP;

    @Element(name = "OPTime", required = false)
    public String OPTime;

    /**
     * Kept as raw text; nothing here turns it into a boolean, so callers compare the string
     * themselves.
     */
    @Element(name = "ReceivingstationYesNo", required = false)
    public String ReceivingstationYesNo;

    public String getUnusualID() {
        return UnusualID;
    }

    public void setUnusualID(String unusualID) {
        UnusualID = unusualID;
    }

    public String getCargoName() {
        return CargoName;
    }

    public void setCargoName(String cargoName) {
        CargoName = cargoName;
    }

    public String getCargoNum() {
        return CargoNum;
    }

    public void setCargoNum(String cargoNum) {
        CargoNum = cargoNum;
    }

    public String getUnusualType() {
        return UnusualType;
    }

    public void setUnusualType(String unusualType) {
        UnusualType = unusualType;
    }

    /**
     * The accessor name is capitalised, but it reads the lower-case unusualLink field.
     */
    public String getUnusualLink() {
        return unusualLink;
    }

    public void setUnusualLink(String unusualLink) {
        this.unusualLink = unusualLink;
    }

    public String getOPBran() {
        return OPBran;
    }

    public void setOPBran(String OPBran) {
        this.OPBran = OPBran;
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

    public String getReceivingstationYesNo() {
        return ReceivingstationYesNo;
    }

    public void setReceivingstationYesNo(String receivingstationYesNo) {
        ReceivingstationYesNo = receivingstationYesNo;
    }

    @Override
    public String toString() {
        return "T_OrdersMinXiResp18{" +
                "CargoName='" + CargoName + '\'' +
                ", CargoNum='" + CargoNum + '\'' +
                ", UnusualType='" + UnusualType + '\'' +
                ", unusualLink='" + unusualLink + '\'' +
                ", OPBran='" + OPBran + '\'' +
                ", OP='" + OP + '\'' +
                ", OPTime='" + OPTime + '\'' +
                ", ReceivingstationYesNo='" + ReceivingstationYesNo + '\'' +
                '}';
    }
}
