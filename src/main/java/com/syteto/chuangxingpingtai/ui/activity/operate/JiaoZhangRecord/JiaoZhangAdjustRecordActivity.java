/*
 * Loads filter choices, then runs a paged query for records matching a date range, two bill-number
 * texts and the choice in or_and_sp, listing them in an XRecyclerView. initView seeds the dates
 * and calls obtainXiaLa, whose reply (request 202) fills the three spinners and creates faAdapter.
 * onResume and the query button query only once faAdapter exists. loadData sets up the list with
 * pull-to-refresh and load-more listeners, then triggers a refresh, which requests page 1 through
 * initDataConfig (request 409). Each successful page reply appends to dateList, advances pagenum,
 * records totalPage and rebuilds the adapter through setData, and every reply collapses the filter
 * panel and toggles the no-data view.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JiaoZhangRecord;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementXiaLaSelectReq;
import com.syteto.chuangxingpingtai.network.request.entity.UnifiedpaymentFuheSelectJiLiReq;
import com.syteto.chuangxingpingtai.network.response.SettlementXiaLaSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualT_OrdersTJSelectXialaYcResp2;
import com.syteto.chuangxingpingtai.network.response.UnifiedpaymentFuheSelectJiLiResp;
import com.syteto.chuangxingpingtai.network.response.UnifiedpaymentTiaozResp1;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.syteto.chuangxingpingtai.widgit.SimpleDividerItemDecoration;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 交账调整记录
 */
public class JiaoZhangAdjustRecordActivity extends BizActivity {

    /**
     * These view fields stay package-private because the binder assigns them directly and sets
     * them back to null on unbind.
     */
    TextView start_tv;
    TextView end_tv;
    Spinner or_and_sp;
    Spinner fa_sp;
    EditText fa_et;
    Spinner shou_sp;
    EditText shou_et;
    XRecyclerView tableView;
    TextView count_tv;
    LinearLayout show_ll;
    Button show_btn;
    LinearLayout noData_ll;



    private SpinnerAdapter orAndAdapter;
    private List<String> orAndList = new ArrayList<>();
    private SpinnerAdapter faAdapter;
    private SpinnerAdapter shouAdapter;
    /**
     * fa_sp and shou_sp both get adapters built from this one list, which obtainXiaLa appends to.
     */
    private List<String> faList = new ArrayList<>();

    /**
     * It holds the next page to request: the page 1 reply sets it to 2, and each later reply
     * raises it by one while the requested page is within totalPage.
     */
    private int pagenum = 1; // 请求的当前页码值
    private List<UnifiedpaymentTiaozResp1> dateList = new ArrayList<>();
    private CommonAdapter<UnifiedpaymentTiaozResp1> mAdapter;
    private EmptyWrapper wrapper;
    /**
     * Guards the item decoration so repeated loadData calls do not stack dividers.
     */
    private boolean dividerAdded = false;
    public boolean useEmptyWrapper = false; // 是否显示空布局

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_jiao_zhang_adjust_record;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("交账记录");
        // Default range set before any query reads start_tv and end_tv as its start and end.
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());
        obtainXiaLa();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // faAdapter is set only after a dropdown reply with flag "2", so coming back to the
        // activity re-queries from page 1 only once the filter lists have loaded. Until then
        // nothing is requested.
        if (faAdapter != null){
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            loadData();
        }
    }

    void startSelectTime(View view){
        // CustomDateUtil is handed the tapped TextView. The query later reads that view's text as
        // a range bound.
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) view,false);
        dateutil.GetDate();
    }

    void endSelectTime(View view){
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) view,false);
        dateutil.GetDate();
    }

    private void obtainXiaLa() {
        // Without a network the dropdowns are never filled and faAdapter stays null, which keeps
        // both onResume and the query button from loading records.
        if (!CheckNetUtil.checkNet(this)) return;
        SettlementXiaLaSelectReq req = new SettlementXiaLaSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id") != null ? SpUtils.getString(this,"user_id") : "");
        header.setBanner("交账记录");

        req.setReqHeader(header);

        webService.Execute(202, req.getStringXml(), new Subscriber<SettlementXiaLaSelectResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(SettlementXiaLaSelectResp resp) {
                // Only flag "2" counts as success; any other flag leaves the spinners without
                // adapters. Null lists inside a successful reply are skipped, so a spinner can
                // still receive an empty adapter.
                if (resp.getRespHeader().getFlag().equals("2")){
                    if (resp.getSelectResp1() != null && resp.getSelectResp1().getSelectResp1s() != null){
                        for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : resp.getSelectResp1().getSelectResp1s()) {
                            faList.add(resp2.getName());
                        }
                    }
                    if (resp.getSelectResp3() != null && resp.getSelectResp3().getSelectResp1s() != null){
                        for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : resp.getSelectResp3().getSelectResp1s()) {
                            orAndList.add(resp2.getName());
                        }
                    }
                    // Creating faAdapter here is what lets onResume and allAction start querying.
                    faAdapter = new SpinnerAdapter(faList);
                    fa_sp.setAdapter(faAdapter);
                    shouAdapter = new SpinnerAdapter(faList);
                    shou_sp.setAdapter(shouAdapter);
                    orAndAdapter = new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndAdapter);

                }
            }
        });
    }

    void showAction(){
        // The button text follows the panel state: "收起" while the panel is shown, "展开" while it is
        // hidden.
        if (show_ll.getVisibility() == View.GONE){
            show_ll.setVisibility(View.VISIBLE);
            show_btn.setText("收起");
        }else
        {
            show_ll.setVisibility(View.GONE);
            show_btn.setText("展开");
        }
    }

    void allAction(){
        if (faAdapter != null){
            // Clearing dateList and rebinding before loadData empties the list at once, so old
            // rows do not stay visible while page 1 is fetched.
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            loadData();
        }
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Fresh preference, web service and progress dialog instances are created on each call
        // before the requests below use them.
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        if (!dividerAdded) {
            tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
            dividerAdded = true;
        }

        //初始化下拉刷新样式
        tableView.setRefreshProgressStyle(3);
        //初始化加载样式
        tableView.setLoadingMoreProgressStyle(25);
        //初始化下拉箭头样式
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);

        /**
         * RecyclerView添加 “下拉刷新”和“加载更多”的监听事件
         */
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // The page 1 reply replaces dateList and resets pagenum.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initDataConfig(1);  //只加载第一页
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more asks for pagenum only while it does not exceed totalPage. With
                        // totalPage 3: after page 1 pagenum is 2, pages 2 and 3 are fetched in
                        // turn, pagenum reaches 4, and further scrolls request nothing.
                        if (pagenum < totalPage+ 1 ) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);//当前页+1
                        }
                    }
                }, 2000);
            }
        });
        // refresh fires onRefresh, so the first page goes through the same delayed path as a
        // pull-down.
        tableView.refresh();
    }

    /**
     * Taken from PagesTotal in the latest successful reply; 0 until one arrives.
     */
    private int totalPage;

    private void initDataConfig(int currentpage) {
        try {
            if (!CheckNetUtil.checkNet(this)) {
                // Ends the refresh spinner here because no reply will arrive to do it.
                tableView.refreshComplete();
                return;
            }

            UnifiedpaymentFuheSelectJiLiReq req = new UnifiedpaymentFuheSelectJiLiReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this,"user_id") == null ? "" : SpUtils.getString(this,"user_id"));
            header.setStart(start_tv.getText().toString());
            header.setEnd(end_tv.getText().toString());
            // Both text filters are sent under the same fixed field name; only the entered texts
            // differ.
            header.setSelect1("相关账单号");
            header.setText1(fa_et.getText().toString());
            header.setSelect2("相关账单号");
            header.setText2(shou_et.getText().toString());
            // An or_and_sp without items is sent as "".
            header.setSelect(or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
            // Page numbers go out as strings, counting from 1.
            header.setPages(currentpage+"");
            req.setReqHeader(header);
            showLoadingDialog("数据加载中","");

            webService.Execute(409, req.getStringXml(), new Subscriber<UnifiedpaymentFuheSelectJiLiResp>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    showErrorDialog("获取失败，请重试","");
                    tableView.refreshComplete();
                }

                @Override
                public void onNext(UnifiedpaymentFuheSelectJiLiResp resp) {
                    dismissDialog();
                    if (resp.getRespHeader().getFlag().equals("2")) {
                        totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());
                        if (currentpage == 1) {
                            dateList.clear();
                            pagenum = 1;
                        }
                        // Example with totalPage 2: the page 1 reply leaves pagenum at 2, and the
                        // page 2 reply moves it to 3, since 2 < 3.
                        if (currentpage < totalPage +1 ){
                            pagenum ++;
                        }
                        dateList.addAll(resp.getTiaozResp1List());
                        setData(dateList);
                        count_tv.setText(dateList.size() + "条");
                        // Load-more is switched off once pagenum passes totalPage. After page 3 of
                        // 3, pagenum is 4 and 4 > 3.
                        tableView.setNoMore(pagenum > totalPage);
                        tableView.refreshComplete();
                    }else {
                        showSoundToast("没有获取到数据");
                        tableView.refreshComplete();
                    }

                    // Every reply collapses the filter panel, whether it succeeded or not.
                    show_ll.setVisibility(View.GONE);
                    show_btn.setText("展开");

                    // The no-data view depends on the whole accumulated list, not on this reply,
                    // so an empty later page keeps earlier rows visible.
                    if (dateList.size() == 0) {//暂无数据
                        noData_ll.setVisibility(View.VISIBLE);
                        tableView.setVisibility(View.GONE);

                    } else {
                        noData_ll.setVisibility(View.GONE);
                        tableView.setVisibility(View.VISIBLE);
                    }
                }

            });

        }catch (Exception e) {
            // Exceptions thrown while building or sending the request are only logged.
            e.printStackTrace();
        }
    }

    private void setData(final List<UnifiedpaymentTiaozResp1> list) {

        // A new adapter is created and set on every call, replacing the previous one.
        mAdapter = new CommonAdapter<UnifiedpaymentTiaozResp1>(this, R.layout.jiaozhang_adjust_item, list) {
            @Override
            protected void convert(ViewHolder holder, UnifiedpaymentTiaozResp1 value, int position) {
                // A null entry binds no text, so its row keeps whatever a recycled holder last
                // showed.
                if (value != null){
                    ((TextView)holder.getView(R.id.account_tv)).setText(value.getBillName());
                    ((TextView)holder.getView(R.id.billName_tv)).setText(value.getSettsCom());
                    ((TextView)holder.getView(R.id.money_tv)).setText(value.getMoney());
                    ((TextView)holder.getView(R.id.site_tv)).setText(value.getBran());
                    ((TextView)holder.getView(R.id.operation_tv)).setText(value.getOperator());
                    ((TextView)holder.getView(R.id.time_tv)).setText(value.getOperatDate());
                    ((TextView)holder.getView(R.id.order_tv)).setText(value.getTranNumber());
                    ((TextView)holder.getView(R.id.time_tv1)).setText(value.getStartDate()+"-"+value.getEndDate());
                    ((TextView)holder.getView(R.id.status_tv)).setText(value.getStatus());
                    ((TextView)holder.getView(R.id.money_tv1)).setText(value.getAmount());
                    ((TextView)holder.getView(R.id.type_tv)).setText(value.getType());

                    // The add and reduce buttons are hidden on every bound row, so rows here offer
                    // no actions.
                    Button addBtn = holder.getView(R.id.add_btn);
                    addBtn.setVisibility(View.GONE);
                    Button reduceBtn = holder.getView(R.id.reduce_btn);
                    reduceBtn.setVisibility(View.GONE);
                }
            }
        };

        // 是否显示空布局
        if (useEmptyWrapper) {
            // With the wrapper, an empty list shows activity_null, inflated with tableView's
            // layout params but not attached to it.
            wrapper = new EmptyWrapper(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }
    }


}
