/*
 * Lists orders for receipt issuing and lets the user pick some of them to pass on to
 * HuiDanSendOneActivity. initView fills in the date range, requests the spinner choices, links a
 * tap on the right-hand icon of batchNo_et to a camera scan, and builds three receivers for
 * scanner broadcasts. onResume registers those receivers and onPause unregisters them. Queries go
 * through initDataConfig, which sends the filters plus a page number, appends each page to
 * dateList and rebuilds the adapter. Ticking a row adds it to selectResps, and sureAction sends
 * that list on. dateList, selectResps and pagenum are reset together whenever page 1 is reloaded.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuiDanSend;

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
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersFfReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersReturnNumXiaLaReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersFfResp;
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

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

/**
 * 回单发放 列表
 */

public class HuiDanSendActivity extends BizActivity {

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

    @BindView(R.id.sure_btn)
    Button sure_btn;

    @BindView(R.id.noData_ll)
    LinearLayout noData_ll;



    /**
     * orAndList feeds or_and_sp, and faList feeds both fa_sp and shou_sp. Both lists are filled by
     * obtainXiaLa.
     */
    private SpinnerAdapter orAndAdapter,faAdapter,shouAdapter;
    private List<String> orAndList=new ArrayList<>();
    private List<String> faList=new ArrayList<>();
    private EmptyWrapper wrapper;
    /**
     * The next page to request. It starts at 1 and is advanced by initDataConfig after each page
     * arrives.
     */
    private int pagenum = 1;
    /**
     * The page count from the last successful response. Loading more stops once pagenum passes it.
     */
    private int totalPage;
    private CommonAdapter<T_OrdersReturnNumResp1> mAdapter;
    /**
     * Every row loaded so far, across all pages. setData hands this list to the adapter.
     */
    private List<T_OrdersReturnNumResp1> dateList=new ArrayList<>();
    public boolean useEmptyWrapper = false;
    /**
     * Working copy of the text that the scan handlers write into batchNo_et.
     */
    private String batchNo = "";
    /**
     * The rows whose checkbox is ticked, with no duplicates. Its size sets the sure_btn label, and
     * sureAction sends this list on.
     */
    private List<T_OrdersReturnNumResp1> selectResps=new ArrayList<>();
    /**
     * Keeps loadData from stacking a new divider each time it runs, since item decorations
     * accumulate on the RecyclerView.
     */
    private boolean dividerAdded=false;
    /**
     * One receiver per scanner broadcast action. All three are built in initView and registered in
     * registerReceiver.
     */
    private BroadcastReceiver mReceiver;
    private BroadcastReceiver mReceiver1;
    private BroadcastReceiver mReceiver2;


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_hui_dan_send;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("回单发放");
        // The start date comes from DateUtils.beforeDateForDay(10) and the end date is the current
        // date.
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());
        // The spinner choices arrive asynchronously. faAdapter stays null until they do, and
        // onResume checks it before querying.
        obtainXiaLa();
        batchNo_et.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                 // Index 2 of getCompoundDrawables is the right-hand drawable. The handler acts
                 // only when that drawable is present.
                 final int DRAWABLE_RIGHT = 0x00000002;
                if (event.getAction() == MotionEvent.ACTION_UP
                        && batchNo_et.getCompoundDrawables()[DRAWABLE_RIGHT] != null) { // 判断是否为UP事件以及点击事件的位置进行相应操作

                    // The touch counts as a tap on the icon when x lies between width minus total
                    // right padding and width minus plain right padding. For example, width 600,
                    // total right padding 80 and padding 16 give 520 < x < 584.
                    boolean touchable = event.getX() > batchNo_et.getWidth()
                            - batchNo_et.getTotalPaddingRight()
                            && event.getX() < batchNo_et.getWidth()
                            - batchNo_et.getPaddingRight();
                    if (touchable) {
                        // The result comes back in onActivityResult with request001 as the request
                        // code.
                        startScan(request001);
                    }
                }
                // Returns false so the EditText still handles the touch itself, including focus
                // and cursor placement.
                return false;
            }
        });

        // Acts only when the scan state is ok and batchNo_et has focus, so a scan made while
        // another field is focused is dropped.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                if ("ok".equals(scanStatus)) {
                    if (batchNo_et.hasFocus()){

                    // A code containing http is rejected with a toast, and the field stays
                    // unchanged.
                    if (scanResult_1.contains("http")){
                        ToastTools.showToast("格式不正确");
                    }else {
                        // batchNo adds every scan to the field's codes as "value,", so scanning
                        // "A1" and then "B2" gives "A1,B2,".
                        batchNo= fieldCodes() + scanResult_1 + ",";
                        setBarchNo();
                    }
                }
                }
            }
        };

        // Sends scan mode 3 to the scanner configuration action. The same broadcast is sent again
        // further down.
        Intent i = new Intent("ACTION_BAR_SCANCFG");
        i.putExtra("EXTRA_SCAN_MODE",3);
        sendBroadcast(i);


        // Handles a second scanner action the same way. The action check here repeats the filter
        // the receiver is registered with.
        mReceiver1 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("com.android.server.scannerservice.broadcast")){
                    String scanResult_1=intent.getStringExtra("scannerdata");//扫描结果
                    if (batchNo_et.hasFocus()){

                    if (scanResult_1.contains("http")){
                        ToastTools.showToast("格式不正确");
                    }else {
                        batchNo= fieldCodes() + scanResult_1 + ",";
                        setBarchNo();
                    }
                    }
                }
            }
        };
        Intent intent1=new Intent("com.android.scanner.service_settings");
        intent1.putExtra("EXTRA_SCAN_MODE",3);//扫描模式
        sendBroadcast(intent1);

        // The third receiver reads the code from the data extra. It checks neither state nor
        // action, only focus.
        mReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1=intent.getStringExtra("data");
                if (batchNo_et.hasFocus()){

                if (scanResult_1.contains("http")){
                    ToastTools.showToast("格式不正确");
                }else {
                    batchNo= fieldCodes() + scanResult_1 + ",";
                    setBarchNo();
                }
                }
            }
        };


        Intent i2 = new Intent("ACTION_BAR_SCANCFG");
        i2.putExtra("EXTRA_SCAN_MODE",3);
        sendBroadcast(i2);

    }

    /**
     * The field is overwritten from batchNo, which starts from the field's own text, so codes typed
     * or deleted by hand stay as they are.
     */
    private void setBarchNo(){
        batchNo_et.setText(batchNo);
    }

    /** The codes now in the field, ending in a comma when not empty, so a scan adds one more. */
    private String fieldCodes() {
        String codes = batchNo_et.getText().toString();
        // For example, "A1" becomes "A1,", "A1," stays as it is, and an empty field stays empty.
        return codes.isEmpty() || codes.endsWith(",") ? codes : codes + ",";
    }

    @OnClick(R.id.start_tv)
    void startSelectTime(View view){
        // The utility is given the tapped TextView. initDataConfig reads the range from these
        // TextViews' text and sends it unchanged.
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) view, false);
        dateutil.GetDate();
    }

    @OnClick(R.id.end_tv)
    void endSelectTime(View view){
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) view, false);
        dateutil.GetDate();
    }


    /**
     * 获取下拉
     */
    private void obtainXiaLa(){
        // With no network this returns at once and the spinners get no adapter. Their selected
        // item is then null, and initDataConfig sends an empty string for each.
        if (!CheckNetUtil.checkNet(this)){
            return;
        }
        T_OrdersReturnNumXiaLaReq req=new T_OrdersReturnNumXiaLaReq();
        ReqHeader reqHeader=new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // A null version name is sent as an empty string, and so is a missing user_id.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(reqHeader);

        // Request 170 fetches the dropdown lists. Errors are only logged, so the spinners stay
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
                // Only flag "2" is handled. Any other flag is dropped without a message.
                if (resp.getRespHeader().getFlag().equals("2")){
                    if (resp.getSelectResp1() != null && resp.getSelectResp1().getSelectResp1s() != null){
                        for (T_UnusualT_OrdersTJSelectXialaYcResp2 re:
                                resp.getSelectResp1().getSelectResp1s()) {
                            // Names are appended to faList rather than replacing it, so a second
                            // call would repeat them.
                            faList.add(re.getName());
                        }
                    }
                    if (resp.getSelectResp3() != null && resp.getSelectResp3().getSelectResp1s() != null){
                        for (T_UnusualT_OrdersTJSelectXialaYcResp2 re:
                                resp.getSelectResp3().getSelectResp1s()) {
                            orAndList.add(re.getName());
                        }
                    }

                    faAdapter = new SpinnerAdapter(faList);
                    fa_sp.setAdapter(faAdapter);

                    // shou_sp is given faList, the same list as fa_sp, so both spinners show the
                    // same choices.
                    shouAdapter = new SpinnerAdapter(faList);
                    shou_sp.setAdapter(shouAdapter);

                    orAndAdapter = new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndAdapter);

                }
            }
        });
    }

    @OnClick(R.id.show_btn)
    void showAction(){
        // Toggles the filter panel, and the button label follows it. Every loaded page collapses
        // the panel again.
        if (show_ll.getVisibility()==View.GONE){
            show_ll.setVisibility(View.VISIBLE);
            show_btn.setText("收起");
        }else {
            show_ll.setVisibility(View.GONE);
            show_btn.setText("展开");
        }

    }

    /**
     * Clearing selectResps before updateView() resets the button label to "确认".
     */
    @OnClick(R.id.query_btn)
    void allAction(){
        // 重新查询时从第一页开始，清掉旧结果
        pagenum = 1;
        // Calling setData with the emptied list rebuilds the adapter, so old rows disappear before
        // the new request returns.
        dateList.clear();
        setData(dateList);
        selectResps.clear();
        updateView();
        // loadData ends with tableView.refresh(), which runs onRefresh and so requests page 1.
        loadData();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // faAdapter is set only after the dropdown reply, so a resume reloads the list only once
        // the filters exist, for example when coming back from HuiDanSendOneActivity.
        if (faAdapter!=null){
            pagenum = 1;
            dateList.clear();
            setData(dateList);
            selectResps.clear();
            updateView();
            loadData();
        }
        // Registering here and unregistering in onPause means scans reach this screen only while
        // it is in the foreground.
        registerReceiver();
    }

    private void loadData() {

        // The layout manager and the loading listener are set again on every call.
        final LinearLayoutManager manage = new LinearLayoutManager(this,  LinearLayoutManager.VERTICAL, false);
        manage.setOrientation(LinearLayoutManager.VERTICAL);
        tableView.setLayoutManager(manage);

        if (!dividerAdded){
            tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
            dividerAdded=true;
        }

        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // Refresh always asks for page 1 after a one-second delay. That reply then resets
                // the page counter and both lists.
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
                        // Fetches the next page only while pagenum is at most totalPage. For
                        // example, with totalPage 3, pages 2 and 3 are fetched, and pagenum 4
                        // stops it.
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);

            }
        });
        // Starts a pull-to-refresh from code, which runs onRefresh above.
        tableView.refresh();

    }

    /**
     * Each response adds to dateList, so page results accumulate until page 1 is loaded again.
     */
    private void initDataConfig(final int currentpage) {
        try {
            // Even without network the refresh animation is ended, so the list does not stay stuck
            // in a loading state.
            if (!CheckNetUtil.checkNet(this)) {
               tableView.refreshComplete();
               return;
            }
            T_OrdersFfReq request = new T_OrdersFfReq();

            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            header.setStart(start_tv.getText().toString());
            header.setEnd(end_tv.getText().toString());

            // A spinner with no adapter or no items gives null, which is sent as an empty string.
            header.setSelect1(fa_sp.getSelectedItem()==null?"":fa_sp.getSelectedItem().toString());
            header.setText1(fa_et.getText().toString());
            header.setSelect2(shou_sp.getSelectedItem()==null?"":shou_sp.getSelectedItem().toString());
            header.setText2(shou_et.getText().toString());
            header.setSelect(or_and_sp.getSelectedItem()==null?"":or_and_sp.getSelectedItem().toString());
            // The batch field text, trailing comma included, is sent as the tracking-number
            // filter.
            header.setTextTrackingNum(batchNo_et.getText().toString()); //运单
            header.setPages("" + currentpage);
            request.setReqHeader(header);

            showLoadingDialog("数据加载中", "");
            // Request 189 returns one page of orders that match the header filters.
            webService.Execute(189, request.getStringXml(), new Subscriber<T_OrdersFfResp>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // On error the refresh ends, while pagenum, dateList and selectResps keep
                    // their values.
                    showErrorDialog("获取失败，请重试", "");
                    tableView.refreshComplete();
                }

                @Override
                public void onNext(T_OrdersFfResp resp) {
                    dismissDialog();

                    if (resp.getRespHeader().getFlag().equals("2")) {
                        if (resp.getShenHeRespList() != null) {
                            // totalPage is refreshed from every successful page.
                            totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());
                            // A page-1 reply first clears old rows and selections, so a refresh
                            // replaces the list instead of extending it.
                            if (currentpage == 1) {
                                pagenum = 1;
                                dateList.clear();
                                selectResps.clear();
                                updateView();
                            }
                            // pagenum moves past the page just received. For example, after page 1
                            // of 3 it becomes 2.
                            if (currentpage < totalPage + 1) {
                                pagenum++;
                            }
                            dateList.addAll(resp.getShenHeRespList());
                            // The adapter is rebuilt over the whole dateList. Rows from earlier
                            // pages keep their Tag ticks.
                            setData(dateList);
                        } else {
                                showSoundToast("没有获取到数据");
                        }
                    } else {
                        ToastTools.showToast(resp.getRespHeader().getMessage());
                    }
                    // "No more" is shown once pagenum has passed totalPage, which also stops
                    // onLoadMore requests.
                    tableView.setNoMore(pagenum > totalPage);
                    tableView.refreshComplete();
                    String counts = "0";
                    // A missing count is shown as 0条.
                    if (resp.getRespHeader().getCount() == null) {
                        counts = "0";
                    } else {
                        counts = resp.getRespHeader().getCount();
                    }
                    count_tv.setText(counts+"条");
                    show_ll.setVisibility(View.GONE);
                    show_btn.setText("展开");
                    // The empty view depends on all rows loaded so far, not on this page alone.
                    if (dateList.size()==0){
                        noData_ll.setVisibility(View.VISIBLE);
                        tableView.setVisibility(View.GONE);
                    }else {
                        noData_ll.setVisibility(View.GONE);
                        tableView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }catch (Exception e){
            // The catch covers building and sending the request. The subscriber callbacks run
            // later, outside this try.
            e.printStackTrace();
        }


    }

    private void setData(final List<T_OrdersReturnNumResp1> list) {

        // A new adapter is created on every call over the list passed in.
        mAdapter = new CommonAdapter<T_OrdersReturnNumResp1>(this, R.layout.daohuo_huidan_item, list) {
            @Override
            protected void convert(ViewHolder holder, final T_OrdersReturnNumResp1 item, final int position) {
                // The index column shows the position passed to convert, which starts at 0.
                if (item != null) {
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

                    // The ticked state is stored on the item's Tag, not on the view, so a recycled
                    // row shows its own item's state.
                    CheckBox cb= ((CheckBox) holder.getView(R.id.select_cb));
                    // The listener is attached before setChecked, so restoring a tick also re-adds
                    // the item to selectResps. The contains check keeps it from being added twice.
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            item.Tag=isChecked;
                            if (isChecked){
                                if (!selectResps.contains(item)){
                                    selectResps.add(item);
                                }
                            }else {
                                selectResps.remove(item);
                            }
                            // Every toggle refreshes the count shown on sure_btn.
                            updateView();
                        }
                    });
                    cb.setChecked(item.Tag);

                }
            }
        };

        // useEmptyWrapper is never set in this class, so the plain adapter is used and noData_ll shows the
        // empty state.
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper(mAdapter);

            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }


    }

    private void updateView(){
        // For example, three ticked rows give the button label 已选中3单.
        if (selectResps.size()==0){
            sure_btn.setText("确认");
        }else {
            sure_btn.setText("已选中"+selectResps.size()+"单");
        }
    }

    @OnClick(R.id.sure_btn)
    void sureAction(){
        if (selectResps.size()==0){
            ToastTools.showToast("请选择数据");
            return;
        }
        Intent intent=new Intent(this,HuiDanSendOneActivity.class);
        Bundle b=new Bundle();
        // The cast works because selectResps is an ArrayList. The rows are carried under the key
        // "resps".
        b.putSerializable("resps", (Serializable) selectResps);
        intent.putExtras(b);
        startActivity(intent);
    }


    private void registerReceiver() {
        // Each of these three actions maps to one of the receivers built in initView.
        IntentFilter mFilter_1 = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter_1);

        IntentFilter mFilter1_1 = new IntentFilter("com.android.server.scannerservice.broadcast");
        registerReceiver(mReceiver1, mFilter1_1);

        IntentFilter mFilter2_1 = new IntentFilter("com.scanner.broadcast");
        registerReceiver(mReceiver2, mFilter2_1);

    }

    private void unRegisterReceiver(){
        // Exceptions are swallowed, so unregistering a receiver that is not registered does not
        // crash onPause.
        try{
            this.unregisterReceiver(mReceiver);
            this.unregisterReceiver(mReceiver1);
            this.unregisterReceiver(mReceiver2);
        }catch (Exception e){

        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        unRegisterReceiver();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan with request001 is handled. A cancelled scan leaves the field
        // alone.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue()!=null) {
                String scanResult=obj.getOriginalValue();
                // Camera results skip the http and focus checks used for scanner broadcasts and
                // are appended in the same way.
                batchNo= fieldCodes() + scanResult + ",";
                setBarchNo();
            }
        }
    }
}
