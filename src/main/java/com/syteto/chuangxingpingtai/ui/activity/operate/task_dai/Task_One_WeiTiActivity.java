package com.syteto.chuangxingpingtai.ui.activity.operate.task_dai;

import com.syteto.chuangxingpingtai.network.request.entity.Task.ATaskInfoReq;
import com.syteto.chuangxingpingtai.network.response.task.ATaskInfoResp;

/**
 * Accepted pickup tasks not picked up yet, with a location (ATaskInfo, code 32, as in
 * TaskYiJieWeiTiHuoFragment); the ticked ones are reported done ("提货完成").
 */
public class Task_One_WeiTiActivity extends Task_Detail_DaiTiActivity {
    @Override
    protected String getActionType() {
        return getTaskType() + "完成";
    }

    @Override
    protected void loadTasks() {
        ATaskInfoReq req = new ATaskInfoReq();
        req.setReqHeader(newHeader());
        webService.Execute(32, req.getStringXml(), new TaskListSubscriber<ATaskInfoResp>() {
            @Override
            public void onNext(ATaskInfoResp resp) {
                showTasks(resp.getRespHeader(), resp.getTaskDetail());
            }
        });
    }
}
