/*
 * Holds one order for upload as a Simple XML entity whose root element is SHIPMENT. Each String
 * field maps to one optional child element, and a private list adds repeated detail entries
 * inline. Callers fill it through the setters or by assigning the public fields directly. When it
 * is passed to a Simple serializer, the annotation names become the tags: fields declared with an
 * empty string are written as empty elements from the start, and null fields are left out.
 * toString prints a subset of the fields for logging, and attributeInit resets a fixed subset to
 * empty strings.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Every element below sets required = false, so reading XML that lacks a tag is not an error and
 * the field keeps its constructed value, either null or the empty string. For instance, parsing a
 * SHIPMENT holding only a js element of 3 gives js "3", pdh "" and guid null.
 */
@Root(name = "SHIPMENT")
public class OrderUpReqBody {

    /**
     * Fields from ShfPaystyle to TotalEditMon have no initializer and start null, so their tags
     * are left out until assigned. They are not printed by toString and not reset by
     * attributeInit, so each keeps whatever was last assigned until a setter changes it.
     */
    @Element(name = "ShfPaystyle", required = false)
    public String ShfPaystyle;
    @Element(name = "Deliverymethod", required = false)
    public String Deliverymethod;    //运货方式
    @Element(name = "ProjectName",required = false)
    public String ProjectName;
    @Element(name = "Sales",required = false)
    public String Sales;
    @Element(name = "StartCity",required = false)
    public String StartCity;
    @Element(name = "NowEditMon",required = false)
    public String NowEditMon;
    @Element(name = "PickEditMon",required = false)
    public String PickEditMon;
    @Element(name = "DelayEditMon",required = false)
    public String DelayEditMon;
    @Element(name = "MonthEditMon",required = false)
    public String MonthEditMon;
    @Element(name = "CollectionEditMon",required = false)
    public String CollectionEditMon;
    @Element(name = "XianfanEditMon",required = false)
    public String XianfanEditMon;
    @Element(name = "QianfanEditMon",required = false)
    public String QianfanEditMon;
    @Element(name = "OtherMon",required = false)
    public String OtherMon;
    @Element(name = "Info8Mon",required = false)
    public String Info8Mon;
    @Element(name = "Info9Mon",required = false)
    public String Info9Mon;
    @Element(name = "TimeType",required = false)
    public String TimeType;
    @Element(name = "ReceivPortNo", required = false)
    public String ReceivPortNo;
    @Element(name = "SendPortNo", required = false)
    public String SendPortNo;
    @Element(name = "TotalEditMon", required = false)
    public String TotalEditMon;

    /**
     * From pdh to ysfs every field starts as an empty string rather than null, so a fresh instance
     * writes these tags as empty elements even if the caller never sets them.
     */
    @Element(name = "pdh", required = false)
    public String pdh = "";  //外单号
    /**
     * ConveyorWay, CargoPackage, fklx and CusOrderNo sit in this empty-string run but are not
     * reset by attributeInit, so they keep their values across that call.
     */
    @Element(name = "ConveyorWay", required = false)
    public String ConveyorWay = "";  //运货方式
    @Element(name = "ysfx", required = false)
    public String ysfx = "";
    @Element(name = "dzcity", required = false)
    public String dzcity = "";  //到站
    @Element(name = "dzqy", required = false)
    public String dzqy = "";  //区域
    @Element(name = "khdm", required = false)
    public String khdm = "";   //客户代码
    @Element(name = "fhdw", required = false)
    public String fhdw = "";  //发货单位
    @Element(name = "CargoPackage", required = false)
    public String CargoPackage = "";
    @Element(name = "fhr", required = false)
    public String fhr = "";     //发货人
    @Element(name = "fhdh", required = false)
    public String fhdh = "";     //发货电话
    @Element(name = "fhsji", required = false)
    public String fhsji = "";   //发货手机
    @Element(name = "shr", required = false)
    public String shr = "";     //收货人
    @Element(name = "shdh", required = false)
    public String shdh = "";    //收货电话
    @Element(name = "fklx", required = false)
    public String fklx = "";    //付款类型
    @Element(name = "hwmc", required = false)
    public String hwmc = "";    //货物名称
    @Element(name = "hwbz", required = false)
    public String hwbz = "";    //货物备注
    @Element(name = "js", required = false)
    public String js = "";      //件数
    @Element(name = "CusOrderNo", required = false)
    public String CusOrderNo = "";   //客户订单号
    @Element(name = "yf", required = false)
    public String yf = "";         //运费
    @Element(name = "bxf", required = false)
    public String bxf = "";     //保险费
    @Element(name = "gbf", required = false)
    public String gbf = "";     //公布费
    @Element(name = "fkfs", required = false)
    public String fkfs = "";
    @Element(name = "dshk", required = false)
    public String dshk = "";
    @Element(name = "sfsh", required = false)
    public String sfsh = "";
    @Element(name = "bz", required = false)
    public String bz = "";
    @Element(name = "fhdz", required = false)
    public String fhdz = "";
    @Element(name = "shdw", required = false)
    public String shdw = "";
    @Element(name = "shsji", required = false)
    public String shsji = "";
    @Element(name = "shdz", required = false)
    public String shdz = "";
    @Element(name = "tbjz", required = false)
    public String tbjz = "";
    @Element(name = "bsid", required = false)
    public String bsid = "";
    @Element(name = "ysfs", required = false)
    public String ysfs = "";
    /**
     * From ywy to clsbm the fields start null again and are omitted until assigned. attributeInit
     * turns every one of them except ywy, cllx and clsbm into an empty string.
     */
    @Element(name = "ywy", required = false)
    public String ywy;
    @Element(name = "hdfs", required = false)
    public String hdfs;
    @Element(name = "shf", required = false)
    public String shf;
    @Element(name = "zl", required = false)
    public String zl;
    /**
     * The Java field is underPhoto but the tag is UnderPhoto. Only the annotation name reaches the
     * XML, so renaming the field leaves the wire format unchanged, while editing the name string
     * changes it.
     */
    @Element(name = "UnderPhoto", required = false)
    public String underPhoto;
    @Element(name = "UnderCom", required = false)
    public String underCom;
    @Element(name = "tj", required = false)
    public String tj;
    @Element(name = "thf", required = false)
    public String thf;
    @Element(name = "bzf", required = false)
    public String bzf;
    @Element(name = "qtf", required = false)
    public String qtf;
    @Element(name = "ttz", required = false)
    public String ttz;
    @Element(name = "cllx", required = false)
    public String cllx;
    @Element(name = "clsbm", required = false)
    public String clsbm;
    @Element(name = "ydh", required = false)
    public String ydh = "";
    @Element(name = "payinfo", required = false)
    public String payinfo = "";
    /**
     * x-pay is not a legal Java identifier, so the field is named xpay and the hyphenated tag
     * exists only in the annotation; qpay maps to q-pay the same way.
     */
    @Element(name = "x-pay",required = false)
    public String xpay;
    @Element(name = "q-pay",required = false)
    public String qpay;
    /**
     * shixiao starts null, yet attributeInit sets it to an empty string, whereas jbr next to it is
     * never reset.
     */
    @Element(name = "shixiao", required = false)
    public String shixiao;
    @Element(name = "jbr", required = false)
    public String jbr;
    /**
     * remark1 to remark5, fkzh, fkhm, fksjh, srname and srcarid all start empty and are not reset
     * by attributeInit, so values set on them survive that call.
     */
    @Element(name = "remark1", required = false)
    public String remark1 = "";
    @Element(name = "remark2", required = false)
    public String remark2 = "";
    @Element(name = "remark3", required = false)
    public String remark3 = "";
    @Element(name = "remark4", required = false)
    public String remark4 = "";
    @Element(name = "remark5", required = false)
    public String remark5 = "";
    @Element(name = "fkzh", required = false)
    public String fkzh = "";
    @Element(name = "fkhm", required = false)
    public String fkhm = "";
    @Element(name = "fksjh", required = false)
    public String fksjh = "";
    /**
     * XML tags are case-sensitive: the fields srname and srcarid are written as SRname and
     * SRcarid, and a reader must use that exact spelling for the tag to bind.
     */
    @Element(name = "SRname", required = false)
    public String srname = "";
    @Element(name = "SRcarid", required = false)
    public String srcarid = "";
    /**
     * guid and zhno start null, so neither tag appears until it is set, and attributeInit leaves
     * both alone.
     */
    @Element(name = "guid", required = false)
    public String guid;          //订单guid
    @Element(name = "zhno", required = false)
    public String zhno;    //账号

    /**
     * province starts empty, so it is written as an empty element by default; it appears in
     * neither toString nor attributeInit.
     */
    @Element(name = "province",required = false)
    public String province="";    // 省名字


    /**
     * inline = true writes each ScanUploadReqDetailHeader directly under SHIPMENT with no wrapping
     * list element, so an empty list adds nothing to the output. On reading, each matching child
     * becomes one entry. The list starts empty with capacity 0 and grows on the first add.
     */
    @ElementList(inline = true, name = "T_OrdersMinXiInfoDetail", required = false, type = ScanUploadReqDetailHeader.class)
    private List<ScanUploadReqDetailHeader> detailHeaders = new ArrayList<>(0);

    /**
     * InPayType and InPayInfo start null and appear in neither toString nor attributeInit.
     */
    @Element(name="InPayType",required = false)
    public String InPayType;
    @Element(name="InPayInfo",required = false)
    public String InPayInfo;

    /**
     * The accessors below read and write the fields directly and add no checks, so null and empty
     * strings pass through unchanged.
     */
    public String getSales() {
        return Sales;
    }

    public void setSales(String sales) {
        Sales = sales;
    }

    public String getSendPortNo() {
        return SendPortNo;
    }

    public void setSendPortNo(String sendPortNo) {
        SendPortNo = sendPortNo;
    }

    public String getReceivPortNo() {
        return ReceivPortNo;
    }

    public void setReceivPortNo(String receivPortNo) {
        ReceivPortNo = receivPortNo;
    }

    public String getNowEditMon() {
        return NowEditMon;
    }

    public void setNowEditMon(String nowEditMon) {
        NowEditMon = nowEditMon;
    }

    public String getPickEditMon() {
        return PickEditMon;
    }

    public void setPickEditMon(String pickEditMon) {
        PickEditMon = pickEditMon;
    }

    public String getDelayEditMon() {
        return DelayEditMon;
    }

    public void setDelayEditMon(String delayEditMon) {
        DelayEditMon = delayEditMon;
    }

    public String getMonthEditMon() {
        return MonthEditMon;
    }

    public void setMonthEditMon(String monthEditMon) {
        MonthEditMon = monthEditMon;
    }

    public String getTotalEditMon() {
        return TotalEditMon;
    }

    public void setTotalEditMon(String totalEditMon) {
        TotalEditMon = totalEditMon;
    }

    public String getCollectionEditMon() {
        return CollectionEditMon;
    }

    public void setCollectionEditMon(String collectionEditMon) {
        CollectionEditMon = collectionEditMon;
    }

    public String getXianfanEditMon() {
        return XianfanEditMon;
    }

    public void setXianfanEditMon(String xianfanEditMon) {
        XianfanEditMon = xianfanEditMon;
    }

    public String getQianfanEditMon() {
        return QianfanEditMon;
    }

    public void setQianfanEditMon(String qianfanEditMon) {
        QianfanEditMon = qianfanEditMon;
    }

    public String getOtherMon() {
        return OtherMon;
    }

    public void setOtherMon(String otherMon) {
        OtherMon = otherMon;
    }

    public String getInfo8Mon() {
        return Info8Mon;
    }

    public void setInfo8Mon(String info8Mon) {
        Info8Mon = info8Mon;
    }

    public String getInfo9Mon() {
        return Info9Mon;
    }

    public void setInfo9Mon(String info9Mon) {
        Info9Mon = info9Mon;
    }

    public String getTimeType() {
        return TimeType;
    }

    public void setTimeType(String timeType) {
        TimeType = timeType;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public String getStartCity() {
        return StartCity;
    }

    public void setStartCity(String startCity) {
        StartCity = startCity;
    }

    public String getDeliverymethod() {
        return Deliverymethod;
    }

    public void setDeliverymethod(String deliverymethod) {
        Deliverymethod = deliverymethod;
    }

    /**
     * Returns the list itself, not a copy, so entries added through it become part of what is
     * written next.
     */
    public List<ScanUploadReqDetailHeader> getDetailHeaders() {
        return detailHeaders;
    }

    /**
     * Stores the given list reference as is, so later changes the caller makes to that list show
     * up in this object.
     */
    public void setDetailHeaders(List<ScanUploadReqDetailHeader> detailHeaders) {
        this.detailHeaders = detailHeaders;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getZhno() {
        return zhno;
    }

    public void setZhno(String zhno) {
        this.zhno = zhno;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getPdh() {
        return pdh;
    }

    public String getConveyorWay() {

        return ConveyorWay;
    }

    public String getCargoPackage() {
        return CargoPackage;
    }

    public String getCusOrderNo() {
        return CusOrderNo;
    }

    public void setCusOrderNo(String cusOrderNo) {
        CusOrderNo = cusOrderNo;
    }

    public String getFklx() {
        return fklx;
    }

    /**
     * Builds a log string only from the fields pdh through zhno. The null-initialized first block,
     * province, InPayType, InPayInfo and the detail list are not included. A field that was never
     * set prints as the text null, for example guid='null', because string concatenation turns a
     * null reference into "null".
     */
    @Override
    public String toString() {
        return "OrderUpReqBody{" +
                "pdh='" + pdh + '\'' +
                ", ConveyorWay='" + ConveyorWay + '\'' +
                ", ysfx='" + ysfx + '\'' +
                ", dzcity='" + dzcity + '\'' +
                ", dzqy='" + dzqy + '\'' +
                ", khdm='" + khdm + '\'' +
                ", fhdw='" + fhdw + '\'' +
                ", CargoPackage='" + CargoPackage + '\'' +
                ", fhr='" + fhr + '\'' +
                ", fhdh='" + fhdh + '\'' +
                ", fhsji='" + fhsji + '\'' +
                ", shr='" + shr + '\'' +
                ", shdh='" + shdh + '\'' +
                ", fklx='" + fklx + '\'' +
                ", hwmc='" + hwmc + '\'' +
                ", hwbz='" + hwbz + '\'' +
                ", js='" + js + '\'' +
                ", CusOrderNo='" + CusOrderNo + '\'' +
                ", yf='" + yf + '\'' +
                ", bxf='" + bxf + '\'' +
                ", gbf='" + gbf + '\'' +
                ", fkfs='" + fkfs + '\'' +
                ", dshk='" + dshk + '\'' +
                ", sfsh='" + sfsh + '\'' +
                ", bz='" + bz + '\'' +
                ", fhdz='" + fhdz + '\'' +
                ", shdw='" + shdw + '\'' +
                ", shsji='" + shsji + '\'' +
                ", shdz='" + shdz + '\'' +
                ", tbjz='" + tbjz + '\'' +
                ", bsid='" + bsid + '\'' +
                ", ysfs='" + ysfs + '\'' +
                ", ywy='" + ywy + '\'' +
                ", hdfs='" + hdfs + '\'' +
                ", shf='" + shf + '\'' +
                ", zl='" + zl + '\'' +
                ", underPhoto='" + underPhoto + '\'' +
                ", underCom='" + underCom + '\'' +
                ", tj='" + tj + '\'' +
                ", thf='" + thf + '\'' +
                ", bzf='" + bzf + '\'' +
                ", qtf='" + qtf + '\'' +
                ", ttz='" + ttz + '\'' +
                ", cllx='" + cllx + '\'' +
                ", clsbm='" + clsbm + '\'' +
                ", ydh='" + ydh + '\'' +
                ", payinfo='" + payinfo + '\'' +
                ", xpay='" + xpay + '\'' +
                ", qpay='" + qpay + '\'' +
                ", shixiao='" + shixiao + '\'' +
                ", jbr='" + jbr + '\'' +
                ", remark1='" + remark1 + '\'' +
                ", remark2='" + remark2 + '\'' +
                ", remark3='" + remark3 + '\'' +
                ", remark4='" + remark4 + '\'' +
                ", remark5='" + remark5 + '\'' +
                ", fkzh='" + fkzh + '\'' +
                ", fkhm='" + fkhm + '\'' +
                ", fksjh='" + fksjh + '\'' +
                ", srname='" + srname + '\'' +
                ", srcarid='" + srcarid + '\'' +
                ", guid='" + guid + '\'' +
                ", zhno='" + zhno + '\'' +
                '}';
    }

    public void setFklx(String fklx) {
        this.fklx = fklx;
    }

    public void setCargoPackage(String cargoPackage) {
        CargoPackage = cargoPackage;
    }

    public void setConveyorWay(String conveyorWay) {
        ConveyorWay = conveyorWay;
    }

    public String getYsfx() {
        return ysfx;
    }

    public String getDzcity() {
        return dzcity;
    }

    public String getDzqy() {
        return dzqy;
    }

    public String getKhdm() {
        return khdm;
    }

    public String getFhdw() {
        return fhdw;
    }

    public String getFhr() {
        return fhr;
    }

    public String getFhdh() {
        return fhdh;
    }

    public String getFhsji() {
        return fhsji;
    }

    public String getShr() {
        return shr;
    }

    public String getShdh() {
        return shdh;
    }

    public String getHwmc() {
        return hwmc;
    }

    public String getHwbz() {
        return hwbz;
    }

    public String getJs() {
        return js;
    }

    public String getYf() {
        return yf;
    }

    public String getBxf() {
        return bxf;
    }

    public String getGbf() {
        return gbf;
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

    public String getBz() {
        return bz;
    }

    public String getFhdz() {
        return fhdz;
    }

    public String getShdw() {
        return shdw;
    }

    public String getShsji() {
        return shsji;
    }

    public String getShdz() {
        return shdz;
    }

    public String getTbjz() {
        return tbjz;
    }

    public String getBsid() {
        return bsid;
    }

    public String getYsfs() {
        return ysfs;
    }

    public void setYsfs(String ysfs) {
        this.ysfs = ysfs;
    }

    public String getYwy() {
        return ywy;
    }

    public void setYwy(String ywy) {
        this.ywy = ywy;
    }

    public String getHdfs() {
        return hdfs;
    }

    public String getShf() {
        return shf;
    }

    public String getZl() {
        return zl;
    }

    public void setZl(String zl) {
        this.zl = zl;
    }

    public String getUnderPhoto() {
        return underPhoto;
    }

    public String getUnderCom() {
        return underCom;
    }

    public String getTj() {
        return tj;
    }

    public void setTj(String tj) {
        this.tj = tj;
    }

    public String getThf() {
        return thf;
    }

    public void setThf(String thf) {
        this.thf = thf;
    }

    public String getBzf() {
        return bzf;
    }

    public void setBzf(String bzf) {
        this.bzf = bzf;
    }

    public String getQtf() {
        return qtf;
    }

    public void setQtf(String qtf) {
        this.qtf = qtf;
    }

    public String getTtz() {
        return ttz;
    }

    public void setTtz(String ttz) {
        this.ttz = ttz;
    }

    public String getCllx() {
        return cllx;
    }

    public void setCllx(String cllx) {
        this.cllx = cllx;
    }

    public String getClsbm() {
        return clsbm;
    }

    public void setClsbm(String clsbm) {
        this.clsbm = clsbm;
    }

    public String getYdh() {
        return ydh;
    }

    public void setYdh(String ydh) {
        this.ydh = ydh;
    }

    public String getPayinfo() {
        return payinfo;
    }

    public void setPayinfo(String payinfo) {
        this.payinfo = payinfo;
    }

    public String getXpay() {
        return xpay;
    }

    public void setXpay(String xpay) {
        this.xpay = xpay;
    }

    public String getQpay() {
        return qpay;
    }

    public void setQpay(String qpay) {
        this.qpay = qpay;
    }

    public String getShixiao() {
        return shixiao;
    }

    public void setShixiao(String shixiao) {
        this.shixiao = shixiao;
    }

    public String getJbr() {
        return jbr;
    }

    public void setJbr(String jbr) {
        this.jbr = jbr;
    }

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public String getRemark2() {
        return remark2;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public String getRemark3() {
        return remark3;
    }

    public void setRemark3(String remark3) {
        this.remark3 = remark3;
    }

    public String getRemark4() {
        return remark4;
    }

    public void setRemark4(String remark4) {
        this.remark4 = remark4;
    }

    public String getRemark5() {
        return remark5;
    }

    public void setRemark5(String remark5) {
        this.remark5 = remark5;
    }

    public String getFkzh() {
        return fkzh;
    }

    public void setFkzh(String fkzh) {
        this.fkzh = fkzh;
    }

    public String getFkhm() {
        return fkhm;
    }

    public void setFkhm(String fkhm) {
        this.fkhm = fkhm;
    }

    public String getFksjh() {
        return fksjh;
    }

    public void setFksjh(String fksjh) {
        this.fksjh = fksjh;
    }

    public String getSrname() {
        return srname;
    }

    public void setSrname(String srname) {
        this.srname = srname;
    }

    public String getSrcarid() {
        return srcarid;
    }

    public void setSrcarid(String srcarid) {
        this.srcarid = srcarid;
    }

    public void setPdh(String pdh) {
        this.pdh = pdh;
    }

    public void setYsfx(String ysfx) {
        this.ysfx = ysfx;
    }

    public void setDzcity(String dzcity) {
        this.dzcity = dzcity;
    }

    public void setDzqy(String dzqy) {
        this.dzqy = dzqy;
    }

    public void setKhdm(String khdm) {
        this.khdm = khdm;
    }

    public void setFhdw(String fhdw) {
        this.fhdw = fhdw;
    }

    public void setFhr(String fhr) {
        this.fhr = fhr;
    }

    public void setFhdh(String fhdh) {
        this.fhdh = fhdh;
    }

    public void setFhsji(String fhsji) {
        this.fhsji = fhsji;
    }

    public void setShr(String shr) {
        this.shr = shr;
    }

    public void setShdh(String shdh) {
        this.shdh = shdh;
    }

    public void setHwmc(String hwmc) {
        this.hwmc = hwmc;
    }

    public void setHwbz(String hwbz) {
        this.hwbz = hwbz;
    }

    public void setJs(String js) {
        this.js = js;
    }

    public void setYf(String yf) {
        this.yf = yf;
    }

    public void setBxf(String bxf) {
        this.bxf = bxf;
    }

    public void setGbf(String gbf) {
        this.gbf = gbf;
    }

    public void setFkfs(String fkfs) {
        this.fkfs = fkfs;
    }

    public void setDshk(String dshk) {
        this.dshk = dshk;
    }

    public void setSfsh(String sfsh) {
        this.sfsh = sfsh;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setFhdz(String fhdz) {
        this.fhdz = fhdz;
    }

    public void setShdw(String shdw) {
        this.shdw = shdw;
    }

    public void setShsji(String shsji) {
        this.shsji = shsji;
    }

    public void setShdz(String shdz) {
        this.shdz = shdz;
    }

    public void setTbjz(String tbjz) {
        this.tbjz = tbjz;
    }

    public void setBsid(String bsid) {
        this.bsid = bsid;
    }

    public void setHdfs(String hdfs) {
        this.hdfs = hdfs;
    }

    public void setShf(String shf) {
        this.shf = shf;
    }

    public void setUnderPhoto(String underPhoto) {
        this.underPhoto = underPhoto;
    }

    public void setUnderCom(String underCom) {
        this.underCom = underCom;
    }

    public String getInPayType() {
        return InPayType;
    }

    public void setInPayType(String inPayType) {
        InPayType = inPayType;
    }

    public String getInPayInfo() {
        return InPayInfo;
    }

    public void setInPayInfo(String inPayInfo) {
        InPayInfo = inPayInfo;
    }

    public String getShfPaystyle() {
        return ShfPaystyle;
    }

    public void setShfPaystyle(String shfPaystyle) {
        ShfPaystyle = shfPaystyle;
    }

    /**
     * 将部分字段重置为空字符串
     */
    public void attributeInit() {
        // Only the fields assigned here are reset. ConveyorWay, CargoPackage, fklx, CusOrderNo,
        // ywy, cllx, clsbm, xpay, qpay, jbr, the remarks, fkzh, fkhm, fksjh, srname, srcarid,
        // guid, zhno, province, InPayType, InPayInfo, the first field block and detailHeaders keep
        // their values. For example, after setRemark1("a") and setYf("12"), this call leaves
        // remark1 as a and turns yf into an empty string.
        pdh = "";  //外单号
        ysfx = "";
        dzcity = "";  //到站
        dzqy = "";  //区域
        khdm = "";   //客户代码
        fhdw = "";  //发货单位
        fhr = "";     //发货人
        fhdh = "";     //发货电话
        fhsji = "";   //发货手机
        shr = "";     //收货人
        shdh = "";    //收货电话
        hwmc = "";    //货物名称
        hwbz = "";    //货物备注
        js = "";      //件数

        yf = "";         //运费
        bxf = "";     //保险费
        gbf = "";     //公布费
        fkfs = "";
        dshk = "";
        sfsh = "";
        bz = "";
        fhdz = "";
        shdw = "";
        shsji = "";
        shdz = "";
        tbjz = "";
        bsid = "";
        // hdfs, shf, underPhoto, zl, underCom and tj through ttz start null. After this call they
        // hold empty strings, so they are written as empty elements instead of being left out.
        hdfs = "";
        shf = "";
        underPhoto = "";
        ysfs = "";
        zl = "";
        underCom = "";
        tj = "";
        thf = "";
        bzf = "";
        qtf = "";
        ttz = "";
        ydh = "";
        payinfo = "";

        // xpay, qpay and jbr, declared between payinfo and shixiao, are skipped here, so shixiao
        // is the only field of that group that is reset.
        shixiao = "";
    }
}
