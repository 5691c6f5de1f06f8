/*
 * Shows a paged, filterable list of settlement rows and lets the user send them back through a web
 * service, either one row at a time via a type-specific screen or as a batch of checked rows.
 * initView fills the date range and calls obtainXiaLa to fill three dropdowns; faAdapter is set
 * only when that succeeds, and from then on onResume and the query button reset paging and
 * selection and call loadData. loadData prepares the XRecyclerView and triggers a refresh, whose
 * listener calls initDataConfig for page 1, while load-more calls it for later pages. dateList
 * holds every loaded row, selectList the checked subset, and each row's Tag mirrors its checkbox.
 * uploadAction posts the checked ids and opens a success screen when the flag is "2".
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanJieSuanTuiHui;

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

import butterknife.BindView;
import butterknife.OnClick;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementJiesuanNOReq;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementJiesuanNOUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementXiaLaSelectReq;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuanNOResp;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuanNOUploadResp;
import com.syteto.chuangxingpingtai.network.response.SettlementXiaLaSelectResp;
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

public class ZhangDanJSTHActivity extends BizActivity {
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
    @BindView(R.id.sure_btn)
    Button sure_btn;
    @BindView(R.id.all_tv)
    TextView all_tv;
    @BindView(R.id.select_btn)
    Button select_btn;
    @BindView(R.id.noData_ll)
    LinearLayout noData_ll;

    /**
     * Option names for the combining dropdown, filled from the third selection block of the
     * dropdown response.
     */
    private List<String> orAndList = new ArrayList<>();
    /**
     * Option names shared by the sender and receiver dropdowns; each spinner gets its own adapter
     * over this same list.
     */
    private List<String> faList = new ArrayList<>();

    private SpinnerAdapter orAndAdapter;
    private SpinnerAdapter faAdapter;
    private SpinnerAdapter shouAdapter;
    private int pagenum = 1;//当前页码数
    /**
     * Page count from the last successful list response; it is 0 until the first page arrives, so
     * load-more requests nothing before then.
     */
    private int totalPage;
    private CommonAdapter<SettlementFuHeResp1> mAdapter;
    private EmptyWrapper wrapper;
    /**
     * Every row received since the last page-1 response, in arrival order; setData rebuilds the
     * adapter over this same list object.
     */
    private List<SettlementFuHeResp1> dateList = new ArrayList<>();
    public boolean useEmptyWrapper = false;//是否在无数据时显示空页面
    private List<SettlementFuHeResp1> selectList = new ArrayList<>();//已选择数据
    /**
     * loadData runs on every resume and query, so this flag keeps a new divider decoration from
     * being stacked on each run.
     */
    private boolean dividerAdded = false;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_dan_jsthactivity;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("账单结算退回");

        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());

        // Only the dropdowns are requested here; the list itself is loaded later, by onResume or
        // the query button, once faAdapter exists.
        obtainXiaLa();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // faAdapter is non-null only after obtainXiaLa succeeded, so returning from a detail or
        // success screen reloads from page 1 with an empty selection, while a resume before the
        // dropdowns arrive does nothing.
        if (faAdapter != null) {
            dateList.clear();
            if (tableView.getAdapter() != null) {
                tableView.getAdapter().notifyDataSetChanged();
            }
            pagenum = 1;
            selectList.clear();
            updateButton();
            all_tv.setText("0");
            loadData();
        }
    }

    @OnClick(R.id.start_tv)
    void startSelectTime(View v) {
        // The tapped TextView itself is passed to the picker; initDataConfig reads the range
        // bounds back from the text of these two views.
        CustomDateUtil dateutil = new CustomDateUtil(this, ((TextView) v), false);
        dateutil.GetDate();
    }

    @OnClick(R.id.end_tv)
    void endSelectTime(View v) {
        CustomDateUtil dateutil = new CustomDateUtil(this, ((TextView) v), false);
        dateutil.GetDate();
    }

    /**
     * 页面3个下拉列表数据获取
     */
    private void obtainXiaLa() {
        // Without network nothing is requested and faAdapter stays null, which also keeps onResume
        // and the query button from loading the list.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        SettlementXiaLaSelectReq req = new SettlementXiaLaSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version or user id is sent as an empty string, so these header fields are never
        // null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setBanner("账单结算退回");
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
                // Only flag "2" counts as success; any other flag leaves the spinners without
                // adapters and faAdapter null.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSelectResp1() != null) {
                        if (resp.getSelectResp1().getSelectResp1s() != null) {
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

                    // Assigning faAdapter here is what marks the page as ready for list loads; the
                    // sender and receiver spinners show the same names.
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

    @OnClick(R.id.query_btn)
    void allAction() {
        // Same reset as onResume: clear rows and notify so old rows vanish at once, restart at
        // page 1, clear the selection and its button count, then reload.
        if (faAdapter != null) {
            dateList.clear();
            if (tableView.getAdapter() != null) {
                tableView.getAdapter().notifyDataSetChanged();
            }
            pagenum = 1;
            selectList.clear();
            updateButton();
            all_tv.setText("0");
            loadData();
        }
    }

    @OnClick(R.id.show_btn)
    void showAction() {
        // The filter panel's visibility decides the new state, and the button label always names
        // the action the next tap will take.
        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
            show_btn.setText("收起");
        } else {
            show_ll.setVisibility(View.GONE);
            show_btn.setText("展开");
        }
    }

    /**
     * 加载账单数据
     */
    private void loadData() {
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();

        pDialog = new SweetAlertDialog(ZhangDanJSTHActivity.this, SweetAlertDialog.PROGRESS_TYPE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        if (!dividerAdded) {
            tableView.addItemDecoration(new SimpleDividerItemDecoration(
                    this, false));
            dividerAdded = true;
        }
        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);

        // Refresh always asks for page 1 after a 1000 ms delay, and load-more asks for pagenum
        // after 2000 ms; the Handler posts to the thread that created it, here the UI thread.
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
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
                        // The same as pagenum <= totalPage: with totalPage 3, pages 2 and 3 are
                        // requested, and once pagenum reaches 4 load-more sends nothing.
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });
        // refresh() shows the pull-down indicator and calls onRefresh above, which is how page 1
        // gets fetched on every loadData call.
        tableView.refresh();

    }

    private void initDataConfig(int currentpage) {
        // The try covers only building and sending the request; the callbacks below run later and
        // are outside it.
        try {
            if (!CheckNetUtil.checkNet(this)) {
                // refreshComplete still runs so the list's indicator stops even though no request
                // is sent.
                tableView.refreshComplete();
                return;
            }

            SettlementJiesuanNOReq req = new SettlementJiesuanNOReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            header.setStart(start_tv.getText().toString());
            header.setEnd(end_tv.getText().toString());
            // A spinner with no items has no selected item, and that is sent as an empty string.
            header.setSelect1(fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
            header.setText1(fa_et.getText().toString());
            header.setSelect2(shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
            header.setText2(shou_et.getText().toString());
            header.setSelect(or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
            header.setBranch("");
            header.setStatus("全部");
            header.setPages(currentpage + "");
            req.setReqHeader(header);

            showLoadingDialog("数据加载中", "");

            webService.Execute(209, req.getStringXml(), new Subscriber<SettlementJiesuanNOResp>() {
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
                public void onNext(SettlementJiesuanNOResp resp) {
                    dismissDialog();
                    if (resp.respHeader.getFlag().equals("2")) {
                        // A page-1 response replaces all earlier rows and selections, so a
                        // pull-to-refresh also resets the select-all label and the bulk button
                        // count.
                        if (currentpage == 1) {
                            dateList.clear();
                            selectList.clear();
                            select_btn.setText("全选");
                            pagenum = 1;
                            updateButton();
                        }
                        totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());
                        // Trace with totalPage 3: page 1 leaves pagenum 2, page 2 leaves 3, page 3
                        // leaves 4; with totalPage 0, page 1 leaves pagenum at 1.
                        if (currentpage < totalPage + 1) {
                            pagenum++;
                        }

                        // New rows are appended and the adapter is rebuilt over the whole list, so
                        // count_tv shows the running total across all loaded pages.
                        dateList.addAll(resp.getSettlementFuHeResp1s());
                        setData(dateList);

                        count_tv.setText(dateList.size() + "条");
                        // The total amount comes from the response header, not from a sum over the
                        // loaded rows.
                        all_tv.setText("￥" + resp.getRespHeader().getSettlementFuHeResp3().getMoney());

                        // After the last page pagenum exceeds totalPage (4 > 3 in the trace
                        // above), which turns off further load-more.
                        tableView.setNoMore(pagenum > totalPage);
                        tableView.refreshComplete();
                    } else {
                        showSoundToast("没有获取到数据");
                        tableView.refreshComplete();
                    }
                    // The filter panel is collapsed after every answer so the results are in view.
                    show_ll.setVisibility(View.GONE);
                    show_btn.setText("展开");

                    // Runs on success and failure alike, so a failed first load with no earlier
                    // rows also shows the empty layout.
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
     * Each call builds and sets a new adapter, so calling it after changing Tag values redraws
     * every checkbox from the data.
     */
    private void setData(List<SettlementFuHeResp1> list) {
        mAdapter = new CommonAdapter<SettlementFuHeResp1>(this,
                R.layout.zhangdan_fuhe_item2, list) {

            @Override
            protected void convert(ViewHolder holder, final SettlementFuHeResp1 item, int position) {
                if (item != null) {
                    ((TextView) holder.getView(R.id.time_tv)).setText(item.getStartDate());
                    ((TextView) holder.getView(R.id.id_tv)).setText("ID:" + item.getId());
                    ((TextView) holder.getView(R.id.zdmc_tv)).setText(item.getSettsCom());
                    ((TextView) holder.getView(R.id.money_tv)).setText("￥" + item.getMoney());
                    ((TextView) holder.getView(R.id.type_tv)).setText(item.getType());
                    ((TextView) holder.getView(R.id.site_tv)).setText(item.getBran());
                    ((TextView) holder.getView(R.id.op_tv)).setText(item.getOperator());
                    ((TextView) holder.getView(R.id.type_tv1)).setText("");
                    ((TextView) holder.getView(R.id.type_tv1)).setVisibility(View.GONE);

                    Button detailBtn = holder.getView(R.id.detail_btn);
                    detailBtn.setText("退回结算");
                    detailBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            detailAction(item);
                        }
                    });

                    CheckBox cb = holder.getView(R.id.select_cb);
                    // The listener is attached before setChecked, so on a recycled row the call
                    // fires this item's listener and not the previous one's, keeping selectList in
                    // step with Tag.
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            item.Tag = isChecked;
                            if (isChecked) {
                                // The contains check stops duplicates when setChecked(true) fires
                                // again while a row that is already selected is rebound, for
                                // example after select-all.
                                if (!selectList.contains(item)) {
                                    selectList.add(item);
                                }
                            } else {
                                selectList.remove(item);
                            }
                            updateButton();
                        }
                    });
                    cb.setChecked(item.Tag);

                }
            }
        };

        // With the wrapper, an empty list shows the inflated empty layout inside the list; without
        // it, the separate noData_ll view handles the empty case.
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(ZhangDanJSTHActivity.this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }
    }

    private void updateButton() {
        // The label carries the selection count, e.g. three checked rows give "批量退回结算(3)", and no
        // count when nothing is checked.
        if (selectList.size() == 0) {
            sure_btn.setText("批量退回结算");
        } else {
            sure_btn.setText("批量退回结算(" + selectList.size() + ")");
        }
    }

    private void detailAction(SettlementFuHeResp1 item) {
        // Types are tested in this order and the first match wins; a type containing "收入:" or "欠返"
        // goes to the fourth screen, and a type matching none opens nothing. The row travels as a
        // Serializable extra under "resp".
        if (item.getType().equals("中转费")) {
            Intent intent = new Intent(ZhangDanJSTHActivity.this, ZhangDanJSTHOneActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (item.getType().equals("提货配送费")) {
            Intent intent = new Intent(ZhangDanJSTHActivity.this, ZhangDanJSTHTwoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (item.getType().equals("现付到付")) {
            Intent intent = new Intent(ZhangDanJSTHActivity.this, ZhangDanJSTHThreeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (item.getType().contains("收入:") || item.getType().contains("欠返")) {    //ZhangDanJSTHFourActivity
            Intent intent = new Intent(ZhangDanJSTHActivity.this, ZhangDanJSTHFourActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (item.getType().equals("干线装卸费用")) {
            Intent intent = new Intent(ZhangDanJSTHActivity.this, ZhangDanJSTHFiveActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (item.getType().equals("干线费用回付")) {
            Intent intent = new Intent(ZhangDanJSTHActivity.this, ZhangDanJSTHSixActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (item.getType().contains("其它")) {
            Intent intent = new Intent(ZhangDanJSTHActivity.this, ZhangDanJSTHSevenActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @OnClick(R.id.select_btn)
    void selectAction() {
        // The button's own label holds the mode: "全选" means the next tap selects every loaded row.
        if (select_btn.getText().toString().equals("全选")) {
            select_btn.setText("取消全选");
            // Clearing before adding every row keeps selectList free of duplicates even when some
            // rows were already checked.
            selectList.clear();
            for (SettlementFuHeResp1 resp1 : dateList) {
                resp1.setTag(true);
                selectList.add(resp1);
            }
            // Rebuilding the adapter redraws each checkbox from its new Tag; the listeners that
            // fire during that redraw find the rows already in selectList and add nothing.
            setData(dateList);
        } else {
            select_btn.setText("全选");
            selectList.clear();
            for (SettlementFuHeResp1 resp : dateList) {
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

        // An empty selection is refused before any request is built.
        if (selectList.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }
        String ids = "";
        String types = "";
        // Ids are joined with commas and no trailing comma, e.g. ids 5, 7, 9 give "5,7,9"; types
        // are joined the same way.
        for (int i = 0; i < selectList.size(); i++) {
            SettlementFuHeResp1 resp1 = selectList.get(i);
            if (i == selectList.size() - 1) {
                ids = ids + resp1.getId();
                types = types + resp1.getType();
            } else {
                ids = ids + resp1.getId() + ",";
                types = types + resp1.getType() + ",";
            }
        }


        SettlementJiesuanNOUploadReq req = new SettlementJiesuanNOUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // Only the joined ids go into the header; type and remark are sent empty, together with a
        // fixed status text.
        header.setT_TransferSettsId(ids);
        header.setType("");
        header.setRemark("");
        header.setZt("通过申请");
        req.setReqHeader(header);

        showLoadingDialog("数据上传中...", "");
        webService.Execute(231, req.getStringXml(), new Subscriber<SettlementJiesuanNOUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementJiesuanNOUploadResp resp) {
                dismissDialog();
                // Only flag "2" counts as success and leaves for the success screen. Other flags
                // show the server's message, and the selection stays as it was.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    successAction();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    /**
     * The success screen gets this page's label under the "type" extra.
     */
    private void successAction() {
        Intent intent = new Intent(ZhangDanJSTHActivity.this, ZhangDanSHSuccessActivity.class);
        intent.putExtra("type", "账单结算退回");
        startActivity(intent);
    }
}
