/*
 * Shows a paged, tickable list of rows that can be added to a contract adjustment. Filter values
 * and a parent record arrive in the starting intent. Each resume clears the list and selection and
 * triggers a refresh that requests page one; scrolling to the end requests further pages until the
 * server's page total is reached. Loaded rows accumulate in dateList, while ticked rows are
 * tracked in selectList, mirrored in each row's Tag and counted on the confirm button. Confirming
 * passes the parent record and the ticked rows to HeTongAdjustAddOneActivity, and the search box
 * filters the loaded rows locally without changing dateList.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HeTongAdjust.Add;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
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
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersContractofformationZengDanSelect1Req;
import com.syteto.chuangxingpingtai.network.response.ContractofformationSelectResp1;
import com.syteto.chuangxingpingtai.network.response.T_OrdersContractofformationZengDanSelect1Resp;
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

//合同调整增单页面
public class HeTongAdjustAddActivity extends BizActivity {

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
     * Rebuilt on every setData call, so it always shows whichever list was passed last.
     */
    private CommonAdapter<T_OrdersContractofformationZengDanSelect1Resp1> mAdapter;
    private EmptyWrapper wrapper;
    /**
     * Parent record from the intent; its ids go into every request and it is handed on when
     * confirming.
     */
    private ContractofformationSelectResp1 fuHeResp1;


    /**
     * Next page to request. It starts at 1 and is advanced by the response handler, not by the
     * load-more callback.
     */
    private int pagenum = 1;
    /**
     * Page total from the last successful response; load-more stops once pagenum exceeds it.
     */
    private int totalPage;
    private List<T_OrdersContractofformationZengDanSelect1Resp1> dateList = new ArrayList<>();
    public boolean useEmptyWrapper = false;//自定义标识 判断是否显示空列表

    private String start = "";
    private String end = "";
    private String faName = "";
    private String faInput = "";
    private String shouName = "";
    private String shouInput = "";
    private String orAnd="";
    /**
     * Rows currently ticked. The checkbox listener keeps it free of duplicates, and select-all
     * rebuilds it.
     */
    private List<T_OrdersContractofformationZengDanSelect1Resp1> selectList=new ArrayList<>();
    /**
     * Guards the divider because loadData runs on every resume; without it, dividers would stack
     * up.
     */
    private boolean dividerAdded = false;


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_he_tong_adjust_add;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("合同调整增单");
        // The starting intent must carry extras with a "resp" entry, or this line throws.
        fuHeResp1 = (ContractofformationSelectResp1) this.getIntent().getExtras().getSerializable("resp");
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
                // The search button shows only while the box has text; clearing the box restores
                // the full loaded list instead of a filtered one.
                if (s.toString().length() > 0) {
                    search_btn.setVisibility(View.VISIBLE);
                } else {
                    search_btn.setVisibility(View.GONE);
                    setData(dateList);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting here means that returning to this screen, for example from the confirm screen,
        // always starts again from page one with nothing ticked.
        dateList.clear();
        setData(dateList);
        selectList.clear();
        select_btn.setText("全选");
        updateButton();
        pagenum = 1;
        loadData();
    }

    private void loadData() {
        // Creates the preferences, web service and progress dialog that initDataConfig relies on,
        // so loadData must run before any request.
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
        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        // Both callbacks wait before calling initDataConfig, and a refresh always asks for page
        // one.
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
                        // Requests a page only while pagenum is at most totalPage; otherwise
                        // nothing is sent. Example: with three pages, the load-more calls ask for
                        // pages 2 and 3, after which pagenum is 4 and no further request goes out.
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });
        // Starts the pull-down refresh, whose listener then requests page one.
        tableView.refresh();
    }

    private void initDataConfig(final int currentpage) {
        try {
            // Without a network it returns silently, with no dialog, and only ends the refresh.
            if (CheckNetUtil.checkNet(this) == false) {
                tableView.refreshComplete();
                return;
            }
            T_OrdersContractofformationZengDanSelect1Req req = new T_OrdersContractofformationZengDanSelect1Req();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());

            // A null version name or user id is sent as an empty string.
            String versionName = AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this);
            header.setVersion(versionName);
            String userId = SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id");
            header.setUserID(userId);

            header.setStart(start);
            header.setEnd(end);
            // Both search slots use the same fixed field label; only the entered texts and the
            // join value in orAnd vary.
            header.setSelect1("运单号");
            header.setText1(faInput);
            header.setSelect2("运单号");
            header.setText2(shouInput);
            header.setSelect(orAnd);

            header.setT_DistrListsId(fuHeResp1.getT_DistrListsId());
            header.setRecePoints(fuHeResp1.getRecePoints());

            header.setPages(currentpage + "");

            req.setReqHeader(header);
            showLoadingDialog("数据加载中", "");

            webService.Execute(
                    392,
                    req.getStringXml(),
                    new Subscriber<T_OrdersContractofformationZengDanSelect1Resp>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // On failure the refresh is ended so the list can be pulled again;
                            // pagenum is unchanged, so the next attempt asks for the same page.
                            showErrorDialog("获取失败，请重试", "");
                            tableView.refreshComplete();
                        }

                        @Override
                        public void onNext(T_OrdersContractofformationZengDanSelect1Resp resp) {
                            dismissDialog();
                            // Only a flag of "2" is treated as data; any other flag shows the
                            // server's message and leaves the list as it was.
                            if (resp.respHeader.getFlag().equals("2")) {
                                if (resp.getCaiDanTypeResp1s() != null) {
                                    // A non-numeric page total throws NumberFormatException here.
                                    totalPage = Integer
                                            .parseInt(resp.getRespHeader().getPagesTotal());
                                    // Page one replaces the rows and their ticks, so a pull-down
                                    // refresh does not append duplicates.
                                    if (currentpage == 1) {
                                        dateList.clear();
                                        selectList.clear();
                                        select_btn.setText("全选");
                                        pagenum = 1;
                                        updateButton();
                                    }
                                    // The counter moves on only after a page arrives. Trace: page
                                    // 1 of 3 sets pagenum to 1 and then to 2, and setNoMore(2 > 3)
                                    // leaves load-more on.
                                    if (currentpage < totalPage + 1) {
                                        pagenum++;
                                    }
                                    dateList.addAll(resp.getCaiDanTypeResp1s());
                                    setData(dateList);
                                } else {
                                    showSoundToast("没有获取到数据");
                                }
                            } else {
                                ToastTools.showToast(resp.getRespHeader().getMessage());
                            }
                            // Load-more is switched off once pagenum passes totalPage, for example
                            // pagenum 4 with totalPage 3.
                            tableView.setNoMore(pagenum > totalPage);
                            tableView.refreshComplete();

                            String count = "";
                            // The count label shows the server's total, falling back to "0条" when
                            // it is absent; it is updated even when the flag is not "2".
                            if (resp.getRespHeader().getCount() == null) {
                                count = "0";
                            } else {
                                count = resp.getRespHeader().getCount();
                            }
                            count_tv.setText(count + "条");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setData(List<T_OrdersContractofformationZengDanSelect1Resp1> list) {
        // A new adapter is built on each call, so every visible row is rebound from its item's
        // fields and Tag.
        mAdapter = new CommonAdapter<T_OrdersContractofformationZengDanSelect1Resp1>(this, R.layout.hetong_adjust_item1, list) {
            @Override
            protected void convert(ViewHolder holder, final T_OrdersContractofformationZengDanSelect1Resp1 item, int position) {
                // Null entries are skipped without binding.
                if (item == null) {
                    return;
                }
                ((TextView) holder.getView(R.id.index_tv)).setText(position + "");
                ((TextView) holder.getView(R.id.id_tv)).setText(item.getId());
                ((TextView) holder.getView(R.id.order_tv)).setText(item.getT_OrdersUpdateChaiDanTrackingNum());
                ((TextView) holder.getView(R.id.site_tv)).setText(item.getBranch());
                ((TextView) holder.getView(R.id.time_tv)).setText(item.getT_OrdersUpdateChaiDanEntrustDate());
                ((TextView) holder.getView(R.id.end_tv)).setText(item.getEndCity());
                ((TextView) holder.getView(R.id.entity_tv)).setText(item.getCompanyName());
                ((TextView) holder.getView(R.id.num_tv)).setText(item.getT_OrdersUpdateChaiDanNum());
                ((TextView) holder.getView(R.id.weight_tv)).setText(item.getT_OrdersUpdateChaiDanWeight());
                ((TextView) holder.getView(R.id.volume_tv)).setText(item.getT_OrdersUpdateChaiDanVolume());
                ((TextView) holder.getView(R.id.shr_tv)).setText(item.getContact());
                ((TextView) holder.getView(R.id.return_tv)).setText(item.getReturnNum());
                ((TextView) holder.getView(R.id.status_tv)).setText(item.getStatus());
                // Copies this row's tracking number as plain text to the system clipboard.
                Button copyBtn = holder.getView(R.id.copy_btn);
                copyBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // 创建一个新的文本clip对象
                        ClipData clipData = ClipData.newPlainText("simple text",
                                item.getT_OrdersUpdateChaiDanTrackingNum());
                        // 把clip对象放在剪贴板中
                        clipboardManager.setPrimaryClip(clipData);
                        showToast("复制成功");
                    }
                });
                CheckBox cb=holder.getView(R.id.select_cb);
                // The listener is replaced before setChecked, so a recycled checkbox does not
                // report this row's state to the previous row's item. The contains check keeps
                // setChecked(true) from adding the item twice.
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        item.Tag=isChecked;
                        if(isChecked){
                            if(!selectList.contains(item)) {
                                selectList.add(item);
                            }
                        }else{
                            selectList.remove(item);
                        }
                        // Keeps the confirm button's count in step with every tick and untick.
                        updateButton();
                    }
                });
                cb.setChecked(item.Tag);
            }
        };
        // The empty-list view is only used when useEmptyWrapper is true.
        if (useEmptyWrapper == true) {
            //自定义标识 判断是否显示空列表
            wrapper = new EmptyWrapper(mAdapter);
            // Inflated against tableView for its layout params but not attached, since the wrapper
            // places it.
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }
    }

    @OnClick(R.id.select_btn)
    void selectAction(){
        // The button text doubles as the mode: "全选" ticks every loaded row, and any other text
        // unticks them all.
        if(select_btn.getText().toString().equals("全选")){
            select_btn.setText("取消全选");
            selectList.clear();
            // Select-all covers all of dateList even while a search shows only part of it, and it
            // ends by showing the full list again.
            for(T_OrdersContractofformationZengDanSelect1Resp1 resp:dateList){
                resp.setTag(true);
                selectList.add(resp);
            }
            setData(dateList);
        }else {
            select_btn.setText("全选");
            selectList.clear();
            for(T_OrdersContractofformationZengDanSelect1Resp1 resp:dateList){
                resp.setTag(false);
            }
            setData(dateList);
        }
        updateButton();
    }

    private void updateButton(){
        // Example: three ticked rows show "确定(3)", and none shows "确定".
        if(selectList.size()==0){
            sure_btn.setText("确定");
        }else{
            sure_btn.setText("确定("+selectList.size()+")");
        }
    }

    @OnClick(R.id.sure_btn)
    void sureAction(){
        if(selectList.size()==0){
            ToastTools.showToast("请选择数据");
        }else{
            Intent intent = new Intent(this, HeTongAdjustAddOneActivity.class);
            Bundle bundle=new Bundle();
            bundle.putSerializable("resp",fuHeResp1);
            // The ticked list and its rows must be serializable for the extras to be written.
            bundle.putSerializable("resps",(Serializable)selectList);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @OnClick(R.id.search_btn)
    void uploadData(){
        List<T_OrdersContractofformationZengDanSelect1Resp1> respList=new ArrayList<>();
        // Each row's toString is matched against the trimmed text, so a query of only spaces trims
        // to empty and matches every row.
        String sousuo=search_et.getText().toString().trim();
        for(T_OrdersContractofformationZengDanSelect1Resp1 item:dateList){
            if(item.toString().contains(sousuo)){
                respList.add(item);
            }
        }
        // Shows only the matches. dateList and the ticks stay as they are, and the next page load
        // shows the full list again.
        setData(respList);
    }

}
