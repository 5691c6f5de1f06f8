/*
 * Lists settlement rows from a filtered, paged query and lets the user tick rows for a batch
 * upload or open one row's detail screen. initView fills the date range and requests the dropdown
 * options (call 202); only when that reply creates faAdapter do onResume and the query button run
 * loadData, which sets up the list and triggers a refresh. Each refresh or load-more goes through
 * initDataConfig, which sends the dates, dropdown choices and page number (call 211) and appends
 * the reply to dateList, the list the adapter shows. Ticked rows collect in selectList, and
 * uploadAction sends their ids (call 250).
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanCanelShenHe;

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
import com.syteto.chuangxingpingtai.network.request.entity.SettlementShenHeNOReq;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementShenHeNOUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementXiaLaSelectReq;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHeNOResp;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHeNOUploadResp;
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

public class ZhangDanCancelSHActivity extends BizActivity {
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
     * faAdapter doubles as a readiness flag: it is non-null only after a dropdown reply with flag
     * "2", and onResume and allAction skip loading until then.
     */
    private SpinnerAdapter shouAdapter, faAdapter, orAndAdapter;
    /**
     * Filled only by obtainXiaLa and never cleared; faList backs both the fa and the shou
     * spinners.
     */
    private List<String> orAndList = new ArrayList<>(),
            faList = new ArrayList<>();
    /**
     * Next page to request. A page-1 reply resets it to 1 and each reply for a page within
     * totalPage adds one, so with totalPage 3 the replies for pages 1, 2 and 3 leave it at 4.
     */
    private int pagenum = 1;
    /**
     * Holds every page loaded so far. Responses append to it; onResume, allAction and a page-1
     * reply clear it.
     */
    private List<SettlementFuHeResp1> dateList = new ArrayList<>();

    /**
     * This class never assigns useEmptyWrapper. When it is true, setData wraps the adapter in an
     * EmptyWrapper so an empty list shows R.layout.activity_null.
     */
    public boolean useEmptyWrapper = false;
    /**
     * Parsed from PagesTotal on every successful reply; it is 0 until the first one arrives.
     */
    private int totalPage;
    private CommonAdapter<SettlementFuHeResp1> mAdapter;
    private EmptyWrapper wrapper;//在适配器外面包一层
    /**
     * Rows ticked for upload. contains and remove match by equals, and each row's Tag mirrors
     * membership so a rebuilt adapter ticks the same rows again.
     */
    private List<SettlementFuHeResp1> selectList  = new ArrayList<>();
    /**
     * loadData runs on every reload, and addItemDecoration stacks decorations, so this flag keeps
     * a single divider.
     */
    private boolean dividerAdded = false;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_dan_cancel_shactivity;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("账单取消审核");
        // These two texts are sent unchanged as Start and End by initDataConfig; the date pickers
        // replace them.
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());
        // Nothing here loads the list when the dropdown reply arrives; the first load comes from
        // allAction or from an onResume that runs after faAdapter exists.
        obtainXiaLa();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume after the dropdowns are ready discards all pages and the selection, clears
        // the totals and reloads from page 1.
        if(faAdapter!=null){
            dateList.clear();
            // Setting the cleared list empties the screen at once, before the new reply arrives.
            setData(dateList);
            pagenum = 1;
            selectList.clear();
            updateButton();
            all_tv.setText("0");
            loadData();
        }
    }

    /**
     * The binder attaches this only to start_tv, so the cast to TextView holds; the list is not
     * reloaded until the next query.
     */
    void startSelectTime(View view) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) view, false);
        dateutil.GetDate();
    }

    void endSelectTime(View view) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) view, false);
        dateutil.GetDate();
    }

    //刷新下拉列表
    private void obtainXiaLa() {
        // Without a network the spinners stay empty and faAdapter stays null, so onResume and
        // allAction will not load the list.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SettlementXiaLaSelectReq req = new SettlementXiaLaSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id") != null ? SpUtils.getString(this,"user_id") : "");
        header.setBanner("账单取消审核");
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
                // Only flag "2" fills the spinners. Any other flag leaves them empty with no
                // message; an error shows one.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    // Each option list may be absent, and an absent list leaves its spinner with
                    // no entries.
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
                    // fa and shou share faList but get separate adapters, and each spinner keeps
                    // its own selection.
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
     * The label follows the panel's state, and every list reply collapses the panel again.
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
     * Same reset as onResume, so filter values changed on screen take effect from page 1.
     */
    void allAction() {
        if(faAdapter!=null){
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
        // The preferences, web service and progress dialog are replaced on every load, so the
        // requests that follow use these new instances.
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


        //设置刷新样式,刷新回调
        tableView.setRefreshProgressStyle(3);//设置下拉刷新Style
        tableView.setLoadingMoreProgressStyle(25);//设置加载更多样式
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);//刷新小箭头图片连接
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {//下拉刷新和加载更多的回调
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Always asks for page 1. Its reply clears dateList and resets pagenum.
                        initDataConfig(1);
                    }
                }, 1000);            //refresh data here
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Stops requests past the last page: with totalPage 3 a pagenum of 4 makes
                        // this false and no request is sent.
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);  //load more data here
            }
        });
        // refresh() starts the pull-to-refresh cycle, which runs onRefresh and so requests page 1
        // after a one-second delay.
        tableView.refresh();
    }

    /**
     * The query is read from the filter widgets at send time, so a load-more page uses whatever
     * filters are on screen then, even if they changed after page 1.
     */
    private void initDataConfig(final int currentpage) {
        try {
            if (!CheckNetUtil.checkNet(this)) {
                // refreshComplete ends the refresh indicator even though no request is sent.
                tableView.refreshComplete();
                return;
            }
            SettlementShenHeNOReq req = new SettlementShenHeNOReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this,"user_id") == null ? "" : SpUtils.getString(this,"user_id"));
            header.setStart(start_tv.getText().toString());
            header.setEnd(end_tv.getText().toString());
            // A spinner with no options loaded sends an empty string instead of failing on a null
            // selection.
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
            webService.Execute(211, req.getStringXml(), new Subscriber<SettlementShenHeNOResp>() {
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
                public void onNext(SettlementShenHeNOResp resp) {
                    dismissDialog();
                    // Any other flag keeps the rows already loaded and only shows a toast.
                    if (resp.respHeader.getFlag().equals("2")) {
                        // A page-1 reply replaces everything: rows, selection and the select-all
                        // label are reset, and pagenum returns to 1 before the increment below.
                        if (currentpage == 1) {
                            dateList.clear();
                            selectList.clear();
                            select_btn.setText("全选");
                            pagenum = 1;
                            updateButton();
                        }
                        // Taken from every reply, so the latest total is what load-more compares
                        // against.
                        totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());//总页数
                        // Example: the reply for page 2 of 3 moves pagenum from 2 to 3; a page
                        // beyond totalPage leaves it unchanged.
                        if (currentpage < totalPage + 1) {
                            pagenum = pagenum + 1;
                        }
                        // Rows are appended, so dateList holds the pages in the order their
                        // replies arrive, and the adapter is rebuilt over the whole list.
                        dateList.addAll(resp.getSettlementFuHeResp1s());
                        setData(dateList);
                        count_tv.setText(dateList.size() + "条");
                        // all_tv shows the money total from the reply, not a sum over dateList or
                        // selectList.
                        all_tv.setText("￥"+resp.getRespHeader().getSettlementFuHeResp3().getMoney());
                        // After page 3 of 3 pagenum is 4, so this turns load-more off.
                        tableView.setNoMore(pagenum > totalPage);
                        tableView.refreshComplete();

                    } else {
                        showSoundToast("没有获取到数据");
                        tableView.refreshComplete();
                    }
                    show_ll.setVisibility(View.GONE);
                    show_btn.setText("展开");
                    // The empty state is chosen by hand from dateList, so a first reply with
                    // another flag, after the reset, shows the no-data panel.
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
     * Each call replaces the adapter with a new one over the given list; every caller here passes
     * dateList.
     */
    private void setData(List<SettlementFuHeResp1> list) {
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
                    ((TextView) holder.getView(R.id.type_tv1)).setText("审核");
                    ((TextView) holder.getView(R.id.type_tv1)).setVisibility(View.GONE);

                    // The row button opens a detail screen chosen by the row's type.
                    Button detailBtn = holder.getView(R.id.detail_btn);
                    detailBtn.setText("取消审核");
                    detailBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            detailAction(item);
                        }
                    });

                    // The new listener is set before setChecked, so restoring this item's Tag on a
                    // recycled row updates this item and not the row's previous one; the contains
                    // check stops the restore from adding a duplicate.
                    CheckBox cb = holder.getView(R.id.select_cb);
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            item.Tag = isChecked;
                            if (isChecked) {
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
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }
    }

    /**
     * Example: three ticked rows give 批量取消审核(3); with none ticked the count is left off.
     */
    private void updateButton(){
        if(selectList.size() == 0){
            sure_btn.setText("批量取消审核");
        } else {
            sure_btn.setText("批量取消审核("+selectList.size()+")");
        }

    }

    /**
     * Passes the row as the serializable extra "resp". Exact matches are tested before the
     * contains checks, and a type that matches none of them opens nothing.
     */
    private void detailAction(SettlementFuHeResp1 item) {
        if (item.getType().equals("中转费")) {
            Intent intent = new Intent(this, ZhangDanCancelSHOneActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (item.getType().equals("提货配送费")) {
            Intent intent = new Intent(this, ZhangDanCancelSHTwoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (item.getType().equals("现付到付")) {
            Intent intent = new Intent(this, ZhangDanCancelSHThreeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (item.getType().contains("收入:") || item.getType().contains("欠返")) {
            Intent intent = new Intent(this, ZhangDanCancelSHFourActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (item.getType().equals("干线装卸费用")) {
            Intent intent = new Intent(this, ZhangDanCancelSHFiveActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (item.getType().equals("干线费用回付")) {
            Intent intent = new Intent(this, ZhangDanCancelSHSixActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (item.getType().contains("其它")) {
            Intent intent = new Intent(this, ZhangDanCancelSHSevenActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp", item);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * The button text decides the direction of the toggle. Select-all ticks every loaded row, and
     * selectList then holds all of dateList in order.
     */
    void selectAction() {
        if (select_btn.getText().toString().equals("全选")) {
            select_btn.setText("取消全选");
            selectList.clear();
            for (SettlementFuHeResp1 resp1 : dateList) {
                resp1.setTag(true);
                selectList.add(resp1);
            }
            // Rebuilding the adapter makes every checkbox show its new Tag; the listeners that
            // fire on restore find the rows already in selectList.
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

    /**
     * Needs a network and at least one ticked row; otherwise it returns without sending.
     */
    void uploadAction() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        if(selectList.size() == 0){
            ToastTools.showToast("请选择数据");
            return;
        }

        // Example: rows with ids 5, 8 and 9 give "5,8,9", with no comma after the last one.
        String ids = "";
        String types = "";
        for(int i=0;i<selectList.size();i++){
            SettlementFuHeResp1 resp1 = selectList.get(i);
            if(i == selectList.size()-1){
                ids = ids + resp1.getId();
                types = types + resp1.getType();
            } else {
                ids = ids + resp1.getId() + ",";
                types = types + resp1.getType() + ",";
            }
        }

        SettlementShenHeNOUploadReq req = new SettlementShenHeNOUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id") == null ? "" : SpUtils.getString(this,"user_id"));
        // Only this id list changes between uploads; Type and Remark are sent empty and Zt is
        // fixed.
        header.setT_TransferSettsId(ids);
        header.setType("");
        header.setRemark("");
        header.setZt("通过申请");
        req.setReqHeader(header);
        showLoadingDialog("数据上传中...", "");
        webService.Execute(250, req.getStringXml(), new Subscriber<SettlementShenHeNOUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementShenHeNOUploadResp resp) {
                dismissDialog();
                // Only flag "2" moves on to the success screen. Other flags show the server's
                // message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    // The selection is not cleared here; it is cleared when this screen resumes
                    // and reloads.
                    successAction();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }

            }
        });

    }

    /**
     * Opens ZhangDanSHSuccessActivity with a fixed type extra; this screen is not finished, so it
     * stays on the back stack.
     */
    private void successAction(){
        Intent intent = new Intent(this, ZhangDanSHSuccessActivity.class);
        intent.putExtra("type"," 账单取消审核");
        startActivity(intent);
    }
}
