/*
 * Fetches the task list for the Task_One_WeiTi screens, splits it by whether each task carries a
 * latitude, and fills the inherited summary views with counts and cargo totals. The class
 * overrides only the two follow-on classes and hasNetNext, so the task type sent comes from
 * TaskDaiJieFragment's getTaskType. The flow matches TaskYiJieWeiSongHuoFragment: reset the
 * fields, build a ReqHeader from the stored credentials, version and user id, send it through
 * webService, then rebuild lists and sums only on flag "2". Unlike that fragment, a flag-"2" reply
 * without a task list sets every summary view to "0".
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.task_dai;

import android.util.Log;

import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.Task.ATaskInfoReq;
import com.syteto.chuangxingpingtai.network.response.task.ATaskInfoResp;
import com.syteto.chuangxingpingtai.network.response.task.TaskInfoDetailResp;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.Date;

import rx.Subscriber;

/**
 * Maps the located and no-location lists to the WeiTi follow-on screens, and loads the summary
 * numbers from the server in hasNetNext.
 */
public class TaskYiJieWeiTiHuoFragment extends TaskDaiJieFragment {

    @Override
    protected Class getHaveLocationNextClass() {
        return Task_One_WeiTiActivity.class;
    }

    @Override
    protected Class getHaveNoLocationNextClass() {
        return Task_One_WeiTi_NoLocationActivity.class;
    }

    @Override
    protected void hasNetNext() {
        // Clears the sums and lists before sending, so a failed or pending request leaves nothing
        // from a previous load in the fields.
        haveLactionTaskFan = .0;
        noLactionTaskFan = .0;
        haveLactionTaskDun = .0;
        noLactionTaskDun = .0;
        haveLactionTaskJian = .0;
        noLactionTaskJian = .0;
        haveLactionTaskList = new ArrayList<>();
        noLactionTaskList = new ArrayList<>();
        TotalTaskList = new ArrayList<>();
        TotalTaskList.clear();
        haveLactionTaskList.clear();
        noLactionTaskList.clear();


        ATaskInfoReq aTaskInfoReq = new ATaskInfoReq();
        ReqHeader reqHeader = new ReqHeader();

        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // Version name and stored user id fall back to an empty string when null, so neither
        // header field is ever null.
        reqHeader.setVersion(AppUtils.getVersionName(getActivity()) == null ? "" : AppUtils.getVersionName(getActivity()));
        reqHeader.setUserID(SpUtils.getString(getActivity(), "user_id") != null ? SpUtils.getString(getActivity(), "user_id") : "");
        reqHeader.setTaskType(getTaskType());
        aTaskInfoReq.setReqHeader(reqHeader);
        //请求任务列表
        webService.Execute(32, aTaskInfoReq.getStringXml(), new Subscriber<ATaskInfoResp>() {
            // The dialog shown here is dismissed in onError or onNext; onCompleted leaves it
            // alone.
            @Override
            public void onStart() {
                showLoadingDialog("正在获取信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                dismissDialog();
                ToastTools.showToast("获取信息失败");
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ATaskInfoResp aTaskInfoResp) {
                Log.e("ExecWebRequest", "返回:" + aTaskInfoResp);
                dismissDialog();
                // Only flag "2" rebuilds the data. Flags "4" and "1" and any other value fall
                // through to toasts, and the views keep their old text.
                if ("2".equals(aTaskInfoResp.getRespHeader().flag)) {
                    // Reset again on the reply so each sum covers only this response.
                    haveLactionTaskFan = .0;
                    noLactionTaskFan = .0;
                    haveLactionTaskDun = .0;
                    noLactionTaskDun = .0;
                    haveLactionTaskJian = .0;
                    noLactionTaskJian = .0;
                    haveLactionTaskList = new ArrayList<>();
                    noLactionTaskList = new ArrayList<>();
                    // TotalTaskList now refers to the response's own list, which may be null; the
                    // check below guards the loop.
                    TotalTaskList = aTaskInfoResp.getTaskDetail();
                    if (aTaskInfoResp.getTaskDetail() != null) {
                        for (TaskInfoDetailResp item : TotalTaskList) {
                            // A null or empty latitude marks a task as having no location. Every
                            // other latitude string, even a non-numeric one, puts the task in the
                            // located group.
                            if ("".equals(item.getLatitude()) || item.getLatitude() == null) {
                                noLactionTaskList.add(item);


                                // A null or empty cargo field counts as zero; a non-numeric one
                                // still throws, and then none of the views below is updated.
                                noLactionTaskFan += parseCargo(item.getCargoVol());
                                noLactionTaskDun += parseCargo(item.getCargoWet());
                                noLactionTaskJian += parseCargo(item.getCargoNum());
                            } else {
                                haveLactionTaskList.add(item);


                                // Volume, weight and piece count go into Fan, Dun and Jian. For
                                // example, located tasks with CargoWet "3" and "4.5" make
                                // haveLactionTaskDun 7.5.
                                haveLactionTaskFan += parseCargo(item.getCargoVol());
                                haveLactionTaskDun += parseCargo(item.getCargoWet());
                                haveLactionTaskJian += parseCargo(item.getCargoNum());
                            }
                        }
                        // The total count is the response list's size, which equals the two group
                        // sizes added, since each task enters exactly one group.
                        tv_total_dan.setText(TotalTaskList.size() + "");
                        tv_have_loacation_dan.setText(haveLactionTaskList.size() + "");
                        tv_no_loacation_dan.setText(noLactionTaskList.size() + "");
                        tv_have_loacation_fang.setText(haveLactionTaskFan + "");
                        tv_no_loacation_fang.setText(noLactionTaskFan + "");
                        tv_total_fang.setText((noLactionTaskFan + haveLactionTaskFan) + "");
                        tv_have_loacation_dun.setText(haveLactionTaskDun + "");
                        tv_no_loacation_dun.setText(noLactionTaskDun + "");
                        tv_total_dun.setText((noLactionTaskDun + haveLactionTaskDun) + "");
                        tv_have_loacation_jian.setText(haveLactionTaskJian + "");
                        tv_no_loacation_jian.setText(noLactionTaskJian + "");
                        tv_total_jian.setText((haveLactionTaskJian + noLactionTaskJian) + "");
                    } else {
                        // With no task list, every figure shows "0" instead of the previous text.
                        tv_total_dan.setText("0");
                        tv_have_loacation_dan.setText("0");
                        tv_no_loacation_dan.setText("0");
                        tv_have_loacation_fang.setText("0");
                        tv_no_loacation_fang.setText("0");
                        tv_total_fang.setText("0");
                        tv_have_loacation_dun.setText("0");
                        tv_no_loacation_dun.setText("0");
                        tv_total_dun.setText("0");
                        tv_have_loacation_jian.setText("0");
                        tv_no_loacation_jian.setText("0");
                        tv_total_jian.setText("0");
                    }
                } else {
                    // The flag is checked against "4" first, then "1", and anything else gets the
                    // generic retry message.
                    if ("4".equals(aTaskInfoResp.respHeader.getFlag())) {
                        ToastTools.showToast("该员工号禁止登陆");
                    } else if ("1".equals(aTaskInfoResp.respHeader.getFlag())) {
                        ToastTools.showToast("用户名或密码错误");
                    } else {
                        ToastTools.showToast("获取失败，请重试");
                    }
                }
            }
        });

    }
}
