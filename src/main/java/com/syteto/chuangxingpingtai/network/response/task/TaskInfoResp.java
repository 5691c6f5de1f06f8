/*
 * Maps a TaskInfo reply to a required header and its TaskDetail rows. ATaskInfoResp, BTaskInfoResp
 * and TaskUploadInfoResp reuse this mapping under other root names.
 */
package com.syteto.chuangxingpingtai.network.response.task;

import java.util.ArrayList;
import java.util.List;

import com.syteto.chuangxingpingtai.network.response.RespHeader;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "TaskInfo")
public class TaskInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Inline, so rows are direct children of the root element. With none present, the empty list
     * set here is what getTaskDetail returns.
     */
    @ElementList(inline = true, name = "TaskDetail", required = false, type = TaskInfoDetailResp.class)
    private List<TaskInfoDetailResp> taskDetail = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public List<TaskInfoDetailResp> getTaskDetail() {
        return taskDetail;
    }
}
