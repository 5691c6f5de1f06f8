/*
 * Lists vehicle maintenance records from a web service with paging, filtered by a date range and
 * by two dropdown-plus-text criteria combined through a third dropdown. initView sets default
 * dates and calls obtainXiaLa to fill the spinners. faAdapter stays null until that reply
 * succeeds, and allAction, onResume and refreshData all check it before clearing the list and
 * calling loadData. loadData configures the XRecyclerView and starts a refresh, whose listener
 * calls initDataConfig for page 1 or, on load-more, for pagenum; each reply appends to dateList
 * and rebuilds the adapter. Delete reloads from page 1; add and modify open CarKeepOneActivity,
 * and onResume reloads on return.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.CarKeep;

import android.content.Intent;
import android.os.Bundle;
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
import com.syteto.chuangxingpingtai.network.request.entity.T_CarInfoMaintainDeleteReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_CarInfoMaintainReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_CarInfoMaintainXialaReq;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoMaintainDeleteResp;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoMaintainResp;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoMaintainResp1;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoMaintainXialaResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersXiaLaSelectNameResp;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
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

public class CarKeepActivity extends BizActivity{
    TextView start_tv;
    TextView end_tv;
    Spinner or_and_sp;
    Spinner fa_sp;
    EditText fa_et;
    Spinner shou_sp;
    EditText shou_et;
    XRecyclerView tableView;
    LinearLayout show_ll;
    Button show_btn;
    TextView count_tv;
    LinearLayout noData_ll;

    private List<String> orAndList=new ArrayList<>();
    private List<String> faList=new ArrayList<>();

    private SpinnerAdapter orAndAdapter;
    private SpinnerAdapter faAdapter;
    private SpinnerAdapter shouAdapter;

    /**
     * Next page to request. It is reset to 1 by page-1 replies and advanced after each successful
     * page while it does not exceed totalPage.
     */
    private int pagenum=1;
    private int totalPage;
    /**
     * Rows collected across all loaded pages. setData hands this same list to every new adapter,
     * and count_tv shows its size.
     */
    private List<T_CarInfoMaintainResp1> dateList = new ArrayList<>();
    /**
     * Chooses in setData between the EmptyWrapper empty view and the noData_ll panel for showing
     * an empty list.
     */
    public boolean useEmptyWrapper=false;
    private EmptyWrapper wrapper;
    private CommonAdapter<T_CarInfoMaintainResp1> mAdapter;
    /**
     * loadData runs on every reload, so this flag stops a second divider decoration from being
     * stacked onto the list.
     */
    private boolean dividerAdded=false;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_car_keep;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("车辆保养");

        // The start and end strings placed here are sent as Start and End on every page request
        // until the user picks other dates.
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());
        // The dropdown request is asynchronous, so queries are ignored until its reply sets
        // faAdapter.
        obtainXiaLa();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A resume before the dropdown reply has arrived loads nothing. Once the reply is in,
        // returning from CarKeepOneActivity reloads the list from page 1.
        if(faAdapter!=null) {
            // The list is emptied on screen at once, so old rows do not stay visible while page 1
            // is being fetched.
            dateList.clear();
            setData(dateList);
            pagenum=1;
            selectList.clear();
            loadData();
        }
    }
    /**
     * 初始化下拉列表
     */
    private void obtainXiaLa() {

        // Without a network this returns silently. The spinners stay empty and faAdapter stays
        // null, so query and resume do nothing.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_CarInfoMaintainXialaReq req = new T_CarInfoMaintainXialaReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(CarKeepActivity.this, "user_id") != null ? SpUtils.getString(CarKeepActivity.this, "user_id") : "");
        req.setReqHeader(header);
        webService.Execute(340, req.getStringXml(), new Subscriber<T_CarInfoMaintainXialaResp>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
            @Override
            public void onNext(T_CarInfoMaintainXialaResp resp) {
                // Only flag "2" fills the spinners. Any other flag, or an error, which is only
                // printed, leaves faAdapter null.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if(resp.getSelect1Resp()!=null&&resp.getSelect1Resp().getSelect1Resps()!=null) {
                        for (T_OrdersXiaLaSelectNameResp ordersXiaLaSelectNameResp : resp.getSelect1Resp().getSelect1Resps()) {
                            // Both fa_sp and shou_sp get adapters over this one faList, so the two
                            // criteria offer the same names.
                            faList.add(ordersXiaLaSelectNameResp.getName());
                        }
                    }
                    if (resp.getSelect2Resp()!=null&&resp.getSelect2Resp().getSelect2Resps()!=null) {
                        for (T_OrdersXiaLaSelectNameResp ordersXiaLaSelectNameResp : resp.getSelect2Resp().getSelect2Resps()) {
                            // Names from the second group fill or_and_sp, whose selection is sent
                            // as Select.
                            orAndList.add(ordersXiaLaSelectNameResp.getName());
                        }
                    }

                    //填充Spinere
                    faAdapter = new SpinnerAdapter(faList);
                    fa_sp.setAdapter(faAdapter);
                    shouAdapter = new SpinnerAdapter(faList);
                    shou_sp.setAdapter(shouAdapter);
                    //或且
                    orAndAdapter = new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndAdapter);
                }
            }
        });
    }

    /**
     * 开始时间
     * @param view
     */
    void startSelectTime(View view){
        CustomDateUtil dateutil;
        // initDataConfig reads the start value from this TextView's text, so whatever
        // CustomDateUtil writes into it becomes the query start.
        dateutil = new CustomDateUtil(this, (TextView) view, false);
        dateutil.GetDate();
    }
    /**
     * 结束时间
     * @param view
     */
    void endSelectTime(View view){
        CustomDateUtil dateutil;
        // Same as startSelectTime, but the value ends up in end_tv, which is sent as End.
        dateutil = new CustomDateUtil(this, (TextView) view, false);
        dateutil.GetDate();
    }

    /**
     * 查询统计下拉
     */
    void showAction(){
        // Toggles the filter panel, and the button text names the next action. A successful page
        // reply also collapses the panel.
        if(show_ll.getVisibility()== View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
            show_btn.setText("收起");
        }else{
            show_ll.setVisibility(View.GONE);
            show_btn.setText("展开");
        }
    }

    /**
     * 查询
     */
    void allAction(){
        // Same reset as onResume and refreshData: clear rows, show the empty adapter, restart at
        // page 1, then reload.
        if(faAdapter!=null) {
            dateList.clear();
            setData(dateList);
            pagenum=1;
            selectList.clear();
            loadData();
        }
    }

    private void loadData() {
        // configPre, webService and pDialog are replaced with fresh instances on every reload.
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        if(!dividerAdded) {
            tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
            dividerAdded=true;
        }
        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        // The listener is replaced on each loadData call. onRefresh waits 1 s and then loads page
        // 1. onLoadMore waits 2 s and requests pagenum only while pagenum <= totalPage: with
        // totalPage 3 and pages 1 to 3 loaded, pagenum is 4 and no request is made.
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initDataConfig(1);
                    }
                }, 1000);
            }
            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(pagenum<totalPage+1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });
        // refresh() puts the list into its refreshing state and invokes onRefresh, which leads to
        // the page-1 request.
        tableView.refresh();
    }
    /**
     * 加载指定页的数据
     * @param currentpage
     */
    private void initDataConfig(final int currentpage) {
        // Exceptions thrown while building or sending the request are printed and swallowed.
        // Callback failures arrive later through onError instead.
        try {
            if (!CheckNetUtil.checkNet(this)) {
                return;
            }
            T_CarInfoMaintainReq req = new T_CarInfoMaintainReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(CarKeepActivity.this, "user_id") == null ? "" : SpUtils.getString(CarKeepActivity.this, "user_id"));
            // Each page request reads the filter views as they are now, not values saved when the
            // query started.
            header.setStart(start_tv.getText().toString());
            header.setEnd(end_tv.getText().toString());
            // An empty spinner has no selected item, so "" is sent for that criterion.
            header.setSelect1(fa_sp.getSelectedItem()==null?"":fa_sp.getSelectedItem().toString());
            header.setText1(fa_et.getText().toString());
            header.setSelect2(shou_sp.getSelectedItem()==null?"":shou_sp.getSelectedItem().toString());
            header.setText2(shou_et.getText().toString());
            header.setSelect(or_and_sp.getSelectedItem()==null?"":or_and_sp.getSelectedItem().toString());
            header.setPages(""+currentpage);
            req.setReqHeader(header);
            showLoadingDialog("数据加载中","");
            webService.Execute(341, req.getStringXml(), new Subscriber<T_CarInfoMaintainResp>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // On failure the refresh indicator stops and pagenum is unchanged, so the next
                    // load-more asks for the same page again.
                    showErrorDialog("获取失败，请重试", "");
                    tableView.refreshComplete();
                }
                @Override
                public void onNext(T_CarInfoMaintainResp resp) {
                    dismissDialog();
                    if(show_ll.getVisibility()==View.VISIBLE){
                        show_ll.setVisibility(View.GONE);
                        show_btn.setText("展开");
                    }
                    if (resp.getRespHeader().getFlag().equals("2")) {
                        // PagesTotal must be numeric; otherwise parseInt throws
                        // NumberFormatException inside onNext.
                        totalPage= Integer.parseInt(resp.getRespHeader().getPagesTotal());
                        // Page one replaces the collected rows, so a pull-down refresh does not
                        // append duplicates.
                        if(currentpage==1) {
                            dateList.clear();
                            pagenum=1;
                        }
                        // Example: with totalPage 3, page 1 resets pagenum to 1 and then raises it
                        // to 2, and page 3 raises it to 4, so setNoMore(4 > 3) ends paging. With
                        // totalPage 0, pagenum stays 1 and setNoMore(1 > 0) is true at once.
                        if(currentpage<totalPage+1)
                            pagenum+=1;
                        dateList.addAll(resp.getCarInfoRepairResp1s());
                        // A new adapter is built over the grown dateList on each page instead of
                        // notifying the existing one.
                        setData(dateList);
                        // Shows the number of rows loaded so far, not a server-side total.
                        count_tv.setText(dateList.size()+"条");
                        tableView.setNoMore(pagenum>totalPage);
                        tableView.refreshComplete();
                    } else {
                        // On a non-"2" flag the rows already in dateList are kept, and only a
                        // toast reports the miss.
                        showSoundToast("没有获取到数据");
                        tableView.refreshComplete();
                    }
                    // Runs after either branch, so the no-data panel reflects dateList even when a
                    // request returned nothing new.
                    if(dateList.size()==0){
                        noData_ll.setVisibility(View.VISIBLE);
                        tableView.setVisibility(View.GONE);
                    }else{
                        noData_ll.setVisibility(View.GONE);
                        tableView.setVisibility(View.VISIBLE);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 设置返回数据
     * @param list
     */
    private void setData(List<T_CarInfoMaintainResp1> list) {
            // The adapter wraps the passed list itself; here that is always dateList or the
            // just-cleared dateList.
            mAdapter = new CommonAdapter<T_CarInfoMaintainResp1>(this, R.layout.car_keep_item, list) {
                @Override
                protected void convert(ViewHolder holder, T_CarInfoMaintainResp1 item, int position) {
                    // For a null item the row's views are not updated, so a recycled row keeps the
                    // text it had before.
                    if (item != null) {
                        ((TextView) holder.getView(R.id.carNo_tv)).setText(item.getCarNo());
                        ((TextView) holder.getView(R.id.time_tv)).setText(item.getMaintainDate());
                        ((TextView) holder.getView(R.id.company_tv)).setText(item.getOmpany());
                        ((TextView) holder.getView(R.id.content_tv)).setText(item.getContentS());
                        ((TextView) holder.getView(R.id.money_tv)).setText("￥"+item.getMoneryS()+"元");
                        ((TextView) holder.getView(R.id.driver_tv)).setText(item.getDriverName());
                        ((TextView) holder.getView(R.id.note_tv)).setText(item.getRemarks());
                        // The listeners are set again on every bind, so a recycled row's buttons
                        // always act on the item currently shown.
                        Button modifyBtn = holder.getView(R.id.modify_btn);
                        modifyBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        modifyAction(item);
                                    }
                                }
                        );

                        Button deleteBtn = holder.getView(R.id.delete_btn);
                        deleteBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        deleteAction(item);
                                    }
                                }
                        );
                    }
                }
            };
            // With useEmptyWrapper true, an empty view is shown by the wrapper. Otherwise noData_ll covers
            // the empty case.
            if(useEmptyWrapper){
                // The wrapper shows activity_null in place of rows when mAdapter has no items.
                wrapper = new EmptyWrapper<>(mAdapter);
                wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
                tableView.setAdapter(wrapper);
            }else {
                tableView.setAdapter(mAdapter);
            }
    }

    private List<T_CarInfoMaintainResp1> selectList=new ArrayList<>();


    /**
     * 修改信息
     * @param item
     */
    private void modifyAction(T_CarInfoMaintainResp1 item){
        // Same screen as addAction, but with the selected row under the key "detailResp".
        Intent intent = new Intent(this, CarKeepOneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("detailResp", item);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    /**
     * 删除信息
     * @param item
     */
    private void deleteAction(T_CarInfoMaintainResp1 item){
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_CarInfoMaintainDeleteReq req = new T_CarInfoMaintainDeleteReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id")==null?"":SpUtils.getString(this, "user_id"));
        // The row's id is what identifies the record to delete.
        header.setId(item.getId());
        req.setReqHeader(header);
        showLoadingDialog("删除中...", "");
        webService.Execute(342, req.getStringXml(), new Subscriber<T_CarInfoMaintainDeleteResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure the list is left as it was.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_CarInfoMaintainDeleteResp resp) {
                dismissDialog();
                // With any flag other than "2" only the dialog is dismissed, and the row stays
                // listed.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("删除成功");
                    // Instead of removing the row locally, the whole list is reloaded from page 1.
                    refreshData();

                }
            }
        });
    }

    /**
     * 刷新数据界面
     */
    private void refreshData(){
        // Same reset as allAction, and likewise skipped until the dropdown reply has set
        // faAdapter.
        if(faAdapter!=null) {
            dateList.clear();
            setData(dateList);
            pagenum=1;
            selectList.clear();
            loadData();
        }
    }
    /**
     * 跳入添加保养界面
     */
    void addAction(){
        // Opens CarKeepOneActivity with no extras. The list reloads through onResume when the user
        // comes back.
        Intent intent = new Intent(this, CarKeepOneActivity.class);
        startActivity(intent);
    }
}
