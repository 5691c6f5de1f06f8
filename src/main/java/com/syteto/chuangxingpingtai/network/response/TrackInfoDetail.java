/*
 * Maps one InfoDetail XML element, the record nested in TrackInfoResp, onto a flat object through
 * Simple XML annotations on public fields. Every element is declared optional, so a missing tag
 * leaves its field null, or 0 for the int ID, instead of failing the parse. The accessors only
 * read and write those same fields, and toString joins all of them into one string.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class TrackInfoDetail {
    /**
     * ID is the only int field. Its text must parse as an integer or reading fails, and when the
     * tag is absent it stays 0, so an ID of 0 and a missing ID look the same.
     */
    @Element(name = "ID", required = false)
    public int ID;
    /**
     * Tag names are matched case-sensitively against these name strings, not against the Java
     * field names, so each string must equal the server's tag exactly.
     */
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
     * Unlike its S-prefixed neighbours, this tag starts with a lowercase s, so a reply sending
     * SCusAdd would leave this field null.
     */
    @Element(name = "sCusAdd", required = false)
    public String sCusAdd;
    /**
     * CusStation and CusDest use the same tag names as the fields of TransStationInfoDetailResp.
     */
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
     * From here several tags are short lowercase names taken verbatim from the reply. Every value
     * is kept as raw text and never converted, so any parsing is left to the caller.
     */
    @Element(name = "dshk", required = false)
    public String dshk;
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
     * Of the remarkN names, only remark1 and remark4 have fields in this class.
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
     * OrderDate and SignDate stay strings, so their format is whatever the reply sends and nothing
     * here checks it.
     */
    @Element(name = "OrderDate", required = false)
    public String OrderDate;
    @Element(name = "RecipPerson", required = false)
    public String RecipPerson;  // 接单员
    @Element(name = "SignDate", required = false)
    public String SignDate;  //签收时间
    @Element(name = "SignPerson", required = false)
    public String SignPerson;  // 签收人
    @Element(name = "PicUrl", required = false)
    public String PicUrl;  // 签收图片路径
    @Element(name = "HTH", required = false)
    public String HTH;
    @Element(name = "PSDH", required = false)
    public String PSDH;
    @Element(name = "WDMC", required = false)
    public String WDMC;
    @Element(name = "DDSJ", required = false)
    public String DDSJ;
    /**
     * SignPerson1 is a separate tag from SignPerson. Each is filled only from its own element, and
     * neither falls back to the other.
     */
    @Element(name = "SignPerson1", required = false)
    public String SignPerson1;
    @Element(name = "SignOP", required = false)
    public String SignOP;
    @Element(name = "SignOPTel", required = false)
    public String SignOPTel;


    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getCusNo() {
        return CusNo;
    }

    public void setCusNo(String cusNo) {
        CusNo = cusNo;
    }

    public String getSCusName() {
        return SCusName;
    }

    public void setSCusName(String SCusName) {
        this.SCusName = SCusName;
    }

    public String getSPersonName() {
        return SPersonName;
    }

    public void setSPersonName(String SPersonName) {
        this.SPersonName = SPersonName;
    }

    public String getSCusTel() {
        return SCusTel;
    }

    public void setSCusTel(String SCusTel) {
        this.SCusTel = SCusTel;
    }

    /**
     * Spelled getsCusAdd, with a lowercase s, because it follows the field sCusAdd rather than the
     * SCus pattern of the other getters.
     */
    public String getsCusAdd() {
        return sCusAdd;
    }

    public void setsCusAdd(String sCusAdd) {
        this.sCusAdd = sCusAdd;
    }

    public String getCusStation() {
        return CusStation;
    }

    public void setCusStation(String cusStation) {
        CusStation = cusStation;
    }

    public String getCusDest() {
        return CusDest;
    }

    public void setCusDest(String cusDest) {
        CusDest = cusDest;
    }

    public String getCusArea() {
        return CusArea;
    }

    public void setCusArea(String cusArea) {
        CusArea = cusArea;
    }

    public String getRPersonName() {
        return RPersonName;
    }

    public void setRPersonName(String RPersonName) {
        this.RPersonName = RPersonName;
    }

    public String getRCusTel() {
        return RCusTel;
    }

    public void setRCusTel(String RCusTel) {
        this.RCusTel = RCusTel;
    }

    public String getRCusAdd() {
        return RCusAdd;
    }

    public void setRCusAdd(String RCusAdd) {
        this.RCusAdd = RCusAdd;
    }

    public String getDshk() {
        return dshk;
    }

    public void setDshk(String dshk) {
        this.dshk = dshk;
    }

    public String getZl() {
        return zl;
    }

    public void setZl(String zl) {
        this.zl = zl;
    }

    public String getJs() {
        return js;
    }

    public void setJs(String js) {
        this.js = js;
    }

    public String getCargoName() {
        return CargoName;
    }

    public void setCargoName(String cargoName) {
        CargoName = cargoName;
    }

    public String getYsfs() {
        return ysfs;
    }

    public void setYsfs(String ysfs) {
        this.ysfs = ysfs;
    }

    public String getSfsh() {
        return sfsh;
    }

    public void setSfsh(String sfsh) {
        this.sfsh = sfsh;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getHdfs() {
        return hdfs;
    }

    public void setHdfs(String hdfs) {
        this.hdfs = hdfs;
    }

    public String getTj() {
        return tj;
    }

    public void setTj(String tj) {
        this.tj = tj;
    }

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public String getRemark4() {
        return remark4;
    }

    public void setRemark4(String remark4) {
        this.remark4 = remark4;
    }

    public String getFkfs() {
        return fkfs;
    }

    public void setFkfs(String fkfs) {
        this.fkfs = fkfs;
    }

    public String getTtz() {
        return ttz;
    }

    public void setTtz(String ttz) {
        this.ttz = ttz;
    }

    public String getOrderDate() {
        return OrderDate;
    }

    public void setOrderDate(String orderDate) {
        OrderDate = orderDate;
    }

    public String getRecipPerson() {
        return RecipPerson;
    }

    public void setRecipPerson(String recipPerson) {
        RecipPerson = recipPerson;
    }

    public String getSignDate() {
        return SignDate;
    }

    public void setSignDate(String signDate) {
        SignDate = signDate;
    }

    public String getSignPerson() {
        return SignPerson;
    }

    public void setSignPerson(String signPerson) {
        SignPerson = signPerson;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }

    public String getHTH() {
        return HTH;
    }

    public void setHTH(String HTH) {
        this.HTH = HTH;
    }

    public String getPSDH() {
        return PSDH;
    }

    public void setPSDH(String PSDH) {
        this.PSDH = PSDH;
    }

    public String getWDMC() {
        return WDMC;
    }

    public void setWDMC(String WDMC) {
        this.WDMC = WDMC;
    }

    public String getDDSJ() {
        return DDSJ;
    }

    public void setDDSJ(String DDSJ) {
        this.DDSJ = DDSJ;
    }

    public String getSignPerson1() {
        return SignPerson1;
    }

    public void setSignPerson1(String signPerson1) {
        SignPerson1 = signPerson1;
    }

    public String getSignOP() {
        return SignOP;
    }

    public void setSignOP(String signOP) {
        SignOP = signOP;
    }

    public String getSignOPTel() {
        return SignOPTel;
    }

    public void setSignOPTel(String signOPTel) {
        SignOPTel = signOPTel;
    }

    /**
     * Concatenates every field in declaration order, and a null String prints as null inside the
     * quotes. With only OrderNo set to A1, the output begins TrackInfoDetail{ID=0, OrderNo='A1',
     * CusNo='null', and runs on through SignOPTel.
     */
    @Override
    public String toString() {
        return "TrackInfoDetail{" +
                "ID=" + ID +
                ", OrderNo='" + OrderNo + '\'' +
                ", CusNo='" + CusNo + '\'' +
                ", SCusName='" + SCusName + '\'' +
                ", SPersonName='" + SPersonName + '\'' +
                ", SCusTel='" + SCusTel + '\'' +
                ", sCusAdd='" + sCusAdd + '\'' +
                ", CusStation='" + CusStation + '\'' +
                ", CusDest='" + CusDest + '\'' +
                ", CusArea='" + CusArea + '\'' +
                ", RPersonName='" + RPersonName + '\'' +
                ", RCusTel='" + RCusTel + '\'' +
                ", RCusAdd='" + RCusAdd + '\'' +
                ", dshk='" + dshk + '\'' +
                ", zl='" + zl + '\'' +
                ", js='" + js + '\'' +
                ", CargoName='" + CargoName + '\'' +
                ", ysfs='" + ysfs + '\'' +
                ", sfsh='" + sfsh + '\'' +
                ", bz='" + bz + '\'' +
                ", hdfs='" + hdfs + '\'' +
                ", tj='" + tj + '\'' +
                ", remark1='" + remark1 + '\'' +
                ", remark4='" + remark4 + '\'' +
                ", fkfs='" + fkfs + '\'' +
                ", ttz='" + ttz + '\'' +
                ", OrderDate='" + OrderDate + '\'' +
                ", RecipPerson='" + RecipPerson + '\'' +
                ", SignDate='" + SignDate + '\'' +
                ", SignPerson='" + SignPerson + '\'' +
                ", PicUrl='" + PicUrl + '\'' +
                ", HTH='" + HTH + '\'' +
                ", PSDH='" + PSDH + '\'' +
                ", WDMC='" + WDMC + '\'' +
                ", DDSJ='" + DDSJ + '\'' +
                ", SignPerson1='" + SignPerson1 + '\'' +
                ", SignOP='" + SignOP + '\'' +
                ", SignOPTel='" + SignOPTel + '\'' +
                '}';
    }
}
