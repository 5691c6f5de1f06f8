/*
 * Shows in/out statistics: the user sets a start and end date, picks values in three spinners,
 * types into two text fields, and then a query sends all of these as a paged request and lists the
 * returned rows with a count. Setup seeds the two date labels and calls obtainXiaLa to fetch the
 * spinner choices. faAdapter stays null until that response fills the spinners, and both the query
 * button and onResume skip loading until then. loadData configures the XRecyclerView and triggers
 * a refresh that requests page 1, and load-more requests pagenum. Each response appends to
 * dateList, advances pagenum against totalPage, and setData rebuilds the adapter over dateList.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.OutInUnify;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.DeliveryWarehousingTJReq;
import com.syteto.chuangxingpingtai.network.request.entity.DeliveryXialaReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.DeliveryWarehousingTJResp;
import com.syteto.chuangxingpingtai.network.response.DeliveryWarehousingTJResp1;
import com.syteto.chuangxingpingtai.network.response.DeliveryXialaResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersXiaLaSelectNameResp;
import com.syteto.chuangxingpingtai.network.response.WarehousingResp1;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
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
 * 下拉  出入库统计
 */
public class OutInUnifyActivity extends BizActivity {
    @BindView(R.id.start_tv)
    TextView start_tv;
    /**
     * The tapped view itself is passed as the TextView, so one method shape serves both labels.
     * initDataConfig later reads start_tv and end_tv text as the range.
     */
    @OnClick(R.id.start_tv)void startSelectTime(View v){
        CustomDateUtil dateutil = new CustomDateUtil(OutInUnifyActivity.this, (TextView) v,false);
        dateutil.GetDate();
    }
    @BindView(R.id.end_tv)
    TextView end_tv;
    @OnClick(R.id.end_tv)void endSelectTime(View v){
        CustomDateUtil dateutil = new CustomDateUtil(OutInUnifyActivity.this, (TextView) v,false);
        dateutil.GetDate();
    }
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
    /**
     * fa_sp and shou_sp both get adapters over faList, and or_and_sp gets orAndList. All three
     * lists are filled only by obtainXiaLa.
     */
    private SpinnerAdapter orAndAdapter,faAdapter,shouAdapter;
    private List<String> orAndList=new ArrayList<>();
    private List<String> faList=new ArrayList<>();
    @BindView(R.id.lv_content)
    XRecyclerView tableView;
    /**
     * totalPage is taken from each successful response. pagenum is the next page to request; it
     * starts at 1 and is reset to 1 whenever page 1 returns.
     */
    private int totalPage;
    private int pagenum=1;
    /**
     * Accumulates rows across pages. It is cleared on query, on resume and when page 1 returns,
     * and it is displayed through setData.
     */
    private List<DeliveryWarehousingTJResp1> dateList=new ArrayList<>();
    public boolean useEmptyWrapper=false;
    private CommonAdapter<DeliveryWarehousingTJResp1> mAdapter;
    private EmptyWrapper wrapper;
    private List<WarehousingResp1> selectList=new ArrayList<>();
    private SimpleDividerItemDecoration divider;
    @BindView(R.id.show_ll)
    LinearLayout show_ll;
    @BindView(R.id.show_btn)
    Button show_btn;
    /**
     * Toggles the filter panel show_ll and swaps the button text between its two labels.
     * initDataConfig also collapses the panel after any response.
     */
    void showAction(){
        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
            show_btn.setText("收起");
        } else {
            show_ll.setVisibility(View.GONE);
            show_btn.setText("展开");
        }
    }
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_out_in_unify;
    }
    @Override
    protected void initView() {
        super.initView();
        setTitle("出入库统计");
        // Seeds the range before any query, since initDataConfig sends these labels' text as start
        // and end.
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());
        obtainXiaLa();

    }
    @Override
    protected void onResume() {
        super.onResume();
        // faAdapter is assigned only after the dropdown response arrives, so nothing loads before
        // the spinners have values. After that, each resume empties the shown list and reloads
        // from page 1.
        if(faAdapter!=null){
            dateList.clear();
            setData(dateList);
            pagenum=1;
            selectList.clear();
            loadData();
        }
    }
    /**
     *  请求下拉列表
     */
    private void obtainXiaLa() {
        // Without a network the dropdowns stay empty and faAdapter stays null, which keeps query
        // and resume from loading.
        if(!CheckNetUtil.checkNet(this)){
            return;
        }
        DeliveryXialaReq req = new DeliveryXialaReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType("统计");
        req.setReqHeader(header);
        // Sends the header as XML with code 351. On success the subscriber fills the spinners;
        // errors are only printed.
        webService.Execute(351, req.getStringXml(), new Subscriber<DeliveryXialaResp>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
            @Override
            public void onNext(DeliveryXialaResp respDelivery) {
                // Only a flag of "2" fills the lists. Select1 names go to faList and Select2 names
                // to orAndList, and each group is skipped when it is absent.
                if (respDelivery.getRespHeader().getFlag().equals("2")) {
                    if(respDelivery.getSelect1Resp()!=null&&respDelivery.getSelect1Resp().getSelect1Resps()!=null){
                        for(T_OrdersXiaLaSelectNameResp resp:respDelivery.getSelect1Resp().getSelect1Resps()){
                            faList.add(resp.getName());
                        }
                    }
                    if (respDelivery.getSelect2Resp()!= null&&respDelivery.getSelect2Resp().getSelect2Resps()!=null){
                        for(T_OrdersXiaLaSelectNameResp resp:respDelivery.getSelect2Resp().getSelect2Resps()){
                            orAndList.add(resp.getName());
                        }
                    }
                    // shou_sp gets its own adapter but over the same faList, so fa_sp and shou_sp
                    // offer identical choices. Assigning faAdapter here is what lets allAction and
                    // onResume load.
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
     * Query button: restarts from page 1 with the current filters, and does nothing until the
     * spinners are loaded.
     */
    @OnClick(R.id.query_btn)void allAction(){
        if(faAdapter!=null){
            dateList.clear();
            pagenum=1;
            selectList.clear();
            loadData();
        }
    }
    private void loadData() {
        // configPre, webService and pDialog are re-created before every load, so the request and
        // its callbacks use these new instances.
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        // The divider is added only once. loadData runs on every query and resume, and adding it
        // each time would stack duplicate decorations.
        if(divider==null){
            divider = new SimpleDividerItemDecoration(this, false);
            tableView.addItemDecoration(divider);
        }
        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        // The listener is replaced on every call. onRefresh always asks for page 1, and onLoadMore
        // asks for pagenum.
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
                        // pagenum runs from 1 up to totalPage + 1, and a page is requested only
                        // while it is below that bound. For example, with totalPage 3, pages 2 and
                        // 3 load and pagenum 4 stops further requests.
                        if (pagenum < (totalPage + 1)) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });
        // Starts the pull-to-refresh, whose onRefresh callback requests page 1 after a one-second
        // delay.
        tableView.refresh();
    }
    /**
     * 获取数据
     */
    private void initDataConfig(final int currentpage) {
        try {
            // refreshComplete still runs when offline, so the refresh indicator does not keep
            // spinning.
            if(!CheckNetUtil.checkNet(this)){
                tableView.refreshComplete();
                return;
            }
            DeliveryWarehousingTJReq req = new DeliveryWarehousingTJReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            header.setStart(start_tv.getText().toString());
            header.setEnd(end_tv.getText().toString());
            // Each spinner sends its selected text, or an empty string when nothing is selected.
            header.setSelect1(fa_sp.getSelectedItem()==null?"":fa_sp.getSelectedItem().toString());
            header.setText1(fa_et.getText().toString());
            header.setSelect2(shou_sp.getSelectedItem()==null?"":shou_sp.getSelectedItem().toString());
            header.setText2(shou_et.getText().toString());
            header.setSelect(or_and_sp.getSelectedItem()==null?"":or_and_sp.getSelectedItem().toString());
            // The page number travels in the header as text, and the request uses the same
            // header-in-XML form as the dropdown request, with code 356.
            header.setPages(""+currentpage);
            req.setReqHeader(header);
            showLoadingDialog("数据加载中","");
            webService.Execute(356, req.getStringXml(), new Subscriber<DeliveryWarehousingTJResp>() {
                @Override
                public void onCompleted() {
                }
                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    showErrorDialog("获取失败，请重试","");
                    tableView.refreshComplete();
                }
                @Override
                public void onNext(DeliveryWarehousingTJResp respWarehouse) {
                    dismissDialog();
                    // Any response collapses the filter panel so the results are visible.
                    if(show_ll.getVisibility()==View.VISIBLE) {
                        show_ll.setVisibility(View.GONE);
                        show_btn.setText("展开");
                    }
                   if (respWarehouse.respHeader.getFlag().equals("2")) {
                    // Trace with pagesTotal "3": page 1 clears the list, resets pagenum to 1 and
                    // then bumps it to 2. Page 2 bumps it to 3, and page 3 bumps it to 4, so
                    // setNoMore(4 > 3) ends load-more. With "0", 1 < 1 fails, pagenum stays 1, and
                    // 1 > 0 marks no more at once.
                    totalPage=Integer.parseInt(respWarehouse.getRespHeader().getPagesTotal());
                    if(currentpage==1){
                        dateList.clear();
                        pagenum=1;
                    }
                    if (currentpage < (totalPage + 1)) {
                    pagenum++;
                      }
                    // Rows are appended and setData rebuilds the adapter over the whole list, so
                    // count_tv shows the running total of all loaded pages.
                    dateList.addAll(respWarehouse.getWarehousingTJResp1s());
                    setData(dateList);
                    count_tv.setText(dateList.size()+"条");
                   tableView.setNoMore(pagenum>totalPage);
                   tableView.refreshComplete();
                }else {
                    showSoundToast("没有获取到数据");
                    tableView.refreshComplete();
                    }
                    // Runs after both branches, so an empty or failed first page shows noData_ll
                    // instead of the list. A failure after earlier pages keeps the rows already
                    // shown.
                    if(dateList.size()==0){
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
    /**
     * Builds a new adapter over the given list on every call instead of notifying the old one.
     * Each row fills four text views from one DeliveryWarehousingTJResp1.
     */
    private void setData(List<DeliveryWarehousingTJResp1> list) {
        mAdapter = new CommonAdapter<DeliveryWarehousingTJResp1>(this, R.layout.out_in_storage_all_item, list){
            @Override
            protected void convert(ViewHolder holder, DeliveryWarehousingTJResp1 resp, int position) {
                // Null entries skip binding, which leaves the holder's text views as they were.
                if (null != resp) {
                    ((TextView) holder.getView(R.id.type_tv)).setText(resp.getTypeS());
                    ((TextView) holder.getView(R.id.all_tv)).setText(resp.getNumberSNumC());
                    ((TextView) holder.getView(R.id.in_tv)).setText(resp.getNumberS());
                    ((TextView) holder.getView(R.id.out_tv)).setText(resp.getNumberSNumB());
                }
            }
        };
        // useEmptyWrapper is false unless set from outside, so normally the plain adapter is used and the
        // noData_ll toggle handles the empty case.
        if (useEmptyWrapper==true) {
            // The wrapper shows the activity_null layout when the list is empty. Inflating it with
            // tableView as parent but not attached gives it that parent's layout parameters.
            wrapper = new EmptyWrapper(mAdapter);
            View emptyViePg = LayoutInflater.from(OutInUnifyActivity.this).inflate(R.layout.activity_null, tableView, false);
            wrapper.setEmptyView(emptyViePg);
            tableView.setAdapter(wrapper);
        }else {
            tableView.setAdapter(mAdapter);
        }
    }
    @BindView(R.id.count_tv)
    TextView count_tv;
    @BindView(R.id.noData_ll)
    LinearLayout noData_ll;
}
