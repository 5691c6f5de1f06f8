package com.syteto.chuangxingpingtai.ui.activity.operate.task_dai;

/**
 * Accepted delivery tasks not delivered yet, with a location ("送货完成").
 */
public class Task_One_WeiSongActivity extends Task_One_WeiTiActivity {
    @Override
    protected String getTaskType() {
        return "送货";
    }
}
