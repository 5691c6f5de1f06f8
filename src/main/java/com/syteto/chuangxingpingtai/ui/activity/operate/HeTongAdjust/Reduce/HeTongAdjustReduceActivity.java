/*
 * Lists contract waybills for a reduce-order adjustment page by page, lets the user tick rows
 * whose status allows it, and passes the ticked rows on to the next screen. initView reads filter
 * values and a serializable record from the launching intent. Each onResume clears the list and
 * selection and calls loadData, which sets up the pull-to-refresh list and starts a refresh that
 * fetches page 1 through initDataConfig. Loaded rows build up in dateList and ticked rows in
 * selectList, which setData, selectAction, sureAction and the local search in uploadData all read.
 * Each row's tick is stored on its Tag so it survives adapter rebuilds.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HeTongAdjust.Reduce;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersContractofformationJianDanSelect1Req;
import com.syteto.chuangxingpingtai.network.response.ContractofformationSelectResp1;
import com.syteto.chuangxingpingtai.network.response.T_OrdersContractofformationJianDanSelect1Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersContractofformationZengDanSelect1Resp1;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class HeTongAdjustReduceActivity extends BizActivity {

    @BindView(R.id.lv_content)
    XRecyclerView tableView;
    @BindView(R.id.count_tv)
    TextView count_tv;
    @BindView(R.id.sure_btn)
    Button sure_btn;
    @BindView(R.id.select_btn)
    Button select_btn;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.search_btn)
    Button search_btn;


    /**
     * Next page to request. onResume and every page-1 response set it back to 1, and each page
     * received raises it by one. With totalPage 3, pages 1, 2 and 3 leave it at 4, which turns
     * setNoMore on.
     */
    private int pagenum = 1;
    /**
     * Page count from the latest successful response, or 1 when the header gives none; it stays 0
     * until then and bounds both onLoadMore and setNoMore.
     */
    private int totalPage;
    private EmptyWrapper wrapper;

    /**
     * setData builds a new adapter each time instead of updating this one in place.
     */
    private CommonAdapter<T_OrdersContractofformationZengDanSelect1Resp1> mAdapter;
    /**
     * All rows loaded so far across pages; the search filters a copy and leaves this list
     * unchanged.
     */
    private List<T_OrdersContractofformationZengDanSelect1Resp1> dateList = new ArrayList<>();
    public boolean useEmptyWrapper = false;
    /**
     * Filter values from the launching intent, copied into every request header; getStringExtra
     * returns null for a missing extra, which replaces these empty defaults.
     */
    private String start = "";
    private String end = "";
    private String faName = "";
    private String faInput = "";
    private String shouName = "";
    private String shouInput = "";
    private String orAnd = "";
    /**
     * Rows the user has ticked. The checkbox listener and selectAction keep it in step with each
     * row's Tag, and sureAction sends it whole to the next screen.
     */
    private List<T_OrdersContractofformationZengDanSelect1Resp1> selectList = new ArrayList<>();
    /**
     * Record passed in under "resp". It supplies the distribution list id and receiving points for
     * each request and is passed on again by sureAction.
     */
    private ContractofformationSelectResp1 fuHeResp1;
    /**
     * loadData runs on every onResume, and this flag stops the divider decoration from being added
     * once more each time.
     */
    private boolean dividerAdded = false;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_he_tong_adjust_reduce;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("合同调整减单");
        // The launching intent must carry extras holding a serializable
        // ContractofformationSelectResp1 under "resp"; getExtras() is null for an intent without
        // extras.
        fuHeResp1  = (ContractofformationSelectResp1)getIntent().getExtras().getSerializable("resp");

        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        faName = getIntent().getStringExtra("faName");
        faInput = getIntent().getStringExtra("faInput");
        shouName = getIntent().getStringExtra("shouName");
        shouInput = getIntent().getStringExtra("shouInput");
        orAnd = getIntent().getStringExtra("orAnd");

        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search button shows only while there is text. Clearing the box redraws the
                // full dateList, which undoes any earlier search filter.
                if (s.toString().length() >0){
                    search_btn.setVisibility(View.VISIBLE);
                }else {
                    search_btn.setVisibility(View.GONE);
                    setData(dateList);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen starts from an empty list, no ticks and page 1, so the data
        // is reloaded instead of kept.
        dateList.clear();
        setData(dateList);
        selectList.clear();
        select_btn.setText("全选");
        updateButton();
        pagenum = 1;
        loadData();
    }

    private void loadData() {

        // These fields come from BizActivity and are assigned here, so initDataConfig, which reads
        // configPre and webService, works only after loadData has run.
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
        // Refresh always asks for page 1 after one second. Load-more asks for pagenum after two
        // seconds, but only while pagenum is at most totalPage: with totalPage 3 and pagenum 4, no
        // request is sent.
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
                        if (pagenum < (totalPage + 1)) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });
        // refresh() starts the pull-to-refresh, which calls onRefresh above and so loads page 1.
        tableView.refresh();

    }

    private void initDataConfig(final int currentpage) {
        try {
            // Without network only the refresh indicator is stopped, and the list keeps its
            // current rows.
            if (!CheckNetUtil.checkNet(this)) {
                tableView.refreshComplete();
                return;
            }

            T_OrdersContractofformationJianDanSelect1Req req = new T_OrdersContractofformationJianDanSelect1Req();

            // The header carries the stored login, the filters from the intent, two fields from
            // fuHeResp1 and the requested page number as text.
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            // The version name and the stored user id fall back to empty strings when they are
            // null.
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this,"user_id") == null ? "" : SpUtils.getString(this,"user_id"));
            header.setStart(start);
            header.setEnd(end);
            // Both search slots use the fixed selector 运单号 (waybill number), with the sender input
            // and the receiver input as their texts.
            header.setSelect1("运单号");
            header.setText1(faInput);
            header.setSelect2("运单号");
            header.setText2(shouInput);
            header.setSelect(orAnd);
            header.setT_DistrListsId(fuHeResp1.getT_DistrListsId());
            header.setRecePoints(fuHeResp1.getRecePoints());
            header.setPages(currentpage+"");
            req.setReqHeader(header);

            showLoadingDialog("数据加载中", "");

            // Results arrive asynchronously through this Subscriber, so the try/catch around it
            // covers only building and sending the request.
            webService.Execute(394, req.getStringXml(), new Subscriber<T_OrdersContractofformationJianDanSelect1Resp>() {

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // 访问失败
                    e.printStackTrace();
                    // refreshComplete stops the pull indicator so another pull can be started
                    // after the error.
                    showErrorDialog("获取失败，请重试", "");
                    tableView.refreshComplete();

                }

                @Override
                public void onNext(T_OrdersContractofformationJianDanSelect1Resp resp) {
                    // The dialog is dismissed before the flag is checked, so it closes on success
                    // and on a server-side failure alike.
                    dismissDialog();
                    // The code treats only flag "2" as success. Any other flag shows the server's
                    // message and leaves the list and totalPage as they were.
                    if (resp.respHeader.getFlag().equals("2")) {
                        if (resp.getCaiDanTypeResp1s() != null) {
                            // A missing page total counts as a single page.
                            totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal() == null ? "1" : resp.getRespHeader().getPagesTotal());
                            // Page 1 replaces the rows and their ticks, so a pull-down refresh
                            // does not append duplicates.
                            if (currentpage == 1) {
                                dateList.clear();
                                selectList.clear();
                                select_btn.setText("全选");
                                pagenum = 1;
                                updateButton();
                            }
                            // pagenum moves on by one for each page received. With totalPage 2,
                            // page 1 leaves it at 2 and page 2 leaves it at 3, so setNoMore below
                            // turns on.
                            if (currentpage < totalPage + 1) {
                                pagenum = pagenum + 1;
                            }
                            // Later pages are appended.
                            dateList.addAll(resp.getCaiDanTypeResp1s());
                            // The full list is redrawn after each append, and ticks carry over
                            // through each row's Tag.
                            setData(dateList);
                        } else {
                            showSoundToast("没有获取到数据");
                        }
                    } else {
                        ToastTools.showToast(resp.getRespHeader().getMessage());
                    }

                    // This runs on every response, including a failed flag, in which case it
                    // compares against the totalPage from an earlier response.
                    tableView.setNoMore(pagenum > totalPage);
                    tableView.refreshComplete();
                    if (resp.getRespHeader().getCount() != null){
                        String count = resp.getRespHeader().getCount();
                    }

                    // The label shows how many rows are loaded in dateList, not a server total.
                    count_tv.setText(dateList.size()+"条");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new adapter over the given list and installs it on tableView. Callers pass dateList
     * to show everything, or a filtered copy from uploadData, and each checkbox takes its state
     * from the row's Tag.
     */
    private void setData(final List<T_OrdersContractofformationZengDanSelect1Resp1> list) {
        mAdapter = new CommonAdapter<T_OrdersContractofformationZengDanSelect1Resp1>(
                HeTongAdjustReduceActivity.this, R.layout.hetong_adjust_item1,
                list)

        {
            @Override
            protected void convert(ViewHolder holder, final T_OrdersContractofformationZengDanSelect1Resp1 item, int position) {

                if (item != null) {
                    TextView index_tv = holder.getView(R.id.index_tv);
                    // The index shown is the adapter position, which starts at 0.
                    index_tv.setText(position+"");

                    TextView id_tv = holder.getView(R.id.id_tv);
                    id_tv.setText(item.getId());

                    TextView order_tv = holder.getView(R.id.order_tv);
                    order_tv.setText(item.getT_OrdersUpdateChaiDanTrackingNum());

                    TextView site_tv = holder.getView(R.id.site_tv);
                    site_tv.setText(item.getBranch());

                    TextView time_tv = holder.getView(R.id.time_tv);
                    time_tv.setText(item.getT_OrdersUpdateChaiDanEntrustDate());

                    TextView end_tv = holder.getView(R.id.end_tv);
                    end_tv.setText(item.getEndCity());

                    TextView entity_tv = holder.getView(R.id.entity_tv);
                    entity_tv.setText(item.getCompanyName());

                    TextView num_tv = holder.getView(R.id.num_tv);
                    num_tv.setText(item.getT_OrdersUpdateChaiDanNum());

                    TextView weight_tv = holder.getView(R.id.weight_tv);
                    weight_tv.setText(item.getT_OrdersUpdateChaiDanWeight());

                    TextView volume_tv = holder.getView(R.id.volume_tv);
                    volume_tv.setText(item.getT_OrdersUpdateChaiDanVolume());

                    TextView shr_tv = holder.getView(R.id.shr_tv);
                    shr_tv.setText(item.getContact());

                    TextView return_tv = holder.getView(R.id.return_tv);
                    return_tv.setText(item.getReturnNum());

                    TextView status_tv = holder.getView(R.id.status_tv);
                    status_tv.setText(item.getStatus());

                    Button copyBtn = holder.getView(R.id.copy_btn);
                    copyBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The copy button puts this row's tracking number on the system
                            // clipboard as plain text.
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            // 将文本内容放到系统剪贴板里。
                            ClipData clipData = ClipData.newPlainText("simple text",item.getT_OrdersUpdateChaiDanTrackingNum());
                            cm.setPrimaryClip(clipData);

                            showToast("复制成功");
                        }
                    });

                    final CheckBox checkbox = holder.getView(R.id.select_cb);
                    if (item != null){
                        // Only rows with status 已发车 or 已到站 show a checkbox, the same two statuses
                        // that selectAction ticks.
                        if (item.getStatus().equals("已发车") || item.getStatus().equals("已到站")){
                            checkbox.setVisibility(View.VISIBLE);
                        }else {
                            checkbox.setVisibility(View.GONE);
                        }
                    }
                    // The listener is replaced before setChecked because a recycled checkbox would
                    // otherwise report the new state to the previous row's listener. The contains
                    // check keeps a rebound row from being added to selectList twice.
                    checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            item.Tag = isChecked;
                            if (isChecked){
                                if (!selectList.contains(item)){
                                    selectList.add(item);
                                }
                            }else {
                                selectList.remove(item);
                            }
                            updateButton();
                        }
                    });
                    checkbox.setChecked(item.Tag);
                }

            }

        };

        // useEmptyWrapper is false unless set elsewhere. When it is true, the adapter is wrapped so that
        // R.layout.activity_null shows for an empty list.
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }
    }

    @OnClick(R.id.select_btn)
    void selectAction(){
        // The button's own text holds the toggle state: 全选 ticks every eligible row, and any other
        // text clears all ticks.
        if (select_btn.getText().toString().equals("全选")){
            select_btn.setText("取消全选");
            selectList.clear();
            // Marks every loaded row whose status shows a checkbox, and rebuilds selectList from
            // dateList.
            for (T_OrdersContractofformationZengDanSelect1Resp1 resp1 :dateList){
                if ("已发车".equals(resp1.getStatus()) || "已到站".equals(resp1.getStatus())) {
                    resp1.setTag(true);
                    selectList.add(resp1);
                }
            }
            // Redrawing with dateList lets the checkboxes pick up the new Tag values, and it also
            // drops any active search filter.
            setData(dateList);
        }else {
            // Clearing resets Tag on every loaded row, including rows hidden by a search, and
            // empties selectList.
            select_btn.setText("全选");

            selectList.clear();
            for (T_OrdersContractofformationZengDanSelect1Resp1 resp:dateList){
                resp.setTag(false);
            }
            setData(dateList);

        }

        updateButton();
    }

    /**
     * 刷新底部选择
     */
    private void updateButton() {
        // The label shows the ticked count, for example 确定(3) for three rows, or plain 确定 when
        // none are ticked.
        if (selectList.size() == 0){
            sure_btn.setText("确定");
        }else {
            sure_btn.setText("确定("+selectList.size()+")");
        }
    }

    @OnClick(R.id.sure_btn)
    void sureAction(){
        // At least one row must be ticked. The ticked rows and fuHeResp1 go to
        // HeTongAdjustReduceOneActivity as serializables under "resps" and "resp".
        if (selectList.size() == 0){
            ToastTools.showToast("请选择数据");
        }else {
            Intent intent = new Intent(this,HeTongAdjustReduceOneActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp",fuHeResp1);
            bundle.putSerializable("resps", (Serializable) selectList);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @OnClick(R.id.search_btn)
    void uploadData(){
        // Each row's toString() is matched against the trimmed text across all of dateList. An
        // empty or whitespace-only text matches every row.
        List<T_OrdersContractofformationZengDanSelect1Resp1> respList = new ArrayList<>();
        String sousuo = search_et.getText().toString().trim();
        for (T_OrdersContractofformationZengDanSelect1Resp1 item : dateList){
            if (item.toString().contains(sousuo)){
                respList.add(item);
            }
        }
        // Only the display changes. Ticks made while filtered update the same row objects, so they
        // stay when the full list returns.
        setData(respList);
    }
}
