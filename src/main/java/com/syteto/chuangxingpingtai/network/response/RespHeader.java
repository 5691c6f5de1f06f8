/*
 * Maps the HEADER element that opens many XML responses onto one flat bean, using the Simple XML
 * annotations on each field. Every element is optional, so a response carries only the elements
 * its call needs and the rest stay null. The same class serves as the header of
 * ReturnSignInfoResp, ReturnSignUploadResp, ScanCompareInfoResp and ScanListDetailNewResp. Every
 * value arrives as a raw string, including counts, prices and page numbers, so callers must parse
 * and null-check them. With Simple's default strict read, a HEADER element that no field declares
 * makes the read fail, so each new header element needs a field here. The class is Serializable,
 * so the whole header can be stored or passed as one object.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/*响应体头*/
@Root(name = "HEADER")
public class RespHeader implements Serializable {
    /**
     * 标示
     */

    @Element(name = "Flag",required = false)
    public String flag;
    /**
     * 报文信息
     */
    @Element(name = "Message",required = false)
    public String message;
    /**
     * 生成时间
     */
    @Element(name = "SendTime",required = false)
    public String sendTime;
    /**
     * 用户名
     */
    @Element(name = "Username",required = false)
    public String userName;
    /**
     * 承运商名
     */
    @Element(name = "ProvierName",required = false)
    public String provierName;
    /**
     * 备注
     */
    @Element(name = "Remarks",required = false)
    public String remarks;
    /**
     * 供货应款(加单)
     */
    @Element(name = "SumPrice",required = false)
    public String orderCost;
    /**
     * 微信二维码返回值
     */
    @Element(name = "wxBarCode",required = false)
    public String wxBarCode;
    /**
     * 智提平台价格
     */
    @Element(name = "WisdomPrice",required = false)
    public String WisdomPrice;
    /**
     * Element names are matched case-sensitively, so zfbBarCode and BankBarCode must appear with
     * exactly this casing in the XML.
     */
    @Element(name = "zfbBarCode",required = false)
    public String zfbBarCode;
    @Element(name = "BankBarCode",required = false)
    public String BankBarCode;

    /**
     * Code and the Codes element further down are separate elements and fill separate fields.
     */
    @Element(name = "Code",required = false)
    public String Code;
    /**
     * Info1 to Info10 are generic string slots filled from elements of the same names. Their
     * meaning depends on which response carries them, and nothing in this class interprets them.
     */
    @Element(name = "Info1",required = false)
    public String Info1;
    @Element(name = "Info2",required = false)
    public String Info2;
    @Element(name = "Info3",required = false)
    public String Info3;
    @Element(name = "Info4",required = false)
    public String Info4;
    @Element(name = "Info5",required = false)
    public String Info5;
    @Element(name = "Info6",required = false)
    public String Info6;
    @Element(name = "Info7",required = false)
    public String Info7;
    @Element(name = "Info8",required = false)
    public String Info8;
    @Element(name = "Info9",required = false)
    public String Info9;
    @Element(name = "Info10",required = false)
    public String Info10;

    /**
     * Lower-case and underscored element names such as code_url and prepay_id are kept as field
     * names, so each field and its XML element read the same.
     */
    @Element(name = "code_url",required = false)
    public String code_url;

    /**
     * This lower-case sign element is distinct from the Sign element that
     * ScanCompareInfoDetailResp reads.
     */
    @Element(name = "sign",required = false)
    public String sign;
    @Element(name = "prepay_id",required = false)
    public String prepay_id;

    /**
     * LogisticsCom, AddMon and AddMonType come through as untouched strings. Any amount in AddMon
     * stays text and is not rounded or checked here.
     */
    @Element(name = "LogisticsCom",required = false)
    public String LogisticsCom;
    @Element(name = "AddMon",required = false)
    public String AddMon;
    @Element(name = "AddMonType",required = false)
    public String AddMonType;
    /**
     * PayUrl, PrintUrl and IMGURL hold URLs exactly as sent, and nothing here validates or decodes
     * them.
     */
    @Element(name = "PayUrl",required = false)
    public String PayUrl;
    @Element(name = "queryId",required = false)
    public String queryId;
    @Element(name = "OpenId",required = false)
    public String OpenId;
    /**
     * TotalMessage and TotalNum stay strings. A caller that needs a number must parse TotalNum
     * itself and handle null or non-numeric text.
     */
    @Element(name = "TotalMessage",required = false)
    public String TotalMessage;
    @Element(name = "TotalNum",required = false)
    public String TotalNum;
    @Element(name = "PrintUrl",required = false)
    public String PrintUrl;
    @Element(name = "ImgId",required = false)
    public String ImgId;
    @Element(name = "IMGURL",required = false)
    public String IMGURL;
    @Element(name = "Codes",required = false)
    public String Codes;
    /**
     * Count, PageTotle, Pages and PagesTotal are four distinct elements and a response may fill
     * any of them. Paging code should read the one its call returns rather than assume they agree.
     */
    @Element(name = "Count",required = false)
    public String Count;
    @Element(name = "PageTotle",required = false)
    public String PageTotle;
    @Element(name = "Pages",required = false)
    public String Pages;
    @Element(name = "PagesTotal",required = false)
    public String PagesTotal;
    /**
     * Password is held as text like every other field, and toString does not print it.
     */
    @Element(name = "Password",required = false)
    public String Password;
    @Element(name = "ProjectName",required = false)
    public String ProjectName;
    /**
     * Reads the element UserName with a capital N. The element Username with a lower-case n goes
     * to userName instead, so both can appear in one header and hold different values.
     */
    @Element(name = "UserName",required = false)
    public String UserName1;/*用户名 智慧城*/
    @Element(name = "OrderBarCode",required = false)
    public String OrderBarCode;
    @Element(name = "BarCode",required = false)
    public String BarCode;


    /**
     * The accessors below only read and write the public fields, with no conversion or validation.
     */
    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getInfo1() {
        return Info1;
    }

    public void setInfo1(String info1) {
        Info1 = info1;
    }

    public String getInfo2() {
        return Info2;
    }

    public void setInfo2(String info2) {
        Info2 = info2;
    }

    public String getInfo3() {
        return Info3;
    }

    public void setInfo3(String info3) {
        Info3 = info3;
    }

    public String getInfo4() {
        return Info4;
    }

    public void setInfo4(String info4) {
        Info4 = info4;
    }

    public String getInfo5() {
        return Info5;
    }

    public void setInfo5(String info5) {
        Info5 = info5;
    }

    public String getInfo6() {
        return Info6;
    }

    public void setInfo6(String info6) {
        Info6 = info6;
    }

    public String getInfo7() {
        return Info7;
    }

    public void setInfo7(String info7) {
        Info7 = info7;
    }

    public String getInfo8() {
        return Info8;
    }

    public void setInfo8(String info8) {
        Info8 = info8;
    }

    public String getInfo9() {
        return Info9;
    }

    public void setInfo9(String info9) {
        Info9 = info9;
    }

    public String getInfo10() {
        return Info10;
    }

    public void setInfo10(String info10) {
        Info10 = info10;
    }

    public String getLogisticsCom() {
        return LogisticsCom;
    }

    public void setLogisticsCom(String logisticsCom) {
        LogisticsCom = logisticsCom;
    }

    public String getCode_url() {
        return code_url;
    }

    public void setCode_url(String code_url) {
        this.code_url = code_url;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getAddMon() {
        return AddMon;
    }

    public void setAddMon(String addMon) {
        AddMon = addMon;
    }

    public String getAddMonType() {
        return AddMonType;
    }

    public void setAddMonType(String addMonType) {
        AddMonType = addMonType;
    }

    public String getPayUrl() {
        return PayUrl;
    }

    public void setPayUrl(String payUrl) {
        PayUrl = payUrl;
    }

    public String getQueryId() {
        return queryId;
    }

    public void setQueryId(String queryId) {
        this.queryId = queryId;
    }

    public String getOpenId() {
        return OpenId;
    }

    public void setOpenId(String openId) {
        OpenId = openId;
    }

    public String getTotalMessage() {
        return TotalMessage;
    }

    public void setTotalMessage(String totalMessage) {
        TotalMessage = totalMessage;
    }

    public String getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(String totalNum) {
        TotalNum = totalNum;
    }

    public String getPrintUrl() {
        return PrintUrl;
    }

    public void setPrintUrl(String printUrl) {
        PrintUrl = printUrl;
    }

    public String getImgId() {
        return ImgId;
    }

    public void setImgId(String imgId) {
        ImgId = imgId;
    }

    public String getIMGURL() {
        return IMGURL;
    }

    public void setIMGURL(String IMGURL) {
        this.IMGURL = IMGURL;
    }

    public String getCodes() {
        return Codes;
    }

    public void setCodes(String codes) {
        Codes = codes;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }

    public String getPageTotle() {
        return PageTotle;
    }

    public void setPageTotle(String pageTotle) {
        PageTotle = pageTotle;
    }

    public String getPages() {
        return Pages;
    }

    public void setPages(String pages) {
        Pages = pages;
    }

    public String getPagesTotal() {
        return PagesTotal;
    }

    public void setPagesTotal(String pagesTotal) {
        PagesTotal = pagesTotal;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getUserName1() {
        return UserName1;
    }

    public void setUserName1(String userName1) {
        UserName1 = userName1;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public String getOrderBarCode() {
        return OrderBarCode;
    }

    public void setOrderBarCode(String orderBarCode) {
        OrderBarCode = orderBarCode;
    }

    /**
     * The order of accessors has no effect on mapping, which comes only from the field
     * annotations.
     */
    public String getFlag() {
        return flag;
    }

    public String getWxBarCode() {
        return wxBarCode;
    }

    public String getWisdomPrice() {
        return WisdomPrice;
    }

    public void setWisdomPrice(String wisdomPrice) {
        WisdomPrice = wisdomPrice;
    }

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    public void setWxBarCode(String wxBarCode) {
        this.wxBarCode = wxBarCode;
    }

    public String getZfbBarCode() {
        return zfbBarCode;
    }

    public void setZfbBarCode(String zfbBarCode) {
        this.zfbBarCode = zfbBarCode;
    }

    public String getBankBarCode() {
        return BankBarCode;
    }

    public void setBankBarCode(String bankBarCode) {
        BankBarCode = bankBarCode;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getProvierName() {
        return provierName;
    }

    public void setProvierName(String provierName) {
        this.provierName = provierName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Returns the value of the SumPrice element, because that is the element the orderCost field
     * is bound to.
     */
    public String getOrderCost() {
        return orderCost;
    }

    public void setOrderCost(String orderCost) {
        this.orderCost = orderCost;
    }

    @Override
    public String toString() {
        // Prints only flag, message, sendTime, userName, provierName, remarks, orderCost, the
        // three bar-code fields and WisdomPrice. The Info slots, paging fields, Password and the
        // other fields do not appear, so a logged header shows nothing of them.
        return "RespHeader{" +
                "flag='" + flag + '\'' +
                ", message='" + message + '\'' +
                ", sendTime='" + sendTime + '\'' +
                ", userName='" + userName + '\'' +
                ", provierName='" + provierName + '\'' +
                ", remarks='" + remarks + '\'' +
                ", orderCost='" + orderCost + '\'' +
                ", wxBarCode='" + wxBarCode + '\'' +
                ", zfbBarCode='" + zfbBarCode + '\'' +
                ", BankBarCode='" + BankBarCode + '\'' +
                ", WisdomPrice='" + WisdomPrice + '\'' +
                '}';
    }
}
