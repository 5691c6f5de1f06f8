package com.syteto.chuangxingpingtai.ui.activity.operate.task_dai;

/**
 * Open pickup tasks that have a location (TaskDaiJieFragment's first row): the list of
 * Task_Detail_DaiTiActivity as it is.
 */
public class Task_One_DaiTiActivity extends Task_Detail_DaiTiActivity {
}
