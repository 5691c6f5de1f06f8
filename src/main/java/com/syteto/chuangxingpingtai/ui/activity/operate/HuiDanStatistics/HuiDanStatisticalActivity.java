/*
 * Screen that queries order records by date range, by two spinner-plus-text filter pairs combined
 * through a third spinner, and by a comma list of tracking numbers, and shows the results in a
 * paged pull-to-refresh list. initView fills the default dates, requests the spinner options, and
 * prepares scanning. A tap on the batch field's right icon starts a camera scan whose result
 * arrives in onActivityResult. Three broadcast receivers, registered in onResume and unregistered
 * in onPause, take hardware-scanner results, and each path appends its code to the field. The
 * query button runs loadData, whose refresh calls initDataConfig(1); load-more calls
 * initDataConfig(pagenum). pagenum, totalPage and dateList carry paging state between responses. A
 * row's detail button opens HuiZongInfoThreeActivity.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuiDanStatistics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersHuiDanTjReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersReturnNumXiaLaReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuiDanTjResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersReturnNumResp1;
import com.syteto.chuangxingpingtai.network.response.T_OrdersReturnNumXiaLaResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualT_OrdersTJSelectXialaYcResp2;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.HuiZongIInfo.HuiZongInfoThreeActivity;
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

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class HuiDanStatisticalActivity extends BizActivity {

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
    @BindView(R.id.batchNo_et)
    EditText batchNo_et;
    /**
     * Filled by obtainXiaLa from the server's option lists. faList backs both fa_sp and shou_sp.
     */
    private List<String> orAndList = new ArrayList<>();
    private List<String> faList = new ArrayList<>();
    private SpinnerAdapter orAndAdapter, faAdapter, shouAdapter;
    /**
     * The next page to request. Reset to 1 when page 1 arrives, and incremented after each
     * successful page whose number is at most totalPage.
     */
    private int pagenum = 1;
    /**
     * Rows from every page loaded since the last page-1 response. setData hands this same list to
     * a new adapter each time.
     */
    private List<T_OrdersReturnNumResp1> dateList = new ArrayList<>();
    /**
     * Parsed from the response header's PagesTotal. It stays 0 until the first successful
     * response.
     */
    private int totalPage;
    private CommonAdapter<T_OrdersReturnNumResp1> mAdapter;
    private EmptyWrapper wrapper;
    @BindView(R.id.noData_ll)
    LinearLayout noData_ll;
    public boolean useEmptyWrapper = false;
    /**
     * Rebuilt from the field's current text on every scan and then written back, so it never lags
     * behind manual edits.
     */
    private String batchNo = "";
    private List<T_OrdersReturnNumResp1> selectResps = new ArrayList<>();
    /**
     * Stops loadData from stacking one more divider decoration each time the query button is
     * pressed.
     */
    private boolean dividerAdded = false;

    private BroadcastReceiver mReceiver, mReceiver1, mReceiver2;


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_hui_dan_statistical;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("回单统计");

        start_tv.setText(DateUtils.beforeDateForDay(10));//默认小于当前时间的10天
        // Both texts are sent unchanged as Start and End in initDataConfig, so their format is
        // what the server receives.
        end_tv.setText(DateUtils.dateFormat());
        // The call is asynchronous, so the spinners have no adapter until the response arrives.
        // initDataConfig therefore sends "" for a null selected item.
        obtainXiaLa();

        batchNo_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right drawable. The hit test runs
                    // only when one is set.
                    if (batchNo_et.getCompoundDrawables()[2] != null) {
                        //点击右侧图标时打开扫码
                        boolean touchable = (event.getX() > (batchNo_et.getWidth() - batchNo_et.getTotalPaddingRight())) &&
                                (event.getX() < ((batchNo_et.getWidth() - batchNo_et.getPaddingRight())));
                        // The touch counts only inside the icon strip. Example: width 400, total
                        // right padding 60, right padding 10 gives a match only for 340 < x < 390.
                        if (touchable) {
                            // The same request001 code is checked in onActivityResult, where the
                            // scan result is read.
                            startScan(request001);


                        }
                    }
                }
                // Returning false leaves the touch unconsumed, so the EditText still takes focus
                // and places the cursor.
                return false;
            }
        });


        // Handles the action registered for mReceiver. Only a result whose state extra is "ok" is
        // used.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context arg0, Intent arg1) {
                String scanResult_1 = arg1.getStringExtra("SCAN_BARCODE1");//扫描结果
                String scanStatus = arg1.getStringExtra("SCAN_STATE");//扫描状态
                if ("ok".equals(scanStatus)) {

                    // Scans are applied only while the batch field has focus. At any other time
                    // they are dropped.
                    if (batchNo_et.hasFocus()) {
                        // Values containing "http" are rejected. Accepted values are appended to
                        // the field's codes with a trailing comma, e.g. "A1," then "A1,B2,".
                        if (scanResult_1.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            batchNo = fieldCodes() + scanResult_1 + ",";
                            setBarchNo();
                        }

                    }


                }
            }

        };
        // 设置扫描模式
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        // Each receiver is followed by a configuration broadcast. The mode value is passed as is.
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);
        mReceiver1 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("com.android.server.scannerservice.broadcast")) {
                    String scanResult_1 = intent.getStringExtra("scannerdata");
                    if (batchNo_et.hasFocus()) {
                        // Applies the same rejection and appending rule as the first receiver.
                        if (scanResult_1.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            batchNo = fieldCodes() + scanResult_1 + ",";
                            setBarchNo();
                        }

                    }
                }
            }
        };
        Intent intent1 = new Intent("com.android.scanner.service_settings");
        intent1.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent1);

        mReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Unlike the other two receivers, this one checks neither a status nor the action
                // and relies on its filter alone.
                String scanResult_1 = intent.getStringExtra("data");
                if (batchNo_et.hasFocus()) {
                    if (scanResult_1.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    } else {
                        batchNo = fieldCodes() + scanResult_1 + ",";
                        setBarchNo();
                    }

                }
            }
        };
        // Repeats the action and mode of the first configuration broadcast.
        Intent intent3 = new Intent("ACTION_BAR_SCANCFG");
        intent3.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent3);

    }

    /**
     * Replaces the field with batchNo, which starts from the field's own text, so codes typed or
     * deleted by hand stay as they are.
     */
    private void setBarchNo() {
        batchNo_et.setText(batchNo);
    }

    /** The codes now in the field, ending in a comma when not empty, so a scan adds one more. */
    private String fieldCodes() {
        String codes = batchNo_et.getText().toString();
        // Examples: "A1" becomes "A1,", "A1," is returned unchanged, and "" stays "", so the first
        // scan gives "B2,".
        return codes.isEmpty() || codes.endsWith(",") ? codes : codes + ",";
    }

    //选择开始时间
    @OnClick(R.id.start_tv)
    void startSelectTime(View view) {
        // The clicked view itself is passed in, so the same picker code serves start_tv and end_tv
        // alike.
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView)
                view, false);
        dateutil.GetDate();
    }

    //选择结束时间
    @OnClick(R.id.end_tv)
    void endSelectTime(View view) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView)
                view, false);
        dateutil.GetDate();
    }

    private void obtainXiaLa() {
        // Without a network the method returns at once, and all three spinners stay without
        // options.
        if (!CheckNetUtil.checkNet(this)) return;
        T_OrdersReturnNumXiaLaReq req = new T_OrdersReturnNumXiaLaReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        String version = AppUtils.getVersionName(this);
        reqHeader.setVersion(version == null ? "" : version);
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(reqHeader);
        // Only onNext acts on the result. Errors are printed and leave the spinners empty.
        webService.Execute(170, req.getStringXml(), new Subscriber<T_OrdersReturnNumXiaLaResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(T_OrdersReturnNumXiaLaResp resp) {
                // Flag "2" marks success. Any other flag leaves the option lists untouched.
                if (resp.getRespHeader().getFlag().equals("2")) {//成功
                    if (resp.getSelectResp1() != null && resp.getSelectResp1().getSelectResp1s() != null) {
                        for (T_UnusualT_OrdersTJSelectXialaYcResp2 reps : resp.getSelectResp1().getSelectResp1s()) {
                            // Names are appended to the existing list rather than replacing it.
                            faList.add(reps.getName());
                        }

                    }
                    if (resp.getSelectResp3() != null && resp.getSelectResp3().getSelectResp1s() != null) {
                        for (T_UnusualT_OrdersTJSelectXialaYcResp2 reps : resp.getSelectResp3().getSelectResp1s()) {
                            orAndList.add(reps.getName());
                        }

                    }
                    faAdapter = new SpinnerAdapter(faList);
                    fa_sp.setAdapter(faAdapter);
                    // shouAdapter uses the same faList, so the two filter spinners offer identical
                    // options.
                    shouAdapter = new SpinnerAdapter(faList);
                    shou_sp.setAdapter(shouAdapter);
                    orAndAdapter = new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndAdapter);


                }

            }


        });


    }

    //展开和收起
    @OnClick(R.id.show_btn)
    void showAction() {
        // Toggles the filter panel and swaps the button label to match the new state.
        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
            show_btn.setText("收起");
        } else {
            show_ll.setVisibility(View.GONE);
            show_btn.setText("展开");

        }
    }

    //全部
    @OnClick(R.id.query_btn)
    void allAction() {
        selectResps.clear();
        loadData();
    }

    private void loadData() {
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        //添加分割线
        if (!dividerAdded) {
            tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
            dividerAdded = true;
        }
        //设置刷新和加载更多的样式
        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                // Waits 1000 ms and then always requests page 1.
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

                        // Equivalent to pagenum <= totalPage. Example: with totalPage 3, once page
                        // 3 has loaded pagenum is 4 and no request is made.
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);

            }
        });
        // refresh triggers the listener's onRefresh, which loads page 1 with the current filters.
        tableView.refresh();
    }

    private void initDataConfig(int currentpage) {
        try {
            // Ends the refresh animation, because no response will arrive to end it.
            if (!CheckNetUtil.checkNet(this)) {
                tableView.refreshComplete();
                return;
            }
            final T_OrdersHuiDanTjReq req = new T_OrdersHuiDanTjReq();
            ReqHeader reqHeader = new ReqHeader();
            reqHeader.setUserName(configPre.getUserName());
            reqHeader.setPassword(configPre.getPassword());
            reqHeader.setSendTime(DateUtils.getTodayString());
            String version = AppUtils.getVersionName(this);
            reqHeader.setVersion(version == null ? "" : version);
            reqHeader.setUserID(SpUtils.getString(HuiDanStatisticalActivity.this, "user_id") == null ? ""
                    : SpUtils.getString(HuiDanStatisticalActivity.this, "user_id"));
            // The filters are read fresh on each page request, so editing them between load-more
            // calls changes later pages.
            reqHeader.setStart(start_tv.getText().toString());
            reqHeader.setEnd(end_tv.getText().toString());
            reqHeader.setSelect1(fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
            reqHeader.setText1(fa_et.getText().toString());
            reqHeader.setSelect2(shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
            reqHeader.setText2(shou_et.getText().toString());
            reqHeader.setSelect(or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
            reqHeader.setTextTrackingNum(batchNo_et.getText().toString());//单号
            reqHeader.setPages(currentpage + "");

            req.setReqHeader(reqHeader);
            showLoadingDialog("数据加载中", "");
            // The response updates the paging state and the list in onNext. onError shows an error
            // dialog and stops the refresh.
            webService.Execute(195, req.getStringXml(), new Subscriber<T_OrdersHuiDanTjResp>() {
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
                public void onNext(T_OrdersHuiDanTjResp resp) {
                    dismissDialog();


                    if (resp.getRespHeader().getFlag().equals("2")) {//成功
                        //刷新第一页时重新开始
                        if (currentpage == 1) {
                            dateList.clear();
                            pagenum = 1;
                        }
                        totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());
                        // Example: totalPage 3 with page 1 just loaded moves pagenum from 1 to 2,
                        // so the next load-more asks for page 2.
                        if (currentpage < totalPage + 1) {
                            pagenum++;
                        }
                        dateList.addAll(resp.getShenHeRespList());
                        // Rebuilds the adapter over the whole accumulated list on every page.
                        setData(dateList);
                        // Shows the server's total count, or "0" when the header has none.
                        count_tv.setText((resp.getRespHeader().getCount() == null ? "0" : resp.getRespHeader().getCount()) + "条");


                    } else {
                        showSoundToast("没有获取到数据");

                    }
                    // Also runs when the flag shows failure. Example: totalPage 2 after page 2
                    // gives pagenum 3, so no more pages are offered.
                    tableView.setNoMore(pagenum > totalPage);
                    tableView.refreshComplete();
                    // Collapses the filter panel after any response so the results have room.
                    show_ll.setVisibility(View.GONE);
                    show_btn.setText("展开");
                    // On a failure flag dateList is not cleared, so previously loaded rows stay
                    // visible.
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

    private void setData(final List<T_OrdersReturnNumResp1> list) {
        // The adapter shares the list instance it is given, dateList, instead of holding its own
        // copy.
        mAdapter = new CommonAdapter<T_OrdersReturnNumResp1>(HuiDanStatisticalActivity.this, R.layout.daohuo_huidan_item2, list) {
            @Override
            protected void convert(ViewHolder holder, final T_OrdersReturnNumResp1 item, int position) {
                // A null item leaves the recycled row showing its previous contents.
                if (item != null) {
                    ((TextView) holder.getView(R.id.index_tv)).setText("" + position);
                    ((TextView) holder.getView(R.id.id_tv)).setText(item.getOrderId());
                    ((TextView) holder.getView(R.id.order_tv)).setText(item.getTrackingNum());
                    ((TextView) holder.getView(R.id.order_tv1)).setText("");
                    ((TextView) holder.getView(R.id.site_tv)).setText(item.getBranch());
                    ((TextView) holder.getView(R.id.date_tv)).setText(item.getEntrustDate());
                    ((TextView) holder.getView(R.id.end_tv)).setText(item.getEndCity());
                    ((TextView) holder.getView(R.id.fhdw_tv)).setText(item.getCompanyName());
                    ((TextView) holder.getView(R.id.num_tv)).setText(item.getNum());
                    ((TextView) holder.getView(R.id.shr_tv)).setText(item.getContact());
                    ((TextView) holder.getView(R.id.shdh_tv)).setText(item.getCPhone());
                    ((TextView) holder.getView(R.id.sign_tv)).setText(item.getLimitDate());
                    ((TextView) holder.getView(R.id.hd_tv)).setText(item.getReturnNum());
                    ((TextView) holder.getView(R.id.status_tv1)).setText("回单状态:");
                    ((TextView) holder.getView(R.id.status_tv)).setText(item.getHDStatus());

                    // The listener is set again on each bind, so a recycled row always opens its
                    // current item.
                    Button detail_btn = holder.getView(R.id.detail_btn);
                    detail_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            detailAction(item);
                        }
                    });

                }

            }
        };
        // The EmptyWrapper placeholder is used only when useEmptyWrapper is true; otherwise the empty state
        // relies on noData_ll.
        if (useEmptyWrapper == true) {
            wrapper = new EmptyWrapper(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);

        } else {
            tableView.setAdapter(mAdapter);

        }


    }

    private void detailAction(T_OrdersReturnNumResp1 resp1) {
        // The detail screen receives the row's tracking number under the key "orderNo".
        Intent intent = new Intent(this, HuiZongInfoThreeActivity.class);
        intent.putExtra("orderNo", resp1.getTrackingNum());
        startActivity(intent);

    }


    //注册广播接收器
    private void registerReceiver() {
        // Each filter matches the action that its receiver was built to handle.
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
        IntentFilter mFilter1 = new IntentFilter("com.android.server.scannerservice.broadcast");
        registerReceiver(mReceiver1, mFilter1);
        IntentFilter mFilter2 = new IntentFilter("com.scanner.broadcast");
        registerReceiver(mReceiver2, mFilter2);
    }

    //取消广播接收器
    private void unRegisterReceiver() {
        // All three receivers are unregistered together. Any exception here is ignored.
        try {
            unregisterReceiver(mReceiver);
            unregisterReceiver(mReceiver1);
            unregisterReceiver(mReceiver2);
        } catch (Exception e) {

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume, so scanner broadcasts are handled only while this screen is in the
        // foreground.
        unRegisterReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only a successful camera scan started by the field's icon is handled here.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = intent.getParcelableExtra("SCAN_RESULT");
            // Reads the scan result parcel and skips it when it or its value is missing.
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                // Appends like the broadcast paths but without the "http" check, and it does not
                // need the field to have focus.
                batchNo = fieldCodes() + scanResult + ",";
                setBarchNo();
            }
        }
    }
}
