/*
 * Holds three task detail lists side by side: one for all tasks and two named for tasks with and
 * without location, each with a getter and setter. Because it is Serializable, writing it with
 * Java serialization also needs the lists and their elements to be serializable at that moment, or
 * a NotSerializableException is thrown.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.task_dai;

import com.syteto.chuangxingpingtai.network.response.task.TaskInfoDetailResp;

import java.io.Serializable;
import java.util.List;

public class DataInfo implements Serializable {

    /**
     * Any of the three lists may be null. Nothing here fills them or checks that the two sub-lists
     * add up to the total.
     */
    private List<TaskInfoDetailResp> TotalTaskList ;
    private List<TaskInfoDetailResp> haveLactionTaskList ;
    private List<TaskInfoDetailResp> noLactionTaskList ;

    public DataInfo() {
    }

    /**
     * Stores the given list references as they are, in the order total, with location, without
     * location.
     */
    public DataInfo(List<TaskInfoDetailResp> totalTaskList, List<TaskInfoDetailResp> haveLactionTaskList, List<TaskInfoDetailResp> noLactionTaskList) {
        TotalTaskList = totalTaskList;
        this.haveLactionTaskList = haveLactionTaskList;
        this.noLactionTaskList = noLactionTaskList;
    }

    public List<TaskInfoDetailResp> getTotalTaskList() {
        return TotalTaskList;
    }

    public void setTotalTaskList(List<TaskInfoDetailResp> totalTaskList) {
        TotalTaskList = totalTaskList;
    }

    public List<TaskInfoDetailResp> getHaveLactionTaskList() {
        return haveLactionTaskList;
    }

    public void setHaveLactionTaskList(List<TaskInfoDetailResp> haveLactionTaskList) {
        this.haveLactionTaskList = haveLactionTaskList;
    }

    public List<TaskInfoDetailResp> getNoLactionTaskList() {
        return noLactionTaskList;
    }

    public void setNoLactionTaskList(List<TaskInfoDetailResp> noLactionTaskList) {
        this.noLactionTaskList = noLactionTaskList;
    }

    @Override
    public String toString() {
        // A null list prints as "null" in this text.
        return "DataInfo{" +
                "TotalTaskList=" + TotalTaskList +
                ", haveLactionTaskList=" + haveLactionTaskList +
                ", noLactionTaskList=" + noLactionTaskList +
                '}';
    }
}
