/*
 * Bill review screen: queries settlement records by date range and filters, lets the user tick
 * records, and approves the ticked ones in one batch. initView fills default dates and requests
 * spinner options (call 202). Once the spinner adapters exist, onResume and the query button reset
 * the state and call loadData, which sets up the XRecyclerView and starts a refresh. Refresh and
 * load-more then call initDataConfig, which requests one page at a time (call 212) and appends it
 * to dateList. setData renders the rows, and checkboxes plus select-all keep selectList in step.
 * uploadAction sends the selected ids (call 213), and each row's button opens one of seven detail
 * screens chosen by the record type.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanShenHe;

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
import com.syteto.chuangxingpingtai.network.request.entity.SettlementShenHeReq;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementShenHeUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementXiaLaSelectReq;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHeResp;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHeUploadResp;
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

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 账单审核
 */
public class ZhangDanSHActivity extends BizActivity {

    /**
     * Filled by the view binder and set back to null by its unbind, so these are only usable while
     * bound.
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
     * Filled only by obtainXiaLa; faList backs both the fa and shou spinners.
     */
    private List<String> orAndList = new ArrayList<>();
    private List<String> faList = new ArrayList<>();
    /**
     * faAdapter stays null until a dropdown response with flag "2" arrives, and onResume and
     * allAction use it as the gate for loading data.
     */
    private SpinnerAdapter faAdapter, shouAdapter, orAndAdapter;

    private CommonAdapter<SettlementFuHeResp1> mAdapter;
    private EmptyWrapper wrapper;
    /**
     * pagenum is the next page to request; totalPage comes from the last response's PagesTotal.
     */
    private int pagenum = 1, totalPage;
    /**
     * Holds every row loaded so far across all pages; it is cleared when page 1 is reloaded.
     */
    private List<SettlementFuHeResp1> dateList = new ArrayList<>();
    /**
     * Left false here, so setData attaches mAdapter directly without an empty-view wrapper.
     */
    public boolean useEmptyWrapper = false;
    /**
     * The ticked rows, always taken from dateList; uploadAction sends their ids.
     */
    private List<SettlementFuHeResp1> selectList = new ArrayList<>();
    /**
     * loadData runs on every resume and query, so this flag keeps the divider decoration from
     * being added more than once.
     */
    private boolean dividerAdded = false;


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_dan_shactivity;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("账单审核");
        // The texts set here are the default query range that initDataConfig reads back from
        // start_tv and end_tv.
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());
        // The result arrives asynchronously, so a resume before it arrives finds faAdapter null
        // and loads nothing.
        obtainXiaLa();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets everything before a reload: empties the shown list, restarts at page 1, clears
        // the selection and resets the batch button label and total.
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

    /**
     * Passes the tapped start_tv to CustomDateUtil; whatever text start_tv ends up with is sent as
     * the query start.
     */
    void startSelectTime(View view) {
        CustomDateUtil dateutil = new CustomDateUtil(this,
                (TextView) view, false);
        dateutil.GetDate();
    }

    void endSelectTime(View view) {
        CustomDateUtil dateutil = new CustomDateUtil(this,
                (TextView) view, false);
        dateutil.GetDate();
    }


    private void obtainXiaLa() {
        // Without a network the method returns silently, faAdapter stays null, and neither
        // onResume nor the query button will load anything.
        if (!CheckNetUtil.checkNet(this))
            return;
        SettlementXiaLaSelectReq req = new SettlementXiaLaSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null
                ? "" : AppUtils.getVersionName(this));
        header.setUserID(
                SpUtils.getString(this, "user_id") == null
                        ? "" : SpUtils.getString(this, "user_id"));
        header.setBanner("账单审核");
        req.setReqHeader(header);


        // Request 202 returns the dropdown choices; a failure only shows an error dialog.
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
                        // Only flag "2" fills the spinners; any other flag leaves them empty and
                        // loading disabled.
                        if (resp.getRespHeader().getFlag().equals("2")) {

                            // Each section is null-checked, so a missing section leaves its list
                            // empty instead of failing. The lists are appended to, not cleared.
                            if (resp.getSelectResp1() != null &&
                                    resp.getSelectResp1().getSelectResp1s() != null) {
                                for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 :
                                        resp.getSelectResp1().getSelectResp1s()) {
                                    faList.add(resp2.getName());
                                }
                            }

                            if (resp.getSelectResp3() != null &&
                                    resp.getSelectResp3().getSelectResp1s() != null) {
                                for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 :
                                        resp.getSelectResp3().getSelectResp1s()) {
                                    orAndList.add(resp2.getName());
                                }
                            }

                            // fa and shou get separate adapters over the same faList, so they can
                            // hold different selections. From here on, faAdapter being non-null
                            // enables loading.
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

    // 展开 / 收起
    void showAction() {
        // Toggles the filter panel, and the button text follows the panel's visibility.
        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
            show_btn.setText("收起");
        } else {
            show_ll.setVisibility(View.GONE);
            show_btn.setText("展开");
        }
    }

    /**
     * Same reset-and-reload as onResume, run from the query button; it does nothing until the
     * dropdowns have loaded.
     */
    void allAction() {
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
        // configPre, webService and pDialog are recreated on each load before any request uses
        // them.
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        // Decorations accumulate on the view, so the divider is added only on the first load.
        if (!dividerAdded) {
            tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
            dividerAdded = true;
        }
        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        // The listener is replaced on each call, so only the latest one drives paging.
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A refresh always requests page 1 after a one-second delay;
                        // initDataConfig then treats page 1 as a full reset.
                        initDataConfig(1);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Requests more only while pagenum <= totalPage. Example with totalPage 3:
                        // pages 1, 2 and 3 move pagenum to 4, and 4 < 4 stops further requests.
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });

        // Starts the refresh cycle, which goes through onRefresh to load page 1.
        tableView.refresh();
    }

    private void initDataConfig(final int currentpage) {
        if (!CheckNetUtil.checkNet(this)) {
            // The refresh indicator is stopped even when no request is sent.
            tableView.refreshComplete();
            return;
        }
        SettlementShenHeReq req = new SettlementShenHeReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null
                ? "" : AppUtils.getVersionName(this));
        header.setUserID(
                SpUtils.getString(this, "user_id") == null
                        ? "" : SpUtils.getString(this, "user_id"));

        // The filters come from the current UI; a spinner with no selection sends "".
        header.setStart(start_tv.getText().toString());
        header.setEnd(end_tv.getText().toString());
        header.setSelect1(fa_sp.getSelectedItem() == null ?
                "" : fa_sp.getSelectedItem().toString());
        header.setText1(fa_et.getText().toString());
        header.setSelect2(shou_sp.getSelectedItem() == null ?
                "" : shou_sp.getSelectedItem().toString());
        header.setText2(shou_et.getText().toString());
        header.setSelect(or_and_sp.getSelectedItem() == null ?
                "" : or_and_sp.getSelectedItem().toString());
        header.setBranch("");
        // The status is fixed, and the page number is sent as text.
        header.setStatus("全部");
        header.setPages(currentpage + "");


        req.setReqHeader(header);

        // onNext dismisses this dialog; onError replaces it with an error dialog.
        showLoadingDialog("数据加载中", "");


        webService.Execute(212, req.getStringXml(),
                new Subscriber<SettlementShenHeResp>() {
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
                    public void onNext(SettlementShenHeResp resp) {

                        dismissDialog();
                        if (resp.respHeader.getFlag().equals("2")) {
                            // Page 1 means a fresh query, so the old rows, the selection and the
                            // select-all label are reset before appending.
                            if (currentpage == 1) {
                                dateList.clear();
                                selectList.clear();
                                select_btn.setText("全选");
                                pagenum = 1;
                                updateButton();
                            }
                            totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());

                            // Advances to the next page, for example from page 1 with totalPage 3
                            // to pagenum 2. Because refresh reset pagenum to 1, a refresh always
                            // leaves it at 2.
                            if (currentpage < totalPage + 1) {
                                pagenum = pagenum + 1;
                            }

                            // Rows are appended, so dateList holds all pages loaded since the last
                            // page-1 request.
                            dateList.addAll(resp.getSettlementFuHeResp1s());

                            // setData rebuilds the adapter over the whole list each time; the
                            // count shows all loaded rows.
                            setData(dateList);
                            count_tv.setText(dateList.size() + "条");
                            // The total comes from the response header, not from adding up the
                            // loaded rows.
                            all_tv.setText("￥" + resp.getRespHeader().getSettlementFuHeResp3().getMoney());
                        } else {
                            showSoundToast("没有获取到数据");
                        }
                        // This also runs when the flag is not "2", using the previous totals.
                        // Example: totalPage 1 after page 1 gives pagenum 2 > 1, so load-more is
                        // turned off.
                        tableView.setNoMore(pagenum > totalPage);
                        tableView.refreshComplete();

                        // The filter panel is collapsed after every response.
                        show_ll.setVisibility(View.GONE);
                        show_btn.setText("展开");

                        // When no rows are loaded, the empty placeholder replaces the list.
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
     * Builds a new adapter over the given list each call; convert binds one record to each row
     * view.
     */
    private void setData(List<SettlementFuHeResp1> list) {
        mAdapter = new CommonAdapter<SettlementFuHeResp1>(ZhangDanSHActivity.this,
                R.layout.zhangdan_fuhe_item4, list) {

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
                    ((TextView) holder.getView(R.id.type_tv1)).setText("审核");
                    ((TextView) holder.getView(R.id.type_tv1)).setVisibility(View.GONE);
                    ((TextView) holder.getView(R.id.money_tv1)).setText(item.getAmountactuallyreceived());
                    ((TextView) holder.getView(R.id.money_tv2)).setText(item.getDifferenceamount());

                    final Button detailBtn = holder.getView(R.id.detail_btn);
                    detailBtn.setText("审核");

                    detailBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The row's review button routes by record type through detailAction.
                            detailAction(item);
                        }
                    });

                    CheckBox cb = holder.getView(R.id.select_cb);
                    // The listener is set before setChecked below. On a recycled row, setChecked
                    // therefore fires this item's listener, not the previous item's, which would
                    // otherwise change another record's Tag and selection.
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            // item.Tag mirrors the checkbox, so the state survives view recycling
                            // and adapter rebuilds.
                            item.Tag = b;

                            if (b) {
                                // The contains check prevents duplicates, because setChecked(true)
                                // re-fires this listener each time the row is rebound.
                                if (!selectList.contains(item))
                                    selectList.add(item);
                            } else {
                                selectList.remove(item);
                            }
                            updateButton();


                        }
                    });

                    // Restores the stored state; through the listener above, it also keeps
                    // selectList in step with Tag.
                    cb.setChecked(item.Tag);

                }
            }
        };

        // With useEmptyWrapper true, an empty list shows activity_null inside the list.
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper<>(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else tableView.setAdapter(mAdapter);
    }

    private void updateButton() {
        // The batch button label shows how many rows are ticked, with no count when none are.
        if (selectList.size() == 0) {
            sure_btn.setText("批量审核");
        } else {
            sure_btn.setText("批量审核(" + selectList.size() + ")");
        }
    }

    private void detailAction(SettlementFuHeResp1 item) {
        // Checks run in order and the first match wins. Five types need an exact match, while
        // "收入:"/"欠返" and "其它" match by substring. A type that matches nothing opens nothing. Every
        // branch passes the record as the serializable extra "resp".
        if (item.getType().equals("中转费")) {
            Intent intent = new Intent(this, ZhangDanSHOneActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (item.getType().equals("提货配送费")) {
            Intent intent = new Intent(this, ZhangDanSHTwoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (item.getType().equals("现付到付")) {
            Intent intent = new Intent(this, ZhangDanSHThreeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (item.getType().contains("收入:")||item.getType().contains("欠返")) {
            Intent intent = new Intent(this, ZhangDanSHFourActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (item.getType().equals("干线装卸费用")) {
            Intent intent = new Intent(this, ZhangDanSHFiveActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (item.getType().equals("干线费用回付")) {
            Intent intent = new Intent(this, ZhangDanSHSixActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);
            startActivity(intent);
        }else if (item.getType().contains("其它")) {
            Intent intent = new Intent(this, ZhangDanSHSevenActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }


    void selectAction() {
        // The button's own label holds the state: "全选" means ticking all rows, and any other label
        // means clearing them. Only rows already loaded into dateList are affected.
        if (select_btn.getText().toString().equals("全选")) {
            select_btn.setText("取消全选");
            selectList.clear();
            for (SettlementFuHeResp1 resp1 : dateList) {
                resp1.setTag(true);
                selectList.add(resp1);
            }
            // Rebuilding the adapter makes the checkboxes show the new Tag values.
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

    void uploadAction() {
        // Nothing is sent with no network or an empty selection.
        if (!CheckNetUtil.checkNet(this)) return;
        if (selectList.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }
        String ids = "";
        String types = "";
        // Joins the ids with commas and no trailing comma; for example, ids 11 and 12 give
        // "11,12".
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

        SettlementShenHeUploadReq req = new SettlementShenHeUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null
                ? "" : AppUtils.getVersionName(this));
        header.setUserID(
                SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // The joined ids and the fixed Zt value define the batch action; the type and remark are
        // sent empty.
        header.setT_TransferSettsId(ids);
        header.setType("");
        header.setRemark("");
        header.setZt("通过申请");


        req.setReqHeader(header);

        showLoadingDialog("数据上传中...", "");
        // Request 213 submits the batch; onError shows an error dialog instead of dismissing the
        // loading one.
        webService.Execute(213, req.getStringXml(),
                new Subscriber<SettlementShenHeUploadResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showErrorDialog("数据错误", "");
                    }

                    @Override
                    public void onNext(SettlementShenHeUploadResp resp) {
                        dismissDialog();
                        // On flag "2" it opens the success screen; otherwise it shows the server's
                        // message and keeps the selection.
                        if (resp.getRespHeader().getFlag().equals("2")) {
                            ToastTools.showToast("上传成功");
                            successAction();
                        } else {
                            ToastTools.showToast(resp.getRespHeader().getMessage());
                        }
                    }
                });
    }

    private void successAction() {
        // This activity stays on the back stack; returning to it runs onResume, which reloads the
        // list and clears the selection.
        Intent intent = new Intent(this, ZhangDanSHSuccessActivity.class);
        intent.putExtra("type", "账单审核");
        startActivity(intent);
    }

}
