/*
 * Pickup task screen identical to Task_One_DaiTiActivity except that the task list it works from
 * is the no-location one.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.task_dai;

import com.syteto.chuangxingpingtai.network.response.task.TaskInfoDetailResp;

import java.util.List;

/**
 * Open pickup tasks without a location.
 */
public class Task_One_DaiTi_NoLocationActivity extends Task_One_DaiTiActivity {
    @Override
    protected List<TaskInfoDetailResp> getHaveLocationList() {
        // Hands back the inherited noLactionTaskList wherever the parent asks for the located
        // list.
        return noLactionTaskList;
    }
}
