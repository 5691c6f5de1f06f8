/*
 * Holds one InfoDetail row of an SnCustomerInfo reply as thirty-five optional String fields, each
 * read from one element and returned unchanged by a getter. SnCustomerInfoResp reads it as its one
 * optional InfoDetail. Field names do not always equal element names, since several fields lower
 * the first letter of a capitalised element. Renaming a Java field therefore does not change which
 * element is read, but the name attribute must stay as the server sends it.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class SnCustomerInfoDetailResp {
    @Element(name = "ydh", required = false)
    public String ydh;
    @Element(name = "CusNo", required = false)
    public String CusNo;
    /**
     * The element is SCusName with a capital S while the field is sCusName; the same holds for
     * SPersonName and SCusTel.
     */
    @Element(name = "SCusName", required = false)
    public String sCusName;
    @Element(name = "SPersonName", required = false)
    public String sPersonName;
    @Element(name = "SCusTel", required = false)
    public String sCusTel;
    /**
     * Unlike its neighbours, this element is matched as lowercase sCusAdd, so a reply sending
     * SCusAdd does not fill this field.
     */
    @Element(name = "sCusAdd", required = false)
    public String sCusAdd;
    @Element(name = "Province", required = false)
    public String Province;
    /**
     * CusStation, CusDest and CusArea map to lower-camel fields, while the getters keep the
     * element spelling, as in getCusStation.
     */
    @Element(name = "CusStation", required = false)
    public String cusStation;
    @Element(name = "CusDest", required = false)
    public String cusDest;
    @Element(name = "CusArea", required = false)
    public String cusArea;
    @Element(name = "UnderCom", required = false)
    public String UnderCom;
    /**
     * The rPersonName, rCusTel and rCusAdd fields read the capitalised RPersonName, RCusTel and
     * RCusAdd elements, and their getters are spelled getrPersonName, getrCusTel and getrCusAdd.
     */
    @Element(name = "RPersonName", required = false)
    public String rPersonName;
    @Element(name = "RCusTel", required = false)
    public String rCusTel;
    @Element(name = "RCusAdd", required = false)
    public String rCusAdd;
    /**
     * The short lowercase elements from hwmc through fksjh are read under exactly these names.
     * Each keeps whatever text the server sends, including numeric-looking values, which are not
     * parsed here.
     */
    @Element(name = "hwmc", required = false)
    public String hwmc;
    @Element(name = "js", required = false)
    public String js;
    @Element(name = "zl", required = false)
    public String zl;
    @Element(name = "Volume", required = false)
    public String Volume;
    @Element(name = "ysfs", required = false)
    public String ysfs;
    @Element(name = "fkfs", required = false)
    public String fkfs;
    @Element(name = "dshk", required = false)
    public String dshk;
    @Element(name = "sfsh", required = false)
    public String sfsh;
    @Element(name = "tbjz", required = false)
    public String tbjz;
    @Element(name = "ttz", required = false)
    public String ttz;
    @Element(name = "bz", required = false)
    public String bz;
    @Element(name = "fkzh", required = false)
    public String fkzh;
    @Element(name = "fkhm", required = false)
    public String fkhm;
    @Element(name = "fksjh", required = false)
    public String fksjh;
    /**
     * The SRname and SRcarid elements fill fields spelled Srname and Srcarid, whose getters are
     * getSrname and getSrcarid.
     */
    @Element(name = "SRname", required = false)
    public String Srname;
    @Element(name = "SRcarid", required = false)
    public String Srcarid;
    /**
     * remark1 to remark5 are five independent optional slots, each null when its element is
     * absent.
     */
    @Element(name = "remark1", required = false)
    public String remark1;
    @Element(name = "remark2", required = false)
    public String remark2;
    @Element(name = "remark3", required = false)
    public String remark3;
    @Element(name = "remark4", required = false)
    public String remark4;
    @Element(name = "remark5", required = false)
    public String remark5;

    /**
     * All getters return the parsed text as it is, null for any element the reply left out.
     */
    public String getYdh() {
        return ydh;
    }

    public String getCusNo() {
        return CusNo;
    }

    public String getsCusName() {
        return sCusName;
    }

    public String getsPersonName() {
        return sPersonName;
    }

    public String getsCusTel() {
        return sCusTel;
    }

    public String getsCusAdd() {
        return sCusAdd;
    }

    public String getProvince() {
        return Province;
    }

    public String getCusStation() {
        return cusStation;
    }

    public String getCusDest() {
        return cusDest;
    }

    public String getCusArea() {
        return cusArea;
    }

    public String getUnderCom() {
        return UnderCom;
    }

    public String getrPersonName() {
        return rPersonName;
    }

    public String getrCusTel() {
        return rCusTel;
    }

    public String getrCusAdd() {
        return rCusAdd;
    }

    public String getHwmc() {
        return hwmc;
    }

    public String getJs() {
        return js;
    }

    public String getZl() {
        return zl;
    }

    public String getVolume() {
        return Volume;
    }

    public String getYsfs() {
        return ysfs;
    }

    public String getFkfs() {
        return fkfs;
    }

    public String getDshk() {
        return dshk;
    }

    public String getSfsh() {
        return sfsh;
    }

    public String getTbjz() {
        return tbjz;
    }

    public String getTtz() {
        return ttz;
    }

    public String getBz() {
        return bz;
    }

    public String getFkzh() {
        return fkzh;
    }

    public String getFkhm() {
        return fkhm;
    }

    public String getFksjh() {
        return fksjh;
    }

    public String getSrname() {
        return Srname;
    }

    public String getSrcarid() {
        return Srcarid;
    }

    public String getRemark1() {
        return remark1;
    }

    public String getRemark2() {
        return remark2;
    }

    public String getRemark3() {
        return remark3;
    }

    public String getRemark4() {
        return remark4;
    }

    public String getRemark5() {
        return remark5;
    }
}
