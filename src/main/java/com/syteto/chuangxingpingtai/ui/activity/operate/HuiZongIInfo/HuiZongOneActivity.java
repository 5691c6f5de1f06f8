/*
 * Shows a paged, filterable list of waybills fetched from a web service and exports a full result
 * set to an .xls file. It also routes each row's chosen action to another screen or to a Bluetooth
 * label printer. Filters come from intent extras with defaults, or from the search popup, and are
 * kept in fields that every request reads. beanList accumulates pages while page holds the next
 * page to ask for; onResume and each search clear the list and call initData. Label printing
 * chains requests: label data, then one order-detail request per label, then printData once all
 * details have arrived.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuiZongIInfo;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.gplanya.adapter.BlueListAdapter;
import com.syteto.chuangxingpingtai.gplanya.bean.BlueDevice;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.entity.OrderReprintReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignLabelPrintReq;
import com.syteto.chuangxingpingtai.network.request.entity.SummaryListExcelReq;
import com.syteto.chuangxingpingtai.network.request.entity.SummaryListHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SummaryListReq;
import com.syteto.chuangxingpingtai.network.response.OrderUpDetailResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpResp;
import com.syteto.chuangxingpingtai.network.response.RespHeader;
import com.syteto.chuangxingpingtai.network.response.SignLabelPrintDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignLabelPrintResp;
import com.syteto.chuangxingpingtai.network.response.SummaryListDetailResp;
import com.syteto.chuangxingpingtai.network.response.SummaryListExcelResp;
import com.syteto.chuangxingpingtai.network.response.SummaryListExcelResp1;
import com.syteto.chuangxingpingtai.network.response.SummaryListResp;
import com.syteto.chuangxingpingtai.network.response.SummaryListRespItem1;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.BluetoothBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.SignLabelPrintBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.SummaryListBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.DeleteOrder.DeleteOrderActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.GaiDan.GaiDanActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.KongHuoFangXing.KongHuoFangXingActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ReportException.ExceptionActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ReprintActicity;
import com.syteto.chuangxingpingtai.ui.activity.operate.SignActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.tuihuiqianshou.TuiHuiQianShouActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.ui.view.MyGridView;
import com.syteto.chuangxingpingtai.ui.view.ShowSearchPopView;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.BluePrint.BluePrintManager;
import com.syteto.chuangxingpingtai.utils.BluePrint.base.IPrintResult;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.ExcelUtil;
import com.syteto.chuangxingpingtai.utils.ObjectSaveUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.syteto.chuangxingpingtai.widgit.SimpleDividerItemDecoration;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import rx.Subscriber;

/**
 * BlueConnectListener is implemented only to keep the connected socket and to mark that device as
 * connected in mDeviceList.
 */
public class HuiZongOneActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    /**
     * The widget fields are package-visible so the view binder can assign them, and they hold null
     * after its unbind.
     */
    Button search_btn;

    EditText search_et;

    XRecyclerView tableView;
    LinearLayout noData_ll;

    TextView time_tv;
    TextView count_tv;
    TextView num_tv;
    LinearLayout back_ll;
    Button showBtn;
    Button excel_btn;
    MyGridView gridview;
    private ShowSearchPopView searchPopView;
    /**
     * Holds the devices found by the current discovery. It is cleared when a new scan starts and
     * searched by address when a saved printer is matched.
     */
    private ArrayList<BlueDevice> mDeviceList = new ArrayList();
    private BluetoothAdapter mBluetooth;
    private BluetoothReceiver blueReceiver;
    /**
     * These are the query filters. initView fills them from extras or defaults, the search popup
     * overwrites them, and loadData and excelLoadData send them unchanged.
     */
    private String startTime, endTime,status;
    private String startCity, endCity,timeType,type;
    private String faType, faInput, shouType, shouInput,queryValue;
    private String PrintUrl;
    private String dateString = "";
    boolean useEmptyWrapper = false;


    /**
     * The backing list shared by every row adapter. Each setData call builds a new adapter over
     * this same list, so clearing it empties what is shown.
     */
    private List<SummaryListBean> beanList = new ArrayList<>();
    /**
     * Rows for export, appended from excelLoadData's response. excelAction refuses to export while
     * this list is empty.
     */
    private List<SummaryListExcelResp1> excelList = new ArrayList<>();
    private CommonAdapter<SummaryListBean> DetailAdapter;
    EmptyWrapper wrapper;
    /**
     * The next page to request. It is reset to 1 on refresh or a new search, and incremented after
     * each page whose rows are added.
     */
    private int page = 1;
    /**
     * initData runs on every resume and search, and this flag keeps a second divider decoration
     * from being stacked onto the list.
     */
    private boolean dividerAdded = false;
    private BaseAdapter itemAdapter;
    /**
     * printBeans holds the label rows from the label-data request. printDataList collects the
     * order details one response at a time, and printing starts when its size reaches the label
     * count.
     */
    private List<SignLabelPrintBean> printBeans = new ArrayList<>();
    private List<OrderUpDetailResp> printDataList = new ArrayList<>();

    /**
     * Path of the export; exportExcel sets it to the written file, and openExcel opens it only if
     * that file exists.
     */
    private String filePath;
    private BluePrintManager printManager;
    /**
     * An 8000 ms countdown that ticks every 1000 ms; finish cancels it.
     */
    private TimeCount timer;
    /**
     * The operation button of the row whose action was last clicked. initUi and TimeCount relabel
     * and re-enable it.
     */
    private Button selectBtn;
    private BluetoothSocket mBlueSocket;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_hui_zong_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("运单查询");
        // replaceAll removes every space, not just the first, so "a b c" becomes "abc".
        String time = DateUtils.getTodayString();
        if (time.contains(" ")) {
            dateString = time.replaceAll(" ", "");
        } else {
            dateString = time;
        }
        // With a total of 8 * 1000 ms and a 1000 ms interval, onTick runs about eight times before
        // onFinish.
        timer = new TimeCount(1000 * 8, 1000);
        // printPiaoJu and printPiaoJuAction use printManager, so it is created here before any row
        // action can print.
        initBluePrint();
        // Each filter falls back to a default when its extra is absent. Cities become "全部", the
        // time type "受理日期", the join "并且", and the range runs from DateUtils.beforeOneMonth() to
        // DateUtils.dateFormat().
        startCity = getIntent().getStringExtra("startCity");
        if (startCity == null) {
            startCity = "全部";
        }
        endCity = getIntent().getStringExtra("endCity");
        if (endCity == null) {
            endCity = "全部";
        }
        timeType = getIntent().getStringExtra("timeType");
        if (timeType == null) {
            timeType = "受理日期";
        }
        type = getIntent().getStringExtra("type");
        if (type == null) {
            type = "并且";
        }
        startTime = getIntent().getStringExtra("startTime");
        if (startTime == null) {
            startTime = DateUtils.beforeOneMonth();
        }
        endTime = getIntent().getStringExtra("endTime");
        if (endTime == null) {
            endTime = DateUtils.dateFormat();
        }
        // The sender and receiver filters default to empty strings rather than null, because they
        // go straight into request headers.
        faType = getIntent().getStringExtra("faType");
        if (faType == null) {
            faType = "";
        }
        faInput = getIntent().getStringExtra("faInput");
        if (faInput == null) {
            faInput = "";
        }
        shouType = getIntent().getStringExtra("shouType");
        if (shouType == null) {
            shouType = "";
        }
        shouInput = getIntent().getStringExtra("shouInput");
        if (shouInput == null) {
            shouInput = "";
        }
        status = getIntent().getStringExtra("status");
        if(status == null){
            status ="";
        }
        queryValue = getIntent().getStringExtra("queryValue");
        // A passed queryValue prefills the free-text box, which loadData sends as the
        // multiple-field filter.
        if(queryValue!=null){
            search_et.setText(queryValue);
        }
        // The popup is built here, before any refresh, so findAction always has one to show.
        loadShowView();
        filePath = Environment.getExternalStorageDirectory() + "/orderquery";
        // Export rows are fetched once, here, with the launch filters; searches made later from
        // the popup do not fetch them again.
        excelLoadData();
        // The permission request is answered asynchronously, so discovery in onResume may start
        // before the user responds.
        bluetoothPermissions();
    }

    /**
     * On API 23+, discovery results need a location permission, and on API 31+ BLUETOOTH_SCAN and
     * BLUETOOTH_CONNECT must be granted as well. All missing permissions are asked for together in
     * one request with code 1.
     */
    private void bluetoothPermissions() {
        List<String> missingPermissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                String[] perms = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
                Collections.addAll(missingPermissions, perms);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                String[] perms = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
                Collections.addAll(missingPermissions, perms);
            }
        }
        // Both Bluetooth permissions are added when either one is missing, so an already granted
        // one is asked for again in the same request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                String[] perms = new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
                Collections.addAll(missingPermissions, perms);
            }
        }
        if (!missingPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, missingPermissions.toArray(new String[0]), 1);
        }
    }

    private void loadShowView() {
        // The cancel and confirm ids are passed in so the popup's listener can report which button
        // was pressed.
        searchPopView = new ShowSearchPopView(this, new int[]{R.id.cancel_btn, R.id.sure_btn});
        searchPopView.setOnCenterItemClickListener(new ShowSearchPopView.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(final ShowSearchPopView dialog, View view) {
                if (view.getId() == R.id.cancel_btn) {
                    searchPopView.dismiss();
                } else if (view.getId() == R.id.sure_btn) {
                    searchPopView.dismiss();
                    // A spinner with no selection gives an empty string instead of calling
                    // toString on null, so it sends an empty filter.
                    startCity = searchPopView.startSp.getSelectedItem() == null ? "" : searchPopView.startSp.getSelectedItem().toString();
                    endCity = searchPopView.endSp.getSelectedItem() == null ? "" : searchPopView.endSp.getSelectedItem().toString();
                    timeType = searchPopView.timeSp.getSelectedItem() == null ? "" : searchPopView.timeSp.getSelectedItem().toString();
                    type = searchPopView.orAndSp.getSelectedItem() == null ? "" : searchPopView.orAndSp.getSelectedItem().toString();
                    // Dates and typed values are read as plain text with no checks, so an empty
                    // field sends an empty value.
                    startTime = searchPopView.startTV.getText().toString();
                    endTime = searchPopView.endTV.getText().toString();
                    faType = searchPopView.faSp.getSelectedItem() == null ? "" : searchPopView.faSp.getSelectedItem().toString();
                    faInput = searchPopView.faEt.getText().toString();
                    shouType = searchPopView.shouSp.getSelectedItem() == null ? "" : searchPopView.shouSp.getSelectedItem().toString();
                    shouInput = searchPopView.shouEt.getText().toString();
                    status = searchPopView.statusSp.getSelectedItem() == null ? "" : searchPopView.statusSp.getSelectedItem().toString();
                    dismissDialog();
                    // The old rows leave the list at once; initData's refresh then asks for page 1,
                    // whose rows replace beanList.
                    beanList.clear();
                    setData(beanList);
                    page = 1;
                    initData();

                }
            }
        });
    }

    void findAction() {
        searchPopView.show();
    }

    void showAction() {
        // Toggles the summary panel. The button label flips between "收起" and "展开" to match the
        // state.
        if (back_ll.getVisibility() == View.GONE) {
            back_ll.setVisibility(View.VISIBLE);
            showBtn.setText("收起");
        } else {
            back_ll.setVisibility(View.GONE);
            showBtn.setText("展开");
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, including the first. The list is dropped and
        // reloaded from page 1 after each screen opened from a row action closes.
        dismissDialog();
        beanList.clear();
        setData(beanList);
        page = 1;
        initData();
        // Bluetooth is switched on if it is off, then a discovery scan fills mDeviceList so saved
        // printers can be matched when a label is printed.
        mBluetooth = BluetoothAdapter.getDefaultAdapter();
        if (!mBluetooth.isEnabled()) {
            mBluetooth.enable();
        }
        beginDiscovery();

    }

    /**
     * Rebuilds the list setup, then refresh() triggers onRefresh, which calls loadData after 1000
     * ms. A refresh asks for page 1, whose rows replace beanList; load-more asks for the current
     * page and appends.
     */
    private void initData() {
        try {
            // pDialog is replaced with a new progress dialog on every call.
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // The layout manager and loading listener are set again on every call. Only the
            // divider is guarded, because addItemDecoration would add another one each time.
            tableView.setLayoutManager(layoutManager);
            if (!dividerAdded) {
                tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
                dividerAdded = true;
            }
            tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    // The Handler is created on the UI thread here, so the delayed loadData and
                    // its view updates also run on the UI thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A refresh always restarts at page 1, so loadData's page == 1 branch
                            // clears beanList before adding rows.
                            page = 1;
                            loadData();
                        }
                    }, 1000);
                }

                @Override
                public void onLoadMore() {
                    // Load-more leaves page as the last successful response advanced it, so it
                    // asks for the next page not yet shown.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            loadData();
                        }
                    }, 2000);
                }
            });
            tableView.refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void loadData() {
        try {
            // With no network, the refresh indicator is stopped so the list does not stay in its
            // loading state, and no request is sent.
            if (!CheckNetUtil.checkNet(HuiZongOneActivity.this)) {
                tableView.refreshComplete();
                return;
            }
            SummaryListReq req = new SummaryListReq();
            SummaryListHeader header = new SummaryListHeader();
            // Every request repeats the credentials, app version and user id; a null version or
            // user id is sent as an empty string.
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            header.setType1(faType);
            header.setType2(shouType);
            header.setAndOr(type);
            header.setVal1(faInput);
            header.setVal2(shouInput);
            header.setStartDate(startTime);
            header.setEndDate(endTime);
            header.setTimeType(timeType);
            header.setStartCity(startCity);
            header.setEndCity(endCity);
            header.setStatus(status);
            // page is sent as text, so page 3 becomes "3".
            header.setPages(page + "");
            // The free-text box is read when each page is sent, so editing it between pages
            // changes what later pages match.
            header.setMultipleField(search_et.getText().toString());
            req.setHeader(header);
            showLoadingDialog("获取数据中", "");
            webService.Execute(382, req.getStringXml(), new Subscriber<SummaryListResp>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // On failure, the loading dialog gives way to an error dialog and the refresh
                    // indicator stops. page is not changed, so the next load-more retries the same
                    // page.
                    showErrorDialog("数据错误", "");
                    tableView.refreshComplete();

                }

                @Override
                public void onNext(SummaryListResp resp) {
                    // The loading dialog and refresh indicator are closed before any check, so
                    // they end even when the flag is not "2".
                    dismissDialog();
                    tableView.refreshComplete();
                    tableView.scrollToPosition(beanList.size());
                    // Only flag "2" counts as success. Any other flag leaves beanList and page as
                    // they were, but the empty-state view and the summary still update below.
                    if (resp.respHeader.flag.equals("2")) {
                        PrintUrl = resp.respHeader.getPrintUrl();
                        if (resp.getSummaryListDetailResps() != null && resp.getSummaryListDetailResps().size() > 0) {
                            // Rows are added only while page is at most the reported page total.
                            // With a total of 3, page 4 gives 4 < 4, which is false, so a
                            // load-more past the end adds nothing and page stays the same.
                            if (page < Integer.parseInt(resp.respHeader.getPageTotle() + "") + 1) {
                                // A page-1 response replaces the list, and later pages append to
                                // it.
                                if (page == 1) beanList.clear();
                                for (SummaryListDetailResp detailResp : resp.getSummaryListDetailResps()) {
                                    SummaryListBean bean = new SummaryListBean(detailResp.getOrderID(),
                                            detailResp.getOrderNo(),
                                            detailResp.getCustomerNo(),
                                            detailResp.getCusName(),
                                            detailResp.getCusTel(),
                                            detailResp.getCusStation(),
                                            detailResp.getReceiver(),
                                            detailResp.getReceiverTel(),
                                            detailResp.getNum(),
                                            detailResp.getWet(),
                                            detailResp.getVol(),
                                            detailResp.getNowMon(),
                                            detailResp.getPickMon(),
                                            detailResp.getReturnMon(),
                                            detailResp.getMonthMon(),
                                            detailResp.getCodMon(),
                                            detailResp.getCodFee(),
                                            detailResp.getRemark(),
                                            detailResp.getReturnNum());
                                    bean.setStatus(detailResp.getStatus());
                                    bean.setPayment(detailResp.getPayment());
                                    bean.setInfo1(detailResp.getInfo1());
                                    beanList.add(bean);
                                }
                                // page advances only after rows were added, so a load-more after
                                // an empty or rejected page requests the same page again.
                                page++;
                                setData(beanList);
                            }
                        } else {
                            ToastTools.showToast("没有数据");
                        }
                    }

                    // The empty state follows beanList, not this response, so an empty later page
                    // keeps the earlier rows on screen.
                    if (beanList.size() == 0) {
                        noData_ll.setVisibility(View.VISIBLE);
                        tableView.setVisibility(View.GONE);
                    } else {
                        noData_ll.setVisibility(View.GONE);
                        tableView.setVisibility(View.VISIBLE);
                    }
                    // The totals and the per-item grid are refreshed from every response,
                    // including those whose flag is not "2".
                    heJiAction(resp);
                    addItemAction(resp);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addItemAction(SummaryListResp resp) {
        // When the item list is null, the grid keeps the adapter from the previous response.
        List<SummaryListRespItem1> respItem1s = resp.getRespItem().getSummaryListRespItem1s();
        if(respItem1s!=null){
            setItemData(respItem1s);
        }

    }


    private void setItemData(List<SummaryListRespItem1> list) {
        // Each cell shows the name with ":" appended, then amount "元/" count "单". For example, a
        // name X with 120 and 3 shows "X:" and "120元/3单".
        itemAdapter = new com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter<SummaryListRespItem1>(this, list, R.layout.oder_query_item_item) {
            @Override
            public void convert(ViewHolder holder, SummaryListRespItem1 item, int position) {
                if (item != null) {
                    ((TextView) holder.getView(R.id.one_tv)).setText(item.getItemName()+":");
                    ((TextView) holder.getView(R.id.two_tv)).setText(item.getItemMon()+"元/"+item.getItemCount()+"单");
                }
            }
        };
        gridview.setAdapter(itemAdapter);
    }

    private void heJiAction(SummaryListResp resp) {
        // Shows the range that was sent, joined with "-".
        time_tv.setText(startTime + "-" + endTime);
        RespHeader header = resp.getRespHeader();
        count_tv.setText(header.getTotalMessage());
        num_tv.setText(header.getTotalNum());
    }

    private void excelLoadData() {
        // With no network nothing is fetched, so excelList stays empty and excelAction keeps
        // refusing to export.
        if (!CheckNetUtil.checkNet(HuiZongOneActivity.this)) {
            return;
        }
        // Uses the same filters as loadData but sends no page number and no free-text field.
        SummaryListExcelReq req = new SummaryListExcelReq();
        SummaryListHeader header = new SummaryListHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setType1(faType);
        header.setType2(shouType);
        header.setAndOr(type);
        header.setVal1(faInput);
        header.setVal2(shouInput);
        header.setStartDate(startTime);
        header.setEndDate(endTime);
        header.setTimeType(timeType);
        header.setStartCity(startCity);
        header.setEndCity(endCity);
        header.setStatus(status);
        req.setHeader(header);
        showLoadingDialog("获取数据中", "");
        webService.Execute(383, req.getStringXml(), new Subscriber<SummaryListExcelResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");

            }

            @Override
            public void onNext(SummaryListExcelResp resp) {
                // dismissDialog runs first, so the loading dialog closes whatever the flag is.
                dismissDialog();
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getSummaryListExcelResp1s() != null && resp.getSummaryListExcelResp1s().size() > 0) {
                        for (SummaryListExcelResp1 detailResp : resp.getSummaryListExcelResp1s()) {
                            // Rows are only appended here, never cleared; this request runs once,
                            // from initView.
                            excelList.add(detailResp);
                        }
                    } else {
                        ToastTools.showToast("没有数据");
                    }
                }
            }
        });

    }

    /**
     * Builds a new adapter over the shared beanList on every page and reattaches it. When useEmptyWrapper is
     * set, the adapter is wrapped so an empty view can be shown.
     */
    private void setData(List<SummaryListBean> list) {
        (DetailAdapter = new CommonAdapter<SummaryListBean>(HuiZongOneActivity.this, R.layout.orderquery_detail_item, list) {

            // convert runs each time a row is bound. Its listeners are set again on every bind, so
            // each one captures that row's current item.
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder viewHolder, final SummaryListBean item, final int position) {
                ((TextView) (viewHolder.getView(R.id.index_tv))).setText(position + "");
                ((TextView) (viewHolder.getView(R.id.orderno_tv))).setText(item.getOrderNo());
                ((TextView) (viewHolder.getView(R.id.fa_name_tv))).setText(item.getCusName());
                ((TextView) (viewHolder.getView(R.id.fa_phone_tv))).setText(item.getCusTel());
                ((TextView) (viewHolder.getView(R.id.city_tv))).setText(item.getCusStation());
                ((TextView) (viewHolder.getView(R.id.shou_name_tv))).setText(item.getReceiver());
                ((TextView) (viewHolder.getView(R.id.shou_phone_tv))).setText(item.getReceiverTel());
                ((TextView) (viewHolder.getView(R.id.xf_tv))).setText(item.getNowMon());
                ((TextView) (viewHolder.getView(R.id.df_tv))).setText(item.getPickMon());
                ((TextView) (viewHolder.getView(R.id.ds_tv))).setText(item.getCodMon());
                ((TextView) (viewHolder.getView(R.id.note_tv))).setText(item.getRemark());
                ((TextView) (viewHolder.getView(R.id.status_tv))).setText(item.getStatus());
                ((TextView) (viewHolder.getView(R.id.num_tv))).setText(item.getNum());
                ((TextView) (viewHolder.getView(R.id.payment_tv))).setText(item.getPayment());
                Button faBtn = (Button) (viewHolder.getView(R.id.fa_phone_btn));
                faBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playPhoneAction(item.getCusTel());

                    }
                });
                Button shouBtn = (Button) (viewHolder.getView(R.id.shou_phone_btn));
                shouBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playPhoneAction(item.getReceiverTel());
                    }
                });
                Button backBtn = (Button) (viewHolder.getView(R.id.detail_btn));
                backBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        detailAction(item);
                    }
                });
                Button copyBtn = (Button) (viewHolder.getView(R.id.copy_btn));
                copyBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 得到剪贴板管理器
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // Only the order number is copied, as plain text with the label "simple
                        // text".
                        ClipData clip = ClipData.newPlainText("simple text", item.getOrderNo());
                        cmb.setPrimaryClip(clip);
                        showToast("复制成功");

                    }
                });
                // typeSp is final so the operation button's listener reads the selection at click
                // time, not at bind time.
                final Spinner typeSp = (Spinner) (viewHolder.getView(R.id.type_sp));
                List<String> typeList = new ArrayList<>();

                // Row actions come from info1 as a comma-separated list, so "a,b" gives two
                // entries. A value with no comma gives a single entry.
                if(item.getInfo1()!=null){
                    String[] strings = item.getInfo1().split(",");
                    for(String string:strings){
                        typeList.add(string);
                    }
                }
                // A null info1 leaves typeList empty, so the spinner has no entries.
                SpinnerAdapter typeAdapter = new SpinnerAdapter(typeList);
                typeSp.setAdapter(typeAdapter);
                final Button operationBtn = (Button) (viewHolder.getView(R.id.operation_btn));
                operationBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // selectBtn records this row's button before the action runs, so the print
                        // callbacks relabel the button that started the print.
                        selectBtn = operationBtn;
                        opetactionAction(typeSp.getSelectedItem().toString(), item);
                    }
                });
            }
        }).notifyDataSetChanged();
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper<>(DetailAdapter);
            View emptyView = LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false);
            wrapper.setEmptyView(emptyView);
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(DetailAdapter);
        }
    }

    private void detailAction(SummaryListBean bean) {
        // The whole row bean goes to the detail screen as a Serializable extra under the key
        // "bean".
        Intent intent = new Intent(this, HuiZongInfoThreeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    void uploadData() {
        // The search button does the same reset as onResume, and loadData picks up the current
        // text of search_et.
        dismissDialog();
        beanList.clear();
        setData(beanList);
        page = 1;
        initData();
    }

    void excelAction() {
        // excelList is filled asynchronously after launch. Until that response arrives, or when it
        // brought no rows, a toast asks the user to wait and nothing is written.
        if (excelList.size() == 0) {
            ToastTools.showToast("请稍等再操作");
            return;
        }
        showLoadingDialog("导出Excel中...", "");
        excel_btn.setText("导出中...");
        // The button stays disabled until the success listener re-enables it, so repeated taps
        // cannot start overlapping exports.
        excel_btn.setEnabled(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The export runs on a plain background thread, and the result listener posts its
                // UI changes back with runOnUiThread.
                exportExcel(HuiZongOneActivity.this);
            }
        }).start();
    }

    private void exportExcel(Context context) {
        // The file is written under the external-storage directory, which is created first if it
        // is missing.
        String filePath = Environment.getExternalStorageDirectory() + "/OrderQuery";
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        String currentMills = DateUtils.getCurrentMills();
        String currentMills1 = currentMills.substring(currentMills.length() - 5, currentMills.length());
        // The file name comes from DateUtils.getTodayString1(), so two exports with the same value
        // write to the same file.
        String fileName = "/" + DateUtils.getTodayString1() + ".xls";
        // Column titles come from the first export row's info. It is split on "@@", and each
        // segment's part before "~~" becomes a title, so "A~~1@@B~~2" gives A and B. An info
        // without "@@" gives no titles.
        SummaryListExcelResp1 resp1 = excelList.get(0);
        String info = resp1.getInfo();
        List<String> list = new ArrayList<>();
        if(info.contains("@@")){
            String[] strings = info.split("@@");
            for(String string:strings){
                String[] split = string.split("~~");
                list.add(split[0]);
            }
        }
        String[] title = list.toArray(new String[list.size()]);
        String sheetName = "运单查询";
        // The full path is stored in the field so openExcel opens this export.
        this.filePath = filePath + fileName;
        ExcelUtil.initExcel(this.filePath, sheetName, title);
        // The listener is registered before the write. Its toast and button reset are posted to
        // the UI thread because the callback may run on the export thread.
        ExcelUtil.setSuccessListener(new ExcelUtil.ExcelIsSuccessListener() {
            @Override
            public void excelIsSuccess(final boolean isSuccess) {
                dismissDialog();
                HuiZongOneActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isSuccess) {
                            ToastTools.showToast("导出Excel成功");
                        } else {
                            ToastTools.showToast("导出Excel失败");
                        }
                        excel_btn.setText("导出Excel");
                        excel_btn.setEnabled(true);
                    }
                });

            }
        });

        ExcelUtil.writeHuiZongQinDanExcel(excelList, this.filePath, context);

    }


    void openExcel() {
        // Does nothing if no file exists at filePath yet.
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent();

        // FLAG_ACTIVITY_NEW_TASK lets the viewer app start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        //设置intent的data和Type属性。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.ms-excel");
        } else {
            // Older versions use the raw file Uri, with the type looked up from the extension.
            intent.setDataAndType(Uri.fromFile(file), getMIMEType(file));
        }
        //跳转
        try {
            // startActivity throws when no installed app handles the type, and the catch turns
            // that into a toast.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "没有找到打开此类文件的程序", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取文件mimetype
     *
     * @param file
     * @return
     */
    public String getMIMEType(File file) {
        String type = "";
        // Takes the text after the last dot in lowercase, so "Report.XLS" gives "xls". With no
        // dot, lastIndexOf returns -1 and the whole name is used. An unknown extension makes
        // getMimeTypeFromExtension return null, which is what this method returns.
        String name = file.getName();
        //文件扩展名
        String end = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
        MimeTypeMap myMime = MimeTypeMap.getSingleton();
        type = myMime.getMimeTypeFromExtension(end);
        return type;
    }

    void printAction() {

    }


    /**
     * Each tick disables and relabels selectBtn, and finish restores it; both refresh the row
     * adapter. selectBtn and DetailAdapter must already be set when it runs.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            selectBtn.setText("打印到站标签");
            selectBtn.setEnabled(true);
            DetailAdapter.notifyDataSetChanged();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            selectBtn.setEnabled(false);
            selectBtn.setText("打印中...");
            DetailAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Dispatches on the exact spinner text, and text that matches no branch does nothing.
     */
    private void opetactionAction(String text, SummaryListBean bean) {
        if (text.equals("打印发货联")) {
            printFaHuoLian(bean);
        } else if (text.equals("打印到站标签")) {
            // linkBlueAction runs first, so any saved printer seen in the current scan is written
            // to preferences before the label request is sent.
            linkBlueAction();
            printDaoZhanLabel(bean);
        } else if (text.equals("签收")) {
            // The "运单查询" formType passed to these screens is the same title this screen sets.
            Intent intent = new Intent(this, SignActivity.class);
            intent.putExtra("orderNo", bean.getOrderNo());
            intent.putExtra("formType", "运单查询");
            startActivity(intent);
        } else if (text.equals("改单")) {
            Intent intent = new Intent(this, GaiDanActivity.class);
            intent.putExtra("orderNo", bean.getOrderNo());
            startActivity(intent);
        } else if (text.equals("退回签收")) {
            Intent intent = new Intent(this, TuiHuiQianShouActivity.class);
            intent.putExtra("orderNo", bean.getOrderNo());
            intent.putExtra("formType", "运单查询");
            startActivity(intent);
        } else if (text.equals("报告异常")) {
            Intent intent = new Intent(this, ExceptionActivity.class);
            intent.putExtra("orderNo", bean.getOrderNo());
            intent.putExtra("formType", "运单查询");
            startActivity(intent);
        } else if (text.equals("恢复正常")) {

        } else if (text.equals("删除订单")) {
            Intent intent = new Intent(this, DeleteOrderActivity.class);
            intent.putExtra("orderNo", bean.getOrderNo());
            startActivity(intent);
        } else if (text.equals("控货放行")) {
            Intent intent = new Intent(this, KongHuoFangXingActivity.class);
            intent.putExtra("orderNo", bean.getOrderNo());
            startActivity(intent);
        } else if (text.equals("挂账收款")) {

        }
    }


    private void printFaHuoLian(SummaryListBean bean) {
        Intent intent = new Intent(HuiZongOneActivity.this, ReprintActicity.class);
        intent.putExtra("orderNo", bean.getOrderNo());
        startActivity(intent);
    }

    private void printDaoZhanLabel(SummaryListBean bean) {
        // With no network, nothing is sent and no message is shown.
        if (!CheckNetUtil.checkNet(HuiZongOneActivity.this)) {
            return;
        }
        // printBeans is cleared before each request so labels from an earlier print are not sent
        // again.
        printBeans.clear();
        SignLabelPrintReq req = new SignLabelPrintReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // The label is looked up by the row's order id, and every other search field is sent
        // empty.
        header.setSearchOrderID(bean.getOrderID());
        header.setOrderNo("");
        header.setContractNo("");
        header.setStartDate("");
        header.setEndDate("");
        header.setReceivTel("");
        header.setReceiverPerson("");
        req.setReqHeader(header);
        showLoadingDialog("数据查询中...", "");
        webService.Execute(69, req.getStringXml(), new Subscriber<SignLabelPrintResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SignLabelPrintResp resp) {
                dismissDialog();
                // Printing happens only for flag "2" with at least one row; an empty result shows
                // "没有数据" instead.
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getSignLabelPrintDetailResps() != null && resp.getSignLabelPrintDetailResps().size() > 0) {
                        for (SignLabelPrintDetailResp detailResp : resp.getSignLabelPrintDetailResps()) {
                            SignLabelPrintBean bean = new SignLabelPrintBean(detailResp.getOrderID(),
                                    detailResp.getOrderNo(),
                                    detailResp.getEntrustDate(),
                                    detailResp.getCustomerNo(),
                                    detailResp.getCusName(),
                                    detailResp.getStartCity(),
                                    detailResp.getCusTel(),
                                    detailResp.getCusAdd(),
                                    detailResp.getCusStation(),
                                    detailResp.getReceiver(),
                                    detailResp.getReceiverTel(),
                                    detailResp.getReceiverAdd(),
                                    detailResp.getNum(),
                                    detailResp.getPickMon(),
                                    detailResp.getCodMon(),
                                    detailResp.getCodFee(),
                                    detailResp.getRemark(),
                                    detailResp.getGsmc(),
                                    detailResp.getBanner1(),
                                    detailResp.getBanner2(),
                                    detailResp.getBotBanner1(),
                                    detailResp.getBotBanner2(),
                                    detailResp.getBotBanner3(),
                                    detailResp.getBotBanner4(),
                                    detailResp.getContent1(),
                                    detailResp.getContent2(),
                                    detailResp.getContent3(),
                                    detailResp.getContent4());

                            printBeans.add(bean);
                        }
                        // All labels from this response go to printBiaoQian together, once the
                        // loop ends.
                        printBiaoQian(printBeans);
                    } else {
                        ToastTools.showToast("没有数据");
                    }
                }
            }
        });
    }

    private void printBiaoQian(List<SignLabelPrintBean> list) {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        // Earlier details are cleared, then one detail request is sent per label. The details are
        // collected in the order they arrive.
        printDataList.clear();
        for (int i = 0; i < list.size(); i++) {
            SignLabelPrintBean bean = list.get(i);
            getPrintData(bean, list);
        }

    }

    private void getPrintData(SignLabelPrintBean bean, final List<SignLabelPrintBean> list) {
        OrderReprintReq req = new OrderReprintReq();
        req.getReqHeader().setUserName(configPre.getUserName());
        req.getReqHeader().setPassword(configPre.getPassword());
        req.getReqHeader().setOrderNo(bean.getOrderNo());
        req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        req.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        req.getReqHeader().setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        webService.Execute(8, req.getStringXml(), new Subscriber<OrderUpResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(OrderUpResp orderResp) {
                dismissDialog();
                // Each response adds one detail, and printing starts once the count equals the
                // label count, so two labels print after the second response. A failed request
                // adds nothing, so printData is not reached.
                printDataList.add(orderResp.getOrderUpDetailResp());
                if (printDataList.size() == list.size()) {
                    printData(list);
                }
            }
        });
    }


    private void printData(List<SignLabelPrintBean> list) {
        // The saved printer name picks the print path. An empty name stops with a toast, print
        // type "2" uses printPiaoJu, and otherwise a name whose part after the first "_" passes
        // isNumber uses printPiaoJu. Any other name goes to printPiaoJuAction.
        String blueMacName = Preferences.getDefaultPreferences().getBluetoothPrintName();
        if (blueMacName.equals("")) {
            ToastTools.showToast("请链接蓝牙打印机");
            return;
        }
        if (Preferences.getDefaultPreferences().getJiaBoPrintType().equals("2")) {
            printPiaoJu(list, printDataList);
        } else {
            if (blueMacName.contains("_")) {
                String[] split = blueMacName.split("_");
                if (isNumber(split[1])) {
                    printPiaoJu(list, printDataList);
                } else {
                    printPiaoJuAction();
                }
            } else {
                printPiaoJuAction();
            }

        }
    }


    private void printPiaoJu(List<SignLabelPrintBean> list, List<OrderUpDetailResp> detailResps) {
        // With the stored type at its default "more_persen", a bad printer address stops printing
        // with a sound toast.
        if ("more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen"))) {
            if (!printManager.checkBlueAddress()) {
                showSoundToast("蓝牙MAC地址有误,请设置打印机");
                return;
            }
        }
        String count = configPre.getDaoZhanPrintNum();
        String cutType = configPre.getDaoZhanCutType();

        int num = 0;
        int qieType = 0;
        // The copy setting maps "一联" through "五联" to 1 through 5, and the cut setting maps "按单" to
        // 1 and "按联" to 2. Any other value leaves 0.
        if (count.equals("一联")) {
            num = 1;
        } else if (count.equals("二联")) {
            num = 2;
        } else if (count.equals("三联")) {
            num = 3;
        } else if (count.equals("四联")) {
            num = 4;
        } else if (count.equals("五联")) {
            num = 5;
        }
        if (cutType.equals("按单")) {
            qieType = 1;
        } else if (cutType.equals("按联")) {
            qieType = 2;
        }
        // The counts are set on the shared manager before bluePrintDaoZhan, so that call uses
        // them.
        printManager.qianshouCount = num;
        printManager.qieType = qieType;

        List<SignLabelPrintBean> printBeans = new ArrayList<>();
        printBeans.add(list.get(0));
        printBeans.add(list.get(0));
        printManager.bluePrintDaoZhan(list, detailResps, 0, 0);
    }

    private void printPiaoJuAction() {
        if ("more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen"))) {
            if (!printManager.checkBlueAddress()) {
                showSoundToast("蓝牙MAC地址有误,请设置打印机");
                return;
            }
        }
        // Every collected detail is marked with setPrintSinged(true) before bluePrint gets the
        // whole list.
        for (OrderUpDetailResp resp : printDataList) {
            resp.setPrintSinged(true);
        }
        String count = configPre.getDaoZhanPrintNum();
        if (count.equals("一联") || count.equals("二联") || count.equals("三联") || count.equals("四联") || count.equals("五联")) {

        }
        printManager.bluePrint(printDataList);
    }


    private void initBluePrint() {
        // Print results come back through this callback. "打印完成" or "0" restores selectBtn through
        // initUi, progress text is shown in the loading dialog, and a failure shows an error
        // dialog.
        printManager = new BluePrintManager(this, new IPrintResult() {
            @Override
            public void onFinished(String string) {
                Log.e("TAG", "onFinished" + string);
                showToast(string);
                if (string.equals("打印完成")) {
                    dismissDialog();
                    showToast(string);
                    initUi();
                }
                if ("0".equals(string)) {
                    showToast("请等待打印完成");
                    initUi();
                }
            }

            @Override
            public void onProcess(String string) {
                Log.e("TAG", "onProcess" + string);
                showLoadingDialog("", string);
            }

            @Override
            public void onFail(String string) {
                Log.e("TAG", "onFail" + string);
                showToast(string);
                showErrorDialog(string, "");
            }
        });
    }


    /**
     * Clears the printing state from selectBtn, which a row's operation click must already have
     * set.
     */
    private void initUi() {
        selectBtn.setEnabled(true);
        selectBtn.setText("打印到站标签");
        DetailAdapter.notifyDataSetChanged();
    }


    @Override
    public void finish() {
        // The print connection is closed on a background thread so finish does not wait for it,
        // and printManager is set to null there once the connection is closed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (printManager != null) {
                    printManager.closeConnect();
                    printManager.shutManager();
                    printManager = null;
                }
            }
        }).start();
        timer.cancel();
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every activity result to the search popup once the popup exists.
        if (searchPopView != null) {
            searchPopView.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void beginDiscovery() {
        // A scan that is already running keeps going with its list; a new scan clears mDeviceList
        // first.
        if (!mBluetooth.isDiscovering()) {
            mDeviceList.clear();
            mBluetooth.startDiscovery();
        }
    }

    private void cancelDiscovery() {
        if (mBluetooth.isDiscovering()) {
            mBluetooth.cancelDiscovery();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The receiver is registered in onStart and unregistered in onStop, so devices are
        // recorded only while the screen is visible.
        blueReceiver = new BluetoothReceiver();
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        registerReceiver(blueReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        cancelDiscovery();
        unregisterReceiver(blueReceiver);
    }

    private class BluetoothReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only ACTION_FOUND is handled, so the other two registered actions are ignored. The
            // state is getBondState() - 10, which turns BOND_NONE (10), BOND_BONDING (11) and
            // BOND_BONDED (12) into 0, 1 and 2. A device reported twice is added twice.
            if (intent.getAction().equals(BluetoothDevice.ACTION_FOUND)) {
                BluetoothDevice blueDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                BlueDevice device = new BlueDevice(blueDevice.getName(), blueDevice.getAddress(), blueDevice.getBondState() - 10);
                mDeviceList.add(device);
            }
        }
    }

    private void linkBlueAction() {
        // Saved printers are read under "blue_tooth_record". The first one, in saved order, whose
        // address was seen in the current scan is linked; if none was seen, nothing happens.
        List<BluetoothBean> list = (List<BluetoothBean>) ObjectSaveUtils.getObject(HuiZongOneActivity.this, "blue_tooth_record");
        if (list == null || list.size() <= 0) {
            return;
        }
        BlueDevice bd = null;
        for (BluetoothBean bluetoothBean : list) {
            bd = findPiPei(bluetoothBean);
            if (bd != null) {
                startLink(bluetoothBean);
                break;
            }
        }
    }

    private BlueDevice findPiPei(BluetoothBean bluetoothBean) {
        // A linear search by exact address string that returns the first match, or null.
        if (mDeviceList.size() > 0) {
            for (BlueDevice blueDevice : mDeviceList) {
                if (blueDevice.address.equals(bluetoothBean.getAddress())) {
                    return blueDevice;
                }
            }
        }
        return null;
    }

    private void startLink(BluetoothBean bean) {
        // Only saves the printer's address, name and type to preferences and sets
        // "need_connect_blueprint" to false. No connection is opened here.
        configPre.setBluetoothAddress(bean.getAddress());
        configPre.setBluetoothPrintName(bean.getMacName());
        configPre.setJiaBoPrintType(bean.getType());
        SpUtils.putBoolean(HuiZongOneActivity.this, "need_connect_blueprint", false);
        SpUtils.putString(this, "gpdayj", bean.getAddress());
    }


    @Override
    public void onBlueConnect(final String address, BluetoothSocket socket) {
        // The socket is kept so onPause and onDestroy can close it.
        this.mBlueSocket = socket;
        refreshAddress(address);
    }


    private void refreshAddress(String address) {
        for (int i = 0; i < mDeviceList.size(); i++) {
            BlueDevice item = mDeviceList.get(i);
            // Every entry with that address is marked, including duplicates from repeated
            // discovery results.
            if (item.address.equals(address)) {
                item.state = BlueListAdapter.CONNECTED;
                mDeviceList.set(i, item);
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any scan and closes a connected socket; a failure to close is only logged.
        mBluetooth.cancelDiscovery();
        if (mBlueSocket != null) {
            try {
                mBlueSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, so a socket from onBlueConnect is closed whenever the screen is
        // left.
        mBluetooth.cancelDiscovery();
        if (mBlueSocket != null) {
            try {
                mBlueSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
