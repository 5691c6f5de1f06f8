/*
 * Shows a paged list of shipping bills filtered by a date range, sender and receiver name criteria
 * and an and/or selector, and opens add, reduce or adjust screens for a chosen row. initView first
 * asks the service for the dropdown values; once that succeeds, faAdapter is set and acts as the
 * gate that lets onResume and the query button start a load. loadData configures the XRecyclerView
 * and triggers a refresh, and its listener calls initDataConfig page by page. Each response is
 * appended to dateList, which setData re-wraps in a new adapter. pagenum, totalPage and dateList
 * are shared between the refresh and load-more paths.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.FaHuoZhangDanAdhust;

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
import com.syteto.chuangxingpingtai.network.request.entity.SettlementXiaLaSelectReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersMonthMonJjiaoTiaozReq;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp2;
import com.syteto.chuangxingpingtai.network.response.SettlementXiaLaSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMonthMonJjiaoTiaozResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualT_OrdersTJSelectXialaYcResp2;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.FaHuoZhangDanAdhust.Add.FaHuoZDAdjustAddActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.FaHuoZhangDanAdhust.Adjust.FaHuoZDAdjustAdjustActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.FaHuoZhangDanAdhust.Reduce.FaHuoZDAdjustReduceActivity;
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
 * The widget fields are package-visible and unannotated, so they are filled from outside by the
 * matching ViewBinder before initView runs.
 */
public class FaHuoZDAdjustActivity extends BizActivity {
    //列表展示
    XRecyclerView tableView;
    /**
     * 发货人姓名
     */
    EditText fa_et;
    /**
     * 收货人姓名
     */
    EditText shou_et;
    /**
     * 起始日期
     */
    TextView start_tv;
    /**
     * 截止日期
     */
    TextView end_tv;
    /**
     * Shows how many rows are currently loaded, followed by "条".
     */
    TextView count_tv;

    LinearLayout show_ll;

    Button show_btn;

    /**
     * Shows the money value taken from the latest response header, and is reset to "0" whenever a
     * fresh query starts.
     */
    TextView all_tv;
    //无数据
    LinearLayout noData_ll;

    /**
     * 并且/或者
     */
    Spinner or_and_sp;
    /**
     * 发货人列表名称
     */
    Spinner fa_sp;
    /**
     * 收货人列表名称
     */
    Spinner shou_sp;
    /**
     * 适配器
     */
    private SpinnerAdapter faAdapter;
    /**
     * 适配器
     */
    private SpinnerAdapter shouAdapter;
    /**
     * 适配器
     */
    private SpinnerAdapter orAndAdapter;
    /**
     * 并且/或者
     */
    private List<String> orAndList = new ArrayList<>();
    /**
     * 发货人/收货人列表
     */
    private List<String> faList = new ArrayList<>();

    /**
     * Replaced with a new instance on every setData call rather than being notified of changes.
     */
    private CommonAdapter<SettlementFuHeResp1> mAdapter;

    /**
     * The next page to request, 1-based. It is reset to 1 on refresh and advanced by one after
     * each successful page.
     */
    private int pagenum = 1;

    /**
     * Parsed from the response header's page total, and stays 0 until the first successful page.
     */
    private int totalPage;//总页数
    /**
     * 暂无数据提示条
     */
    private EmptyWrapper wrapper;

    /**
     * Created once and added only on the first loadData call, so repeated loads don't stack
     * divider lines.
     */
    private SimpleDividerItemDecoration divider;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_fa_huo_zdadjust;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("发货账单调整");
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());
        obtainXiaLa();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (faAdapter != null) {
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            all_tv.setText("0");
            loadData();
        }
    }

    void startSelectTime(View view) {
        // The picker writes the chosen date back into the tapped TextView, which is the value
        // initDataConfig later reads for the start date.
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) view, false);
        dateutil.GetDate();
    }

    void endSelectTime(View view) {
        // Same as startSelectTime but fills end_tv, the end of the query range.
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) view, false);
        dateutil.GetDate();
    }


    /**
     * 获取下拉框数据
     */
    private void obtainXiaLa() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        // Builds the dropdown request header from the stored credentials, today's date, the app
        // version and the saved user id. A missing version or user id is sent as an empty string.
        SettlementXiaLaSelectReq req = new SettlementXiaLaSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setBanner("账单审核");
        req.setReqHeader(header);

        // Request code 202 asks for the dropdown lists. The subscriber fills the spinner lists
        // from the result.
        webService.Execute(202, req.getStringXml(),
                new Subscriber<SettlementXiaLaSelectResp>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showErrorDialog("获取失败，请重试", "");
                    }

                    @Override
                    public void onNext(SettlementXiaLaSelectResp response) {
                        // Only a header flag of "2" fills the lists. Any other flag is ignored
                        // with no message, which leaves faAdapter null so queries stay disabled.
                        if (response.getRespHeader().getFlag().equals("2")) {
                            if (response.getSelectResp1() != null) {
                                if (response.getSelectResp1().getSelectResp1s() != null) {
                                    for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp : response.getSelectResp1().getSelectResp1s()) {
                                        faList.add(resp.getName());
                                    }
                                }
                            }

                            // SelectResp3 supplies the and/or choices. SelectResp2, if the
                            // response has one, is not read.
                            if (response.getSelectResp3() != null) {
                                if (response.getSelectResp3().getSelectResp1s() != null) {
                                    for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp : response.getSelectResp3().getSelectResp1s()) {
                                        orAndList.add(resp.getName());
                                    }
                                }
                            }

                            // The sender and receiver spinners get separate adapters over the same
                            // faList, so both offer identical names. Setting faAdapter here is
                            // what unlocks onResume and allAction.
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
        // Toggles the filter panel and switches the button label between 收起 and 展开 to match.
        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
            show_btn.setText("收起");
        } else {
            show_ll.setVisibility(View.GONE);
            show_btn.setText("展开");
        }
    }

    void allAction() {
        // Same reset as onResume: clear rows, show an empty list, restart at page 1, zero the
        // total, then reload. It does nothing until the dropdowns have loaded.
        if (faAdapter != null) {
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            all_tv.setText("0");
            loadData();
        }
    }


    private void loadData() {
        // Recreates the preferences, web service and progress dialog before every load, then sets
        // up the list's layout and pull/load-more behaviour.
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
        // The listener is replaced on each call. Refresh waits 1 s and load-more waits 2 s before
        // requesting.
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {//下拉刷新加载
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // A pull to refresh discards the loaded rows and restarts from page 1.
                        dateList.clear();
                        setData(dateList);
                        pagenum = 1;
                        initDataConfig(1);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Example: with totalPage 3, load-more requests pages 2 and 3. Once
                        // pagenum reaches 4, the check 4 < 4 fails and no request is sent.
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });
        // Starts the list's refresh state, whose onRefresh above fetches page 1.
        tableView.refresh();
    }

    private void initDataConfig(int currentpage) {
        // Any exception while building or sending the request is only printed, so the list may
        // stay in its refreshing state.
        try {
            if (!CheckNetUtil.checkNet(this)) {
                return;
            }
            T_OrdersMonthMonJjiaoTiaozReq req = new T_OrdersMonthMonJjiaoTiaozReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(FaHuoZDAdjustActivity.this) == null ? "" : AppUtils.getVersionName(FaHuoZDAdjustActivity.this));
            header.setUserID(SpUtils.getString(FaHuoZDAdjustActivity.this, "user_id") == null ? "" : SpUtils.getString(FaHuoZDAdjustActivity.this, "user_id"));

            // The dates, the two spinner choices and their text inputs, and the and/or choice are
            // copied from the screen on every page. Changing filters between pages therefore
            // changes later pages. Unselected spinners are sent as empty strings.
            header.setStart(start_tv.getText().toString());
            header.setEnd(end_tv.getText().toString());
            header.setSelect1(fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
            header.setText1(fa_et.getText().toString());
            header.setSelect2(shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
            header.setText2(shou_et.getText().toString());
            header.setSelect(or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
            header.setBranch("");
            header.setStatus("全部");

            // The page number travels as a string in the header. Request code 286 returns the bill
            // rows.
            header.setPages("" + currentpage);
            req.setReqHeader(header);

            // Shown before every page request and dismissed at the start of onNext.
            showLoadingDialog("数据加载中", "");
            webService.Execute(286, req.getStringXml(),
                    new Subscriber<T_OrdersMonthMonJjiaoTiaozResp>() {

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
                        public void onNext(T_OrdersMonthMonJjiaoTiaozResp response) {
                            dismissDialog();
                            if (response.getRespHeader().getFlag().equals("2")) {
                                // Example: on page 1 with a page total of 3, the check 1 < 4
                                // raises pagenum to 2. After page 3, pagenum becomes 4, and
                                // setNoMore(4 > 3) ends load-more.
                                totalPage = Integer.parseInt(response.getRespHeader().getPagesTotal());
                                if (currentpage < totalPage + 1) {
                                    pagenum = pagenum + 1;
                                }

                                // Rows are appended to the shared dateList, and the adapter is
                                // rebuilt over the whole list.
                                dateList.addAll(response.getSettlementFuHeResp1s());
                                setData(dateList);

                                count_tv.setText(dateList.size() + "条");
                                // The displayed total is the money of the second entry in the
                                // header's FuHe2 list, cast to SettlementFuHeResp2.
                                all_tv.setText(((SettlementFuHeResp2) response.getRespHeader().getFuHe2Resp1s().get(1)).getMoney());

                                tableView.setNoMore(pagenum > totalPage);
                                tableView.refreshComplete();
                            } else {
                                // On a non-"2" flag the list stops refreshing and a toast reports
                                // no data. Rows already loaded stay.
                                tableView.refreshComplete();
                                showSoundToast("没有获取到数据");
                            }


                            // The filter panel is collapsed after every response, whether it
                            // succeeded or not.
                            show_ll.setVisibility(View.GONE);
                            show_btn.setText("展开");

                            // An empty dateList swaps the list for the no-data panel. Any rows
                            // make the list visible again.
                            if (dateList.size() == 0) {
                                noData_ll.setVisibility(View.VISIBLE);
                                tableView.setVisibility(View.GONE);
                            } else {
                                noData_ll.setVisibility(View.GONE);
                                tableView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The single backing list for the table. It is cleared by refresh, by onResume and by
     * allAction, and appended to by each page.
     */
    private List<SettlementFuHeResp1> dateList = new ArrayList<SettlementFuHeResp1>();

    /**
     * It is false unless changed, so setData attaches the plain adapter and the empty-view wrapper
     * is not used.
     */
    public boolean useEmptyWrapper = false;

    /**
     * Builds a new row adapter over liststr and attaches it, which resets the list's scroll and
     * view state each time.
     */
    private void setData(List<SettlementFuHeResp1> liststr) {
        mAdapter = new CommonAdapter<SettlementFuHeResp1>(this, R.layout.fahuo_zhangdan_adjust_item, liststr) {
            @Override
            protected void convert(final ViewHolder holder, final SettlementFuHeResp1 item, int position) {
                // A null row is left with its inflated layout unchanged and no button handlers.
                if (item != null) {
                    ((TextView) holder.getView(R.id.time_tv)).setText(item.getStartDate());
                    ((TextView) holder.getView(R.id.id_tv)).setText("ID:" + item.getId());
                    ((TextView) holder.getView(R.id.zdmc_tv)).setText(item.getSettsCom());
                    ((TextView) holder.getView(R.id.money_tv)).setText("￥" + item.getAmountMon());
                    ((TextView) holder.getView(R.id.type_tv)).setText(item.getType());
                    ((TextView) holder.getView(R.id.site_tv)).setText(item.getBran());
                    ((TextView) holder.getView(R.id.op_tv)).setText(item.getOperator());

                    Button detail_btn = holder.getView(R.id.detail_btn);
                    detail_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });

                    // The add, reduce and adjust buttons each open their screen for this row's
                    // item.
                    Button add_btn = holder.getView(R.id.add_btn);
                    add_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addAction(item);
                        }
                    });

                    Button reduce_btn = holder.getView(R.id.reduce_btn);
                    reduce_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reduceAction(item);
                        }
                    });

                    Button adjust_btn = holder.getView(R.id.adjust_btn);
                    adjust_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            adjustAction(item);
                        }
                    });
                }
            }
        };
        // With the wrapper, activity_null is shown when liststr is empty. Without it, emptiness is
        // handled by the noData_ll swap in initDataConfig.
        if (useEmptyWrapper == true) {
            wrapper = new EmptyWrapper(mAdapter);
            View emptyView = LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false);

            wrapper.setEmptyView(emptyView);
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }
    }

    /**
     * 增加
     *
     * @param fuHeResp1
     */
    private void addAction(SettlementFuHeResp1 fuHeResp1) {
        // Opens the add screen with the row under "resp". It also passes the current filters under
        // start, end, faName, faInput, shouName, shouInput and orAnd, with empty strings for
        // unselected spinners.
        if (fuHeResp1 == null) {
            return;
        }

        Intent toIntent = new Intent(this, FaHuoZDAdjustAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resp", fuHeResp1);
        toIntent.putExtras(bundle);
        toIntent.putExtra("start", start_tv.getText().toString());
        toIntent.putExtra("end", end_tv.getText().toString());
        toIntent.putExtra("faName", fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
        toIntent.putExtra("faInput", fa_et.getText().toString());
        toIntent.putExtra("shouName", shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
        toIntent.putExtra("shouInput", shou_et.getText().toString());
        toIntent.putExtra("orAnd", or_and_sp.getSelectedItem() != null ? or_and_sp.getSelectedItem().toString() : "");
        startActivity(toIntent);
    }

    /**
     * 减少
     *
     * @param fuHeResp1
     */
    private void reduceAction(SettlementFuHeResp1 fuHeResp1) {
        if (fuHeResp1 == null) {
            return;
        }

        // Opens the reduce screen with the same row and filter extras, using the same keys as
        // addAction.
        Intent toIntent = new Intent(this, FaHuoZDAdjustReduceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resp", fuHeResp1);
        toIntent.putExtras(bundle);
        toIntent.putExtra("start", start_tv.getText().toString());
        toIntent.putExtra("end", end_tv.getText().toString());
        toIntent.putExtra("faName", fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
        toIntent.putExtra("faInput", fa_et.getText().toString());
        toIntent.putExtra("shouName", shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
        toIntent.putExtra("shouInput", shou_et.getText().toString());
        toIntent.putExtra("orAnd", or_and_sp.getSelectedItem() != null ? or_and_sp.getSelectedItem().toString() : "");
        startActivity(toIntent);
    }

    /**
     * 调整
     *
     * @param fuHeResp1
     */
    private void adjustAction(SettlementFuHeResp1 fuHeResp1) {
        if (fuHeResp1 == null) {
            return;
        }

        // Opens the adjust screen with the same row and filter extras, using the same keys as
        // addAction.
        Intent toIntent = new Intent(this, FaHuoZDAdjustAdjustActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resp", fuHeResp1);
        toIntent.putExtras(bundle);
        toIntent.putExtra("start", start_tv.getText().toString());
        toIntent.putExtra("end", end_tv.getText().toString());
        toIntent.putExtra("faName", fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
        toIntent.putExtra("faInput", fa_et.getText().toString());
        toIntent.putExtra("shouName", shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
        toIntent.putExtra("shouInput", shou_et.getText().toString());
        toIntent.putExtra("orAnd", or_and_sp.getSelectedItem() != null ? or_and_sp.getSelectedItem().toString() : "");
        startActivity(toIntent);
    }
}
