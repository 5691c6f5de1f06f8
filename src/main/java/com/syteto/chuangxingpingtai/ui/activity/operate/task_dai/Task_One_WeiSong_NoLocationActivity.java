package com.syteto.chuangxingpingtai.ui.activity.operate.task_dai;

import com.syteto.chuangxingpingtai.network.response.task.TaskInfoDetailResp;

import java.util.List;

/**
 * Accepted delivery tasks not delivered yet, without a location.
 */
public class Task_One_WeiSong_NoLocationActivity extends Task_One_WeiSongActivity {
    @Override
    protected List<TaskInfoDetailResp> getHaveLocationList() {
        return noLactionTaskList;
    }
}
