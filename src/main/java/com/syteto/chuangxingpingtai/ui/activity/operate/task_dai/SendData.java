/*
 * Wraps one task list in a mutable holder and, unlike DataInfo, does not implement Serializable.
 * The constructor and setter store the given reference, so the holder and its caller share one
 * list.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.task_dai;

import com.syteto.chuangxingpingtai.network.response.task.TaskInfoDetailResp;

import java.util.List;

public class SendData {

    private List<TaskInfoDetailResp> data ;

    public SendData(List<TaskInfoDetailResp> data) {
        this.data = data;
    }

    public SendData() {
    }

    public List<TaskInfoDetailResp> getData() {
        return data;
    }

    public void setData(List<TaskInfoDetailResp> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SendData{" +
                "data=" + data +
                '}';
    }

}
