/*
 * Reuses the parent fragment's fetch and display for the "送货" task type, with different screens
 * behind the two rows.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.task_dai;

import android.content.Intent;

public class TaskDaiSongFragment extends TaskDaiJieFragment {

    @Override
    protected String getTaskType() {
        return "送货";
    }

    @Override
    protected Class getHaveLocationNextClass() {
        return Task_One_DaiSongActivity.class;
    }

    @Override
    protected Class getHaveNoLocationNextClass() {
        return Task_One_DaiSong_NoLocationActivity.class;
    }

    @Override
    public void startNextLoacationActivity() {
        // Both start methods open their screen with a plain Intent instead of
        // startNextActivity_task.
        startActivity(new Intent(getActivity(), getHaveLocationNextClass()));
    }
    @Override
    public void startNextNO_LoacationActivity() {
        startActivity(new Intent(getActivity(), getHaveNoLocationNextClass()));
    }

}
