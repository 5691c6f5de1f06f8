/*
 * Runs a query screen over records that are listed page by page. initView sets a ten-day default
 * date range and asks the server for drop-down values. Once they arrive and faAdapter exists,
 * onResume and the query button reset the list and the selection and call loadData, which sets up
 * the XRecyclerView and triggers a refresh. initDataConfig sends the filters with a page number
 * and appends each page to dateList, while the row checkboxes, the select-all button and
 * updateView keep selectList and the confirm label in step.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DriverTuiHui;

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
import com.syteto.chuangxingpingtai.network.request.entity.SettlementXiaLaSelectReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_DistrListsFHQXReq;
import com.syteto.chuangxingpingtai.network.response.SettlementXiaLaSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsFHQXResp;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsFHResp1;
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
 * Screen for picking records to send back: it queries by date range, two spinner/text filter
 * pairs, or_and_sp and an order number, lists the rows page by page, and hands the checked rows to
 * DriverFuHeTHOneActivity.
 */
public class DriverFuHeTHActivity extends BizActivity {

    /**
     * These fields are filled and cleared by DriverFuHeTHActivity$$ViewBinder, and the handlers
     * below read them directly.
     */
    TextView start_tv;
    TextView end_tv;
    Spinner or_and_sp;
    Spinner fa_sp;
    EditText fa_et;
    Spinner shou_sp;
    EditText shou_et;
    XRecyclerView tableView;
    LinearLayout show_ll;
    Button show_btn;
    EditText order_et;
    Button sure_btn;
    TextView count_tv;
    Button select_btn;
    LinearLayout noData_ll;

    /**
     * faAdapter also works as the ready flag: it stays null until the drop-down reply succeeds,
     * and onResume and allAction do nothing while it is null.
     */
    private SpinnerAdapter faAdapter,shouAdapter,orAndAdapter;
    private List<String> orAndList = new ArrayList<>();
    private List<String> faList = new ArrayList<>();
    private CommonAdapter<T_DistrListsFHResp1> mAdapter;

    /**
     * Next page to request. It starts at 1 and moves up by one after each successful page that is
     * within the total.
     */
    private int pagenum = 1;//当前页
    private int totalPage;//总页数
    private EmptyWrapper wrapper;
    private SimpleDividerItemDecoration divider;
    /**
     * Every adapter built by setData wraps this same list object, and each row keeps its own
     * checked flag in Tag.
     */
    private List<T_DistrListsFHResp1> dateList = new ArrayList<>();
    /**
     * When true, setData puts an empty-view wrapper around the adapter instead of using the bare
     * adapter.
     */
    public boolean useEmptyWrapper = false;
    /**
     * Holds the rows the user has checked, as references to entries of dateList. It is cleared
     * whenever page 1 is reloaded.
     */
    private List<T_DistrListsFHResp1> selectList = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_driver_fu_he_thactivity;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("司机复核退回");

        // The default range runs from ten days back to today, and initDataConfig sends both as
        // text, unchanged.
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());

        obtainXiaLa();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume the drop-down lists are usually not back yet, so nothing is queried.
        // Later resumes, such as returning from DriverFuHeTHOneActivity, drop the loaded rows and
        // the selection and reload from page 1.
        if (faAdapter!=null){
            dateList.clear();
            setData(dateList);
            pagenum=1;
            selectList.clear();
            updateView();
            loadData();
        }
    }

    /**
     * Hands the tapped TextView to CustomDateUtil. Whatever text ends up in start_tv is what
     * initDataConfig sends as the start.
     */
    void startSelectTime(View v) {
        CustomDateUtil dateutil = new CustomDateUtil(this,(TextView) v,false);
        dateutil.GetDate();
    }

    void endSelectTime(View v) {
        CustomDateUtil dateutil = new CustomDateUtil(this,(TextView) v,false);
        dateutil.GetDate();
    }



    /**
     * Fetches the options for all three spinners. When the network check fails it returns silently
     * and leaves faAdapter null, so no query can run.
     */
    private void obtainXiaLa() {
        if (!CheckNetUtil.checkNet(this))
            return;
        SettlementXiaLaSelectReq req = new SettlementXiaLaSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setBanner("司机取消复核");
        req.setReqHeader(header);
        Log.d("CopewithYNSelectReq", "request");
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
                // Flag "2" marks a successful reply. Any other flag leaves the spinners empty and
                // faAdapter null.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSelectResp1()!=null&&resp.getSelectResp1().getSelectResp1s()!=null) {
                        for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : resp.getSelectResp1().getSelectResp1s()) {
                            faList.add(resp2.getName());
                        }
                    }
                    if (resp.getSelectResp3()!=null&&resp.getSelectResp3().getSelectResp1s()!=null){
                        for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : resp.getSelectResp3().getSelectResp1s()) {
                            orAndList.add(resp2.getName());
                        }
                    }

                    faAdapter = new SpinnerAdapter(faList);
                    fa_sp.setAdapter(faAdapter);

                    // shou_sp reuses faList, so both filter spinners offer the same choices.
                    shouAdapter = new SpinnerAdapter(faList);
                    shou_sp.setAdapter(shouAdapter);

                    orAndAdapter = new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndAdapter);
                }
            }
        });
    }

    /**
     * Toggles the filter panel and keeps the button label matching its state. A successful load
     * also collapses the panel.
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
     * Does the same reset as onResume: clear the rows, show an empty list, go back to page 1, drop
     * the selection, then reload.
     */
    void allAction(){
        if (faAdapter!=null){
            dateList.clear();
            setData(dateList);
            pagenum=1;
            selectList.clear();
            updateView();
            loadData();
        }
    }

    /**
     * Prepares the list and starts a refresh. refresh fires onRefresh, and that is what actually
     * requests page 1.
     */
    private void loadData() {
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        // The divider is added only once, because adding an item decoration on every call would
        // stack dividers.
        if (divider == null) {
            divider = new SimpleDividerItemDecoration(this,false);
            tableView.addItemDecoration(divider);
        }
        //下拉刷新与上拉加载更多的动画样式
        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(com.syteto.chuangxingpingtai.R.drawable.ic_pulltorefresh_arrow);
        // The listener is replaced on every call, so only the latest one reacts.
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always asks for page 1, whatever pagenum holds.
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
                        // Example with totalPage 3: refresh loads page 1 and sets pagenum to 2,
                        // then load-more asks for pages 2 and 3. After that pagenum is 4 and 4 < 4
                        // fails, so no further request is sent. pagenum is read when the delayed
                        // task runs, not when the gesture started.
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
     * Builds the request from the current filter widgets and the given page, shows a loading
     * dialog, and on reply merges the page into dateList.
     */
    private void initDataConfig(final int currentpage) {

        try {
            if (!CheckNetUtil.checkNet(this))
                return;

            T_DistrListsFHQXReq req = new T_DistrListsFHQXReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            header.setStart(start_tv.getText().toString());
            header.setEnd(end_tv.getText().toString());
            // A spinner with no options sends an empty string instead of failing on toString.
            header.setSelect1(fa_sp.getSelectedItem()==null?"":fa_sp.getSelectedItem().toString());
            header.setText1(fa_et.getText().toString());
            header.setSelect2(shou_sp.getSelectedItem()==null?"":shou_sp.getSelectedItem().toString());
            header.setText2(shou_et.getText().toString());
            header.setSelect(or_and_sp.getSelectedItem()==null?"":or_and_sp.getSelectedItem().toString());
            header.setTextDistrNumber(order_et.getText().toString());
            // The page number travels as text in the header.
            header.setPages("" + currentpage);
            req.setReqHeader(header);
            showLoadingDialog("数据加载中", "");
            Log.d("SettlementFuHeReq", "pages " + currentpage);
            webService.Execute(254, req.getStringXml(), new Subscriber<T_DistrListsFHQXResp>() {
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
                public void onNext(T_DistrListsFHQXResp resp) {
                    dismissDialog();
                    if (show_ll.getVisibility()==View.VISIBLE){
                        show_ll.setVisibility(View.GONE);
                        show_btn.setText("展开");
                    }
                    if (resp.getRespHeader().getFlag().equals("2")) {
                        // PagesTotal must be numeric text, otherwise parseInt throws here.
                        totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());
                        if (currentpage == 1) {
                            // A fresh page 1 replaces everything loaded before it.
                            pagenum = 1;
                            dateList.clear();
                            selectList.clear();
                            select_btn.setText("全选");
                            updateView();
                        }
                        // Trace for totalPage 2: page 1 leaves pagenum at 2, and page 2 leaves it
                        // at 3, so setNoMore below turns true once pagenum passes totalPage.
                        if (currentpage < totalPage + 1) {
                            pagenum++;
                        }
                        dateList.addAll(resp.getSelectDetailResps());
                        setData(dateList);

                        // The count shows all rows loaded so far, not the server's total.
                        count_tv.setText(dateList.size()+"条");

                        tableView.setNoMore(pagenum > totalPage);
                        tableView.refreshComplete();
                    } else {
                        showSoundToast("没有获取到数据");
                        tableView.refreshComplete();
                    }
                    // Runs for both outcomes, so a failed first page still shows the no-data panel
                    // when nothing was loaded before.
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
     * Builds a fresh adapter over the given list on every call instead of notifying the old one,
     * so each call rebinds every visible row.
     */
    private void setData(List<T_DistrListsFHResp1> dateList) {
        mAdapter = new CommonAdapter<T_DistrListsFHResp1>(this, R.layout.driver_fuhe_item1, dateList) {
            @Override
            protected void convert(ViewHolder holder, final T_DistrListsFHResp1 sd, int position) {

                if (sd != null) {
                    ((TextView) holder.getView(R.id.date_tv)).setText(sd.getDistrTime());
                    ((TextView) holder.getView(R.id.carNo_tv)).setText(sd.getCarNumber());
                    ((TextView) holder.getView(R.id.type_tv)).setText(sd.getCarType());
                    ((TextView) holder.getView(R.id.driver_tv)).setText(sd.getDriverName());
                    ((TextView) holder.getView(R.id.cys_tv)).setText(sd.getCarrier());
                    ((TextView) holder.getView(R.id.zxf_tv)).setText(sd.getHandlingcharges());
                    ((TextView) holder.getView(R.id.xf_tv)).setText(sd.getPayasyougo());
                    ((TextView) holder.getView(R.id.df_tv)).setText(sd.getPayondelivery());
                    ((TextView) holder.getView(R.id.hf_tv)).setText(sd.getPayback());
                    ((TextView) holder.getView(R.id.yk_tv)).setText(sd.getOilcard());
                    ((TextView) holder.getView(R.id.js_tv)).setText(sd.getTotalCount());
                    ((TextView) holder.getView(R.id.order_tv)).setText(sd.getDistrNumber());
                    ((TextView) holder.getView(R.id.time_tv)).setText(sd.getOperatorTime());

                    CheckBox cb = holder.getView(R.id.select_cb);
                    // The listener is set before setChecked, so a recycled checkbox stops updating
                    // the row it showed before.
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Row state lives in the data, not the view, so scrolling back
                            // restores the tick through setChecked below.
                            sd.Tag = isChecked;
                            if (isChecked) {
                                // setChecked below can fire this listener for a row that is
                                // already selected, for example after selectAction. The contains
                                // check keeps the row in selectList only once.
                                if (!selectList.contains(sd)) {
                                    selectList.add(sd);
                                }
                            } else {
                                selectList.remove(sd);
                            }
                            updateView();
                        }
                    });
                    cb.setChecked(sd.Tag);
                }
            }
        };
        // With the wrapper, an empty dateList shows the activity_null layout inside the list.
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper<>(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }
    }

    /**
     * The confirm label shows the number of checked rows, or its plain label when none are
     * checked.
     */
    private void updateView() {
        if (selectList.size() == 0) {
            sure_btn.setText("确认");
        } else {
            sure_btn.setText("已选中"+selectList.size()+"单");
        }
    }


    /**
     * The button text holds the state: its first label means nothing is bulk-selected yet.
     * Selecting all rebuilds selectList from the rows loaded so far, so pages not yet loaded are
     * not included.
     */
    void selectAction(){
        if (select_btn.getText().toString().equals("全选")){
            select_btn.setText("取消全选");
            selectList.clear();
            for (T_DistrListsFHResp1 resp :dateList){
                resp.setTag(true);
                selectList.add(resp);
            }

            // Rebuilding the adapter makes every row read its flag again and redraw its checkbox.
            setData(dateList);
        }else{
            select_btn.setText("全选");
            selectList.clear();
            for (T_DistrListsFHResp1 resp :dateList){
                resp.setTag(false);
            }
            setData(dateList);
        }

        updateView();
    }

    /**
     * Stops with a toast when nothing is checked, and otherwise passes the checked rows under the
     * key resps.
     */
    void sureAction(){
        if (selectList.size()==0){
            ToastTools.showToast("请选择数据");
            return;
        }
        Intent intent = new Intent(this, DriverFuHeTHOneActivity.class);
        Bundle bundle = new Bundle();
        // selectList is an ArrayList, which is Serializable, so the cast holds. Coming back to
        // this screen runs onResume, which clears the selection and reloads.
        bundle.putSerializable("resps", (Serializable) selectList);
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
