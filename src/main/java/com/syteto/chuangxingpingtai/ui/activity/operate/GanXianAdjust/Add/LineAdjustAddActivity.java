/*
 * Shows a paged, pull-to-refresh list of records that can be added to one transfer settlement,
 * lets the user tick some or all of them, and sends the ticked ids to the server. initView reads
 * the settlement and the filter values from the intent. Each onResume resets the lists and calls
 * loadData, whose refresh listener requests page 1 and whose load-more listener requests pagenum.
 * Responses are appended to dateList and redrawn through setData, while the check boxes and
 * selectAction keep selectList and each item's Tag in step. sureAction uploads the ticked ids, and
 * on success backAction opens the success screen.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.GanXianAdjust.Add;

import android.content.Intent;
import android.os.Bundle;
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
import com.syteto.chuangxingpingtai.network.request.entity.T_TransferSettsHeJifourZengDanReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_TransferSettsHeJifourZengDanUploadReq;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsFHResp1;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsHeJifourZengDanResp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsHeJifourZengDanUploadResp;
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
 * 干线调整---增单界面
 */

public class LineAdjustAddActivity extends BizActivity {
    /**
     * These four views are set by the view binder when the activity binds and cleared again on
     * unbind.
     */
    XRecyclerView tableView;
    TextView count_tv;
    Button sure_btn;
    Button select_btn;
    private CommonAdapter<T_DistrListsFHResp1> mAdapter;
    private SettlementFuHeResp1 fuHeResp1;


    /**
     * Next page to request: starts at 1 and rises by one after each returned page that lies within
     * totalPage.
     */
    private int pagenum = 1;
    /**
     * Page count from the last response; it stays 0 until the first response arrives, so load-more
     * requests nothing before then.
     */
    private int totalPage;
    /**
     * Keeps repeated loadData calls from onResume from stacking another divider decoration each
     * time.
     */
    private boolean dividerAdded = false;
    /**
     * All rows loaded so far across pages; each adapter built in setData shows this same list.
     */
    private List<T_DistrListsFHResp1> dateList = new ArrayList<>();
    private EmptyWrapper wrapper;
    /**
     * When true, setData wraps the adapter so an empty list shows the activity_null layout.
     */
    public boolean useEmptyWrapper = false;

    private String start = "";
    private String end = "";
    private String faName = "";
    private String faInput = "";
    private String shouName = "";
    private String shouInput = "";
    private String orAnd = "";
    /**
     * Rows the user has ticked; each entry is also in dateList with its Tag set to true.
     */
    private List<T_DistrListsFHResp1> selectList = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_line_adjust_add;
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle("干线增单");


        Bundle bundle = getIntent().getExtras();
        // The settlement in resp supplies the id and type for every request, and the strings are
        // filter values passed through to the server.
        fuHeResp1 = (SettlementFuHeResp1) bundle.getSerializable("resp");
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

        // Shows an empty list and clears all ticks before reloading, so returning to this screen
        // never shows stale rows or selections.
        dateList.clear();
        setData(dateList);
        selectList.clear();
        updateButton();

        pagenum = 1;
        loadData();
    }


    private void loadData() {

        // These base-class fields must be set here, before initDataConfig or uploadService use
        // them.
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);

        //设置列表
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        if (!dividerAdded) {
            tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
            dividerAdded = true;
        }
        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // After one second, drops all rows and ticks and resets the select-all text so
                // selectAction's next toggle selects. It then asks for page 1.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dateList.clear();
                        selectList.clear();
                        select_btn.setText("全选");
                        updateButton();
                        pagenum = 1;
                        if (tableView.getAdapter() != null) {
                            tableView.getAdapter().notifyDataSetChanged();
                        }
                        initDataConfig(1);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Requests only while pagenum is at most totalPage; for example, with
                        // totalPage 3 and pagenum 4 nothing is sent.
                        if (pagenum < (totalPage + 1)) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });
        // Starts the first load through the refresh listener set above.
        tableView.refresh();
    }

    /**
     * Builds a request for one page of candidate rows, filtered by the intent values, and sends
     * it; with no network it returns without sending. Both select fields carry the same fixed
     * label, and the page number goes in as text.
     */
    private void initDataConfig(final int currentpage) {
        try {
            if (!CheckNetUtil.checkNet(this)) return;

            T_TransferSettsHeJifourZengDanReq req = new T_TransferSettsHeJifourZengDanReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

            header.setStart(start);
            header.setEnd(end);
            header.setSelect1("合同单号");
            header.setText1(faInput);
            header.setSelect2("合同单号");
            header.setText2(shouInput);
            header.setSelect(orAnd);
            header.setTextDistrNumber("");
            header.setT_TransferSettsId(fuHeResp1.getId());
            header.setType(fuHeResp1.getType());
            header.setLEIX("全部");
            header.setPages("" + currentpage);


            req.setReqHeader(header);


            showLoadingDialog("数据加载中", "");
            webService.Execute(297, req.getStringXml(), new Subscriber<T_TransferSettsHeJifourZengDanResp>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    showErrorDialog("获取失败，请重试", "");
                    // Ends the refresh animation on failure too, so the list does not keep
                    // spinning.
                    tableView.refreshComplete();
                }

                @Override
                public void onNext(T_TransferSettsHeJifourZengDanResp resp) {
                    dismissDialog();

                    //数据初始化成功
                    if (resp.respHeader.getFlag().equals("2")) {

                        if (resp.getSelectDetailResps() != null) {

                            // Advances pagenum only when the page just loaded lies within
                            // totalPage. With totalPage 3, loading page 1 makes pagenum 2 and
                            // loading more stays enabled. Loading page 3 makes pagenum 4, and
                            // setNoMore below receives true.
                            totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());
                            if (currentpage < (totalPage + 1)) {
                                pagenum++;
                            }

                            // Pages are appended rather than replaced; only onRefresh or onResume
                            // empties dateList.
                            dateList.addAll(resp.getSelectDetailResps());
                            setData(dateList);
                        } else {
                            showSoundToast("没有获取到数据");
                        }
                    } else {
                        ToastTools.showToast(resp.getRespHeader().getMessage());
                    }
                    // Marks the list as having no more pages once the last page is in and ends the
                    // refresh animation.
                    tableView.setNoMore(pagenum > totalPage);
                    tableView.refreshComplete();

                    // Shows the server's total count, such as "12条", or "0条" when the count is
                    // missing.
                    count_tv.setText((resp.getRespHeader().getCount() == null ? "0" : resp.getRespHeader().getCount()) + "条");

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setData(List<T_DistrListsFHResp1> list) {

        // A new adapter is built over the given list on each call and attached, so every row is
        // redrawn from its item's Tag.
        mAdapter = new CommonAdapter<T_DistrListsFHResp1>(this, R.layout.driver_fuhe_item1, list) {

            @Override
            protected void convert(ViewHolder holder, final T_DistrListsFHResp1 item, int position) {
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
                    // The listener is set before setChecked, so the change that setChecked fires
                    // updates this item and not the one a recycled holder showed before. It keeps
                    // Tag and selectList in step and skips duplicates.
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

                    // Restores the box from Tag; if this flips the state, the listener above adds
                    // or removes the item to match.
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


    /**
     * Toggles on the button's current text. Selecting marks every loaded row and puts all of them
     * in selectList, while clearing unmarks them and empties the list. setData then redraws the
     * boxes.
     */
    void selectAction() {
        if (select_btn.getText().toString().equals("全选")) {
            select_btn.setText("取消全选");
            selectList.clear();
            for (T_DistrListsFHResp1 resp : dateList) {
                resp.setTag(true);
                selectList.add(resp);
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
        updateButton();
    }


    /**
     * For example, three ticked rows give "确定(3)", and none gives the plain label.
     */
    private void updateButton() {
        if (selectList.size() == 0) {
            sure_btn.setText("确定");

        } else {
            sure_btn.setText("确定(" + selectList.size() + ")");
        }
    }

    void sureAction() {
        // Nothing is sent with no rows ticked, so uploadService always gets a non-empty list.
        if (selectList.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }
        uploadService();
    }


    private void uploadService() {
        if (!CheckNetUtil.checkNet(this)) return;
        String ids = "";
        // Joins the ticked ids with commas and no trailing comma: ids 5, 9 and 12 give "5,9,12".
        for (int i = 0; i < selectList.size(); i++) {
            T_DistrListsFHResp1 resp = selectList.get(i);
            if (i == (selectList.size() - 1)) {
                ids = ids + resp.getId();
            } else {
                ids = ids + resp.getId() + ",";
            }
        }

        T_TransferSettsHeJifourZengDanUploadReq req = new T_TransferSettsHeJifourZengDanUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        header.setT_TransferSettsId(fuHeResp1.getId());
        // The settlement id and the joined row ids identify what to add, and the remaining text
        // fields are sent empty.
        header.setT_DistrListsId(ids);
        header.setStart(start);
        header.setEnd(end);
        header.setFeiyong("");
        header.setName("");
        header.setType("");
        header.setNote("");
        header.setBillName("");
        req.setReqHeader(header);

        showLoadingDialog("数据上传中...", "");
        webService.Execute(298, req.getStringXml(), new Subscriber<T_TransferSettsHeJifourZengDanUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the selection is kept, so the user can tap the confirm button again.
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_TransferSettsHeJifourZengDanUploadResp resp) {
                dismissDialog();
                // Only flag "2" leads to the success screen. Any other flag shows the server's
                // message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    backAction();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }


    /**
     * finish removes this screen, so going back from the success screen does not return here.
     */
    private void backAction() {
        Intent intent = new Intent(this, ZhangDanSHSuccessActivity.class);
        intent.putExtra("type", "干线增单");
        startActivity(intent);
        finish();
    }

}
