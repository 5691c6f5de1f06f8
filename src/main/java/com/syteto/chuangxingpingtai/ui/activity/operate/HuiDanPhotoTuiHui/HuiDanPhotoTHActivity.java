/*
 * Screen for querying receipt-photo returns. It loads dropdown choices through webService request
 * 170, takes a date range, sender and receiver filters and comma-separated tracking numbers, and
 * runs paged queries through request 192. Tracking numbers come from typing, from three scanner
 * broadcast receivers registered only between onResume and onPause, or from a camera scan result
 * in onActivityResult. Loaded pages build up in dateList inside an XRecyclerView. pagenum and
 * totalPage drive refresh and load-more. Rows ticked by the user collect in selectResps, and
 * sureAction passes them to HuiDanPhotoTHOneActivity.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuiDanPhotoTuiHui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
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
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersHuiDanphotoTuihuiReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersReturnNumXiaLaReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuiDanphotoTuihuiResp;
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

public class HuiDanPhotoTHActivity extends BizActivity {
    /**
     * These view fields are package-private because HuiDanPhotoTHActivity$$ViewBinder assigns them
     * directly and nulls them in unbind.
     */
    TextView start_tv;
    TextView end_tv;
    Spinner or_and_sp;
    Spinner fa_sp;
    EditText fa_et;
    Spinner shou_sp;
    EditText shou_et;
    TextView count_tv;//共多少条
    XRecyclerView tableView;
    LinearLayout show_ll;
    Button show_btn; //展开
    EditText batchNo_et;
    Button sure_btn;
    LinearLayout noData_ll;

    /**
     * The receivers are created in initView but registered in onResume, each for a different
     * scanner broadcast action.
     */
    private BroadcastReceiver mReceiver;
    private BroadcastReceiver mReceiver1;
    private BroadcastReceiver mReceiver2;

    /**
     * orAndList is filled from selectResp3. faList is filled from selectResp1 and backs both the
     * fa and shou spinners.
     */
    private List<String> orAndList = new ArrayList<>();//操作人
    private SpinnerAdapter orAndAdapter; //操作人适配器
    private List<String> faList = new ArrayList<>();
    private SpinnerAdapter faAdapter;
    private SpinnerAdapter shouAdapter;
    /**
     * pagenum is the next page to request: reset to 1 on refresh and advanced after each
     * successful page. totalPage comes from the server's pagesTotal.
     */
    private int pagenum = 1;
    private int totalPage;
    private CommonAdapter<T_OrdersReturnNumResp1> mAdapter;
    private EmptyWrapper wrapper;
    /**
     * dateList holds the rows of all pages loaded so far, and setData rebuilds the adapter over
     * this same list.
     */
    private List<T_OrdersReturnNumResp1> dateList = new ArrayList<>();
    public boolean useEmptyWrapper = false;
    /**
     * The field's codes plus each scanned value followed by a comma, e.g. scans "A1" then "B2"
     * give "A1,B2,". The query reads batchNo_et's text, not this field.
     */
    private String batchNo = ""; //扫描的运单号

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_hui_dan_photo_thactivity;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("回单拍照退回");
        // start_tv gets DateUtils.beforeDateForDay(10) and end_tv DateUtils.dateFormat(), so a
        // query can run without picking dates first.
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());
        // The spinners have no adapter until this request succeeds.
        obtainXiaLa();
        //扫码功能
        batchNo_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The right compound drawable (index 2 in left, top, right, bottom order) acts as
                // a scan button. With width 600, totalPaddingRight 80 and paddingRight 16, a touch
                // counts only for x between 520 and 584.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (batchNo_et.getCompoundDrawables()[2] != null) {
                        boolean touchable = event.getX() > (batchNo_et.getWidth() - batchNo_et.getTotalPaddingRight()) && (event.getX() < ((batchNo_et.getWidth() - batchNo_et.getPaddingRight())));
                        if (touchable) {
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch, for focus and cursor
                // placement.
                return false;
            }
        });
        // mReceiver reads SCAN_BARCODE1 and acts only when SCAN_STATE is "ok".
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                if ("ok".equals(scanStatus)) {
                    // A scan goes into the field only while it has focus. Results containing
                    // "http" are rejected with a toast.
                    if (batchNo_et.hasFocus()) {
                        if (scanResult_1.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            // With "A1" in the field, fieldCodes gives "A1,", and scanning B2
                            // makes batchNo "A1,B2,".
                            batchNo = fieldCodes() + scanResult_1 + ",";
                            setBarchNo();
                        }
                    }
                }
            }
        };
        // A settings broadcast carrying EXTRA_SCAN_MODE 3; nothing reads a reply.
        Intent intent1 = new Intent("ACTION_BAR_SCANCFG");
        intent1.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent1);

        mReceiver1 = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // The action is checked again even though registerReceiver's filter already limits
                // mReceiver1 to this action.
                if (action.equals("com.android.server.scannerservice.broadcast")) {
                    String scanResult_1 = intent.getStringExtra("scannerdata");
                    if (batchNo_et.hasFocus()) {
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
        Intent intent11 = new Intent("com.android.scanner.service_settings");
        intent11.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent11);

        mReceiver2 = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                // mReceiver2 reads the "data" extra and has no status check, unlike mReceiver.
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
        // The same settings broadcast as intent1 is sent once more.
        Intent intent21 = new Intent("ACTION_BAR_SCANCFG");
        intent21.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent21);
    }

    /**
     * Overwrites the field with batchNo, which starts from the field's own text, so codes typed or
     * deleted by hand stay as they are.
     */
    private void setBarchNo() {
        batchNo_et.setText(batchNo);
    }

    /** The codes now in the field, ending in a comma when not empty, so a scan adds one more. */
    private String fieldCodes() {
        String codes = batchNo_et.getText().toString();
        // "" stays "", "A1" becomes "A1,", and "A1," is kept as is, so codes never run together.
        return codes.isEmpty() || codes.endsWith(",") ? codes : codes + ",";
    }

    void startSelectTime(View view) {
        // The clicked view (start_tv, through the binder) goes to CustomDateUtil. initDataConfig
        // later reads start_tv's text as the range start.
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) view, false);
        dateutil.GetDate();
    }

    void endSelectTime(View view) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) view, false);
        dateutil.GetDate();
    }

    /*********************************************
     * 下拉接口的调用
     *************************************************/
    private void obtainXiaLa() {
        // Without a network this returns silently and the spinners stay empty; initDataConfig then
        // sends "" for their null selections.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersReturnNumXiaLaReq req = new T_OrdersReturnNumXiaLaReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or user id is sent as an empty string.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        String userId = SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "";
        header.setUserID(userId);
        req.setReqHeader(header);
        // Only onNext acts on the result; a failed request is just printed and leaves the spinners
        // empty.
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
                // Flag "2" is treated as success. Any other flag leaves the spinners without
                // adapters.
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
                    // The fa and shou spinners are built over the same faList, so they offer the
                    // same choices.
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

    /*********************************************
     * 展开点击事件
     *************************************************/
    void showAction() {
        // Toggles the filter panel, with the button label following its state.
        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
            show_btn.setText("收起");
        } else {
            show_ll.setVisibility(View.GONE);
            show_btn.setText("展开");
        }
    }

    /*********************************************
     * 查询点击事件
     *************************************************/
    void allAction() {
        // Clearing the selection first and calling updateView resets the sure_btn label before the
        // new rows arrive.
        selectResps.clear();
        updateView();
        loadData();
    }

    private boolean dividerAdded = false;

    private void loadData() {
        // loadData runs on every query, so the layout manager and loading listener are set again
        // each time.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        // Called on every query, so the divider is added only the first time.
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
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The refresh always fetches page 1 after a 1 s delay. pagenum is reset so
                        // the next load-more asks for page 2 once page 1 succeeds.
                        pagenum = 1;
                        initDataConfig(1);

                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more asks for pagenum only while it is at most totalPage. With
                        // totalPage 3 and pagenum 4, nothing is requested.
                        if (pagenum < (totalPage + 1)) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });
        // refresh() starts the pull-to-refresh path, which triggers onRefresh and the page 1
        // request.
        tableView.refresh();
    }

    private void initDataConfig(final int currentpage) {
        try {

            // Without a network the refresh spinner is stopped and no request is sent.
            if (!CheckNetUtil.checkNet(this)) {
                tableView.refreshComplete();
                return;
            }
            T_OrdersHuiDanphotoTuihuiReq req = new T_OrdersHuiDanphotoTuihuiReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            String userId = SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id");
            header.setUserID(userId);
            // Filters are read from the UI at request time, so each page uses the current field
            // values.
            header.setStart(start_tv.getText().toString());
            header.setEnd(end_tv.getText().toString());
            header.setSelect1(fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
            header.setText1(fa_et.getText().toString());
            header.setSelect2(shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
            header.setText2(shou_et.getText().toString());
            header.setSelect(or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
            // The tracking numbers are sent as the field's comma-separated text, not the batchNo
            // field.
            header.setTextTrackingNum(batchNo_et.getText().toString());
            header.setPages("" + currentpage);
            req.setReqHeader(header);
            // The loading dialog is dismissed in onNext.
            showLoadingDialog("数据加载中", "");

            webService.Execute(192, req.getStringXml(), new Subscriber<T_OrdersHuiDanphotoTuihuiResp>() {
                @Override
                public void onCompleted() {
                }
                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    showErrorDialog("获取失败，请重试","");
                    tableView.refreshComplete();
                }

                @Override
                public void onNext(T_OrdersHuiDanphotoTuihuiResp resp) {
                    dismissDialog();
                    if (resp.respHeader.getFlag().equals("2")) {
                        // pagenum advances from its own value, not from currentpage. For page 1 of
                        // 3 it becomes 2.
                        totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());
                        if (currentpage < (totalPage + 1)) {
                            pagenum = pagenum + 1;
                        }
                        // the first page replaces the rows of an earlier query
                        if (currentpage == 1) {
                            // The selection is cleared along with the rows, since the old row
                            // objects are no longer shown.
                            dateList.clear();
                            selectResps.clear();
                            updateView();
                        }
                        // Pages are appended, and the adapter is rebuilt over the whole list each
                        // time.
                        dateList.addAll(resp.getShenHeRespList());
                        setData(dateList);
                        // The count comes from the response header, with "0" when it is null.
                        count_tv.setText((resp.getRespHeader().getCount() == null ? "0" :
                                resp.getRespHeader().getCount()) + "条");
                    } else {
                        showSoundToast("没有获取到数据");
                    }
                    // Once pagenum passes totalPage, load-more stops. With totalPage 2, after page
                    // 2 pagenum is 3 and no more pages are offered.
                    tableView.setNoMore(pagenum > totalPage);
                    tableView.refreshComplete();
                    // The filter panel is collapsed after every response, including failures.
                    show_ll.setVisibility(View.GONE);
                    show_btn.setText("展开");
                    // The empty view depends only on dateList, so after a failed flag the rows
                    // already loaded stay visible.
                    if (dateList.size() == 0) {
                        noData_ll.setVisibility(View.VISIBLE);
                        tableView.setVisibility(View.GONE);
                    } else {
                        noData_ll.setVisibility(View.GONE);
                        tableView.setVisibility(View.VISIBLE);
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setData(List<T_OrdersReturnNumResp1> list) {
        mAdapter = new CommonAdapter<T_OrdersReturnNumResp1>(this, R.layout.daohuo_huidan_item, list) {
            @Override
            protected void convert(final ViewHolder holder, final T_OrdersReturnNumResp1 item, int position) {
                if (item != null) {
                    TextView index_tv = holder.getView(R.id.index_tv);
                    index_tv.setText(position + "");
                    TextView id_tv = holder.getView(R.id.id_tv);
                    id_tv.setText(item.getOrderId());//订单号
                    TextView num_tv = holder.getView(R.id.order_tv);
                    num_tv.setText(item.getTrackingNum()); //运单号
                    TextView order_tv = holder.getView(R.id.order_tv1); //货单号
                    order_tv.setText("");
                    TextView site_tv = holder.getView(R.id.site_tv);
                    site_tv.setText(item.getBranch());//部门
                    TextView date_tv = holder.getView(R.id.date_tv);
                    date_tv.setText(item.getEntrustDate()); //委托日期
                    TextView end_tv = holder.getView(R.id.end_tv);
                    end_tv.setText(item.getEndCity());//目的地
                    TextView fhdw_tv = holder.getView(R.id.fhdw_tv);
                    fhdw_tv.setText(item.getCompanyName());//发货单位
                    TextView num_tv1 = holder.getView(R.id.num_tv);
                    num_tv1.setText(item.getNum());//件数
                    TextView shr_tv = holder.getView(R.id.shr_tv);
                    shr_tv.setText(item.getContact());//收货人
                    TextView shdh_tv = holder.getView(R.id.shdh_tv);
                    shdh_tv.setText(item.getCPhone());//收货人电话
                    TextView sign_tv = holder.getView(R.id.sign_tv);
                    sign_tv.setText(item.getLimitDate());//签收期限
                    TextView hd_tv = holder.getView(R.id.hd_tv);
                    hd_tv.setText(item.getReturnNum());//回单类型
                    TextView status_tv = holder.getView(R.id.status_tv);
                    status_tv.setText(""); //状态
                    CheckBox checkBox = holder.getView(R.id.select_cb);
                    // The listener is set before setChecked(item.Tag). Restoring a recycled
                    // checkbox therefore fires this item's listener, not the one from the row that
                    // last used the view.
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Tag keeps each row's checked state on the item, so it survives view
                            // recycling.
                            item.Tag = isChecked;
                            if (isChecked) {

                                // The contains check prevents duplicates, because rebinding a
                                // checked row fires setChecked(true) again.
                                if (!selectResps.contains(item)) {
                                    selectResps.add(item);
                                }
                            } else {
                                selectResps.remove(item);

                            }
                            updateView();
                        }
                    });
                    checkBox.setChecked(item.Tag);
                }
            }
        };

        // useEmptyWrapper is false unless set from outside. When true, the empty layout activity_null
        // appears inside the list itself.
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper<>(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }
    }


    /**
     * The ticked rows: cleared on each query and on every new page 1, and handed to the next
     * screen by sureAction.
     */
    private List<T_OrdersReturnNumResp1> selectResps = new ArrayList<>();

    private void updateView() {
        if (selectResps.size() == 0) {
            sure_btn.setText("确认");
        } else {
            sure_btn.setText("已选中" + selectResps.size() + "单");
        }
    }

    /*********************************************
     * 下一步点击事件
     *************************************************/
    void sureAction() {
        // At least one row must be selected before moving on.
        if (selectResps.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }
        Intent intent = new Intent(this, HuiDanPhotoTHOneActivity.class);
        Bundle bundle = new Bundle();
        // The selection list is passed as Serializable under the key "resps".
        bundle.putSerializable("resps", (Serializable) selectResps);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 注册广播
     */
    private void registerReceiver() {
        // Each filter carries the one action its receiver handles.
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);

        IntentFilter mFilter1 = new IntentFilter("com.android.server.scannerservice.broadcast");
        registerReceiver(mReceiver1, mFilter1);

        IntentFilter mFilter2 = new IntentFilter("com.scanner.broadcast");
        registerReceiver(mReceiver2, mFilter2);
    }

    private void unRegisterReceiver() {
        // unregisterReceiver throws for a receiver not registered. The exception is caught and
        // ignored here, which skips any receivers after the one that threw.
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
        // Receivers are registered only while the screen is in the foreground, so scans reach only
        // the visible screen.
        unRegisterReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver();
    }

    //-----------------------------------华为扫码------------------------------------------------
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //该方法需要对requestCode进行判断
        if (requestCode == request001 && resultCode == RESULT_OK) {   //华为
            HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
            // The camera scan goes through the same append path as the broadcast scans, but
            // without the "http" check.
            if (hmsScan != null && hmsScan.getOriginalValue() != null) { //华为
                String originalValue = hmsScan.getOriginalValue();
                String scanResult = originalValue;   //华为
                batchNo = fieldCodes() + scanResult + ",";
                setBarchNo();
            }

        }
    }
}
