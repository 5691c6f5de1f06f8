/*
 * Shows the open tasks of one type with check boxes and sends the ticked ones as one batch action.
 * loadTasks sends call 26 on every resume. showTasks splits the reply by whether a task has a
 * latitude and copies the half chosen by getHaveLocationList into the list the adapter shows. The
 * adapter calls refresh on each tick to update the totals. submit sends the ticked IDs as call 31
 * and reloads the list on success. The task type, the action name and the half that is shown are
 * protected hooks, so subclasses can reuse the flow.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.task_dai;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.TaskInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.Task.TaskUploadInfoReq;
import com.syteto.chuangxingpingtai.network.response.RespHeader;
import com.syteto.chuangxingpingtai.network.response.task.TaskInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.task.TaskInfoResp;
import com.syteto.chuangxingpingtai.network.response.task.TaskUploadInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.XuanZheDingDanAdapter;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

/**
 * List of the open pickup tasks (TaskInfo, code 26), split like the summary tabs into tasks with
 * and without a latitude; shows the half getHaveLocationList gives, with check boxes and the
 * totals of the ticked tasks, and sends the ticked task IDs with getActionType (TaskUpload, 31).
 */
public class Task_Detail_DaiTiActivity extends BizActivity implements ISignMoreTwoActivity {
    /**
     * Rebuilt from every successful reply: tasks with a non-empty latitude go to the first list,
     * tasks with a null or empty latitude to the second.
     */
    protected List<TaskInfoDetailResp> haveLactionTaskList = new ArrayList<>();
    protected List<TaskInfoDetailResp> noLactionTaskList = new ArrayList<>();
    /** The rows on screen (the adapter's list) and their customer names, for the per-customer count. */
    private final List<TaskInfoDetailResp> shownList = new ArrayList<>();
    /**
     * Kept parallel to shownList: the entry at index i is the customer name of row i. Both lists
     * are refilled together in showTasks.
     */
    private final List<String> cusNames = new ArrayList<>();
    private XuanZheDingDanAdapter adapter;
    private TextView tv_total;
    private TextView tv_selected;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_task_detail_dai_ti;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getTaskType() + "任务");
        tv_total = (TextView) findViewById(R.id.tv_total);
        tv_selected = (TextView) findViewById(R.id.tv_selected);
        // The adapter receives the two shared lists and this activity as ISignMoreTwoActivity,
        // through which it calls refresh when a box is ticked.
        adapter = new XuanZheDingDanAdapter(shownList, cusNames, this);
        ((ListView) findViewById(R.id.lv_content)).setAdapter(adapter);
        Button btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_submit.setText(getActionType());
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Loading in onResume rather than initView means the list is fetched on first display and
     * again whenever the screen comes back to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadTasks();
    }

    protected String getTaskType() {
        return "提货";
    }

    /** What the submit button does to the ticked tasks; sent as the header Type. */
    protected String getActionType() {
        return "接单";
    }

    /**
     * Chooses which half of the split reply is shown. This class shows the tasks that have a
     * location; a subclass can return noLactionTaskList instead.
     */
    protected List<TaskInfoDetailResp> getHaveLocationList() {
        return haveLactionTaskList;
    }

    /**
     * Common header for the list and the upload calls: login fields, a send time formatted from
     * the current moment, version and user id (empty when missing), and the task type.
     */
    protected ReqHeader newHeader() {
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setTaskType(getTaskType());
        return header;
    }

    protected void loadTasks() {
        TaskInfoReq req = new TaskInfoReq();
        req.setReqHeader(newHeader());
        webService.Execute(26, req.getStringXml(), new TaskListSubscriber<TaskInfoResp>() {
            @Override
            public void onNext(TaskInfoResp resp) {
                showTasks(resp.getRespHeader(), resp.getTaskDetail());
            }
        });
    }

    /** Loading dialog while a task list is requested, error dialog when the request fails. */
    protected abstract class TaskListSubscriber<T> extends Subscriber<T> {
        @Override
        public void onStart() {
            showLoadingDialog("正在获取信息", "");
            super.onStart();
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            showErrorDialog("获取信息失败", "");
        }
    }

    /**
     * Runs on every list reply. A flag other than "2" shows a message and leaves the lists and
     * screen exactly as they were.
     */
    protected void showTasks(RespHeader header, List<TaskInfoDetailResp> tasks) {
        dismissDialog();
        if (!"2".equals(header.getFlag())) {
            showFlagMessage(header);
            return;
        }
        haveLactionTaskList.clear();
        noLactionTaskList.clear();
        if (tasks != null) {
            for (TaskInfoDetailResp item : tasks) {
                // An empty or null latitude sends the task to the no-location list. Any other
                // value, even one that is not a number, counts as having a location.
                if ("".equals(item.getLatitude()) || item.getLatitude() == null) {
                    noLactionTaskList.add(item);
                } else {
                    haveLactionTaskList.add(item);
                }
            }
        }
        // The shown rows are copied, not aliased, from the chosen half, and the adapter keeps its
        // own reference to shownList. The names are rebuilt in the same order.
        shownList.clear();
        cusNames.clear();
        shownList.addAll(getHaveLocationList());
        for (TaskInfoDetailResp item : shownList) {
            cusNames.add(item.getCusName());
        }
        adapter.notifyDataSetChanged();
        // The total counts every shown row, ticked or not. The refresh call that follows
        // recomputes the ticked totals from the new rows.
        tv_total.setText("共" + shownList.size() + "单");
        refresh();
    }

    /** Totals of the ticked rows; the adapter calls it on every tick. */
    @Override
    public void refresh() {
        // Sums only the ticked rows, and the sums are doubles, so whole numbers show with a
        // decimal. For example, two ticked rows with CargoNum "3" and "" give 件数:3.0, and with no
        // row ticked every figure reads 0.
        int dan = 0;
        double jian = 0, fang = 0, dun = 0;
        for (TaskInfoDetailResp item : shownList) {
            if (item.Tag) {
                dan++;
                jian += parseAmount(item.getCargoNum());
                fang += parseAmount(item.getCargoVol());
                dun += parseAmount(item.getCargoWet());
            }
        }
        tv_selected.setText("已选" + dan + "单  件数:" + jian + "  方数:" + fang + "  吨数:" + dun);
    }

    /** A missing or empty amount counts as 0. */
    private static double parseAmount(String value) {
        return value == null || value.trim().isEmpty() ? 0 : Double.parseDouble(value);
    }

    /**
     * IDs are collected in display order from the ticked rows and sent comma-joined, so ticked T1
     * and T3 give "T1,T3". The action name goes in Type.
     */
    void submit() {
        List<String> ids = new ArrayList<>();
        for (TaskInfoDetailResp item : shownList) {
            if (item.Tag) {
                ids.add(item.getID());
            }
        }
        // With nothing ticked, no request is sent.
        if (ids.isEmpty()) {
            showToast("请选择任务");
            return;
        }
        ReqHeader header = newHeader();
        header.setType(getActionType());
        header.setOrderNos(TextUtils.join(",", ids));
        TaskUploadInfoReq req = new TaskUploadInfoReq();
        req.setReqHeader(header);
        webService.Execute(31, req.getStringXml(), new Subscriber<TaskUploadInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在提交", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("提交失败", "");
            }

            @Override
            public void onNext(TaskUploadInfoResp resp) {
                dismissDialog();
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    showToast(getActionType() + "成功");
                    // After a successful action the list is reloaded, so the handled tasks are
                    // shown as the server now reports them and the new rows start unticked unless
                    // the reply says otherwise.
                    loadTasks();
                } else {
                    showFlagMessage(resp.getRespHeader());
                }
            }
        });
    }

    /**
     * Shared by the list and upload replies: flag "4" and flag "1" get fixed login messages, and
     * any other flag shows the server's own message.
     */
    private void showFlagMessage(RespHeader header) {
        if ("4".equals(header.getFlag())) {
            showToast("该员工号禁止登陆");
        } else if ("1".equals(header.getFlag())) {
            showToast("用户名或密码错误");
        } else {
            showToast(header.getMessage());
        }
    }
}
