/*
 * Maps one expense XML element onto thirteen optional string fields through the Simple XML
 * framework. Every child may be absent, leaving its field null, and every value, including money,
 * dates and status, is kept as unparsed text. Any arithmetic, sorting by time or mapping of status
 * codes must therefore be done by the callers that read these objects. Getters and setters mirror
 * the public fields one-to-one.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/*
支出 节点
 */
@Root(name = "InfoDetailZhiChu")
public class SummarystatisticsrevenueMinXiResp8 {
    @Element(name = "Id", required = false)
    public String Id;//ID

    @Element(name = "SettsCom", required = false)
    public String SettsCom;//结账单位

    @Element(name = "TranNumber", required = false)
    public String TranNumber;//交易编号

    /**
     * Money and Amount are separate elements read independently; nothing here checks that they
     * agree or that either one is numeric.
     */
    @Element(name = "Money", required = false)
    public String Money;//金额

    @Element(name = "Amount", required = false)
    public String Amount;

    @Element(name = "Bran", required = false)
    public String Bran;

    @Element(name = "Operator", required = false)
    public String Operator;//经办人

    /**
     * The operation date is the server's text; parsing it requires the server's format and a null
     * check for records without the element.
     */
    @Element(name = "OperatDate", required = false)
    public String OperatDate;//经办时间

    /**
     * The time range arrives as one string rather than as separate start and end values, so
     * splitting it depends on how the server formats it.
     */
    @Element(name = "TimeBucket", required = false)
    public String TimeBucket;//时间区间

    /**
     * Status and Type are stored as sent; this class defines no allowed values, so callers
     * comparing them must handle unknown values and null.
     */
    @Element(name = "Status", required = false)
    public String Status;//状态

    @Element(name = "Type", required = false)
    public String Type;//类型

    @Element(name = "AccSubjectName", required = false)
    public String AccSubjectName;//会计科目名称

    @Element(name = "Note", required = false)
    public String Note;//备注

    public String getId() {
        return Id;
    }

    /**
     * Setters accept any string, including null, without checks.
     */
    public void setId(String id) {
        Id = id;
    }

    public String getSettsCom() {
        return SettsCom;
    }

    public void setSettsCom(String settsCom) {
        SettsCom = settsCom;
    }

    public String getTranNumber() {
        return TranNumber;
    }

    public void setTranNumber(String tranNumber) {
        TranNumber = tranNumber;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getBran() {
        return Bran;
    }

    public void setBran(String bran) {
        Bran = bran;
    }

    public String getOperator() {
        return Operator;
    }

    public void setOperator(String operator) {
        Operator = operator;
    }

    public String getOperatDate() {
        return OperatDate;
    }

    public void setOperatDate(String operatDate) {
        OperatDate = operatDate;
    }

    public String getTimeBucket() {
        return TimeBucket;
    }

    public void setTimeBucket(String timeBucket) {
        TimeBucket = timeBucket;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getAccSubjectName() {
        return AccSubjectName;
    }

    public void setAccSubjectName(String accSubjectName) {
        AccSubjectName = accSubjectName;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    /**
     * Output lists all thirteen fields in declaration order, with missing ones printed as 'null',
     * so every record logs in the same shape.
     */
    @Override
    public String toString() {
        return "SummarystatisticsrevenueMinXiResp8{" +
                "Id='" + Id + '\'' +
                ", SettsCom='" + SettsCom + '\'' +
                ", TranNumber='" + TranNumber + '\'' +
                ", Money='" + Money + '\'' +
                ", Amount='" + Amount + '\'' +
                ", Bran='" + Bran + '\'' +
                ", Operator='" + Operator + '\'' +
                ", OperatDate='" + OperatDate + '\'' +
                ", TimeBucket='" + TimeBucket + '\'' +
                ", Status='" + Status + '\'' +
                ", Type='" + Type + '\'' +
                ", AccSubjectName='" + AccSubjectName + '\'' +
                ", Note='" + Note + '\'' +
                '}';
    }
}
