/*
 * Maps a HEADER element with Simple XML in which Flag, Message and SendTime are required. If any
 * of those three is absent the read fails instead of leaving a null. Username, ProvierName and
 * Remarks stay optional, and Remarks has no accessor, so it is reached only through its public
 * field. Under Simple's default strict read, only these six elements are accepted.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/*响应体头*/
@Root(name = "HEADER")
public class RespRemarkHeader {
    /**
     * 标示
     */

    @Element(name = "Flag",required = true)
    public String flag;
    /**
     * 报文信息
     */
    @Element(name = "Message",required = true)
    public String message;
    /**
     * 生成时间
     */
    @Element(name = "SendTime",required = true)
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
    public String Remarks;

    /**
     * The accessors are plain reads and writes of the public fields.
     */
    public String getFlag() {
        return flag;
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

    @Override
    public String toString() {
        // The output is labelled RespHeader and leaves out Remarks.
        return "RespHeader{" +
                "flag='" + flag + '\'' +
                ", message='" + message + '\'' +
                ", sendTime='" + sendTime + '\'' +
                ", userName='" + userName + '\'' +
                ", provierName='" + provierName + '\'' +
                '}';
    }
}
