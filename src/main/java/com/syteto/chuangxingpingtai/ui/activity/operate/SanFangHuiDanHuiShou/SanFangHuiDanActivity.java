/*
 * Lists orders from a paged web query and lets the user tick rows to pass on to
 * SanFangHuiDanOneActivity. initView fills three filter spinners from one request; the query
 * button, or onResume once the spinners exist, calls loadData, whose refresh listener calls
 * initDataConfig with a page number. Each page is appended to dateList and redrawn through
 * setData, and ticked rows collect in selectResps, which drives the confirm button's label.
 * Tracking codes reach batchNo_et from three scanner broadcasts, registered in onResume and
 * unregistered in onPause, or from a camera scan in onActivityResult. Every path appends the code
 * through fieldCodes.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.SanFangHuiDanHuiShou;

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
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersHuiDanReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersReturnNumXiaLaReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuiDanResp;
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

public class SanFangHuiDanActivity extends BizActivity {

 /**
  * Views assigned by SanFangHuiDanActivity$$ViewBinder; they are package-private so the binder can
  * set them, and they are null until binding.
  */
 Spinner or_and_sp;
    TextView start_tv;
    TextView end_tv;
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
     * orAndList backs or_and_sp, while faList backs both fa_sp and shou_sp, so those two spinners
     * offer the same names.
     */
    private List<String> orAndList = new ArrayList<>(), faList = new ArrayList<>();
    private SpinnerAdapter orAndAdapter, faAdapter, shouAdapter;
    private CommonAdapter<T_OrdersReturnNumResp1> mAdapter;
    private EmptyWrapper wrapper;
    /**
     * totalPage comes from the last response, and pagenum is the next page that load-more asks
     * for; with totalPage 3, pagenum climbs from 1 to 4 as pages arrive, and 4 means nothing is
     * left.
     */
    private int totalPage;
    private int pagenum = 1;
    /**
     * loadData runs on every query, so this flag keeps the divider decoration from being added
     * more than once.
     */
    private boolean dividerAdded = false;
    /**
     * Rows from every page loaded so far; a reply for page 1 clears it before appending.
     */
    private List<T_OrdersReturnNumResp1> dateList = new ArrayList<>();
    public boolean useEmptyWrapper = false;// 是否使用空布局包装
    private String batchNo = "";//扫描条形码信息

    private BroadcastReceiver mReceiver, mReceiver1, mReceiver2;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_san_fang_hui_dan;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("三方回单接收");
        // The end date defaults to DateUtils.dateFormat() and the start to
        // DateUtils.beforeDateForDay(10), so a first query has a range without any picking.
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());
        // Spinner contents come from the server; until that reply arrives, faAdapter stays null
        // and onResume will not load the list.
        obtainXiaLa();

        // A tap on the right-hand compound drawable of batchNo_et opens the camera scanner.
        batchNo_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger-up event counts, and only when a right drawable is set at index
                // 2 of the start, top, end, bottom array.
                if (event.getAction() == MotionEvent.ACTION_UP && batchNo_et.getCompoundDrawables()[2] != null) {
                    // A tap hits the drawable when x lies between width minus total right padding
                    // and width minus plain right padding; with width 400, total 80 and padding
                    // 10, x must be between 320 and 390.
                    boolean touchable = event.getX() > (batchNo_et.getWidth() - batchNo_et.getTotalPaddingRight()) && (event.getX() < ((batchNo_et.getWidth() - batchNo_et.getPaddingRight())));
                    if (touchable) {
                        startScan(request001);
                    }
                }
                // Returning false lets the EditText still take focus and place the cursor.
                return false;

            }
        });

        // Handles the scanner broadcast that carries SCAN_BARCODE1 and accepts it only when
        // SCAN_STATE is "ok".
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                if ("ok".equals(scanStatus)) {
                    //the following adds the code for our processing
                    if (batchNo_et.hasFocus()) {
                        // Codes containing "http" are refused with a toast and batchNo_et is left
                        // unchanged.
                        if(scanResult_1.contains("http")){
                            ToastTools.showToast("格式不正确");
                            return;
                        }
                        // A scan is added only while batchNo_et has focus, and fieldCodes keeps
                        // earlier codes: a field holding "A1" plus a scan of "B2" becomes
                        // "A1,B2,".
                        batchNo = fieldCodes() + scanResult_1 + ",";
                        setBarchNo();
                    }
                }
            }
        };
        // Sets EXTRA_SCAN_MODE to 3 on the scanner services before any results are expected.
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);
        mReceiver1 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The action is checked again even though the filter registered in
                // registerReceiver admits only this action.
                if (intent.getAction().equals("com.android.server.scannerservice.broadcast")) {
                    String scanResult_1 = intent.getStringExtra("scannerdata");

                    if (batchNo_et.hasFocus()) {
                        if(scanResult_1.contains("http")){
                            ToastTools.showToast("格式不正确");
                            return;
                        }
                        batchNo = fieldCodes() + scanResult_1 + ",";
                        setBarchNo();
                    }
                }
            }
        };
        Intent intent11 = new Intent("com.android.scanner.service_settings");
        intent11.putExtra("EXTRA_SCAN_MODE", 3); // 要设置的模式
        sendBroadcast(intent11);

        // This receiver reads the "data" extra and applies no status check before adding the code.
        mReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1 = intent.getStringExtra("data");
                if (batchNo_et.hasFocus()) {
                    if(scanResult_1.contains("http")){
                        ToastTools.showToast("格式不正确");
                        return;
                    }
                    batchNo = fieldCodes() + scanResult_1 + ",";
                    setBarchNo();
                }
            }
        };
        Intent intent21 = new Intent("ACTION_BAR_SCANCFG");
        intent21.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent21);

    }

    /**
     * Writes batchNo into batchNo_et, replacing the field's contents with the already-merged list.
     */
    private void setBarchNo(){
        batchNo_et.setText(batchNo);
    }

    /** The codes now in the field, ending in a comma when not empty, so a scan adds one more. */
    private String fieldCodes() {
        String codes = batchNo_et.getText().toString();
        // "A1" becomes "A1," and "A1," is kept as is, so a following scan of "B2" gives "A1,B2,";
        // an empty field stays empty and gives "B2,".
        return codes.isEmpty() || codes.endsWith(",") ? codes : codes + ",";
    }

    /**
     * Passes the clicked view, which the binder wires only to start_tv, as a TextView to
     * CustomDateUtil.
     */
    void startSelectTime(View v) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) v, false);
        dateutil.GetDate();
    }

    /**
     * Same as startSelectTime, but the binder wires this one only to end_tv.
     */
    void endSelectTime(View v) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) v, false);
        dateutil.GetDate();
    }

    /**
     * Without a network, it returns without any message; the spinners stay empty and faAdapter
     * stays null.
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
                // Only a header flag of "2" fills the lists; any other flag leaves the spinners
                // without adapters.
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
                    // The adapters are built only after both lists are filled, and setting
                    // faAdapter is what lets onResume start loading the list.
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
     * Toggles the filter panel between shown and hidden and switches the button text to match.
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
     * A new query drops the previous ticks, so the confirm button goes back to its plain label
     * before reloading.
     */
    void allAction() {
        selectResps.clear();
        updateView();
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume runs before the spinner request returns, so loading waits for the query
        // button or a later resume; on later resumes, page 1 is reloaded.
        if (faAdapter != null) {
            pagenum = 1;
            dateList.clear();
            setData(dateList);
            loadData();//获取运单列表
        }

        // Registered on every resume and unregistered on every pause, so scans are handled only
        // while the screen is in front.
        registerReceiver();
    }

    /**
     * Installs the layout manager and loading listener again on each call; the refresh call at the
     * end starts the first page.
     */
    private void loadData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        if (!dividerAdded) {
            tableView.addItemDecoration(new SimpleDividerItemDecoration(
                    this, false));
            dividerAdded = true;
        }
        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        //设置刷新监听
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh always asks for page 1 after a one-second delay, and that
                // reply clears the old rows.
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
                        // pagenum goes past totalPage once the last page is in, so load-more then
                        // sends nothing.
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + pagenum);
                            //此处在原来的请求参数基础上page++ 后请求
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });
        // XRecyclerView's refresh runs the onRefresh above, which is how each query reaches
        // initDataConfig(1).
        tableView.refresh();
    }

    /**
     * Sends one page request with the current filters; rows from the reply are appended to
     * dateList, or replace it when currentpage is 1.
     */
    private void initDataConfig(final int currentpage) {
        try {
            if (!CheckNetUtil.checkNet(this)) {
                // Ends the refresh animation, because no reply will arrive to end it.
                tableView.refreshComplete();
                return;
            }

            T_OrdersHuiDanReq req = new T_OrdersHuiDanReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            header.setStart(start_tv.getText().toString());
            header.setEnd(end_tv.getText().toString());

            header.setSelect1(fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
            header.setText1(fa_et.getText().toString());

            header.setSelect2(shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
            header.setText2(shou_et.getText().toString());

            header.setSelect(or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
            header.setTextTrackingNum(batchNo_et.getText().toString());

            // The page number goes out as text, for example "2".
            header.setPages(currentpage + "");

            req.setReqHeader(header);
            // The loading dialog is dismissed when the reply arrives in onNext.
            showLoadingDialog("数据加载中", "");
            webService.Execute(199, req.getStringXml(), new Subscriber<T_OrdersHuiDanResp>() {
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
                public void onNext(T_OrdersHuiDanResp resp) {
                    dismissDialog();
                    if (resp.respHeader.getFlag().equals("2")) {
                        // 重新查询第一页时清空旧数据
                        if (currentpage == 1) {
                            dateList.clear();
                            selectResps.clear();
                            pagenum = 1;
                            updateView();
                        }
                        totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());
                        // A reply for page 1 of 3 moves pagenum to 2, and page 3 moves it to 4;
                        // pages past totalPage leave it unchanged.
                        if (currentpage < totalPage + 1) {
                            pagenum++;
                        }
                        dateList.addAll(resp.getShenHeRespList());
                        setData(dateList);
                        String count = "";
                        // A missing count is shown as "0条".
                        if (resp.getRespHeader().getCount() == null) {
                            count = "0";
                        } else {
                            count = resp.getRespHeader().getCount();
                        }
                        count_tv.setText(count + "条");
                    } else {
                        showSoundToast("没有获取到数据");
                    }

                    // Load-more is switched off once pagenum passes totalPage; for example, 4 > 3
                    // after the last of three pages.
                    tableView.setNoMore(pagenum > totalPage);
                    tableView.refreshComplete();

                    // Every reply collapses the filter panel so the results can be seen.
                    show_ll.setVisibility(View.GONE);
                    show_btn.setText("展开");

                    // An empty result shows noData_ll in place of the list.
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

    /**
     * Builds a new adapter over the given list on every call, so the table always shows the whole
     * of dateList.
     */
    private void setData(List<T_OrdersReturnNumResp1> list) {
        mAdapter = new CommonAdapter<T_OrdersReturnNumResp1>(this, R.layout.daohuo_huidan_item, list) {
            @Override
            protected void convert(ViewHolder holder, T_OrdersReturnNumResp1 item, int position) {
                // Rows without data are left unbound.
                if (item == null) {
                    return;
                }

                ((TextView) holder.getView(R.id.index_tv)).setText(position + "");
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
                ((TextView) holder.getView(R.id.status_tv)).setText("");

                // The listener is attached before setChecked, so on a recycled row the change
                // updates this item and not the row's previous one.
                CheckBox cb = holder.getView(R.id.select_cb);
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The tick is stored on the item, so a rebound row shows the same state.
                        item.Tag = isChecked;
                        if(isChecked){
                            // The contains check keeps an item from being added twice when it is
                            // checked again.
                            if(!selectResps.contains(item)){
                                selectResps.add(item);
                            }
                        } else{
                            selectResps.remove(item);
                        }

                        updateView();
                    }
                });

                // Restores the stored tick; when this changes the box, the listener above records
                // it in selectResps.
                cb.setChecked(item.Tag);
            }
        };
        // When useEmptyWrapper is set, an empty list shows the activity_null layout inside the
        // table.
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }
    }

    /**
     * Ticked rows shared by the row checkboxes, updateView and sureAction; it is cleared on each
     * new query and on each page-1 reply.
     */
    private List<T_OrdersReturnNumResp1> selectResps = new ArrayList<>();
    private void updateView() {
        // No ticks shows "确认"; three ticks show "已选中3单".
        if(selectResps.size() == 0)
            sure_btn.setText("确认");
        else
            sure_btn.setText("已选中"+selectResps.size()+"单");
    }

    /**
     * Refuses to continue with nothing ticked; otherwise it opens SanFangHuiDanOneActivity with
     * the ticked rows.
     */
    void sureAction() {
        if(selectResps.size() == 0){
            ToastTools.showToast("请选择数据");
            return;
        }

        Intent intent = new Intent(this, SanFangHuiDanOneActivity.class);
        Bundle bundle = new Bundle();
        // The cast holds because selectResps is an ArrayList, which implements Serializable.
        bundle.putSerializable("resps", (Serializable) selectResps);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * One filter per receiver, each for its own broadcast action.
     */
    private void registerReceiver() {
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);

        IntentFilter mFilter1 = new IntentFilter("com.android.server.scannerservice.broadcast");
        registerReceiver(mReceiver1, mFilter1);

        IntentFilter mFilter2 = new IntentFilter("com.scanner.broadcast");//其中value可更改
        registerReceiver(mReceiver2, mFilter2);
    }

    private void unRegisterReceiver() {
        // Exceptions are swallowed, so a pause does not crash when a receiver is not registered.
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
        unRegisterReceiver();
    }


    //注意 在这个方法中获取
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Handles the camera scan started from the batchNo_et drawable; only request001 with
        // RESULT_OK is used.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT"); //这里是HmsScan类型，HmsScan类请参见开发指南
            String scanResult = null;
            if (obj != null) {
                // Uses the code's original value and appends it like the broadcast scans, except
                // that no "http" check is made here.
                if (null != obj && null != obj.getOriginalValue()) {
                    scanResult = obj.getOriginalValue();
                    batchNo = fieldCodes() + scanResult + ",";
                    setBarchNo();
                }
            }
        }
    }
}
