/*
 * Reuses TaskYiTiHuoFragment with the task type "送货", the hosting activity as context, and
 * Task_YiSong_DetailActivity as the detail screen.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.task_dai;

import android.content.Context;

public class TaskYiSongHuoFragment extends TaskYiTiHuoFragment {
    @Override
    protected String getTaskType() {
        return "送货";
    }

    @Override
    protected Context getThisContext() {
        return getActivity();
    }

    @Override
    protected Class getNextClass() {
        return Task_YiSong_DetailActivity.class;
    }
}
