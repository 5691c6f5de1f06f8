/*
 * Fetches the "送货" task list for the Task_One_WeiSong screens, splits it by whether each task
 * carries a latitude, and fills the inherited summary text views with counts and cargo totals.
 * hasNetNext resets the inherited lists and sums, builds a ReqHeader from the stored credentials,
 * app version and user id, and sends it through webService. The subscriber shows a loading dialog
 * on start and closes it on error or on the reply. Only a reply with flag "2" rebuilds the lists
 * and totals; other flags and errors just show a toast.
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
 * Supplies TaskDaiSongFragment with its two follow-on activity classes and the task type, and
 * replaces hasNetNext with the fetch below.
 */
public class TaskYiJieWeiSongHuoFragment extends TaskDaiSongFragment {
    @Override
    protected Class getHaveLocationNextClass() {
        return Task_One_WeiSongActivity.class;
    }

    @Override
    protected Class getHaveNoLocationNextClass() {
        return Task_One_WeiSong_NoLocationActivity.class;
    }

    @Override
    protected String getTaskType() {
        // Sent as the request header's task type in hasNetNext.
        return "送货";
    }

    @Override
    protected void hasNetNext() {
        // Fresh lists and zeroed sums before the request, so no earlier result stays in the fields
        // while the reply is pending or if the call fails.
        haveLactionTaskList = new ArrayList<>();
        noLactionTaskList = new ArrayList<>();
        TotalTaskList = new ArrayList<>();
        haveLactionTaskFan = .0;
        noLactionTaskFan = .0;
        haveLactionTaskDun = .0;
        noLactionTaskDun = .0;
        haveLactionTaskJian = .0;
        noLactionTaskJian = .0;
        TotalTaskList.clear();
        haveLactionTaskList.clear();
        noLactionTaskList.clear();
        ATaskInfoReq aTaskInfoReq = new ATaskInfoReq();
        ReqHeader reqHeader = new ReqHeader();

        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // A null version name or stored user id is sent as an empty string, so the header never
        // carries null for these two fields.
        reqHeader.setVersion(AppUtils.getVersionName(getActivity()) == null ? "" : AppUtils.getVersionName(getActivity()));
        reqHeader.setUserID(SpUtils.getString(getActivity(), "user_id") != null ? SpUtils.getString(getActivity(), "user_id") : "");
        reqHeader.setTaskType(getTaskType());
        aTaskInfoReq.setReqHeader(reqHeader);
        // The reply arrives through this Subscriber. The loading dialog opened in onStart is
        // closed only in onError or onNext, because onCompleted does nothing.
        webService.Execute(32, aTaskInfoReq.getStringXml(), new Subscriber<ATaskInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取信息","");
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
                // Only flag "2" fills the views; "4" and "1" have their own messages, and any
                // other flag shows "获取失败，请重试".
                if ("2".equals(aTaskInfoResp.getRespHeader().flag)) {
                    // Zeroed again here so the sums below count only this reply's tasks.
                    haveLactionTaskFan = .0;
                    noLactionTaskFan = .0;
                    haveLactionTaskDun = .0;
                    noLactionTaskDun = .0;
                    haveLactionTaskJian = .0;
                    noLactionTaskJian = .0;
                    haveLactionTaskList = new ArrayList<>();
                    noLactionTaskList = new ArrayList<>();
                    // The field takes the response's list itself. When that list is null the field
                    // stays null, and the else branch below only shows a toast.
                    TotalTaskList = aTaskInfoResp.getTaskDetail();
                    if (aTaskInfoResp.getTaskDetail()!=null) {
                        for (TaskInfoDetailResp item : TotalTaskList) {
                            // Only a null or empty latitude puts a task in the no-location group.
                            // Any other value, numeric or not, counts as located, and longitude is
                            // never checked.
                            if ("".equals(item.getLatitude())||item.getLatitude()==null) {
                                noLactionTaskList.add(item);
                                // A null or empty cargo field counts as zero; a non-numeric one
                                // still throws, and then none of the views below is updated.
                                noLactionTaskFan += parseCargo(item.getCargoVol());
                                noLactionTaskDun += parseCargo(item.getCargoWet());
                                noLactionTaskJian += parseCargo(item.getCargoNum());
                            }else{
                                haveLactionTaskList.add(item);
                                // Fang, Dun and Jian sum CargoVol, CargoWet and CargoNum. For
                                // example, a no-location task with CargoVol "1.5" and a located
                                // one with "2" give 1.5 and 2.0, and tv_total_fang shows 3.5.
                                haveLactionTaskFan += parseCargo(item.getCargoVol());
                                haveLactionTaskDun += parseCargo(item.getCargoWet());
                                haveLactionTaskJian += parseCargo(item.getCargoNum());
                            }
                        }
                        // Each task lands in exactly one group, so this count equals the two group
                        // counts added together. The double sums print with a decimal point, as in
                        // "2.0".
                        tv_total_dan.setText(TotalTaskList.size()+"");
                        tv_have_loacation_dan.setText(haveLactionTaskList.size()+"");
                        tv_no_loacation_dan.setText(noLactionTaskList.size()+"");
                        tv_have_loacation_fang.setText(haveLactionTaskFan+"");
                        tv_no_loacation_fang.setText(noLactionTaskFan +"");
                        tv_total_fang.setText((noLactionTaskFan+haveLactionTaskFan)+"");
                        tv_have_loacation_dun.setText(haveLactionTaskDun+"");
                        tv_no_loacation_dun.setText(noLactionTaskDun+"");
                        tv_total_dun.setText((noLactionTaskDun+haveLactionTaskDun)+"");
                        tv_have_loacation_jian.setText(haveLactionTaskJian+"");
                        tv_no_loacation_jian.setText(noLactionTaskJian+"");
                        tv_total_jian.setText((haveLactionTaskJian+noLactionTaskJian)+"");
                    }else{
                        // A flag-"2" reply without a task list leaves every summary view showing
                        // its previous text.
                        ToastTools.showToast("无数据");
                    }
                } else {
                    // Error flags never change the views; only the toast text differs by flag.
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
