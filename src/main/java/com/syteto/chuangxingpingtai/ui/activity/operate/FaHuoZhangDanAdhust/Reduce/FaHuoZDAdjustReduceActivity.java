/*
 * Shows a paged, checkable list of bill rows for one settlement record passed in the launching
 * Intent, and submits the checked rows' ids and settlement types against that record. initView
 * copies the Intent extras into fields, and each onResume resets the list and selection and then
 * calls loadData. loadData sets up the XRecyclerView and triggers a refresh; refresh and load-more
 * both go through initDataConfig, which appends each returned page to dateList and rebuilds the
 * adapter. The row checkboxes and selectAction keep selectList in step with each row's Tag, and
 * updateButton shows its size. sureAction passes a non-empty selection to uploadService, and on
 * success backAction opens the success screen and finishes.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.FaHuoZhangDanAdhust.Reduce;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersMonthMonJjiaoTiaozJiandanReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersMonthMonJjiaoTiaozJiandanUploadReq;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp3;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMonthMonJjiaoTiaozJiandanResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMonthMonJjiaoTiaozJiandanUploadResp;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanShenHe.ZhangDanSHSuccessActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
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
 * 发货账单调整减单
 */
public class FaHuoZDAdjustReduceActivity extends BizActivity {
    XRecyclerView tableView;
    TextView count_tv;
    Button sure_btn;
    Button select_btn;

    private EmptyWrapper wrapper;
    private CommonAdapter<SettlementShenHe2Resp3> mAdapter;
    /**
     * Next page to request: it starts at 1, and each successful response moves it on, so it sits
     * one past the last page fetched.
     */
    private int pagenum = 1;
    /**
     * Page count from the last successful response. It is zero until one arrives, which keeps
     * load-more from requesting anything before then.
     */
    private int totalPage;
    /**
     * Every row loaded so far across all pages; it is the list the adapter shows and the one
     * selectAction marks.
     */
    private List<SettlementShenHe2Resp3> dateList = new ArrayList<>();
    /**
     * When true, setData wraps the adapter in EmptyWrapper so an empty list shows the
     * activity_null layout; it starts false.
     */
    public boolean useEmptyWrapper = false;
    private SettlementFuHeResp1 fuHeResp1;
    private String start = "";
    private String end = "";
    private String faName = "";
    private String faInput = "";
    private String shouName = "";
    private String shouInput = "";
    private String orAnd = "";
    /**
     * Rows currently checked, kept in step with each row's Tag by the checkbox listener and
     * selectAction; its order sets the order of ids and types that uploadService sends.
     */
    private List<SettlementShenHe2Resp3> selectList = new ArrayList<>();
    /**
     * loadData runs on every onResume, so without this flag a new divider decoration would be
     * added each time and dividers would stack.
     */
    private boolean decorationAdded = false;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_fa_huo_zdadjust_reduce;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("发货账单调整减单");

        // The settlement record whose id is sent with both the list query and the upload. start,
        // end, faInput, shouInput and orAnd are copied into the list query.
        fuHeResp1 = (SettlementFuHeResp1) getIntent().getExtras().getSerializable("resp");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        faName = getIntent().getStringExtra("faName");
        faInput = getIntent().getStringExtra("faInput");
        shouName = getIntent().getStringExtra("shouName");
        shouInput = getIntent().getStringExtra("shouInput");
        orAnd = getIntent().getStringExtra("orAnd");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Clearing rows and selection before reloading means a return from another screen shows a
        // fresh first page, with the select button back on its select-all text and the sure button
        // count reset.
        dateList.clear();
        setData(dateList);
        selectList.clear();
        select_btn.setText("全选");
        updateButton();

        pagenum = 1;
        loadData();
    }

    private void loadData() {
        // These are recreated on each call, which happens on every onResume; the preferences and
        // webService set here are the ones initDataConfig and uploadService use.
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableView.setLayoutManager(layoutManager);//添加布局控制器
        if (!decorationAdded) {
            tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
            decorationAdded = true;
        }
        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        //设置箭头图片
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        // Pull-to-refresh always reloads page 1 after a one-second delay. Load-more waits two
        // seconds, then fetches page pagenum only while pagenum is at most totalPage.
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //刷新数据
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initDataConfig(1);
                    }
                }, 1000); //1s后执行Runnable中的run方法
            }

            @Override
            public void onLoadMore() {
                //请求数据
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //请求数据
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000); //2s后执行Runnable中的run方法
            }
        });
        // Starts the refresh path, so the first page is requested through onRefresh rather than
        // called directly.
        tableView.refresh();
    }

    /**
     * 请求数据
     */
    private void initDataConfig(final int currentpage) {
        try {
            if (!CheckNetUtil.checkNet(FaHuoZDAdjustReduceActivity.this))
                return;
            // The header carries the credentials, the date range, the two tracking-number filters
            // combined by orAnd, the settlement id and the page number; Select1 and Select2 are
            // fixed to the same field name.
            T_OrdersMonthMonJjiaoTiaozJiandanReq jiaoTiaozZengdanReq = new T_OrdersMonthMonJjiaoTiaozJiandanReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(FaHuoZDAdjustReduceActivity.this) == null ? "" : AppUtils.getVersionName(FaHuoZDAdjustReduceActivity.this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

            header.setStart(start);
            header.setEnd(end);
            header.setSelect1("运单号");
            header.setText1(faInput);
            header.setSelect2("运单号");
            header.setText2(shouInput);
            header.setSelect(orAnd);
            header.setTextTrackingNum("");
            header.setT_TransferSettsId(fuHeResp1.getId());
            header.setBranch("北京分公司,沈阳分公司");
            header.setPayType("全部");

            header.setPages(currentpage + "");
            jiaoTiaozZengdanReq.setReqHeader(header);

            showLoadingDialog("数据加载中", "");
            // Sends the XML form of the request; the Subscriber receives the parsed response in
            // onNext or a failure in onError.
            webService.Execute(289, jiaoTiaozZengdanReq.getStringXml(), new Subscriber<T_OrdersMonthMonJjiaoTiaozJiandanResp>() {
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
                public void onNext(T_OrdersMonthMonJjiaoTiaozJiandanResp resp) {
                    dismissDialog();
                    // Flag "2" marks success. Any other flag shows the server message and ends the
                    // refresh spinner without changing the list.
                    if (resp.respHeader.getFlag().equals("2")) {
                        totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());
                        // A page-1 response replaces the list instead of appending to it. It also
                        // drops the selection and resets the button texts, because the rows that
                        // were checked are gone.
                        if (currentpage == 1) {
                            dateList.clear();
                            selectList.clear();
                            select_btn.setText("全选");
                            updateButton();
                            pagenum = 1;
                        }
                        // Moves pagenum past the page just fetched. Example with totalPage 3: page
                        // 1 leaves pagenum at 2 and page 3 leaves it at 4, so setNoMore below
                        // turns true because 4 > 3.
                        if (currentpage < totalPage + 1)
                            pagenum++;

                        dateList.addAll(resp.getFuHe2Resp1s());
                        // Builds a new adapter over the whole list instead of notifying the old
                        // one, so every loaded row is redrawn.
                        setData(dateList);
                        count_tv.setText(dateList.size() + "条");
                        tableView.setNoMore(pagenum > totalPage);
                        tableView.refreshComplete();
                    } else {
                        showSoundToast(resp.getRespHeader().getMessage());
                        tableView.refreshComplete();
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building or sending the request are only printed.
            e.printStackTrace();
        }
    }


    //设置数据
    private void setData(final List<SettlementShenHe2Resp3> list) {
        // Each call replaces mAdapter, and wrapper when useEmptyWrapper is set, with one bound to
        // the given list. Every caller here passes the same dateList object.
        mAdapter = new CommonAdapter<SettlementShenHe2Resp3>(FaHuoZDAdjustReduceActivity.this,
                R.layout.fahuo_zhangdan_adjust_add_item, list) {
            @Override
            protected void convert(ViewHolder holder, final SettlementShenHe2Resp3 item, int position) {
                if (item == null)
                    return;
                ((TextView) holder.getView(R.id.order_tv)).setText(item.getTrackingNum());
                ((TextView) holder.getView(R.id.fhr_tv)).setText(item.getCompanyName());
                ((TextView) holder.getView(R.id.fhdh_tv)).setText(item.getSPPhone());
                ((TextView) holder.getView(R.id.end_tv)).setText(item.getEndCity());
                ((TextView) holder.getView(R.id.shr_tv)).setText(item.getContact());
                ((TextView) holder.getView(R.id.shdh_tv)).setText(item.getCPhone());
                ((TextView) holder.getView(R.id.js_tv)).setText(item.getNum());
                ((TextView) holder.getView(R.id.weight_tv)).setText(item.getWeight());
                ((TextView) holder.getView(R.id.volume_tv)).setText(item.getVolume());
                ((TextView) holder.getView(R.id.way_tv)).setText(item.getSendWay());
                ((TextView) holder.getView(R.id.zyf_tv)).setText(item.getTotalMon());
                ((TextView) holder.getView(R.id.hddk_tv)).setText(item.getPuncharrival());
                ((TextView) holder.getView(R.id.qf_tv)).setText(item.getORMon());
                ((TextView) holder.getView(R.id.hf_tv)).setText(item.getBackMon());
                ((TextView) holder.getView(R.id.yj_tv)).setText(item.getMonthMon());
                ((TextView) holder.getView(R.id.kf_tv)).setText(item.getReturnMon());
                ((TextView) holder.getView(R.id.ds_tv)).setText(item.getCollectingMon());

                CheckBox cb = holder.getView(R.id.select_cb);
                // The listener has to be attached before setChecked. A recycled row still holds
                // the previous row's listener, so calling setChecked first could fire it and flip
                // that other item's Tag and selection. In this order setChecked reaches only this
                // item's listener, which writes back the same Tag.
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        item.Tag = isChecked;
                        if (isChecked) {
                            // contains, which compares by equals, stops a row from being added
                            // twice when a recycled checkbox is set to true again; remove below
                            // does nothing if the row is absent.
                            if (!selectList.contains(item))
                                selectList.add(item);
                        } else {
                            selectList.remove(item);
                        }
                        updateButton();
                    }
                });
                cb.setChecked(item.Tag);
            }
        };
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper<>(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else
            tableView.setAdapter(mAdapter);
    }

    //全选与取消全选
    void selectAction() {
        // The button text holds the toggle state: "全选" means select every loaded row, and any
        // other text clears them all. Only rows already in dateList are affected, not pages that
        // are still to load.
        if (select_btn.getText().toString().equals("全选")) {
            select_btn.setText("取消全选");
            selectList.clear();
            for (SettlementShenHe2Resp3 resp3 : dateList) {
                resp3.setTag(true);
                selectList.add(resp3);
            }
            // Rebuilding the adapter redraws every checkbox from the new Tag values.
            setData(dateList);
        } else {
            select_btn.setText("全选");
            selectList.clear();
            for (SettlementShenHe2Resp3 resp3 : dateList) {
                resp3.setTag(false);
            }
            setData(dateList);
        }
        updateButton();
    }

    //状态改变，按钮显示
    private void updateButton() {
        // Shows the selection size on the sure button; for example, three checked rows give
        // "确定(3)".
        if (selectList.size() == 0)
            sure_btn.setText("确定");
        else
            sure_btn.setText("确定(" + selectList.size() + ")");
    }

    //提交数据
    void sureAction() {
        // An empty selection stops here with a toast, so uploadService always has at least one
        // row.
        if (selectList.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }
        uploadService();
    }

    //接口
    private void uploadService() {
        if (!CheckNetUtil.checkNet(this))
            return;

        String id = "";
        String type = "";
        // Builds two comma-separated strings in selectList order, so the nth id matches the nth
        // settlement type. Example: ids 11 and 12 with types A and B give "11,12" and "A,B"; the
        // last entry is appended without a comma.
        for (int i = 0; i < selectList.size(); i++) {
            SettlementShenHe2Resp3 resp3 = selectList.get(i);
            if (i == selectList.size() - 1) {
                id += resp3.getId();
                type += resp3.getSettType();
            } else {
                id += resp3.getId() + ",";
                type += resp3.getSettType() + ",";
            }
        }
        T_OrdersMonthMonJjiaoTiaozJiandanUploadReq uploadReq = new T_OrdersMonthMonJjiaoTiaozJiandanUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(FaHuoZDAdjustReduceActivity.this) == null ? "" : AppUtils.getVersionName(FaHuoZDAdjustReduceActivity.this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        // The settlement id from the Intent ties the chosen rows to that record. The remaining
        // fields are empty strings apart from the date range and a page of "1".
        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setT_OrdersId(id);
        header.setSettType(type);

        header.setMonthMon("");
        header.setStart(start);
        header.setEnd(end);
        header.setPayee("");
        header.setBillName("");
        header.setAmountactuallyreceived("");
        header.setDifferenceamount("");
        header.setDifferencedescription("");
        header.setPages("1");

        uploadReq.setReqHeader(header);
        showLoadingDialog("数据上传中...", "");
        webService.Execute(290, uploadReq.getStringXml(), new Subscriber<T_OrdersMonthMonJjiaoTiaozJiandanUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // selectList is left unchanged, so the same rows can be submitted again.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersMonthMonJjiaoTiaozJiandanUploadResp resp) {
                dismissDialog();
                // Only flag "2" leads to the success screen. Any other flag leaves this screen
                // open and shows the server's message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    backAction();
                } else {
                    showSoundToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    /**
     * Opens the success screen with a type label and finishes this activity, so Back from there
     * does not return to this list.
     */
    private void backAction() {
        Intent intent = new Intent(this, ZhangDanSHSuccessActivity.class);
        intent.putExtra("type", "发货生成账单减单");
        startActivity(intent);
        finish();
    }
}
