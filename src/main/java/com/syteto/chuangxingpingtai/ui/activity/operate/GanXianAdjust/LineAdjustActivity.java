/*
 * Queries records by a start/end date range and dropdown and text filters, pages through them in a
 * pull-to-refresh list, and opens an add, reduce or adjust screen for a chosen row. initView
 * requests the dropdown options (service 202). Only after they arrive do onResume and the query
 * button reset the list and call loadData, which configures the list and starts a refresh. Refresh
 * and load-more both go through initDataConfig, which sends the filters and a page number (service
 * 296) and appends the returned rows. dateList, pagenum and totalPage are the state shared between
 * these steps.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.GanXianAdjust;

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

public class LineAdjustActivity extends BizActivity {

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


    /**
     * faList backs both fa_sp and shou_sp, and orAndList backs or_and_sp. obtainXiaLa appends to
     * both lists.
     */
    private List<String> orAndList = new ArrayList<String>();
    private List<String> faList = new ArrayList<String>();

    private SpinnerAdapter faAdapter;
    private SpinnerAdapter orAndAdapter;
    private SpinnerAdapter shouAdapter;
    @BindView(R.id.all_tv)
    TextView all_tv;




    /**
     * The next page to request. Each reset and each page-one response set it back to 1, and every
     * in-range response advances it.
     */
    private int pagenum = 1;
    /**
     * Page count taken from the latest response. It stays 0 until the first response arrives.
     */
    private int totalPage;
    /**
     * Rows collected across pages. count_tv and the choice between the list and the no-data view
     * both depend on its size.
     */
    private List<SettlementFuHeResp1> dateList = new ArrayList<>();
    private CommonAdapter<SettlementFuHeResp1> mAdapter;
    private EmptyWrapper wrapper;
    /**
     * loadData runs on every resume and query, so without this flag a new divider would be stacked
     * onto the list each time.
     */
    private boolean dividerAdded = false;

    public boolean useEmptyWrapper = false;//是否为列表设置空布局

    @BindView(R.id.noData_ll)
    LinearLayout noData_ll;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_line_adjust;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("干线调整");
        // The start and end text is sent unchanged as the query range in initDataConfig and passed
        // on to the row screens.
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());
        // The dropdown request is asynchronous, so faAdapter is still null when onResume first
        // runs, and no rows load until it is set.
        obtainXiaLa();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A non-null faAdapter shows the dropdowns have loaded. Returning from the add, reduce or
        // adjust screen therefore reloads from page one with the current filters.
        if (faAdapter!=null){
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            all_tv.setText("0");
            loadData();
        }
    }


    @OnClick(R.id.start_tv)
    void startSelectTime(View v) {
        CustomDateUtil dateutil = new CustomDateUtil(this, ((TextView) v), false);//true表示带时间选择
        dateutil.GetDate();

    }

    @OnClick(R.id.end_tv)
    void endSelectTime(View v) {
        CustomDateUtil dateutil = new CustomDateUtil(this, ((TextView) v), false);//true表示带时间选择
        dateutil.GetDate();
    }

    private void obtainXiaLa() {
        // With no network the dropdowns are never requested, faAdapter stays null, and neither
        // resume nor the query button will load rows.
        if (!CheckNetUtil.checkNet(this))
            return;
        SettlementXiaLaSelectReq req = new SettlementXiaLaSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setBanner("账单审核");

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
                // Only a header flag of "2" fills the lists. A null at any level of either
                // response section just skips that list.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSelectResp1() != null) {
                        if (resp.getSelectResp1().getSelectResp1s() != null) {
                            for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : resp.getSelectResp1().getSelectResp1s()) {
                                faList.add(resp2.getName());
                            }
                        }
                    }

                    if (resp.getSelectResp3() != null) {
                        if (resp.getSelectResp3().getSelectResp1s() != null) {
                            for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : resp.getSelectResp3().getSelectResp1s()) {
                                orAndList.add(resp2.getName());
                            }
                        }
                    }

                    // Creating faAdapter is also the signal that enables row loading in onResume
                    // and allAction.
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
        // Toggles the filter panel. initDataConfig also collapses it after each response.
        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
            show_btn.setText("收起");
        } else {
            show_ll.setVisibility(View.GONE);
            show_btn.setText("展开");
        }
    }

    @OnClick(R.id.query_btn)
    void allAction(){
        // Does the same reset as onResume, and likewise does nothing until the dropdowns have
        // loaded.
        if (faAdapter!=null){
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            all_tv.setText("0");
            loadData();
        }
    }

    private void loadData(){
        // Recreates the inherited config, service and dialog fields on each call. It also resets
        // the layout manager and loading listener, replacing any listener set before.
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
        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // After a 1 s delay, refresh requests page one. Its response handler then clears
                // dateList.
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
                        // Load-more requests pagenum only while it is at most totalPage. For
                        // example, with totalPage 3, pages 2 and 3 load, and then pagenum is 4 and
                        // no further request is made.
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });
        // Starting the refresh calls onRefresh above, which issues the first page request.
        tableView.refresh();

    }

    private void initDataConfig(final int currentpage) {
        // Ending the refresh when offline keeps the list from staying in its refreshing state.
        if (!CheckNetUtil.checkNet(this)) {
            tableView.refreshComplete();
            return;
        }
        T_TransferSettsHeTongTiaozReq req = new T_TransferSettsHeTongTiaozReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setStart(start_tv.getText().toString());
        header.setEnd(end_tv.getText().toString());
        // A spinner with no selection sends an empty string. The text fields are sent as typed.
        header.setSelect1(fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
        header.setText1(fa_et.getText().toString());
        header.setSelect2(shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
        header.setText2(shou_et.getText().toString());
        header.setSelect(or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
        header.setBranch("");
        header.setStatus("全部");
        header.setPages(currentpage + "");

        req.setReqHeader(header);

        showLoadingDialog("数据加载中", "");
        webService.Execute(296, req.getStringXml(), new Subscriber<T_TransferSettsHeTongTiaozResp>() {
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
                // The dialog is dismissed before the flag is checked, so it closes on both
                // branches.
                dismissDialog();
                if (resp.respHeader.getFlag().equals("2")) {
                    // pagesTotal must be decimal text, or parseInt throws NumberFormatException.
                    totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());
                    // Page one replaces the gathered rows, so a pull-down refresh does not
                    // append duplicates.
                    if (currentpage == 1) {
                        dateList.clear();
                        pagenum = 1;
                    }
                    if (currentpage < totalPage + 1) {
                        pagenum += 1;
                    }
                    // Rows are appended to the shared list, and then the adapter is rebuilt over
                    // it.
                    dateList.addAll(resp.getSettlementFuHeResp1s());
                    setData(dateList);

                    // Shows the number of rows loaded so far, not the total across all pages.
                    count_tv.setText(dateList.size()+"条");
                    // The amount comes from the second entry of getSelectResp2s, so a successful
                    // response must carry at least two entries.
                    all_tv.setText("￥"+ resp.getRespHeader().getSelectResp2s().get(1).getMoney());

                    // For example, with totalPage 2, page 1 leaves pagenum at 2 and load-more
                    // stays enabled. Page 2 raises pagenum to 3, which is greater than 2, so
                    // load-more stops.
                    tableView.setNoMore(pagenum > totalPage);

                    tableView.refreshComplete();

                } else {
                    showSoundToast("没有获取到数据");
                    tableView.refreshComplete();
                }
                // The filter panel is collapsed after every response that reaches onNext, whatever
                // its flag.
                show_ll.setVisibility(View.GONE);
                show_btn.setText("展开");

                // This also runs after a non-"2" flag, so a failed first query shows the no-data
                // view.
                if (dateList.size() == 0) {  //判断recyclerview中显示无数据
                    noData_ll.setVisibility(View.VISIBLE);
                    tableView.setVisibility(View.GONE);

                } else {
                    noData_ll.setVisibility(View.GONE);
                    tableView.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Each call builds a new adapter over the given list and installs it, so each page or reset
     * redraws the whole list. Each row shows seven text fields and four buttons.
     */
    private void setData(final List<SettlementFuHeResp1> list) {
        mAdapter = new CommonAdapter<SettlementFuHeResp1>(this, R.layout.fahuo_zhangdan_adjust_item, list) {
            @Override
            protected void convert(ViewHolder holder, final SettlementFuHeResp1 item, int position) {
                // Null items get neither text nor button listeners.
                if (item != null) {
                    ((TextView) holder.getView(R.id.time_tv)).setText(item.getStartDate());
                    ((TextView) holder.getView(R.id.id_tv)).setText("ID:" + item.getId());
                    ((TextView) holder.getView(R.id.zdmc_tv)).setText( item.getSettsCom());
                    ((TextView) holder.getView(R.id.money_tv)).setText("￥" + item.getMoney());
                    ((TextView) holder.getView(R.id.type_tv)).setText(item.getType());
                    ((TextView) holder.getView(R.id.site_tv)).setText(item.getBran());
                    ((TextView) holder.getView(R.id.op_tv)).setText( item.getOperator());

                    Button detailBtn = holder.getView(R.id.detail_btn);
                    detailBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    // Each listener captures the row item it was bound with, so a rebind after
                    // recycling points the buttons at the new row.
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
                    Button adjustBtn = holder.getView(R.id.adjust_btn);
                    adjustBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            adjustAction(item);
                        }
                    });
                }
            }
        };

        // useEmptyWrapper is false by default, so the plain adapter is used and noData_ll covers the empty
        // case.
        if (useEmptyWrapper) {
            //setEmptyView()方法需自己设置布局文件，不设置的话没有空布局
            wrapper = new EmptyWrapper(mAdapter);
            View emptyView = LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false);
            wrapper.setEmptyView(emptyView);
            tableView.setAdapter(wrapper);

        } else {
            tableView.setAdapter(mAdapter);
        }

    }

    /**
     * Passes the row as the serializable "resp" extra, plus the current filters under start, end,
     * faName, faInput, shouName, shouInput and orAnd. A spinner with no selection is sent as an
     * empty string.
     */
    private void addAction(SettlementFuHeResp1 fuHeResp1) {
        if (fuHeResp1 == null)
            return;
        Intent intent = new Intent(this,LineAdjustAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resp",fuHeResp1);
        intent.putExtras(bundle);
        intent.putExtra("start",start_tv.getText().toString());
        intent.putExtra("end",end_tv.getText().toString());
        intent.putExtra("faName",fa_sp.getSelectedItem()==null?"":fa_sp.getSelectedItem().toString());
        intent.putExtra("faInput",fa_et.getText().toString());
        intent.putExtra("shouName",shou_sp.getSelectedItem()==null?"":shou_sp.getSelectedItem().toString());
        intent.putExtra("shouInput",shou_et.getText().toString());
        intent.putExtra("orAnd",or_and_sp.getSelectedItem()==null?"":or_and_sp.getSelectedItem().toString());
        startActivity(intent);

    }
    /**
     * Sends the same extras as addAction, but to the reduce screen.
     */
    private void reduceAction(SettlementFuHeResp1 fuHeResp1) {
        if (fuHeResp1 == null)
            return;
        Intent intent = new Intent(this,LineAdjustReduceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resp",fuHeResp1);
        intent.putExtras(bundle);
        intent.putExtra("start",start_tv.getText().toString());
        intent.putExtra("end",end_tv.getText().toString());
        intent.putExtra("faName",fa_sp.getSelectedItem()==null?"":fa_sp.getSelectedItem().toString());
        intent.putExtra("faInput",fa_et.getText().toString());
        intent.putExtra("shouName",shou_sp.getSelectedItem()==null?"":shou_sp.getSelectedItem().toString());
        intent.putExtra("shouInput",shou_et.getText().toString());
        intent.putExtra("orAnd",or_and_sp.getSelectedItem()==null?"":or_and_sp.getSelectedItem().toString());
        startActivity(intent);
    }

    /**
     * Sends the same extras as addAction, but to the adjust screen. onResume reloads the list when
     * the user comes back.
     */
    private void adjustAction(SettlementFuHeResp1 fuHeResp1) {
        if (fuHeResp1 == null)
            return;
        Intent intent = new Intent(this,LineAdjustAdjustActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resp",fuHeResp1);
        intent.putExtras(bundle);
        intent.putExtra("start",start_tv.getText().toString());
        intent.putExtra("end",end_tv.getText().toString());
        intent.putExtra("faName",fa_sp.getSelectedItem()==null?"":fa_sp.getSelectedItem().toString());
        intent.putExtra("faInput",fa_et.getText().toString());
        intent.putExtra("shouName",shou_sp.getSelectedItem()==null?"":shou_sp.getSelectedItem().toString());
        intent.putExtra("shouInput",shou_et.getText().toString());
        intent.putExtra("orAnd",or_and_sp.getSelectedItem()==null?"":or_and_sp.getSelectedItem().toString());
        startActivity(intent);
    }



}
