/*
 * Models the reply whose root element is T_TransferSettsvehicleZhichuHUpdateSelect, so the Simple
 * XML deserializer can read it. The reply has a mandatory HEADER element, read into RespHeader,
 * and a mandatory InfoDetail element, read into the flat record
 * T_TransferSettsvehicleZhichuHUpdateSelectResp1. The getters and setters only give app code
 * access to those two fields.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_TransferSettsvehicleZhichuHUpdateSelect")
public class T_TransferSettsvehicleZhichuHUpdateSelectResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * This element has no required=false, so a reply without InfoDetail fails to deserialize
     * instead of yielding a null record.
     */
    @Element(name = "InfoDetail")
    public T_TransferSettsvehicleZhichuHUpdateSelectResp1 selectResp1;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public T_TransferSettsvehicleZhichuHUpdateSelectResp1 getSelectResp1() {
        return selectResp1;
    }

    public void setSelectResp1(T_TransferSettsvehicleZhichuHUpdateSelectResp1 selectResp1) {
        this.selectResp1 = selectResp1;
    }

    @Override
    public String toString() {
        return "T_TransferSettsvehicleZhichuHUpdateSelectResp{" +
                "respHeader=" + respHeader +
                ", selectResp1=" + selectResp1 +
                '}';
    }
}
