/*
 * Pairs one task detail list with a free-form string tag and gives a readable toString. As a
 * Serializable type, it serializes only when the list and its elements are serializable.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.task_dai;

import com.syteto.chuangxingpingtai.network.response.task.TaskInfoDetailResp;

import java.io.Serializable;
import java.util.List;

public class DataInfoDetail implements Serializable {
    private List<TaskInfoDetailResp> TotalTaskList ;
    private String stringTag ;

    public DataInfoDetail() {
    }


    /**
     * Keeps the given references, and either argument may be null.
     */
    public DataInfoDetail(List<TaskInfoDetailResp> totalTaskList, String stringTag) {
        TotalTaskList = totalTaskList;
        this.stringTag = stringTag;
    }

    public List<TaskInfoDetailResp> getTotalTaskList() {
        return TotalTaskList;
    }

    public void setTotalTaskList(List<TaskInfoDetailResp> totalTaskList) {
        TotalTaskList = totalTaskList;
    }

    public String getStringTag() {
        return stringTag;
    }

    public void setStringTag(String stringTag) {
        this.stringTag = stringTag;
    }

    @Override
    public String toString() {
        // The tag is printed inside single quotes, so a null tag shows as 'null'.
        return "DataInfoDetail{" +
                "TotalTaskList=" + TotalTaskList +
                ", stringTag='" + stringTag + '\'' +
                '}';
    }
}
