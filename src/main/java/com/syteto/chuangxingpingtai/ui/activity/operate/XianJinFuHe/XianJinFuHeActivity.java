/*
 * Shows a pageable, filterable list of account entries for review and lets the user open one entry
 * or submit a batch of ticked entries. initView fills the date range and requests the dropdown
 * options. Once they arrive, faAdapter becomes non-null, and onResume and the query button check
 * for that before resetting state and calling loadData. loadData wires the list's refresh and
 * load-more callbacks and starts a refresh, and both callbacks go through initDataConfig, which
 * sends the filters and a page number and merges the returned rows into dateList. Checkbox changes
 * keep selectList in step with each row's Tag, and uploadAction sends the selected ids in one
 * request.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.XianJinFuHe;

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
import com.syteto.chuangxingpingtai.network.request.entity.SettlementXiaLaSelectReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_FinancingzijinFuHeReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_FinancingzijinFuHeUploadReq;
import com.syteto.chuangxingpingtai.network.response.SettlementXiaLaSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHeQXResp1;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHeResp;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHeUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualT_OrdersTJSelectXialaYcResp2;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanShenHe.ZhangDanSHSuccessActivity;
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

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 复核
 */

public class XianJinFuHeActivity extends BizActivity {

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

    /**
     * Filled once, from the third option group of the obtainXiaLa response.
     */
    private List<String> orAndList = new ArrayList<>();
    /**
     * Shared by the sender and receiver spinners, so both always offer the same names.
     */
    private List<String> faList = new ArrayList<>();
    private SpinnerAdapter orAndAdapter;
    private SpinnerAdapter faAdapter;
    private SpinnerAdapter shouAdapter;

    /**
     * Next page to request. It is reset to 1 on every query and advanced by initDataConfig after
     * each successful page.
     */
    private int pagenum = 1;
    /**
     * Page count reported by the server; load-more stops once pagenum exceeds it.
     */
    private int totalPage;
    /**
     * loadData runs on every query and resume, so this flag keeps the divider decoration from
     * being added more than once.
     */
    private boolean dividerAdded = false;
    /**
     * All rows loaded so far across pages. The adapter is rebuilt over this same list, and
     * selectList holds references to its objects.
     */
    private List<T_FinancingzijinFuHeQXResp1> dateList = new ArrayList<>();
    private CommonAdapter<T_FinancingzijinFuHeQXResp1> mAdapter;
    private EmptyWrapper wrapper;

    public boolean useEmptyWrapper = false;

    /**
     * Ticked rows. These are the same objects as in dateList, so a row's Tag and its membership
     * here change together.
     */
    private List<T_FinancingzijinFuHeQXResp1> selectList = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_xian_jin_fu_he;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("账目复核");

        // Both dates are prefilled because initDataConfig sends these texts as the query range.
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());

        // Rows are loaded only by onResume or the query button, and both skip loading while
        // faAdapter is still null.
        obtainXiaLa();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Coming back to this screen reloads from page one and clears any selection.
        if (faAdapter != null) {
            dateList.clear();
            // Rebuilding the adapter over the emptied list removes the old rows before the new
            // request.
            setData(dateList);
            pagenum = 1;

            selectList.clear();
            updateButton();
            all_tv.setText("0");

            loadData();
        }
    }

    @OnClick(R.id.start_tv)
    void startSelectTime(View v) {
        // The tapped TextView is handed to CustomDateUtil. Its text is what initDataConfig reads
        // as the range bound.
        CustomDateUtil dateutil = new CustomDateUtil(XianJinFuHeActivity.this, (TextView)v, false);
        dateutil.GetDate();
    }

    @OnClick(R.id.end_tv)
    void endSelectTime(View v) {
        CustomDateUtil dateutil = new CustomDateUtil(XianJinFuHeActivity.this, (TextView)v, false);
        dateutil.GetDate();
    }

    //获取下拉选项数据
    private void obtainXiaLa() {
        // Without a network the options stay empty and faAdapter stays null, which also keeps the
        // list from loading.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        SettlementXiaLaSelectReq req = new SettlementXiaLaSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" :  AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setBanner("账目复核");

        req.setReqHeader(header);

        // The request goes out as XML. The Subscriber gets the parsed response in onNext or the
        // failure in onError.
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
                // Only flag "2" fills the options. Any other flag leaves faAdapter null, so
                // queries stay disabled.
                if (resp.getRespHeader().getFlag().equals("2")) {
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
                    // From this point on, onResume and the query button will load rows.
                    faAdapter = new SpinnerAdapter(faList);
                    fa_sp.setAdapter(faAdapter);

                    // shou_sp reuses faList, so the receiver spinner lists the same names as the
                    // sender spinner.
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
        // One button toggles the filter panel, and its label shows which action the next tap will
        // do.
        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
            show_btn.setText("收起");
        }else {
            show_ll.setVisibility(View.GONE);
            show_btn.setText("展开");
        }
    }

    @OnClick(R.id.query_btn)
    void allAction() {
        // Same reset as onResume. Before the options arrive, the button does nothing.
        if (faAdapter != null) {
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
        // configPre and webService are replaced on each load, so later requests use these new
        // instances.
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        tableView.setLayoutManager(layoutManager);
        if (!dividerAdded) {
            tableView.addItemDecoration(
                    new SimpleDividerItemDecoration(this, false));
            dividerAdded = true;
        }
        // 设置刷新样式
        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        // 刷新以及加载更多事件在这里
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh always asks for page 1 after a one-second delay. initDataConfig then
                // clears dateList and selectList.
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
                        // The check is pagenum <= totalPage. For example, with totalPage 3 and
                        // pagenum 4 no request is sent.
                        if (pagenum < totalPage + 1) {
                            Log.e("page++","page+"+pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });

        // refresh() triggers the listener's onRefresh, so this line starts the page 1 request.
        tableView.refresh();

    }

    /**
     * Sends the current filters with currentpage, then merges the result into dateList. Page 1
     * replaces the list and later pages append to it. The try block covers only building and
     * sending the request, because the callbacks run later.
     */
    private void initDataConfig(final int currentpage) {
        try {
            if (!CheckNetUtil.checkNet(this)) {
                // Ends the refresh indicator so the list does not stay in its loading state when
                // offline.
                tableView.refreshComplete();
                return;
            }

            T_FinancingzijinFuHeReq req = new T_FinancingzijinFuHeReq();

            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" :  AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            header.setStart(start_tv.getText().toString());
            header.setEnd(end_tv.getText().toString());

            // An empty string is sent when the spinner has no selection, for example before the
            // options are set.
            header.setSelect1(fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());

            header.setText1(fa_et.getText().toString());

            header.setSelect2(shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());

            header.setText2(shou_et.getText().toString());

            header.setSelect(or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
            header.setPages("" + currentpage);
            // The receiving site names are fixed in the request, not taken from any control.
            header.setReceSiteName("北京分公司,长春分公司");

            req.setReqHeader(header);

            // onNext dismisses this dialog before handling the response.
            showLoadingDialog("数据加载中","");

            webService.Execute(260, req.getStringXml(), new Subscriber<T_FinancingzijinFuHeResp>() {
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
                public void onNext(final T_FinancingzijinFuHeResp resp) {
                    dismissDialog();

                    // Any response collapses the filter panel so the list becomes visible.
                    if (show_ll.getVisibility() == View.VISIBLE) {
                        show_ll.setVisibility(View.GONE);
                        show_btn.setText("展开");
                    }

                    if (resp.getRespHeader().getFlag().equals("2")) {
                        // The server's page count bounds later load-more requests and the no-more
                        // state.
                        totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());
                        // Page one replaces the collected rows and the selection, so a pull-down
                        // refresh does not append duplicates.
                        if (currentpage == 1) {
                            dateList.clear();
                            selectList.clear();
                            pagenum = 1;
                            updateButton();
                        }
                        // Example with totalPage 2: page 1 moves pagenum from 1 to 2, and page 2
                        // moves it to 3. Then setNoMore(3 > 2) stops further load-more.
                        if (currentpage < totalPage + 1) {
                            pagenum++;
                        }

                        // Rows are appended, so the count text covers all pages loaded so far.
                        dateList.addAll(resp.getCaiDanTypeResp1s());
                        setData(dateList);

                        count_tv.setText(dateList.size() + "条");

                        tableView.setNoMore(pagenum > totalPage);
                        tableView.refreshComplete();
                    }else {
                        // A flag other than "2" keeps the previous rows, shows a toast and ends
                        // the refresh indicator.
                        showSoundToast("没有获取到数据");
                        tableView.refreshComplete();
                    }

                    // This runs for both flags, so a failed first query with no earlier rows shows
                    // the empty panel.
                    if (dateList.size() == 0) {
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
     * Builds a new adapter over list on every call and attaches it. selectAction relies on this to
     * redraw each checkbox from its row's Tag.
     */
    private void setData(final List<T_FinancingzijinFuHeQXResp1> list) {
        mAdapter = new CommonAdapter<T_FinancingzijinFuHeQXResp1>(this,R.layout.zhangdan_fuhe_item2, list) {
            @Override
            protected void convert(ViewHolder holder, final T_FinancingzijinFuHeQXResp1 item, int position) {
                if (item != null) {
                    ((TextView)(holder.getView(R.id.time_tv))).setText(item.getSettDate());
                    ((TextView)(holder.getView(R.id.id_tv))).setText("ID:" + item.getId());
                    ((TextView)(holder.getView(R.id.zdmc_tv))).setText(item.getBillName());

                    // Types containing that text show getInAmount; all others show getOutAmount.
                    if (item.getLaetype().contains("收入")){
                        ((TextView)(holder.getView(R.id.money_tv))).setText("￥" + item.getInAmount());
                    } else {
                        ((TextView)(holder.getView(R.id.money_tv))).setText("￥" + item.getOutAmount());
                    }

                    ((TextView)(holder.getView(R.id.type_tv))).setText(item.getLaetype());

                    ((TextView)(holder.getView(R.id.site_tv))).setText(item.getBran());
                    ((TextView)(holder.getView(R.id.op_tv))).setText(item.getOperator());

                    ((TextView)(holder.getView(R.id.type_tv1))).setText("复核");
                    ((TextView)(holder.getView(R.id.type_tv1))).setVisibility(View.GONE);

                    Button detailBtn = holder.getView(R.id.detail_btn);
                    detailBtn.setText("账目复核");
                    detailBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            detailAction(item);
                        }
                    });

                    CheckBox cb = holder.getView(R.id.select_cb);
                    // The listener is set before setChecked below. On a recycled row that call may
                    // fire it, but it only writes the item's own Tag back and adjusts selectList
                    // to match, so the state stays consistent.
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            item.Tag = isChecked;
                            if (isChecked) {
                                // The contains check keeps a row from being added twice when the
                                // listener fires again for a row that is already selected.
                                if (!selectList.contains(item)) {
                                    selectList.add(item);
                                }
                            }else {
                                selectList.remove(item);
                            }

                            updateButton();
                        }
                    });
                    // The checkbox is restored from the row, not from the recycled view's old
                    // state.
                    cb.setChecked(item.Tag);
                }
            }
        };

        // useEmptyWrapper is never changed in this class, so the plain adapter is used unless outside code
        // sets it.
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper<>(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }
    }

    private void updateButton() {
        // With nothing selected the label shows no count. Otherwise it shows the size, for example
        // 3 ticked rows give the label with "(3)".
        if (selectList.size() == 0) {
            sure_btn.setText("批量账目复核");
        }else {
            sure_btn.setText("批量账目复核(" + selectList.size() + ")");
        }
    }

    /**
     * Chooses the detail screen from the row's type: five branches need an exact match and two
     * need a substring. A type that matches none opens nothing. The row is passed as a
     * Serializable extra under the key resp.
     */
    private void detailAction(T_FinancingzijinFuHeQXResp1 item) {
        if (item.getLaetype().equals("中转费")) {
            Intent intent = new Intent(this, XianJinFuHeOneActivity.class);

            Bundle bundle=new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);

            startActivity(intent);
        }else if (item.getLaetype().equals("提货配送费")){
            Intent intent = new Intent(this, XianJinFuHeTwoActivity.class);

            Bundle bundle=new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);

            startActivity(intent);
        }else if (item.getLaetype().equals("现付到付")){
            Intent intent = new Intent(this, XianJinFuHeThreeActivity.class);

            Bundle bundle=new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);

            startActivity(intent);
        }else if (item.getLaetype().contains("收入:") || item.getLaetype().contains("欠返")){
            Intent intent = new Intent(this, XianJinFuHeFourActivity.class);

            Bundle bundle=new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);

            startActivity(intent);
        }else if (item.getLaetype().equals("干线装卸费用")){
            Intent intent = new Intent(this, XianJinFuHeFiveActivity.class);

            Bundle bundle=new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);

            startActivity(intent);
        }else if (item.getLaetype().equals("干线费用回付")){
            Intent intent = new Intent(this, XianJinFuHeSixActivity.class);

            Bundle bundle=new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);

            startActivity(intent);
        }else if (item.getLaetype().contains("其它")){
            Intent intent = new Intent(this, XianJinFuHeSevenActivity.class);

            Bundle bundle=new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);

            startActivity(intent);
        }
    }

    @OnClick(R.id.select_btn)
    void selectAction() {
        // The button's own label holds the state, so each tap flips between selecting all and
        // clearing.
        if (select_btn.getText().toString().equals("全选")) {
            select_btn.setText("取消全选");

            selectList.clear();

            // Only rows already loaded into dateList are ticked and added.
            for (T_FinancingzijinFuHeQXResp1 resp1 : dateList) {
                resp1.setTag(true);
                selectList.add(resp1);
            }

            // The adapter is rebuilt so each visible checkbox re-reads its row's Tag.
            setData(dateList);
        } else {
            select_btn.setText("全选");

            selectList.clear();

            for (T_FinancingzijinFuHeQXResp1 resp : dateList) {
                resp.setTag(false);
            }

            setData(dateList);
        }

        updateButton();
    }

    @OnClick(R.id.sure_btn)
    void uploadAction() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        // An empty selection sends nothing and only shows a toast.
        if (selectList.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }

        String ids = "",types = "";

        // Builds comma-separated lists in selection order. For example, ids 5 and 9 with cards A
        // and B give "5,9" and "A,B", and the last-index check leaves off the trailing comma.
        for (int i = 0; i < selectList.size(); i++) {
            T_FinancingzijinFuHeQXResp1 resp1 = selectList.get(i);

            if (i == selectList.size() - 1) {
                ids = ids + resp1.getId();
                types = types + resp1.getRelevantcard();
            }else {
                ids = ids + resp1.getId() + ",";
                types = types + resp1.getRelevantcard() + ",";
            }
        }

        T_FinancingzijinFuHeUploadReq req = new T_FinancingzijinFuHeUploadReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" :  AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setT_FinancingId(ids);
        header.setRelevantcard(types);
        // The type is sent empty; the ids and cards identify the rows.
        header.setLaetype("");
        req.setReqHeader(header);

        webService.Execute(262, req.getStringXml(), new Subscriber<T_FinancingzijinFuHeUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_FinancingzijinFuHeUploadResp resp) {
                // Only flag "2" counts as success and opens the success screen. Other flags show
                // the server's message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    // The success screen opens on top, and returning here triggers onResume's
                    // reload.
                    successAction();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    /**
     * Opens the success screen with the review label as its type extra.
     */
    private void successAction() {
        Intent intent = new Intent(this, ZhangDanSHSuccessActivity.class);
        intent.putExtra("type", "账目复核");
        startActivity(intent);
    }
}
