/*
 * Shows a paged, filterable list of contract rows and opens add, reduce, adjust or detail screens
 * for a chosen row. initView sets the date range and calls obtainXiaLa, whose reply from service
 * 202 fills the spinners and creates faAdapter. While faAdapter is null, onResume and the query
 * button do nothing. After that, each resume or query clears the list, resets pagenum to 1 and
 * calls loadData. The refresh and load-more callbacks set up there call initDataConfig, which
 * sends query 391 and updates dateList, pagenum, totalPage, the count and the empty view.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HeTongAdjust;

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
import com.syteto.chuangxingpingtai.network.request.entity.ContractofformationSelectReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementXiaLaSelectReq;
import com.syteto.chuangxingpingtai.network.response.ContractofformationSelectResp;
import com.syteto.chuangxingpingtai.network.response.ContractofformationSelectResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementXiaLaSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualT_OrdersTJSelectXialaYcResp2;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.HeTongAdjust.Add.HeTongAdjustAddActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.HeTongAdjust.Adjust.HeTongAdjustAdjustActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.HeTongAdjust.Reduce.HeTongAdjustReduceActivity;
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
 * 合同调整
 */
public class HeTongAdjustActivity extends BizActivity {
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

    //AND/OR,发货人,收货人
    private SpinnerAdapter orAndAdapter, faAdapter, shouAdapter;
    /**
     * Filled only by obtainXiaLa, and used only as the contents of the AND/OR spinner.
     */
    private List<String> orAndList = new ArrayList<>();
    /**
     * Holds the names offered by both fa_sp and shou_sp.
     */
    private List<String> faList = new ArrayList<>();

    private CommonAdapter<ContractofformationSelectResp1> mAdapter;
    private EmptyWrapper wrapper;
    /**
     * pagenum is the next page that load-more will request. totalPage is taken from the PagesTotal
     * of each successful reply and stays 0 until the first one.
     */
    private int pagenum = 1, totalPage;
    /**
     * Holds every row loaded since the last page-1 reply. Each adapter built in setData reads this
     * same list object.
     */
    private List<ContractofformationSelectResp1> dateList = new ArrayList<>();
    private boolean dividerAdded = false;
    /**
     * When true, setData wraps the adapter so that the activity_null layout appears inside the
     * list when it is empty.
     */
    public boolean useEmptyWrapper = false;


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_he_tong_adjust;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("合同调整");
        // initDataConfig sends these two texts as the query range, and addAction and reduceAction
        // forward them.
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());
        // The list is not requested here. faAdapter stays null until the spinner reply arrives, so
        // a resume before that loads nothing.
        obtainXiaLa();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // faAdapter doubles as the sign that the spinner options have arrived. This branch also
        // reloads page 1 on returning from the add, reduce, adjust or detail screens.
        if (faAdapter != null) {
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            loadData();
        }
    }

    @OnClick(R.id.start_tv)
    void startSelectTime(View v) {
        // initDataConfig later reads start_tv's text as the query start, so whatever ends up in
        // this view becomes the filter.
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) v, false);
        dateutil.GetDate();
    }

    @OnClick(R.id.end_tv)
    void endSelectTime(View v) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) v, false);
        dateutil.GetDate();
    }

    /**
     * 获取下拉列表
     */
    private void obtainXiaLa() {
        // With no network the spinners stay empty and faAdapter stays null, so allAction and
        // onResume skip loading. Nothing else in this class calls obtainXiaLa again.
        if (!CheckNetUtil.checkNet(this)) return;
        SettlementXiaLaSelectReq req = new SettlementXiaLaSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setBanner("合同调整");
        req.setReqHeader(header);

        // Request 202 carries only the header; its reply fills the two name lists.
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
                // Flag "2" marks success. Any other flag leaves the adapters uncreated.
                if (resp.getRespHeader().getFlag().equals("2")) {//成功
                    if (resp.getSelectResp1() != null && resp.getSelectResp1().getSelectResp1s() != null) {//发货人
                        // Only each entry's name is kept. Names are appended, not replaced.
                        for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp1 : resp.getSelectResp1().getSelectResp1s()) {
                            faList.add(resp1.getName());
                        }
                    }
                    if (resp.getSelectResp3() != null && resp.getSelectResp3().getSelectResp1s() != null) {//AND/OR
                        for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp1 : resp.getSelectResp3().getSelectResp1s()) {
                            orAndList.add(resp1.getName());
                        }
                    }

                    // The adapters are created even when both reply lists were empty, which still
                    // lets onResume and the query button load.
                    faAdapter = new SpinnerAdapter(faList);
                    fa_sp.setAdapter(faAdapter);
                    // shouAdapter is built over faList, so shou_sp shows exactly the names in
                    // fa_sp.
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
        // Toggles the filter panel. initDataConfig also collapses it after every reply.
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
        // Does the same reset as onResume: empty list, page 1, then loadData, whose refresh
        // fetches page 1.
        if (faAdapter != null) {
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            loadData();
        }
    }

    private void loadData() {
        // configPre and webService are replaced before each load. initDataConfig reads both when
        // it builds and sends the request.
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        //设置分割线
        if (!dividerAdded) {
            // loadData runs on every resume and query, so without this flag each run would add
            // another divider.
            tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
            dividerAdded = true;
        }
        //设置刷新样式
        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        // Both callbacks post their work through a Handler made on the calling thread, so
        // initDataConfig runs there after the delay.
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //刷新数据
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A pull-to-refresh requests page 1 after 1 s; its reply replaces
                        // whatever dateList already holds.
                        initDataConfig(1);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                //加载更多
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // This is the same as pagenum ≤ totalPage. With totalPage 3, pages 2 and 3
                        // are requested and pagenum 4 stops further requests. Before any reply
                        // totalPage is 0, so load-more sends nothing.
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });

        // refresh() goes through the pull-to-refresh path, so page 1 is requested by onRefresh
        // after its one-second delay.
        tableView.refresh();
    }

    /**
     * Sends query 391 for one page using the current dates, spinner choices and text filters. A
     * successful page 1 replaces dateList; later pages are appended.
     */
    private void initDataConfig(final int currentpage) {
        try {
            // On this path the refresh indicator is stopped and no loading dialog is shown, and
            // pagenum and dateList are left as they are.
            if (!CheckNetUtil.checkNet(this)) {
                tableView.refreshComplete();
                return;
            }
            ContractofformationSelectReq req = new ContractofformationSelectReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            header.setStart(start_tv.getText().toString());//提报起始时间
            header.setEnd(end_tv.getText().toString());//提报结束时间
            // getSelectedItem is null when the spinner has no items, and that is sent as an empty
            // string.
            header.setSelect1(fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
            header.setText1(fa_et.getText().toString());
            header.setSelect2(shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
            header.setText2(shou_et.getText().toString());
            header.setSelect(or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
            // The page number goes into the header as text, like every other filter.
            header.setPages(currentpage + "");
            req.setReqHeader(header);
            showLoadingDialog("数据加载中", "");
            webService.Execute(391, req.getStringXml(), new Subscriber<ContractofformationSelectResp>() {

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
                public void onNext(ContractofformationSelectResp resp) {
                    // The loading dialog closes before either branch runs.
                    dismissDialog();
                    if (resp.respHeader.getFlag().equals("2")) {//成功
                        // PagesTotal must parse as an integer. Otherwise parseInt throws inside
                        // onNext, before any row is added.
                        totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());
                        // A page-1 reply restarts the count, even if load-more had already moved
                        // pagenum on.
                        if (currentpage == 1) {
                            dateList.clear();
                            pagenum = 1;
                        }
                        // Trace with totalPage 2: the page-1 reply sets pagenum to 2 and the
                        // page-2 reply sets it to 3. Since 3 > 2, setNoMore(true) below stops
                        // load-more.
                        if (currentpage < totalPage + 1) {
                            pagenum += 1;
                        }
                        // Page 1 replaces the list and later pages are appended, so the count
                        // shows every row loaded since page 1.
                        dateList.addAll(resp.getContractofformationSelectResp1s());
                        setData(dateList);
                        count_tv.setText(dateList.size() + "条");
                        // Load-more is switched off once the last page has arrived.
                        tableView.setNoMore(pagenum > totalPage);
                        tableView.refreshComplete();

                    } else {
                        // Any other flag keeps the rows already loaded and only shows a toast.
                        showSoundToast("没有获取到数据");
                        tableView.refreshComplete();
                    }
                    // Every reply collapses the filter panel, whether or not it succeeded.
                    show_ll.setVisibility(View.GONE);
                    show_btn.setText("展开");

                    // The empty view depends on dateList, not on this reply, so a failed later
                    // page still shows the earlier rows.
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

    private void setData(List<ContractofformationSelectResp1> list) {
        // Each call builds a new adapter and sets it on the list, so the view is rebound rather
        // than notified. Passing the emptied dateList clears the screen before a reload.
        mAdapter = new CommonAdapter<ContractofformationSelectResp1>(this, R.layout.hetong_adjust_item, list) {
            @Override
            protected void convert(ViewHolder holder, final ContractofformationSelectResp1 item, int position) {
                // For a null row the holder is left as it was.
                if (item != null) {
                    ((TextView) holder.getView(R.id.start_tv)).setText(item.getBran());
                    ((TextView) holder.getView(R.id.end_tv)).setText(item.getRecePoints());
                    ((TextView) holder.getView(R.id.orderNo_tv)).setText(item.getDistrNumber());//配送单号
                    ((TextView) holder.getView(R.id.driver_tv)).setText(item.getDriverName());//司机名字
                    ((TextView) holder.getView(R.id.carNo_tv)).setText(item.getCarNumber());//车号
                    ((TextView) holder.getView(R.id.gch_tv)).setText(item.getTrailernumber());//拖车号码

                    ((TextView) holder.getView(R.id.xf_tv)).setText(item.getPayasyougo());//现付
                    ((TextView) holder.getView(R.id.df_tv)).setText(item.getPayondelivery());//到付
                    ((TextView) holder.getView(R.id.hf_tv)).setText(item.getPayback());//回付
                    ((TextView) holder.getView(R.id.yk_tv)).setText(item.getOilcard());//油卡
                    ((TextView) holder.getView(R.id.yf_tv)).setText(item.getHandlingcharges());//运费

                    // Tapping the row's background opens the detail screen, and each of the three
                    // buttons opens its own screen for the same row.
                    LinearLayout backLL = holder.getView(R.id.back_ll);
                    backLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            detailAction(item);
                        }
                    });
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

        // The wrapper puts the activity_null layout inside the list when it has no rows. Otherwise
        // the bare adapter is used, and noData_ll handles the empty case.
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }
    }

    //增加
    private void addAction(ContractofformationSelectResp1 fuHeResp1) {
        // The row goes in as a Serializable under "resp". The date range and the filter values
        // follow, the same values initDataConfig sends.
        Intent intent = new Intent(this, HeTongAdjustAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resp", fuHeResp1);
        intent.putExtras(bundle);
        intent.putExtra("start", start_tv.getText().toString());
        intent.putExtra("end", end_tv.getText().toString());
        intent.putExtra("faName", fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
        intent.putExtra("faInput", fa_et.getText().toString());
        intent.putExtra("shouName", shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
        intent.putExtra("shouInput", shou_et.getText().toString());
        intent.putExtra("orAnd", or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
        startActivity(intent);
    }

    //削减
    private void reduceAction(ContractofformationSelectResp1 fuHeResp1) {
        // Sends the same extras as addAction, to the reduce screen instead.
        Intent intent = new Intent(this, HeTongAdjustReduceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resp", fuHeResp1);
        intent.putExtras(bundle);
        intent.putExtra("start", start_tv.getText().toString());
        intent.putExtra("end", end_tv.getText().toString());
        intent.putExtra("faName", fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
        intent.putExtra("faInput", fa_et.getText().toString());
        intent.putExtra("shouName", shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
        intent.putExtra("shouInput", shou_et.getText().toString());
        intent.putExtra("orAnd", or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
        startActivity(intent);
    }

    //调整
    private void adjustAction(ContractofformationSelectResp1 fuHeResp1) {
        // Only the row goes along. Unlike add and reduce, no dates or filters are passed.
        Intent intent = new Intent(this, HeTongAdjustAdjustActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resp", fuHeResp1);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //详情
    private void detailAction(ContractofformationSelectResp1 fuHeResp1) {
        // Like adjustAction, this passes only the row, under "resp".
        Intent intent = new Intent(this, HeTongAdjustDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resp", fuHeResp1);
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
