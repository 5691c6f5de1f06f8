/*
 * Lets the user tick shipment rows and add them to a bill. The rows come from the web service page
 * by page, filtered by the dates, inputs and bill that the launching screen passes in. initView
 * must run first because every request needs fuHeResp1 and those filter strings. onResume clears
 * all rows and ticks, then loadData installs the pull-to-refresh listener, and its callbacks call
 * initDataConfig. Each page reply is appended to dateList and rebound through setData, while ticks
 * are collected in selectList. sureAction uploads the ticked ids, and a reply flag of "2" opens
 * the success screen and closes this one.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.FaHuoZhangDanAdhust.Add;

import android.content.Intent;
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

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersMonthMonJjiaoTiaozZengdanReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersMonthMonJjiaoTiaozZengdanUploadReq;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp3;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMonthMonJjiaoTiaozZengdanResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMonthMonJjiaoTiaozZengdanUploadResp;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanShenHe.ZhangDanSHSuccessActivity;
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

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class FaHuoZDAdjustAddActivity extends BizActivity {
    XRecyclerView tableView;
    TextView count_tv;
    Button sure_btn;
    Button select_btn;


    private int totalPage; //总页数
    /**
     * Next page to request. It starts at 1 and grows by one after each accepted page reply, so
     * onLoadMore asks for it only while it is at most totalPage.
     */
    private int pagenum = 1;


    private EmptyWrapper wrapper;

    /**
     * loadData runs on every onResume, and each addItemDecoration call stacks another divider, so
     * this flag limits it to one.
     */
    private boolean dividerAdded = false;


    private List<SettlementShenHe2Resp3> dateList = new ArrayList<>();   //数据源
    private CommonAdapter<SettlementShenHe2Resp3> mAdapter;

    /**
     * When true, setData wraps the adapter in an EmptyWrapper so an empty list shows the
     * activity_null layout.
     */
    public boolean useEmptyWrapper = false;


    /**
     * start, end, faInput, shouInput and orAnd go into every page request. start and end are also
     * sent with the upload.
     */
    private String start = "";
    private String end = "";
    private String faName = "";
    private String faInput = "";
    private String shouName = "";
    private String shouInput = "";
    private String orAnd = "";
    /**
     * The bill's id is sent as T_TransferSettsId in both the list request and the upload.
     */
    private SettlementFuHeResp1 fuHeResp1;


    /**
     * The ticked rows, held as the same objects as in dateList. The checkbox listener checks
     * contains before adding, so no row appears twice.
     */
    private List<SettlementShenHe2Resp3> selectList = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_fa_huo_zdadjust_add;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("发货账单增单");
        // getExtras() returns null for an intent without extras, so the launcher must supply a
        // bundle holding the SettlementFuHeResp1 under "resp".
        fuHeResp1 = (SettlementFuHeResp1) getIntent().getExtras().getSerializable("resp");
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
        // Every return to the foreground drops loaded rows and ticks and reloads from page 1.
        // Clearing comes before updateButton so the button loses its count.
        dateList.clear();
        setData(dateList);
        selectList.clear();
        updateButton();
        pagenum = 1;
        loadData();
    }


    private void loadData() {
        // Rebuilt on every onResume. initDataConfig and uploadService use the preferences and web
        // service set here.
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        if (!dividerAdded) {
            tableView.addItemDecoration(new SimpleDividerItemDecoration(
                    this, false));
            dividerAdded = true;
        }
        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull always asks for page 1 after one second. The page-1 branch in onNext then
                // clears the rows, the ticks and the page counter.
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
                        // Example: with totalPage 3, replies for pages 1, 2 and 3 move pagenum to
                        // 2, 3 and 4. At 4 this check fails and no further request is sent.
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page" + "+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });
        // refresh() shows the header and fires onRefresh, so the first load takes the same delayed
        // page-1 path as a manual pull.
        tableView.refresh();
    }


    private void initDataConfig(final int currentpage) {
        try {
            // Without a network the method returns before any request or loading dialog.
            if (!CheckNetUtil.checkNet(this)) {
                return;
            }
            T_OrdersMonthMonJjiaoTiaozZengdanReq jiaoTiaozZengdanReq = new T_OrdersMonthMonJjiaoTiaozZengdanReq();
            ReqHeader reqHeader = new ReqHeader();
            reqHeader.setUserName(configPre.getUserName());
            reqHeader.setPassword(configPre.getPassword());
            reqHeader.setSendTime(DateUtils.getTodayString());
            reqHeader.setVersion(AppUtils.getVersionName(FaHuoZDAdjustAddActivity.this) == null ? "" : AppUtils.getVersionName(FaHuoZDAdjustAddActivity.this));
            reqHeader.setUserID(SpUtils.getString(FaHuoZDAdjustAddActivity.this, "user_id") == null ? "" : SpUtils.getString(FaHuoZDAdjustAddActivity.this, "user_id"));
            reqHeader.setStart(start);
            reqHeader.setEnd(end);
            // Both filter selects use the same field name, and the branch list and pay type are
            // fixed values rather than user input.
            reqHeader.setSelect1("运单号");
            reqHeader.setText1(faInput);
            reqHeader.setSelect2("运单号");
            reqHeader.setText2(shouInput);
            reqHeader.setSelect(orAnd);
            reqHeader.setTextTrackingNum("");
            reqHeader.setT_TransferSettsId(fuHeResp1.getId());
            reqHeader.setBranch("北京分公司,沈阳分公司");
            reqHeader.setPayType("全部");
            reqHeader.setPages(currentpage + "");

            jiaoTiaozZengdanReq.setReqHeader(reqHeader);
            showLoadingDialog("数据加载中", "");
            // The request goes through Execute with code 287. The result arrives in the Subscriber
            // below, after the outer try has already finished.
            webService.Execute(287, jiaoTiaozZengdanReq.getStringXml(), new Subscriber<T_OrdersMonthMonJjiaoTiaozZengdanResp>() {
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
                public void onNext(T_OrdersMonthMonJjiaoTiaozZengdanResp jiaoTiaozZengdanResp) {
                    dismissDialog();
                    // Only a flag of "2" touches the list. Any other flag just ends the refresh
                    // and shows the server's message, leaving the rows as they were.
                    if (jiaoTiaozZengdanResp.respHeader.getFlag().equals("2")) {
                        totalPage = Integer.parseInt(jiaoTiaozZengdanResp.getRespHeader().getPagesTotal());
                        // Page 1 starts the list over.
                        if (currentpage == 1) {
                            dateList.clear();
                            selectList.clear();
                            updateButton();
                            pagenum = 1;
                        }
                        // pagenum moves on only while the answered page is within totalPage, so a
                        // stray reply past the end does not push the counter further.
                        if (currentpage < totalPage + 1) {
                            pagenum = pagenum + 1;
                        }
                        // Appends the page, so rows from earlier pages stay. The count label then
                        // shows the total loaded so far, not the server total.
                        dateList.addAll(jiaoTiaozZengdanResp.getFuHe2Resp1s());
                        setData(dateList);
                        count_tv.setText(dateList.size() + "条");
                        // Once pagenum passes totalPage, load-more is switched off, so scrolling
                        // to the end sends no more requests.
                        tableView.setNoMore(pagenum > totalPage);
                        tableView.refreshComplete();
                    } else {
                        tableView.refreshComplete();
                        showSoundToast(jiaoTiaozZengdanResp.getRespHeader().getMessage());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a new adapter over the given list on each call and sets it on tableView, so every
     * change to dateList or a row's Tag is shown by calling this again.
     */
    private void setData(List<SettlementShenHe2Resp3> list) {
        mAdapter = new CommonAdapter<SettlementShenHe2Resp3>(this, R.layout.fahuo_zhangdan_adjust_add_item, list) {
            @Override
            protected void convert(ViewHolder holder, SettlementShenHe2Resp3 item, int position) {
                if (item != null) {
                    ((TextView) holder.getView(R.id.order_tv)).setText(item.getTrackingNum());
                    ((TextView) holder.getView(R.id.fhr_tv)).setText(item.getCompanyName());
                    ((TextView) holder.getView(R.id.fhdh_tv)).setText(item.getSPPhone());
                    ((TextView) holder.getView(R.id.end_tv)).setText(item.getEndCity());
                    ((TextView) holder.getView(R.id.shr_tv)).setText(item.getContact());
                    ((TextView) holder.getView(R.id.shdh_tv)).setText(item.getCPhone());
                    ((TextView) holder.getView(R.id.js_tv)).setText(item.getNum());
                    ((TextView) holder.getView(R.id.weight_tv)).setText(item.getWeight());
                    ((TextView) holder.getView(R.id.volume_tv)).setText(item.getVolume());
                    ((TextView) holder.getView(R.id.way_tv)).setText(item.getSendWay());

                    ((TextView) holder.getView(R.id.zyf_tv)).setText(item.getTotalMon());
                    ((TextView) holder.getView(R.id.hddk_tv)).setText(item.getPuncharrival());
                    ((TextView) holder.getView(R.id.qf_tv)).setText(item.getORMon());
                    ((TextView) holder.getView(R.id.hf_tv)).setText(item.getBackMon());
                    ((TextView) holder.getView(R.id.yj_tv)).setText(item.getMonthMon());
                    ((TextView) holder.getView(R.id.kf_tv)).setText(item.getReturnMon());
                    ((TextView) holder.getView(R.id.ds_tv)).setText(item.getCollectingMon());
                    // The listener is replaced before setChecked because holders are recycled.
                    // Otherwise the previous row's listener would fire and change that row's Tag
                    // and selectList entry.
                    CheckBox cb = holder.getView(R.id.select_cb);
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Tag keeps the tick on the row object, so it survives scrolling and
                            // rebinds, and selectAction can set it for every row at once.
                            item.Tag = isChecked;
                            if (isChecked) {
                                if (!selectList.contains(item)) {
                                    selectList.add(item);
                                }
                            } else {
                                selectList.remove(item);
                            }
                            updateButton();
                        }
                    });
                    // If this changes the box's state, the listener above fires and brings
                    // selectList into line with item.Tag for this row.
                    cb.setChecked(item.Tag);
                }
            }
        };
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper(mAdapter);
            View noView = LayoutInflater.from(FaHuoZDAdjustAddActivity.this).inflate(R.layout.activity_null, tableView, false);
            wrapper.setEmptyView(noView);
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }
    }


    void selectAction() {
        // The button's own label holds the select-all state. Tapping while it shows "全选" ticks
        // every loaded row, and any other label unticks them all.
        if (select_btn.getText().toString().equals("全选")) {
            select_btn.setText("取消全选");
            // Clearing first keeps each loaded row in selectList exactly once, whatever was ticked
            // before.
            selectList.clear();
            for (SettlementShenHe2Resp3 resp3 : dateList) {
                resp3.setTag(true);
                selectList.add(resp3);
            }
            // Rebinds to the full loaded list with every Tag set.
            setData(dateList);

        } else {
            select_btn.setText("全选");
            selectList.clear();
            for (SettlementShenHe2Resp3 resp3 : dateList) {
                resp3.setTag( false);
            }
            setData(dateList);
        }
        // Runs after both branches so the sure button's count matches the rebuilt selectList.
        updateButton();
    }

    private void updateButton() {
        // With no ticks the button shows the bare label. Otherwise the count is appended, for
        // example "确定(3)".
        if (selectList.size() == 0) {
            sure_btn.setText("确定");
        } else {
            sure_btn.setText("确定(" + selectList.size() + ")");
        }
    }


    void sureAction() {
        // An empty selection stops here with a toast, so uploadService always has at least one
        // row.
        if (selectList.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }
        uploadService();
    }


    private void uploadService() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        String orID = "";
        String orType = "";
        // Joins ids and types in the same order, with no trailing comma. For example, two rows
        // with ids 11 and 12 and types A and B give "11,12" and "A,B".
        for (int i = 0; i < selectList.size(); i++) {
            SettlementShenHe2Resp3 resp3 = selectList.get(i);
            if (i == selectList.size() - 1) {
                orID += resp3.getId();
                orType += resp3.getSettType();
            } else {
                orID += resp3.getId() + ",";
                orType += resp3.getSettType() + ",";
            }
        }

        T_OrdersMonthMonJjiaoTiaozZengdanUploadReq uploadReq = new T_OrdersMonthMonJjiaoTiaozZengdanUploadReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setT_TransferSettsId(fuHeResp1.getId());
        reqHeader.setT_OrdersId(orID);
        reqHeader.setSettType(orType);
        reqHeader.setMonthMon("");
        reqHeader.setStart(start);
        reqHeader.setEnd(end);
        reqHeader.setPayee("");
        reqHeader.setBillName("");
        reqHeader.setAmountactuallyreceived("");
        reqHeader.setDifferenceamount("");
        reqHeader.setDifferencedescription("");
        // The upload is sent as a single request, so the page is fixed at "1".
        reqHeader.setPages("1");

        uploadReq.setReqHeader(reqHeader);
        showLoadingDialog("数据上传中...", "");
        // The upload goes through Execute with code 288. Its reply is handled in the Subscriber
        // below.
        webService.Execute(288, uploadReq.getStringXml(), new Subscriber<T_OrdersMonthMonJjiaoTiaozZengdanUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On error the selection is kept, so the user can tap sure again and resend the
                // same rows.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersMonthMonJjiaoTiaozZengdanUploadResp resp) {
                dismissDialog();
                // Any flag other than "2" only dismisses the dialog and leaves the user on this
                // screen with the same ticks.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    backAction();
                }
            }
        });
    }

    private void backAction() {
        // The success screen receives a fixed type string. finish() removes this screen, so going
        // back from the success screen skips it.
        Intent intent = new Intent(this, ZhangDanSHSuccessActivity.class);
        intent.putExtra("type", "发货生成账单增单");
        startActivity(intent);
        finish();
    }


}
