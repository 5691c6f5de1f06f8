/*
 * Screen for adjusting one trunk-line settlement, which is passed in through the intent. It loads
 * that settlement's delivery rows with request 301, fills the bill amount, received amount,
 * difference, note and bill name from the settlement, and joins the drivers' names into one field.
 * The user can change the dates, the received amount and the note. Confirming with request 302
 * uploads the row IDs and the form values and then opens the success screen. Views are injected by
 * the generated binder before initView runs. onResume then starts each load, and that load also
 * sets up the network fields sureAction relies on.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.GanXianAdjust.Adjust;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_TransferSettsHeJifourTiaoZheng2Req;
import com.syteto.chuangxingpingtai.network.request.entity.T_TransferSettsHeJifourTiaoZhengUploadReq;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsFHResp1;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsHeJifourTiaoZheng2Resp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsHeJifourTiaoZhengUploadResp;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanShenHe.ZhangDanSHSuccessActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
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

// 干线调整
public class LineAdjustAdjustActivity extends BizActivity {

    /**
     * Filled by the binder, like every view field below. The binder requires each of them to exist
     * in the layout.
     */
    XRecyclerView tableView;

    EditText zdje_et;
    EditText sfje_et;
    EditText cyje_et;
    TextView cysm_et;
    EditText note_et;

    TextView count_tv;
    TextView start_tv;
    TextView end_tv;
    EditText driver_et;
    EditText zdmc_et;

    private EmptyWrapper wrapper;
    private CommonAdapter<T_DistrListsFHResp1> mAdapter;//列表所引用的adapter
    /**
     * Read only by the load-more check.
     */
    private int totalPage;
    /**
     * Reset to 1 on every resume. initDataConfig does not change it.
     */
    private int pagenum = 1;
    /**
     * Accumulates the loaded rows. It backs the adapter, the row count, the driver names and the
     * IDs sent by sureAction.
     */
    private List<T_DistrListsFHResp1> dateList = new ArrayList<>();
    public boolean useEmptyWrapper = false;
    /**
     * loadData runs on every resume. This flag keeps a divider decoration from being stacked onto
     * the list each time.
     */
    private boolean dividerAdded = false;

    private SettlementFuHeResp1 fuHeResp1;
    /**
     * Copied from the intent in initView. Only start and end are shown, as the initial text of the
     * date views.
     */
    private String start = "", end = "";
    private String faName = "", faInput = "", shouName = "", shouInput = "";
    private String orAnd = "";

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_line_adjust_adjust;
    }

    /**
     * Bound only to start_tv, so the view is that TextView. sureAction reads the start date back
     * from its text, not from the start field.
     */
    void startSelectTime(View view) {
        CustomDateUtil cpUtil = new CustomDateUtil(LineAdjustAdjustActivity.this, (TextView) view, true);
        cpUtil.GetDate();
    }

    void endSelectTime(View view) {
        CustomDateUtil cpUtil = new CustomDateUtil(LineAdjustAdjustActivity.this, (TextView) view, true);
        cpUtil.GetDate();
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle("干线调整");

        // Required extra. Its ID and type go into both requests, and its amounts fill the form in
        // calculateAll.
        fuHeResp1 = (SettlementFuHeResp1) getIntent().getExtras().getSerializable("resp");

        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        faName = getIntent().getStringExtra("faName");
        faInput = getIntent().getStringExtra("faInput");
        shouName = getIntent().getStringExtra("shouName");
        shouInput = getIntent().getStringExtra("shouInput");
        orAnd = getIntent().getStringExtra("orAnd");

        start_tv.setText(start);
        end_tv.setText(end);

        // Only edits to the received amount trigger a recalculation. Changing the bill amount does
        // not update the difference by itself.
        sfje_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculateChaYi();
            }
        });
    }

    /**
     * Difference equals bill amount minus received amount, written with two decimals. For example,
     * a bill of 150.5 with "100" received gives "50.50".
     */
    private void calculateChaYi() {
        float shF = 0;
        String sh = sfje_et.getText().toString();
        // Empty or unparsable received text counts as 0, so a bill of 150.5 with "abc" received
        // gives "150.50".
        if (sh.length() > 0) {
            try {
                shF = Float.parseFloat(sh);
            } catch (NumberFormatException e) {
                shF = 0;
            }
        }

        float jeF = 0;
        if (zdje_et.getText().toString().length() > 0) {
            jeF = Float.parseFloat(zdje_et.getText().toString());
        }

        float chYiF = jeF - shF;
        cyje_et.setText(String.format("%.2f", chYiF));
    }

    /**
     * Resetting the page to 1 makes each return to this screen reload from scratch; the page-1
     * reply replaces the rows, so a failed reload keeps the shown ones.
     */
    @Override
    protected void onResume() {
        super.onResume();

        pagenum = 1;
        loadData();
    }

    private void loadData() {
        //xml文件
        configPre = Preferences.getDefaultPreferences();
        // These shared fields are refreshed on every load. sureAction uses configPre and
        // webService, so it depends on a load having run first, which onResume guarantees.
        webService = new Webservice();
        pDialog = new SweetAlertDialog(LineAdjustAdjustActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        //下拉刷新控件配置
        //设置layout管理器，管理recyclerView，可以水平和垂直，可以颠倒顺序等
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The layout manager and listener are set again on each resume. Only the divider is
        // guarded against repeats.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        //设置item之间的分割线，还可以分别定义颜色粗细等
        if (!dividerAdded) {
            tableView.addItemDecoration(new SimpleDividerItemDecoration(LineAdjustAdjustActivity.this, false));
            dividerAdded = true;
        }
        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh always requests page 1 after a 1 s delay. Page 1 results
                // replace the contents of dateList.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initDataConfig(1);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // Load-more waits 2 s, and asks for a page only while pagenum is at most
                // totalPage. In that case it passes pagenum, which is not 1, so rows are appended.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });
        // Starting the refresh programmatically fires onRefresh. The first load therefore takes
        // the same delayed page-1 path as a manual pull.
        tableView.refresh();
    }

    private void initDataConfig(final int currentpage) {
        try {
            // With no network, the refresh indicator is stopped and nothing is requested.
            if (!CheckNetUtil.checkNet(this)) {
                tableView.refreshComplete();
                return;
            }
            T_TransferSettsHeJifourTiaoZheng2Req settlementReq = new T_TransferSettsHeJifourTiaoZheng2Req();
            ReqHeader reqHeader = new ReqHeader();
            reqHeader.setUserName(configPre.getUserName());
            reqHeader.setPassword(configPre.getPassword());
            reqHeader.setSendTime(DateUtils.getTodayString());
            String version = AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this);
            reqHeader.setVersion(version);
            reqHeader.setUserID((SpUtils.getString(this, "user_id") == null) ? "" : SpUtils.getString(this, "user_id"));
            // The list is filtered by the settlement from the intent through its ID and type
            // placed in the header. No dates are sent here.
            reqHeader.setT_TransferSettsId(fuHeResp1.getId());
            reqHeader.setType(fuHeResp1.getType());

            settlementReq.setReqHeader(reqHeader);

            showLoadingDialog("数据加载中", "");
            // Request code 301 fetches the rows. The subscriber updates the list on success and
            // otherwise stops the refresh indicator.
            webService.Execute(301, settlementReq.getStringXml(), new Subscriber<T_TransferSettsHeJifourTiaoZheng2Resp>() {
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
                public void onNext(T_TransferSettsHeJifourTiaoZheng2Resp settlementResp) {
                    dismissDialog();
                    // Flag "2" marks success. Any other flag shows the server's message and leaves
                    // the existing rows unchanged.
                    if (settlementResp.respHeader.getFlag().equals("2")) {
                        if (currentpage == 1) {
                            dateList.clear();
                        }
                        dateList.addAll(settlementResp.getSelectDetailResps());
                        setData(dateList);

                        // Shows the total number of accumulated rows, for example "12条".
                        count_tv.setText(dateList.size() + "条");

                        // calculateAll runs on every successful page. Any amounts or bill name the
                        // user typed are overwritten by the settlement's values.
                        calculateAll();
                        setDriver();

                        // After each successful load, further paging is switched off.
                        tableView.setNoMore(true);
                        tableView.refreshComplete();
                    } else {
                        showSoundToast(settlementResp.getRespHeader().getMessage());
                        tableView.refreshComplete();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the form from the settlement. A null amount is shown as 0.00.
     */
    private void calculateAll() {
        float oneF = 0;
        if (fuHeResp1.getMoney() != null) {
            oneF = Float.parseFloat(fuHeResp1.getMoney());
        }
        zdje_et.setText(String.format("%.2f", oneF));

        float twoF = 0;
        if (fuHeResp1.getAmountMon() != null) {
            twoF = Float.parseFloat(fuHeResp1.getAmountMon());
        }
        // Setting the received amount fires the text watcher, which writes bill minus received
        // into the difference field. For example, 100 and 80 give 20.00.
        sfje_et.setText(String.format("%.2f", twoF));

        float threeF = 0;
        if (fuHeResp1.getDifferencMon() != null) {
            threeF = Float.parseFloat(fuHeResp1.getDifferencMon());
        }
        // This runs after the watcher, so the difference shown is the settlement's own value, not
        // the computed one.
        cyje_et.setText(String.format("%.2f", threeF));

        cysm_et.setText(fuHeResp1.getDifferenceNote());

        zdmc_et.setText(fuHeResp1.getBillName());
    }

    /**
     * Joins every row's driver name with commas and no trailing comma. For example, rows A, B and
     * C give "A,B,C". An empty list gives "".
     */
    private void setDriver() {
        String driver = "";

        for (int i = 0; i < dateList.size(); i++) {
            T_DistrListsFHResp1 resp1 = dateList.get(i);
            if (i == dateList.size() - 1) {
                driver += resp1.getDriverName();
            } else {
                driver += (resp1.getDriverName() + ",");
            }
        }

        driver_et.setText(driver);
    }

    /**
     * A new adapter is built on each successful load. The empty-view wrapper is used only when
     * useEmptyWrapper is true.
     */
    private void setData(List<T_DistrListsFHResp1> list) {
        mAdapter = new CommonAdapter<T_DistrListsFHResp1>(this, R.layout.driver_fuhe_item1, list) {
            @Override
            protected void convert(ViewHolder holder, final T_DistrListsFHResp1 item, int postion) {
                // Rows that are null stay unbound, so the holder keeps whatever it showed before.
                if (item != null) {
                    TextView date_tv = holder.getView(R.id.date_tv);
                    date_tv.setText(item.getDistrTime());

                    TextView carNo_tv = holder.getView(R.id.carNo_tv);
                    carNo_tv.setText(item.getCarNumber());

                    TextView type_tv = holder.getView(R.id.type_tv);
                    type_tv.setText(item.getCarType());

                    TextView driver_tv = holder.getView(R.id.driver_tv);
                    driver_tv.setText(item.getDriverName());

                    TextView cys_tv = holder.getView(R.id.cys_tv);
                    cys_tv.setText(item.getCarrier());

                    TextView zxf_tv = holder.getView(R.id.zxf_tv);
                    zxf_tv.setText(item.getHandlingcharges());

                    TextView xf_tv = holder.getView(R.id.xf_tv);
                    xf_tv.setText(item.getPayasyougo());

                    TextView df_tv = holder.getView(R.id.df_tv);
                    df_tv.setText(item.getPayondelivery());

                    TextView hf_tv = holder.getView(R.id.hf_tv);
                    hf_tv.setText(item.getPayback());

                    TextView yk_tv = holder.getView(R.id.yk_tv);
                    yk_tv.setText(item.getOilcard());

                    TextView js_tv = holder.getView(R.id.js_tv);
                    js_tv.setText(item.getTotalCount());

                    TextView order_tv = holder.getView(R.id.order_tv);
                    order_tv.setText(item.getDistrNumber());

                    TextView time_tv = holder.getView(R.id.time_tv);
                    time_tv.setText(item.getOperatorTime());

                    CheckBox select_cb = holder.getView(R.id.select_cb);
                    // The shared row layout has a selection checkbox, which this screen hides.
                    select_cb.setVisibility(View.GONE);
                }
            }
        };
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper<T_DistrListsFHResp1>(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }
    }

    /**
     * Validates the form, builds the upload header from the current field text, and sends request
     * 302.
     */
    void sureAction() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        // The bill name, pre-filled from the settlement, must not be emptied by the user.
        if (zdmc_et.getText().toString().length() == 0) {
            ToastTools.showToast("请输入账单名称");
            return;
        }

        // An empty list is refused here, so the ID join below always has at least one element.
        if (dateList.size() == 0) {
            ToastTools.showToast("没有数据");
            return;
        }

        // Same comma join as setDriver. For example, IDs 5 and 9 give "5,9".
        String ids = "";
        for (int i = 0; i < dateList.size(); i++) {
            T_DistrListsFHResp1 resp3 = dateList.get(i);
            if (i == dateList.size() - 1) {
                ids += resp3.getId();
            } else {
                ids += (resp3.getId() + ",");
            }
        }

        T_TransferSettsHeJifourTiaoZhengUploadReq settlementReq = new T_TransferSettsHeJifourTiaoZhengUploadReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        String version = AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this);
        reqHeader.setVersion(version);
        reqHeader.setUserID((SpUtils.getString(this, "user_id") == null) ? "" : SpUtils.getString(this, "user_id"));

        // The dates come from the views, so any date picked with the date dialogs is what gets
        // uploaded.
        reqHeader.setStart(start_tv.getText().toString());
        reqHeader.setEnd(end_tv.getText().toString());
        reqHeader.setT_DistrListsId(ids);
        reqHeader.setT_TransferSettsId(fuHeResp1.getId());

        reqHeader.setFeiyong(zdje_et.getText().toString());
        reqHeader.setName(driver_et.getText().toString());
        reqHeader.setType(fuHeResp1.getType());
        reqHeader.setNote(note_et.getText().toString());
        reqHeader.setBillName(zdmc_et.getText().toString());

        reqHeader.setAmountactuallyreceived(sfje_et.getText().toString());
        // An empty difference is sent as "0". Other text, including what the user typed, is sent
        // unchanged.
        String differenceAmount = cyje_et.getText().toString().length() == 0 ? "0" : cyje_et.getText().toString();
        reqHeader.setDifferenceamount(differenceAmount);
        reqHeader.setDifferencedescription(cysm_et.getText().toString());

        settlementReq.setReqHeader(reqHeader);

        showLoadingDialog("数据上传中...", "");
        // Request code 302 uploads the adjustment. On error, an error dialog is shown and the user
        // stays on this screen.
        webService.Execute(302, settlementReq.getStringXml(), new Subscriber<T_TransferSettsHeJifourTiaoZhengUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_TransferSettsHeJifourTiaoZhengUploadResp resp) {
                dismissDialog();
                // Only flag "2" leaves the screen. Any other flag closes the dialog, shows the
                // server's message and keeps the user here.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    backAction();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    /**
     * Opens the success screen, labelled with this operation's title.
     */
    private void backAction() {
        Intent intent = new Intent(this, ZhangDanSHSuccessActivity.class);
        intent.putExtra("type", "干线调整");
        startActivity(intent);

        // Finishing removes this screen from the back stack, so going back from the success screen
        // does not return to a form that was already submitted.
        finish();
    }
}
