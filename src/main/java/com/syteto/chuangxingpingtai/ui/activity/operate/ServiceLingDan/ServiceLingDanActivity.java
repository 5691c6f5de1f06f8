/*
 * Lists order rows that match a date range and filter fields, lets the user tick rows, and passes
 * the ticked rows to ServiceLingDanOneActivity. initView sets the dates, asks the server for
 * spinner options through obtainXiaLa, and prepares three scanner broadcasts and a camera scan as
 * ways to fill batchNo_et besides typing. loadData sets up the XRecyclerView and starts a refresh.
 * Its refresh and load-more callbacks call initDataConfig, which requests one page, appends it to
 * dateList and rebuilds the adapter. selectResps holds the ticked rows and drives the sure_btn
 * label through updateView, and the receivers are registered in onResume and removed in onPause.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ServiceLingDan;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersLingDanReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersReturnNumXiaLaReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersLingDanResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersReturnNumResp1;
import com.syteto.chuangxingpingtai.network.response.T_OrdersReturnNumXiaLaResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualT_OrdersTJSelectXialaYcResp2;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.syteto.chuangxingpingtai.widgit.SimpleDividerItemDecoration;
import com.huawei.hms.ml.scan.HmsScan;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 客服领单
 */
public class ServiceLingDanActivity extends BizActivity {
    TextView start_tv;
    TextView end_tv;
    Spinner or_and_sp;
    Spinner fa_sp;
    EditText fa_et;
    Spinner shou_sp;
    EditText shou_et;
    TextView count_tv;
    XRecyclerView tableView;
    LinearLayout show_ll;
    Button show_btn;
    EditText batchNo_et;
    Button sure_btn;
    LinearLayout noData_ll;

    /**
     * faAdapter stays null until obtainXiaLa receives its options, and onResume uses that to
     * decide whether to load rows.
     */
    private SpinnerAdapter faAdapter, shouAdapter, orAndAdapter;

    private List<String> orAndList = new ArrayList<>();
    private List<String> faList = new ArrayList<>();

    /**
     * totalPage comes from the last page response. pagenum is the next page that load-more will
     * request, and it starts at 1.
     */
    private int totalPage;
    private int pagenum = 1;
    /**
     * loadData runs on every query and on resume, so this flag keeps the divider decoration from
     * being added more than once.
     */
    private boolean dividerAdded = false;
    /**
     * dateList collects every page received since the last page-one response and is the list the
     * adapter shows.
     */
    private List<T_OrdersReturnNumResp1> dateList = new ArrayList<>();
    private CommonAdapter<T_OrdersReturnNumResp1> mAdapter;
    private EmptyWrapper wrapper;
    public boolean useEmptyWrapper = false;
    private String batchNo = "";

    /**
     * selectResps holds the ticked rows in the order they were ticked, without duplicates. It sets
     * the sure_btn label and is what sureAction passes on.
     */
    private List<T_OrdersReturnNumResp1> selectResps = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_service_ling_dan;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("客服领单");
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());
        obtainXiaLa();
        // Lifting a finger over the drawable at the right end of batchNo_et starts a camera scan.
        // Its result arrives in onActivityResult under request001.
        batchNo_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (batchNo_et.getCompoundDrawables()[2] != null) {
                        // The hit area lies between the drawable's left edge and the right
                        // padding. With width 500, total right padding 80 and right padding 10, x
                        // must be over 420 and under 490.
                        boolean isInnerWidth = (motionEvent.getX() > (batchNo_et.getWidth()
                                - batchNo_et.getTotalPaddingRight()))
                                && (motionEvent.getX() < (batchNo_et.getWidth() -
                                batchNo_et.getPaddingRight()));
                        if (isInnerWidth) {
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch, so it gains focus and
                // places the cursor as usual.
                return false;
            }
        });

        // The three receivers cover different scanner broadcast formats. Each one accepts a code
        // only while batchNo_et has focus, rejects codes containing "http", and appends the code
        // plus a comma to the codes now in the field.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult = intent.getStringExtra("SCAN_BARCODE1");
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                // This receiver takes a code only when SCAN_STATE is "ok". The other two receivers
                // have no such check.
                if ("ok".equals(scanStatus)) {
                    if (batchNo_et.hasFocus()) {
                        if (scanResult.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            batchNo = fieldCodes() + scanResult + ",";
                            setBarchNo();
                        }
                    }
                }
            }
        };
        // Each receiver is paired with a broadcast that sends EXTRA_SCAN_MODE to a scanner
        // settings action. These broadcasts are sent once here, while the receivers are registered
        // only in onResume.
        Intent mIntent = new Intent("ACTION_BAR_SCANCFG");
        mIntent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(mIntent);
        mReceiver1 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("com.android.server.scannerservice.broadcast")) {
                    String scanResult = intent.getStringExtra("scannerdata");
                    if (batchNo_et.hasFocus()) {
                        if (scanResult.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            batchNo = fieldCodes() + scanResult + ",";
                            setBarchNo();
                        }
                    }
                }
            }
        };
        Intent it = new Intent("com.android.scanner.service_settings");
        it.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(it);

        mReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // This receiver checks neither the action nor a scan state. Its filter in
                // registerReceiver limits it to a single action.
                String scanResult = intent.getStringExtra("data");
                if (batchNo_et.hasFocus()) {
                    if (scanResult.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    } else {
                        batchNo = fieldCodes() + scanResult + ",";
                        setBarchNo();
                    }
                }
            }
        };
        Intent mIntent2 = new Intent("ACTION_BAR_SCANCFG");
        mIntent2.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(mIntent2);
    }

    /**
     * The field is overwritten with batchNo, which is built from the field's current text, so
     * codes deleted or typed by hand stay as they are. Three scans give "A1,B2,C3,".
     */
    private void setBarchNo() {
        batchNo_et.setText(batchNo);
    }

    /** The codes now in the field, ending in a comma when not empty, so a scan adds one more. */
    private String fieldCodes() {
        String codes = batchNo_et.getText().toString();
        // An empty field stays "", "A1" becomes "A1," and "A1," is returned as it is.
        return codes.isEmpty() || codes.endsWith(",") ? codes : codes + ",";
    }

    /**
     * Both date handlers pass the clicked view, cast to TextView, to a new CustomDateUtil.
     * initDataConfig later reads the text of start_tv and end_tv as the query range.
     */
    void startSelectTime(View v) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) v, false);
        dateutil.GetDate();
    }

    void endSelectTime(View v) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) v, false);
        dateutil.GetDate();
    }

    /**
     * With no network this returns at once, so the spinners get no adapters and onResume skips
     * loading. allAction can still load rows.
     */
    private void obtainXiaLa() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersReturnNumXiaLaReq req = new T_OrdersReturnNumXiaLaReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // Version and user id fall back to "" when unavailable, so the header never carries null
        // for these two.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        req.setReqHeader(header);


        webService.Execute(170, req.getStringXml(), new Subscriber<T_OrdersReturnNumXiaLaResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取失败，请重试", "");
            }

            @Override
            public void onNext(T_OrdersReturnNumXiaLaResp resp) {
                // Options are used only when the header flag equals "2". Any other flag leaves the
                // spinners without adapters and shows no message.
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
                    // fa_sp and shou_sp get separate adapters over the same faList, so both offer
                    // the same options.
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

    /**
     * Toggles the filter panel show_ll and switches show_btn's label to match. initDataConfig also
     * folds the panel after each response.
     */
    void showAction() {
        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
            show_btn.setText("收起");
        } else {
            show_ll.setVisibility(View.GONE);
            show_btn.setText("展开");
        }
    }

    /**
     * A new query drops the ticked rows and resets the sure_btn label. loadData then starts a
     * refresh, which requests page 1 with the current filters.
     */
    void allAction() {
        selectResps.clear();
        updateView();
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A resume before the options arrive does not load rows. Later resumes clear the list,
        // show an empty adapter and reload page 1.
        if (faAdapter != null) {
            pagenum = 1;
            dateList.clear();
            setData(dateList);
            loadData();
        }
        // Receivers are registered on every resume and unregistered in onPause, so scans reach
        // this screen only while it is in the foreground.
        registerReceiver();
    }

    private void loadData() {
        // The layout manager and loading listener are set again on every call. Only the divider is
        // guarded.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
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
                // Refresh requests page 1 after one second. Load-more requests pagenum after two
                // seconds, and only while pagenum is at most totalPage.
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
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });
        // refresh puts the list into its pull-down refresh state and triggers onRefresh, so each
        // loadData call ends in a page-one request.
        tableView.refresh();
    }

    /**
     * Filters are read from the views at request time. A page fetched by load-more therefore uses
     * whatever the fields hold then, not what they held for page 1.
     */
    private void initDataConfig(int currentpage) {
        if (!CheckNetUtil.checkNet(this)) {
            tableView.refreshComplete();
            return;
        }
        T_OrdersLingDanReq req = new T_OrdersLingDanReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setStart(start_tv.getText().toString());
        header.setEnd(end_tv.getText().toString());
        // A spinner with no adapter or no selection gives null here, which is sent as "".
        header.setSelect1(fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
        header.setText1(fa_et.getText().toString());
        header.setSelect2(shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
        header.setText2(shou_et.getText().toString());
        header.setSelect(or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
        header.setTextTrackingNum(batchNo_et.getText().toString());
        header.setPages(currentpage + "");
        req.setReqHeader(header);
        // The loading dialog is closed at the start of onNext.
        showLoadingDialog("数据加载中", "");
        webService.Execute(196, req.getStringXml(), new Subscriber<T_OrdersLingDanResp>() {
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
            public void onNext(T_OrdersLingDanResp resp) {
                dismissDialog();
                if (resp.respHeader.getFlag().equals("2")) {
                    totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());
                    // Page one replaces the collected rows and the selection, so a pull-down
                    // refresh does not append duplicates.
                    if (currentpage == 1) {
                        dateList.clear();
                        selectResps.clear();
                        pagenum = 1;
                        updateView();
                    }
                    // Trace with totalPage 3: page 1 resets pagenum to 1 and raises it to 2, and
                    // load-more then requests pages 2 and 3, leaving pagenum at 4.
                    if (currentpage < totalPage + 1) {
                        pagenum = pagenum + 1;
                    }
                    // Later pages are appended to dateList, and the adapter is rebuilt over the
                    // whole list.
                    dateList.addAll(resp.getShenHeRespList());
                    setData(dateList);
                    // A missing count shows as "0" before the unit.
                    count_tv.setText((resp.getRespHeader().getCount() == null ? "0" : resp.getRespHeader().getCount()) + "条");
                } else {
                    showSoundToast("没有获取到数据");
                }
                // After page 1 of 3, pagenum 2 keeps load-more on. After page 3, pagenum 4 is over
                // totalPage, so no more pages are offered.
                tableView.setNoMore(pagenum > totalPage);
                tableView.refreshComplete();
                // The filter panel is folded after every response, whatever the flag.
                show_ll.setVisibility(View.GONE);
                show_btn.setText("展开");
                // The no-data panel replaces the list whenever dateList is empty. This includes a
                // response with another flag that arrives before any rows were received.
                if (dateList.size() == 0) {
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
     * A new adapter is built over the given list on every call, so every row is rebound. Per-row
     * state survives only through the items themselves.
     */
    private void setData(List<T_OrdersReturnNumResp1> list) {
        mAdapter = new CommonAdapter<T_OrdersReturnNumResp1>(this, R.layout.daohuo_huidan_item, list) {
            @Override
            protected void convert(ViewHolder holder, T_OrdersReturnNumResp1 item, int position) {
                if (item != null) {
                    holder.<TextView>getView(R.id.index_tv).setText(position + "");
                    holder.<TextView>getView(R.id.id_tv).setText(item.getOrderId());
                    holder.<TextView>getView(R.id.order_tv).setText(item.getTrackingNum());
                    holder.<TextView>getView(R.id.order_tv1).setText("");
                    holder.<TextView>getView(R.id.site_tv).setText(item.getBranch());
                    holder.<TextView>getView(R.id.date_tv).setText(item.getEntrustDate());
                    holder.<TextView>getView(R.id.end_tv).setText(item.getEndCity());
                    holder.<TextView>getView(R.id.fhdw_tv).setText(item.getCompanyName());
                    holder.<TextView>getView(R.id.num_tv).setText(item.getNum());
                    holder.<TextView>getView(R.id.shr_tv).setText(item.getContact());
                    holder.<TextView>getView(R.id.shdh_tv).setText(item.getCPhone());
                    holder.<TextView>getView(R.id.sign_tv).setText(item.getLimitDate());
                    holder.<TextView>getView(R.id.hd_tv).setText(item.getReturnNum());
                    holder.<TextView>getView(R.id.status_tv).setText("");
                    CheckBox cb = holder.getView(R.id.select_cb);
                    // The listener is set before setChecked because a recycled row's box still
                    // holds the previous item's listener. Setting the state first would fire that
                    // listener and change the other item.
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // item.Tag keeps the tick on the row object, so it survives scrolling
                            // and adapter rebuilds while the item stays in dateList.
                            item.Tag = isChecked;
                            if (isChecked) {
                                // The contains check keeps a row from being added twice when its
                                // box is set checked again during a rebind.
                                if (!selectResps.contains(item)) {
                                    selectResps.add(item);
                                }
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
        // When useEmptyWrapper is true the adapter is wrapped so an empty list shows the activity_null
        // layout.
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this)
                    .inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }

    }

    /**
     * The label shows the number of ticked rows, or the plain label when none are ticked.
     */
    private void updateView() {
        if (selectResps.size() == 0) {
            sure_btn.setText("确认");
        } else {
            sure_btn.setText("已选中" + selectResps.size() + "单");
        }
    }

    void sureAction() {
        // Nothing is started unless at least one row is ticked.
        if (selectResps.size() == 0) {
            ToastTools.showToast("请选择数据");
        } else {
            Intent intent = new Intent(this, ServiceLingDanOneActivity.class);
            Bundle bundle = new Bundle();
            // selectResps is an ArrayList, so the cast holds. The next screen receives the ticked
            // rows in the order they were ticked.
            bundle.putSerializable("resps", (Serializable) selectResps);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    private BroadcastReceiver mReceiver;

    /**
     * Each receiver listens on its own action, matching the three scanner broadcast formats
     * handled in initView.
     */
    private void registerReceiver() {
        //注册扫描结果广播接口
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
        IntentFilter mFilter1 = new IntentFilter("com.android.server.scannerservice.broadcast");
        registerReceiver(mReceiver1, mFilter1);
        IntentFilter mFilter2 = new IntentFilter("com.scanner.broadcast");
        registerReceiver(mReceiver2, mFilter2);
    }

    private void unRegisterReceiver() {
        //解除扫描结果广播接口
        try {
            unregisterReceiver(mReceiver);
            unregisterReceiver(mReceiver1);
            unregisterReceiver(mReceiver2);
        } catch (Exception e) {

        }

    }

    private BroadcastReceiver mReceiver1;
    private BroadcastReceiver mReceiver2;

    @Override
    protected void onPause() {
        super.onPause();
        unRegisterReceiver();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan for request001 is used. Its code is appended to batchNo_et the
        // same way as broadcast codes.
        if (requestCode == request001 && resultCode == Activity.RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                //设置扫码获取单号
                batchNo = fieldCodes() + scanResult + ",";
                setBarchNo();
            }
        }

    }
}
