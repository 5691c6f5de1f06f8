/*
 * Lists shipped orders for the companies passed in by the previous screen, loads them page by page
 * from the web service, and lets the user tick rows before moving on to FaHuoZDTwoActivity with
 * the choices. initView reads the filters from the intent, and loadData sets up the list and
 * triggers the first refresh. initDataConfig sends one page request, and its callback adds the
 * rows to dateList and rebuilds the adapter through setData. Checkbox changes and selectAction
 * keep selectList and each row's Tag in step, and updateButton shows the selection count on the
 * confirm button.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.FaHuoZhangDan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersMonthMonJjiao2Req;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp3;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMonthMonJjiao2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMonthMonJjiao2RespHeJi;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMonthMonJjiaoResp1;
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

public class FaHuoZDOneActivity extends BizActivity {

    /**
     * Assigned by FaHuoZDOneActivity$$ViewBinder and set back to null by its unbind.
     */
    XRecyclerView tableView;
    Button sure_btn;
    Button select_btn;
    TextView count_tv;
    TextView all_tv;

    private CommonAdapter<SettlementShenHe2Resp3> mAdapter;
    private EmptyWrapper wrapper;

    /**
     * Filter values from the launching intent, sent unchanged with every page request; start and
     * end are also passed on to the next screen.
     */
    private String start = "",end = "",faName = "",faInput = "",shouName = "",shouInput = "",orAnd = "";
    /**
     * Companies chosen earlier; their names and senders are joined into the request header, and
     * the list is forwarded on upload.
     */
    private List<T_OrdersMonthMonJjiaoResp1> monJjiaoResp1s = new ArrayList<>();

    /**
     * pagenum is the next page to request and totalPage the page count from the latest response;
     * onNext advances both.
     */
    private int pagenum = 1, totalPage;
    /**
     * Holds every row loaded since the last page-1 response; selectList holds the checked rows
     * from it, without duplicates.
     */
    private List<SettlementShenHe2Resp3> dateList = new ArrayList<>();
    public boolean useEmptyWrapper = false;
    private List<SettlementShenHe2Resp3> selectList = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_fa_huo_zdone;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("发货生成账单");
        // getExtras() must be non-null here; the list arrives under "resps" as a Serializable and
        // is cast unchecked.
        monJjiaoResp1s = (List<T_OrdersMonthMonJjiaoResp1>)getIntent().getExtras().getSerializable("resps");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        faName = getIntent().getStringExtra("faName");
        faInput = getIntent().getStringExtra("faInput");
        shouName = getIntent().getStringExtra("shouName");
        shouInput = getIntent().getStringExtra("shouInput");
        orAnd = getIntent().getStringExtra("orAnd");
        loadData();
    }

    private void loadData() {

        // Assigns the inherited preferences, web service and progress dialog that initDataConfig
        // uses, so they exist before the refresh at the end of this method.
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);

        //设置显示格式
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        tableView.setLayoutManager(layoutManager);

        tableView.addItemDecoration(new SimpleDividerItemDecoration(this,false));

        //设置刷新样式
        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        // Both callbacks wait on a Handler before requesting: refresh always asks for page 1, and
        // load-more asks for pagenum.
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
                        // pagenum < totalPage + 1 means pagenum <= totalPage; with totalPage 3 and
                        // pagenum 4, nothing is requested.
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });
        // Starts a refresh, so the listener's onRefresh loads page 1 once the list is configured.
        tableView.refresh();
    }

    /**
     * Builds the request for one page from the stored filters and login details and sends it; the
     * Subscriber below applies the result to the list state. Any exception while building or
     * sending is printed and otherwise ignored.
     */
    private void initDataConfig(final int currentpage){
        try {
            // Without a network the method returns before showing the loading dialog or sending
            // anything.
            if (!CheckNetUtil.checkNet(this)) {
                return;
            }

            T_OrdersMonthMonJjiao2Req req = new T_OrdersMonthMonJjiao2Req();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            // A null version or user id is replaced by an empty string, so the header never
            // carries null for them.
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            header.setStart(start);
            header.setEnd(end);
            header.setSelect1(faName);
            header.setText1(faInput);
            header.setSelect2(shouName);
            header.setText2(shouInput);
            header.setSelect(orAnd);
            header.setPages(""+currentpage);
            header.setBranch("北京分公司,沈阳分公司");
            header.setTextTrackingNum("");
            header.setPayType("全部");

            // Joins names and senders with commas and no trailing comma: companies A and B give
            // "A,B", and an empty list leaves both strings empty.
            String name = "", send = "";
            for (int i = 0;i < monJjiaoResp1s.size(); i++){
                T_OrdersMonthMonJjiaoResp1 item = monJjiaoResp1s.get(i);
                if (i == monJjiaoResp1s.size() - 1){
                    name = name + item.getCompanyName();
                    send = send + item.getSendPerson();
                } else {
                    name = name + item.getCompanyName() + ",";
                    send = send + item.getSendPerson() + ",";
                }
            }

            header.setCompanyName(name);
            header.setSendPerson(send);
            req.setReqHeader(header);

            showLoadingDialog("数据加载中", "");
            Log.d("MonJjiao2Req", "page " + currentpage);

            webService.Execute(283, req.getStringXml(), new Subscriber<T_OrdersMonthMonJjiao2Resp>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    FaHuoZDOneActivity.this.tableView.refreshComplete();
                    FaHuoZDOneActivity.this.showErrorDialog("获取失败，请重试", "");
                }

                @Override
                public void onNext(T_OrdersMonthMonJjiao2Resp resp) {
                    FaHuoZDOneActivity.this.dismissDialog();
                    if (resp.respHeader.getFlag().equals("2")) {  //==2有数据
                        totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());
                        // A page-1 response also drops the selection and resets the button label,
                        // since the previously selected rows are removed from dateList.
                        if (currentpage == 1) {
                            pagenum = 1;
                            dateList.clear();
                            selectList.clear();
                            updateButton();
                        }
                        // Moves pagenum past the page just loaded while it is in range: with
                        // totalPage 3, pagenum becomes 2 after page 1 and 4 after page 3.
                        if (currentpage < totalPage + 1) {
                            pagenum++;
                        }

                        // Rows from each page are appended (page 1 starts the list over), so
                        // dateList and the count show everything loaded so far.
                        dateList.addAll(resp.getFuHe2Resp1s());
                        setData(dateList);
                        FaHuoZDOneActivity.this.count_tv.setText(dateList.size() + "条");
                        // The total label shows getSettMonB of the second entry in the header's
                        // totals list, so that list needs at least two entries.
                        FaHuoZDOneActivity.this.all_tv.setText(((T_OrdersMonthMonJjiao2RespHeJi) resp.getRespHeader().getRespHeJi2().get(1)).getSettMonB());
                        // Once pagenum passes totalPage, load-more is switched off; totalPage 3
                        // with pagenum 4 gives setNoMore(true).
                        tableView.setNoMore(pagenum > totalPage);
                        FaHuoZDOneActivity.this.tableView.refreshComplete();
                    } else {
                        // Any flag other than "2" keeps the current rows, stops the indicator and
                        // shows a toast.
                        FaHuoZDOneActivity.this.tableView.refreshComplete();
                        FaHuoZDOneActivity.this.showSoundToast("没有获取到数据");
                    }
                }
            });
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds a new adapter over the given list and installs it, so each call redraws all rows; it
     * runs after every page and after select-all changes.
     */
    private void setData(List<SettlementShenHe2Resp3> list) {
        mAdapter = new CommonAdapter<SettlementShenHe2Resp3>(this, R.layout.fahuo_shengcheng_zhangdan_item1, list) {

            @Override
            protected void convert(ViewHolder holder, final SettlementShenHe2Resp3 item, int position) {
                if (item != null){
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
                    ((TextView) holder.getView(R.id.jsje_tv)).setText(item.getSettMon());
                    ((TextView) holder.getView(R.id.hddk_tv)).setText(item.getPuncharrival());
                    ((TextView) holder.getView(R.id.qf_tv)).setText(item.getORMon());
                    ((TextView) holder.getView(R.id.hf_tv)).setText(item.getBackMon());
                    ((TextView) holder.getView(R.id.yj_tv)).setText(item.getMonthMon());
                    ((TextView) holder.getView(R.id.kf_tv)).setText(item.getReturnMon());
                    ((TextView) holder.getView(R.id.ds_tv)).setText(item.getCollectingMon());

                    // The listener is replaced before setChecked, so on a recycled row the check
                    // change reaches this item's listener and not the one left from the row's
                    // previous item. setChecked only calls the listener when the state changes,
                    // and the contains check keeps selectList free of duplicates.
                    CheckBox cb = holder.getView(R.id.select_cb);
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            item.Tag = isChecked;
                            if (isChecked){
                                if (!selectList.contains(item)){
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

        // Only when useEmptyWrapper is true is the list wrapped so that an empty list shows the
        // activity_null layout.
        if(useEmptyWrapper){
            wrapper = new EmptyWrapper(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView,
                    false));

            tableView.setAdapter(wrapper);
        }else {
            tableView.setAdapter(mAdapter);
        }
    }

    /**
     * Shows the number of checked rows on the confirm button: 0 gives the plain label, and 3 gives
     * the label followed by (3).
     */
    private void updateButton(){
        if (selectList.size() == 0){
            sure_btn.setText("发货生成账单");
        } else {
            sure_btn.setText("发货生成账单(" + selectList.size() + ")");
        }
    }

    /**
     * Toggles on the button's own text: when it reads 全选, every loaded row is marked and selected;
     * otherwise every row is unmarked. setData then redraws the checkboxes from the new Tags. Rows
     * loaded by later pages are not included in an earlier select-all.
     */
    void selectAction(){
        if (select_btn.getText().toString().equals("全选")){
            select_btn.setText("取消全选");
            selectList.clear();
            for (SettlementShenHe2Resp3 item : dateList){
                item.setTag(true);
                selectList.add(item);
            }
            setData(dateList);
        } else {
            select_btn.setText("全选");
            selectList.clear();
            for (SettlementShenHe2Resp3 item : dateList){
                item.setTag(false);
            }
            setData(dateList);
        }
        updateButton();
    }

    /**
     * Needs at least one checked row; otherwise it only shows a toast.
     */
    void uploadAction(){
        if (selectList.size() == 0){
            ToastTools.showToast("请选择数据");
        } else {
            Intent mIntent = new Intent(this, FaHuoZDTwoActivity.class);
            // 设置mIntent的传递参数为Bundle类型的mBundle
            Bundle mBundle = new Bundle();
            //调用mBundle的方法putSerializable()将可序列化的对象存储
            mBundle.putSerializable("resps1", (Serializable) monJjiaoResp1s);
            // selectList is an ArrayList, so the cast holds; monJjiaoResp1s is passed on as it was
            // received.
            mBundle.putSerializable("resps2", (Serializable) selectList);
            mIntent.putExtras(mBundle);

            mIntent.putExtra("start", start);
            mIntent.putExtra("end", end);
            startActivity(mIntent);

            // finish() removes this screen, so going back from FaHuoZDTwoActivity does not return
            // to it.
            finish();
        }
    }
}
