/*
 * Lets the user filter records by date range and two spinner-and-text pairs joined by a logic
 * spinner, browse the paged results, check rows, and submit the checked ids in one batch request.
 * Spinner values arrive first from request 202; until that succeeds faAdapter stays null, and both
 * onResume and the query button skip loading. Each load resets dateList, selectList and pagenum,
 * then XRecyclerView's refresh and load-more callbacks fetch pages through request 257 and append
 * rows to dateList. Each row's checkbox keeps the row's Tag and selectList in step, and
 * uploadAction sends the selected rows' ids and Relevantcard values through request 259 before
 * opening the success screen. A row's button opens one of seven detail screens, chosen by the
 * row's type text.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.XianJinCancelFuHe;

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
import com.syteto.chuangxingpingtai.network.request.entity.T_FinancingzijinFuHeQXReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_FinancingzijinFuHeQXUploadReq;
import com.syteto.chuangxingpingtai.network.response.SettlementXiaLaSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHeQXResp;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHeQXResp1;
import com.syteto.chuangxingpingtai.network.response.T_FinancingzijinFuHeQXUploadResp;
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

public class XianJinCancelFuheActivity extends BizActivity {
    // 主布局配置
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
    // 表格
    @BindView(R.id.lv_content)
    XRecyclerView tableView;
    // 隐藏布局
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
    //---------------------------------------------------------------------------------------------
    private int totalPage;
    /**
     * Prevents a second divider decoration from being added each time loadData runs again.
     */
    private boolean dividerAdded = false;
    private EmptyWrapper wrapper;
    private SpinnerAdapter orAndAdapter; // 逻辑适配器
    /**
     * Filled once from the dropdown reply's third list; backs or_and_sp.
     */
    private List<String> orAndList = new ArrayList<>();
    private SpinnerAdapter faAdapter; // 分公司适配器
    /**
     * Shared backing list for both fa_sp and shou_sp, so both spinners always offer the same
     * values.
     */
    private List<String> faList = new ArrayList<>();
    private SpinnerAdapter shouAdapter; // 分公司适配器
    /**
     * Replaced by every setData call; the latest instance is the one the list shows.
     */
    private CommonAdapter<T_FinancingzijinFuHeQXResp1> mAdapter;
    /**
     * Next page to request, not the last page loaded. With totalPage 3, page 1 leaves it at 2;
     * pages 2 and 3 raise it to 4; from then on 4 < 3 + 1 fails and onLoadMore sends nothing.
     */
    private int pagenum = 1;
    /**
     * All rows loaded so far across pages; the same list object is handed to each new adapter.
     */
    private List<T_FinancingzijinFuHeQXResp1> dateList = new ArrayList<>();
    /**
     * When true, setData wraps the adapter so an empty list shows the activity_null layout instead
     * of nothing.
     */
    public boolean useEmptyWrapper = false; //是否为空
    /**
     * Checked rows, as the same objects held in dateList; membership matches each row's Tag and is
     * what uploadAction sends.
     */
    private List<T_FinancingzijinFuHeQXResp1> selectList = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_xian_jin_cancel_fuhe;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("取消账目复核");
        // The texts placed here are later sent unchanged as the query's Start and End, so their
        // format is what the service receives.
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());
        // Asynchronous; the list itself is not loaded here but on a later resume or query tap once
        // the spinners are filled.
        obtainXiaLa();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // faAdapter is set only by a successful dropdown reply, so this reload never sends a query
        // before the spinners have values.
        if (faAdapter != null) {
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            selectList.clear();
            updateButton();
            // Resets the all_tv counter display together with the cleared selection.
            all_tv.setText("0");
            loadData();
        }
    }

    @OnClick(R.id.start_tv)
    void startSelectTime(View v) {
        // The cast holds because the binder routes only start_tv here.
        CustomDateUtil dateutil = new CustomDateUtil(XianJinCancelFuheActivity.this, (TextView) v, false);
        dateutil.GetDate();

    }

    @OnClick(R.id.end_tv)
    void endSelectTime(View v) {
        CustomDateUtil dateutil = new CustomDateUtil(XianJinCancelFuheActivity.this, (TextView) v, false);
        dateutil.GetDate();
    }

    /**
     * 获取下拉框值
     */
    private void obtainXiaLa() {
        // Without a network the method returns silently; faAdapter stays null and later loads are
        // skipped until a successful reply.
        if (!CheckNetUtil.checkNet(this))
            return;
        SettlementXiaLaSelectReq req = new SettlementXiaLaSelectReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // A null version name or user id is sent as an empty string rather than as null.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setBanner("取消账目复核");
        req.setReqHeader(reqHeader);
        webService.Execute(202, req.getStringXml(),
                new Subscriber<SettlementXiaLaSelectResp>() {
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
                        // Only flag "2" fills the spinners; any other reply leaves them empty and
                        // faAdapter null.
                        if (resp.getRespHeader().getFlag().equals("2")) {
                            if (resp.getSelectResp1() != null) {
                                if (resp.getSelectResp1().getSelectResp1s() != null) {
                                    // Names are appended without clearing, which yields one copy
                                    // of each value only because this method runs just once, from
                                    // initView.
                                    for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : resp.getSelectResp1().getSelectResp1s()) {
                                        faList.add(resp2.getName());
                                    }
                                }
                            }
                            if (resp.getSelectResp3() != null) {
                                if (resp.getSelectResp3().getSelectResp1s() != null) {
                                    for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : resp.getSelectResp3().getSelectResp1s()) {
                                        orAndList.add(resp2.getName());
                                    }
                                }
                            }
                            // Assigning faAdapter is what unlocks onResume and allAction;
                            // shouAdapter is built over the same faList.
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
     * 展开点击事件
     */
    @OnClick(R.id.show_btn)
    void showAction() {
        // Toggles the filter panel; the button text follows the state, and a reply in
        // initDataConfig folds it again.
        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
            show_btn.setText("收起");
        } else {
            show_ll.setVisibility(View.GONE);
            show_btn.setText("展开");
        }
    }

    /**
     * 全部点击事件
     */
    @OnClick(R.id.query_btn)
    void allAction() {
        // Same reset as onResume: clears rows and selection, rebuilds the empty list and restarts
        // paging from page 1.
        if (faAdapter != null) {
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            // The selection is cleared before updateButton so the batch button loses its count.
            selectList.clear();
            updateButton();
            all_tv.setText("0");
            loadData();
        }
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Replaces the preferences, service and progress dialog inherited from the base activity
        // before each load run.
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(XianJinCancelFuheActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        // loadData runs on every resume and query tap, so without this flag dividers would stack
        // up.
        if (!dividerAdded) {
            tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
            dividerAdded = true;
        }
        //设置刷新样式
        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-down refresh always asks for page 1 after a one-second delay; page 1 also
                // resets rows and selection in onNext.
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
                        // Requests the stored pagenum only while it does not exceed totalPage,
                        // matching the setNoMore check in onNext.
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + XianJinCancelFuheActivity.this.pagenum);
                            initDataConfig(XianJinCancelFuheActivity.this.pagenum);
                        }
                    }
                }, 2000);
            }
        });
        // Puts the list into its refreshing state, which reaches onRefresh above and so issues the
        // page-one request.
        tableView.refresh();
    }

    /**
     * 初始化数据
     */
    private void initDataConfig(final int currentpage) {
        try {
            // Ends the refresh animation before returning, otherwise the spinner would keep
            // turning with no request in flight.
            if (!CheckNetUtil.checkNet(this)) {
                tableView.refreshComplete();
                return;
            }
            T_FinancingzijinFuHeQXReq req = new T_FinancingzijinFuHeQXReq();
            ReqHeader reqHeader = new ReqHeader();
            reqHeader.setUserName(configPre.getUserName());
            reqHeader.setPassword(configPre.getPassword());
            reqHeader.setSendTime(DateUtils.getTodayString());
            reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            // Filters are read from the screen for each page, so edits made between pages change
            // what later pages ask for.
            reqHeader.setStart(start_tv.getText().toString());
            reqHeader.setEnd(end_tv.getText().toString());
            // An unselected spinner is sent as an empty string.
            reqHeader.setSelect1(fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
            reqHeader.setText1(fa_et.getText().toString());
            reqHeader.setSelect2(shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
            reqHeader.setText2(shou_et.getText().toString());
            reqHeader.setSelect(or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
            reqHeader.setPages(currentpage + "");
            // The same fixed comma-separated site list is sent with every query.
            reqHeader.setReceSiteName("北京分公司,长春分公司");
            req.setReqHeader(reqHeader);
            // Shown before each page request and dismissed at the start of onNext.
            showLoadingDialog("数据加载中", "");
            webService.Execute(257, req.getStringXml(),
                    new Subscriber<T_FinancingzijinFuHeQXResp>() {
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
                        public void onNext(T_FinancingzijinFuHeQXResp resp) {
                            dismissDialog();
                            // Folds the filter panel after any reply so the results are visible.
                            if (show_ll.getVisibility() == View.VISIBLE) {
                                show_ll.setVisibility(View.GONE);
                                show_btn.setText("展开");
                            }
                            if (resp.respHeader.getFlag().equals("2")) {
                                // Refreshed from every successful reply, so a change in total
                                // pages on the server takes effect on the next load-more.
                                totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());
                                // Page one replaces the collected rows and the selection, so a
                                // pull-down refresh does not append duplicates.
                                if (currentpage == 1) {
                                    dateList.clear();
                                    selectList.clear();
                                    pagenum = 1;
                                    updateButton();
                                }
                                // Advances pagenum only for pages within range; for example, with
                                // totalPage 2 a request for page 2 moves it to 3.
                                if (currentpage < totalPage + 1) {
                                    pagenum++; // 页数加1
                                }
                                // Rows are appended, and a new adapter is built over the whole
                                // list so earlier pages stay visible.
                                dateList.addAll(resp.getCaiDanTypeResp1s());
                                setData(dateList);
                                count_tv.setText(dateList.size() + "条");
                                // Turns off load-more once the next page would be past the last
                                // one.
                                tableView.setNoMore(pagenum > totalPage);
                                tableView.refreshComplete();
                            } else {
                                // A non-"2" flag leaves dateList and the selection unchanged.
                                showSoundToast("没有获取到数据");
                                tableView.refreshComplete();
                            }
                            // Empty view toggling uses the accumulated list, so a failed later
                            // page does not hide rows already shown.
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
            // Exceptions raised while building the request are only logged; no dialog or refresh
            // completion follows here.
            e.printStackTrace();
        }
    }

    /**
     * 设置数据列表
     */
    private void setData(final List<T_FinancingzijinFuHeQXResp1> list) {
        // Each call builds a fresh adapter over the given list, so every row is rebound and
        // checkboxes are redrawn from each row's Tag.
        mAdapter = new CommonAdapter<T_FinancingzijinFuHeQXResp1>(this, R.layout.zhangdan_fuhe_item2, list) {
            @Override
            protected void convert(ViewHolder holder, final T_FinancingzijinFuHeQXResp1 item, int position) {
                if (item != null) {
                    ((TextView) holder.getView(R.id.time_tv)).setText(item.getSettDate()); // 时间
                    ((TextView) holder.getView(R.id.id_tv)).setText("ID:" + item.getId()); // ID
                    ((TextView) holder.getView(R.id.zdmc_tv)).setText(item.getBillName()); //账单名称
                    // Types containing the income word show InAmount, and every other type shows
                    // OutAmount.
                    if (item.getLaetype().contains("收入")) { // 收入
                        ((TextView) holder.getView(R.id.money_tv)).setText("￥" + item.getInAmount());
                    } else { // 支出
                        ((TextView) holder.getView(R.id.money_tv)).setText("￥" + item.getOutAmount());
                    }
                    ((TextView) holder.getView(R.id.type_tv)).setText(item.getLaetype()); //账单种类
                    ((TextView) holder.getView(R.id.site_tv)).setText(item.getBran());  // 网点
                    ((TextView) holder.getView(R.id.op_tv)).setText(item.getOperator()); //操作人
                    ((TextView) holder.getView(R.id.type_tv1)).setText("复核");
                    ((TextView) holder.getView(R.id.type_tv1)).setVisibility(View.GONE);
                    // Each row's button opens the detail screen chosen by detailAction for that
                    // row's type.
                    Button button = holder.getView(R.id.detail_btn);
                    button.setText("取消复核");
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            XianJinCancelFuheActivity.this.detailAction(item);
                        }
                    });

                    final CheckBox cb = holder.getView(R.id.select_cb);
                    // The listener is attached before setChecked on purpose: on a recycled view,
                    // setChecked would otherwise fire the previous row's listener and change that
                    // row's Tag and selection.
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Storing the state on the row lets a later rebind restore the
                            // checkbox through setChecked below.
                            item.Tag = isChecked;
                            if (isChecked) {
                                // setChecked replays true during each rebind, so this check keeps
                                // a row from being added twice.
                                if (!selectList.contains(item)) {
                                    selectList.add(item);
                                }
                            } else {
                                selectList.remove(item);
                            }
                            updateButton();
                        }
                    });
                    // Restores the row's stored state and, through the listener above, keeps
                    // selectList in agreement with it.
                    cb.setChecked(item.Tag);
                }
            }
        };
        // useEmptyWrapper starts false here, so the plain adapter is used unless the flag is
        // changed.
        if (useEmptyWrapper) { //空状态时显示
            wrapper = new EmptyWrapper<>(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }

    }


    private void updateButton() {
        // With no selection the plain label is shown; with three rows checked, "(3)" is appended.
        if (selectList.size() == 0) {
            sure_btn.setText("批量取消账目复核");
        } else {
            sure_btn.setText("批量取消账目复核" + "(" + selectList.size() +")");
        }
    }

    /**
     * Matches on the row's type text in order; some branches need an exact match and others only a
     * contained word, so a type matching none opens nothing. The chosen screen receives the row
     * under the "resp" key.
     */
    private void detailAction(T_FinancingzijinFuHeQXResp1 item) {
        if (item.getLaetype().equals("中转费")) {
            Intent intent = new Intent(this, XianJinCancelFuheOneActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (item.getLaetype().equals("提货配送费")) {
            Intent intent = new Intent(this, XianJinCancelFuheTwoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (item.getLaetype().equals("现付到付")) {
            Intent intent = new Intent(this, XianJinCancelFuheThreeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (item.getLaetype().contains("收入:") || item.getLaetype().contains("欠返")) {
            Intent intent = new Intent(this, XianJinCancelFuheFourActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (item.getLaetype().equals("干线装卸费用")) {
            Intent intent = new Intent(this, XianJinCancelFuheFiveActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (item.getLaetype().equals("干线费用回付")) {
            Intent intent = new Intent(this, XianJinCancelFuheSixActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (item.getLaetype().contains("其它")) {
            Intent intent = new Intent(this, XianJinCancelFuheSevenActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @OnClick(R.id.select_btn)
    void selectAction() {
        // The button's own label holds the state: "全选" means select every loaded row, and any
        // other label clears them.
        if (select_btn.getText().toString().equals("全选")) {
            select_btn.setText("取消全选");
            selectList.clear();
            // selectList is rebuilt from dateList, so only rows loaded so far are selected; later
            // pages arrive with their own Tag.
            for (T_FinancingzijinFuHeQXResp1 item : dateList) {
                item.setTag(true);
                selectList.add(item);
            }
            // Rebinding is needed so the visible checkboxes show the new Tag values.
            setData(dateList);
        } else {
            select_btn.setText("全选");
            selectList.clear();
            for (T_FinancingzijinFuHeQXResp1 item : dateList) {
                item.setTag(false);
            }
            setData(dateList);
        }
        // Runs after either branch so the batch button count matches the new selection.
        updateButton();
    }

    /**
     * 上传数据
     */
    @OnClick(R.id.sure_btn)
    void uploadAction() {
        // Returns silently without a network, unlike the empty-selection case, which shows a
        // toast.
        if (!CheckNetUtil.checkNet(this))
            return;
        if (selectList.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }
        String ids = "";
        String types = "";
        // Builds two comma-separated lists in selection order, with no trailing comma; for rows
        // with ids 5 and 9, ids becomes "5,9" and types holds their Relevantcard values in the
        // same order.
        for (int i = 0; i < selectList.size(); i++) {
            T_FinancingzijinFuHeQXResp1 item = selectList.get(i);
            if (i == selectList.size() - 1) {
                ids = ids + item.getId();
                types = types + item.getRelevantcard();
            } else {
                ids = ids + item.getId() + ",";
                types = types + item.getRelevantcard() + ",";
            }
        }

        T_FinancingzijinFuHeQXUploadReq req = new T_FinancingzijinFuHeQXUploadReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // The ids and Relevantcard lists are matched by position, so their order must stay the
        // same.
        reqHeader.setT_FinancingId(ids);
        reqHeader.setRelevantcard(types);
        // Sent as an empty string for the batch request, since the selected rows may have
        // different types.
        reqHeader.setLaetype("");
        req.setReqHeader(reqHeader);
        webService.Execute(259, req.getStringXml(),
                new Subscriber<T_FinancingzijinFuHeQXUploadResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showErrorDialog("数据错误", "");
                    }

                    @Override
                    public void onNext(T_FinancingzijinFuHeQXUploadResp resp) {
                        // Only flag "2" moves on to the success screen. Other replies show the
                        // server's message.
                        if (resp.getRespHeader().getFlag().equals("2")) {
                            ToastTools.showToast("上传成功");
                            successAction();
                        } else {
                            // On any non-"2" flag the server's message is shown and the selection
                            // is kept, so the user can retry.
                            ToastTools.showToast(resp.getRespHeader().getMessage());
                        }
                    }
                });

    }

    private void successAction() {
        // The success screen receives this screen's title as its "type" extra.
        Intent intent = new Intent(this, ZhangDanSHSuccessActivity.class);
        intent.putExtra("type", "取消账目复核");
        startActivity(intent);
    }

}
