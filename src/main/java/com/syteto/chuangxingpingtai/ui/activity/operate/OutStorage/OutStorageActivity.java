/*
 * Shows a paged, filterable list of outbound stock rows and lets the user edit, add or delete
 * rows. initView sets the date range and requests the dropdown choices. Once those arrive
 * faAdapter is set, and from then on onResume, the query button and a successful delete each reset
 * the list and call loadData, which triggers a refresh. Each page comes from initDataConfig, which
 * sends the dates and filters, appends rows to dateList and rebuilds the adapter through setData.
 * The refresh and load-more callbacks share pagenum and totalPage to pick the next page.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.OutStorage;

import android.content.Intent;
import android.os.Bundle;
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

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.DeliveryDeleteReq;
import com.syteto.chuangxingpingtai.network.request.entity.DeliveryReq;
import com.syteto.chuangxingpingtai.network.request.entity.DeliveryXialaReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.DeliveryDeleteResp;
import com.syteto.chuangxingpingtai.network.response.DeliveryResp;
import com.syteto.chuangxingpingtai.network.response.DeliveryXialaResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersXiaLaSelectNameResp;
import com.syteto.chuangxingpingtai.network.response.WarehousingResp1;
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

public class OutStorageActivity extends BizActivity{

    TextView start_tv;
    TextView end_tv;
    Spinner or_and_sp;
    Spinner fa_sp;
    EditText fa_et;
    Spinner shou_sp;
    EditText shou_et;
    XRecyclerView tableView;
    LinearLayout show_ll;
    Button show_btn;
    TextView count_tv;
    LinearLayout noData_ll;

    private SpinnerAdapter orAndAdapter;
    private SpinnerAdapter faAdapter;
    private SpinnerAdapter shouAdapter;

    private List<String> orAndList = new ArrayList<>();
    private List<String> faList = new ArrayList<>();

    private CommonAdapter<WarehousingResp1> mAdapter;

    /**
     * pagenum is the next page to request and starts at 1. totalPage is overwritten by each
     * successful response. The load-more callback reads both.
     */
    private int pagenum=1,totalPage;
    /**
     * Accumulates rows across pages. The same list instance is passed to every adapter that
     * setData builds.
     */
    private List<WarehousingResp1> dateList=new ArrayList<>();
    public boolean useEmptyWrapper=false;
    private List<WarehousingResp1> selectList=new ArrayList<>();
    /**
     * loadData runs on every reset, so this flag keeps the dividers from stacking up.
     */
    private boolean dividerAdded=false;
    private EmptyWrapper wrapper;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_out_storage3;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("出库");

        // The start text comes from DateUtils.beforeDateForDay(10) and the end text from
        // dateFormat(). Both strings are later sent unchanged as the start and end of each list
        // request.
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());

        // The list is not loaded here. Every reload path first checks faAdapter, which is set only
        // by the dropdown response.
        obtainXiaLa();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume faAdapter is usually still null, so nothing loads. Later resumes,
        // such as returning from OutStorageOneActivity, reload from page one.
        if (faAdapter!=null){
            dateList.clear();
            setData(dateList);
            pagenum=1;
            selectList.clear();
            loadData();
        }
    }

    /**
     * 获取下拉
     */
    private void obtainXiaLa() {

        // Without a network the dropdowns are never filled and faAdapter stays null. As a result,
        // no reload path in this activity instance ever loads the list.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        DeliveryXialaReq req = new DeliveryXialaReq();
        ReqHeader header = new ReqHeader();

        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id") !=null?SpUtils.getString(this,"user_id"):"");
        header.setType("出库");

        req.setReqHeader(header);

        // Errors are only printed, which leaves the spinners without adapters.
        webService.Execute(351, req.getStringXml(), new Subscriber<DeliveryXialaResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                e.printStackTrace();
            }

            @Override
            public void onNext(DeliveryXialaResp resp) {

                // The lists and adapters are filled only when the header flag equals "2". Any
                // other flag leaves faAdapter null.
                if (resp.getRespHeader().getFlag().equals("2")){

                    if (resp.getSelect1Resp()!=null && resp.getSelect1Resp().getSelect1Resps()!=null){
                        for (T_OrdersXiaLaSelectNameResp resp2:resp.getSelect1Resp().getSelect1Resps()) {
                            faList.add(resp2.getName());
                        }
                    }

                    if (resp.getSelect2Resp()!=null && resp.getSelect2Resp().getSelect2Resps()!=null){
                        for (T_OrdersXiaLaSelectNameResp resp2:resp.getSelect2Resp().getSelect2Resps()) {
                            orAndList.add(resp2.getName());
                        }
                    }

                    // Assigning faAdapter is what unlocks the reload paths that test it.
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


    void startSelectTime(View v){
        // The click handler passes start_tv as v, so the cast to TextView holds.
        CustomDateUtil dateutil = new CustomDateUtil(this,(TextView)v,false);
        dateutil.GetDate();
    }

    void endSelectTime(View v){
        CustomDateUtil dateutil = new CustomDateUtil(this,(TextView)v,false);
        dateutil.GetDate();
    }

    void showAction(){
        // Toggles the filter panel. A successful list response also collapses it and restores the
        // same label.
        if (show_ll.getVisibility()==View.GONE){
            show_ll.setVisibility(View.VISIBLE);
            show_btn.setText("收起");
        }else{
            show_ll.setVisibility(View.GONE);
            show_btn.setText("展开");
        }

    }

    void allAction(){
        // Clears the rows, shows an empty adapter, restarts at page one and reloads. It is ignored
        // until the dropdowns have loaded.
        if (faAdapter!=null){
            dateList.clear();
            setData(dateList);
            pagenum=1;
            selectList.clear();
            loadData();
        }
    }

    private void loadData(){

        configPre= Preferences.getDefaultPreferences();
        webService=new Webservice();

        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        //添加分割线
        if(!dividerAdded) {
            tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
            dividerAdded=true;
        }

        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);

        // This listener replaces the one set by the previous loadData call. Both callbacks post
        // their request to the main thread after a delay.
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // A refresh always asks for page one, which makes initDataConfig clear
                        // dateList before it appends.
                        initDataConfig(1);
                    }
                }, 1000);
                //refresh data here
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        // More pages are requested while pagenum is at most totalPage.
                        if (pagenum<totalPage+1){
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }

                    }
                }, 2000);
                //load more data here
            }
        });

        // The first page is not requested directly; it arrives through the onRefresh callback
        // above, after its one-second delay.
        tableView.refresh();


    }

    /**
     * 获取出库列表
     */
    private void initDataConfig(final int currentpage) {

        try {

            // Stops the refresh indicator so it does not keep spinning when the request is
            // skipped.
            if (!CheckNetUtil.checkNet(this)) {
                tableView.refreshComplete();
                return;
            }

            DeliveryReq req = new DeliveryReq();
            ReqHeader header = new ReqHeader();

            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this,"user_id") ==null?"":SpUtils.getString(this,"user_id"));

            // The filter values come straight from the widgets. An empty spinner sends an empty
            // string instead of failing on null.
            header.setStart(start_tv.getText().toString());
            header.setEnd(end_tv.getText().toString());
            header.setSelect1(fa_sp.getSelectedItem() == null?"":fa_sp.getSelectedItem().toString());
            header.setText1(fa_et.getText().toString());
            header.setSelect2(shou_sp.getSelectedItem() == null?"":shou_sp.getSelectedItem().toString());
            header.setText2(shou_et.getText().toString());
            header.setSelect(or_and_sp.getSelectedItem() == null?"":or_and_sp.getSelectedItem().toString());
            header.setPages(""+currentpage);

            req.setReqHeader(header);

            // onNext dismisses this dialog. In onError, showErrorDialog is shown instead.
            showLoadingDialog("数据加载中", "");

            webService.Execute(352, req.getStringXml(), new Subscriber<DeliveryResp>() {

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
                public void onNext(DeliveryResp resp) {

                    dismissDialog();

                    // A completed load collapses the filter panel so the results are visible.
                    if (show_ll.getVisibility() == View.VISIBLE) {
                        show_ll.setVisibility(View.GONE);
                        show_btn.setText("展开");
                    }

                    if (resp.respHeader.getFlag().equals("2")) {

                        // Integer.parseInt throws NumberFormatException if the page total is not a
                        // decimal integer.
                        totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());

                        // Page one replaces the collected rows, so a pull-down refresh does not
                        // append duplicates.
                        if (currentpage == 1) {
                            dateList.clear();
                            pagenum = 1;
                        }

                        // Moves pagenum past the page just received. Example with totalPage 2:
                        // page 1 gives pagenum 2 and setNoMore(false). Load-more then asks for
                        // page 2, which gives pagenum 3 and setNoMore(true), and the check in
                        // onLoadMore stops further requests.
                        if (currentpage < totalPage + 1) {
                            pagenum++;
                        }

                        // Rows are appended after any earlier pages. Only a page-one response
                        // clears the list first.
                        dateList.addAll(resp.getWarehousingResp1s());

                        // Builds a fresh adapter over the whole dateList, so every row is rebound
                        // instead of only the new ones.
                        setData(dateList);

                        // Shows the number of rows loaded so far, not a total from the server.
                        count_tv.setText(dateList.size() + "" + "条");
                        tableView.setNoMore(pagenum > totalPage);
                        tableView.refreshComplete();
                    } else {
                        showSoundToast("没有获取到数据");
                        tableView.refreshComplete();
                    }

                    // This runs for both flag outcomes. For example, after a reset cleared
                    // dateList, a response with another flag shows the no-data panel.
                    if (dateList.size()==0){
                        noData_ll.setVisibility(View.VISIBLE);
                        tableView.setVisibility(View.GONE);
                    }else{
                        noData_ll.setVisibility(View.GONE);
                        tableView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }catch (Exception e) {

            e.printStackTrace();

        }

    }

    private void setData(List<WarehousingResp1> list) {

        // convert runs for each bound row. Its click listeners capture that row's item, so a
        // recycled holder gets listeners for its new item on each bind.
        mAdapter = new CommonAdapter<WarehousingResp1>(this, R.layout.out_storage_item, list) {

            @Override
            protected void convert(ViewHolder holder, final WarehousingResp1 item, int position) {
                if (item != null) {
                    ((TextView)holder.getView(R.id.name_tv)).setText(item.getSerialnumber());
                    ((TextView)holder.getView(R.id.gys_tv)).setText(item.getSupplier());

                    ((TextView)holder.getView(R.id.type_tv)).setText(item.getTypeS());

                    ((TextView)holder.getView(R.id.site_tv)).setText(item.getBran());

                    ((TextView)holder.getView(R.id.op_tv)).setText(item.getOP());

                    ((TextView)holder.getView(R.id.time_tv)).setText(item.getOPTIME());

                    ((TextView)holder.getView(R.id.note_tv)).setText(item.getRemarks());

                    ((TextView)holder.getView(R.id.carNo_tv)).setText(item.getLicenseplate());
                    ((TextView)holder.getView(R.id.belonger_tv)).setText(item.getVehicleownership());
                    ((TextView)holder.getView(R.id.driver_tv)).setText(item.getDriver());

                    Button modifyBtn = holder.getView(R.id.modify_btn);
                    modifyBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            modifyAction(item);
                        }
                    });

                    Button deleteBtn = holder.getView(R.id.delete_btn);
                    deleteBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            deleteAction(item);

                        }
                    });

                }
            }
        };

        // useEmptyWrapper is false unless set from outside. When it is true, an empty list shows the
        // activity_null layout through EmptyWrapper.
        if (useEmptyWrapper) {
            // The empty view is inflated against tableView with attach set to false, so it takes
            // the list's layout params without being added to it.
            wrapper = new EmptyWrapper<>(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }

    }

    private void modifyAction(WarehousingResp1 item) {

        Intent intent=new Intent(this,OutStorageOneActivity.class);

        Bundle bundle = new Bundle();
        // The whole row travels as a Serializable extra under detailResp. addAction opens the same
        // screen without any extra.
        bundle.putSerializable("detailResp", item);
        intent.putExtras(bundle);

        startActivity(intent);

    }

    private void deleteAction(WarehousingResp1 item) {

        // Without a network the delete is dropped without any message.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        DeliveryDeleteReq req = new DeliveryDeleteReq();
        ReqHeader header = new ReqHeader();

        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id") ==null?"": SpUtils.getString(this,"user_id"));
        // The row's id is the only record-specific value in the delete request.
        header.setId(item.getId());

        req.setReqHeader(header);

        showLoadingDialog("删除中...", "");

        webService.Execute(353, req.getStringXml(), new Subscriber<DeliveryDeleteResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                e.printStackTrace();

                showErrorDialog("数据错误", "");

            }

            @Override
            public void onNext(DeliveryDeleteResp resp) {

                dismissDialog();

                // Only a flag of "2" reloads the list. Any other flag just closes the dialog.
                if (resp.getRespHeader().getFlag().equals("2")) {

                    ToastTools.showToast("删除成功");

                    refreshData();

                }
            }
        });

    }

    private void refreshData(){

        // Performs the same reset as allAction and onResume, so the list reloads from page one
        // after a delete.
        if (faAdapter!=null){
            dateList.clear();
            setData(dateList);
            pagenum=1;
            selectList.clear();
            loadData();
        }
    }

    void addAction(){

        Intent intent=new Intent(this,OutStorageOneActivity.class);
        // Opens the edit screen without a detailResp extra.
        startActivity(intent);

    }

}
