/*
 * Maps one InfoDetail row of a track-by-order reply to forty-one optional text fields covering
 * order, customer, cargo, signing and image-link data. Each field is null when its element is
 * missing, and no value is parsed or checked here. Most fields have a getter that returns the raw
 * string unchanged. Field and element names share the same spelling, mixed case included, so a
 * rename must change both the annotation string and any caller using the getter.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class TrackInfoByOrderResp2 {
    /**
     * Element names are matched exactly as written, so ID here would not pick up an element spelt
     * Id, as other rows in this package use.
     */
    @Element(name = "ID", required = false)
    public String ID;
    @Element(name = "OrderNo", required = false)
    public String OrderNo;
    @Element(name = "CusNo", required = false)
    public String CusNo;
    @Element(name = "SCusName", required = false)
    public String SCusName;
    @Element(name = "SPersonName", required = false)
    public String SPersonName;
    @Element(name = "SCusTel", required = false)
    public String SCusTel;
    /**
     * This element is spelt sCusAdd with a lowercase s, unlike SCusName and SCusTel beside it. Its
     * getter is therefore getsCusAdd, and callers must use that exact spelling.
     */
    @Element(name = "sCusAdd", required = false)
    public String sCusAdd;
    @Element(name = "CusStation", required = false)
    public String CusStation;
    @Element(name = "CusDest", required = false)
    public String CusDest;
    @Element(name = "CusArea", required = false)
    public String CusArea;
    @Element(name = "RPersonName", required = false)
    public String RPersonName;
    @Element(name = "RCusTel", required = false)
    public String RCusTel;
    @Element(name = "RCusAdd", required = false)
    public String RCusAdd;
    /**
     * The short lowercase names in this run, such as dshk, ysfs and fkfs, are matched exactly as
     * spelt and kept as raw strings. This class gives them no further meaning.
     */
    @Element(name = "dshk", required = false)
    public String dshk;
    /**
     * zl and js arrive as text. Any numeric use needs parsing by the caller, which must allow for
     * null when the element is missing or the text is not a number.
     */
    @Element(name = "zl", required = false)
    public String zl;
    @Element(name = "js", required = false)
    public String js;
    @Element(name = "CargoName", required = false)
    public String CargoName;
    @Element(name = "ysfs", required = false)
    public String ysfs;
    @Element(name = "sfsh", required = false)
    public String sfsh;
    @Element(name = "bz", required = false)
    public String bz;
    @Element(name = "hdfs", required = false)
    public String hdfs;
    @Element(name = "tj", required = false)
    public String tj;
    /**
     * Only remark1 and remark4 are mapped here; no other remark element has a field in this class.
     */
    @Element(name = "remark1", required = false)
    public String remark1;
    @Element(name = "remark4", required = false)
    public String remark4;
    @Element(name = "fkfs", required = false)
    public String fkfs;
    @Element(name = "ttz", required = false)
    public String ttz;
    /**
     * OrderDate and SignDate stay as the strings received; no date format is checked.
     */
    @Element(name = "OrderDate", required = false)
    public String OrderDate;
    @Element(name = "RecipPerson", required = false)
    public String RecipPerson;
    @Element(name = "SignDate", required = false)
    public String SignDate;
    @Element(name = "SignPerson", required = false)
    public String SignPerson;
    /**
     * PicUrl, FyImgUrl and QsImgUrl hold link text only; nothing in this class fetches or checks
     * them.
     */
    @Element(name = "PicUrl", required = false)
    public String PicUrl;
    @Element(name = "HTH", required = false)
    public String HTH;
    @Element(name = "PSDH", required = false)
    public String PSDH;
    @Element(name = "WDMC", required = false)
    public String WDMC;
    @Element(name = "DDSJ", required = false)
    public String DDSJ;
    /**
     * SignPerson1 is a separate element from SignPerson. Both are kept, and each is null when its
     * own element is absent.
     */
    @Element(name = "SignPerson1", required = false)
    public String SignPerson1;
    @Element(name = "SignOP", required = false)
    public String SignOP;
    @Element(name = "SignOPTel", required = false)
    public String SignOPTel;
    @Element(name = "ComName", required = false)
    public String ComName;
    @Element(name = "FyImgUrl", required = false)
    public String FyImgUrl;
    @Element(name = "QsImgUrl", required = false)
    public String QsImgUrl;

    public String getID() {
        return ID;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public String getCusNo() {
        return CusNo;
    }

    public String getSCusName() {
        return SCusName;
    }

    public String getSPersonName() {
        return SPersonName;
    }

    public String getSCusTel() {
        return SCusTel;
    }

    public String getsCusAdd() {
        return sCusAdd;
    }

    public String getCusStation() {
        return CusStation;
    }

    public String getCusDest() {
        return CusDest;
    }

    public String getCusArea() {
        return CusArea;
    }

    public String getRPersonName() {
        return RPersonName;
    }

    public String getRCusTel() {
        return RCusTel;
    }

    public String getRCusAdd() {
        return RCusAdd;
    }

    public String getDshk() {
        return dshk;
    }

    public String getZl() {
        return zl;
    }

    public String getJs() {
        return js;
    }

    public String getCargoName() {
        return CargoName;
    }

    public String getYsfs() {
        return ysfs;
    }

    public String getSfsh() {
        return sfsh;
    }

    public String getBz() {
        return bz;
    }

    public String getHdfs() {
        return hdfs;
    }

    public String getTj() {
        return tj;
    }

    public String getRemark1() {
        return remark1;
    }

    public String getRemark4() {
        return remark4;
    }

    public String getFkfs() {
        return fkfs;
    }

    public String getTtz() {
        return ttz;
    }

    public String getOrderDate() {
        return OrderDate;
    }

    public String getRecipPerson() {
        return RecipPerson;
    }

    public String getSignDate() {
        return SignDate;
    }

    public String getSignPerson() {
        return SignPerson;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public String getHTH() {
        return HTH;
    }

    public String getPSDH() {
        return PSDH;
    }

    public String getWDMC() {
        return WDMC;
    }

    public String getDDSJ() {
        return DDSJ;
    }

    public String getSignPerson1() {
        return SignPerson1;
    }

    public String getSignOP() {
        return SignOP;
    }

    public String getComName() {
        return ComName;
    }

    public String getFyImgUrl() {
        return FyImgUrl;
    }

    public String getQsImgUrl() {
        return QsImgUrl;
    }
}
