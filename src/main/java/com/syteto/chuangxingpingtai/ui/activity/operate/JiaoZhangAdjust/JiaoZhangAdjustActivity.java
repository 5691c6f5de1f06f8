/*
 * Shows a paged list of rows fetched from the web service for a date range and text filters, and
 * lets the user open an add or reduce screen for a row. initView fills the date fields and
 * requests the dropdown options; once that reply builds faAdapter, the query button and onResume
 * can start a search through loadData, which configures the XRecyclerView and triggers its
 * refresh. The refresh and load-more callbacks call initDataConfig, whose replies append to
 * dateList, advance pagenum against totalPage and rebuild the adapter through setData. Row buttons
 * start the add or reduce activity with the row and the current filters.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JiaoZhangAdjust;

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

import butterknife.BindView;
import butterknife.OnClick;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementXiaLaSelectReq;
import com.syteto.chuangxingpingtai.network.request.entity.UnifiedpaymentTiaozReq;
import com.syteto.chuangxingpingtai.network.response.SettlementXiaLaSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualT_OrdersTJSelectXialaYcResp2;
import com.syteto.chuangxingpingtai.network.response.UnifiedpaymentTiaozResp;
import com.syteto.chuangxingpingtai.network.response.UnifiedpaymentTiaozResp1;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.JiaoZhangAdjust.Add.JiaoZhangAdjustAddActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.JiaoZhangAdjust.Reduce.JiaoZhangAdjustReduceActivity;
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
 * 交账调整
 */

public class JiaoZhangAdjustActivity extends BizActivity {
    @BindView(R.id.start_tv)
    TextView start_tv;
    @BindView(R.id.end_tv)
    TextView end_tv;
    @BindView(R.id.or_and_sp)
    Spinner or_and_sp;
    @BindView(R.id.fa_sp)
    Spinner fa_sp;
    @BindView(R.id.fa_et)
    EditText fa_et;
    @BindView(R.id.shou_sp)
    Spinner shou_sp;
    @BindView(R.id.shou_et)
    EditText shou_et;
    @BindView(R.id.lv_content)
    XRecyclerView tableView;
    @BindView(R.id.count_tv)
    TextView count_tv;
    @BindView(R.id.show_ll)
    LinearLayout show_ll;
    @BindView(R.id.show_btn)
    Button show_btn;
    @BindView(R.id.noData_ll)
    LinearLayout noData_ll;

    /**
     * faAdapter doubles as the ready flag: it stays null until the dropdown reply passes its flag
     * check, and allAction and onResume do nothing while it is null.
     */
    private SpinnerAdapter faAdapter, shouAdapter, orAndAdapter;
    private List<String> orAndList = new ArrayList<>();
    /**
     * Backs both the fa and shou spinners, so those two offer the same options.
     */
    private List<String> faList = new ArrayList<>();

    /**
     * Next page to request; it starts at 1 and each query or resume sets it back to 1.
     */
    private int pagenum = 1;

    private CommonAdapter<UnifiedpaymentTiaozResp1> mAdapter;
    /**
     * Holds the rows from every page fetched since the last reset. The query button, onResume and
     * a page 1 reply clear it.
     */
    private List<UnifiedpaymentTiaozResp1> dateList = new ArrayList<>();
    /**
     * loadData runs on every query and resume; this guard stops the divider decoration from being
     * added again each time, which would stack dividers.
     */
    private boolean dividerAdded = false;
    /**
     * When true, setData wraps the adapter in an EmptyWrapper that shows the activity_null layout
     * for an empty list.
     */
    public boolean useEmptyWrapper = false;
    private EmptyWrapper wrapper;
    /**
     * Page count parsed from the last reply that passed the flag check; 0 before any.
     */
    private int totalPage;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_jiao_zhang_adjust;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("交账调整");
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());
        // Loads the dropdown options; no query can run until this reply arrives.
        obtainXiaLa();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Does nothing until the dropdown reply has built faAdapter; after that each resume,
        // including a return from the add or reduce screen, clears the rows and reloads from page
        // 1.
        if (faAdapter != null) {
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            loadData();
        }
    }

    @OnClick(R.id.start_tv)
    void startSelectTime(View view) {
        // The tapped TextView is handed to CustomDateUtil; initDataConfig reads the range bound
        // back from that view's text.
        CustomDateUtil dateutil = new CustomDateUtil(this, ((TextView) view), false);
        dateutil.GetDate();
    }

    @OnClick(R.id.end_tv)
    void endSelectTime(View view) {
        CustomDateUtil dateutil = new CustomDateUtil(this, ((TextView) view), false);
        dateutil.GetDate();
    }

    private void obtainXiaLa() {
        // With no network this returns after checkNet's dialog, so faAdapter stays null and no query
        // can run.
        if (!CheckNetUtil.checkNet(this)) return;
        SettlementXiaLaSelectReq req = new SettlementXiaLaSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setBanner("交账调整");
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
                // Only a reply whose header flag equals "2" fills the lists; any other flag leaves
                // faAdapter null, so queries stay disabled.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    // Either option group may be absent; its list then stays empty, the spinner
                    // has no selected item, and later reads of that selection map null to "".
                    if (resp.getSelectResp1() != null && resp.getSelectResp1().getSelectResp1s() != null) {
                        for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : resp.getSelectResp1().getSelectResp1s()) {
                            faList.add(resp2.getName());
                        }
                    }
                    if (resp.getSelectResp3() != null && resp.getSelectResp3().getSelectResp1s() != null) {
                        for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : resp.getSelectResp3().getSelectResp1s()) {
                            orAndList.add(resp2.getName());
                        }
                    }
                    // faList feeds two separate adapters, one for each of the fa and shou
                    // spinners.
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

    @OnClick(R.id.show_btn)
    void showAction() {
        // Toggles the filter panel and swaps the button label between its expanded and collapsed
        // wording; initDataConfig also collapses the panel after each reply.
        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
            show_btn.setText("收起");
        } else {
            show_ll.setVisibility(View.GONE);
            show_btn.setText("展开");
        }
    }

    @OnClick(R.id.query_btn)
    void allAction() {
        // Same reset as onResume: clear the rows, show the empty list, restart at page 1.
        if (faAdapter != null) {
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            loadData();
        }
    }

    private void loadData() {
        // Replaces the shared configPre, webService and pDialog on every query before the requests
        // use them.
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        if (!dividerAdded) {
            tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
            dividerAdded = true;
        }
        /*XRecyclerView 的一些属性操作*/
        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);

        // Replaces any earlier listener, so repeated queries leave one listener in place.
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Always asks for page 1; its reply resets pagenum and replaces the rows.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        initDataConfig(1);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // Load-more waits 2 seconds, then requests pagenum only while it does not exceed
                // totalPage; with totalPage 3 and pagenum 4 nothing is sent.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });
        // Starts the pull-to-refresh, which runs onRefresh and so the page 1 request.
        tableView.refresh();
    }

    /**
     * Sends one page request built from the on-screen filters and merges the reply into dateList;
     * the try covers building and sending only, since the reply callbacks run later.
     */
    private void initDataConfig(final int currentpage) {
        try {
            // With no network, ends the refresh spinner so the list does not stay in its loading
            // state.
            if (!CheckNetUtil.checkNet(this)) {
                tableView.refreshComplete();
                return;
            }
            UnifiedpaymentTiaozReq req = new UnifiedpaymentTiaozReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            //查询部分参数字段
            header.setStart(start_tv.getText().toString());
            header.setEnd(end_tv.getText().toString());
            // Both select fields carry the same fixed label; the fa and shou spinner choices are
            // not sent here and only travel to the add and reduce screens.
            header.setSelect1("相关账单号");
            header.setText1(fa_et.getText().toString());
            header.setSelect2("相关账单号");
            header.setText2(shou_et.getText().toString());
            // An empty or-and spinner has no selected item, so "" is sent.
            header.setSelect(or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
            header.setPages(currentpage + "");
            req.setReqHeader(header);

            showLoadingDialog("数据加载中", "");

            webService.Execute(403, req.getStringXml(), new Subscriber<UnifiedpaymentTiaozResp>() {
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
                public void onNext(UnifiedpaymentTiaozResp resp) {
                    // The loading dialog is dismissed before the flag check, so it closes for both
                    // outcomes of a delivered reply.
                    dismissDialog();
                    if (resp.respHeader.getFlag().equals("2")) {
                        // totalPage comes from the reply header text; a page 1 reply then clears
                        // the rows gathered so far, so a refresh replaces rather than appends.
                        totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());
                        if (currentpage == 1) {
                            dateList.clear();
                            pagenum = 1;
                        }
                        // Advances pagenum only for a page within range. Example with totalPage 3:
                        // replies for pages 1, 2 and 3 leave pagenum at 2, 3 and 4, and 4 > 3
                        // turns setNoMore on after the last page.
                        if (currentpage < totalPage + 1) {
                            pagenum++;
                        }
                        dateList.addAll(resp.getTiaozResp1List());
                        setData(dateList);
                        // The count shown is every row gathered across all pages, not just this
                        // page's rows.
                        count_tv.setText(dateList.size() + "条");
                        tableView.setNoMore(pagenum > totalPage);
                        tableView.refreshComplete();
                    } else {
                        showSoundToast("没有获取到数据");
                        tableView.refreshComplete();
                    }
                    // Each reply, whatever its flag, collapses the filter panel.
                    show_ll.setVisibility(View.GONE);
                    show_btn.setText("展开");

                    // The empty-state view replaces the list whenever no rows have been gathered,
                    // including after a first page with a non-"2" flag.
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
     * 添加数据到recyclerview
     *
     * @param list
     */
    private void setData(List<UnifiedpaymentTiaozResp1> list) {
        // A new adapter is built on each call around the given list; callers pass dateList itself,
        // so the adapter reads the shared list.
        mAdapter = new CommonAdapter<UnifiedpaymentTiaozResp1>(this, R.layout.jiaozhang_adjust_item, list) {
            @Override
            protected void convert(ViewHolder holder, final UnifiedpaymentTiaozResp1 item, int position) {
                // A null row leaves whatever text the recycled holder showed before.
                if (item != null) {
                    ((TextView) holder.getView(R.id.account_tv)).setText(item.getBillName());
                    ((TextView) holder.getView(R.id.billName_tv)).setText(item.getSettsCom());
                    ((TextView) holder.getView(R.id.money_tv)).setText(item.getMoney());
                    ((TextView) holder.getView(R.id.site_tv)).setText(item.getBran());
                    ((TextView) holder.getView(R.id.operation_tv)).setText(item.getOperator());
                    ((TextView) holder.getView(R.id.time_tv)).setText(item.getOperatDate());
                    ((TextView) holder.getView(R.id.order_tv)).setText(item.getTranNumber());
                    ((TextView) holder.getView(R.id.time_tv1)).setText(item.getStartDate() + "-" + item.getEndDate());
                    ((TextView) holder.getView(R.id.status_tv)).setText(item.getStatus());
                    ((TextView) holder.getView(R.id.money_tv1)).setText(item.getAmount());
                    ((TextView) holder.getView(R.id.type_tv)).setText(item.getType());

                    // Listeners are set again on each bind, so a recycled row opens the screen for
                    // its current item.
                    Button addBtn = holder.getView(R.id.add_btn);
                    addBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addAction(item);
                        }
                    });
                    Button reduceBtn = holder.getView(R.id.reduce_btn);
                    reduceBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reduceAction(item);
                        }
                    });
                }
            }
        };
        // useEmptyWrapper starts false, so by default the plain adapter is used and noData_ll
        // handles the empty state.
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));//添加空布局
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }
    }

    /**
     * Opens the add screen with the row as a Serializable "resp" extra plus the current filter
     * values; onResume reloads this list when the user comes back.
     */
    private void addAction(UnifiedpaymentTiaozResp1 fuHeResp1) {
        Intent intent = new Intent(JiaoZhangAdjustActivity.this, JiaoZhangAdjustAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resp", fuHeResp1);
        intent.putExtras(bundle);

        // Filter values travel as strings; a spinner with no selection sends "".
        intent.putExtra("start", start_tv.getText().toString());
        intent.putExtra("end", end_tv.getText().toString());
        intent.putExtra("faName", fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
        intent.putExtra("faInput", fa_et.getText().toString());
        intent.putExtra("shouName", shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
        intent.putExtra("shouInput", shou_et.getText().toString());
        intent.putExtra("orAnd", or_and_sp.getSelectedItem() != null ? or_and_sp.getSelectedItem().toString() : "");

        startActivity(intent);
    }

    /**
     * Passes the same extras as addAction, but opens the reduce screen.
     */
    private void reduceAction(UnifiedpaymentTiaozResp1 fuHeResp1) {
        Intent intent = new Intent(JiaoZhangAdjustActivity.this, JiaoZhangAdjustReduceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resp", fuHeResp1);
        intent.putExtras(bundle);

        intent.putExtra("start", start_tv.getText().toString());
        intent.putExtra("end", end_tv.getText().toString());
        intent.putExtra("faName", fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
        intent.putExtra("faInput", fa_et.getText().toString());
        intent.putExtra("shouName", shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
        intent.putExtra("shouInput", shou_et.getText().toString());
        intent.putExtra("orAnd", or_and_sp.getSelectedItem() != null ? or_and_sp.getSelectedItem().toString() : "");

        startActivity(intent);
    }

}
