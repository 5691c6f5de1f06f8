/*
 * Maps one TlistT_EditInfo XML element into four optional String fields via Simple XML, with plain
 * accessors and a toString that prints all four. A missing tag leaves its field null, and EditDate
 * stays unparsed text.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TlistT_EditInfo")
public class T_OrdersMinXiResp4 {

    /**
     * Simple XML fills these public fields directly; the setters are not called during parsing.
     */
    @Element(name = "EditPerson", required = false)
    public String EditPerson;

    @Element(name = "AlterReason", required = false)
    public String AlterReason;

    @Element(name = "EditContent", required = false)
    public String EditContent;

    @Element(name = "EditDate", required = false)
    public String EditDate;

    public String getEditPerson() {
        return EditPerson;
    }

    public void setEditPerson(String editPerson) {
        EditPerson = editPerson;
    }

    public String getAlterReason() {
        return AlterReason;
    }

    public void setAlterReason(String alterReason) {
        AlterReason = alterReason;
    }

    public String getEditContent() {
        return EditContent;
    }

    public void setEditContent(String editContent) {
        EditContent = editContent;
    }

    public String getEditDate() {
        return EditDate;
    }

    public void setEditDate(String editDate) {
        EditDate = editDate;
    }

    /**
     * Prints the fields in declaration order; a null value appears as 'null' in quotes, the same
     * as the literal text null would, so the two cannot be told apart in the output.
     */
    @Override
    public String toString() {
        return "T_OrdersMinXiResp4{" +
                "EditPerson='" + EditPerson + '\'' +
                ", AlterReason='" + AlterReason + '\'' +
                ", EditContent='" + EditContent + '\'' +
                ", EditDate='" + EditDate + '\'' +
                '}';
    }
}
