/*
 * Queries a paged list of special-fee records for headquarters confirmation, filtered by a date
 * range, two spinner and text pairs, and an and/or choice. initView fills the date fields and
 * calls obtainXiaLa, which fetches the spinner options from service 310. The adapters built there
 * act as a readiness flag: onResume and allAction reload the list only once faAdapter is non-null.
 * loadData prepares the XRecyclerView and starts a refresh; its listener calls initDataConfig for
 * page 1 or for the next page. initDataConfig sends service 319, appends the rows to dateList and
 * rebuilds the adapter through setData, and each row's button opens the detail screen.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TeShuFeiHeadquarters;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OtherValHeadquartersReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OtherValReceivingstationXiaLaReq;
import com.syteto.chuangxingpingtai.network.response.T_OtherValHeadquartersResp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValReceivingstationResp1;
import com.syteto.chuangxingpingtai.network.response.T_OtherValReceivingstationXiaLaResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualT_OrdersTJSelectXialaYcResp2;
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

public class TeShuFeiHeadquartersActivity extends BizActivity {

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
    LinearLayout noData_ll;
    /**
     * Filled with the names from SelectResp3 in obtainXiaLa; backs or_and_sp.
     */
    private List<String> orAndList = new ArrayList<>();
    /**
     * Filled with the names from SelectResp1; it backs both fa_sp and shou_sp, so both spinners
     * offer the same options.
     */
    private List<String> faList = new ArrayList<>();
    private SpinnerAdapter orAndAdapter;
    private SpinnerAdapter faAdapter;
    private SpinnerAdapter shouAdapter;
    /**
     * The next page to request. It is reset to 1 on each new query and advanced after every
     * successful page while still within totalPage.
     */
    private int pagenum=1;
    private List<T_OtherValReceivingstationResp1> dateList = new ArrayList<>();
    /**
     * Set from the server's PagesTotal on each successful response; it stays 0 until the first one
     * arrives.
     */
    private int totalPage;
    /**
     * loadData runs on every query, and this keeps it from stacking one more divider decoration
     * each time.
     */
    private boolean dividerAdded=false;
    private CommonAdapter<T_OtherValReceivingstationResp1> mAdapter;
    private EmptyWrapper wrapper;
    /**
     * Read by setData to choose between the plain adapter and the empty-view wrapper.
     */
    public boolean useEmptyWrapper=false;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_te_shu_fei_headquarters;
    }

    @Override
    protected void initView() {
        super.initView();
        this.setTitle("特殊费总部确认");
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());
        // The list queries are gated on faAdapter, so no records load until this request succeeds.
        obtainXiaLa();

    }
    /**
     * v is the start_tv view the binder attached this handler to, cast so CustomDateUtil can work
     * on that TextView.
     */
    void startSelectTime(View v){
        CustomDateUtil dateutil = new CustomDateUtil(this,(TextView)v,false);
        dateutil.GetDate();
    }
    void endSelectTime(View v){
        CustomDateUtil dateutil = new CustomDateUtil(this,(TextView)v,false);
        dateutil.GetDate();
    }
    /**
     * Reloads page one on every return to the screen, for example after the detail screen closes.
     * It is skipped until obtainXiaLa has built the adapters.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (faAdapter!=null){
            dateList.clear();
            // Passing the cleared list empties the table before the new request.
            setData(dateList);
            pagenum = 1;
            count_tv.setText("0");
            loadData();
        }
    }
    /**
     * Without a network this returns before building the adapters, which leaves the list queries
     * disabled.
     */
    private void obtainXiaLa() {
        if(!CheckNetUtil.checkNet(this)){
            return;
        }
        T_OtherValReceivingstationXiaLaReq req= new T_OtherValReceivingstationXiaLaReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        req.setReqHeader(header);
        webService.Execute(310,req.getStringXml(),new Subscriber<T_OtherValReceivingstationXiaLaResp>(){
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取失败，请重试","");
            }

            @Override
            public void onNext(T_OtherValReceivingstationXiaLaResp resp) {
                // Flag "2" marks success; any other flag leaves the spinners without adapters.
                if (resp.getRespHeader().getFlag().equals("2")){
                    if (resp.getSelectResp1()!=null){
                        if (resp.getSelectResp1().getSelectResp1s()!=null){
                            for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2:resp.getSelectResp1().getSelectResp1s()){
                                faList.add(resp2.getName());
                            }
                        }
                    }
                    if (resp.getSelectResp3()!=null){
                        if (resp.getSelectResp3().getSelectResp1s()!=null){
                            for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2:resp.getSelectResp3().getSelectResp1s()){
                                orAndList.add(resp2.getName());
                            }
                        }
                    }
                    faAdapter = new SpinnerAdapter(faList);
                    fa_sp.setAdapter(faAdapter);
                    // shouAdapter wraps the same faList instance as faAdapter.
                    shouAdapter = new SpinnerAdapter(faList);
                    shou_sp.setAdapter(shouAdapter);
                    orAndAdapter = new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndAdapter);
                }
            }
        });
    }


    /**
     * Toggles the filter panel and keeps the button label in step with its visibility.
     */
    void showAction(){
        if (show_ll.getVisibility()==View.GONE){
            show_ll.setVisibility(View.VISIBLE);
            show_btn.setText("收起");
        }else {
            show_ll.setVisibility(View.GONE);
            show_btn.setText("展开");
        }
    }
    /**
     * The query button's handler; it resets the list, page and count the same way onResume does,
     * then reloads.
     */
    void allAction(){
        if (faAdapter!=null){
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            count_tv.setText("0");
            loadData();
        }

    }
    /**
     * On every call this re-creates configPre, webService and pDialog and reinstalls the layout
     * manager and loading listener; only the divider is guarded. The closing refresh() starts the
     * refresh cycle whose handler requests page 1.
     */
    private void loadData() {
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(this,SweetAlertDialog.PROGRESS_TYPE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        if(!dividerAdded) {
            tableView.addItemDecoration(new SimpleDividerItemDecoration(this,false));
            dividerAdded=true;
        }
        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The Handler is created on the UI thread inside the list callback, so the delayed
                // request also runs on that thread.
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        initDataConfig(1);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        // This is true while pagenum is at most totalPage. With totalPage 3, after
                        // pages 1 to 3 pagenum is 4 and further load-more calls do nothing.
                        if (pagenum<totalPage+1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }

                    }
                }, 2000);

            }
        });
        tableView.refresh();
    }
    private void initDataConfig(final int currentpage) {
        if(!CheckNetUtil.checkNet(this)){
            // Ends the refresh indicator so it does not keep spinning when no request is sent.
            tableView.refreshComplete();
            return;
        }
        T_OtherValHeadquartersReq req = new T_OtherValHeadquartersReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
        header.setStart(start_tv.getText().toString());
        header.setEnd(end_tv.getText().toString());
        // An empty spinner (no options loaded) is sent as an empty string rather than null.
        header.setSelect1(fa_sp.getSelectedItem()==null?"":fa_sp.getSelectedItem().toString());
        header.setText1(fa_et.getText().toString());
        header.setSelect2(shou_sp.getSelectedItem()==null?"":shou_sp.getSelectedItem().toString());
        header.setText2(shou_et.getText().toString());
        header.setSelect(or_and_sp.getSelectedItem()==null?"":or_and_sp.getSelectedItem().toString());
        header.setPages(""+currentpage);
        req.setReqHeader(header);
        showLoadingDialog("数据加载中","");
        webService.Execute(319,req.getStringXml(),new Subscriber<T_OtherValHeadquartersResp>() {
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
            public void onNext(T_OtherValHeadquartersResp resp) {
                dismissDialog();
                if(resp.respHeader.getFlag().equals("2")){
                    // PagesTotal must be a decimal integer string for this parse to succeed.
                    totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());
                    // Page one replaces the collected rows, so a pull-down refresh does not
                    // append duplicates.
                    if (currentpage==1){
                        dateList.clear();
                        pagenum = 1;
                    }
                    // Trace with totalPage 2: page 1 resets pagenum to 1 and this raises it to 2.
                    // setNoMore(2>2) is false, so load more requests page 2. That response raises
                    // pagenum to 3, and setNoMore(3>2) ends paging.
                    if (currentpage<totalPage+1){
                        pagenum++;
                    }
                    // setData builds a new adapter over the same dateList each time rather than
                    // notifying the existing one.
                    dateList.addAll(resp.getSelectDetailResps());
                    setData(dateList);
                    String count;
                    // A missing count is shown as zero.
                    if (resp.getRespHeader().getCount()==null){
                        count = "0";
                    }else {
                        count = resp.getRespHeader().getCount();
                    }

                    count_tv.setText(count+"条");
                }else {
                    showSoundToast("没有获取到数据");
                    tableView.setNoMore(true);
                    tableView.refreshComplete();
                }
                // This uses pagenum after the increment above; on a failed response it compares
                // against the previous totalPage.
                tableView.setNoMore(pagenum>totalPage);
                tableView.refreshComplete();
                // The filter panel collapses after every response so the results are visible.
                show_ll.setVisibility(View.GONE);
                show_btn.setText("展开");
                // The no-data view replaces the table whenever the collected list is empty,
                // including after a failed first page.
                if (dateList.size()==0){
                    noData_ll.setVisibility(View.VISIBLE);
                    tableView.setVisibility(View.GONE);
                }else {
                    noData_ll.setVisibility(View.GONE);
                    tableView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * Builds a fresh CommonAdapter over the given list and installs it on tableView, wrapped or
     * not according to useEmptyWrapper.
     */
    private void setData(final List<T_OtherValReceivingstationResp1> list) {
        mAdapter = new CommonAdapter<T_OtherValReceivingstationResp1>(this,R.layout.special_fei_receiver_sure_item,list) {

            @Override
            protected void convert(ViewHolder holder, final T_OtherValReceivingstationResp1 item, final int position) {
                // Null rows are left unbound, keeping whatever the recycled holder last showed.
                if (item!=null){
                    ((TextView)holder.getView(R.id.index_tv)).setText(""+(position));
                    ((TextView) holder.getView(R.id.id_tv)).setText(item.getId());
                    ((TextView) holder.getView(R.id.order_tv)).setText(item.getOrderNo());
                    ((TextView) holder.getView(R.id.type_tv)).setText(item.getValType());
                    ((TextView) holder.getView(R.id.money_tv)).setText(item.getVal());
                    ((TextView) holder.getView(R.id.receiver_tv)).setText(item.getReceivingstation());
                    ((TextView) holder.getView(R.id.note_tv)).setText(item.getNote());
                    ((TextView) holder.getView(R.id.site_tv)).setText(item.getBran());
                    ((TextView) holder.getView(R.id.op_tv)).setText(item.getOP());
                    ((TextView) holder.getView(R.id.time_tv)).setText(item.getOPTime());
                    // Each bind replaces the button's listener, so a recycled row opens the record
                    // it currently shows.
                    Button detailBtn = holder.getView(R.id.sure_btn);
                    detailBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            detailAction(item);
                        }
                    });
                }
            }

        };
        // With useEmptyWrapper set, the adapter is wrapped so that an empty list shows activity_null inside
        // the list itself.
        if(useEmptyWrapper){
            wrapper = new EmptyWrapper(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null,tableView,false));
            tableView.setAdapter(wrapper);
        }else {
            tableView.setAdapter(mAdapter);
        }
    }
    /**
     * The record travels under the key "resp" as a Serializable extra, so the detail screen reads
     * it back with that key.
     */
    private void detailAction(T_OtherValReceivingstationResp1 item) {
        Intent intent = new Intent(this, TeShuFeiHeadquartersOneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resp",item);
        intent.putExtras(bundle);
        startActivity(intent);

    }

}
