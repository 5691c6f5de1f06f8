package com.syteto.chuangxingpingtai.ui.activity.operate.task_dai;

import com.syteto.chuangxingpingtai.network.response.task.TaskInfoDetailResp;

import java.util.List;

/**
 * Accepted pickup tasks not picked up yet, without a location.
 */
public class Task_One_WeiTi_NoLocationActivity extends Task_One_WeiTiActivity {
    @Override
    protected List<TaskInfoDetailResp> getHaveLocationList() {
        return noLactionTaskList;
    }
}
