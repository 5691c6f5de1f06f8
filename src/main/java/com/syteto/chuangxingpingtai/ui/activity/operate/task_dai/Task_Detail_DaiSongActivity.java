/*
 * Task_Detail_DaiTiActivity with its task type set to "送货".
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.task_dai;

public class Task_Detail_DaiSongActivity extends Task_Detail_DaiTiActivity {
    @Override
    protected String getTaskType() {
        return "送货";
    }

}
