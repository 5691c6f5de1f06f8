/*
 * Maps the NoticeInfo reply to a required HEADER and inline InfoDetail rows read as
 * NoticeInfoDetailResp.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NoticeInfo")
public class NoticeInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Left as the empty list when no rows arrive; the getter hands out this list itself.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = NoticeInfoDetailResp.class)
    private List<NoticeInfoDetailResp> noticeInfoDetailResp = new ArrayList<>(0);

    public List<NoticeInfoDetailResp> getNoticeInfoDetailResp() {
        return noticeInfoDetailResp;
    }
}
