/*
 * Shows a paged list of loading and unloading fee bill rows for a date range and sender/receiver
 * filters, and sends the user to add, reduce or adjust screens for a chosen row. initView sets
 * default dates and asks the server for dropdown names; only once that reply succeeds does
 * faAdapter exist, and that gates every list query from onResume or the query button. A query
 * clears dateList, resets pagenum and triggers the list's refresh, which leads to initDataConfig
 * for page 1; later pages come from onLoadMore and are appended. Each reply rebuilds the adapter
 * over dateList and switches between the list and the empty-state layout.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhuangXieFeiAdjust;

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

import butterknife.BindView;
import butterknife.OnClick;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementXiaLaSelectReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_TransferSettsHeTongTiaozReq;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementXiaLaSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsHeTongTiaozResp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsvehicleZhichuHSelectResp2;
import com.syteto.chuangxingpingtai.network.response.T_UnusualT_OrdersTJSelectXialaYcResp2;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.GanXianAdjust.Add.LineAdjustAddActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.GanXianAdjust.Adjust.LineAdjustAdjustActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.GanXianAdjust.Reduce.LineAdjustReduceActivity;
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
 * 收费调整
 */

public class ZhuangXFAdjustActivity extends BizActivity {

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
    @BindView(R.id.all_tv)
    TextView all_tv;
    @BindView(R.id.noData_ll)
    LinearLayout noData_ll;

    /**
     * orAndList and faList are filled only by obtainXiaLa's reply; faList backs both fa_sp and
     * shou_sp.
     */
    private List<String> orAndList = new ArrayList<>();
    private SpinnerAdapter orAndAdapter;
    private List<String> faList = new ArrayList<>();
    private SpinnerAdapter faAdapter;
    private SpinnerAdapter shouAdapter;
    /**
     * Taken from the PagesTotal field of the latest page reply; onLoadMore and setNoMore compare
     * pagenum against it.
     */
    private int totalPage;
    /**
     * Next page to request. Callers reset it to 1 together with clearing dateList, because later
     * pages are appended; a page-1 response resets both as well.
     */
    private int pagenum = 1;//当前加载数据页面
    /**
     * Holds every row loaded so far; setData gives this same list object to each new adapter, so
     * clearing it and calling setData empties the shown list.
     */
    private List<SettlementFuHeResp1> dateList = new ArrayList<>();
    /**
     * loadData runs on every resume and query, and without this flag each call would stack one
     * more divider decoration on tableView.
     */
    private boolean dividerAdded = false;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhuang_xfadjust;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("装卸费账单调整");
        // These texts are the default start and end of the query range; initDataConfig and the
        // three row actions read them back as strings.
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());
        obtainXiaLa();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // faAdapter is set only after a successful dropdown reply, so the first resume after
        // initView normally loads nothing; coming back from the add, reduce or adjust screens
        // reloads page 1 with the current filters.
        if (faAdapter != null) {
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            all_tv.setText("0");
            loadData();
        }
    }

    /**
     * 选择起始时间
     */
    @OnClick(R.id.start_tv)
    void startSelectTime(View view) {
        // The binding attaches this handler only to start_tv, so the cast to TextView holds.
        CustomDateUtil util = new CustomDateUtil(this, (TextView) view, false);
        util.GetDate();
    }

    /**
     * 选择结束时间
     */
    @OnClick(R.id.end_tv)
    void endSelectTime(View view) {
        CustomDateUtil util = new CustomDateUtil(this, (TextView) view, false);
        util.GetDate();
    }

    /**
     * 获取下拉
     */
    private void obtainXiaLa() {
        // Without a network this returns before any request and the dropdown adapters stay null,
        // which keeps onResume and allAction from loading the list.
        if (!CheckNetUtil.checkNet(this)) return;
        SettlementXiaLaSelectReq request = new SettlementXiaLaSelectReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setBanner("账单调整");
        request.setReqHeader(reqHeader);

        webService.Execute(202, request.getStringXml(), new Subscriber<SettlementXiaLaSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure the names lists stay empty and faAdapter stays null, so list queries
                // remain blocked.
                showErrorDialog("获取失败，请重试", "");
            }

            @Override
            public void onNext(SettlementXiaLaSelectResp selectResp) {
                // Only a flag of "2" fills the lists and creates the adapters; any other flag
                // leaves everything as it was, with no message.
                if (selectResp.getRespHeader().getFlag().equals("2")) {
                    //方
                    if (selectResp.getSelectResp1()!=null&&selectResp.getSelectResp1().getSelectResp1s() != null) {
                        for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : selectResp.getSelectResp1().getSelectResp1s()) {
                            // Names are appended, not replaced; obtainXiaLa is called only from
                            // initView, so each list is filled once.
                            faList.add(resp2.getName());
                        }
                    }
                    //或且
                    if (selectResp.getSelectResp3()!=null&&selectResp.getSelectResp3().getSelectResp1s() != null) {
                        for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : selectResp.getSelectResp3().getSelectResp1s()) {
                            orAndList.add(resp2.getName());
                        }
                    }
                    //方spinner初始化
                    faAdapter = new SpinnerAdapter(faList);
                    fa_sp.setAdapter(faAdapter);
                    //收
                    shouAdapter = new SpinnerAdapter(faList);
                    shou_sp.setAdapter(shouAdapter);
                    //和or
                    orAndAdapter = new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndAdapter);
                }
            }
        });
    }

    /**
     * 展开/收起
     */
    @OnClick(R.id.show_btn)
    void showAction() {
        // show_ll's visibility is the state: GONE means collapsed, and the button text is set to
        // the action the next tap will do.
        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
            show_btn.setText("收起");
        } else {
            show_ll.setVisibility(View.GONE);
            show_btn.setText("展开");
        }
    }

    /**
     * 全部
     */
    @OnClick(R.id.query_btn)
    void allAction() {
        // Same reset as onResume: the list is emptied on screen before the reload, and all_tv
        // shows "0" until a reply sets the total.
        if (faAdapter != null) {
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            all_tv.setText("0");
            loadData();
        }
    }

    private CommonAdapter<SettlementFuHeResp1> mAdapter;

    private void loadData() {
        // Reassigns configPre, webService and pDialog on each call; initDataConfig then uses these
        // fresh instances for its request.
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        //设置Item分割线
        if (!dividerAdded) {
            tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
            dividerAdded = true;
        }
        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        // Replaces any listener set by an earlier call, so only the latest one fires.
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Always asks for page 1. Its response empties dateList before adding rows.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        initDataConfig(1);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // pagenum < totalPage + 1 means pagenum is at most totalPage; with 3 pages, after
                // the third reply pagenum is 4 and no further request is sent.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+"+pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });
        //刷新数据
        tableView.refresh();
    }

    private void initDataConfig(final int currentpage) {
        try {
            // Ends the refresh spinner before returning so the list does not keep showing a
            // refresh with no request behind it.
            if (!CheckNetUtil.checkNet(this)) {
                tableView.refreshComplete();
                return;
            }
            T_TransferSettsHeTongTiaozReq request = new T_TransferSettsHeTongTiaozReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            header.setStart(start_tv.getText().toString()); //起始时间
            header.setEnd(end_tv.getText().toString()); //结束时间
            // A spinner with no items returns null, which is sent as an empty string; the same
            // holds for shou_sp and or_and_sp.
            header.setSelect1(fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString()); //发
            header.setText1(fa_et.getText().toString());
            header.setSelect2(shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());//收
            header.setText2(shou_et.getText().toString());
            header.setSelect(or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());//或且
            header.setBranch("");
            header.setStatus("全部");
            // The page number is sent as a decimal string, e.g. page 2 as "2".
            header.setPages(currentpage + ""); //页数
            request.setReqHeader(header);
            // On a reply onNext dismisses this dialog before anything else; on failure onError
            // shows the error dialog instead.
            showLoadingDialog("数据加载中", "");
            webService.Execute(296, request.getStringXml(), new Subscriber<T_TransferSettsHeTongTiaozResp>() {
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
                public void onNext(T_TransferSettsHeTongTiaozResp resp) {
                    dismissDialog();
                    if (resp.respHeader.getFlag().equals("2")) {
                        // A page-1 reply, from onRefresh or a query, drops earlier rows and resets
                        // the counter so the increment below yields 2.
                        if (currentpage == 1) {
                            dateList.clear();
                            pagenum = 1;
                        }
                        // Integer.parseInt throws NumberFormatException if PagesTotal is not a
                        // plain integer.
                        totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());
                        // Advances only when the page just received is within range: with 3 pages,
                        // a reply for page 2 moves pagenum from 2 to 3.
                        if (currentpage < totalPage + 1) {
                            pagenum = pagenum + 1;
                        }
                        // Rows are appended, so pages stack in the order their replies arrive.
                        dateList.addAll(resp.getSettlementFuHeResp1s());
                        setData(dateList);

                        //设置条数和总计
                        count_tv.setText(dateList.size() + "条");
                        // The total shown is the money of the second entry in getSelectResp2s,
                        // cast to T_TransferSettsvehicleZhichuHSelectResp2.
                        all_tv.setText("￥" + ((T_TransferSettsvehicleZhichuHSelectResp2) resp.getRespHeader().getSelectResp2s().get(1)).getMoney());

                        // Turns load-more off once pagenum has passed the last page: with 3 pages
                        // this is true after page 3, when pagenum is 4.
                        tableView.setNoMore(pagenum > totalPage);
                        tableView.refreshComplete();
                    } else {
                        showSoundToast("没有获取到数据");
                        tableView.refreshComplete();
                    }
                    //每次查询后自动收起查询区域
                    show_ll.setVisibility(View.GONE);
                    show_btn.setText("展开");
                    // Whichever of noData_ll and tableView matches the row count is shown and the
                    // other hidden, so an empty result hides the list entirely.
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
     * Builds a new CommonAdapter over the given list on each call and sets it on tableView, so the
     * whole list is redrawn rather than only new rows inserted.
     */
    private void setData(List<SettlementFuHeResp1> list) {
        mAdapter = new CommonAdapter<SettlementFuHeResp1>(ZhuangXFAdjustActivity.this,
                R.layout.fahuo_zhangdan_adjust_item, list) {
            @Override
            protected void convert(ViewHolder holder, final SettlementFuHeResp1 resp1, int position) {
                // Fills the row's text views straight from the row object; money is prefixed with
                // the currency sign, e.g. a money of 50 shows as "￥50".
                if (resp1 != null) {
                    ((TextView) holder.getView(R.id.time_tv)).setText(resp1.getStartDate());
                    ((TextView) holder.getView(R.id.id_tv)).setText("ID:" + resp1.getId());
                    ((TextView) holder.getView(R.id.zdmc_tv)).setText(resp1.getSettsCom());
                    ((TextView) holder.getView(R.id.money_tv)).setText("￥" + resp1.getMoney());
                    ((TextView) holder.getView(R.id.type_tv)).setText(resp1.getType());
                    ((TextView) holder.getView(R.id.site_tv)).setText(resp1.getBran());
                    ((TextView) holder.getView(R.id.op_tv)).setText(resp1.getOperator());

                    final Button detailBtn = holder.getView(R.id.detail_btn);
                    detailBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });

                    // The listener is set on every bind, replacing the one from the row this
                    // recycled holder showed before, so each button acts on the row now on screen.
                    final Button addBtn = holder.getView(R.id.add_btn);
                    addBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            addAction(resp1);
                        }
                    });
                    final Button reduceBtn = holder.getView(R.id.reduce_btn);
                    reduceBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            reduceAction(resp1);
                        }
                    });
                    final Button adjustBtn = holder.getView(R.id.adjust_btn);
                    adjustBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            adjustAction(resp1);
                        }
                    });
                }
            }
        };

        // useEmptyWrapper starts false and is only read here. When it is true, the list uses EmptyWrapper
        // with activity_null; otherwise the empty state comes from noData_ll.
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper(mAdapter);
            //设置空View
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }

    }

    /**
     * Assigned only when useEmptyWrapper is true; otherwise setData gives tableView the bare
     * adapter.
     */
    private EmptyWrapper wrapper;
    public boolean useEmptyWrapper = false;

    /**
     * Passes the row under the key "resp" together with the current dates and filter values, using
     * the same extra keys as reduceAction and adjustAction.
     */
    private void addAction(SettlementFuHeResp1 resp1) {
        Intent intent = new Intent(this, LineAdjustAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resp", resp1);
        intent.putExtras(bundle);

        intent.putExtra("start", start_tv.getText().toString()); //起始时间
        intent.putExtra("end", end_tv.getText().toString()); //结束时间
        intent.putExtra("faName", fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString()); //发
        intent.putExtra("faInput", fa_et.getText().toString());
        intent.putExtra("shouName", shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());//收
        intent.putExtra("shouInput", shou_et.getText().toString());
        intent.putExtra("orAnd", or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());//或且

        startActivity(intent);
    }

    /**
     * Same extras as addAction, but opens LineAdjustReduceActivity.
     */
    private void reduceAction(SettlementFuHeResp1 resp1) {
        Intent intent = new Intent(this, LineAdjustReduceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resp", resp1);
        intent.putExtras(bundle);

        intent.putExtra("start", start_tv.getText().toString()); //起始时间
        intent.putExtra("end", end_tv.getText().toString()); //结束时间
        intent.putExtra("faName", fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString()); //发
        intent.putExtra("faInput", fa_et.getText().toString());
        intent.putExtra("shouName", shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());//收
        intent.putExtra("shouInput", shou_et.getText().toString());
        intent.putExtra("orAnd", or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());//或且
        startActivity(intent);
    }

    /**
     * Same extras as addAction, but opens LineAdjustAdjustActivity.
     */
    private void adjustAction(SettlementFuHeResp1 resp1) {
        Intent intent = new Intent(this, LineAdjustAdjustActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resp", resp1);
        intent.putExtras(bundle);

        intent.putExtra("start", start_tv.getText().toString()); //起始时间
        intent.putExtra("end", end_tv.getText().toString()); //结束时间
        intent.putExtra("faName", fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString()); //发
        intent.putExtra("faInput", fa_et.getText().toString());
        intent.putExtra("shouName", shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());//收
        intent.putExtra("shouInput", shou_et.getText().toString());
        intent.putExtra("orAnd", or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());//或且
        startActivity(intent);
    }


}
