/*
 * Shows a filterable, paged list of exception records. Starting up fills the date fields and sends
 * one request that fills the three filter spinners. Pressing the query button empties the list and
 * triggers a pull-to-refresh. That loads page one, and each load-more asks for the next page using
 * the filter values as they stand at that moment. Responses append to a shared row list, update
 * the total count and the no-more flag, collapse the filter panel, and switch between the list and
 * the empty view.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.YiChangAll;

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

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_UnusualSelectTjReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_UnusualT_OrdersTJSelectXialaYcReq;
import com.syteto.chuangxingpingtai.network.response.T_UnusualSelectTjResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualT_OrdersTJSelectResp1;
import com.syteto.chuangxingpingtai.network.response.T_UnusualT_OrdersTJSelectXialaYcResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualT_OrdersTJSelectXialaYcResp2;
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

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

/***操作界面 -----异常统计 */
public class YiChangAllActivity extends BizActivity {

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

    @BindView(R.id.count_tv)
    TextView count_tv;

    @BindView(R.id.lv_content)
    XRecyclerView tableView;

    @BindView(R.id.show_ll)
    LinearLayout show_ll;

    @BindView(R.id.show_btn)
    Button show_btn;

    @BindView(R.id.noData_ll)
    LinearLayout noData_ll;

    /**
     * faAdapter and shouAdapter are both built on faList, so the send and receive spinners always
     * offer the same choices.
     */
    private SpinnerAdapter faAdapter;
    private SpinnerAdapter shouAdapter;
    private SpinnerAdapter orAndAdapter;
    private CommonAdapter<T_UnusualT_OrdersTJSelectResp1> mAdapter;
    private EmptyWrapper wrapper;
    private List<String> orAndList = new ArrayList<>();
    private List<String> faList = new ArrayList<>();
    /**
     * pagenum is the next page to request. It is reset to 1 by a query or by a page-one response
     * and advanced after each successful page.
     */
    private int pagenum = 1;
    /**
     * totalPage is taken from each successful response, and until the first one arrives it is 0.
     */
    private int totalPage;
    /**
     * loadData runs once for every query, so this flag keeps the divider decoration from stacking
     * up.
     */
    private boolean dividerAdded = false;
    /**
     * dateList is the list handed to every adapter made by setData, so rows appended here are what
     * the table shows.
     */
    private List<T_UnusualT_OrdersTJSelectResp1> dateList = new ArrayList<>();
    /**
     * When true, setData wraps the adapter so an empty list shows a placeholder layout.
     */
    public boolean useEmptyWrapper = false;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_yi_chang_all;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("异常统计");
        // The start and end texts prefilled here are sent unchanged as the date range in every
        // query.
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());
        //填充筛选内容
        obtainXiaLa();
    }

    /**
     * 开始时间
     */
    @OnClick(R.id.start_tv)
    void startSelectTime(View view) {
        // The tapped TextView is passed to the picker. That lets one picker class serve both date
        // fields.
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) view, false);
        dateutil.GetDate();
    }

    /**
     * 结束时间
     */
    @OnClick(R.id.end_tv)
   void endSelectTime(View view) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) view, false);
        dateutil.GetDate();
    }

    /** 获取选择下拉数据 */
    private void obtainXiaLa() {
        // When there is no network the method returns without retrying, so the spinners stay empty
        // until the activity is created again.
        if (!CheckNetUtil.checkNet(this))
            return;
        T_UnusualT_OrdersTJSelectXialaYcReq req = new T_UnusualT_OrdersTJSelectXialaYcReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or user id is sent as an empty string rather than left unset.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(header);
        webService.Execute(168, req.getStringXml(), new Subscriber<T_UnusualT_OrdersTJSelectXialaYcResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(T_UnusualT_OrdersTJSelectXialaYcResp resp) {
                // Lists are filled only when the header flag is "2", and any other flag is ignored
                // without notice.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSelectResp1() != null && resp.getSelectResp1().getSelectResp1s() != null) {
                        for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : resp.getSelectResp1().getSelectResp1s()) {
                            // Names from getSelectResp1 feed both the send and receive spinners,
                            // while names from getSelectResp3 feed the combinator spinner.
                            faList.add(resp2.getName());
                        }
                    }
                    if (resp.getSelectResp3() != null && resp.getSelectResp3().getSelectResp1s() != null) {
                        for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : resp.getSelectResp3().getSelectResp1s()) {
                            orAndList.add(resp2.getName());
                        }
                    }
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

    /**收起展开 */
    @OnClick(R.id.show_btn)
    void showAction() {
        // Toggles the filter panel and keeps the button label in step with it. initDataConfig also
        // collapses the panel after every response.
        if(show_ll.getVisibility()==View.GONE){
            show_ll.setVisibility(View.VISIBLE);
            show_btn.setText("收起");
        }else{
            show_ll.setVisibility(View.GONE);
            show_btn.setText("展开");
        }

    }

    /**点击查询 */
    @OnClick(R.id.sure_btn1)
     void allAction() {
        // Clearing the list and rebinding empties the table at once, before any network reply
        // arrives.
        dateList.clear();
        setData(dateList);
        pagenum = 1;
        loadData();
    }

    /** 重载获取异常统计数据 */
    private void loadData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Each query sets a new layout manager and loading listener, replacing the ones set by the
        // previous query.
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
                // A refresh always asks for page 1 after a 1000 ms delay, which makes
                // initDataConfig drop the rows it has collected.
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
                        // Requests are made only while pagenum ≤ totalPage. For example, with
                        // totalPage 3 a request is sent at pagenum 3, and once pagenum reaches 4
                        // load-more does nothing.
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });
        // refresh() starts the pull-to-refresh, which calls onRefresh and so loads page 1.
        tableView.refresh();
    }

    /** 加载网络数据 */
    private void initDataConfig(int currentpage) {
        try {
            if (!CheckNetUtil.checkNet(this)) {
                // refreshComplete must be called on this early return as well, or the refresh
                // indicator keeps spinning.
                tableView.refreshComplete();
                return;
            }
            T_UnusualSelectTjReq req = new T_UnusualSelectTjReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            // The filters are read each time this runs, so if they change between pages, later
            // pages use the new values.
            header.setStart(start_tv.getText().toString());
            header.setEnd(end_tv.getText().toString());
            header.setSelect1(fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
            header.setText1(fa_et.getText().toString());
            header.setSelect2(shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
            header.setText2(shou_et.getText().toString());
            header.setSelect(or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
            // The page number goes in the request header as a decimal string.
            header.setPages("" + currentpage);
            req.setReqHeader(header);
            // The loading dialog is dismissed at the start of onNext.
            showLoadingDialog("数据加载中", "");
            webService.Execute(169, req.getStringXml(), new Subscriber<T_UnusualSelectTjResp>() {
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
                public void onNext(T_UnusualSelectTjResp t_unusualSelectTjResp) {
                    dismissDialog();
                    if (t_unusualSelectTjResp.getRespHeader().getFlag().equals("2")) {
                        totalPage = Integer.parseInt(t_unusualSelectTjResp.getRespHeader().getPagesTotal());
                        // Page one replaces the collected rows, so a pull-down refresh does not
                        // append duplicates.
                        if (currentpage == 1) {
                            dateList.clear();
                            pagenum = 1;
                        }
                        // For example, with totalPage 2, page 1 moves pagenum from 1 to 2 and page
                        // 2 moves it to 3. If totalPage is 0, page 1 leaves pagenum at 1.
                        if (currentpage < totalPage + 1) {
                            pagenum++;
                        }
                        // Rows are appended, then setData builds a new adapter over the same list
                        // so that the whole table redraws.
                        dateList.addAll(t_unusualSelectTjResp.getSelectResp1s());
                        setData(dateList);
                        // A missing count is shown as "0条".
                        String count = t_unusualSelectTjResp.getRespHeader().getCount() == null ? "0" : t_unusualSelectTjResp.getRespHeader().getCount();
                        count_tv.setText(count+"条");
                    } else {
                        showSoundToast("没有获取到数据");
                    }
                    // The list reports no more pages once pagenum passes totalPage. In the example
                    // above that happens after page 2, when pagenum is 3; with totalPage 0 it
                    // happens at once, since 1 > 0.
                    tableView.setNoMore(pagenum > totalPage);
                    tableView.refreshComplete();
                    show_ll.setVisibility(View.GONE);
                    show_btn.setText("展开");
                    // Emptiness is judged from the whole collected list, not from this page. A
                    // failed later page therefore still keeps the earlier rows visible.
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

    /** 加载数据 */
    private void setData(List<T_UnusualT_OrdersTJSelectResp1> list) {
        // A new adapter is built on every call but always over the passed list, so the table shows
        // that list's current contents.
        mAdapter = new CommonAdapter<T_UnusualT_OrdersTJSelectResp1>(YiChangAllActivity.this, R.layout.exception_total_item, list) {
            @Override
            protected void convert(ViewHolder holder, T_UnusualT_OrdersTJSelectResp1 item, int position) {
                // A null row is left without text, and its detail button gets no listener.
                if (item != null) {
                    ((TextView) holder.getView(R.id.id_tv)).setText(item.getOrderId());
                    ((TextView) holder.getView(R.id.date_tv)).setText(item.getEntrustDate());
                    ((TextView) holder.getView(R.id.time_tv)).setText(item.getLimitDate());
                    ((TextView) holder.getView(R.id.site_tv)).setText(item.getResponsible());
                    ((TextView) holder.getView(R.id.order_tv)).setText(item.getTrackingNum());
                    ((TextView) holder.getView(R.id.fhdw_tv)).setText(item.getCompanyName());
                    ((TextView) holder.getView(R.id.fhdz_tv)).setText(item.getStartCity());
                    ((TextView) holder.getView(R.id.shdw_tv)).setText(item.getContactCompany());
                    ((TextView) holder.getView(R.id.shdz_tv)).setText(item.getAddress());
                    ((TextView) holder.getView(R.id.num_tv)).setText(item.getNum());
                    ((TextView) holder.getView(R.id.weight_tv)).setText(item.getWeight());
                    ((TextView) holder.getView(R.id.volume_tv)).setText(item.getVolume());
                    ((TextView) holder.getView(R.id.cargo_tv)).setText("");
                    ((TextView) holder.getView(R.id.num_tv1)).setText(item.getCargoNum());
                    ((TextView) holder.getView(R.id.money_tv)).setText(item.getTotalMon());
                    ((TextView) holder.getView(R.id.type_tv)).setText(item.getUnusualType());
                    ((TextView) holder.getView(R.id.money_tv1)).setText(item.getAbnormalamount());
                    ((TextView) holder.getView(R.id.site1_tv)).setText(item.getReceivingstation());//分拨局
                    ((TextView) holder.getView(R.id.status_tv)).setText("");
                    Button detailBtn = holder.getView(R.id.detail_btn);

                    // Each row's listener captures that row's item, so detailAction receives the
                    // record for the button that was pressed.
                    detailBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            detailAction(item);
                        }
                    });
                }
            }
        };
        // The empty-view layout is inflated with tableView as its parent but is not attached to
        // it. This lets its layout parameters resolve, while EmptyWrapper decides when to show it.
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper<>(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null,tableView, false));
            tableView.setAdapter(wrapper);
        }else {
            tableView.setAdapter(mAdapter);
        }
    }

    /** 明细 */
    private void detailAction(T_UnusualT_OrdersTJSelectResp1 item) {
    }

}
