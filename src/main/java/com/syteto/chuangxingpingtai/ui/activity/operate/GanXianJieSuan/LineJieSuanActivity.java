/*
 * Loads a paged list of order rows from the web service, filtered by a date range and several text
 * boxes, lets the user tick rows, and hands the ticked rows with a chosen payment type to
 * LineJieSuanOneActivity. Startup first fetches the dropdown contents; a non-null faAdapter marks
 * that step done, and both onResume and the query button wait on it before resetting state and
 * calling loadData. loadData wires the XRecyclerView, whose refresh and load-more callbacks call
 * initDataConfig with a page number. dateList holds every loaded row, selectList the ticked subset
 * kept in step with each row's Tag flag, and pagenum and totalPage drive the paging.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.GanXianJieSuan;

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
import com.syteto.chuangxingpingtai.network.request.entity.T_TransferSettsHeJifourReq;
import com.syteto.chuangxingpingtai.network.response.SettlementXiaLaSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsFHResp1;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsHeJifourResp;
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

public class LineJieSuanActivity extends BizActivity {

    Spinner or_and_sp;
    Spinner fa_sp;
    EditText fa_et;
    Spinner shou_sp;
    EditText shou_et;
    XRecyclerView tableView;
    //更多
    LinearLayout show_ll;
    Button show_btn;
    EditText order_et;
    Button sure_btn;
    TextView count_tv;
    Button select_btn;
    Spinner pay_sp;
    TextView start_tv;
    TextView end_tv;
    LinearLayout noData_ll;

    private List<String> orAndList = new ArrayList<>();
    private List<String> faList = new ArrayList<>();
    private List<String> payList = new ArrayList<>();
    private SpinnerAdapter orAndAdapter;
    private SpinnerAdapter faAdapter;
    private SpinnerAdapter shouAdapter;
    private SpinnerAdapter payAdapter;
    /**
     * Next page to request: reset to 1, then advanced after each successful reply, so after page n
     * arrives it is n+1.
     */
    private int pagenum = 1;
    /**
     * All rows loaded so far, in arrival order; each adapter built by setData wraps this same list
     * instance.
     */
    private List<T_DistrListsFHResp1> dateList = new ArrayList<>();
    /**
     * Left false in the code shown, so setData attaches mAdapter directly; when true, an
     * EmptyWrapper shows activity_null for an empty list.
     */
    public boolean useEmptyWrapper = false;
    private CommonAdapter<T_DistrListsFHResp1> mAdapter;
    private EmptyWrapper wrapper;
    /**
     * Ticked rows; each row appears at most once, and sure_btn's label reports the size.
     */
    private List<T_DistrListsFHResp1> selectList = new ArrayList<>();
    /**
     * Page count from the last successful reply's PagesTotal; 0 until the first reply arrives.
     */
    private int totalPage;
    /**
     * True once the list divider has been added, so reloads do not add it again.
     */
    private boolean dividerAdded = false;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_line_jie_suan;

    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("干线结算");
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());
        // "全部" is added first, so a fresh spinner selects it; sureAction reads "全部" as no payment
        // type chosen.
        payList.add("全部");
        payList.add("现付");
        payList.add("到付");
        payList.add("回付");
        payList.add("油卡");
        payAdapter = new SpinnerAdapter(payList);
        pay_sp.setAdapter(payAdapter);
        // The list cannot be queried until this reply succeeds, because onResume and allAction
        // both check faAdapter.
        obtainXiaLa();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (faAdapter != null) {
            // Clear before reloading, so the rows, paging and ticks start again from page 1.
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            selectList.clear();
            updateView();
            loadData();
        }
    }

    /**
     * Hands the tapped TextView to CustomDateUtil; the text in start_tv is what initDataConfig
     * sends as the query start.
     */
    void startSelectTime(View view) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) view, false);
        dateutil.GetDate();
    }

    /**
     * Same as startSelectTime, for end_tv, whose text becomes the query end.
     */
    void endSelectTime(View view) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) view, false);
        dateutil.GetDate();
    }

    private void obtainXiaLa() {
        // Without a network nothing is sent and faAdapter stays null, so list queries stay
        // disabled on this screen instance.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SettlementXiaLaSelectReq req = new SettlementXiaLaSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setBanner("干线结算");
        req.setReqHeader(header);
        webService.Execute(202, req.getStringXml(), new Subscriber<SettlementXiaLaSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastTools.showToast("获取失败，请重试");
            }

            @Override
            public void onNext(SettlementXiaLaSelectResp resp) {
                // Flag "2" is treated as success; any other flag leaves the fa, shou and or/and
                // spinners without adapters.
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
                    faAdapter = new SpinnerAdapter(faList);
                    fa_sp.setAdapter(faAdapter);
                    // The shou spinner shows the same faList as the fa spinner, through a separate
                    // adapter.
                    shouAdapter = new SpinnerAdapter(faList);
                    shou_sp.setAdapter(shouAdapter);
                    orAndAdapter = new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndAdapter);
                }
            }
        });
    }

    /**
     * Toggles the extra filter panel; initDataConfig also collapses it whenever a reply arrives.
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

    void allAction() {
        // Same reset as onResume, and likewise does nothing until the dropdown reply has set
        // faAdapter.
        if (faAdapter != null) {
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            selectList.clear();
            updateView();
            loadData();
        }
    }

    private void loadData() {
        // Replaces the inherited configPre, webService and pDialog with fresh instances before any
        // request uses them.
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();

        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        //设置分隔线
        if (!dividerAdded) {
            tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
            dividerAdded = true;
        }
        //设置下拉刷新样式
        tableView.setRefreshProgressStyle(3);
        //设置上拉加载更多样式
        tableView.setLoadingMoreProgressStyle(25);
        //设置下拉更新箭头
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        // Both callbacks wait before requesting, 1 s for refresh and 2 s for load-more, and run on
        // the thread that set the listener.
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                // Refresh always requests page 1. A page 1 response replaces dateList, and later
                // pages are appended.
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
                        // Stops requesting once pagenum has passed totalPage; see the trace in
                        // initDataConfig.
                        if (pagenum < totalPage + 1) {
                            //再去取下一页的数据
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });
        // refresh() runs the listener's onRefresh, so the first page goes through the same delayed
        // path as a pull-down.
        tableView.refresh();
    }

    /**
     * Builds the query from the current screen inputs and requests page currentpage; onNext merges
     * the reply into dateList.
     */
    private void initDataConfig(final int currentpage) {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_TransferSettsHeJifourReq req = new T_TransferSettsHeJifourReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setStart(start_tv.getText().toString());
        header.setEnd(end_tv.getText().toString());
        // Both select fields carry the fixed text "合同单号"; only the two text boxes vary, and the
        // type field is fixed at "全部" rather than read from pay_sp.
        header.setSelect1("合同单号");
        header.setText1(fa_et.getText().toString());
        header.setSelect2("合同单号");
        header.setText2(shou_et.getText().toString());
        // An or/and list without entries leaves no selected item, which is sent as "".
        header.setSelect(or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
        header.setTextDistrNumber(order_et.getText().toString());
        header.setLEIX("全部");
        header.setPages("" + currentpage);
        req.setReqHeader(header);
        showLoadingDialog("数据加载中", "");
        webService.Execute(293, req.getStringXml(), new Subscriber<T_TransferSettsHeJifourResp>() {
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
            public void onNext(T_TransferSettsHeJifourResp resp) {
                dismissDialog();
                // Any reply, success or not, collapses the filter panel.
                if (show_ll.getVisibility() == View.VISIBLE) {
                    show_ll.setVisibility(View.GONE);
                    show_btn.setText("展开");
                }
                if (resp.respHeader.getFlag().equals("2")) {
                    // A page 1 reply replaces the rows and clears the ticks; this also covers a
                    // pull-down after several pages have loaded.
                    if (currentpage == 1) {
                        dateList.clear();
                        pagenum = 1;
                        selectList.clear();
                        updateView();
                    }
                    // PagesTotal must parse as an integer; the paging decisions below depend on
                    // it.
                    totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());
                    // Example: PagesTotal "3" on page 1 gives totalPage 3 and pagenum 2, and
                    // setNoMore(2 > 3) stays false. After page 3, pagenum is 4 and no-more is set,
                    // and onLoadMore's 4 < 4 then sends nothing.
                    if (currentpage < totalPage + 1)
                        pagenum++;
                    dateList.addAll(resp.getSelectDetailResps());
                    setData(dateList);
                    // Shows how many rows are loaded so far, not a server-side total.
                    count_tv.setText(dateList.size() + "条");
                    tableView.setNoMore(pagenum > totalPage);
                    tableView.refreshComplete();
                } else {
                    showSoundToast("没有获取到数据");
                    tableView.refreshComplete();
                }
                // Runs for either flag, so an empty first page replaces the list with noData_ll.
                if (dateList.size() == 0) {
                    noData_ll.setVisibility(View.VISIBLE);
                    tableView.setVisibility(View.GONE);
                } else {
                    noData_ll.setVisibility(View.GONE);
                    tableView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Builds a new adapter over list on each call, so every row rebinds from its fields and Tag;
     * callers use it after changing the list or the Tag flags.
     */
    private void setData(List<T_DistrListsFHResp1> list) {
        mAdapter = new CommonAdapter<T_DistrListsFHResp1>(this, R.layout.driver_fuhe_item1, list) {
            @Override
            protected void convert(ViewHolder holder, T_DistrListsFHResp1 item, int position) {
                if (item != null) {
                    ((TextView) holder.getView(R.id.date_tv)).setText(item.getDistrTime());
                    ((TextView) holder.getView(R.id.carNo_tv)).setText(item.getCarNumber());
                    ((TextView) holder.getView(R.id.type_tv)).setText(item.getCarType());
                    ((TextView) holder.getView(R.id.driver_tv)).setText(item.getDriverName());
                    ((TextView) holder.getView(R.id.cys_tv)).setText(item.getCarrier());
                    ((TextView) holder.getView(R.id.zxf_tv)).setText(item.getHandlingcharges());
                    ((TextView) holder.getView(R.id.xf_tv)).setText(item.getPayasyougo());
                    ((TextView) holder.getView(R.id.df_tv)).setText(item.getPayondelivery());
                    ((TextView) holder.getView(R.id.hf_tv)).setText(item.getPayback());
                    ((TextView) holder.getView(R.id.yk_tv)).setText(item.getOilcard());
                    ((TextView) holder.getView(R.id.js_tv)).setText(item.getTotalCount());
                    ((TextView) holder.getView(R.id.order_tv)).setText(item.getDistrNumber());
                    ((TextView) holder.getView(R.id.time_tv)).setText(item.getOperatorTime());
                    CheckBox cb = holder.getView(R.id.select_cb);
                    // The listener is replaced before setChecked, so on a recycled row the
                    // previous row's listener never sees this row's state. setChecked may then
                    // fire the new listener, which only rewrites the same Tag and keeps selectList
                    // in step.
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                            item.Tag = isChecked;
                            if (isChecked) {
                                // The contains check stops a duplicate when setChecked fires for a
                                // row that selectAction has already listed.
                                if (!selectList.contains(item)) {
                                    selectList.add(item);
                                }
                            } else {
                                selectList.remove(item);
                            }
                            updateView();
                        }
                    });
                    cb.setChecked(item.Tag);
                }
            }
        };
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper<>(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }
    }

    private void updateView() {
        // The label shows the ticked count, for example "已选中3单" for three rows, or the plain label
        // when none are ticked.
        if (selectList.size() == 0) {
            sure_btn.setText("确认");
        } else {
            sure_btn.setText("已选中" + selectList.size() + "单");
        }
    }

    void selectAction() {
        // Branches on the button's own label: "全选" ticks every loaded row, any other label clears
        // all ticks. The adapter is rebuilt so the checkboxes redraw from the new Tag values.
        if (select_btn.getText().toString().equals("全选")) {
            select_btn.setText("取消全选");
            selectList.clear();
            for (T_DistrListsFHResp1 resp1 : dateList) {
                resp1.setTag(true);
                selectList.add(resp1);
            }
            setData(dateList);
        } else {
            select_btn.setText("全选");
            selectList.clear();
            for (T_DistrListsFHResp1 resp : dateList) {
                resp.setTag(false);
            }
            setData(dateList);
        }
        updateView();
    }

    void sureAction() {
        // At least one ticked row is required; a specific payment type is needed only when the
        // ticked rows have amounts under two or more payment types.
        if (selectList.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }
        String pay = pay_sp.getSelectedItem().toString();
        boolean have = judePayAction();
        if (!have) {
            if (pay.equals("全部")) {
                ToastTools.showToast("请选择付款方式");
                return;
            }
        }
        Intent intent = new Intent(this, LineJieSuanOneActivity.class);
        Bundle bundle = new Bundle();
        // selectList is declared as an ArrayList, which implements Serializable, so this cast
        // succeeds.
        bundle.putSerializable("resps", (Serializable) selectList);
        intent.putExtras(bundle);
        intent.putExtra("pay", pay);
        intent.putExtra("start", start_tv.getText().toString());
        intent.putExtra("end", end_tv.getText().toString());
        startActivity(intent);
    }

    //选中的单据中有两种及以上付款方式有金额时返回false
    private boolean judePayAction() {
        // Sums each payment column over selectList, counting a null amount as 0. The eleven checks
        // below return false exactly when at least two totals are above zero and each remaining
        // total is exactly zero. Example: rows with 现付 100 and 0 and 到付 0 and 50 give xf 100, df
        // 50, hf 0, yk 0, which matches the last check and returns false.
        float xfF = 0;
        float dfF = 0;
        float hfF = 0;
        float ykF = 0;
        for (T_DistrListsFHResp1 resp1 : selectList) {
            float xfF1 = 0;
            float dfF1 = 0;
            float hfF1 = 0;
            float ykF1 = 0;
            if (resp1.getPayasyougo() != null) {
                xfF1 = Float.parseFloat(resp1.getPayasyougo());
            }
            xfF = xfF + xfF1;
            if (resp1.getPayondelivery() != null) {
                dfF1 = Float.parseFloat(resp1.getPayondelivery());
            }
            dfF = dfF + dfF1;
            if (resp1.getPayback() != null) {
                hfF1 = Float.parseFloat(resp1.getPayback());
            }
            hfF = hfF + hfF1;
            if (resp1.getOilcard() != null) {
                ykF1 = Float.parseFloat(resp1.getOilcard());
            }
            ykF = ykF + ykF1;
        }
        if (xfF > 0 && dfF > 0 && hfF > 0 && ykF > 0) {
            return false;
        }
        if (xfF > 0 && dfF > 0 && hfF > 0 && ykF == 0) {
            return false;
        }
        if (xfF > 0 && dfF > 0 && hfF == 0 && ykF > 0) {
            return false;
        }
        if (xfF > 0 && dfF == 0 && hfF > 0 && ykF > 0) {
            return false;
        }
        if (xfF == 0 && dfF > 0 && hfF > 0 && ykF > 0) {
            return false;
        }
        if (xfF == 0 && dfF == 0 && hfF > 0 && ykF > 0) {
            return false;
        }
        if (xfF == 0 && dfF > 0 && hfF == 0 && ykF > 0) {
            return false;
        }
        if (xfF == 0 && dfF > 0 && hfF > 0 && ykF == 0) {
            return false;
        }
        if (xfF > 0 && dfF == 0 && hfF == 0 && ykF > 0) {
            return false;
        }
        if (xfF > 0 && dfF == 0 && hfF > 0 && ykF == 0) {
            return false;
        }
        if (xfF > 0 && dfF > 0 && hfF == 0 && ykF == 0) {
            return false;
        }
        // Reached when at most one total is positive, including when all four are zero.
        return true;
    }
}
