/*
 * Lists settlement bills whose review can be cancelled, lets the user pick rows, and submits the
 * cancellation in bulk. initView fills a default date range and requests the spinner options. Once
 * that reply has built faAdapter, allAction and onResume can start a query. loadData sets up the
 * XRecyclerView and triggers it through refresh, and initDataConfig fetches one page, appends it
 * to dateList and advances pagenum. setData rebuilds the adapter over dateList, and the row check
 * boxes keep selectList and each item's tag in step. uploadAction sends the selected ids, and each
 * row's button opens a detail screen chosen by the item's type.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanCancelFuHe;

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
import com.syteto.chuangxingpingtai.network.request.entity.SettlementFuHeTuihuiReq;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementFuHeTuihuiUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementXiaLaSelectReq;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeTuihuiResp;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeTuihuiUploadResp;
import com.syteto.chuangxingpingtai.network.response.SettlementXiaLaSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualT_OrdersTJSelectXialaYcResp2;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanShenHe.ZhangDanSHSuccessActivity;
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
 * 账单复核取消复核
 */
public class ZhangDanCancelFHActivity extends BizActivity {
    /**
     * These view fields are package-visible because ZhangDanCancelFHActivity$$ViewBinder assigns
     * them directly and nulls them again on unbind.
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

    private com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter orAndAdapter;
    /**
     * orAndList and faList are filled only from the obtainXiaLa reply; faList backs both the fa_sp
     * and shou_sp spinners.
     */
    private List<String> orAndList = new ArrayList<>();
    private List<String> faList = new ArrayList<>();
    private com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter faAdapter;
    private com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter shouAdapter;
    /**
     * mAdapter and wrapper are replaced on every setData call, so they always wrap the latest list
     * passed in.
     */
    private CommonAdapter<SettlementFuHeResp1> mAdapter;
    private EmptyWrapper wrapper;
    /**
     * pagenum is the next page to request and totalPage is the page count from the last reply.
     * Example with totalPage 3: after page 1 loads, pagenum is 2; after page 3 it is 4, and
     * setNoMore becomes true.
     */
    private int pagenum = 1, totalPage;
    /**
     * dateList gathers every loaded page in order. allAction, onResume and a page-1 reply clear
     * it.
     */
    private List<SettlementFuHeResp1> dateList = new ArrayList<>();
    /**
     * In setData, useEmptyWrapper chooses between an empty view inside the list and the noData_ll
     * panel; it starts false.
     */
    public boolean useEmptyWrapper = false;
    /**
     * selectList holds the checked items as the same objects that are in dateList, in the order
     * they were checked; uploadAction reads their ids in that order.
     */
    private List<SettlementFuHeResp1> selectList = new ArrayList<>();
    /**
     * loadData runs on every query, so this flag keeps it from stacking another divider decoration
     * each time.
     */
    private boolean dividerAdded = false;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_dan_cancel_fhactivity;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("账单取消复核");
        // The default range runs from ten days back to today in DateUtils' format; initDataConfig
        // sends both texts unchanged as start and end.
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());
        // faAdapter stays null until this reply succeeds, and until then allAction and onResume do
        // nothing.
        obtainXiaLa();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // faAdapter serves as a ready flag. Each time the activity resumes, including on return
        // from a detail or success screen, the list reloads from page 1, but only after the
        // spinner options have arrived.
        if (faAdapter != null) {
            // Both lists are cleared and an empty adapter is bound before reloading, so stale rows
            // and stale checks cannot survive the reload.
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
     * The tapped view is given to CustomDateUtil as its TextView; initDataConfig later sends
     * whatever text start_tv holds as the start date.
     */
    void startSelectTime(View v){
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) v, false);
        dateutil.GetDate();
    }

    /**
     * Works like startSelectTime, but for end_tv, whose text becomes the end of the query range.
     */
    void endSelectTime(View v){
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) v, false);
        dateutil.GetDate();
    }

    private void obtainXiaLa() {

        // With no network the options are never requested, so faAdapter stays null and no query
        // can start from this screen.
        if (!CheckNetUtil.checkNet(ZhangDanCancelFHActivity.this)) {
            return;
        }

        SettlementXiaLaSelectReq req = new SettlementXiaLaSelectReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setBanner("取消账单复核");
        req.setReqHeader(reqHeader);
        webService.Execute(202, req.getStringXml(), new Subscriber<SettlementXiaLaSelectResp>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取失败，请重试", "");
            }

            @Override
            public void onNext(SettlementXiaLaSelectResp resp) {
                // Only a reply flagged "2" fills the option lists and creates the adapters; any
                // other flag leaves the spinners empty and allAction inert.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSelectResp1() != null && resp.getSelectResp1().getSelectResp1s() != null) {
                        // Names from getSelectResp1 feed faList; names from getSelectResp3 feed
                        // or_and_sp's choices.
                        for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : resp.getSelectResp1().getSelectResp1s()) {
                            faList.add(resp2.getName());
                        }
                    }
                    if (resp.getSelectResp3() != null && resp.getSelectResp3().getSelectResp1s() != null) {
                        for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : resp.getSelectResp3().getSelectResp1s()) {
                            orAndList.add(resp2.getName());
                        }
                    }
                    faAdapter = new com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter(faList);
                    fa_sp.setAdapter(faAdapter);

                    // shouAdapter is built on the same faList as faAdapter, so shou_sp offers
                    // exactly the choices fa_sp does.
                    shouAdapter = new com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter(faList);
                    shou_sp.setAdapter(shouAdapter);

                    orAndAdapter = new com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndAdapter);
                }
            }
        });
    }

    void showAction(){
        // Only GONE counts as hidden. A panel in any other state, including INVISIBLE, is hidden,
        // and the button label flips to match.
        if (show_ll.getVisibility() == View.GONE){
            show_ll.setVisibility(View.VISIBLE);
            show_btn.setText("收起");
        }else {
            show_ll.setVisibility(View.GONE);
            show_btn.setText("展开");
        }
    }

    void allAction(){
        // This is the same reset as in onResume. Rows, checks, the total and the page counter
        // return to their start before loadData refreshes page 1.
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
        // On each call, loadData re-creates configPre, webService and pDialog and reconfigures the
        // list. The loading listener it installs is what actually fetches pages.
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        // 设置管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        // 设置分割线
        if (!dividerAdded) {
            tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
            dividerAdded = true;
        }
        // 设置刷新头
        tableView.setRefreshProgressStyle(3);
        // 设置加载更多头
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        // 设置监听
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
                        // pagenum can reach totalPage + 1, so this condition fetches only pages up
                        // to totalPage. Example: with totalPage 3, load-more requests pages 2 and
                        // 3 and then stops.
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });
        // refresh() fires onRefresh, which sends the first page request; without this call nothing
        // loads.
        tableView.refresh();
    }

    private void initDataConfig(final int currentpage) {
        try {

            // When offline, the refresh is ended here so the list's pull indicator stops instead
            // of waiting for a reply that will never come.
            if (!CheckNetUtil.checkNet(ZhangDanCancelFHActivity.this)) {
                tableView.refreshComplete();
                return;
            }

            SettlementFuHeTuihuiReq req = new SettlementFuHeTuihuiReq();
            ReqHeader reqHeader = new ReqHeader();
            reqHeader.setUserName(configPre.getUserName());
            reqHeader.setPassword(configPre.getPassword());
            reqHeader.setSendTime(DateUtils.getTodayString());
            reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            reqHeader.setStart(start_tv.getText().toString());
            reqHeader.setEnd(end_tv.getText().toString());
            // Each spinner with nothing selected sends an empty string; the edit texts are sent as
            // typed.
            reqHeader.setSelect1(fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
            reqHeader.setText1(fa_et.getText().toString());
            reqHeader.setSelect2(shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
            reqHeader.setText2(shou_et.getText().toString());
            reqHeader.setSelect(or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
            reqHeader.setBranch("");
            reqHeader.setStatus("全部");
            reqHeader.setPages("" + currentpage);
            req.setReqHeader(reqHeader);
            //加载对话框提醒
            showLoadingDialog("数据加载中", "");

            webService.Execute(210, req.getStringXml(), new Subscriber<SettlementFuHeTuihuiResp>() {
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
                public void onNext(SettlementFuHeTuihuiResp resp) {
                    dismissDialog();
                    if (resp.getRespHeader().getFlag().equals("2")) {
                        // A page-1 reply starts a fresh list. Rows, checks, the select-all label
                        // and the page counter reset, so a pull-to-refresh drops pages loaded
                        // earlier.
                        if (currentpage == 1) {
                            dateList.clear();
                            selectList.clear();
                            select_btn.setText("全选");
                            pagenum = 1;
                            updateButton();
                        }
                        //这里要判断总的页数,如果大于,则继续添加数据
                        String pagestotal = resp.getRespHeader().getPagesTotal();
                        // totalPage comes from the reply's page count, and pagenum advances only
                        // when the page just loaded is within it. Example: with totalPage 2 and
                        // currentpage 2, pagenum becomes 3 and setNoMore(3 > 2) is true.
                        totalPage = Integer.parseInt(pagestotal);
                        if (currentpage < totalPage + 1) {
                            pagenum++;
                        }
                        // New rows are appended, and the whole adapter is rebuilt over dateList.
                        // count_tv therefore counts the rows loaded so far, not the server's
                        // total.
                        dateList.addAll(resp.getSettlementFuHeResp1s());
                        setData(dateList);
                        //请求完成后,刷新
                        count_tv.setText(dateList.size() + "条");
                        // all_tv takes the money value from the reply header, replacing the "0"
                        // set on reset.
                        all_tv.setText("￥" + resp.getRespHeader().getSettlementFuHeResp3().getMoney());
                        tableView.setNoMore(pagenum > totalPage);
                        tableView.refreshComplete();
                    } else{
                        showSoundToast("没有获取到数据");
                        tableView.refreshComplete();
                    }
                    // The filter panel collapses after every reply, whether or not the reply
                    // succeeded.
                    show_ll.setVisibility(View.GONE);
                    show_btn.setText("展开");
                    // Empty state is decided by dateList, so a failed later page leaves the rows
                    // already loaded on screen.
                    if (dateList.size()==0){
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

    private void setData(final List<SettlementFuHeResp1> list) {
        // Each row is drawn from its item, and the check box is restored from item.Tag, so checks
        // survive the adapter rebuilds that setData performs.
        mAdapter = new CommonAdapter<SettlementFuHeResp1>(this, R.layout.zhangdan_fuhe_item2, list) {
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

                    // The row button is relabelled for this flow and opens the item's detail
                    // screen through detailAction.
                    Button detailBtn = holder.getView(R.id.detail_btn);
                    detailBtn.setText("取消复核");
                    detailBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            detailAction(item);
                        }
                    });
                    CheckBox cb = holder.getView(R.id.select_cb);
                    // The new listener is attached before setChecked. When a recycled box changes
                    // state, the callback then updates this row's item rather than the item the
                    // holder showed before. The value it receives equals item.Tag, so the tag is
                    // unchanged.
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            item.setTag(isChecked);
                            if (isChecked) {
                                // The contains check prevents duplicates when the callback fires
                                // for an item already selected, for example after select-all has
                                // filled selectList.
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
        // When useEmptyWrapper is true, an EmptyWrapper shows the empty view inside the list. Otherwise
        // emptiness is shown through noData_ll in initDataConfig.
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }
    }

    private void updateButton() {
        if (selectList.size() == 0) {
            sure_btn.setText("批量取消复核");
        } else {
            sure_btn.setText("批量取消复核(" + selectList.size() + ")");
        }
    }

    private void detailAction(SettlementFuHeResp1 resp1) {
        // The item's type picks the detail screen: some types must match exactly and others only
        // need to contain a word. Conditions are tried in order, so a type containing both "欠返"
        // and "其它" opens the Four screen, and a type matching none opens nothing.
        if (resp1.getType().equals("中转费")) {
            Intent intent = new Intent(this, ZhangDanCancelFHOneActivity.class);
            Bundle bundle = new Bundle();
            // Each detail screen receives the whole item as a serializable extra under the key
            // "resp".
            bundle.putSerializable("resp",resp1);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (resp1.getType().equals("提货配送费")) {
            Intent intent = new Intent(this, ZhangDanCancelFHTwoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp",resp1);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (resp1.getType().equals("现付到付")) {
            Intent intent = new Intent(this, ZhangDanCancelFHThreeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp",resp1);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        else if (resp1.getType().contains("收入:")|| resp1.getType().contains("欠返")) {
            Intent intent = new Intent(this, ZhangDanCancelFHFourActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp",resp1);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        else if (resp1.getType().equals("干线装卸费用")) {
            Intent intent = new Intent(this, ZhangDanCancelFHFiveActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp",resp1);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        else if (resp1.getType().equals("干线费用回付")) {
            Intent intent = new Intent(this, ZhangDanCancelFHSixActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp",resp1);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        else if (resp1.getType().contains("其它")) {
            Intent intent = new Intent(this, ZhangDanCancelFHSevenActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp",resp1);
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }

    void selectAction() {
        // The button's own label holds the state. The select-all label checks every loaded row and
        // switches to the cancel label, and the cancel label clears them all. setData then redraws
        // the boxes from the new tags.
        if (select_btn.getText().toString().equals("全选")) {
            select_btn.setText("取消全选");
            selectList.clear();
            for (SettlementFuHeResp1 resp : dateList) {
                resp.setTag(true);
                selectList.add(resp);
            }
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

        if (!CheckNetUtil.checkNet(ZhangDanCancelFHActivity.this)) {
            return;
        }

        // With nothing selected, nothing is sent and the user is prompted to choose rows.
        if (selectList.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }

        String ids = "";
        String types = "";
        // The ids are joined with commas and no trailing comma. Example: three selected items with
        // ids 5, 7 and 9 give "5,7,9".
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

        SettlementFuHeTuihuiUploadReq req = new SettlementFuHeTuihuiUploadReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        // Only the joined ids identify the bills. Type and remark are sent empty, and the status
        // text is fixed.
        reqHeader.setT_TransferSettsId(ids);
        reqHeader.setType("");
        reqHeader.setRemark("");
        reqHeader.setZt("通过申请");

        req.setReqHeader(reqHeader);
        showLoadingDialog("数据上传中...", "");
        webService.Execute(243, req.getStringXml(), new Subscriber<SettlementFuHeTuihuiUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementFuHeTuihuiUploadResp resp) {
                dismissDialog();
                // Only flag "2" opens the success screen. Other flags show the server's message.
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
     * The shared success screen gets a "type" extra naming this flow, and onResume reloads this
     * list when the user returns.
     */
    private void successAction() {
        Intent intent = new Intent(this, ZhangDanSHSuccessActivity.class);
        intent.putExtra("type", "账单取消复核");
        startActivity(intent);
    }
}
