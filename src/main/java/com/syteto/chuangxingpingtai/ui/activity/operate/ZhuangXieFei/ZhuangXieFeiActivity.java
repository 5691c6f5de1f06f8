/*
 * Queries a paged list of records using a date range, two spinner-plus-text filters, a combining
 * spinner and an order number, and shows the rows in a checkable table. From the selection, one
 * row can be sent on to ZhuangXieFeiOneActivity. initView requests the spinner options; once
 * faAdapter exists, onResume or the query button resets the table and calls loadData, which sets
 * up the XRecyclerView and triggers a refresh. Each refresh or load-more calls initDataConfig with
 * a page number, and the returned rows are appended to dateList. Checkbox changes and select-all
 * keep selectList and each row's Tag in step, and updateView shows the count on sure_btn.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhuangXieFei;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.syteto.chuangxingpingtai.network.request.entity.T_TransferSettsLocalhandlingchargesReq;
import com.syteto.chuangxingpingtai.network.response.SettlementXiaLaSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsLocalhandlingchargesResp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsLocalhandlingchargesResp1;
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

/*
* 装卸费
*/
public class ZhuangXieFeiActivity extends BizActivity {
    /**
     * These fields are not private because ZhuangXieFeiActivity$$ViewBinder, in the same package,
     * writes them directly at bind time and nulls them in unbind.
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
     * Option names from the dropdown response; faList backs both fa_sp and shou_sp.
     */
    private List<String> orAndList = new ArrayList<>();
    private List<String> faList = new ArrayList<>();
    /**
     * Besides backing fa_sp, faAdapter serves as the flag that the dropdown request has succeeded,
     * and onResume and allAction check it before loading.
     */
    private SpinnerAdapter shouAdapter;
    private SpinnerAdapter faAdapter;
    private SpinnerAdapter orAndAdapter;


    /**
     * pagenum is the next page to request, and totalPage is the page total from the latest
     * response header.
     */
    private int pagenum = 1;
    private int totalPage;
    /**
     * dateList accumulates the rows of every page loaded so far, and each new CommonAdapter is
     * built over this same list.
     */
    private List<T_TransferSettsLocalhandlingchargesResp1> dateList=new ArrayList<>();//表格数据
    private CommonAdapter<T_TransferSettsLocalhandlingchargesResp1> mAdapter;//表格适配器

    private EmptyWrapper wrapper;
    public boolean useEmptyWrapper = false;

    /**
     * Rows whose checkbox is on; the list is cleared whenever page 1 reloads or the selection is
     * reset.
     */
    private List<T_TransferSettsLocalhandlingchargesResp1> selectList = new ArrayList<>();
    /**
     * loadData runs on every resume and every query, so without this flag each call would stack
     * another divider decoration.
     */
    private boolean dividerAdded = false;


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhuang_xie_fei;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("装卸费用");
        // Both dates default to today, so the first query covers a single day.
        start_tv.setText(DateUtils.getTodayString());
        end_tv.setText(DateUtils.getTodayString());
        // The table is not loaded here: loading waits for faAdapter, and only a successful
        // response to this request creates it.
        obtainXiaLa();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // faAdapter is non-null only after a successful dropdown response, so no query is sent
        // before the spinners have options. Coming back to this screen reloads from page 1 with
        // the selection cleared.
        if (faAdapter != null) {
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            selectList.clear();
            updateView();
            loadData();
        }
    }


    /**
     * This handler is wired to start_tv's click, so view is that TextView, and it is handed to
     * CustomDateUtil together with the activity.
     */
    void startSelectTime(View view) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) view, true);
        dateutil.GetDate();

    }


    void endSelectTime(View view) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) view, true);
        dateutil.GetDate();
    }

    private void obtainXiaLa() {
        // With no network the spinners stay empty and faAdapter stays null, which keeps onResume
        // and allAction from loading anything.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SettlementXiaLaSelectReq req = new SettlementXiaLaSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils
                .getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils
                .getString(this, "user_id") : "");
        header.setBanner("装卸费用");
        req.setReqHeader(header);

        // On error a dialog is shown and faAdapter stays null, so the table remains unloaded.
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
            public void onNext(final SettlementXiaLaSelectResp resp) {
                // Only a flag of "2" fills the lists and creates the adapters; any other flag
                // leaves all three spinners without an adapter.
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

                    // shou_sp gets its own adapter over the same faList, so both spinners offer
                    // the same names.
                    shouAdapter = new SpinnerAdapter(faList);
                    shou_sp.setAdapter(shouAdapter);

                    orAndAdapter = new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndAdapter);
                }
            }
        });
    }

    /**
     * Toggles the filter panel, and the button text follows its state. initDataConfig also
     * collapses the panel after every response.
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
     * Does the same reset as onResume: it clears the rows and the selection, shows an empty table,
     * then reloads from page 1.
     */
    void allAction() {
        if (faAdapter != null) {
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            selectList.clear();
            updateView();
            loadData();
        }
    }

    /**
     *加载数据
     */
    private void loadData() {
        // Replaces the inherited configPre, webService and pDialog, which initDataConfig then uses
        // for each request.
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        tableView.setLayoutManager(layoutManager);

        if (!dividerAdded) {
            tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
            dividerAdded = true;
        }
        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);

        // Setting the listener replaces the one from any earlier loadData call, so only one is
        // active at a time.
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // After a 1 s delay page 1 is requested; dateList is reset only when that page
                // arrives, not here.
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
                        // pagenum < totalPage + 1 means pagenum <= totalPage. For example, with
                        // totalPage 3, pages 2 and 3 load, then pagenum becomes 4 and further
                        // load-more calls do nothing.
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });
        // refresh() puts the list into its pull-to-refresh state, which calls onRefresh above and
        // so loads page 1.
        tableView.refresh();
    }

    /**
     *获取数据
     * @param currentpage
     */
    private void initDataConfig(final int currentpage) {
        try {
            // With no network the refresh indicator is stopped, so the list does not stay in its
            // loading state.
            if (!CheckNetUtil.checkNet(this)) {//检查网络
                tableView.refreshComplete();
                return;
            }
            T_TransferSettsLocalhandlingchargesReq req = new T_TransferSettsLocalhandlingchargesReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils
                    .getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" :
                    SpUtils
                            .getString(this, "user_id"));
            // Filter values are read from the views at request time, so edits made after loading
            // take effect on the next refresh.
            header.setStart(start_tv.getText().toString());
            header.setEnd(end_tv.getText().toString());
            header.setSelect1(fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
            header.setText1(fa_et.getText().toString());
            header.setSelect2(shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
            header.setText2(shou_et.getText().toString());
            // An or_and_sp without items is sent as "", as sureAction passes it on.
            header.setSelect(or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
            header.setTextDistrNumber(order_et.getText().toString());
            // LEIX is always sent as the fixed value "全部".
            header.setLEIX("全部");

            // The page number is sent as a decimal string; for example, page 2 becomes "2".
            header.setPages(currentpage + "");
            req.setReqHeader(header);
            showLoadingDialog("数据加载中", "");

            webService.Execute(303, req.getStringXml(),
                    new Subscriber<T_TransferSettsLocalhandlingchargesResp>() {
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
                        public void onNext(T_TransferSettsLocalhandlingchargesResp resp) {
                            // The loading dialog is dismissed before the flag is checked, so both
                            // the success branch and the failure branch remove it.
                            dismissDialog();
                            if (show_ll.getVisibility() == View.VISIBLE) {
                                show_ll.setVisibility(View.GONE);
                                show_btn.setText("展开");
                            }
                            if (resp.respHeader.getFlag().equals("2")) {
                                // Page 1 replaces the rows rather than appending to them: rows,
                                // selection, the select-all label and the counter are all reset
                                // here, just before the new rows are added.
                                if (currentpage == 1) {
                                    dateList.clear();
                                    selectList.clear();
                                    select_btn.setText("全选");
                                    pagenum = 1;
                                    updateView();
                                }
                                // Worked example: with totalPage 2, page 1 raises pagenum to 2,
                                // page 2 raises it to 3, and setNoMore(3 > 2) ends load-more. With
                                // totalPage 0, 1 < 1 fails, pagenum stays 1, and setNoMore(1 > 0)
                                // is true.
                                totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());
                                if (currentpage < totalPage + 1) {
                                    pagenum++;
                                }
                                dateList.addAll(resp.getSettlementFuHeResp1s());

                                // A new adapter is built over the whole list, so every row
                                // checkbox is redrawn from that row's Tag.
                                setData(dateList);

                                // The count is the number of rows loaded so far, not a total
                                // reported by the server.
                                count_tv.setText(dateList.size() + "条");

                                tableView.setNoMore(pagenum > totalPage);
                                tableView.refreshComplete();
                            } else {
                                showSoundToast("没有获取到数据");
                                tableView.refreshComplete();
                            }

                            // This check runs after either outcome. The empty view appears only
                            // when no rows are held at all, so a failed later page keeps the
                            // earlier rows visible.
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
     * Builds a new CommonAdapter over list on every call; each row shows the item's fields and a
     * checkbox that edits selectList.
     */
    private void setData(final List<T_TransferSettsLocalhandlingchargesResp1> list) {
        mAdapter = new CommonAdapter<T_TransferSettsLocalhandlingchargesResp1>(this, R.layout.zhuangxie_fei_item, list) {
            @Override
            protected void convert(ViewHolder holder, final T_TransferSettsLocalhandlingchargesResp1 item, int position) {
                if (item != null) {
                    ((TextView) holder.getView(R.id.index_tv)).setText(position + "");  //序号
                    ((TextView) holder.getView(R.id.zxr_tv)).setText(item.getStevedores());
                    ((TextView) holder.getView(R.id.thf_tv)).setText(item.getDeliveryfee());
                    ((TextView) holder.getView(R.id.zxf_tv)).setText(item.getHandlingcharges());
                    ((TextView) holder.getView(R.id.num_tv)).setText(item.getStevedoresCount());
                    ((TextView) holder.getView(R.id.type_tv)).setText(item.getLei());
                    CheckBox cb = holder.getView(R.id.select_cb);
                    // The listener is set before setChecked, so when a recycled checkbox changes
                    // state, the callback updates this row's item and not the item the view showed
                    // before.
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Tag keeps the checked state on the row itself, so redraws and
                            // select-all restore it. The contains check stops a row from being
                            // added twice when the callback fires again.
                            item.Tag = isChecked;
                            if (isChecked) {
                                if (!selectList.contains(item))
                                    selectList.add(item);
                            } else {
                                selectList.remove(item);
                            }
                            updateView();
                        }
                    });
                    // CompoundButton only notifies its listener when the state actually changes,
                    // so a checkbox that already matches Tag fires nothing.
                    cb.setChecked(item.Tag);
                }

            }

        };
        // When useEmptyWrapper is true, an empty list shows the activity_null layout in place of blank rows.
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(ZhuangXieFeiActivity.this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }
    }

    /**
     * Shows the selection count; for example, two checked rows give "已选中2单", and zero restores
     * "确认".
     */
    private void updateView() {
        if (selectList.size() == 0) {
            sure_btn.setText("确认");
        } else {
            sure_btn.setText("已选中" + selectList.size() + "单");
        }
    }

    void selectAction() {
        // The button's own text serves as the select-all state, and page-1 loads set it back to
        // "全选".
        if (select_btn.getText().toString().equals("全选")) {
            select_btn.setText("取消全选");
            selectList.clear();
            for (T_TransferSettsLocalhandlingchargesResp1 resp1 : dateList) {
                resp1.setTag(true);
                selectList.add(resp1);
            }
            // After select-all, selectList holds every row of dateList in the same order, and the
            // table shows the rows of dateList, all checked.
            setData(dateList);
        } else {
            select_btn.setText("全选");
            selectList.clear();
            for (T_TransferSettsLocalhandlingchargesResp1 resp : dateList) {
                resp.setTag(false);
            }
            // Rebuilding the adapter redraws every checkbox as unchecked from the cleared Tags.
            setData(dateList);
        }
        updateView();
    }

    void sureAction() {
        // Exactly one row must be chosen; for example, with three rows checked the method stops at
        // the second check and shows a toast.
        if (selectList.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }
        if (selectList.size() > 1) {
            ToastTools.showToast("只能选择一条数据");
            return;
        }
        Intent intent = new Intent(ZhuangXieFeiActivity.this, ZhuangXieFeiOneActivity.class);
        Bundle bundle = new Bundle();
        // selectList is an ArrayList, so the cast to Serializable holds, and the receiving
        // activity reads the list under "resps".
        bundle.putSerializable("resps", (Serializable) selectList);
        intent.putExtras(bundle);
        // The current filter values go along as extras, and a spinner with no selected item is
        // sent as "".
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
