/*
 * Shows counts and cargo sums for tasks of one type, split by whether each task has a latitude.
 * onCreateView inflates and binds the views and creates the preferences, web service and progress
 * dialog that hasNetNext reads, and onResume calls hasNetNext every time the fragment resumes.
 * hasNetNext sends a request built from stored credentials and getTaskType. On a flag "2" reply it
 * splits the task list into two lists, adds up three cargo fields per group and writes twelve
 * labels. Subclasses change the task type, and the screens the two row clicks open, through three
 * protected getters.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.task_dai;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.TaskInfoReq;
import com.syteto.chuangxingpingtai.network.response.task.TaskInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.task.TaskInfoResp;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.fragments.BaseFragment;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

public class TaskDaiJieFragment extends BaseFragment {

    /**
     * TaskDaiJieFragment$$ViewBinder assigns and clears these, so they stay package-private and
     * are null before binding and after unbind.
     */
    TextView tv_total_dan;

    TextView tv_total_fang;

    TextView tv_total_dun;

    TextView tv_total_jian;

    /**
     * Each request rebuilds these. After a flag "2" reply, TotalTaskList holds what getTaskDetail
     * returned, which may be null, and the other two hold its split.
     */
    protected List<TaskInfoDetailResp> TotalTaskList ;
    protected List<TaskInfoDetailResp> haveLactionTaskList ;
    protected List<TaskInfoDetailResp> noLactionTaskList ;

    TextView tv_have_loacation_dan ;

    TextView tv_have_loacation_fang ;

    /**
     * The sums are boxed, one pair per cargo field. Fan sums getCargoVol, Dun sums getCargoWet and
     * Jian sums getCargoNum, each kept separately for tasks with and without latitude.
     */
    protected Double haveLactionTaskFan = 0.00 ;

    TextView tv_have_loacation_dun ;

    protected Double noLactionTaskFan = 0.00 ;

    TextView tv_have_loacation_jian ;

    protected Double haveLactionTaskDun = 0.00 ;

    TextView tv_no_loacation_dan ;

    protected Double noLactionTaskDun = 0.00 ;

    TextView tv_no_loacation_fang ;

    protected Double haveLactionTaskJian = 0.00 ;

    TextView tv_no_loacation_dun ;

    protected Double noLactionTaskJian = 0.00 ;

    TextView tv_no_loacation_jian ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_task__zong,container,false);
        // Binding must come before any label is used, because hasNetNext writes the labels when a
        // reply arrives.
        ButterKnife.bind(this,v);
        // These three are assigned here rather than declared in this class, and hasNetNext reads
        // them, so onCreateView must have run before the first request.
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.PROGRESS_TYPE);
        return v;
    }

    protected void hasNetNext() {
        // Resetting here clears the previous totals before the request. Each reply also resets
        // them before adding, so overlapping requests do not accumulate sums.
        haveLactionTaskFan = 0.00d;
        noLactionTaskFan = 0.00d;
        haveLactionTaskDun = 0.00d;
        noLactionTaskDun = 0.00d;
        haveLactionTaskJian = 0.00d;
        noLactionTaskJian = 0.00d;
        // New list objects leave any list handed out earlier untouched.
        TotalTaskList = new ArrayList<TaskInfoDetailResp>() ;
        haveLactionTaskList = new ArrayList<TaskInfoDetailResp>() ;
        noLactionTaskList = new ArrayList<TaskInfoDetailResp>() ;
        TotalTaskList.clear();
        haveLactionTaskList.clear();
        noLactionTaskList.clear();
        // The header carries the stored user name and password, the current time, the app version
        // name (or "" when it is null), the saved user_id (or "") and the task type from
        // getTaskType.
        TaskInfoReq requst = new TaskInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName() );
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(getActivity())==null?"":AppUtils.getVersionName(getActivity()));
        header.setUserID(SpUtils.getString(getActivity(),"user_id")!=null? SpUtils.getString(getActivity(),"user_id"):"");
        header.setTaskType(getTaskType());
        requst.setReqHeader(header);
        // Sends the request XML with operation code 26. The subscriber sees onStart first, then
        // either onNext with the parsed reply or onError.
        webService.Execute(26, requst.getStringXml(), new Subscriber<TaskInfoResp>() {
            @Override
            public void onStart() {
                // The loading dialog is closed in onNext and in onError, and onCompleted does
                // nothing.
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
            public void onNext(TaskInfoResp taskInfoResp) {
                Log.e("ExecWebRequest","返回:"+taskInfoResp);
                dismissDialog();
                // Flag "2" is the only path that updates the views. "4" and "1" show their own
                // messages, and any other flag shows a failure toast.
                if ("2".equals(taskInfoResp.getRespHeader().flag)) {
                    haveLactionTaskFan = 0.00d;
                    noLactionTaskFan = 0.00d;
                    haveLactionTaskDun = 0.00d;
                    noLactionTaskDun = 0.00d;
                    haveLactionTaskJian = 0.00d;
                    noLactionTaskJian = 0.00d;
                    haveLactionTaskList = new ArrayList<TaskInfoDetailResp>() ;
                    noLactionTaskList = new ArrayList<TaskInfoDetailResp>() ;
                    TotalTaskList = taskInfoResp.getTaskDetail();
                    // A reply without task detail shows "0" in all twelve labels instead of
                    // reading a null list.
                    if(taskInfoResp.getTaskDetail() != null ){
                        for (int i = 0; i < TotalTaskList.size(); i++) {
                            // "".equals is null-safe, so a null latitude still reaches the null
                            // check that follows. For example, latitudes "", null and "31.2" give
                            // two tasks without location and one with.
                            if ("".equals(TotalTaskList.get(i).getLatitude())||TotalTaskList.get(i).getLatitude() == null) {
                                noLactionTaskList.add( TotalTaskList.get(i));
                                // A null or empty cargo field counts as zero; any other cargo
                                // field must parse as a number, or Double.parseDouble throws.
                                noLactionTaskFan = noLactionTaskFan + parseCargo(TotalTaskList.get(i).getCargoVol());
                                noLactionTaskDun = noLactionTaskDun + parseCargo(TotalTaskList.get(i).getCargoWet());
                                noLactionTaskJian = noLactionTaskJian + parseCargo(TotalTaskList.get(i).getCargoNum());
                            }else {
                                haveLactionTaskList.add(TotalTaskList.get(i));
                                haveLactionTaskFan = haveLactionTaskFan + parseCargo(TotalTaskList.get(i).getCargoVol());
                                haveLactionTaskDun = haveLactionTaskDun + parseCargo(TotalTaskList.get(i).getCargoWet());
                                haveLactionTaskJian = haveLactionTaskJian + parseCargo(TotalTaskList.get(i).getCargoNum());
                            }
                        }
                        // Counts come from list sizes. Sums show Double's text form, so a sum of 3
                        // shows as "3.0".
                        tv_total_dan. setText(""+TotalTaskList.size());
                        tv_have_loacation_dan.setText(haveLactionTaskList.size()+"");
                        tv_no_loacation_dan.setText(noLactionTaskList.size()+"");
                        tv_have_loacation_fang.setText(haveLactionTaskFan + "");
                        tv_no_loacation_fang.setText(noLactionTaskFan + "");
                        // Addition runs left to right, so the two Doubles are summed before "" is
                        // appended: 1.5 and 2.0 show "3.5", not "1.52.0".
                        tv_total_fang.setText(noLactionTaskFan + haveLactionTaskFan + "");
                        tv_have_loacation_dun.setText(haveLactionTaskDun + "");
                        tv_no_loacation_dun.setText(noLactionTaskDun + "");
                        tv_total_dun.setText(noLactionTaskDun + haveLactionTaskDun + "");
                        tv_have_loacation_jian.setText(haveLactionTaskJian + "");
                        tv_no_loacation_jian.setText(noLactionTaskJian + "");
                        tv_total_jian.setText(haveLactionTaskJian + noLactionTaskJian + "");
                    }else{
                        tv_total_dan.setText("0");
                        tv_have_loacation_dan.setText("0") ;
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
                } else if ("4".equals(taskInfoResp.respHeader.getFlag())) {
                    ToastTools.showToast("该员工号禁止登陆");
                } else if ("1".equals(taskInfoResp.respHeader.getFlag())) {
                    ToastTools.showToast("用户名或密码错误");
                } else {
                    ToastTools.showToast("获取失败，请重试");
                }
            }
        });
    }

    /**
     * Subclasses override this to choose which task type the server is asked for. This class asks
     * for "提货".
     */
    protected  String getTaskType(){

        return "提货";
    }

    /** A null or empty cargo field counts as 0; the task tabs that extend this share it. */
    static double parseCargo(String value) {
        // A value made only of spaces is not empty, so it reaches Double.parseDouble and throws. A
        // value such as " 2.5 " parses to 2.5, because surrounding whitespace is allowed.
        return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    /**
     * Runs when the with-location row is clicked. The screen comes from getHaveLocationNextClass
     * and is started through startNextActivity_task.
     */
    public void startNextLoacationActivity(){
        startNextActivity_task(getHaveLocationNextClass());

    }

    protected Class getHaveLocationNextClass(){
        return Task_One_DaiTiActivity.class;
    }

    /**
     * Does the same for the without-location row, using getHaveNoLocationNextClass.
     */
    public void startNextNO_LoacationActivity(){
        startNextActivity_task(getHaveNoLocationNextClass());
    }
    protected Class getHaveNoLocationNextClass(){
        return Task_One_DaiTi_NoLocationActivity.class;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the numbers when the user comes back from a screen
        // opened by the rows.
        hasNetNext();
        Log.d("chhenlong", "onResume: ");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("chhenlong", "onPause: ");
    }
}
