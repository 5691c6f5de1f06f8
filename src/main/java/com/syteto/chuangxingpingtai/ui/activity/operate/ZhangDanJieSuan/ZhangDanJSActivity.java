/*
 * Shows a paged list of settlement bills loaded from the web service, with date and dropdown
 * filters, per-row checkboxes for batch settlement and a button that opens one bill. initView
 * fills the dates and calls obtainXiaLa (request 202), which fills the spinners and creates
 * faAdapter. A non-null faAdapter is the gate that lets onResume and allAction reset state and
 * call loadData. loadData wires the XRecyclerView refresh and load-more callbacks, which call
 * initDataConfig (request 206) with a page number. That method appends rows to dateList and
 * rebuilds the adapter through setData. Each row's checked state lives in its Tag, so it survives
 * adapter rebuilds, and selectList collects the checked rows for uploadAction.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanJieSuan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementJiesuanReq;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementXiaLaSelectReq;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuanResp;
import com.syteto.chuangxingpingtai.network.response.SettlementXiaLaSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualT_OrdersTJSelectXialaYcResp2;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 账单结算
 */
public class ZhangDanJSActivity extends BizActivity {

    /**
     * Assigned by the view binder when the activity is bound and set to null on unbind, so they
     * are only usable in between.
     */
    TextView start_tv;
    TextView end_tv;
    Spinner or_and_sp;
    Spinner fa_sp;
    EditText fa_et;
    Spinner shou_sp;
    EditText shou_et;
    XRecyclerView tableView;
    TextView count_tv;
    LinearLayout show_ll;
    Button show_btn;
    Button sure_btn;
    TextView all_tv;
    Button select_btn;
    LinearLayout noData_ll;

    /**
     * Filled only by a successful obtainXiaLa response; faList backs both fa_sp and shou_sp.
     */
    private List<String> orAndList = new ArrayList<>();
    private List<String> faList = new ArrayList<>();
    private SpinnerAdapter orAndAdapter,faAdapter,shouAdapter;
    /**
     * The next page to request. It is reset to 1 by a page-1 response and incremented after each
     * successful page.
     */
    private int pagenum = 1;
    /**
     * Parsed from the server's PagesTotal on every successful page.
     */
    private int totalPage;
    /**
     * All rows loaded so far across pages; selectList holds the checked subset and refers to the
     * same objects.
     */
    private List<SettlementFuHeResp1> dateList = new ArrayList<>();
    /**
     * False by default. When true, setData wraps the adapter in an EmptyWrapper that shows an
     * empty-state view.
     */
    public boolean useEmptyWrapper = false;
    private CommonAdapter<SettlementFuHeResp1> mAdapter;
    private EmptyWrapper wrapper;
    private List<SettlementFuHeResp1> selectList = new ArrayList<>();
    /**
     * loadData runs on every resume and every query, so this guard adds the divider decoration
     * once instead of stacking one more each time.
     */
    private boolean dividerAdded = false;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_dan_jsactivity;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("账单结算");
        // These two texts are read back verbatim as the Start and End of every list query.
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());
        // Runs only here. If it finds no network or gets a non-"2" flag, faAdapter stays null and
        // the list is never loaded on this screen.
        obtainXiaLa();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped until the dropdown request has succeeded. After that, each return to this screen
        // restarts from page 1 with nothing selected.
        if(faAdapter != null) {
            dateList.clear();
            // Rebinding the emptied list clears the visible rows before the new fetch arrives.
            setData(dateList);
            pagenum = 1;
            selectList.clear();
            updateButton();
            all_tv.setText("0");
            loadData();
        }
    }

    void startSelectTime(View view){
        // Both date fields share this code; the tapped TextView itself is passed, and its text is
        // read later as the query bound.
        CustomDateUtil dateutil = new CustomDateUtil(ZhangDanJSActivity.this, (TextView)view,false);
        dateutil.GetDate();
    }

    void endSelectTime(View view){
        CustomDateUtil dateutil = new CustomDateUtil(ZhangDanJSActivity.this, (TextView)view,false);
        dateutil.GetDate();
    }

    /**
     * Loads the spinner options. With no network it returns silently and leaves every adapter
     * unset.
     */
    private void obtainXiaLa() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SettlementXiaLaSelectReq req = new SettlementXiaLaSelectReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(ZhangDanJSActivity.this) == null ? "" : AppUtils.getVersionName(ZhangDanJSActivity.this));
        header.setUserID(SpUtils.getString(ZhangDanJSActivity.this, "user_id") == null ? "" : SpUtils.getString(ZhangDanJSActivity.this, "user_id"));
        header.setBanner("账单结算");
        req.setReqHeader(header);

        webService.Execute(202, req.getStringXml(), new Subscriber<SettlementXiaLaSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取失败，请重试", "");
            }

            @Override
            public void onNext(SettlementXiaLaSelectResp resp) {
                // Only flag "2" is processed; any other flag leaves the spinners empty without a
                // message.
                if(resp.getRespHeader().getFlag().equals("2")){
                    if(resp.getSelectResp1() != null && resp.getSelectResp1().getSelectResp1s() != null) {
                        for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : resp.getSelectResp1().getSelectResp1s()) {
                            faList.add(resp2.getName());
                        }
                    }
                    if(resp.getSelectResp3() != null && resp.getSelectResp3().getSelectResp1s() != null) {
                        for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : resp.getSelectResp3().getSelectResp1s()) {
                            orAndList.add(resp2.getName());
                        }
                    }
                    // Both spinners get the same faList options, each through its own adapter
                    // instance.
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
     * The panel's current visibility is the only toggle state; the button label is kept in step
     * with it.
     */
    void showAction(){
        if(show_ll.getVisibility() == View.GONE){
            show_ll.setVisibility(View.VISIBLE);
            show_btn.setText("收起");
        }else {
            show_ll.setVisibility(View.GONE);
            show_btn.setText("展开");
        }
    }

    /**
     * Same reset as onResume, triggered by query_btn. It does nothing until the dropdowns have
     * loaded.
     */
    void allAction(){
        if(faAdapter != null) {
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            selectList.clear();
            updateButton();
            all_tv.setText("0");
            loadData();
        }
    }

    private void loadData() {
        // These shared fields and the progress dialog are recreated on every load.
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(ZhangDanJSActivity.this,
                SweetAlertDialog.PROGRESS_TYPE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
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
                // Refresh always requests page 1 after a 1 second delay, whatever pagenum holds.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int page = 1;
                        initDataConfig(page);
                    }
                }, 1000);

            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // This is pagenum <= totalPage. With totalPage 3, once pages 1 to 3 have
                        // loaded pagenum is 4 and no further request is sent.
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });

        // refresh() starts a pull-to-refresh, which calls onRefresh above and so fetches page 1.
        tableView.refresh();
    }

    /**
     * Builds the query from the current filter widgets; a spinner with no selection sends an empty
     * string. The try only covers building and sending the request, not the asynchronous
     * callbacks.
     */
    private void initDataConfig(final int currentpage) {
        try {
            // The refresh indicator is stopped here so the list does not stay in its loading
            // state.
            if (!CheckNetUtil.checkNet(this)) {
                tableView.refreshComplete();
                return;
            }
            SettlementJiesuanReq req = new SettlementJiesuanReq();

            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(ZhangDanJSActivity.this) == null ? "" : AppUtils.getVersionName(ZhangDanJSActivity.this));
            header.setUserID(SpUtils.getString(ZhangDanJSActivity.this, "user_id") == null ? "" : SpUtils.getString(ZhangDanJSActivity.this, "user_id"));

            header.setStart(start_tv.getText().toString());
            header.setEnd(end_tv.getText().toString());
            header.setSelect1(fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
            header.setText1(fa_et.getText().toString());
            header.setSelect2(shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
            header.setText2(shou_et.getText().toString());
            header.setSelect(or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
            header.setBranch("");
            // Branch is always sent empty and Status always as "全部".
            header.setStatus("全部");
            header.setPages(currentpage + "");

            req.setReqHeader(header);

            showLoadingDialog("数据加载中","");
            webService.Execute(206, req.getStringXml(),
                    new Subscriber<SettlementJiesuanResp>() {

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
                        public void onNext(SettlementJiesuanResp resp) {
                            // The loading dialog is closed only on a delivered response, not in
                            // onError.
                            dismissDialog();
                            if(resp.respHeader.getFlag().equals("2")){
                                // A page-1 response replaces the list instead of appending. It
                                // also drops the selection, restores the "全选" label and resets
                                // pagenum before the increment below.
                                if (currentpage == 1) {
                                    dateList.clear();
                                    selectList.clear();
                                    select_btn.setText("全选");
                                    pagenum = 1;
                                    updateButton();
                                }
                                totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());
                                // Example with totalPage 2: page 1 moves pagenum from 1 to 2,
                                // load-more sends page 2 and moves it to 3, and setNoMore(3 > 2)
                                // then disables further loading.
                                if (currentpage < totalPage + 1) {
                                    pagenum++;
                                }
                                dateList.addAll(resp.getSettlementFuHeResp1s());
                                setData(dateList);
                                // Counts the rows loaded so far, not the server's total.
                                count_tv.setText(dateList.size() + "条");
                                tableView.setNoMore(pagenum > totalPage);
                                tableView.refreshComplete();
                                // Overwritten with the money figure from each page's response
                                // header.
                                all_tv.setText(resp.getRespHeader().getSettlementFuHeResp3().getMoney());
                            }else {
                                showSoundToast("没有获取到数据");
                                tableView.refreshComplete();
                            }
                            // Any delivered response collapses the filter panel, whether or not
                            // data came back.
                            show_ll.setVisibility(View.GONE);
                            show_btn.setText("展开");
                            // Swaps the list for the no-data layout whenever nothing has been
                            // loaded.
                            if(dateList.size() == 0){
                                noData_ll.setVisibility(View.VISIBLE);
                                tableView.setVisibility(View.GONE);
                            }else {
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
     * Creates a new adapter on every call and replaces the old one on tableView.
     */
    private void setData(List<SettlementFuHeResp1> list) {
        mAdapter = new CommonAdapter<SettlementFuHeResp1>(this,R.layout.zhangdan_fuhe_item4,list) {
            @Override
            protected void convert(ViewHolder holder,final SettlementFuHeResp1 item, int i) {
                // A null row is rendered without being bound.
                if(item != null) {
                    ((TextView)holder.getView(R.id.time_tv)).setText(item.getStartDate());
                    ((TextView) holder.getView(R.id.id_tv)).setText("ID:"+item.getId());
                    ((TextView) holder.getView(R.id.zdmc_tv)).setText(item.getSettsCom());
                    ((TextView) holder.getView(R.id.money_tv)).setText("￥" + item.getMoney());
                    ((TextView) holder.getView(R.id.type_tv)).setText(item.getType());
                    ((TextView) holder.getView(R.id.site_tv)).setText(item.getBran());
                    ((TextView) holder.getView(R.id.op_tv)).setText(item.getOperator());

                    ((TextView) holder.getView(R.id.type_tv1)).setText("");
                    ((TextView) holder.getView(R.id.type_tv1)).setVisibility(View.GONE);
                    ((TextView) holder.getView(R.id.money_tv1)).setText(item.getAmountactuallyreceived());
                    ((TextView) holder.getView(R.id.money_tv2)).setText(item.getDifferenceamount());

                    // The per-row button opens the screen that matches this row's type.
                    Button cb = holder.getView(R.id.detail_btn);
                    cb.setText("结算");
                    cb.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            detailAction(item);
                        }
                    });

                    CheckBox boxYN = holder.getView(R.id.select_cb);
                    // The new listener is set before setChecked below, on purpose. With the
                    // reverse order, a recycled row's old listener would fire and change the Tag
                    // and selection of the item it showed before.
                    boxYN.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            item.Tag = b;
                            if(b){
                                // The contains check stops duplicates. After select-all, the
                                // rebuilt rows call setChecked(true) on unchecked boxes, which
                                // fires this listener for items already in selectList.
                                if(!selectList.contains(item)){
                                    selectList.add(item);
                                }
                            }else {
                                selectList.remove(item);
                            }
                            updateButton();
                        }
                    });
                    // Restores the state from the item, so checks survive the adapter rebuilds
                    // done by setData.
                    boxYN.setChecked(item.Tag);
                }
            }
        };
        // The choice is made on each rebuild, so changing useEmptyWrapper takes effect on the next
        // setData.
        if(useEmptyWrapper){
            wrapper = new EmptyWrapper<>(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        }else {
            tableView.setAdapter(mAdapter);
        }
    }

    private void updateButton() {
        // With three checked rows the label reads "批量结算(3)".
        if(selectList.size() == 0){
            sure_btn.setText("批量结算");
        }else {
            sure_btn.setText("批量结算("+selectList.size()+")");
        }
    }

    /**
     * Picks a screen from the row's type string; the first match wins and an unmatched type does
     * nothing. Some branches need an exact match and others only a substring, and "收入:" and "欠返"
     * are tested before "其它". Each target receives the item serialized under "resp".
     */
    private void detailAction(SettlementFuHeResp1 item) {
        if(item.getType().equals("中转费")){
            Intent intent = new Intent(ZhangDanJSActivity.this,ZhangDanJSOneActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp",item);
            intent.putExtras(bundle);
            startActivity(intent);
        }else if(item.getType().equals("提货配送费")){
            Intent intent = new Intent(ZhangDanJSActivity.this,ZhangDanJSTwoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp",item);
            intent.putExtras(bundle);
            startActivity(intent);
        }else if(item.getType().equals("现付到付")){
            Intent intent = new Intent(ZhangDanJSActivity.this,ZhangDanJSThreeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp",item);
            intent.putExtras(bundle);
            startActivity(intent);
        }else if(item.getType().contains("收入:") || item.getType().contains("欠返")){
            Intent intent = new Intent(ZhangDanJSActivity.this,ZhangDanJSFourActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp",item);
            intent.putExtras(bundle);
            startActivity(intent);
        }else if(item.getType().equals("干线装卸费用")){
            Intent intent = new Intent(ZhangDanJSActivity.this,ZhangDanJSFiveActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp",item);
            intent.putExtras(bundle);
            startActivity(intent);
        }else if(item.getType().equals("干线费用回付")){
            Intent intent = new Intent(ZhangDanJSActivity.this,ZhangDanJSSixActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp",item);
            intent.putExtras(bundle);
            startActivity(intent);
        }else if(item.getType().contains("其它")){
            Intent intent = new Intent(ZhangDanJSActivity.this,ZhangDanJSSevenActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp",item);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    void selectAction(){
        // The button's own label serves as the select-all state.
        if(select_btn.getText().toString().equals("全选")){
            select_btn.setText("取消全选");
            selectList.clear();
            // Setting Tag on every loaded row lets the rebuilt rows show the new state; selectList
            // is rebuilt from dateList, so it matches exactly.
            for(SettlementFuHeResp1 resp1 : dateList){
                resp1.setTag(true);
                selectList.add(resp1);
            }
            setData(dateList);
        }else {
            select_btn.setText("全选");
            selectList.clear();
            for(SettlementFuHeResp1 resp : dateList){
                resp.setTag(false);
            }
            setData(dateList);
        }
        updateButton();
    }

    /**
     * Needs at least one checked row. The selected rows are passed as one serializable list under
     * "resps".
     */
    void uploadAction(){
        if(selectList.size() == 0){
            ToastTools.showToast("请选择数据");
            return;
        }
        Intent intent = new Intent(ZhangDanJSActivity.this,ZhangDanJSPLActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resps",(Serializable) selectList);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
