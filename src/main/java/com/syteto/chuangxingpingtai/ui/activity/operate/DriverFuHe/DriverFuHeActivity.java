/*
 * Runs a paged search for distribution records, shows the results in a pull-to-refresh list with a
 * checkbox per row, and passes the checked rows to DriverFuHeOneActivity. initView fills in
 * default dates and requests the dropdown options. When that request succeeds, faAdapter becomes
 * non-null, and both onResume and the query button check it before starting a load. loadData sets
 * up the list and triggers a refresh, and the refresh and load-more callbacks call initDataConfig
 * with a page number. dateList collects the rows across pages, selectList holds the checked rows,
 * each row's Tag mirrors its checkbox, and updateView shows the selection count on the confirm
 * button.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DriverFuHe;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementXiaLaSelectReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_DistrListsFHReq;
import com.syteto.chuangxingpingtai.network.response.SettlementXiaLaSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsFHResp;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsFHResp1;
import com.syteto.chuangxingpingtai.network.response.T_UnusualT_OrdersTJSelectXialaYcResp2;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class DriverFuHeActivity extends BizActivity {

    // Views are bound by DriverFuHeActivity$$ViewBinder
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
    EditText order_et;
    Button sure_btn;
    TextView count_tv;
    Button select_btn;
    LinearLayout noData_ll;

    /**
     * faAdapter being non-null is the only sign that the dropdown data has arrived; the send and
     * receive spinners both draw their options from faList.
     */
    private SpinnerAdapter faAdapter, shouAdapter, orAndAdapter;//结算单查询下拉数据
    private List<String> orAndList = new ArrayList<String>();//与或非下拉数据
    private List<String> faList = new ArrayList<String>();//发下拉数据

    private CommonAdapter<T_DistrListsFHResp1> mAdapter;//适配器
    /**
     * pagenum is the next page to request, and totalPage is the page count from the latest
     * successful response.
     */
    private int pagenum = 1, totalPage;
    private List<T_DistrListsFHResp1> dateList = new ArrayList<>();
    /**
     * Read in setData; while false, the default, the plain adapter is set directly with no
     * empty-view wrapper.
     */
    public boolean useEmptyWrapper = false;
    private EmptyWrapper wrapper;
    private SimpleDividerItemDecoration divider;
    /**
     * Holds the same row objects as dateList, so contains and remove compare the rows themselves.
     */
    private List<T_DistrListsFHResp1> selectList = new ArrayList<>();//选择的订单数据

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_driver_fu_he;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("司机复核");
        // Both date texts are later read straight from these views and sent as the query's start
        // and end, so whatever they show is what is searched.
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());
        // Only the dropdowns are requested here; list loads wait for faAdapter, which this request
        // sets on success.
        obtainXiaLa();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen returns to the foreground, such as coming back from
        // DriverFuHeOneActivity, the query reruns from page 1 and clears rows and selection;
        // nothing happens until the dropdowns have loaded.
        if (faAdapter != null) {
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            selectList.clear();
            updateView();
            loadData();
        }
    }


    /**
     * Opens a date picker that writes the chosen date into the tapped view; the new range applies
     * from the next request.
     */
    void startSelectTime(View view) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) view, false);
        dateutil.GetDate();
    }

    void endSelectTime(View view) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) view, false);
        dateutil.GetDate();
    }

    /**
     * 获取下拉框数据
     */
    private void obtainXiaLa() {
        // When offline it returns without a request, and this method is called only from initView,
        // so faAdapter stays null and list loads stay disabled on this screen.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SettlementXiaLaSelectReq req = new SettlementXiaLaSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(DriverFuHeActivity.this, "user_id") != null ? SpUtils.getString(DriverFuHeActivity.this, "user_id") : "");
        header.setBanner("司机复核");
        req.setReqHeader(header);
        webService.Execute(202, req.getStringXml(), new Subscriber<SettlementXiaLaSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取失败，请重试", "");
            }

            @Override
            public void onNext(SettlementXiaLaSelectResp resp) {
                // Only flag "2" counts as success; any other flag leaves the spinners without
                // adapters and shows no message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSelectResp1() != null && resp.getSelectResp1().getSelectResp1s() != null) {//发下拉框
                        for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : resp.getSelectResp1().getSelectResp1s()) {
                            faList.add(resp2.getName());
                        }
                    }
                    if (resp.getSelectResp3() != null && resp.getSelectResp3().getSelectResp1s() != null) {//与或
                        for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : resp.getSelectResp3().getSelectResp1s()) {
                            orAndList.add(resp2.getName());
                        }
                    }
                    // The send and receive spinners share faList, so they always offer the same
                    // options.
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

    void showAction() {
        // Toggles the filter panel; the button reads 收起 while the panel is open and 展开 while it is
        // closed.
        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
            show_btn.setText("收起");
        } else {
            show_ll.setVisibility(View.GONE);
            show_btn.setText("展开");
        }
    }

    void allAction() {
        if (faAdapter != null) {
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            selectList.clear();
            updateView();
            loadData();
        }
    }

    /**
     * Every call rebuilds configPre, webService, pDialog and the layout manager and replaces the
     * loading listener, so each query starts with fresh collaborators.
     */
    private void loadData() {
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        //添加分割线
        if (divider == null) {
            divider = new SimpleDividerItemDecoration(this, false);
            tableView.addItemDecoration(divider);
        }
        tableView.setRefreshProgressStyle(3);//设置头部加载样式
        tableView.setLoadingMoreProgressStyle(25);//设置底部加载样式
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);//设置刷新箭头
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always asks for page 1 after one second; page 1 resets the rows in
                // initDataConfig.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        initDataConfig(1);
                    }

                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // A page is requested only while pagenum <= totalPage; with totalPage 3
                        // and pages 1 to 3 loaded, pagenum is 4 and the call is skipped.
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });
        // refresh() fires onRefresh, so this is the call that actually sends the page-1 request.
        tableView.refresh();
    }

    /**
     * 获取数据
     */
    private void initDataConfig(final int currentpage) {
        try {
            // When offline it returns before the loading dialog is shown and without calling
            // refreshComplete.
            if (!CheckNetUtil.checkNet(this)) {
                return;
            }
            T_DistrListsFHReq req = new T_DistrListsFHReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            // Every filter is read from the views at send time, so edits in the panel apply to
            // refreshes and later pages alike.
            header.setStart(start_tv.getText().toString());//开始时间
            header.setEnd(end_tv.getText().toString());//结束时间
            header.setSelect1(fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());//发
            header.setText1(fa_et.getText().toString());
            header.setSelect2(shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());//收
            header.setText2(shou_et.getText().toString());
            header.setSelect(or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());//与或非
            header.setTextDistrNumber(order_et.getText().toString());
            header.setPages(currentpage + "");
            req.setReqHeader(header);
            showLoadingDialog("数据加载中", "");
            webService.Execute(251, req.getStringXml(), new Subscriber<T_DistrListsFHResp>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // pagenum is left unchanged on error, so the next load-more asks for the same
                    // page again.
                    showErrorDialog("获取失败，请重试", "");
                    tableView.refreshComplete();
                }

                @Override
                public void onNext(T_DistrListsFHResp resp) {
                    dismissDialog();
                    // The filter panel collapses after any reply, whether or not it succeeds.
                    if (show_ll.getVisibility() == View.VISIBLE) {
                        show_ll.setVisibility(View.GONE);
                        show_btn.setText("展开");
                    }
                    if (resp.respHeader.getFlag().equals("2")) {
                        // totalPage is reset from every successful reply, so the load-more limit
                        // follows the latest result count.
                        totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());
                        // Page 1 clears the rows, the selection and the select-all label, so a
                        // refresh never mixes in rows from an earlier query.
                        if (currentpage == 1) {
                            dateList.clear();
                            selectList.clear();
                            select_btn.setText("全选");
                            pagenum = 1;
                            updateView();
                        }
                        // Example with totalPage 2: page 1 moves pagenum from 1 to 2 and page 2
                        // moves it to 3, so setNoMore(3 > 2) below stops further loading.
                        if (currentpage < totalPage + 1) {
                            pagenum++;
                        }
                        // dateList is cleared when page 1 arrives, so later pages add up
                        // across calls.
                        dateList.addAll(resp.getSelectDetailResps());
                        setData(dateList);
                        count_tv.setText(dateList.size() + "条");
                    } else {
                        showSoundToast("没有获取到数据");
                    }
                    // This runs for failure flags as well, using whatever totalPage was last set.
                    tableView.setNoMore(pagenum > totalPage);
                    tableView.refreshComplete();
                    // The empty-state panel replaces the list whenever no rows have been
                    // collected, including after a failure flag on a first load.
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

    /**
     * A new adapter is built and set on every call, so the whole list redraws from the given rows
     * and their Tag values.
     */
    private void setData(List<T_DistrListsFHResp1> list) {
        mAdapter = new CommonAdapter<T_DistrListsFHResp1>(this, R.layout.driver_fuhe_item1, list) {
            @Override
            protected void convert(ViewHolder holder, final T_DistrListsFHResp1 item, int position) {
                if (item != null) {
                    ((TextView) (holder.getView(R.id.date_tv))).setText(item.getDistrTime());
                    ((TextView) (holder.getView(R.id.carNo_tv))).setText(item.getCarNumber());
                    ((TextView) (holder.getView(R.id.type_tv))).setText(item.getCarType());
                    ((TextView) (holder.getView(R.id.driver_tv))).setText(item.getDriverName());
                    ((TextView) (holder.getView(R.id.cys_tv))).setText(item.getCarrier());
                    ((TextView) (holder.getView(R.id.zxf_tv))).setText(item.getHandlingcharges());
                    ((TextView) (holder.getView(R.id.xf_tv))).setText(item.getPayasyougo());
                    ((TextView) (holder.getView(R.id.df_tv))).setText(item.getPayondelivery());
                    ((TextView) (holder.getView(R.id.hf_tv))).setText(item.getPayback());
                    ((TextView) (holder.getView(R.id.yk_tv))).setText(item.getOilcard());
                    ((TextView) (holder.getView(R.id.js_tv))).setText(item.getTotalCount());
                    ((TextView) (holder.getView(R.id.order_tv))).setText(item.getDistrNumber());
                    ((TextView) (holder.getView(R.id.time_tv))).setText(item.getOperatorTime());
                    // The listener is set before setChecked, so restoring a reused row's state
                    // reaches this row's item and not the item the view showed before.
                    CheckBox cb = holder.getView(R.id.select_cb);
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Tag keeps the checkbox state on the row object, so it survives
                            // scrolling and each adapter rebuild in setData.
                            item.Tag = isChecked;
                            if (isChecked) {
                                // The contains check stops the same row from being added twice
                                // when setChecked(true) fires again for a row that is already
                                // selected.
                                if (!selectList.contains(item)) {
                                    selectList.add(item);
                                }
                            } else {
                                selectList.remove(item);
                            }
                            updateView();
                        }
                    });
                    cb.setChecked(item.Tag);
                }
            }
        };
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper<String>(mAdapter);
            // The empty view is inflated with tableView as parent for layout params but is not
            // attached, because the wrapper adds it itself.
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }
    }

    /**
     * 更新上传按钮
     */
    private void updateView() {
        // The confirm button shows the selection count, for example 已选中3单 with three rows checked,
        // or 确认 when none are.
        if (selectList.size() == 0) {
            sure_btn.setText("确认");
        } else {
            sure_btn.setText("已选中" + selectList.size() + "单");
        }
    }

    void selectAction() {
        // The button's current text decides the mode, so the label doubles as the select-all
        // state; initDataConfig resets it to 全选 on page 1.
        if (select_btn.getText().toString().equals("全选")) {
            select_btn.setText("取消全选");
            selectList.clear();
            for (T_DistrListsFHResp1 resp : dateList) {
                // Only rows already loaded are selected; pages loaded later arrive unchecked and
                // are not added to selectList.
                resp.setTag(true);
                selectList.add(resp);
            }
            // The adapter is rebuilt so every visible checkbox picks up the new Tag values.
            setData(dateList);
        } else {
            select_btn.setText("全选");
            selectList.clear();
            for (T_DistrListsFHResp1 resp : dateList) {
                resp.setTag(false);
            }
            setData(dateList);
        }
        updateView();
    }

    void sureAction() {
        // Starts the next screen only when at least one row is checked.
        if (selectList.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }
        Intent intent = new Intent(this, DriverFuHeOneActivity.class);
        Bundle bundle = new Bundle();
        // The cast holds because selectList is always an ArrayList; the next screen reads the
        // checked rows under the key resps.
        bundle.putSerializable("resps", (Serializable) selectList);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
