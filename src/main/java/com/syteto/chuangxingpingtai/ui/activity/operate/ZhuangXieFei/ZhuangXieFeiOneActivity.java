/*
 * Shows a paged list of handling-charge rows for the entries handed in by the previous screen,
 * lets the user tick rows, and sends the ticked rows on to ZhuangXieFeiTwoActivity. initView reads
 * the intent extras once. Each onResume resets the list and the selection and calls loadData.
 * loadData configures the XRecyclerView and triggers a refresh, whose listener calls
 * initDataConfig for page 1, while load-more asks for pagenum. Each response is appended to
 * dateList and setData rebuilds the adapter. The checkbox listeners and selectAction keep
 * selectList and each item's Tag in step, and updateView shows the count on the confirm button.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhuangXieFei;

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

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_TransferSettsLocalhandlingcharges2Req;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsLocalhandlingcharges2Resp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsLocalhandlingcharges2Resp1;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsLocalhandlingchargesResp1;
import com.syteto.chuangxingpingtai.preferences.Preferences;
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

public class ZhuangXieFeiOneActivity extends BizActivity {

    /**
     * These four views are filled in by the generated ViewBinder and are null after it unbinds.
     */
    XRecyclerView tableView;
    Button sure_btn;
    TextView count_tv;
    Button select_btn;
    private CommonAdapter<T_TransferSettsLocalhandlingcharges2Resp1> mAdapter;
    /**
     * Comes from the server's PagesTotal on every successful response; load-more stops requesting
     * once pagenum passes it.
     */
    private int totalPage;
    private EmptyWrapper wrapper;

    private String start = "";
    private String end = "";
    private String faName = "";
    private String faInput = "";
    private String shouName = "";
    private String shouInput = "";
    private String orAnd = "";

    /**
     * Its entries' T_DistrListsId values are joined into the request, so they decide which rows
     * the server returns.
     */
    private List<T_TransferSettsLocalhandlingchargesResp1> fuHe2Resps = new ArrayList<>();

    /**
     * The next page to request: it starts at 1, is reset on each page-1 load and goes up by one
     * after each page is received.
     */
    private int pagenum = 1;
    /**
     * Holds every row loaded so far across pages; adapters and the row count are always built from
     * this list.
     */
    private List<T_TransferSettsLocalhandlingcharges2Resp1> dateList = new ArrayList<>();
    public boolean useEmptyWrapper = false;

    /**
     * Holds the rows currently ticked; an item is in it exactly while its Tag is true, and
     * contains checks keep it free of duplicates.
     */
    private List<T_TransferSettsLocalhandlingcharges2Resp1> selectList = new ArrayList<>();
    /**
     * loadData runs on every onResume, and this flag keeps the divider decoration from being added
     * more than once.
     */
    private boolean dividerAdded = false;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhuang_xie_fei_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("装卸费用");
        // Expects the previous screen to have put a Serializable list of entries under "resps" in
        // the extras bundle.
        fuHe2Resps = (List<T_TransferSettsLocalhandlingchargesResp1>) getIntent().getExtras().getSerializable("resps");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        faName = getIntent().getStringExtra("faName");
        faInput = getIntent().getStringExtra("faInput");
        shouName = getIntent().getStringExtra("shouName");
        shouInput = getIntent().getStringExtra("shouInput");
        orAnd = getIntent().getStringExtra("orAnd");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the rows and shows an empty adapter before reloading, so stale rows and ticks
        // from an earlier visit never show.
        dateList.clear();
        setData(dateList);
        pagenum = 1;
        selectList.clear();
        updateView();
        loadData();
    }

    private void loadData() {
        // configPre, webService and pDialog are not declared here and are reassigned on every
        // resume before any request uses them.
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(this, 5);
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
                // A refresh always asks for page 1 after a one-second delay, and the response then
                // replaces the list.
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
                        // Requests only while pagenum <= totalPage; for example, with totalPage 3,
                        // after pages 1 to 3 pagenum is 4 and nothing is sent.
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });
        // Starts the refresh listener above, so the first data load goes through onRefresh.
        tableView.refresh();
    }

    private void initDataConfig(int currentpage) {
        try {
            // Without a network, the spinner is stopped and no request is made.
            if (!CheckNetUtil.checkNet(this)) {
                tableView.refreshComplete();
                return;
            }
            String ids = "";
            // Joins the ids with commas and no trailing comma; for example, ids 11, 12 and 13 give
            // "11,12,13", and an empty list gives "".
            for (int i = 0; i < fuHe2Resps.size(); i++) {
                T_TransferSettsLocalhandlingchargesResp1 resp1 = fuHe2Resps.get(i);

                if (i == fuHe2Resps.size() - 1) {
                    ids = ids + resp1.getT_DistrListsId();
                } else {
                    ids = ids + resp1.getT_DistrListsId() + ",";
                }
            }
            T_TransferSettsLocalhandlingcharges2Req req = new T_TransferSettsLocalhandlingcharges2Req();
            ReqHeader reqHeader = new ReqHeader();
            reqHeader.setUserName(configPre.getUserName());
            reqHeader.setPassword(configPre.getPassword());
            reqHeader.setSendTime(DateUtils.getTodayString());
            // A null version name or user id is sent as an empty string.
            reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            reqHeader.setStart(start);
            reqHeader.setEnd(end);
            // Both filters use the same fixed field with the two typed texts, and orAnd tells how
            // the two are combined.
            reqHeader.setSelect1("合同单号");
            reqHeader.setText1(faInput);
            reqHeader.setSelect2("合同单号");
            reqHeader.setText2(shouInput);
            reqHeader.setSelect(orAnd);
            reqHeader.setT_DistrListsId(ids);
            reqHeader.setPages(currentpage + "");
            req.setReqHeader(reqHeader);

            showLoadingDialog("数据加载中", "");
            // Sends request 304 with the XML body; the reply arrives on onNext, and failures
            // arrive on onError.
            webService.Execute(304, req.getStringXml(), new Subscriber<T_TransferSettsLocalhandlingcharges2Resp>() {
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
                public void onNext(T_TransferSettsLocalhandlingcharges2Resp response) {
                    dismissDialog();
                    // Only a Flag of "2" is treated as data; any other flag shows a toast and
                    // leaves the list unchanged.
                    if (response.getRespHeader().getFlag().equals("2")) {
                        // A page-1 reply replaces everything, including the selection and the
                        // select-all button text.
                        if (currentpage == 1) {
                            dateList.clear();
                            selectList.clear();
                            select_btn.setText("全选");
                            pagenum = 1;
                            updateView();
                        }
                        totalPage = Integer.parseInt(response.getRespHeader().getPagesTotal());

                        // Advances the next page. For example, with totalPage 2, page 1 moves
                        // pagenum to 2 and setNoMore(false) runs; page 2 moves it to 3 and
                        // setNoMore(true) runs.
                        if (currentpage < totalPage + 1) {
                            pagenum = pagenum + 1;
                        }
                        dateList.addAll(response.getSettlementFuHeResp1s());
                        setData(dateList);

                        // Shows the number of rows loaded so far, not the server's total.
                        count_tv.setText("" + dateList.size() + "条");
                        tableView.setNoMore(pagenum > totalPage);
                        tableView.refreshComplete();
                    } else {
                        showSoundToast("没有获取到数据");
                        tableView.refreshComplete();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new adapter over the given list on every call. With useEmptyWrapper set, the adapter is
     * wrapped so that an empty layout shows when the list has no rows.
     */
    private void setData(List<T_TransferSettsLocalhandlingcharges2Resp1> dataList) {
        // Each row shows its adapter position as the index, along with the item's fields.
        mAdapter = new CommonAdapter<T_TransferSettsLocalhandlingcharges2Resp1>(this, R.layout.zhuangxie_fei_item1, dataList) {
            @Override
            protected void convert(ViewHolder holder, final T_TransferSettsLocalhandlingcharges2Resp1 item, int position) {
                if (item != null) {
                    ((TextView) holder.getView(R.id.index_tv)).setText(position + "");
                    ((TextView) holder.getView(R.id.id_tv)).setText(item.getId());
                    ((TextView) holder.getView(R.id.order_tv)).setText(item.getDistrNumber());
                    ((TextView) holder.getView(R.id.driver_tv)).setText(item.getDriverName());
                    ((TextView) holder.getView(R.id.carNo_tv)).setText(item.getCarNumber());
                    ((TextView) holder.getView(R.id.thf_tv)).setText(item.getDeliveryfee());
                    ((TextView) holder.getView(R.id.zxr_tv)).setText(item.getStevedores());
                    ((TextView) holder.getView(R.id.zxf_tv)).setText(item.getHandlingcharges());
                    ((TextView) holder.getView(R.id.time_tv)).setText(item.getOperatorTime());

                    CheckBox cb = holder.getView(R.id.select_cb);
                    // The listener is set before setChecked, so a recycled checkbox first drops
                    // the previous row's listener; setChecked then reports to this row's item,
                    // keeping Tag and selectList in step.
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Tag stores the ticked state on the item itself, so it survives
                            // rebinding and the rebuilt adapters.
                            item.Tag = isChecked;
                            if (isChecked) {
                                if (!selectList.contains(item))
                                    selectList.add(item);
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
        // With the wrapper, an empty list shows the activity_null layout instead of blank space.
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper(mAdapter);
            //列表为空时显示的layout
            View emptyView = LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false);
            wrapper.setEmptyView(emptyView);
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }
    }

    private void updateView() {
        // The confirm button shows the tick count, for example "已选中3单" for three ticked rows.
        if (selectList.size() == 0) {
            sure_btn.setText("确认");
        } else {
            sure_btn.setText("已选中" + selectList.size() + "单");
        }
    }

    /**
     * The button's own text holds the toggle state. Selecting all ticks every loaded row, and
     * clearing unticks every row; both show dateList.
     */
    void selectAction() {
        // The text toggles between "全选" and "取消全选", and each branch sets the other text.
        if (select_btn.getText().toString().equals("全选")) {
            select_btn.setText("取消全选");
            selectList.clear();
            // Only rows already in dateList are ticked; rebuilding the adapter then redraws every
            // checkbox from its Tag.
            for (T_TransferSettsLocalhandlingcharges2Resp1 item : dateList) {
                item.setTag(true);
                selectList.add(item);
            }
            setData(dateList);
        } else {
            select_btn.setText("全选");
            selectList.clear();
            for (T_TransferSettsLocalhandlingcharges2Resp1 item : dateList) {
                item.setTag(false);
            }
            setData(dateList);
        }
        updateView();
    }

    void sureAction() {
        // At least one ticked row is required before moving on.
        if (selectList.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }
        Intent intent = new Intent(this, ZhuangXieFeiTwoActivity.class);
        Bundle bundle = new Bundle();
        // selectList is an ArrayList, so it can be passed as a Serializable under the same "resps"
        // key this screen reads.
        bundle.putSerializable("resps", (Serializable) selectList);
        intent.putExtras(bundle);
        intent.putExtra("start", start);
        intent.putExtra("end", end);
        startActivity(intent);
        // Finishing removes this screen, so going back from the next screen does not return here.
        finish();
    }
}
