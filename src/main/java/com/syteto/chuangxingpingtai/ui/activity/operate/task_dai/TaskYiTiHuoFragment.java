/*
 * List of the tasks of one type that have already been picked up. The view, the data and the
 * service objects are created in onCreateView, and each onResume sends call 33 with the task type.
 * A flag "2" reply replaces the list, while other flags only show a message and keep the old rows.
 * Tapping a row starts the detail screen given by getNextClass with that task and its type. The
 * type, context and target screen are protected hooks, so a subclass can reuse the whole fragment
 * for another task type.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.task_dai;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.Task.BTaskInfoReq;
import com.syteto.chuangxingpingtai.network.response.task.BTaskInfoResp;
import com.syteto.chuangxingpingtai.network.response.task.TaskInfoDetailResp;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.fragments.BaseFragment;
import com.syteto.chuangxingpingtai.ui.adapter.AbsCommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

/**
 * Tasks already picked up (BTaskInfo, code 33), reloaded on every resume; a row opens
 * getNextClass with the task under "task" and the task type under "type".
 */
public class TaskYiTiHuoFragment extends BaseFragment {
    /**
     * The adapter holds this same list, so clearing and refilling it followed by
     * notifyDataSetChanged refreshes the rows. Row positions index directly into it.
     */
    private final List<TaskInfoDetailResp> taskList = new ArrayList<>();
    private AbsCommonAdapter<TaskInfoDetailResp> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_task_yi_ti_huo, container, false);
        // The inherited preferences, web service and progress dialog are set here, before onResume
        // first uses them to send a request.
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.PROGRESS_TYPE);
        adapter = new AbsCommonAdapter<TaskInfoDetailResp>(taskList, R.layout.item_task_done) {
            @Override
            public void convert(ViewHolder holder, TaskInfoDetailResp item, int position) {
                ((TextView) holder.getView(R.id.tv_name)).setText(item.getCusName());
                ((TextView) holder.getView(R.id.tv_jianshu)).setText("件数:" + item.getCargoNum()
                        + "  方数:" + item.getCargoVol() + "  吨数:" + item.getCargoWet());
            }
        };
        ListView lv_content = (ListView) v.findViewById(R.id.lv_content);
        lv_content.setAdapter(adapter);
        lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight to taskList because the adapter shows exactly that
                // list. The task object is passed whole under "task".
                Intent intent = new Intent(getThisContext(), getNextClass());
                intent.putExtra("task", taskList.get(position));
                intent.putExtra("type", getTaskType());
                startActivity(intent);
            }
        });
        return v;
    }

    /**
     * This one value is used as the request's TaskType and as the "type" extra, so the list and
     * the detail screen always agree on the type.
     */
    protected String getTaskType() {
        return "提货";
    }

    protected Context getThisContext() {
        return getActivity();
    }

    /** No pickup detail screen exists; the completed-task detail serves both types. */
    protected Class getNextClass() {
        return Task_YiSong_DetailActivity.class;
    }

    /**
     * Reloading on every resume means that coming back from the detail screen shows the server's
     * current list.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadTasks();
    }

    private void loadTasks() {
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(getActivity()) == null ? "" : AppUtils.getVersionName(getActivity()));
        header.setUserID(SpUtils.getString(getActivity(), "user_id") != null ? SpUtils.getString(getActivity(), "user_id") : "");
        header.setTaskType(getTaskType());
        BTaskInfoReq req = new BTaskInfoReq();
        req.setReqHeader(header);
        // The loading dialog is shown in onStart, before the request goes out, and closed in both
        // onError and onNext.
        webService.Execute(33, req.getStringXml(), new Subscriber<BTaskInfoResp>() {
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
                dismissDialog();
                ToastTools.showToast("获取信息失败");
            }

            @Override
            public void onNext(BTaskInfoResp resp) {
                dismissDialog();
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    taskList.clear();
                    // A successful reply with no task detail leaves an empty list on screen
                    // instead of the previous rows.
                    if (resp.getTaskDetail() != null) {
                        taskList.addAll(resp.getTaskDetail());
                    }
                    adapter.notifyDataSetChanged();
                } else if ("4".equals(resp.getRespHeader().getFlag())) {
                    ToastTools.showToast("该员工号禁止登陆");
                } else if ("1".equals(resp.getRespHeader().getFlag())) {
                    ToastTools.showToast("用户名或密码错误");
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }
}
