/*
 * Lists orders that can be added to a packed receipt, page by page, and lets the user tick orders
 * to carry on to DaBaoAddOneActivity. initView reads the receipt and the filter strings from the
 * intent, and loadData sets up the XRecyclerView, whose refresh and load-more callbacks call
 * initDataConfig with a page number. Each response from service 176 appends to dateList, rebuilds
 * the adapter and updates the paging state held in pagenum and totalPage. Check boxes keep
 * selectResps and each order's Tag in step, updateView shows the count on the confirm button, and
 * sureAction requires that count to be non-zero.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaBoAdjust;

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
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_ReceiptsZenDan1Req;
import com.syteto.chuangxingpingtai.network.response.T_OrdersReturnNumResp1;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsResp1;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsZenDan1Resp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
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

public class DaBaoAddActivity extends BizActivity {
    XRecyclerView tableView;
    TextView count_tv;
    Button sure_btn;
    /**
     * These filters are overwritten from the launching intent; getStringExtra returns null for a
     * missing key, which replaces the empty defaults.
     */
    private String start = "", end = "";
    private String faName = "", faInput = "";
    private String shouName = "", shouInput = "";
    private String orAnd = "", order = "";
    private CommonAdapter<T_OrdersReturnNumResp1> mAdapter;
    private EmptyWrapper wrapper;
    /**
     * Next page to request. A page 1 response resets it to 1, and each page at or below totalPage
     * then advances it, so after the first page it is 2.
     */
    private int pagenum = 1;
    /**
     * Page count from the last successful response's PagesTotal; it is 0 until the first one
     * arrives.
     */
    private int totalPage;
    /**
     * Every order loaded since the last page 1 response, in page order; the adapter is built over
     * this same list.
     */
    private List<T_OrdersReturnNumResp1> dateList = new ArrayList<>();
    /**
     * When true, setData wraps the adapter so the activity_null layout is shown for an empty list.
     */
    public boolean useEmptyWrapper = false;
    private T_ReceiptsResp1 t_receiptsResp1;
    /**
     * Ticked orders in tick order, kept free of duplicates by the contains check; cleared whenever
     * page 1 is reloaded.
     */
    private List<T_OrdersReturnNumResp1> selectResps = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_da_bao_add;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("打包增单");
        // Requires a Serializable T_ReceiptsResp1 under 'resp'; its id scopes every page request.
        t_receiptsResp1= (T_ReceiptsResp1) getIntent().getExtras().getSerializable("resp");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        faName = getIntent().getStringExtra("faName");
        faInput = getIntent().getStringExtra("faInput");
        shouName = getIntent().getStringExtra("shouName");
        shouInput = getIntent().getStringExtra("shouInput");
        order = getIntent().getStringExtra("order");
        // Must follow the reads above, since loadData starts a refresh whose request uses these
        // values.
        loadData();
    }

    private void loadData() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        tableView.setLayoutManager(manager);
        tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh always asks for page 1 after a 1 s delay. A page 1 response replaces
                // the rows already listed and restarts paging.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initDataConfig(1);
                    }
                }, 1000);//设置延时
            }

            @Override
            public void onLoadMore() {
                // Load-more requests pagenum only while it is at most totalPage, after a 2 s
                // delay; once past the last page nothing is sent.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);//设置延时

            }
        });
        // Starts the first load through the refresh path, so the first request is for page 1.
        tableView.refresh();
    }

    //获取数据
    private void initDataConfig(final int currentpage) {
        try {
            // Offline, the refresh spinner is stopped and no request is sent.
            if (!CheckNetUtil.checkNet(this)) {
                tableView.refreshComplete();
                return;
            }
            T_ReceiptsZenDan1Req req = new T_ReceiptsZenDan1Req();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            header.setStart(start);
            header.setEnd(end);
            // Both selectors are the fixed label shown, paired with faInput and shouInput
            // respectively.
            header.setSelect1("运单号");
            header.setText1(faInput);
            header.setSelect2("运单号");
            header.setText2(shouInput);
            header.setSelect(orAnd);
            header.setTextTrackingNum(order);
            header.setPages("" + currentpage);
            header.setT_ReceiptsId(t_receiptsResp1.getId());
            req.setReqHeader(header);
            showLoadingDialog("数据加载中", "");

            // Service 176 answers with one page of candidate orders, plus PagesTotal and Count in
            // its header.
            webService.Execute(176, req.getStringXml(), new Subscriber<T_ReceiptsZenDan1Resp>() {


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
                public void onNext(T_ReceiptsZenDan1Resp resp) {
                    dismissDialog();
                    if (resp.respHeader.getFlag().equals("2")) {
                        if (null != resp.getShenHeRespList()) {
                            // totalPage is refreshed from every successful page, so a changed
                            // total on the server takes effect on the next load-more.
                            totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());
                            // A page 1 response starts over: rows, ticks and the button label are
                            // reset before the new rows are appended.
                            if (currentpage == 1) {
                                dateList.clear();
                                selectResps.clear();
                                updateView();
                                pagenum = 1;
                            }
                            // With totalPage 3: page 1 sets pagenum to 2, page 2 sets it to 3,
                            // page 3 sets it to 4, and setNoMore below then becomes true.
                            if (currentpage < totalPage + 1) {
                                pagenum++;
                            }
                            dateList.addAll(resp.getShenHeRespList());
                            // The whole adapter is rebuilt over dateList on each page rather than
                            // being told about the new rows.
                            setData(dateList);
                        } else {
                            showSoundToast("没有获取到数据");
                        }
                    } else {
                        ToastTools.showToast(resp.getRespHeader().getMessage());
                    }
                    // Runs for every onNext, failed flags included, so the spinner stops; a failed
                    // first load leaves totalPage 0 and pagenum 1, which marks no more pages.
                    tableView.setNoMore(pagenum > totalPage);
                    tableView.refreshComplete();
                    // Count comes from the response header; when it is absent the label shows 0.
                    count_tv.setText((resp.getRespHeader().getCount() == null ? "0" : resp.getRespHeader().getCount()) + "条");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setData(final List<T_OrdersReturnNumResp1> list) {

        // convert runs for each bound row, and the index cell shows the position it is given as
        // is.
        mAdapter = new CommonAdapter<T_OrdersReturnNumResp1>(this, R.layout.daohuo_huidan_item, list) {
            @Override
            protected void convert(ViewHolder holder, final T_OrdersReturnNumResp1 item, final int position) {
                if (null != item) {
                    TextView indexTV = holder.getView(R.id.index_tv);
                    TextView idTV = holder.getView(R.id.id_tv);
                    TextView orderTV = holder.getView(R.id.order_tv);
                    TextView orderTV1 = holder.getView(R.id.order_tv1);
                    TextView siteTV = holder.getView(R.id.site_tv);
                    TextView dateTV = holder.getView(R.id.date_tv);
                    TextView endTV = holder.getView(R.id.end_tv);
                    TextView fhdwTV = holder.getView(R.id.fhdw_tv);
                    TextView numTV = holder.getView(R.id.num_tv);
                    TextView shrTV = holder.getView(R.id.shr_tv);
                    TextView shdhTV = holder.getView(R.id.shdh_tv);
                    TextView signTV = holder.getView(R.id.sign_tv);
                    TextView hdTV = holder.getView(R.id.hd_tv);
                    TextView statusTV = holder.getView(R.id.status_tv);
                    indexTV.setText(position+"");
                    idTV.setText(item.getOrderId());
                    orderTV.setText(item.getTrackingNum());
                    orderTV1.setText("");
                    siteTV.setText(item.getBranch());
                    dateTV.setText(item.getEntrustDate());
                    endTV.setText(item.getEndCity());
                    fhdwTV.setText(item.getCompanyName());
                    numTV.setText(item.getNum());
                    shrTV.setText(item.getContact());
                    shdhTV.setText(item.getCPhone());
                    signTV.setText(item.getLimitDate());
                    hdTV.setText(item.getReturnNum());
                    statusTV.setText("");
                    CheckBox cb = holder.getView(R.id.select_cb);
                    // The listener is attached before setChecked so that, when a recycled holder's
                    // box changes state, this row's item is updated and not the item the holder
                    // showed before.
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Tag records the tick on the item itself, so the box is restored when
                            // the row is bound again.
                            item.Tag = isChecked;
                            if(isChecked){
                                // contains and remove rely on the item type's equals.
                                if(!selectResps.contains(item)){
                                    selectResps.add(item);
                                }
                            }else {
                                selectResps.remove(item);
                            }
                            updateView();

                        }
                    });
                    cb.setChecked(item.Tag);
                }
            }
        };
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper(mAdapter);
            View emptyView = LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false);
            wrapper.setEmptyView(emptyView);
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }
    }
    private void updateView() {
        // With nothing ticked the button reads '确认'; with 3 ticked it reads '已选中3单'.
        if (selectResps.size() == 0) {
            sure_btn.setText("确认");
        } else {
            sure_btn.setText("已选中" + selectResps.size() + "单");
        }
    }

    void sureAction() {
        // Confirm only toasts until at least one order is ticked.
        if (selectResps.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }
        Intent intent = new Intent(this, DaBaoAddOneActivity.class);
        Bundle bundle = new Bundle();
        // selectResps is always the ArrayList created with the activity, so this cast holds; the
        // receipt travels alongside under 'resp'.
        bundle.putSerializable("resps", (Serializable) selectResps);
        bundle.putSerializable("resp", t_receiptsResp1);
        intent.putExtras(bundle);
        startActivity(intent);
        // finish() drops this list, so returning from the next screen does not come back here.
        finish();
    }
}
