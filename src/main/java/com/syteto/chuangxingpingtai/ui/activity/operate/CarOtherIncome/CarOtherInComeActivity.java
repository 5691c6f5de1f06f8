/*
 * A screen that queries per-vehicle income and cost rows for a date range and filter set, shows
 * them in a paged pull-to-refresh list, and opens a detail screen for a single row. On start it
 * fills a default date range and fetches the dropdown options. Only after that succeeds does
 * faAdapter exist, and faAdapter gates every reload from onResume, the query button and
 * refreshData. A reload clears the rows and starts XRecyclerView's refresh, which requests page 1
 * through initDataConfig. Load-more then asks for further pages until pagenum passes totalPage,
 * with pagenum, totalPage and dateList shared across all the callbacks.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.CarOtherIncome;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.syteto.chuangxingpingtai.network.request.entity.SummarystatisticsrevenueReq;
import com.syteto.chuangxingpingtai.network.request.entity.SummarystatisticsrevenueXiaLaSelectReq;
import com.syteto.chuangxingpingtai.network.response.SummarystatisticsrevenueResp;
import com.syteto.chuangxingpingtai.network.response.SummarystatisticsrevenueResp1;
import com.syteto.chuangxingpingtai.network.response.SummarystatisticsrevenueXiaLaSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoMaintainResp1;
import com.syteto.chuangxingpingtai.network.response.T_OrdersXiaLaSelectNameResp;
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
 * 车辆其它收入查询
 */

public class CarOtherInComeActivity extends BizActivity{
    /**
     * Filter inputs bound by the ViewBinder. Their current values are copied into each query
     * header in initDataConfig.
     */
    Spinner or_and_sp;
    Spinner fa_sp;
    EditText fa_et;
    Spinner shou_sp;
    EditText shou_et;
    /**
     * faAdapter stays null until the dropdown request succeeds, and the reload paths use that as
     * their "ready" check.
     */
    private SpinnerAdapter orAndAdapter, faAdapter, shouAdapter;
    TextView start_tv;
    TextView end_tv;
    /**
     * faList backs both fa_sp and shou_sp, so the two spinners offer the same options.
     */
    private List<String> orAndList = new ArrayList<>(),faList = new ArrayList<>();
    XRecyclerView tableView;
    private SimpleDividerItemDecoration dividerDecoration;
    /**
     * pagenum is the next page to request. It starts at 1 and is bumped after each successful page
     * that lies within totalPage.
     */
    private int pagenum = 1;
    /**
     * totalPage is the page count from the most recent successful response. It is 0 until the
     * first one arrives.
     */
    private int totalPage;

    /**
     * dateList accumulates the loaded rows. The adapter is built over this same list, and count_tv
     * shows its size.
     */
    private List<SummarystatisticsrevenueResp1> dateList = new ArrayList<>();
    private CommonAdapter<SummarystatisticsrevenueResp1>mAdapter;
    private EmptyWrapper wrapper;
    /**
     * When set, the adapter is wrapped so that an empty list shows the activity_null layout.
     */
    public boolean useEmptyWrapper=false;
    LinearLayout show_ll;
    Button show_btn;
    TextView count_tv;
    LinearLayout noData_ll;
    private List<T_CarInfoMaintainResp1> selectList=new ArrayList<>();
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_car_other_in_come;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("车辆其它收入");
        // Default range is ten days back to today. The text in these views is what gets sent as
        // start and end.
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());
        obtainXiaLa();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Before the dropdowns have loaded, no query is sent, because the spinners would have
        // nothing selected.
        if(faAdapter!=null){
            dateList.clear();
            setData(dateList);
            // Paging restarts from page 1 after the rows are cleared.
            pagenum = 1;
            selectList.clear();
            loadData();
        }
    }

    /**
     * Fetches the spinner options with request 357. Without a network it returns at once, and
     * faAdapter then stays null, so no data query can run on this screen.
     */
    private void obtainXiaLa() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SummarystatisticsrevenueXiaLaSelectReq req=new SummarystatisticsrevenueXiaLaSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // Version and user id fall back to an empty string when they are unavailable.
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        req.setReqHeader(header);
        webService.Execute(357, req.getStringXml(), new Subscriber<SummarystatisticsrevenueXiaLaSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showSoundToast("获取失败，请重试");
            }

            @Override
            public void onNext(SummarystatisticsrevenueXiaLaSelectResp summarystatisticsrevenueXiaLaSelectResp) {
                // Any other flag is ignored without a message, and the spinners stay without
                // adapters.
                if(summarystatisticsrevenueXiaLaSelectResp.getRespHeader().getFlag().equals("2")) {  //查询成功！
                    // Each option group is read only when both the wrapper and its list are
                    // present. A missing group leaves its spinner list empty.
                    if(summarystatisticsrevenueXiaLaSelectResp.getSelect1Resp()!=null&&summarystatisticsrevenueXiaLaSelectResp.getSelect1Resp().getSelect1Resps()!=null){
                        for(T_OrdersXiaLaSelectNameResp e: summarystatisticsrevenueXiaLaSelectResp.getSelect1Resp().getSelect1Resps()){
                            faList.add(e.getName());
                        }
                    }
                   if(summarystatisticsrevenueXiaLaSelectResp.getSelect2Resp()!=null&&summarystatisticsrevenueXiaLaSelectResp.getSelect2Resp().getSelect2Resps()!=null){
                       for(T_OrdersXiaLaSelectNameResp e: summarystatisticsrevenueXiaLaSelectResp.getSelect2Resp().getSelect2Resps()){
                           orAndList.add(e.getName());
                       }
                   }
                    // Adapters are created here and nowhere else. Setting faAdapter is what
                    // unlocks the reload paths.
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

    /**
     * Shows or hides the filter panel and sets the button label to match.
     */
    void showAction(){
        if(show_ll.getVisibility()==View.GONE){
            show_ll.setVisibility(View.VISIBLE);
            show_btn.setText("收起");
        }else {
            show_ll.setVisibility(View.GONE);
            show_btn.setText("展开");
        }
    }

    /**
     * The query button resets the list and paging and runs a fresh load with the current filters.
     */
    void allAction(){
        if(faAdapter!=null){
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            selectList.clear();
            loadData();
        }
    }

    private void loadData() {
        // Every load re-creates the preferences, web service and progress dialog before the list
        // is set up.
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        // The divider is added only once, because adding it on every reload would stack several
        // dividers.
        if (dividerDecoration == null) {
            dividerDecoration = new SimpleDividerItemDecoration(this, false);
            tableView.addItemDecoration(dividerDecoration);
        }
        tableView.setRefreshProgressStyle(3);//设置刷新小图标
        tableView.setLoadingMoreProgressStyle(25);//设置底部加载小图标
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);//设置下拉刷新箭头
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A pull-down always goes back to page 1, and that response clears
                        // dateList before adding rows.
                        pagenum = 1;
                        initDataConfig(1);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // This requests page pagenum only while pagenum <= totalPage. For example,
                        // with totalPage 3, loads of pages 1, 2 and 3 move pagenum to 4, and later
                        // load-more calls send nothing.
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });

        // Starting the refresh programmatically runs onRefresh above, which requests page 1.
        tableView.refresh();
    }

    /**
     * Builds the query from the header fields and the given page, sends it as request 358, and
     * merges the reply into dateList.
     */
    private void initDataConfig(int currentpage) {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SummarystatisticsrevenueReq req=new SummarystatisticsrevenueReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
        // The dates are sent exactly as shown in the two TextViews.
        header.setStart(start_tv.getText().toString());
        header.setEnd(end_tv.getText().toString());
        // A spinner with no selection sends an empty string.
        header.setSelect1(fa_sp.getSelectedItem()==null?"":fa_sp.getSelectedItem().toString());
        header.setText1(fa_et.getText().toString());
        header.setSelect2(shou_sp.getSelectedItem()==null?"":shou_sp.getSelectedItem().toString());
        header.setText2(shou_et.getText().toString());
        header.setSelect(or_and_sp.getSelectedItem()==null?"":or_and_sp.getSelectedItem().toString());
        header.setPages(""+currentpage);
        req.setReqHeader(header);
        // The loading dialog is dismissed in onNext. onError shows an error dialog in its place.
        showLoadingDialog("数据加载中", "");
        Log.d("T_CarInfoMaintainReq", "pages " + currentpage);
        webService.Execute(358, req.getStringXml(), new Subscriber<SummarystatisticsrevenueResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取失败，请重试", "");
                tableView.refreshComplete();
            }

            @Override
            public void onNext(SummarystatisticsrevenueResp summarystatisticsrevenueResp) {
                dismissDialog();
                // After any response the filter panel collapses, so the results are visible.
                if(show_ll.getVisibility()==View.VISIBLE){
                    show_ll.setVisibility(View.GONE);
                    show_btn.setText("展开");
                }
                if(summarystatisticsrevenueResp.respHeader.getFlag().equals("2")) {  //查询成功！
                    // pagesTotal must be numeric text, or parseInt throws here.
                    totalPage = Integer.parseInt(summarystatisticsrevenueResp.getRespHeader().getPagesTotal());
                    // With totalPage 0 and page 1, 1 < 1 is false, so pagenum stays 1. setNoMore(1
                    // > 0) then ends load-more.
                    if (currentpage < totalPage + 1) {
                        pagenum++;
                    }
                    // Rows accumulate across pages until a reload clears them, so count_tv shows
                    // all rows loaded so far. Page 1 replaces them, so a pull-down refresh does
                    // not append duplicates.
                    if (currentpage == 1) {
                        dateList.clear();
                    }
                    dateList.addAll(summarystatisticsrevenueResp.getSumLineInfoDetailResps());
                    setData(dateList);
                    count_tv.setText(""+dateList.size()+"条");
                    // Load-more is turned off once pagenum is past the last page.
                    tableView.setNoMore(pagenum > totalPage);
                    tableView.refreshComplete();
                }else {
                    // On failure the rows already loaded are kept, and only the spinner stops.
                    showSoundToast("没有获取到数据");
                    tableView.refreshComplete();
                }
                // This runs for both the success and failure branches, so an empty list always
                // swaps in the no-data view.
                if(dateList.size()==0){
                    noData_ll.setVisibility(View.VISIBLE);
                    tableView.setVisibility(View.GONE);
                }else {
                    noData_ll.setVisibility(View.GONE);
                    tableView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Builds a new adapter over the given list on every call, and so resets the list's bound
     * adapter. Callers pass dateList.
     */
    private void setData(List<SummarystatisticsrevenueResp1>list) {
        mAdapter=new CommonAdapter<SummarystatisticsrevenueResp1>(this,R.layout.car_other_income_item,list) {
            @Override
            protected void convert(ViewHolder holder,final SummarystatisticsrevenueResp1 item,int position) {
                 // For each non-null row, the row's number is the adapter position and the cells
                 // show the row's text values.
                 if(item!=null){
                     ((TextView)holder.getView(R.id.index_tv)).setText(""+position);
                     ((TextView)holder.getView(R.id.carNo_tv)).setText(item.getCarNo());
                     ((TextView)holder.getView(R.id.repair_tv)).setText(item.getT_CarInfoRepairMoneryS());
                     ((TextView)holder.getView(R.id.keep_tv)).setText(item.getT_CarInfoMaintainMoneryS());
                     ((TextView)holder.getView(R.id.type_tv)).setText(item.getDeliveryTotalAmount());
                     ((TextView)holder.getView(R.id.oil_tv)).setText(item.getComeonComeonMoney());
                     ((TextView)holder.getView(R.id.insurance_tv)).setText(item.getInsuranceexpensesCount());
                     ((TextView)holder.getView(R.id.mile_tv)).setText(item.getComeonKmLzKmLq());
                     ((TextView)holder.getView(R.id.oil_tv1)).setText(item.getOilconsumption());
                     ((TextView)holder.getView(R.id.oil_tv2)).setText(item.getFuelconsumptionsettingOilconsumption());
                     ((TextView)holder.getView(R.id.income_tv)).setText(item.getT_DistrListsCheckCarVal());
                     ((TextView)holder.getView(R.id.other_tv)).setText(item.getT_TransferSettsMoney());
                     ((TextView)holder.getView(R.id.profit_tv)).setText(item.getProfit());
                     ((TextView)holder.getView(R.id.profit_tv1)).setText(item.getProfitLV());
                     // The listener is set again on every bind, so a recycled row opens the item
                     // it currently shows.
                     Button detailBtn=holder.getView(R.id.detail_btn);
                     detailBtn.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             detailAction(item);
                         }
                     });
                 }
            }
        };
        // useEmptyWrapper is false unless set from outside, so the plain adapter is used by
        // default.
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper<>(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }
    }

    /**
     * Opens the detail screen with the row as a serializable extra and the current start and end
     * text as extras.
     */
    private void detailAction(SummarystatisticsrevenueResp1 item) {
        Intent intent = new Intent(this, CarOtherInComeOneActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("detailResp",item);
        intent.putExtras(bundle);
        intent.putExtra("start",start_tv.getText().toString());
        intent.putExtra("end",end_tv.getText().toString());
        startActivity(intent);
    }

    /**
     * Both pickers hand CustomDateUtil the tapped view cast to TextView. This cast holds because
     * the ViewBinder attaches these handlers only to start_tv and end_tv.
     */
    void startSelectTime(View view){
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) view, false);
        dateutil.GetDate();
    }
    void endSelectTime(View view){
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) view, false);
        dateutil.GetDate();
    }

    /**
     * Same reset and reload as the query button, gated on the dropdowns having loaded.
     */
    private void refreshData() {
        if(faAdapter!=null){
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            selectList.clear();
            loadData();
        }
    }


}
