/*
 * Lists the pickup tasks for a user-chosen date range and opens a follow-up screen for one
 * customer's row. onResume and the upload button both call initData, which sets up the network
 * helper, the progress dialog and the list, then triggers XRecyclerView.refresh. The refresh
 * listener waits one second and then calls initDataConfig. That method sends the login, app
 * version, user id and both date texts, turns each returned detail into a PickTaskBean, and hands
 * the list to setData. tv_startTime and tv_endtime are shared state: both are read when the
 * request is built and again when a row's button is pressed.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.OrderDelivery;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.PickTaskTDReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.PickTaskDetailResp;
import com.syteto.chuangxingpingtai.network.response.PickTaskTDResp;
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

public class OrderDeliveryActivity extends BizActivity {
    XRecyclerView mRecyclerView;
    TextView tv_startTime;

    /**
     * Set only when useEmptyWrapper is true; otherwise it stays null.
     */
    EmptyWrapper wrapper;
    TextView tv_endtime;

    LinearLayout noData_ll;
    protected CommonAdapter<PickTaskBean> DaiShouAdapter;
    /**
     * Fixed at false, so setData attaches the plain adapter and noData_ll handles the empty case.
     */
    boolean useEmptyWrapper = false;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_order_delivery;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("运单提货");
        dismissDialog();
        // Both fields start with the same formatted date, so the first query covers a one-day
        // range.
        tv_startTime.setText(DateUtils.dateFormat());
        tv_endtime.setText(DateUtils.dateFormat());
    }

    void starttimePick(View v) {
        // The clicked view is cast to TextView and handed to the picker, which writes the chosen
        // date into it; the next refresh reads that text.
        CustomDateUtil dateUtil = new CustomDateUtil(OrderDeliveryActivity.this, (TextView) v, false);
        dateUtil.GetDate();
    }

    void endtimePick(View v) {
        CustomDateUtil dateUtil = new CustomDateUtil(OrderDeliveryActivity.this, (TextView) v, false);
        dateUtil.GetDate();
    }

    // 将日期加一天，返回对应的毫秒数
    public long get_D_Plaus_1(Calendar c) {
        // Calendar is lenient by default, so overflow rolls over: on 31 January the day becomes 32
        // and the result is 1 February. The calendar passed in is changed in place.
        c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) + 1);
        return c.getTimeInMillis();

    }

    protected void initData() {
        // Fresh helpers are created on every call, because initData runs on each onResume and each
        // query press.
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        //设置刷新和加载监听
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //延迟一秒后加载数据
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initDataConfig();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                //监听加载更多
                mRecyclerView.setNoMore(true);
                mRecyclerView.refreshComplete();
            }
        });
        // refresh() shows the pull header and calls onRefresh, and onRefresh is what actually
        // starts the request.
        mRecyclerView.refresh();
    }

    private void initDataConfig() {

        if(!CheckNetUtil.checkNet(this)) {
            // Without a network no callback will arrive, so the refresh indicator must be closed
            // here.
            mRecyclerView.refreshComplete();
            return;
        }
        PickTaskTDReq req = new PickTaskTDReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or a null stored user id is replaced by an empty string, so the
        // header never gets null for these fields.
        header.setVersion(AppUtils.getVersionName(OrderDeliveryActivity.this) == null ? "" : AppUtils.getVersionName(OrderDeliveryActivity.this));
        header.setUserID(SpUtils.getString(OrderDeliveryActivity.this, "user_id") != null ? SpUtils.getString(OrderDeliveryActivity.this, "user_id") : "");
        header.setStartDate(tv_startTime.getText().toString());
        header.setEndDate(tv_endtime.getText().toString());
        header.setType("提货");
        req.setReqHeader(header);
        // 373 is the operation code passed to Webservice.Execute together with the request XML;
        // results come back through this Subscriber.
        webService.Execute(373, req.getStringXml(), new Subscriber<PickTaskTDResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
                // The refresh animation is ended on failure too, so the list does not stay in the
                // loading state.
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onNext(PickTaskTDResp pickTaskTDResp) {
                mRecyclerView.refreshComplete();
                List<PickTaskBean> taskBeanList = new ArrayList<>();
                // Rows are built only when the flag equals "2". For any other flag taskBeanList
                // stays empty, no toast is shown, and the empty-view handling below takes over.
                if (pickTaskTDResp.respHeader.flag.equals("2")) {
                    if (pickTaskTDResp.getPickTaskDetailResps() != null && pickTaskTDResp.getPickTaskDetailResps().size() > 0) {
                        for (PickTaskDetailResp detailResp : pickTaskTDResp.getPickTaskDetailResps()) {
                            PickTaskBean pickTaskBean = new PickTaskBean(detailResp.getCusName(), detailResp.getTotalNum(), detailResp.getCount());
                            taskBeanList.add(pickTaskBean);
                        }
                    } else {
                        // Flag "2" with a null or empty detail list shows this toast, then falls
                        // through to the same empty-list handling.
                        ToastTools.showToast("没有数据");
                    }

                }
                setData(taskBeanList);
                // An empty list hides the RecyclerView and shows noData_ll; one item or more does
                // the reverse.
                if (taskBeanList.size() == 0) {
                    noData_ll.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    noData_ll.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
            }

        });
    }

    private void setData(List<PickTaskBean> list) {
        // A new adapter is built for every response instead of updating the old one, so the list
        // shows only the latest result.
        CommonAdapter adapter = new CommonAdapter<PickTaskBean>(this, R.layout.item_task_quhuo, list) {
            @Override
            protected void convert(ViewHolder viewHolder, final PickTaskBean item, int position) {
                // Each row's button captures that row's item, so the customer name sent on belongs
                // to the pressed row.
                if (item != null) {
                    ((TextView) viewHolder.getView(R.id.tv_fhdw)).setText(item.getCusName());
                    ((TextView) viewHolder.getView(R.id.tv_zds)).setText(item.getCount());
                    ((TextView) viewHolder.getView(R.id.tv_js)).setText(item.getTotalNum());
                    Button bt = viewHolder.getView(R.id.bt_item);
                    bt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dates are read when the button is clicked, not from the query
                            // that filled the list, so changing a date after a query changes what
                            // is sent. The end-date text goes to addDaysDateFormat with an offset
                            // of 1, and the result becomes the end of the range passed on.
                            String endDate = DateUtils.addDaysDateFormat(tv_endtime.getText().toString().trim(), 1);
                            Intent intent = new Intent(OrderDeliveryActivity.this, OrderDeliveryOneActivity.class);
                            QuHuoToTwoBean dataInfo = new QuHuoToTwoBean(tv_startTime.getText().toString().trim(),endDate, item.getCusName());
                            Bundle mbundle = new Bundle();
                            // OrderDeliveryOneActivity must read the bean under the key
                            // "quhuo_step_one".
                            mbundle.putSerializable("quhuo_step_one",dataInfo);
                            intent.putExtras(mbundle);
                            startActivity(intent);
                        }
                    });
                }
            }
        };
        DaiShouAdapter = adapter;
        // When useEmptyWrapper is set, EmptyWrapper shows activity_null for an empty list. Otherwise the
        // empty case is covered by noData_ll in onNext.
        if (useEmptyWrapper) {
            wrapper  = new EmptyWrapper<PickTaskBean>(adapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null,mRecyclerView,false));
            mRecyclerView.setAdapter(wrapper);
        } else
            mRecyclerView.setAdapter(adapter);

    }

    void query() {
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calling initData here reloads the list every time the screen returns to the foreground,
        // for example after the follow-up screen closes.
        initData();
    }
}
