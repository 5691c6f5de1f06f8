/*
 * Lists orders for arrival receipts, filtered by date range, dropdown criteria and scanned
 * tracking numbers, and lets the user pick rows to pass on to DaoHuoHDOneActivity. initView sets
 * default dates, requests the dropdown options with call 170, and builds three scan receivers.
 * onResume registers those receivers and, once the dropdown adapters exist, resets and reloads the
 * list; onPause unregisters them. loadData configures the XRecyclerView and triggers a refresh
 * whose listener calls initDataConfig to fetch pages with call 171 into dateList, which the
 * adapter shares. Checkbox changes and selectAction maintain selectResps, which updateView
 * reflects on the confirm button and sureAction sends on.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaoHuoHuiDan;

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
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersReturnNumReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersReturnNumXiaLaReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersReturnNumResp;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class DaoHuoHDActivity extends BizActivity {

    // Views are bound by DaoHuoHDActivity$$ViewBinder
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
    private SpinnerAdapter orAndAdapter;
    private SpinnerAdapter faAdapter;
    private SpinnerAdapter shouAdapter;
    /**
     * Filled only by the obtainXiaLa response; faList backs both the fa and shou spinners.
     */
    private  List<String> orAndList = new ArrayList<>();
    private  List<String> faList = new ArrayList<>();

    private CommonAdapter<T_OrdersReturnNumResp1> mAdapter;
    private EmptyWrapper wrapper;
    /**
     * The next page to request: reset to 1 on every reload and incremented after each successful
     * page while pages remain.
     */
    private int pagenum = 1;
    /**
     * Parsed from the server's PagesTotal on each successful page; it bounds load-more requests.
     */
    private int totalPage;
    /**
     * Rows accumulated across pages; this same list instance is handed to the adapter by setData,
     * so clearing it empties the display on the next rebind.
     */
    private List<T_OrdersReturnNumResp1> dateList = new ArrayList<T_OrdersReturnNumResp1>();
    LinearLayout noData_ll;
    /**
     * When true, setData wraps the adapter so an empty list shows the activity_null layout.
     */
    public boolean useEmptyWrapper = false;
    /**
     * Built in initView, registered in onResume and unregistered in onPause.
     */
    private BroadcastReceiver mReceiver;
    private BroadcastReceiver mReceiver1;
    private BroadcastReceiver mReceiver2;
    /**
     * Scanned values joined with a trailing comma each; scanning "A1" then "B2" gives "A1,B2,",
     * which setBarchNo copies into batchNo_et, the source of the tracking-number filter.
     */
    private String batchNo="";
    Button select_btn;
    /**
     * Rows currently checked; its size drives the confirm button label, and sureAction sends its
     * contents.
     */
    private List<T_OrdersReturnNumResp1> selectResps = new ArrayList<>();
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_dao_huo_hdactivity;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("到货回单");
        // These texts are read back unchanged as the start and end filters in initDataConfig.
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());
        // The request is asynchronous; until its response creates faAdapter, onResume does not
        // load the list.
        obtainXiaLa();
        batchNo_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int actionId = event.getAction();
                // Index 2 of getCompoundDrawables is the right-hand drawable, so only a finger
                // lift on a field that shows a right icon is checked further.
                boolean releasedWithIcon = actionId == MotionEvent.ACTION_UP && batchNo_et.getCompoundDrawables()[2] != null;
                if(releasedWithIcon){
                    // The touch is on the icon when x lies inside the right padding but outside
                    // its plain padding; with width 400, total right padding 60 and plain padding
                    // 10, any x strictly between 340 and 390 starts a scan.
                    boolean pastTextArea = event.getX() > batchNo_et.getWidth() - batchNo_et.getTotalPaddingRight();
                    if ( pastTextArea && event.getX() < batchNo_et.getWidth() - batchNo_et.getPaddingRight()) {
                        // The result comes back through onActivityResult under the same request
                        // code.
                        startScan(request001);
                    }
                }
                // Returning false leaves the event to the EditText, so focus and cursor handling
                // still work.
                return false;
            }
        });

    // 广播接收,处理扫描结果
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                String scanStatus = intent.getStringExtra("SCAN_STATE");

                // This receiver only acts when SCAN_STATE is "ok".
                if ("ok".equals(scanStatus)) {
                    // 成功进行扫描后对这个数据进行业务处理
                    if(batchNo_et.hasFocus()){
                        // Values containing "http" are rejected with a toast instead of being
                        // appended.
                        if(scanResult_1.contains("http")){
                            ToastTools.showToast("格式不正确");
                        }else {
                            batchNo = batchNo+scanResult_1+",";
                            setBarchNo();
                        }
                    }
                }
            }
        };

        // The configuration broadcast goes out right away, whether or not the receivers are
        // registered yet.
        Intent mIntent = new Intent("ACTION_BAR_SCANCFG");
        mIntent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(mIntent);

        mReceiver1 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(intent.getAction().equals("com.android.server.scannerservice.broadcast")){
                    String scanResult_1 = intent.getStringExtra("scannerdata");
                    if(batchNo_et.hasFocus()){
                        if(scanResult_1.contains("http")){
                            ToastTools.showToast("格式不正确");
                        }else {
                            batchNo = batchNo+scanResult_1+",";
                            setBarchNo();
                        }
                    }
                }
            }
        };

        Intent mIntent1 = new Intent("com.android.scanner.service_settings");
        mIntent1.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(mIntent1);


        mReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Unlike the other two receivers, this one checks neither the action nor a status,
                // and handles any "data" extra it gets.
                String scanResult_1= intent.getStringExtra("data");
                if(batchNo_et.hasFocus()){
                    if(scanResult_1.contains("http")){
                        ToastTools.showToast("格式不正确");
                    }else {
                        batchNo = batchNo+scanResult_1+",";
                        setBarchNo();
                    }
                }

            }
        };


        // The same action as the first configuration broadcast is sent again here.
        Intent intent2 = new Intent("ACTION_BAR_SCANCFG");
        intent2.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent2);
    }


    private void setBarchNo() {
        batchNo_et.setText(batchNo);
    }

    void startSelectTime(View view){
        // The cast holds because the binder attaches this handler only to start_tv.
        CustomDateUtil dateutil = new CustomDateUtil(DaoHuoHDActivity.this,(TextView)view,false);
        dateutil.GetDate();
    }
    void endSelectTime(View view){
        // Only the end-date picker is gated on the network check; if it fails, the tap does
        // nothing.
        if (!CheckNetUtil.checkNet(DaoHuoHDActivity.this)) {
            return;
        }
        CustomDateUtil dateutil = new CustomDateUtil(DaoHuoHDActivity.this,(TextView)view,false);
        dateutil.GetDate();
    }
    private void obtainXiaLa() {
        T_OrdersReturnNumXiaLaReq request = new T_OrdersReturnNumXiaLaReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // Version and user id fall back to empty strings, so these header fields are never set to
        // null.
        String version = AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this);
        header.setVersion(version);
        String user_id = SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id");
        header.setUserID(user_id);
        request.setReqHeader(header);
        // Errors are only printed, which leaves the spinners without adapters, and onResume then
        // keeps skipping the list load.
        webService.Execute(170, request.getStringXml(), new Subscriber<T_OrdersReturnNumXiaLaResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(T_OrdersReturnNumXiaLaResp reqResult) {
                // Only flag "2" fills the spinners; any other flag is ignored without feedback.
                if (  reqResult.getRespHeader().getFlag().equals("2")) {
                        if(reqResult.getSelectResp1()!=null && reqResult.getSelectResp1().getSelectResp1s()!=null){
                            for (T_UnusualT_OrdersTJSelectXialaYcResp2 body: reqResult.getSelectResp1().getSelectResp1s()){
                                faList.add(body.getName());
                            }
                        }
                        if(reqResult.getSelectResp3()!=null && reqResult.getSelectResp3().getSelectResp1s()!=null){
                            for (T_UnusualT_OrdersTJSelectXialaYcResp2 body: reqResult.getSelectResp3().getSelectResp1s()){
                                orAndList.add(body.getName());
                            }
                        }
                    // Adapters are created even when the lists are empty; fa and shou both draw
                    // from faList.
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
    void showAction(){
        // Toggles the filter panel; the button label names the action the next tap will take.
        if(show_ll.getVisibility()==View.GONE){
             show_ll.setVisibility(View.VISIBLE);
             show_btn.setText("收起");
        }else {
            show_ll.setVisibility(View.GONE);
            show_btn.setText("展开");
        }
    }

    void allAction(){
        // Clears the selection and rows, installs an empty adapter and resets the confirm label
        // before loadData's refresh fetches page 1.
        selectResps.clear();
        dateList.clear();
        setData(dateList);
        pagenum=1;
        updateView();
        loadData();

    }
    @Override
    protected void onResume() {
        super.onResume();
        // A non-null faAdapter means the dropdown response has arrived; after that, every resume,
        // including a return from DaoHuoHDOneActivity, reloads page 1 with the selection cleared.
        if(faAdapter!=null){
            pagenum=1;
            selectResps.clear();
            updateView();
            dateList.clear();
            setData(dateList);
            loadData();
        }
        // Registered on every resume, matched by unRegisterReceiver in onPause.
        registerReceiver();
    }

    private void loadData() {
        // Each call installs a fresh layout manager, another divider decoration and a new loading
        // listener, then refresh() starts the refresh through onRefresh.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableView.setLayoutManager(linearLayoutManager);
        tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        //设置刷新和加载更多的监听
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh resets to page 1 and requests it after one second.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        pagenum = 1;
                        initDataConfig(1);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Load-more requests only while pagenum is at most totalPage; with
                        // totalPage 3, pages 1 to 3 leave pagenum at 4 and nothing more is
                        // requested.
                        if ( pagenum < totalPage + 1) {

                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });
        tableView.refresh();//需要自动刷新。
    }



    private void initDataConfig(int currentpage) {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        T_OrdersReturnNumReq request = new T_OrdersReturnNumReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        String version = AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this);
        header.setVersion(version);
        String user_id = SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id");
        header.setUserID(user_id);

        header.setStart(start_tv.getText().toString());
        header.setEnd(end_tv.getText().toString());

        // Filters are read from the views at the moment each page is requested; a spinner with no
        // selected item contributes an empty string.
        String select = fa_sp.getSelectedItem()==null?"":fa_sp.getSelectedItem().toString();
        header.setSelect1(select);
        String text = fa_et.getText().toString();
        header.setText1(text);

        String select2 = shou_sp.getSelectedItem()==null?"":shou_sp.getSelectedItem().toString();
        header.setSelect2(select2);
        String text2 = shou_et.getText().toString();
        header.setText2(text2);
        String select3 = or_and_sp.getSelectedItem()==null?"":or_and_sp.getSelectedItem().toString();
        header.setSelect(select3);

        String text3 = batchNo_et.getText().toString();
        header.setTextTrackingNum(text3);

        String pages = currentpage + "";
        header.setPages(pages);
        request.setReqHeader(header);
        // Dismissed in onNext; the error path shows an error dialog instead.
        showLoadingDialog("数据加载中", "");
        webService.Execute(171, request.getStringXml(), new Subscriber<T_OrdersReturnNumResp>() {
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
            public void onNext(T_OrdersReturnNumResp reqResult) {
                dismissDialog();
                // A page-1 response replaces earlier rows and the selection; later pages append.
                if (currentpage == 1) {
                    dateList.clear();
                    selectResps.clear();
                    updateView();
                }
                if (reqResult.respHeader.getFlag().equals("2")) {
                        if (reqResult.getShenHeRespList() != null) {
                            // pagenum advances only while currentpage is at most totalPage; for
                            // example, page 2 of 2 succeeding moves pagenum from 2 to 3, which
                            // stops further load-more requests.
                            totalPage = Integer.parseInt(reqResult.getRespHeader().getPagesTotal());
                            if (currentpage < totalPage + 1) {
                                pagenum++;
                            }
                            dateList.addAll(reqResult.getShenHeRespList());
                            // dateList is already the adapter's list, but setData still builds a
                            // new adapter so every row is rebound.
                            setData(dateList);
                        }else{
                            showSoundToast("没有获取到数据");
                        }
                } else {
                    ToastTools.showToast(reqResult.getRespHeader().getMessage());
                }
                // Runs for any response, so the refresh indicator stops even on a failure flag.
                tableView.setNoMore(true);
                tableView.refreshComplete();
                // Shows the server's count, or "0" when it is absent, followed by the unit 条.
                String count = reqResult.getRespHeader().getCount()==null?"0":reqResult.getRespHeader().getCount();
                count_tv.setText(count+"条");
                // The filter panel is collapsed after each response, and its label is set to
                // match.
                show_ll.setVisibility(View.GONE);
                show_btn.setText("展开");
                // Shows the placeholder or the list, depending on whether any rows have
                // accumulated.
                if(dateList.size()==0){
                    noData_ll.setVisibility(View.VISIBLE);
                    tableView.setVisibility(View.GONE);
                }else{
                    noData_ll.setVisibility(View.GONE);
                    tableView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    private void setData(List<T_OrdersReturnNumResp1> list) {
        // A new adapter is made on every call over the given list instance, so later changes to
        // that list show through it.
        mAdapter = new CommonAdapter<T_OrdersReturnNumResp1>(DaoHuoHDActivity.this, R.layout.daohuo_huidan_item, list) {
            @Override
            protected void convert(final ViewHolder holder, final T_OrdersReturnNumResp1 item, int position) {
                if(item!=null){
                    ((TextView)holder.getView(R.id.index_tv)).setText(position+"");
                    ((TextView)holder.getView(R.id.id_tv)).setText(item.getOrderId());
                    ((TextView)holder.getView(R.id.order_tv)).setText(item.getTrackingNum());
                    ((TextView)holder.getView(R.id.order_tv1)).setText("");
                    ((TextView)holder.getView(R.id.site_tv)).setText(item.getBranch());
                    ((TextView)holder.getView(R.id.date_tv)).setText(item.getEntrustDate());
                    ((TextView)holder.getView(R.id.end_tv)).setText(item.getEndCity());
                    ((TextView)holder.getView(R.id.fhdw_tv)).setText(item.getCompanyName());
                    ((TextView)holder.getView(R.id.num_tv)).setText(item.getNum());
                    ((TextView)holder.getView(R.id.shr_tv)).setText(item.getContact());
                    ((TextView)holder.getView(R.id.shdh_tv)).setText(item.getCPhone());
                    ((TextView)holder.getView(R.id.sign_tv)).setText(item.getLimitDate());
                    ((TextView)holder.getView(R.id.hd_tv)).setText(item.getReturnNum());
                    ((TextView)holder.getView(R.id.status_tv)).setText("");
                      CheckBox cb = holder.getView(R.id.select_cb);
                    // The listener is set before setChecked, so when a recycled holder's checkbox
                    // changes state it updates the row now shown and keeps Tag and selectResps in
                    // step.
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            item.Tag = isChecked;
                            if (isChecked) {
                                // The contains check keeps duplicates out when setChecked fires
                                // again for a row that is already selected.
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
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }
    }

    void selectAction(){
        // The button's label is the select-all state: "全选" selects every loaded row and "取消全选"
        // clears them.
        if(select_btn.getText().toString().equals("全选")){
            select_btn.setText("取消全选");
            selectResps.clear();
            // Each loaded row is tagged and added, and the following setData rebinds so the
            // checkboxes show the tags.
            for (T_OrdersReturnNumResp1 resp1:dateList){
                resp1.setTag(true);
                selectResps.add(resp1);
            }
            // At this point selectResps holds the same items as dateList, and dateList stays the
            // adapter's list.
            setData(dateList);
        }else{
            select_btn.setText("全选");
            selectResps.clear();
            for (T_OrdersReturnNumResp1 resp1:dateList){
                resp1.setTag(false);
            }
            setData(dateList);
        }
        updateView();
    }
    private void updateView() {
        // With three rows selected, for example, the label reads "已选中3单".
        if(selectResps.size()==0){
            sure_btn.setText("确认");
        }else {
            sure_btn.setText("已选中" + selectResps.size() + "单");
        }
    }

    void sureAction(){
        if(selectResps.size()==0){
            ToastTools.showToast("请选择数据");
            return;
        }
        List<List<T_OrdersReturnNumResp1>> beanLists =  new ArrayList<>();
        Map<String, List<T_OrdersReturnNumResp1>> result = new HashMap<>();
        // Groups the selection by getCity(); HashMap accepts a null key, so rows with no city form
        // their own group.
        for (T_OrdersReturnNumResp1 resp:selectResps){

            String key = resp.getCity();
             if(result.get(key)==null){
                 List<T_OrdersReturnNumResp1> list = new ArrayList<>();
                 list.add(resp);
                result.put(key,list);
             }else{
                 result.get(key).add(resp);
             }

        }
        Log.d("checkcount","checkcount+"+result.entrySet());
        for (Map.Entry<String, List<T_OrdersReturnNumResp1>> entry:result.entrySet()){
            beanLists.add(entry.getValue());
        }
        // Only a selection forming exactly one group proceeds; two rows from city A and one from
        // city B give two groups and a toast.
        if(beanLists.size()!=1){
            ToastTools.showToast("请选择相同发站的单子");
        }else {
            Intent intent = new Intent(this, DaoHuoHDOneActivity.class);
            Bundle bundle = new Bundle();
            // The cast holds because selectResps is an ArrayList; the list itself is put in the
            // bundle.
            bundle.putSerializable("resps", (Serializable) selectResps);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
    private void registerReceiver() {

        // Each receiver is registered under the action it was built to handle.
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);

        IntentFilter mFilter1 = new IntentFilter("com.android.server.scannerservice.broadcast");
        registerReceiver(mReceiver1, mFilter1);

        IntentFilter mFilter2 = new IntentFilter("com.scanner.broadcast");
        registerReceiver(mReceiver2, mFilter2);


    }

    private void unRegisterReceiver() {
        // Any exception from unregistering, for example for a receiver that is not registered, is
        // swallowed.
        try {
            unregisterReceiver(mReceiver);
            unregisterReceiver(mReceiver1);
            unregisterReceiver(mReceiver2);
        }catch (Exception e){
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so scans are heard only while the screen is in
        // front.
        unRegisterReceiver();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the Scan Kit launch are appended in the same comma-separated form as
        // broadcast scans, without the focus or "http" checks.
        if (requestCode == request001  && resultCode == RESULT_OK) {
            //RemoteView parse the return value from Scan Kit
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue()!= null) {
                String scanResult = obj.getOriginalValue();
                batchNo = batchNo+scanResult+",";
                setBarchNo();
            }
        }
    }
}
