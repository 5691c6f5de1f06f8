/*
 * Lists shipment billing rows filtered by a date range, sender and receiver dropdowns with free
 * text, and an and/or selector, lets the user tick rows, and passes the ticked rows with the
 * filters to FaHuoZDOneActivity. initView fills the date fields and requests the dropdown options;
 * once those arrive, onResume and the query button reset the list and selection and call loadData,
 * which sets up the XRecyclerView and starts a refresh. Refresh and load-more both call
 * initDataConfig, which sends the filters with a page number and appends the returned rows.
 * dateList, selectList, pagenum and totalPage are shared by paging, by selection and by the
 * checkbox callbacks.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.FaHuoZhangDan;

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

import butterknife.BindView;
import butterknife.OnClick;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersMonthMonJjiaoReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersReturnNumXiaLaReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMonthMonJjiaoResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMonthMonJjiaoResp1;
import com.syteto.chuangxingpingtai.network.response.T_OrdersReturnNumXiaLaResp;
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

public class FaHuoZDActivity extends BizActivity{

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

    @BindView(R.id.show_ll)
    LinearLayout show_ll;

    @BindView(R.id.show_btn)
    Button show_btn;

    @BindView(R.id.sure_btn)
    Button sure_btn;

    @BindView(R.id.all_tv)
    TextView all_tv;

    @BindView(R.id.count_tv)
    TextView count_tv;

    @BindView(R.id.select_btn)
    Button select_btn;

    @BindView(R.id.noData_ll)
    LinearLayout noData_ll;


    private SpinnerAdapter orAndAdapter;
    private List<String> orAndList = new ArrayList<>();

    private SpinnerAdapter faAdapter;
    private List<String> faList = new ArrayList<>();

    /**
     * Built from faList as well, so the receiver dropdown offers the same names as the sender
     * dropdown.
     */
    private SpinnerAdapter shouAdapter;

    /**
     * Next page to request; it starts at 1 and goes up by one after each successful page.
     */
    private int pagenum = 1;
    /**
     * Page count taken from the last response; it stays 0 until the first page arrives, which
     * keeps load-more from doing anything before then.
     */
    private int totalPage;
    private List<T_OrdersMonthMonJjiaoResp1> dateList = new ArrayList<>();
    private CommonAdapter<T_OrdersMonthMonJjiaoResp1> mAdapter;
    /**
     * When true, setData wraps the adapter so the activity_null layout shows for an empty list; it
     * is false unless set from outside.
     */
    public boolean useEmptyWrapper = false;
    private EmptyWrapper wrapper;
    /**
     * Rows the user has ticked; it holds the same objects as dateList, and each one carries its
     * checked state in its Tag.
     */
    private List<T_OrdersMonthMonJjiaoResp1> selectList = new ArrayList<>();
    /**
     * loadData runs on every query and every resume, so this flag stops a new divider decoration
     * from being added each time and stacking lines.
     */
    private boolean dividerAdded = false;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_fa_huo_zdactivity;
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle("发货生成账单");
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());

        obtainXiaLa();
    }

    /**
     * Does the same reset as the query button, so coming back from the next screen reloads from
     * page one with nothing selected; before the dropdowns have loaded, faAdapter is null and
     * nothing happens.
     */
    protected void onResume() {
        super.onResume();
        if (faAdapter != null){
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            selectList.clear();
            updateButton();
            all_tv.setText("0");
            loadData();
        }
    }

    @OnClick(R.id.start_tv)
    void startSelectTime(View view) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) view, false);
        dateutil.GetDate();
    }

    @OnClick(R.id.end_tv)
    void endSelectTime(View view) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) view, false);
        dateutil.GetDate();
    }

    /**
     * Fetches the sender, receiver and and/or dropdown options; if there is no network it returns
     * at once and the spinners stay empty.
     */
    private void obtainXiaLa(){
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        final T_OrdersReturnNumXiaLaReq req = new T_OrdersReturnNumXiaLaReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // Each nullable value falls back to an empty string so the request header never carries
        // null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(header);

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
                // Only a flag of "2" counts as success; any other flag leaves the spinners without
                // adapters and faAdapter null, which keeps queries disabled.
                if(resp.getRespHeader().getFlag().equals("2")) {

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
                    // Assigning faAdapter here is the signal that onResume and allAction check
                    // before loading data.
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
     * Toggles the filter panel and switches the button text between collapse (收起) and expand (展开).
     */
    @OnClick(R.id.show_btn)
    void showAction(){
        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
            show_btn.setText("收起");
        } else {
            show_ll.setVisibility(View.GONE);
            show_btn.setText("展开");
        }
    }

    /**
     * Clears the rows, selection, page counter, button count and total before loading, so a new
     * query never mixes with the previous results.
     */
    @OnClick(R.id.query_btn)
    void allAction(){
        if (faAdapter != null){
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            selectList.clear();
            updateButton();
            all_tv.setText("0");
            loadData();
        }
    }

    /**
     * Replaces configPre, webService and pDialog, then sets up the list and a fresh loading
     * listener on each call; the final refresh starts the load of page one through onRefresh.
     */
    private void loadData() {
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);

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
        // Pull-to-refresh always asks for page 1 after a 1000 ms delay, while load-more asks for
        // the current pagenum after 2000 ms.
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        initDataConfig(1);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Loads more only while pagenum is at most totalPage; for example, with
                        // totalPage 3 and pagenum 4 nothing is requested.
                        if (pagenum < totalPage + 1) {
                            Log.e("page++","page+"+pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });
        tableView.refresh();
    }

    /**
     * Sends the current filters for one page and merges the result into dateList. Exceptions
     * thrown while building or sending the request are only printed; failures reported later go to
     * onError.
     */
    private void initDataConfig(final int currentpage) {
        try {
            if (!CheckNetUtil.checkNet(this)) {
                return;
            }
            final T_OrdersMonthMonJjiaoReq req = new T_OrdersMonthMonJjiaoReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

            // The dates are sent exactly as shown in the text views, in whatever format the date
            // picker wrote them.
            header.setStart(start_tv.getText().toString());

            header.setEnd(end_tv.getText().toString());
            header.setSelect1(fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
            header.setText1(fa_et.getText().toString());
            header.setSelect2(shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
            header.setText2(shou_et.getText().toString());
            header.setSelect(or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
            // The page number is sent as text, and the branch list and payment type are fixed
            // values rather than user choices.
            header.setPages("" + currentpage);
            header.setBranch("北京分公司,沈阳分公司");
            header.setTextTrackingNum("");
            header.setPayType("全部");
            req.setReqHeader(header);
            showLoadingDialog("数据加载中", "");
            webService.Execute(282, req.getStringXml(), new Subscriber<T_OrdersMonthMonJjiaoResp>() {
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
                public void onNext(T_OrdersMonthMonJjiaoResp resp) {
                    // After results arrive the filter panel is collapsed, with the same button
                    // text that showAction uses.
                    dismissDialog();
                    if (show_ll.getVisibility() == View.VISIBLE) {
                        show_ll.setVisibility(View.GONE);
                        show_btn.setText("展开");
                    }
                    if (resp.respHeader.getFlag().equals("2")) {
                        // Page 1 replaces rather than appends: earlier rows, selections and the
                        // counter are cleared before the new rows are added.
                        if (currentpage == 1) {
                            dateList.clear();
                            selectList.clear();
                            pagenum = 1;
                            updateButton();
                        }
                        // Worked example: with pagesTotal "3", loading page 1 moves pagenum to 2
                        // and setNoMore gets false; page 3 moves pagenum to 4, so setNoMore(4 > 3)
                        // turns load-more off.
                        totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());
                        if (currentpage < totalPage + 1) {
                            pagenum++;
                        }
                        dateList.addAll(resp.getMonJjiaoResp1s());
                        setData(dateList);
                        // count_tv shows how many rows have been loaded so far, for example "40条"
                        // after two pages of 20, while all_tv shows the total sent in the response
                        // header.
                        count_tv.setText(dateList.size() + "条");
                        all_tv.setText(resp.getRespHeader().getRespHeJi2().getSettMonA());
                        tableView.setNoMore(pagenum > totalPage);
                        tableView.refreshComplete();
                    } else {
                        showSoundToast("没有获取到数据");
                        tableView.refreshComplete();
                    }
                    // The empty-state view is updated whether or not the flag was "2", so a failed
                    // first page shows the no-data panel.
                    if (dateList.size() == 0){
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
     * Builds a new adapter over the given list on each call, so every row binds again from the
     * items' Tag values.
     */
    private void setData(final List<T_OrdersMonthMonJjiaoResp1> list) {
        mAdapter = new CommonAdapter<T_OrdersMonthMonJjiaoResp1>(FaHuoZDActivity.this, R.layout.fahuo_shengcheng_zhangdan_item, list) {
            @Override
            protected void convert(ViewHolder helper, final T_OrdersMonthMonJjiaoResp1 item, int position) {
                // The index shown is the adapter position passed in.
                if (item != null) {
                    ((TextView) helper.getView(R.id.index_tv)).setText("" + position);
                    ((TextView) helper.getView(R.id.fhdw_tv)).setText(item.getCompanyName());
                    ((TextView) helper.getView(R.id.fhr_tv)).setText(item.getSendPerson());
                    ((TextView) helper.getView(R.id.count_tv)).setText(item.getIdCount());
                    ((TextView) helper.getView(R.id.yf_tv)).setText(item.getTotalMon());
                    ((TextView) helper.getView(R.id.js_tv)).setText(item.getNum());
                    ((TextView) helper.getView(R.id.zl_tv)).setText(item.getWeight());
                    ((TextView) helper.getView(R.id.tj_tv)).setText(item.getVolume());
                    ((TextView) helper.getView(R.id.yj_tv)).setText(item.getMonthMon());
                    ((TextView) helper.getView(R.id.hf_tv)).setText(item.getReturnMon());
                    ((TextView) helper.getView(R.id.ds_tv)).setText(item.getCollectingMon());
                    ((TextView) helper.getView(R.id.kf_tv)).setText(item.getProcedureMon());
                    ((TextView) helper.getView(R.id.qf_tv)).setText(item.getORMon());
                    ((TextView) helper.getView(R.id.dk_tv)).setText(item.getPuncharrival());
                    ((TextView) helper.getView(R.id.jsje_tv)).setText(item.getSettMon());

                    // The listener is replaced before setChecked, so when a recycled checkbox
                    // changes state the callback updates the item now bound to this row rather
                    // than the one it showed before.
                    CheckBox cb = helper.getView(R.id.select_cb);
                    cb.setOnCheckedChangeListener(
                            new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    // Keeping the checked state on the item lets it survive view
                                    // recycling and adapter rebuilds; the contains check keeps an
                                    // item from being added to selectList twice.
                                    item.Tag = isChecked;
                                    if (isChecked){
                                        if (!selectList.contains(item)){
                                            selectList.add(item);
                                        }
                                    } else {
                                        selectList.remove(item);
                                    }
                                    updateButton();
                                }
                            }
                    );
                    cb.setChecked(item.Tag);
                }
            }
        };
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper<T_OrdersMonthMonJjiaoResp1>(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(FaHuoZDActivity.this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }
    }

    /**
     * Shows the selection size in the submit button, for example "发货生成账单(3)" when three rows are
     * ticked, and just the plain label when none are.
     */
    private void updateButton(){
        if (selectList.size() == 0 ){
            sure_btn.setText("发货生成账单");
        } else {
            sure_btn.setText("发货生成账单" + "(" + selectList.size() + ")");
        }
    }

    /**
     * The button's current text decides the mode. Select all (全选) ticks every row loaded so far,
     * not rows on pages still unloaded; the other branch unticks them all. The adapter is then
     * rebuilt so the checkboxes show the new Tags.
     */
    @OnClick(R.id.select_btn)
    void selectAction(){
       if (select_btn.getText().toString().equals("全选")){
           select_btn.setText("取消全选");
           selectList.clear();
           for (T_OrdersMonthMonJjiaoResp1 resp1 : dateList){
               resp1.setTag(true);
               selectList.add(resp1);
           }
           setData(dateList);
       } else {
           select_btn.setText("全选");
           selectList.clear();
           for (T_OrdersMonthMonJjiaoResp1 resp : dateList){
               resp.setTag(false);
           }
           setData(dateList);
       }
       updateButton();
    }

    /**
     * Refuses to continue with nothing selected. Otherwise it passes the ticked rows and every
     * filter value under fixed extra keys, so the next screen gets the same query context.
     */
    @OnClick(R.id.sure_btn)
    void uploadAction(){
        if (selectList.size() == 0){
            ToastTools.showToast("请选择数据");
            return;
        }
        Intent intent = new Intent(this, FaHuoZDOneActivity.class);
        Bundle bundle = new Bundle();
        // The list is cast to Serializable for the bundle; the ArrayList held here qualifies, but
        // the bundle can only be written if its elements are serializable too.
        bundle.putSerializable("resps", (Serializable)selectList);
        intent.putExtras(bundle);
        intent.putExtra("start", start_tv.getText().toString());
        intent.putExtra("end", end_tv.getText().toString());
        intent.putExtra("faName", fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
        intent.putExtra("faInput", fa_et.getText().toString());
        intent.putExtra("shouName", shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
        intent.putExtra("shouInput", shou_et.getText().toString());
        intent.putExtra("orAnd", or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
        startActivity(intent);
    }
}
