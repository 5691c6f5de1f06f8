/*
 * Read-only view of one task. The title is built from the "type" extra, and the serialized task
 * fills six labelled text rows: id, customer, piece count, volume, weight and latitude.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.task_dai;

import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.task.TaskInfoDetailResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;

/**
 * One completed task, opened from TaskYiSongHuoFragment / TaskYiTiHuoFragment with the task under
 * "task" and its type under "type".
 */
public class Task_YiSong_DetailActivity extends BizActivity {

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_task_yi_song_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        // With type 送货 the title reads 已送货详情.
        setTitle("已" + getIntent().getStringExtra("type") + "详情");
        // The caller must put a Serializable task under "task", because every line below
        // dereferences it.
        TaskInfoDetailResp task = (TaskInfoDetailResp) getIntent().getSerializableExtra("task");
        ((TextView) findViewById(R.id.tv_id)).setText("任务号:" + task.getID());
        ((TextView) findViewById(R.id.tv_name)).setText("客户:" + task.getCusName());
        ((TextView) findViewById(R.id.tv_jianshu)).setText("件数:" + task.getCargoNum());
        ((TextView) findViewById(R.id.tv_tiji)).setText("方数:" + task.getCargoVol());
        ((TextView) findViewById(R.id.tv_weight)).setText("吨数:" + task.getCargoWet());
        ((TextView) findViewById(R.id.tv_latitude)).setText("纬度:"
                + (task.getLatitude() == null ? "无" : task.getLatitude()));
    }
}
