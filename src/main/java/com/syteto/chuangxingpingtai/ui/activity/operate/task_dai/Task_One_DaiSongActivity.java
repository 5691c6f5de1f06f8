package com.syteto.chuangxingpingtai.ui.activity.operate.task_dai;

/**
 * Open delivery tasks that have a location (TaskDaiSongFragment's first row).
 */
public class Task_One_DaiSongActivity extends Task_Detail_DaiSongActivity {
}
