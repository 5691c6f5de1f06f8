/*
 * Shows a paged, filterable list of T_ReceiptsResp1 rows and lets the user open one row in
 * DaBaoSendOneActivity. initView fills the date range and sends request 174; its reply fills the
 * three spinners. After that, onResume and the query button both call loadData, which resets
 * paging and starts a refresh. The refresh and load-more callbacks call initDataConfig. It sends
 * the dates, spinner choices, text filters and a page number as request 184, then merges each
 * reply into dateList. The fields pagenum, totalPage and dateList are shared by these callbacks
 * and decide which page comes next and when loading stops.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaBaoSend;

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

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_ReceiptsDaBaoReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_ReceiptsXiaLaReq;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsDaBaoResp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsResp1;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsXiaLaResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualT_OrdersTJSelectXialaYcResp2;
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

public class DaBaoSendActivity extends BizActivity {


    /**
     * Package-private so the binder in this package can assign them. They are null before binding
     * and again after unbind.
     */
    TextView start_tv;
    TextView end_tv;
    Spinner or_and_sp;
    Spinner fa_sp;
    EditText fa_et;
    Spinner shou_sp;
    EditText shou_et;
    TextView count_tv;
    XRecyclerView tableView;
    LinearLayout show_ll;

    Button show_btn;

    LinearLayout noData_ll;

    private SpinnerAdapter faAdapter;
    private SpinnerAdapter shouAdapter;
    private SpinnerAdapter orAndAdapter;
    private SimpleDividerItemDecoration divider;

    private List<String> orAndList = new ArrayList<>();
    private List<String> faList = new ArrayList<>();
    /**
     * The next page to request. It is reset to 1 on every new query and advanced by one after each
     * successful page.
     */
    private int pagenum = 1;//页数

    /**
     * The page count from the last reply's PagesTotal. It stays 0 until the first page arrives.
     */
    private int totalPage;
    /**
     * The single list that every adapter built by setData wraps, so clearing or appending here
     * changes what the table shows once setData runs again.
     */
    private List<T_ReceiptsResp1> dateList = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_da_bao_send;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("打包发出");

        // The start text comes from DateUtils.beforeDateForDay(10) and the end text from
        // DateUtils.dateFormat(). initDataConfig later reads both texts as the query range.
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText( DateUtils.dateFormat());

        // No list is loaded here. onResume loads only once faAdapter has been set by this
        // request's reply, so a resume before that reply arrives loads nothing until the query
        // button is pressed or another resume occurs.
        obtainXiaLa();
    }

    void startSelectTime(View v){
        // The binder attaches this only to start_tv, so the cast holds. The tapped view is handed
        // to CustomDateUtil before GetDate runs.
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) v,false);
        dateutil.GetDate();
    }

    void endSelectTime(View v){
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) v,false);
        dateutil.GetDate();
    }

    /**
     * 获取下拉框数据
     */
    private void obtainXiaLa() {
        // Without a network, the spinners stay empty and faAdapter stays null, which also keeps
        // onResume from loading.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_ReceiptsXiaLaReq req = new T_ReceiptsXiaLaReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());

        header.setSendTime(DateUtils.getTodayString());
        // Version and user id fall back to empty strings, so the header never carries null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(header);

        webService.Execute(174, req.getStringXml(), new Subscriber<T_ReceiptsXiaLaResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(T_ReceiptsXiaLaResp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {//请求成功
                    // SelectResp1 names feed both the sender and receiver spinners, and
                    // SelectResp3 names feed or_and_sp. Names are appended without clearing the
                    // lists, and initView is the only caller.
                    if (resp.getSelectResp1() != null && resp.getSelectResp1().getSelectResp1s() != null) {
                        for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : resp.getSelectResp1().getSelectResp1s()) {
                            faList.add(resp2.getName());
                        }
                    }
                    if (resp.getSelectResp3() != null && resp.getSelectResp3().getSelectResp1s() != null) {
                        for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : resp.getSelectResp3().getSelectResp1s()) {
                            orAndList.add(resp2.getName());
                        }
                    }

                    //发件人下拉框
                    faAdapter = new SpinnerAdapter(faList);
                    // Assigning faAdapter is also what enables the reload in onResume.
                    fa_sp.setAdapter(faAdapter);

                    //收件人
                    shouAdapter = new SpinnerAdapter(faList);
                    shou_sp.setAdapter(shouAdapter);

                    //或与非
                    orAndAdapter = new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndAdapter);

                }
            }
        });
    }

    void showAction(){
        // Toggles the filter panel, with the button label switching between 收起 and 展开. Every reply
        // in initDataConfig collapses the panel again.
        if (show_ll.getVisibility()==View.GONE){
            show_ll.setVisibility(View.VISIBLE);
            show_btn.setText("收起");
        }else {
            show_ll.setVisibility(View.GONE);
            show_btn.setText("展开");
        }
    }

    void allAction(){
        // Starts a new query from page 1. The table is emptied at once, so old rows vanish before
        // the refresh reply arrives.
        pagenum=1;
        dateList.clear();
        setData(dateList);
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // faAdapter is non-null only after obtainXiaLa succeeded. From then on, every return to
        // this screen reruns the query from page 1, the same steps as allAction.
        if (faAdapter!=null){
            pagenum=1;
            dateList.clear();
            setData(dateList);
            loadData();
        }
    }

    private void loadData() {

        // Each call installs a new layout manager and loading listener, replacing the previous
        // ones.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        // Item decorations accumulate on the view, so the divider is added only on the first call;
        // otherwise dividers would stack on every query.
        if (divider == null) {
            divider = new SimpleDividerItemDecoration(this, false);
            tableView.addItemDecoration(divider);
        }
        // XRecyclerView ProgressStyle values
        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        // Refresh waits 1 s and load-more waits 2 s before requesting a page.
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Always requests page 1; its reply replaces the rows in dateList.
                        pagenum = 1;
                        initDataConfig(1);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Loads only while pagenum is at most totalPage. For example, with
                        // totalPage 3, pagenum is 4 after page 3, so no further request is made.
                        if (pagenum < totalPage + 1) {
                            Log.e("page++","page+"+pagenum);
                            initDataConfig(pagenum);
                        }

                    }
                }, 2000);
            }
        });
        // refresh() shows the pull-to-refresh header and calls onRefresh, which requests page 1.
        tableView.refresh();
    }
    private void initDataConfig(int currentpage) {
        try {
            if (!CheckNetUtil.checkNet(this)) {
                // No reply will arrive, so the refresh indicator started by refresh() is ended
                // here.
                tableView.refreshComplete();
                return;
            }

            T_ReceiptsDaBaoReq req = new T_ReceiptsDaBaoReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());

            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            header.setStart(start_tv.getText().toString());
            header.setEnd(end_tv.getText().toString());
            // A spinner with no items has no selection, so its value is sent as an empty string.
            header.setSelect1(fa_sp.getSelectedItem()==null?"":fa_sp.getSelectedItem().toString());
            header.setText1(fa_et.getText().toString());
            header.setSelect2(shou_sp.getSelectedItem()==null?"":shou_sp.getSelectedItem().toString());
            header.setText2(shou_et.getText().toString());
            header.setSelect(or_and_sp.getSelectedItem()==null?"":or_and_sp.getSelectedItem().toString());
            header.setPages(currentpage+"");
            req.setReqHeader(header);

            showLoadingDialog("数据加载中", "");

            webService.Execute(184, req.getStringXml(), new Subscriber<T_ReceiptsDaBaoResp>() {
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
                public void onNext(T_ReceiptsDaBaoResp resp) {
                    dismissDialog();
                    if (resp.respHeader.getFlag().equals("2")) {//请求成功
                        if (resp.getReceiptsResp1s() != null) {
                            // Worked example with PagesTotal 3: onRefresh sets pagenum to 1, page
                            // 1 succeeds and pagenum becomes 2, and setNoMore(2 > 3) is false.
                            // After page 3, pagenum is 4 and setNoMore(4 > 3) is true. parseInt
                            // throws NumberFormatException on a missing or non-numeric total.
                            totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());
                            if (currentpage < totalPage + 1) {
                                // pagenum advances from its own value, not from currentpage.
                                pagenum = pagenum + 1;
                            }
                            // Page 1 replaces the rows, and later pages are appended.
                            if (currentpage == 1) {
                                dateList.clear();
                            }
                            dateList.addAll(resp.getReceiptsResp1s());
                            // A new adapter is built over the same dateList after every page.
                            setData(dateList);
                        } else {

                            showSoundToast("没有获取到数据");
                        }
                    } else {

                        ToastTools.showToast(resp.getRespHeader().getMessage());
                    }
                    // Runs for every reply, successful or not, so the no-more footer and the
                    // refresh state are updated each time.
                    tableView.setNoMore(pagenum > totalPage);
                    tableView.refreshComplete();

                    String count;
                    // A missing count is shown as 0条.
                    if (resp.getRespHeader().getCount() == null){
                        count="0";
                    }else {
                        count=resp.getRespHeader().getCount();
                    }
                    count_tv.setText(count+"条");

                    // The filter panel is collapsed after each reply, and the button label is
                    // reset to match.
                    show_ll.setVisibility(View.GONE);
                    show_btn.setText("展开");

                    // With no rows, the empty-state layout takes the table's place.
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
     * When true, setData wraps the adapter in an EmptyWrapper that shows activity_null for an
     * empty list. It starts false, and with it false the empty case is shown through noData_ll
     * instead.
     */
    public boolean useEmptyWrapper = false;

    private EmptyWrapper wrapper;
    private CommonAdapter<T_ReceiptsResp1> mAdapter;
    /**
     * Builds a fresh CommonAdapter around list on each call and sets it on the table, so all rows
     * are redrawn.
     */
    private void setData(List<T_ReceiptsResp1> list) {
        mAdapter = new CommonAdapter<T_ReceiptsResp1>(DaBaoSendActivity.this, R.layout.dabao_send_item, list) {
            @Override
            protected void convert(ViewHolder holder, final T_ReceiptsResp1 item, int position) {
                // Null rows are left unbound. index_tv shows the adapter position, counted from 0.
                if (item == null) return;

                ((TextView) holder.getView(R.id.index_tv)).setText(position+"");
                ((TextView) holder.getView(R.id.id_tv)).setText(item.getId());
                ((TextView) holder.getView(R.id.order_tv)).setText(item.getReceiptNumber());
                ((TextView) holder.getView(R.id.site_tv)).setText(item.getPackBranch());

                ((TextView) holder.getView(R.id.city_tv)).setText(item.getConveyorDir());
                ((TextView) holder.getView(R.id.count_tv)).setText(item.getNum());
                ((TextView) holder.getView(R.id.time_tv)).setText(item.getPackDate());
                ((TextView) holder.getView(R.id.line_tv)).setText(item.getProvince());

                ((TextView) holder.getView(R.id.op_tv)).setText(item.getFCOperator());
                ((TextView) holder.getView(R.id.note_tv)).setText(item.getNote());

                // The listener is reset on each bind, so a recycled row always sends the item it
                // currently shows.
                Button sendBtn = holder.getView(R.id.send_btn);
                sendBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendAction(item);
                    }
                });

            }
        };
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(DaBaoSendActivity.this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }
    }

    /**
     * Opens DaBaoSendOneActivity with the row under the key resp. putSerializable requires
     * T_ReceiptsResp1 to be Serializable. When the user comes back, onResume reloads this list
     * from page 1.
     */
    private void sendAction(T_ReceiptsResp1 item) {
        Intent intent = new Intent(this,DaBaoSendOneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resp",item);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
