/*
 * Lists pickup tasks for the date range shown in two text fields and opens a detail screen for a
 * chosen customer. Every onResume and every tap on the query button runs initData, which rebuilds
 * the service and list setup and triggers a refresh. The refresh waits one second, then
 * initDataConfig sends a request built from the stored credentials and the two dates. A reply is
 * turned into PickTaskBean rows and passed to setData, which installs a fresh adapter; when there
 * are no rows, the no-data view replaces the list.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TiHuoTask;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.PickTaskReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.PickTaskDetailResp;
import com.syteto.chuangxingpingtai.network.response.PickTaskResp;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.PickTaskBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.QuHuoToTwoBean;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Subscriber;

public class TiHuoRenWuActivity extends BizActivity {


    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    @BindView(R.id.lv_content)
    XRecyclerView mRecyclerView;
    boolean useEmptyWrapper = false;
    @BindView(R.id.noData_ll)
    LinearLayout noData_ll;
    /**
     * Mutates the passed Calendar. A lenient Calendar, the default, rolls past month end, so
     * setting day 31+1 lands on the 1st of the next month.
     */
    public long get_D_Plaus_1(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH)+1);
        return calendar.getTimeInMillis();
    }
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ti_huo_ren_wu;
    }
    @Override
    protected void initView() {
        super.initView();
        setTitle("提货任务");
        dismissDialog();
        // Both ends start from the same DateUtils.dateFormat() text, so the first query covers a
        // one-day range.
        tv_startTime.setText(DateUtils.dateFormat());
        tv_endtime.setText(DateUtils.dateFormat());
    }
    @OnClick(R.id.tv_startTime)
    void starttimePick(View v){
        // The tapped TextView is handed to the picker; initDataConfig later sends whatever text it
        // holds as the start date.
        CustomDateUtil customDateUtil=new CustomDateUtil(TiHuoRenWuActivity.this, (TextView) v,false);
        customDateUtil.GetDate();
    }
    @OnClick(R.id.tv_endtime)
    void endtimePick(View v){
        CustomDateUtil customDateUtil=new CustomDateUtil(TiHuoRenWuActivity.this, (TextView) v,false);
        customDateUtil.GetDate();
    }

    /**
     * Runs on every onResume and every query tap. Each call replaces the service, the dialog, the
     * layout manager and the loading listener, and then starts a new load.
     */
    protected void initData() {
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation( LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {//下拉刷新
                // The Handler is created inside onRefresh on the calling thread's looper, so the
                // load starts 1000 ms after the pull or the refresh() call.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        initDataConfig();

                    }
                }, 1000);//延迟1秒
            }
            @Override
            public void onLoadMore() {//上拉加载
                // There is no paging: load-more is ended at once and marked as having no more
                // items.
                mRecyclerView.setNoMore(true);
                mRecyclerView.refreshComplete();
            }
        });
        // refresh() goes through onRefresh above, so even the first load waits the one-second
        // delay.
        mRecyclerView.refresh(); //进入自动刷新一次
    }
    private void initDataConfig() {
        // When there is no network, the spinner stops and the current list and no-data view stay
        // as they were.
        if (!CheckNetUtil.checkNet(this)) {
            mRecyclerView.refreshComplete();
            return;
        }
        PickTaskReq pickTaskReq=new PickTaskReq();
        ReqHeader reqHeader=new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // A null version name or user id is sent as an empty string; each getter is called twice.
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        // The dates are sent exactly as the text fields show them, with no parsing or check that
        // start is before end.
        reqHeader.setStartDate(tv_startTime.getText().toString());
        reqHeader.setEndDate(tv_endtime.getText().toString());
        reqHeader.setType("提货");
        pickTaskReq.setReqHeader(reqHeader);

        webService.Execute(378, pickTaskReq.getStringXml(), new Subscriber<PickTaskResp>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();//用于抓取错误日志
                // Shows the error dialog and ends the refresh indicator. The list and the no-data
                // view are left unchanged.
                showErrorDialog("数据错误","");
                mRecyclerView.refreshComplete();
            }
            @Override
            public void onNext(PickTaskResp pickTaskResp) {
                // The indicator is stopped before the rows are built, so it ends even if building
                // the rows throws.
                mRecyclerView.refreshComplete();
                List<PickTaskBean> pickTaskBeans = new ArrayList<>();

                // Only flag "2" yields rows. Any other flag leaves the list empty, with no toast,
                // and the no-data view is shown.
                if (pickTaskResp.respHeader.flag.equals("2")) {
                    if(pickTaskResp.getPickTaskDetailResps() != null &&pickTaskResp.getPickTaskDetailResps().size() > 0) {
                        for (PickTaskDetailResp pickTaskDetailResp : pickTaskResp.getPickTaskDetailResps()){
                            PickTaskBean pickTaskBean = new PickTaskBean(pickTaskDetailResp.getCusName(), pickTaskDetailResp.getTotalNum(),pickTaskDetailResp.getCount());
                            pickTaskBeans.add(pickTaskBean);
                        }
                    }else{
                        ToastTools.showToast("没有数据");
                    }
                }
                // Called even with an empty list, so the previous query's rows are always
                // replaced.
                setData(pickTaskBeans);
                if (pickTaskBeans.size() == 0) {
                    noData_ll.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    noData_ll.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setData(List<PickTaskBean> pickTaskBeans) {
        // A new adapter is built on every load rather than updating the old one's data.
        DaiShouAdapter = new CommonAdapter<PickTaskBean>(this, R.layout.item_task_quhuo, pickTaskBeans) {
            @Override
            protected void convert(ViewHolder holder, PickTaskBean item, int position) {
                if (item == null)return;

                ((TextView)holder.getView(R.id.tv_fhdw)).setText(item.getCusName());
                ((TextView) holder.getView(R.id.tv_zds)).setText(item.getCount());
                ((TextView) holder.getView(R.id.tv_js)).setText(item.getTotalNum());
                Button button = holder.getView(R.id.bt_item);

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The detail screen gets an end date one day after the shown end date,
                        // while the start date is passed unchanged.
                        String endDate = DateUtils.addDaysDateFormat(tv_endtime.getText().toString().trim(),1);
                        Intent it = new Intent(TiHuoRenWuActivity.this, TiHuoRenWu_2Activity.class);
                        QuHuoToTwoBean infoBean = new QuHuoToTwoBean(tv_startTime.getText().toString().trim(),endDate,item.getCusName());
                        Bundle bundle_quhuo = new Bundle();
                        bundle_quhuo.putSerializable("quhuo_step_one", infoBean);
                        it.putExtras(bundle_quhuo);
                        startActivity(it);
                    }
                });
            }
        };

        // Nothing in this class sets useEmptyWrapper to true, so the plain adapter is used and
        // emptiness is handled by noData_ll in onNext.
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper(DaiShouAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, mRecyclerView, false));
            mRecyclerView.setAdapter(wrapper);
        } else
            mRecyclerView.setAdapter(DaiShouAdapter);
    }

    EmptyWrapper wrapper;
    protected CommonAdapter<PickTaskBean> DaiShouAdapter;

    @OnClick(R.id.btn_upload)
    void query() {
        initData();
    }
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }
}
