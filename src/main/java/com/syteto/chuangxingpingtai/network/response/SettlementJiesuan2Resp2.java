/*
 * Maps one T_SettsApplyInfoDetail element to four optional text fields through Simple XML;
 * SettlementJiesuan2RespTwo through RespSeven and both SettlementJiesuanNO2 classes collect these
 * entries in their inline T_SettsApplyInfoDetail lists.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_SettsApplyInfoDetail")
public class SettlementJiesuan2Resp2 {

    @Element(name = "OP",required = false)
    public String OP;
    @Element(name = "OPTIME",required = false)
    public String OPTIME;
    /**
     * Status is kept as raw text, so no set of allowed values is enforced here.
     */
    @Element(name = "Status",required = false)
    public String Status;
    @Element(name = "Remark",required = false)
    public String Remark;

    public String getOP() {
        return OP;
    }

    public void setOP(String OP) {
        this.OP = OP;
    }

    public String getOPTIME() {
        return OPTIME;
    }

    public void setOPTIME(String OPTIME) {
        this.OPTIME = OPTIME;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    @Override
    public String toString() {
        // Fields absent from the XML stay null after parsing and print as, for example,
        // Remark='null'.
        return "SettlementJiesuan2Resp2{" +
                "OP='" + OP + '\'' +
                ", OPTIME='" + OPTIME + '\'' +
                ", Status='" + Status + '\'' +
                ", Remark='" + Remark + '\'' +
                '}';
    }
}
