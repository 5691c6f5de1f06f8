/*
 * Holds one InfoDetail row of the T_TransferSettsLocalhandlingcharges reply: a lei value, a
 * distribution list id, the three charge values and a count, all as raw text. Simple XML fills the
 * six annotated fields, while Tag is unannotated client state that starts false.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * <InfoDetail xmlns="">
 * <lei>逻辑告诉我</lei>
 * <T_DistrListsId>22</T_DistrListsId>
 * <Stevedores>搬运费170</Stevedores>
 * <StevedoresCount>0</StevedoresCount>
 * <Deliveryfee>送货费2345</Deliveryfee>
 * <Handlingcharges>装卸费830</Handlingcharges>
 * </InfoDetail>
 */
@Root(name = "InfoDetail")
public class T_TransferSettsLocalhandlingchargesResp1 implements Serializable {
    /**
     * Every element here is optional, so a reply missing one leaves that field null rather than
     * failing the parse.
     */
    @Element(name = "lei", required = false)
    public String lei;

    @Element(name = "T_DistrListsId", required = false)
    public String T_DistrListsId;

    /**
     * In the sample above, non-digit text precedes the digits in Stevedores, Deliveryfee and
     * Handlingcharges, so Integer.parseInt on those values as received throws
     * NumberFormatException; StevedoresCount in the sample is plain digits.
     */
    @Element(name = "Stevedores", required = false)
    public String Stevedores;

    @Element(name = "StevedoresCount", required = false)
    public String StevedoresCount;

    @Element(name = "Deliveryfee", required = false)
    public String Deliveryfee;

    @Element(name = "Handlingcharges", required = false)
    public String Handlingcharges;

    /**
     * Tag never comes from the XML; it changes only through setTag or by writing the public field
     * directly.
     */
    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }

    public boolean Tag=false;
    public String getT_DistrListsId() {
        return T_DistrListsId;
    }

    public void setT_DistrListsId(String t_DistrListsId) {
        T_DistrListsId = t_DistrListsId;
    }

    public String getStevedores() {
        return Stevedores;
    }

    public void setStevedores(String stevedores) {
        Stevedores = stevedores;
    }

    public String getStevedoresCount() {
        return StevedoresCount;
    }

    public void setStevedoresCount(String stevedoresCount) {
        StevedoresCount = stevedoresCount;
    }

    public String getLei() {
        return lei;
    }

    public void setLei(String lei) {
        this.lei = lei;
    }

    public String getDeliveryfee() {
        return Deliveryfee;
    }

    public void setDeliveryfee(String deliveryfee) {
        Deliveryfee = deliveryfee;
    }

    public String getHandlingcharges() {
        return Handlingcharges;
    }

    public void setHandlingcharges(String handlingcharges) {
        Handlingcharges = handlingcharges;
    }

    /**
     * Tag is left out of the printout, and lei is printed after StevedoresCount even though it
     * comes first in the XML.
     */
    @Override
    public String toString() {
        return "T_TransferSettsLocalhandlingchargesResp1{" +
                "T_DistrListsId='" + T_DistrListsId + '\'' +
                ", Stevedores='" + Stevedores + '\'' +
                ", StevedoresCount='" + StevedoresCount + '\'' +
                ", lei='" + lei + '\'' +
                ", Deliveryfee='" + Deliveryfee + '\'' +
                ", Handlingcharges='" + Handlingcharges + '\'' +
                '}';
    }
}
