/*
 * A "送货" detail screen whose getHaveLocationList hook returns noLactionTaskList, so the inherited
 * list code works on tasks without a location.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.task_dai;

import com.syteto.chuangxingpingtai.network.response.task.TaskInfoDetailResp;

import java.util.List;

public class Task_Detail_DaiSong_NoLocationActivity extends Task_Detail_DaiSongActivity {
    @Override
    protected List<TaskInfoDetailResp> getHaveLocationList() {
        return noLactionTaskList;
    }

    @Override
    protected String getTaskType() {
        return "送货";
    }
}
