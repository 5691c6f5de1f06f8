/*
 * Shows a paged, filterable list of settlement records for review, lets the user tick rows and
 * send them for batch approval, or opens one row in a type-specific detail screen. initView fills
 * the date range and requests the dropdown options; once they arrive faAdapter is set, and from
 * then on onResume and the query button clear the list and call loadData, whose refresh leads to
 * initDataConfig for page 1. dateList holds every loaded page, selectList the ticked subset, and
 * pagenum the next page to request. A page-1 reply resets the lists, pagenum and the select-all
 * and upload labels together.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanFuHe;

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
import com.syteto.chuangxingpingtai.network.request.entity.SettlementFuHeReq;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementFuHeUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementXiaLaSelectReq;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeUploadResp;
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

/**账单复核
 *
 */
public class ZhangFHActivity extends BizActivity {

    //并且或者
    private List<String> orAndList = new ArrayList<>();
    //发件人或者寄件部门
    private List<String> faList = new ArrayList<>();

    /**
     * Created in obtainXiaLa; faAdapter being non-null is the signal that the filters are ready
     * and a query may run.
     */
    private SpinnerAdapter orAndAdapter;
    private SpinnerAdapter faAdapter;
    private SpinnerAdapter shouAdapter;

    /**
     * Replaced on every setData call rather than updated in place.
     */
    private CommonAdapter<SettlementFuHeResp1> mAdapter;
    /**
     * Next page to request; a page-1 reply resets it to 1 and each successful in-range reply adds
     * one, so after page 1 it is 2.
     */
    private int pagenum = 1;
    /**
     * Page count from the last reply's PagesTotal; zero before any reply.
     */
    private int totalPage;
    /**
     * Accumulates every loaded page in order; a page-1 reply clears it first.
     */
    private List<SettlementFuHeResp1> dateList = new ArrayList<>();
    /**
     * Keeps loadData, which runs on every reset, from stacking another divider onto the list.
     */
    private boolean dividerAdded = false;
    private EmptyWrapper wrapper;
    public boolean useEmptyWrapper = false;

    /**
     * Package-private so the view binder in this package can assign them; they are null again
     * after its unbind.
     */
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

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_fhactivity;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("账单复核");
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());
        // The reply to this request is what creates faAdapter; until it succeeds, onResume and the
        // query button do nothing.
        obtainXiaLa();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips loading while the dropdowns are missing; once they exist, each resume, such as
        // returning from a detail or success screen, reloads from page 1 with the current filters
        // and clears any selection.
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

    /**
     * Both date handlers give CustomDateUtil the TextView that was tapped; that field's text later
     * becomes the query's start or end.
     */
    void startSelectTime(View v) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) v, false);
        dateutil.GetDate();
    }

    void endSelectTime(View v) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) v, false);
        dateutil.GetDate();
    }

    /**
     * 获取下拉框内容
     */
    private void obtainXiaLa() {
        // Offline, nothing is sent and faAdapter stays null, so no query can run from this screen.
        if (!CheckNetUtil.checkNet(this))
            return;
        SettlementXiaLaSelectReq req = new SettlementXiaLaSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // Version and user id fall back to empty strings when unavailable.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        //标识
        header.setBanner("账单复核");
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
                // Only flag "2" fills the lists; any other flag leaves the spinners without
                // adapters and faAdapter null.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    //寄件部门
                    if(resp.getSelectResp1()!=null && resp.getSelectResp1().getSelectResp1s()!=null){
                        for(T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : resp.getSelectResp1().getSelectResp1s()){
                            faList.add(resp2.getName());
                        }
                    }
                    //并且或者
                    if (resp.getSelectResp3() != null && resp.getSelectResp3().getSelectResp1s() != null) {
                        for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : resp.getSelectResp3().getSelectResp1s()) {
                            orAndList.add(resp2.getName());
                        }
                    }
                    faAdapter = new SpinnerAdapter(faList);
                    fa_sp.setAdapter(faAdapter);

                    // shou_sp reads the same faList as fa_sp, so both side filters offer the same
                    // options.
                    shouAdapter = new SpinnerAdapter(faList);
                    shou_sp.setAdapter(shouAdapter);

                    orAndAdapter = new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndAdapter);

                }
            }
        });
    }

    /**
     * Toggles the filter panel; any state other than GONE, including INVISIBLE, collapses it.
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
     * Query button: the same reset as onResume, and a no-op until the dropdowns have loaded.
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

    /**
     * This sets up the list and its loading listener, then calls refresh(), whose onRefresh
     * requests page 1 after a one-second delay. Callers clear dateList and reset pagenum to 1
     * first, because pages are appended; a page-1 reply does the same.
     */
    private void loadData() {
        // Fresh configPre, webService and pDialog instances are made on every load, replacing the
        // ones held before.
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        if (!dividerAdded) {
            tableView.addItemDecoration(new SimpleDividerItemDecoration(
                    this, false));
            dividerAdded = true;
        }
        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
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
                // Load-more waits two seconds, then asks for pagenum, the page after the last one
                // loaded.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With totalPage 3, pagenum 4 fails this test, so nothing is requested
                        // once the last page is in; before any reply totalPage is 0, so even
                        // pagenum 1 fails.
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });
        tableView.refresh();
    }

    /**
     * @param currentpage 请求的当前页数 默认1
     */
    private void initDataConfig(final int currentpage) {
        try {
            // refreshComplete is still called so the list's refresh or load-more indicator stops
            // when offline.
            if (!CheckNetUtil.checkNet(this)) {
                tableView.refreshComplete();
                return;
            }
            SettlementFuHeReq req = new SettlementFuHeReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            //查询条件
            header.setStart(start_tv.getText().toString());
            header.setEnd(end_tv.getText().toString());
            // An empty spinner sends "" rather than failing on a null selection.
            header.setSelect1(fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
            header.setText1(fa_et.getText().toString());
            header.setSelect2(shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
            header.setText2(shou_et.getText().toString());
            header.setSelect(or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
            //网点
            header.setBranch("");
            //状态
            header.setStatus("全部");
            header.setPages("" + currentpage);
            req.setReqHeader(header);
            showLoadingDialog("数据加载中", "");
            webService.Execute(203, req.getStringXml(), new Subscriber<SettlementFuHeResp>() {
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
                public void onNext(SettlementFuHeResp resp) {
                    dismissDialog();
                    if (resp.respHeader.getFlag().equals("2")) {
                        // A page-1 reply starts over: it drops old rows and selection and resets
                        // the select-all label and pagenum, so a new query never mixes with
                        // earlier results.
                        if (currentpage == 1) {
                            dateList.clear();
                            selectList.clear();
                            select_btn.setText("全选");
                            pagenum = 1;
                            updateButton();
                        }
                        // PagesTotal must parse as an int; a non-numeric value throws here.
                        totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());
                        // With totalPage 3, replies for pages 1, 2 and 3 move pagenum to 2, 3 and
                        // 4.
                        if (currentpage < totalPage + 1) {
                            pagenum++;
                        }
                        dateList.addAll(resp.getSettlementFuHeResp1s());
                        setData(dateList);
                        count_tv.setText(dateList.size() + "条");
                        // all_tv shows the money total sent in the reply, not a sum of the loaded
                        // rows.
                        all_tv.setText("￥" + resp.getRespHeader().getSettlementFuHeResp3().getMoney());
                        // No-more is set once pagenum passes totalPage, e.g. 4 > 3 after the third
                        // page, or right after page 1 when the server reports one page.
                        tableView.setNoMore(pagenum > totalPage);
                        tableView.refreshComplete();

                    } else {
                        showSoundToast("没有获取到数据");
                        tableView.refreshComplete();
                    }
                    // Every reply, success or not, collapses the filter panel.
                    show_ll.setVisibility(View.GONE);
                    show_btn.setText("展开");

                    // The empty state depends on all loaded rows, so a failed later page keeps
                    // earlier rows visible.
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
     * Builds a new adapter over the given list instead of notifying the old one, so callers pass
     * dateList again after changing it or after changing rows' Tag flags.
     */
    private void setData(final List<SettlementFuHeResp1> list) {
        mAdapter = new CommonAdapter<SettlementFuHeResp1>(ZhangFHActivity.this, R.layout.zhangdan_fuhe_item2, list) {
            @Override
            protected void convert(ViewHolder holder, final SettlementFuHeResp1 item, int position) {
                if (item != null) {

                    TextView time_tv = holder.getView(R.id.time_tv);
                    time_tv.setText(item.getStartDate());//开始时间
                    //id
                    TextView id_tv = holder.getView(R.id.id_tv);
                    id_tv.setText("ID:" + item.getId());
                    //结算公司
                    TextView zdmc_tv = holder.getView(R.id.zdmc_tv);
                    zdmc_tv.setText(item.getSettsCom());
                    //金额
                    TextView money_tv = holder.getView(R.id.money_tv);
                    money_tv.setText("￥" + item.getMoney());
                    //类型
                    TextView type_tv = holder.getView(R.id.type_tv);
                    type_tv.setText(item.getType());
                    //网点
                    TextView site_tv = holder.getView(R.id.site_tv);
                    site_tv.setText(item.getBran());
                    //操作人
                    TextView op_tv = holder.getView(R.id.op_tv);
                    op_tv.setText(item.getOperator());
                    //不显示
                    TextView type_tv1 = holder.getView(R.id.type_tv1);
                    type_tv1.setText("");
                    type_tv1.setVisibility(View.GONE);
                    //复核操作
                    Button detail_btn = holder.getView(R.id.detail_btn);
                    detail_btn.setText("复核");
                    detail_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //详情
                            detailAction(item);
                        }
                    });
                    CheckBox select_cb = holder.getView(R.id.select_cb);
                    // The listener is set before setChecked so that a recycled checkbox drops its
                    // previous row's listener first; a state change from setChecked then only
                    // updates this row, re-adding a ticked item (contains prevents duplicates) or
                    // removing an unticked one.
                    select_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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
                    select_cb.setChecked(item.Tag);
                }
            }
        };
        // useEmptyWrapper is false unless set elsewhere. When set, an EmptyWrapper shows activity_null for
        // an empty list.
        if(useEmptyWrapper){
            wrapper = new EmptyWrapper(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(ZhangFHActivity.this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        }else{
            tableView.setAdapter(mAdapter);
        }
    }

    //改变上传按钮
    private void updateButton(){
        // The label counts ticked rows, e.g. three give 批量复核(3).
        if(selectList.size()==0){
            sure_btn.setText("批量复核");
        }else{
            sure_btn.setText("批量复核"+"("+selectList.size()+")");
        }
    }

    /**
     * 详情
     */
    private void detailAction(SettlementFuHeResp1 item) {
        // Opens a detail screen chosen by the row's type text and passes the row as "resp"; the
        // 收入:/欠返 substring test comes before the 其它 one, so a type containing both goes to
        // ZhangFHFourActivity, and a type matching no branch opens nothing.
        if (item.getType().equals("中转费")) {
            Intent intent = new Intent(this, ZhangFHOneActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp",item);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (item.getType().equals("提货配送费")) {
            Intent intent = new Intent(this, ZhangFHTwoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp",item);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (item.getType().equals("现付到付")) {
            Intent intent = new Intent(this, ZhangFHThreeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp",item);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (item.getType().contains("收入:") || item.getType().contains("欠返")) {
            //4的形式
            Intent intent = new Intent(this, ZhangFHFourActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp",item);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (item.getType().equals("干线装卸费用")) {
            Intent intent = new Intent(this, ZhangFHFiveActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp",item);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (item.getType().equals("干线费用回付")) {
            Intent intent = new Intent(this, ZhangFHSixActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp",item);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (item.getType().contains("其它")) {
            Intent intent = new Intent(this, ZhangFHSevenActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("resp",item);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Ticked rows in the order they were ticked; select-all refills it in list order.
     */
    private List<SettlementFuHeResp1> selectList = new ArrayList<>();
    //全选
    void selectAction(){
        // The button's own label holds the select-all state, and ticking single rows does not
        // change it; every loaded row's Tag is set, then setData rebuilds the list so the
        // checkboxes show it.
        if(select_btn.getText().toString().equals("全选")){
            select_btn.setText("取消全选");
            selectList.clear();
            for(SettlementFuHeResp1 resp1 : dateList){
                resp1.setTag(true);
                selectList.add(resp1);
            }
            setData(dateList);
        }else{
            select_btn.setText("全选");
            selectList.clear();
            for(SettlementFuHeResp1 resp : dateList){
                resp.setTag(false);
            }
            setData(dateList);
        }
        updateButton();
    }

    //批量复核
    void uploadAction(){
        if(!CheckNetUtil.checkNet(this)){
            return;
        }
        // Nothing is sent with an empty selection; the user is asked to pick rows.
        if(selectList.size()==0){
            ToastTools.showToast("请选择数据");
            return;
        }
        //id
        String ids = "";
        String types = "";
        // Joins with commas and no trailing comma: ids 7 and 9 become "7,9".
        for(int i=0;i<selectList.size();i++){
            SettlementFuHeResp1 resp1 = selectList.get(i);
            if(i==selectList.size()-1){
                ids += resp1.getId();
                types += resp1.getType();
            }else{
                ids += resp1.getId()+",";
                types += resp1.getType()+",";
            }
        }
        SettlementFuHeUploadReq req = new SettlementFuHeUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // All selected ids go in one request with a fixed approval status.
        header.setT_TransferSettsId(ids);
        header.setType("");
        header.setRemark("");
        header.setZt("通过申请");
        req.setReqHeader(header);
        showLoadingDialog("数据上传中...","");
        webService.Execute(205, req.getStringXml(), new Subscriber<SettlementFuHeUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(SettlementFuHeUploadResp resp) {
                dismissDialog();
                // Only flag "2" moves to the success screen. Other flags leave this screen as it
                // is and show the server's message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    successAction();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    //成功的操作
    private void successAction(){
        // The success screen gets the section name under "type"; this screen is not finished, so
        // coming back to it runs onResume and reloads the list.
        Intent intent = new Intent(this, ZhangDanSHSuccessActivity.class);
        intent.putExtra("type","账单复核");
        startActivity(intent);
    }
}
