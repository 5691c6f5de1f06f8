package com.syteto.chuangxingpingtai.ui.activity.operate.task_dai;

/**
 * Open delivery tasks without a location (TaskDaiSongFragment's second row).
 */
public class Task_One_DaiSong_NoLocationActivity extends Task_Detail_DaiSong_NoLocationActivity {
}
