/*
 * Lists the orders that can be taken off a receipt, page by page, lets the user tick some of them
 * and passes the ticked orders on to DaBaoReduceOneActivity. initView copies the receipt and the
 * search filters from the intent, and loadData sets up the XRecyclerView and triggers a refresh.
 * Refresh and load-more both go through initDataConfig, which requests one page and appends its
 * rows to dateList. pagenum, totalPage, dateList and selectResps are shared by the paging
 * callbacks, the checkbox listeners and sureAction, and a load of page 1 resets both lists. The
 * confirm button's label tracks how many orders are ticked.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaBoAdjust;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_ReceiptsJianDan1Req;
import com.syteto.chuangxingpingtai.network.response.T_OrdersReturnNumResp1;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsJianDan1Resp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsResp1;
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

public class DaBaoReduceActivity extends BizActivity {
    XRecyclerView tableView;
    TextView count_tv;
    Button sure_btn;
    /**
     * Rebuilt by setData after every successful load, always over the whole of dateList.
     */
    private CommonAdapter<T_OrdersReturnNumResp1> mAdapter;
    private EmptyWrapper wrapper;
    private String start = "";
    private String end = "";
    private String faName = "";
    private String faInput = "";
    private String shouName = "";
    private String shouInput = "";
    private String orAnd = "";
    /**
     * Next page to request. It starts at 1 and, after each load, becomes one past the page just
     * received.
     */
    private int pagenum = 1;
    /**
     * Page count from the last successful response. It stays 0 until a response arrives, so with
     * pagenum 1 the load-more check fails and nothing is requested.
     */
    private int totalPage;
    /**
     * Every successful load appends here. A load of page 1 clears it first.
     */
    private List<T_OrdersReturnNumResp1> dateList = new ArrayList<>();
    /**
     * When true, setData wraps the adapter in an EmptyWrapper that shows the activity_null layout
     * for an empty list; it is false by default.
     */
    public boolean useEmptyWrapper = false;
    private T_ReceiptsResp1 t_receiptsResp1;
    /**
     * Orders the user has ticked. The contains check keeps each order in it at most once, and the
     * list is emptied whenever page 1 loads.
     */
    private List<T_OrdersReturnNumResp1> selectResps = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_da_bao_reduce;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("打包减单");
        // The extras bundle and its "resp" receipt must be present; getExtras() returns null
        // otherwise and this line throws.
        t_receiptsResp1 = (T_ReceiptsResp1) getIntent().getExtras().getSerializable("resp");
        // The filters are read once here and then sent unchanged with every page request.
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        faName = getIntent().getStringExtra("faName");
        faInput = getIntent().getStringExtra("faInput");
        shouName = getIntent().getStringExtra("shouName");
        shouInput = getIntent().getStringExtra("shouInput");
        orAnd = getIntent().getStringExtra("orAnd");
        loadData();

    }

    private void loadData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh always reloads page 1 after a one-second delay; when its response
                // arrives, the earlier rows and ticks are dropped.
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
                        // Loads only while pages remain. With totalPage 3, pagenum becomes 2, 3
                        // and then 4 after each page; at 4 the check fails and no request is made.
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });
        // refresh() shows the indicator and calls onRefresh, which starts the first load.
        tableView.refresh();
    }

    private void initDataConfig(final int currentpage) {
        try {
            if (!CheckNetUtil.checkNet(this)) {
                // Ends the refresh indicator so the list does not stay in its loading state when
                // there is no connection.
                tableView.refreshComplete();
                return;
            }
            T_ReceiptsJianDan1Req req = new T_ReceiptsJianDan1Req();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            header.setStart(start);
            header.setEnd(end);

            // Both search texts are sent against the same fixed field label, and orAnd is sent
            // with them as the select value.
            header.setSelect1("运单号");
            header.setText1(faInput);

            header.setSelect2("运单号");
            header.setText2(shouInput);
            header.setSelect(orAnd);

            header.setTextTrackingNum("");
            // The page is sent as a decimal string, for example "2" for the second page.
            header.setPages("" + currentpage);

            header.setT_ReceiptsId(t_receiptsResp1.getId());

            req.setReqHeader(header);
            showLoadingDialog("数据加载中", "");
            Log.d("T_UnusualSelectTjReq", "page " + currentpage);
            webService.Execute(179, req.getStringXml(), new Subscriber<T_ReceiptsJianDan1Resp>() {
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
                public void onNext(T_ReceiptsJianDan1Resp resp) {
                    dismissDialog();
                    if (resp.respHeader.getFlag().equals("2")) {
                        if (resp.getShenHeRespList() != null) {
                            // PagesTotal must be a numeric string here; it replaces the page count
                            // on every successful load.
                            totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());
                            // pagenum advances only while the loaded page is within the total, so
                            // a page past the end never moves it.
                            if (currentpage < totalPage + 1) {
                                pagenum = currentpage + 1;
                            }
                            // Page 1 starts a fresh list: earlier rows and ticks are dropped and
                            // the button label is reset before the new rows are appended.
                            if (currentpage == 1) {
                                dateList.clear();
                                selectResps.clear();
                                updateView();
                            }
                            dateList.addAll(resp.getShenHeRespList());
                            // setData builds a new adapter over the whole accumulated list, so
                            // each page rebuilds every row rather than adding only the new ones.
                            setData(dateList);

                        } else {
                            showSoundToast("没有获取到数据");
                        }

                    } else {
                        ToastTools.showToast(resp.getRespHeader().getMessage());
                    }
                    // After any response the list is marked as having no more pages once the last
                    // page has been received, and the refresh indicator stops.
                    tableView.setNoMore(pagenum > totalPage);
                    tableView.refreshComplete();
                    //数量
                    String count;
                    // A missing count is shown as "0", so the label reads "0条" rather than
                    // "null条".
                    if (resp.getRespHeader().getCount() == null) {
                        count = "0";
                    } else {
                        count = resp.getRespHeader().getCount();
                    }

                    count_tv.setText(count + "条");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setData(List<T_OrdersReturnNumResp1> list) {
        mAdapter = new CommonAdapter<T_OrdersReturnNumResp1>(this, R.layout.daohuo_huidan_item, list) {
            @Override
            protected void convert(ViewHolder holder, final T_OrdersReturnNumResp1 item, int position) {
                if (item != null) {
                    final TextView indexTV = holder.getView(R.id.index_tv);
                    // The index cell shows the position passed to convert, unchanged.
                    indexTV.setText("" + position);
                    TextView idTV = holder.getView(R.id.id_tv);
                    idTV.setText(item.getOrderId());
                    TextView orderTV = holder.getView(R.id.order_tv);
                    orderTV.setText(item.getTrackingNum());

                    TextView faTV = holder.getView(R.id.order_tv1);
                    faTV.setText("");
                    TextView fhzdTV = holder.getView(R.id.site_tv);
                    fhzdTV.setText(item.getBranch());

                    TextView entrustDateTV = holder.getView(R.id.date_tv);
                    entrustDateTV.setText(item.getEntrustDate());
                    TextView endCityTV = holder.getView(R.id.end_tv);
                    endCityTV.setText(item.getEndCity());
                    TextView companyNameTV = holder.getView(R.id.fhdw_tv);
                    companyNameTV.setText(item.getCompanyName());
                    TextView numCompTV = holder.getView(R.id.num_tv);
                    numCompTV.setText(item.getNum());
                    TextView contactTV = holder.getView(R.id.shr_tv);
                    contactTV.setText(item.getContact());
                    TextView cPhoneTv = holder.getView(R.id.shdh_tv);
                    cPhoneTv.setText(item.getCPhone());
                    TextView limitDateTv = holder.getView(R.id.sign_tv);
                    limitDateTv.setText(item.getLimitDate());

                    TextView returnNumTV = holder.getView(R.id.hd_tv);
                    returnNumTV.setText(item.getReturnNum());
                    TextView statusTV = holder.getView(R.id.status_tv);
                    statusTV.setText("");
                    CheckBox cb = holder.getView(R.id.select_cb);
                    // The listener is set before setChecked, so restoring a recycled checkbox to
                    // item.Tag runs this item's listener and not the one for the row shown there
                    // before. Any change of state then adds or removes this item and refreshes the
                    // button label.
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // item.Tag keeps the tick on the order itself, so the tick survives
                            // rows being recycled and the adapter being rebuilt.
                            item.Tag = isChecked;
                            if (isChecked) {
                                // Guards against a duplicate entry when a recycled checkbox is set
                                // back to checked for an order that is already selected.
                                if (!selectResps.contains(item))
                                    selectResps.add(item);
                            } else {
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
        // With no ticks the button reads "确认"; with, say, two ticked orders it shows the count 2
        // in its label.
        if (selectResps.size() == 0) {
            sure_btn.setText("确认");
        } else {
            sure_btn.setText("已选中" + selectResps.size() + "单");
        }
    }

    void sureAction() {
        // At least one ticked order is required; with none, the user only sees a toast and the
        // screen stays open.
        if (selectResps.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }
        Intent intent = new Intent(this, DaBaoReduceOneActivity.class);
        Bundle bundle = new Bundle();
        // The cast holds because selectResps is never reassigned away from the ArrayList created
        // at its declaration; the receipt goes along under "resp" for the next screen.
        bundle.putSerializable("resps", (Serializable) selectResps);
        bundle.putSerializable("resp", t_receiptsResp1);

        intent.putExtras(bundle);
        startActivity(intent);
        // finish removes this list from the back stack, so leaving the next screen does not return
        // here.
        finish();
    }
}
