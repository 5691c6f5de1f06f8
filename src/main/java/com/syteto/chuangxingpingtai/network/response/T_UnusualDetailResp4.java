/*
 * Maps one log entry from a JournalInfoDetail XML element onto ten string fields through Simple
 * XML field annotations. The getters and setters are plain accessors over the same public fields,
 * so a write through either path is seen by the other. All elements are optional, and nothing is
 * converted, checked or defaulted, so every field can be null after a parse.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "JournalInfoDetail")
public class T_UnusualDetailResp4 {
    @Element(name = "OperationId", required = false)
    public String OperationId;
    /**
     * The XML names keep mixed casing, such as Operationtype and the lowercase describe. Changing
     * the annotation string breaks the match with the incoming elements, while renaming the Java
     * field does not.
     */
    @Element(name = "Operationtype", required = false)
    public String Operationtype;
    @Element(name = "Operationreason", required = false)
    public String Operationreason;
    @Element(name = "describe", required = false)
    public String describe;
    @Element(name = "OP", required = false)
    public String OP;
    /**
     * The operation time stays as the received text; no date format is assumed or checked here.
     */
    @Element(name = "OPTime", required = false)
    public String OPTime;
    /**
     * Branch and device values arrive as separate ID and name elements and are not cross-checked,
     * so one can be present while its pair is null.
     */
    @Element(name = "BranID", required = false)
    public String BranID;
    @Element(name = "BranName", required = false)
    public String BranName;
    @Element(name = "DeviceID", required = false)
    public String DeviceID;
    @Element(name = "DeviceName", required = false)
    public String DeviceName;

    public String getOperationId() {
        return OperationId;
    }

    public void setOperationId(String operationId) {
        OperationId = operationId;
    }

    public String getOperationtype() {
        return Operationtype;
    }

    public void setOperationtype(String operationtype) {
        Operationtype = operationtype;
    }

    public String getOperationreason() {
        return Operationreason;
    }

    public void setOperationreason(String operationreason) {
        Operationreason = operationreason;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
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

    public String getBranID() {
        return BranID;
    }

    public void setBranID(String branID) {
        BranID = branID;
    }

    public String getBranName() {
        return BranName;
    }

    public void setBranName(String branName) {
        BranName = branName;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    @Override
    public String toString() {
        // Lists all ten fields in declaration order; null fields appear as 'null' inside the
        // quotes.
        return "T_UnusualDetailResp4{" +
                "OperationId='" + OperationId + '\'' +
                ", Operationtype='" + Operationtype + '\'' +
                ", Operationreason='" + Operationreason + '\'' +
                ", describe='" + describe + '\'' +
                ", OP='" + OP + '\'' +
                ", OPTime='" + OPTime + '\'' +
                ", BranID='" + BranID + '\'' +
                ", BranName='" + BranName + '\'' +
                ", DeviceID='" + DeviceID + '\'' +
                ", DeviceName='" + DeviceName + '\'' +
                '}';
    }
}
