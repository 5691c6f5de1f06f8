/*
 * Shows a paged, filterable list of special-fee summary rows and exports it to an Excel file.
 * initView fills a default date range, fetches dropdown options with obtainXiaLa, and asks for
 * storage permission. Once that reply creates faAdapter, the query button and onResume clear the
 * list and call loadData, which prepares the XRecyclerView and starts a refresh. Refresh and
 * load-more call initDataConfig with a page number, sending the date range and filter widgets, and
 * each reply is merged into dateList, which setData rebinds. excelAction writes dateList to a file
 * whose path it remembers in filePath for openExcel.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TeShuFeiHuiZong;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OtherValHZReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OtherValReceivingstationXiaLaReq;
import com.syteto.chuangxingpingtai.network.response.T_OtherValHZResp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValReceivingstationResp1;
import com.syteto.chuangxingpingtai.network.response.T_OtherValReceivingstationXiaLaResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualT_OrdersTJSelectXialaYcResp2;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.ExcelUtil;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.syteto.chuangxingpingtai.widgit.SimpleDividerItemDecoration;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class TeShuFeiHZActivity extends BizActivity {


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
    @BindView(R.id.lv_content)
    XRecyclerView tableView;
    @BindView(R.id.count_tv)
    TextView count_tv;
    @BindView(R.id.show_ll)
    LinearLayout show_ll;
    @BindView(R.id.show_btn)
    Button show_btn;
    @BindView(R.id.noData_ll)
    LinearLayout noData_ll;
    /**
     * faAdapter also acts as a readiness flag: it stays null until the dropdown reply has flag
     * "2", and allAction and onResume do nothing while it is null.
     */
    private SpinnerAdapter orAndAdapter;
    private SpinnerAdapter faAdapter;
    private SpinnerAdapter shouAdapter;
    /**
     * orAndList feeds or_and_sp, while faList is shared by both fa_sp and shou_sp; neither list is
     * cleared, so they rely on obtainXiaLa running once.
     */
    private List<String> orAndList = new ArrayList<>();
    private List<String> faList = new ArrayList<>();
    /**
     * Next page to request; reset to 1 on a page-one reply and advanced after each page reply
     * while it is within totalPage.
     */
    private int pagenum = 1;
    /**
     * Every row collected across pages; both the adapter and the Excel export read this same list.
     */
    private List<T_OtherValReceivingstationResp1> dateList = new ArrayList<>();
    /**
     * Taken from the reply header's PagesTotal; load-more and setNoMore compare pagenum against
     * it.
     */
    private int totalPage;
    /**
     * loadData runs on every query and resume, so this stops divider decorations from stacking up
     * on tableView.
     */
    private boolean dividerAdded = false;
    /**
     * With the default false the plain adapter is used and empty results are shown through
     * noData_ll instead.
     */
    public boolean useEmptyWrapper = false;
    private CommonAdapter<T_OtherValReceivingstationResp1> mAdapter;
    private EmptyWrapper wrapper;

    /**
     * Set by exportExcel and read by openExcel; null until the first export, which makes openExcel
     * a no-op.
     */
    private String filePath;
    //申请权限
    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Matched in onRequestPermissionsResult to recognise the storage request made in initView.
     */
    private static int REQUEST_PERMISSION_CODE = 1;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_te_shu_fei_hzactivity;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("特殊费汇总");
        // Default range runs from ten days before today to today, as formatted by DateUtils.
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());
        // Dropdowns are requested before any query can run, because querying waits for faAdapter.
        obtainXiaLa();
        //读写sd卡权限
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && ActivityCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")
                != PackageManager.PERMISSION_GRANTED) {
            // Only asked for on API levels above LOLLIPOP and only while write access is missing;
            // the result is just logged.
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
        }
    }

    @OnClick(R.id.start_tv)
    void startSelectTime(View v) {
        // The picker receives the tapped TextView, and the text of start_tv and end_tv is what
        // initDataConfig sends as the date range.
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) v, false);
        dateutil.GetDate();
    }

    @OnClick(R.id.end_tv)
    void endSelectTime(View v) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) v, false);
        dateutil.GetDate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Until the asynchronous dropdown reply has created faAdapter, resuming starts no query;
        // afterwards every resume reloads from page one.
        if (faAdapter != null) {
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            count_tv.setText("0");
            loadData();
        }
    }

    /**
     * 给下拉框数据赋值
     */
    private void obtainXiaLa() {
        // Without a network the request is skipped entirely, leaving the spinners empty and
        // querying disabled.
        if (!CheckNetUtil.checkNet(this))
            return;
        T_OtherValReceivingstationXiaLaReq req = new T_OtherValReceivingstationXiaLaReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // Missing version or user id values are sent as empty strings rather than null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        req.setReqHeader(header);

        // Execute parses the reply for request code 310 and delivers it to this subscriber through
        // onNext or onError.
        webService.Execute(310, req.getStringXml(), new Subscriber<T_OtherValReceivingstationXiaLaResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取失败，请重试", "");
            }

            @Override
            public void onNext(T_OtherValReceivingstationXiaLaResp resp) {
                // Only flag "2" fills the spinners. Any other flag, or an error (which is
                // reported), leaves faAdapter null and the query button inert.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    // Either option list may be missing; the adapters are still created from
                    // whatever was collected, possibly empty.
                    if (resp.getSelectResp1() != null && resp.getSelectResp1().getSelectResp1s() != null) {
                        for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : resp.getSelectResp1().getSelectResp1s()) {
                            faList.add(resp2.getName());
                        }
                    }
                    if (resp.getSelectResp3() != null && resp.getSelectResp3().getSelectResp1s() != null) {
                        for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : resp.getSelectResp3().getSelectResp1s()) {
                            orAndList.add(resp2.getName());
                        }
                    }
                    faAdapter = new SpinnerAdapter(faList);
                    fa_sp.setAdapter(faAdapter);
                    // shou_sp gets a separate adapter over the same faList, so both filters offer
                    // identical choices.
                    shouAdapter = new SpinnerAdapter(faList);
                    shou_sp.setAdapter(shouAdapter);
                    orAndAdapter = new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndAdapter);
                }
            }
        });
    }

    @OnClick(R.id.show_btn)
    void showAction() {
        // Toggles the filter panel; initDataConfig also collapses it after every reply.
        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
            show_btn.setText("收起");
        } else {
            show_ll.setVisibility(View.GONE);
            show_btn.setText("展开");
        }
    }

    @OnClick(R.id.query_btn)
    void allAction() {
        // Ignored until the dropdowns have loaded.
        if (faAdapter != null) {
            dateList.clear();
            // Rebinding the emptied list clears the screen at once, and pagenum and the count
            // label are reset before the new page-one load.
            setData(dateList);
            pagenum = 1;
            count_tv.setText("0");
            loadData();
        }
    }

    private void loadData() {

        // Rebuilds the preferences, web service and progress dialog held by the base class before
        // each load.
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(TeShuFeiHZActivity.this, SweetAlertDialog.PROGRESS_TYPE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        // Without this guard each query would add another divider to the list.
        if (!dividerAdded) {
            tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
            dividerAdded = true;
        }
        //设置刷新模式
        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // onRefresh always asks for page 1, whose reply replaces dateList and resets
                // pagenum.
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

                        // Example: with totalPage 3, the page-3 reply sets pagenum to 4, and 4 < 4
                        // fails, so no further page is requested.
                        if (pagenum < totalPage + 1) {

                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }

                    }
                }, 2000);
            }
        });

        // Starts the list's refresh, which drives the onRefresh handler above and so loads page 1.
        tableView.refresh();


    }


    //刷新获取数据
    private void initDataConfig(int currentpage) {
        try {

            // The refresh spinner is stopped here because no reply will arrive to stop it.
            if (!CheckNetUtil.checkNet(this)) {
                tableView.refreshComplete();
                return;
            }
            T_OtherValHZReq req = new T_OtherValHZReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

            header.setStart(start_tv.getText().toString());
            header.setEnd(end_tv.getText().toString());
            // An empty spinner has no selected item, so its filter is sent as an empty string.
            header.setSelect1(fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
            header.setText1(fa_et.getText().toString());
            header.setSelect2(shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
            header.setText2(shou_et.getText().toString());
            header.setSelect(or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
            // The page number travels as text in the request header.
            header.setPages(currentpage + "");
            req.setReqHeader(header);
            showLoadingDialog("数据加载中", "");

            // Request code 322 returns one page of rows plus the page total and row count in the
            // reply header.
            webService.Execute(322, req.getStringXml(), new Subscriber<T_OtherValHZResp>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // On failure dateList keeps its previous rows; only the refresh indicator is
                    // stopped.
                    showErrorDialog("获取失败，请重试", "");
                    tableView.refreshComplete();
                }

                @Override
                public void onNext(T_OtherValHZResp resp) {
                    dismissDialog();
                    if (resp.respHeader.getFlag().equals("2")) {
                        if (resp.getSelectDetailResps() != null) {
                            // totalPage is updated only when rows are present, so other replies
                            // keep the previous value.
                            totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());
                            // Page one replaces the collected rows, so a pull-down refresh does
                            // not append duplicates.
                            if (currentpage == 1) {
                                dateList.clear();
                                pagenum = 1;
                            }
                            // Example with totalPage 2: page 1 moves pagenum from 1 to 2, and page
                            // 2 moves it to 3.
                            if (currentpage < totalPage + 1) {
                                pagenum++;
                            }
                            dateList.addAll(resp.getSelectDetailResps());
                            setData(dateList);

                        } else {
                            showSoundToast("没有获取到数据");
                        }
                    } else {
                        ToastTools.showToast(resp.getRespHeader().getMessage());
                    }
                    // Continuing the example, pagenum 3 > totalPage 2 marks the list as having no
                    // more pages.
                    tableView.setNoMore(pagenum > totalPage);
                    tableView.refreshComplete();
                    String count;
                    // The count comes from the reply header rather than dateList.size(); a missing
                    // count shows as "0条".
                    if (resp.getRespHeader().getCount() == null) {
                        count = "0";
                    } else {
                        count = resp.getRespHeader().getCount();
                    }
                    count_tv.setText(count + "条");
                    // Every reply collapses the filter panel and resets its button label.
                    show_ll.setVisibility(View.GONE);
                    show_btn.setText("展开");
                    // noData_ll replaces the list whenever no rows have been collected, including
                    // after a failed first page.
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
     * Each call builds a new adapter over the given list, so every page reply rebinds all
     * collected rows.
     */
    private void setData(final List<T_OtherValReceivingstationResp1> list) {
        mAdapter = new CommonAdapter<T_OtherValReceivingstationResp1>(this, R.layout.special_fei_receiver_sure_item, list) {
            @Override
            protected void convert(ViewHolder holder, final T_OtherValReceivingstationResp1 item, int position) {
                // Null rows are skipped and leave the recycled row's previous contents in place.
                if (item == null)
                    return;
                ((TextView) holder.getView(R.id.index_tv)).setText(position + "");
                ((TextView) holder.getView(R.id.id_tv)).setText(item.getId());
                ((TextView) holder.getView(R.id.order_tv)).setText(item.getOrderNo());
                ((TextView) holder.getView(R.id.type_tv)).setText(item.getValType());
                ((TextView) holder.getView(R.id.money_tv)).setText(item.getVal());
                ((TextView) holder.getView(R.id.receiver_tv)).setText(item.getReceivingstation());
                ((TextView) holder.getView(R.id.note_tv)).setText(item.getNote());
                ((TextView) holder.getView(R.id.site_tv)).setText(item.getBran());
                ((TextView) holder.getView(R.id.op_tv)).setText(item.getOP());
                ((TextView) holder.getView(R.id.time_tv)).setText(item.getOPTime());

                Button sureBtn = holder.getView(R.id.sure_btn);
                // The row's button is relabelled "详情" and opens that row's detail screen instead
                // of any action from the item layout.
                sureBtn.setText("详情");
                sureBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        detailAction(item);
                    }
                });

            }
        };


        // The EmptyWrapper path shows activity_null inside the list when it is empty; it is used
        // only when useEmptyWrapper is set.
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }

    }

    private void detailAction(T_OtherValReceivingstationResp1 item) {
        // The whole row object is passed as a Serializable extra under the key "resp".
        Intent intent = new Intent(TeShuFeiHZActivity.this, TeShuFeiHZOneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resp", item);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 导出 excel表
     */
    @OnClick(R.id.excel_btn)
    void excelAction() {
        // Export is refused while no rows are loaded.
        if (dateList.size() == 0) {
            ToastTools.showToast("请稍等再操作");
            return;
        }

        exportExcel(this);

    }

    /**
     * 导出Excel表方法
     */
    private void exportExcel(Context context) {
        // Files go into a teshufeihuizong folder at the external storage root, created on first
        // use.
        String basePath = Environment.getExternalStorageDirectory() + "/teshufeihuizong";
        File fileDir = new File(basePath);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        //        初始化 excel的路径命名
        String fileName = "/" + DateUtils.getTodayString1() + ".xls";
        String filePath = basePath + fileName;
        String[] title = {"标识ID", "费用类型", "费用金额", "接收站", "网点", "单号", "备注", "添加人", "添加时间"};

        String sheetName = "特殊费汇总";
        // The local variable shadows the field, so the path is copied to the field explicitly for
        // openExcel.
        this.filePath = filePath;//保存下路径，给打开Excel用
        // The sheet and its title row are created first; the rows from dateList are written into
        // that file afterwards.
        ExcelUtil.initExcel(filePath, sheetName, title);
        ExcelUtil.writeTeShuFeiExcel(dateList, filePath, context);
    }

    @OnClick(R.id.open_excel_btn)
    void openExcel() {
        // Does nothing before the first export, or if the exported file no longer exists.
        if (filePath == null) {
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.ms-excel");
        } else {
            // Older versions get a plain file URI, with the MIME type looked up from the
            // extension.
            intent.setDataAndType(Uri.fromFile(file), getMIMEType(file));
        }
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "没有找到打开此类文件的程序", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取文件的MIME
     *
     * @return MIME
     */

    public String getMIMEType(File file) {
        String name = file.getName();
        //获取后缀名
        String end = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
        //在MIME和文件类型的匹配表中找到对应的MIME类型。
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(end);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is only logged; a denied permission is not acted on here.
        if (requestCode == REQUEST_PERMISSION_CODE) {
            for (int i = 0; i < permissions.length; i++) {
                Log.i("MainActivity", "申请的权限为：" + permissions[i] + ",申请结果：" + grantResults[i]);
            }
        }
    }
}
