/*
 * Shows a paged list of T_DistrListsFHResp1 rows for one settlement record, lets the user tick
 * rows, and uploads the ticked ids in one request. initView reads the record and the filter
 * strings from the intent. Each onResume resets the list and the selection, and loadData wires the
 * XRecyclerView so that pull-to-refresh and load-more call initDataConfig with a page number. Rows
 * accumulate in dateList, and ticks are mirrored both in each item's Tag and in selectList, whose
 * size updateButton shows on the confirm button. A successful upload opens the success screen and
 * finishes this activity.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.GanXianAdjust.Reduce;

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
import com.syteto.chuangxingpingtai.network.request.entity.T_TransferSettsHeJifourJianDanReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_TransferSettsHeJifourJianDanUploadReq;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsFHResp1;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsHeJifourJianDanResp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsHeJifourJianDanUploadResp;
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

public class LineAdjustReduceActivity extends BizActivity {

    XRecyclerView tableView;
    TextView count_tv;
    Button sure_btn;
    Button select_btn;

    private EmptyWrapper wrapper;
    private SettlementFuHeResp1 fuHeResp1;
    private CommonAdapter<T_DistrListsFHResp1> mAdapter;
    /**
     * pagenum is the next page to request, not the last one loaded; totalPage is replaced from the
     * server's page total on each successful response.
     */
    private int pagenum = 1, totalPage;
    private List<T_DistrListsFHResp1> dateList = new ArrayList<>();
    public boolean useEmptyWrapper = false;
    /**
     * loadData runs on every onResume, and this flag stops the divider decoration from being added
     * again each time, which would stack extra dividers.
     */
    private boolean dividerAdded = false;

    //点击传递过来的
    private String start = "", end = "";
    private String faName = "", faInput = "";
    private String shouName = "", shouInput = "";
    private String orAnd = "";

    /**
     * Holds the same objects as dateList, not copies. The contains check keeps each item in it at
     * most once, and its size drives both the confirm label and the uploaded id list.
     */
    private List<T_DistrListsFHResp1> selectList = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_line_adjust_reduce;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("干线减单");
        // getExtras() must be non-null and carry a serialized "resp", because its id and type are
        // sent in both the list request and the upload request.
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
        // Clearing and rebinding here means that returning from another screen always starts from
        // an empty, unselected list before page one reloads.
        dateList.clear();
        setData(dateList);
        selectList.clear();
        updateButton();
        pagenum = 1;
        loadData();
    }

    private void loadData() {

        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(this, 5);
        //设置分割线
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        if (!dividerAdded) {
            tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
            dividerAdded = true;
        }

        //设置刷新样式
        tableView.setRefreshProgressStyle(3);// 设置刷新样式
        tableView.setLoadingMoreProgressStyle(25);//设置刷新样式
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);

        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A refresh always asks for page one, and the success handler then resets
                        // the rows and the selection.
                        initDataConfig(1);
                    }
                }, 1000);

            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With totalPage 3, once pages 1, 2 and 3 have loaded pagenum is 4, so 4 <
                        // 4 fails and no further request is sent.
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);

            }
        });

        // refresh starts the pull-to-refresh animation and calls onRefresh above, so the first
        // load takes the same delayed path as a user pull.
        tableView.refresh();
    }

    private void initDataConfig(int currentpage) {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_TransferSettsHeJifourJianDanReq listReq = new T_TransferSettsHeJifourJianDanReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // The version and the user id fall back to an empty string when absent, so the header
        // never carries null for them.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setStart(start);
        reqHeader.setEnd(end);
        // Both text filters are sent under the same fixed field label, and orAnd is passed through
        // unchanged from the intent.
        reqHeader.setSelect1("合同单号");
        reqHeader.setText1(faInput);
        reqHeader.setSelect2("合同单号");
        reqHeader.setText2(shouInput);
        reqHeader.setSelect(orAnd);
        reqHeader.setTextDistrNumber("");
        reqHeader.setT_TransferSettsId(fuHeResp1.getId());
        reqHeader.setType(fuHeResp1.getType());
        reqHeader.setLEIX("全部");
        reqHeader.setPages("" + currentpage);
        listReq.setReqHeader(reqHeader);
        showLoadingDialog("数据加载中", "");
        // The result arrives in onNext or in onError, and both paths end the refresh indicator.
        webService.Execute(299, listReq.getStringXml(), new Subscriber<T_TransferSettsHeJifourJianDanResp>() {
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
            public void onNext(T_TransferSettsHeJifourJianDanResp resp) {
                dismissDialog();
                // Only a flag of "2" is treated as data; any other flag shows the server's message
                // and leaves the current rows as they are.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());
                    // Page one replaces the rows, the selection, the select-all label and pagenum,
                    // so a refresh never mixes old and new results.
                    if (currentpage == 1) {
                        dateList.clear();
                        selectList.clear();
                        select_btn.setText("全选");
                        updateButton();
                        pagenum = 1;
                    }
                    // With totalPage 2, page 1 makes pagenum 2 and page 2 makes it 3, and then
                    // setNoMore(3 > 2) stops further load-more.
                    if (currentpage < totalPage + 1) {
                        pagenum++;//可以下一页
                    }
                    // Rows are appended, so dateList holds every page fetched since the last
                    // refresh and count_tv shows that running total.
                    dateList.addAll(resp.getSelectDetailResps());
                    setData(dateList);
                    count_tv.setText(dateList.size() + "条");
                    tableView.setNoMore(pagenum > totalPage);
                    //结束刷新
                    tableView.refreshComplete();
                } else {
                    showSoundToast(resp.getRespHeader().getMessage());
                    tableView.refreshComplete();
                }
            }
        });
    }

    private void setData(final List<T_DistrListsFHResp1> list) {


        // A new adapter is built on each call over the same list reference, so setData is also how
        // the activity redraws every row after tags change.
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

                    final CheckBox cb = holder.getView(R.id.select_cb);
                    // The listener is attached before setChecked so that a recycled CheckBox
                    // cannot fire the previous row's listener. When the state changes, this row's
                    // listener runs instead and brings selectList and the button count in line
                    // with item.Tag.
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Tag keeps the tick on the item itself, so it survives scrolling and
                            // adapter rebuilds.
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
        // When useEmptyWrapper is set, the adapter is wrapped so that an empty list shows activity_null
        // instead of blank rows.
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }
    }

    void selectAction() {
        // The button's current label holds the toggle state: the select-all label means the tap
        // ticks every row, and any other label means the tap clears all ticks.
        if (select_btn.getText().toString().equals("全选")) {
            select_btn.setText("取消全选");
            selectList.clear();
            // Select-all covers only rows already loaded into dateList; pages not yet fetched are
            // not included.
            for (T_DistrListsFHResp1 resp : dateList) {
                resp.setTag(true);
                selectList.add(resp);
            }
            // Rebuilding the adapter redraws each CheckBox from the new Tag values.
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

    private void updateButton() {
        if (selectList.size() == 0) {
            sure_btn.setText("确定");
        } else {
            // With three rows ticked the label becomes the base text followed by "(3)".
            sure_btn.setText("确定(" + selectList.size() + ")");
        }
    }

    void sureAction() {
        // This guard means uploadService never runs with an empty selection, so the joined id
        // string is never empty.
        if (selectList.size() == 0) {
            ToastTools.showToast("请选择数据");
        } else {
            //选择完成一键上传
            uploadService();
        }
    }

    private void uploadService() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        String ids = "";
        // Ids are joined with commas and no trailing comma; selected ids 12 and 15 give "12,15",
        // in selectList order.
        for (int i = 0; i < selectList.size(); i++) {
            T_DistrListsFHResp1 item = selectList.get(i);
            if (i == (selectList.size() - 1)) {
                ids = ids + item.getId();
            } else {
                ids = ids + item.getId() + ",";
            }
        }

        T_TransferSettsHeJifourJianDanUploadReq req = new T_TransferSettsHeJifourJianDanUploadReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setT_TransferSettsId(fuHeResp1.getId());
        reqHeader.setT_DistrListsId(ids);
        reqHeader.setStart(start);
        reqHeader.setEnd(end);
        // The remaining header fields go empty in this request, and of the list filters only start
        // and end are resent.
        reqHeader.setFeiyong("");
        reqHeader.setName("");
        reqHeader.setType("");
        reqHeader.setNote("");
        reqHeader.setBillName("");
        req.setReqHeader(reqHeader);
        showLoadingDialog("数据上传中...", "");
        webService.Execute(300, req.getStringXml(), new Subscriber<T_TransferSettsHeJifourJianDanUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // The selection is left intact here, so the user can retry with the same ticks.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_TransferSettsHeJifourJianDanUploadResp resp) {
                dismissDialog();
                // On success this opens the result screen. Any other flag closes the loading
                // dialog, shows the server's message and keeps the selection.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    backAction();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    private void backAction() {
        // finish removes this screen, so pressing back on the success screen does not return to
        // the submitted list; the "type" extra carries the title text.
        Intent intent = new Intent(this, ZhangDanSHSuccessActivity.class);
        intent.putExtra("type", "干线减单");
        startActivity(intent);
        finish();
    }
}
