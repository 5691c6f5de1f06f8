/*
 * Shows a shipping bill under adjustment. It reads the bill record and filter values from the
 * launching Intent, fetches the bill's rows page by page with request code 291, lists them, and
 * fills the amount fields from the record. The user edits the received amount, which keeps the
 * difference field current, and then confirms. sureAction sends every listed row id with the
 * edited amounts under code 292 and, on success, moves to the success screen. dateList is shared
 * by the adapter, the fetch callback, the summary fill and the upload, and loadData sets configPre
 * and webService before any request uses them.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.FaHuoZhangDanAdhust.Adjust;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersMonthMonJjiaoTiaozTiaoZheng2Req;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersMonthMonJjiaoTiaozTiaoZhengUploadReq;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp3;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMonthMonJjiaoTiaozTiaoZheng2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMonthMonJjiaoTiaozTiaoZhengUploadResp;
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

public class FaHuoZDAdjustAdjustActivity extends BizActivity {


    XRecyclerView tableView;
    TextView count_tv;
    EditText zdje_et;
    /**
     * 实收金额
     */
    EditText ssje_et;
    /**
     * 差异金额
     */
    EditText cyje_et;
    /**
     * 差异说明
     */
    TextView cysm_et;
    /**
     * 结算单位
     */
    EditText jsdw_et;
    /**
     * 账单名称
     */
    EditText zdmc_et;


    /**
     * Page number passed to initDataConfig on load-more; it is reset to 1 on each resume.
     */
    private int pagenum = 1;
    private CommonAdapter<SettlementShenHe2Resp3> mAdapter;
    /**
     * Rows shown in the list. The adapter is built over this same list, and sureAction uploads
     * every row in it.
     */
    private List<SettlementShenHe2Resp3> dateList = new ArrayList<>();
    /**
     * When true, setData wraps the adapter so that an empty list shows the activity_null layout.
     */
    public boolean useEmptyWrapper = false;
    private EmptyWrapper wrapper;
    /**
     * Record passed in as the "resp" extra. Its id goes in every request header, and its amounts
     * fill the summary fields.
     */
    private SettlementFuHeResp1 fuHeResp1;
    private int totalPage;
    /**
     * Date range taken from the Intent and sent back unchanged in the upload header.
     */
    private String start = "";
    private String end = "";
    private String faName = "";
    private String faInput = "";
    private String shouName = "";
    private String shouInput = "";
    private String orAnd = "";

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_fa_huo_zdadjust_adjust;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("发货账单调整");
        tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
        // The launching Intent must carry extras that include a serializable "resp". The string
        // extras read below may be absent, and then they are null.
        fuHeResp1 = (SettlementFuHeResp1) getIntent().getExtras().getSerializable("resp");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        faName = getIntent().getStringExtra("faName");
        faInput = getIntent().getStringExtra("faInput");
        shouName = getIntent().getStringExtra("shouName");
        shouInput = getIntent().getStringExtra("shouInput");
        orAnd = getIntent().getStringExtra("orAnd");


        // The watcher also fires on setText from code. So calculateAll's write to ssje_et
        // recomputes cyje_et before calculateAll overwrites it.
        ssje_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateChaYi();
            }
        });
    }

    /**
     * Difference = bill amount minus received amount, with an empty field counted as 0. For
     * example, 100.00 and 85.5 give "14.50". A received amount that is not a number, such as "."
     * alone, also counts as 0.
     */
    private void calculateChaYi() {
        String sh = ssje_et.getText().toString();
        float shF = 0;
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


    @Override
    protected void onResume() {
        // Each time the screen returns to the foreground, the list is emptied and re-bound and
        // then reloaded from page 1, so rows never pile up across visits.
        super.onResume();
        dateList.clear();
        setData(dateList);
        pagenum = 1;
        loadData();
    }

    /**
     * Sets up the preferences, web service and progress dialog that the requests rely on. It
     * configures the list's layout and refresh styles and installs the refresh and load-more
     * handlers; the refresh() call at the end starts the first fetch.
     */
    private void loadData() {
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Page 1 is requested one second after the pull, and initDataConfig then replaces
                // the rows with it.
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
                        // After a two-second delay, load-more fetches pagenum only while pagenum
                        // is at most totalPage.
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }


                    }

                }, 2000);

            }

        });
        tableView.refresh();
    }

    /**
     * Returns silently when offline. Rows from a successful page 1 response replace dateList; later
     * pages are appended to it.
     */
    private void initDataConfig(final int currentpage) {
        try {
            if (!CheckNetUtil.checkNet(this)) {
                tableView.refreshComplete();
                return;
            }
            T_OrdersMonthMonJjiaoTiaozTiaoZheng2Req req = new T_OrdersMonthMonJjiaoTiaozTiaoZheng2Req();

            // The header carries the credentials, the app version and user id (empty when
            // unknown), the bill record's id and the page number as text, for example "1".
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            header.setT_TransferSettsId(fuHeResp1.getId());
            header.setPages("" + currentpage);

            req.setReqHeader(header);
            showLoadingDialog("数据加载中", "");
            // Sends the XML request under code 291. onError shows an error dialog and closes the
            // refresh header so the list can be pulled again.
            webService.Execute(291, req.getStringXml(), new Subscriber<T_OrdersMonthMonJjiaoTiaozTiaoZheng2Resp>() {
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
                public void onNext(T_OrdersMonthMonJjiaoTiaozTiaoZheng2Resp resp) {
                    // The loading dialog is closed before the flag check, so it closes both on
                    // success and on a failure reported by the server.
                    dismissDialog();
                    // Flag "2" marks success. Any other flag only shows the server message and
                    // leaves the list as it was.
                    if (resp.respHeader.getFlag().equals("2")) {
                        if (currentpage == 1) {
                            dateList.clear();
                        }
                        dateList.addAll(resp.getFuHe2Resp1s());
                        setData(dateList);
                        // After each successful page, the count label and summary fields are
                        // refreshed from the whole list.
                        count_tv.setText(dateList.size() + "条");
                        calculateAll();
                    } else {
                        showSoundToast(resp.getRespHeader().getMessage());
                    }
                    // Load-more is switched off after every response, whether or not it succeeded.
                    tableView.setNoMore(true);
                    tableView.refreshComplete();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the summary fields from the bill record, then sets jsdw_et from the rows' company
     * names. Each amount that is null becomes 0 and is shown with two decimals; for example, money
     * "100" becomes "100.00".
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
        ssje_et.setText(String.format("%.2f", twoF));

        float threeF = 0;
        if (fuHeResp1.getDifferencMon() != null) {
            threeF = Float.parseFloat(fuHeResp1.getDifferencMon());
        }
        // cyje_et is written after ssje_et, so the record's difference amount stays shown and not
        // the value the watcher just computed.
        cyje_et.setText(String.format("%.2f", threeF));

        cysm_et.setText(fuHeResp1.getDifferenceNote());
        zdmc_et.setText(fuHeResp1.getBillName());

        // This value is replaced just below by the companies found in dateList.
        jsdw_et.setText(fuHeResp1.getSettsCom());

        // Collects distinct company names in first-seen order: rows from A, B, A give "A,B", and
        // no rows give an empty field. Either way the field is made read-only.
        List<String> dwList = new ArrayList<>();
        for (SettlementShenHe2Resp3 resp : dateList) {
            if (!dwList.contains(resp.getCompanyName())) {
                dwList.add(resp.getCompanyName());
            }
        }
        if (dwList.size() == 0) {
            jsdw_et.setText("");
            jsdw_et.setEnabled(false);
        } else {
            String jsDw = "";
            for (int i = 0; i < dwList.size(); i++) {
                if (i == dwList.size() - 1) {
                    jsDw += dwList.get(i);
                } else {
                    jsDw += dwList.get(i) + ",";
                }
            }
            jsdw_et.setText(jsDw);
            Log.d("jsdwwww", jsDw);
            jsdw_et.setEnabled(false);
        }


    }


    /**
     * Builds a new adapter over list on every call and installs it, wrapped when useEmptyWrapper
     * is set. Each row fills its text views from the matching getters, and null items are skipped.
     */
    private void setData(List<SettlementShenHe2Resp3> list) {
        mAdapter = new CommonAdapter<SettlementShenHe2Resp3>(this, R.layout.fahuo_zhangdan_adjust_add_item1, list) {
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

    /**
     * Runs on the confirm button. It stops quietly when offline, and with a toast when the bill
     * name is empty or there are no rows, so an upload always carries a name and at least one row.
     */
    void sureAction() {
        if (!CheckNetUtil.checkNet(FaHuoZDAdjustAdjustActivity.this)) {
            return;
        }
        if (zdmc_et.getText().toString().length() == 0) {
            ToastTools.showToast("请输入账单名称");
            return;
        }
        if (dateList.size()==0){
            ToastTools.showToast("没有数据");
            return;

        }

        // Builds two comma-joined lists in row order so their positions match. Rows with ids 7 and
        // 9 and types 1 and 2 give "7,9" and "1,2", with no trailing comma.
        String ids = "";
        String types = "";
        for (int i = 0; i < dateList.size(); i++) {
            SettlementShenHe2Resp3 resp = dateList.get(i);
            if (i == dateList.size() - 1) {
                ids += resp.getId();
                types += resp.getSettType();
            } else {
                ids += (resp.getId() + ",");
                types += (resp.getSettType() + ",");
            }
        }
        T_OrdersMonthMonJjiaoTiaozTiaoZhengUploadReq req = new T_OrdersMonthMonJjiaoTiaozTiaoZhengUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setT_OrdersId(ids);
        header.setSettType(types);
        // Empty bill and difference amounts are sent as "0". The received amount, payee, name and
        // note are sent as typed, and the page is always "1".
        header.setMonthMon(zdje_et.getText().toString().length() == 0 ? "0" : zdje_et.getText().toString() + "");
        header.setStart(start);
        header.setEnd(end);
        header.setPayee(jsdw_et.getText().toString());
        header.setBillName(zdmc_et.getText().toString());
        header.setAmountactuallyreceived(ssje_et.getText().toString());
        header.setDifferenceamount(cyje_et.getText().toString().length() != 0 ? cyje_et.getText().toString() : "0");
        header.setDifferencedescription(cysm_et.getText().toString());
        header.setPages("1");
        req.setReqHeader(header);

        // On an error the user stays on this screen and sees an error dialog.
        webService.Execute(292, req.getStringXml(), new Subscriber<T_OrdersMonthMonJjiaoTiaozTiaoZhengUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersMonthMonJjiaoTiaozTiaoZhengUploadResp resp) {
                // Only flag "2" moves on to the success screen; any other flag leaves the user
                // here and shows the server message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    backAction();
                } else {
                    showSoundToast(resp.getRespHeader().getMessage());
                }

            }
        });

    }

    /**
     * Opens the success screen with a label in the "type" extra and finishes this one, so pressing
     * back does not return to the submitted form.
     */
    private void backAction() {
        Intent intent = new Intent(this, ZhangDanSHSuccessActivity.class);
        intent.putExtra("type", "发货生成账单调整");
        startActivity(intent);
        finish();
    }
}
