/*
 * Shows a filterable, paged list of vehicle other-expense records and lets the user add, modify or
 * delete them. initView fills in the default date range and calls obtainXiaLa, which fetches the
 * dropdown names with request 360 and builds the three spinner adapters. A non-null faAdapter is
 * the gate for all later loading. allAction, onResume and refreshData each reset dateList and
 * pagenum and then call loadData, which sets up the XRecyclerView and starts a refresh.
 * initDataConfig then sends request 361 with the current filters and adds each returned page to
 * dateList. Each row offers modify, which opens CarOtherOutComeOneActivity with that record, and
 * delete, which sends request 362 and reloads the list on success.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.CarOtherOutcome;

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
import com.syteto.chuangxingpingtai.network.request.entity.T_TransferSettsvehicleZhichuHDeletePostReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_TransferSettsvehicleZhichuHSelectReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_TransferSettsvehicleZhichuHXiaLaTHSelectReq;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoMaintainResp1;
import com.syteto.chuangxingpingtai.network.response.T_OrdersXiaLaSelectNameResp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsvehicleZhichuHDeletePostResp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsvehicleZhichuHSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsvehicleZhichuHSelectResp1;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsvehicleZhichuHXiaLaTHSelectResp;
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

/**
 * 车辆其他支出
 */
public class CarOtherOutComeActivity extends BizActivity {

    /**
     * Names for the or_and_sp spinner, filled from the second list in the dropdown reply.
     */
    private List<String> orAndList = new ArrayList<>();
    /**
     * Names from the first list in the dropdown reply; both fa_sp and shou_sp display this same
     * list object.
     */
    private List<String> faList = new ArrayList<>();
    /**
     * Stays null until a dropdown reply with flag "2" arrives; allAction, onResume and refreshData
     * all check it before loading.
     */
    private SpinnerAdapter faAdapter;
    private SpinnerAdapter shouAdapter;
    private SpinnerAdapter orAndAdapter;
    /**
     * The next page to request. A reset sets it to 1, and each successful page reply moves it
     * forward by one while the requested page is no greater than totalPage.
     */
    private int pagenum = 1;
    /**
     * The page count from the last successful query reply; onLoadMore compares it with pagenum to
     * decide whether another request is needed.
     */
    private int totalPage;
    private CommonAdapter<T_TransferSettsvehicleZhichuHSelectResp1> mAdapter;
    private EmptyWrapper wrapper;
    /**
     * The rows shown in the list. Page 1 replaces its contents, later pages append to it, and
     * every adapter built in setData wraps this same list.
     */
    private List<T_TransferSettsvehicleZhichuHSelectResp1> dateList = new ArrayList<>();
    public boolean useEmptyWrapper = false; // 判断是否开启空布局
    private List<T_CarInfoMaintainResp1> selectList = new ArrayList<>();
    /**
     * Created once and kept, because calling addItemDecoration again on each loadData would stack
     * extra dividers.
     */
    private SimpleDividerItemDecoration divider;

    /**
     * These view fields are assigned and cleared by the view binder, so they are null before
     * binding and after unbind.
     */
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

    /**
     * Query button. Until obtainXiaLa has succeeded and set faAdapter it only requests the dropdown
     * data again, so a query always has spinner contents to send. dateList and pagenum are reset
     * first because replies append to dateList and pagenum tracks the next page to fetch.
     */
    void allAction() {
        if (faAdapter != null) {
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            selectList.clear();
            loadData();
        } else {
            obtainXiaLa();
        }
    }

    /**
     * Opens the same edit screen as modeifyAction but without a detailResp extra; onResume then
     * reloads the list on return.
     */
    void addAction() {
        Intent intent = new Intent(CarOtherOutComeActivity.this, CarOtherOutComeOneActivity.class);
        startActivity(intent);
    }

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_car_other_out_come;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("车辆其它支出");
        // The start date comes from DateUtils.beforeDateForDay(10) and the end date from
        // dateFormat; both strings are read back as the Start and End values of every query.
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());
        // 获取到下拉框的数据
        this.obtainXiaLa();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (faAdapter != null) {
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            selectList.clear();
            loadData();
        }
    }

    /**
     * 获取到下拉框的数据
     */
    private void obtainXiaLa() {
        // When checkNet reports no network, the method returns without a request, dialog or
        // adapter change.
        if (!CheckNetUtil.checkNet(CarOtherOutComeActivity.this)) {
            return;
        }
        T_TransferSettsvehicleZhichuHXiaLaTHSelectReq req = new T_TransferSettsvehicleZhichuHXiaLaTHSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // getVersionName is called twice: once to test for null and once for the value, which
        // falls back to an empty string.
        header.setVersion(AppUtils.getVersionName(CarOtherOutComeActivity.this) == null ? "" : AppUtils.getVersionName(CarOtherOutComeActivity.this));
        header.setUserID(SpUtils.getString(CarOtherOutComeActivity.this, "user_id") != null ? SpUtils.getString(CarOtherOutComeActivity.this, "user_id") : "");
        req.setReqHeader(header);
        webService.Execute(360, req.getStringXml(), new Subscriber<T_TransferSettsvehicleZhichuHXiaLaTHSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取失败，请重试", "");
            }

            @Override
            public void onNext(T_TransferSettsvehicleZhichuHXiaLaTHSelectResp resp) {
                // Flag "2" is treated as success by every reply handler in this activity; any
                // other flag is ignored here, and faAdapter stays as it was.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    // Cleared first, as a repeated request from the query button may also answer.
                    faList.clear();
                    orAndList.clear();
                    if (resp.getSelect1Resp() != null && resp.getSelect1Resp().getSelect1Resps() != null) {
                        for (T_OrdersXiaLaSelectNameResp resp1 : resp.getSelect1Resp().getSelect1Resps()) {
                            faList.add(resp1.getName());
                        }
                    }
                    if (resp.getSelect2Resp() != null && resp.getSelect2Resp().getSelect2Resps() != null) {
                        for (T_OrdersXiaLaSelectNameResp resp2 : resp.getSelect2Resp().getSelect2Resps()) {
                            orAndList.add(resp2.getName());
                        }
                    }
                    // fa_sp and shou_sp get separate adapters over the same faList, so both
                    // spinners offer identical names.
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

    void startSelectTime(View v) {
        // CustomDateUtil receives the tapped TextView and writes the picked date into it;
        // initDataConfig later reads that text as the range bound.
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) v, false);
        dateutil.GetDate();
    }

    void endSelectTime(View v) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) v, false);
        dateutil.GetDate();
    }

    void showAction() {
        // Toggles the filter panel and keeps the button label in step: "收起" while the panel is
        // open, "展开" while it is closed.
        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
            show_btn.setText("收起");
        } else {
            show_ll.setVisibility(View.GONE);
            show_btn.setText("展开");
        }
    }

    private void loadData() {
        // Preferences, Webservice and the progress dialog are recreated on every load, so each
        // query uses fresh instances of these.
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        if (divider == null) {
            divider = new SimpleDividerItemDecoration(this, false);
            tableView.addItemDecoration(divider);
        }
        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        // Each call replaces the previous listener, so only the newest one drives refresh and
        // paging.
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // After a one-second delay, pagenum is reset and page 1 is requested, so a
                // pull-down always restarts from the first page.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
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
                        // pagenum is already one past the last loaded page. For example, with
                        // totalPage 3 and pages 1 to 3 loaded, pagenum is 4, the check fails, and
                        // no request is sent.
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);

            }
        });
        // Starts the widget's refresh, whose onRefresh above fetches page 1 after its delay.
        tableView.refresh();
    }

    private void initDataConfig(int currentpage) {
        try {

            // When checkNet reports no network, the method returns before the loading dialog is
            // shown, so no dialog is left open.
            if (!CheckNetUtil.checkNet(CarOtherOutComeActivity.this)) {
                return;
            }
            T_TransferSettsvehicleZhichuHSelectReq req = new T_TransferSettsvehicleZhichuHSelectReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(CarOtherOutComeActivity.this) == null ? "" : AppUtils.getVersionName(CarOtherOutComeActivity.this));
            header.setUserID(SpUtils.getString(CarOtherOutComeActivity.this, "user_id") == null ? "" : SpUtils.getString(CarOtherOutComeActivity.this, "user_id"));
            header.setStart(start_tv.getText().toString());
            header.setEnd(end_tv.getText().toString());
            // A spinner with no adapter or no items has no selected item, so an empty string is
            // sent instead of calling toString on null.
            header.setSelect1(fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
            header.setText1(fa_et.getText().toString());
            header.setSelect2(shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
            header.setText2(shou_et.getText().toString());
            header.setSelect(or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
            // The page number is sent as text in the header; the status filter below is fixed to
            // "全部".
            header.setPages(currentpage + "");
            header.setBranch("");
            header.setStatus("全部");
            req.setReqHeader(header);
            showLoadingDialog("数据加载中", "");
            webService.Execute(361, req.getStringXml(), new Subscriber<T_TransferSettsvehicleZhichuHSelectResp>() {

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
                public void onNext(T_TransferSettsvehicleZhichuHSelectResp resp) {
                    dismissDialog();
                    // Any successful reply closes the filter panel and restores the "展开" label, so
                    // the results are not hidden behind it.
                    if (show_ll.getVisibility() == View.VISIBLE) {
                        show_ll.setVisibility(View.GONE);
                        show_btn.setText("展开");
                    }
                    if (resp.respHeader.getFlag().equals("2")) {
                        // The server's page total is parsed on every successful reply, so the
                        // value from the latest reply wins.
                        totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());
                        // Example: totalPage 2. The page 1 reply moves pagenum to 2, and the page
                        // 2 reply moves it to 3, after which setNoMore(true) below stops further
                        // loading.
                        if (currentpage < totalPage + 1) {
                            pagenum++;
                        }
                        // Page 1 clears the rows first, so a refresh replaces the list while later
                        // pages append to it.
                        if (currentpage == 1) {
                            dateList.clear();
                        }
                        dateList.addAll(resp.getSelectResp1s());
                        // Builds a new adapter on every reply instead of notifying the existing
                        // one.
                        setData(dateList);
                        // Shows the number of rows loaded so far, not a server-wide total.
                        count_tv.setText(dateList.size() + "条");
                        tableView.setNoMore(pagenum > totalPage);
                        tableView.refreshComplete();
                    } else {
                        showSoundToast("没有获取到数据");
                        tableView.refreshComplete();
                    }
                    // Runs after both success and failure, so an empty list always shows noData_ll
                    // in place of the table.
                    if (dateList.size() == 0) {
                        noData_ll.setVisibility(View.VISIBLE);
                        tableView.setVisibility(View.GONE);
                    } else {
                        noData_ll.setVisibility(View.GONE);
                        tableView.setVisibility(View.VISIBLE);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setData(final List<T_TransferSettsvehicleZhichuHSelectResp1> list) {
        // The adapter wraps the list passed in, which is always dateList here, so later changes to
        // dateList show up once the adapter is notified or rebuilt.
        mAdapter = new CommonAdapter<T_TransferSettsvehicleZhichuHSelectResp1>(
                this, com.syteto.chuangxingpingtai.R.layout.car_other_outcome_item, list) {
            @Override
            protected void convert(ViewHolder holder, final T_TransferSettsvehicleZhichuHSelectResp1 item, int position) {
                // Null items are skipped, so their row views keep whatever text and listeners they
                // had before.
                if (item != null) {
                    ((TextView) holder.getView(R.id.index_tv)).setText(position + "");
                    ((TextView) holder.getView(R.id.account_tv)).setText(item.getBillName());
                    ((TextView) holder.getView(R.id.money_tv)).setText(item.getMoney());
                    ((TextView) holder.getView(R.id.money_tv1)).setText(item.getAmount());
                    ((TextView) holder.getView(R.id.jsf_tv)).setText(item.getSettsCom());
                    ((TextView) holder.getView(R.id.site_tv)).setText(item.getBran());
                    ((TextView) holder.getView(R.id.op_tv)).setText(item.getOperator());
                    ((TextView) holder.getView(R.id.order_tv)).setText(item.getTranNumber());
                    ((TextView) holder.getView(R.id.start_tv)).setText(item.getStartDate());
                    ((TextView) holder.getView(R.id.end_tv)).setText(item.getEndDate());
                    ((TextView) holder.getView(R.id.status_tv)).setText(item.getStatus());
                    ((TextView) holder.getView(R.id.type_tv)).setText(item.getType());
                    // The listeners are set again each time a holder is bound, so a recycled row
                    // always acts on its current item.
                    Button modifyBtn = holder.getView(R.id.modify_btn);
                    modifyBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            modeifyAction(item);
                        }
                    });
                    Button deleteBtn = holder.getView(R.id.delete_btn);
                    deleteBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteAction(item);
                        }
                    });
                }
            }
        };
        // useEmptyWrapper is false unless set from outside. When true, an empty list shows activity_null
        // through EmptyWrapper.
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            this.tableView.setAdapter(wrapper);
        } else {
            this.tableView.setAdapter(mAdapter);
        }
    }

    /**
     * 修改
     *
     * @param item
     */
    private void modeifyAction(T_TransferSettsvehicleZhichuHSelectResp1 item) {
        // The record goes to the edit screen as a Serializable under "detailResp"; addAction opens
        // the same screen without it.
        Intent intent = new Intent(this, CarOtherOutComeOneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("detailResp", item);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 删除
     *
     * @param resp1
     */
    private void deleteAction(T_TransferSettsvehicleZhichuHSelectResp1 resp1) {
        // Deletes immediately, with no confirmation step, once a network is available.
        if (!CheckNetUtil.checkNet(CarOtherOutComeActivity.this)) {
            return;
        }
        T_TransferSettsvehicleZhichuHDeletePostReq req = new T_TransferSettsvehicleZhichuHDeletePostReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        // The send time here comes from dateFormat, while the other requests in this activity use
        // getTodayString.
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(CarOtherOutComeActivity.this) == null ? "" : AppUtils.getVersionName(CarOtherOutComeActivity.this));
        header.setUserID(SpUtils.getString(CarOtherOutComeActivity.this, "user_id") == null ? "" : SpUtils.getString(CarOtherOutComeActivity.this, "user_id"));
        // Only the record id goes into the delete request; the header carries the same user fields
        // as the other requests.
        header.setId(resp1.getId());
        req.setReqHeader(header);
        showLoadingDialog("数据删除中...", "");
        webService.Execute(362, req.getStringXml(), new Subscriber<T_TransferSettsvehicleZhichuHDeletePostResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_TransferSettsvehicleZhichuHDeletePostResp resp) {
                // On a flag other than "2", the dialog is dismissed with no message and the list
                // is not reloaded.
                dismissDialog();
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("删除成功");
                    refreshData();
                }
            }
        });
    }

    /**
     * 刷新
     */
    private void refreshData() {
        // Does the same reset and reload as allAction, but does nothing at all while the dropdown
        // data is still missing.
        if (faAdapter != null) {
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            selectList.clear();
            loadData();
        }
    }
}
