/*
 * Queries packing receipts for a date range and the fa, shou and or_and filters, then lists them
 * with pull-to-refresh and paging; each row can open an add, reduce or adjust screen. initView
 * sets the default dates and requests the dropdown options with service 174. After that reply
 * arrives, onResume and the query button call loadData, which configures the XRecyclerView and
 * triggers a refresh that fetches page 1 of service 175 through initDataConfig. The refresh,
 * load-more and reply callbacks share pagenum, totalPage and dateList. Each successful page
 * appends to dateList and advances pagenum until it passes totalPage.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaBoAdjust;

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
import com.syteto.chuangxingpingtai.network.request.entity.T_ReceiptsReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_ReceiptsXiaLaReq;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsResp;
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

/**
 * 打包调整
 */
public class DaBaoAdjustActivity extends BizActivity {
    /**
     * Assigned by DaBaoAdjustActivity$$ViewBinder from this package, so these fields must stay
     * non-private; they are null after unbind.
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

    private SpinnerAdapter orAndAdapter, faAdapter, shouAdapter;
    private List<String> orAndList = new ArrayList<>();
    private List<String> faList = new ArrayList<>();

    LinearLayout show_ll;
    Button show_btn;

    /**
     * The next page to request: it starts at 1, is set back to 1 by onResume and by any page-1
     * reply, and is incremented after each page within totalPage.
     */
    private int pagenum = 1;
    /**
     * Taken from the last successful reply's PagesTotal; it is 0 until a page arrives.
     */
    private int totalPage;
    private List<T_ReceiptsResp1> dateList = new ArrayList<>();
    /**
     * Stays false unless set elsewhere, so setData installs mAdapter directly.
     */
    public boolean useEmptyWrapper = false;
    private CommonAdapter<T_ReceiptsResp1> mAdapter;
    private EmptyWrapper wrapper;
    private SimpleDividerItemDecoration divider;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_da_bao_adjust;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("打包调整");

        // initDataConfig sends the text of these two views unchanged as start and end, so the date
        // format DateUtils writes here is the format the request uses.
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());

        // No list query starts here: onResume loads only once faAdapter exists, and faAdapter
        // exists only after this request's reply.
        obtainXiaLa();
    }

    /**
     * The clicked view is handed to CustomDateUtil as a TextView; the cast holds because only
     * start_tv is wired to this method.
     */
    void startSelectTime(View view) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) view, false);
        dateutil.GetDate();
    }

    /**
     * Same as startSelectTime, but the only view wired here is end_tv.
     */
    void endSelectTime(View view) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) view, false);
        dateutil.GetDate();
    }

    // 查询下拉框 T_ReceiptsXiaLaReq  T_ReceiptsXiaLaResp
    private void obtainXiaLa(){
        // Offline, the spinners are never filled and faAdapter stays null, so onResume will not
        // load the list.
        if (CheckNetUtil.checkNet(this) == false) return;
        T_ReceiptsXiaLaReq req = new T_ReceiptsXiaLaReq();
        ReqHeader header = new ReqHeader();

        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());

        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));// 版本号
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(header);
        Log.d("ReturnNumXiaLaReq", "request 174 sent");

        webService.Execute(174, req.getStringXml(), new Subscriber<T_ReceiptsXiaLaResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                // Errors are only printed; the spinners stay empty and faAdapter stays null.
                throwable.printStackTrace();
            }

            @Override
            public void onNext(T_ReceiptsXiaLaResp resp) {
                // Only replies whose flag equals "2" fill the spinners; any other flag is ignored
                // without a message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSelectResp1() != null && resp.getSelectResp1().getSelectResp1s() != null) {
                        // Names from SelectResp1 fill faList and names from SelectResp3 fill
                        // orAndList; a null section adds nothing.
                        for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : resp.getSelectResp1().getSelectResp1s()) {
                            faList.add(resp2.getName());
                        }
                    }

                    if (resp.getSelectResp3() != null && resp.getSelectResp3().getSelectResp1s() != null) {
                        for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : resp.getSelectResp3().getSelectResp1s()) {
                            orAndList.add(resp2.getName());
                        }
                    }

                    // Once faAdapter is non-null, onResume treats the screen as ready and reloads
                    // the list.
                    faAdapter = new SpinnerAdapter(faList);
                    fa_sp.setAdapter(faAdapter);
                    // shou_sp is given the same faList, so fa_sp and shou_sp offer identical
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
     * Switches the filter panel between shown and hidden and sets the button label to match;
     * initDataConfig also hides the panel after every reply.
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
     * Restarts from page 1 through loadData's refresh; pagenum and dateList are reset only when
     * the page-1 reply arrives.
     */
    void allAction() {
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This branch first shows an empty list and then reloads page 1, for example on returning
        // from an add, reduce or adjust screen.
        if (faAdapter != null) {
            pagenum = 1;
            dateList.clear();
            setData(dateList);
            loadData();
        }
    }

    /**
     * Each call installs a new layout manager and loading listener, but the divider is added only
     * once because a second item decoration would draw double dividers.
     */
    private void loadData() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        if (divider == null) {
            divider = new SimpleDividerItemDecoration(this, false);
            tableView.addItemDecoration(divider);
        }
        tableView.setRefreshProgressStyle(3); //设置下拉刷新动画
        tableView.setLoadingMoreProgressStyle(25);

        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);   //下拉箭头
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // After a one-second delay, always requests page 1; the reply then resets pagenum
                // and dateList.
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
                        // A request is sent only while pagenum is at most totalPage. For example,
                        // with totalPage 3, the third page leaves pagenum at 4, so no further
                        // request is made.
                        if (pagenum < totalPage+1 ) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });
        // refresh() enters the refreshing state and calls onRefresh, so every load goes through
        // the delayed page-1 path.
        tableView.refresh();
    }

    private void initDataConfig(final int currentpage) {
        try {

            // Offline, the refresh indicator is stopped and the list is left as it was.
            if (CheckNetUtil.checkNet(this) == false){
                tableView.refreshComplete();
                return;
            }
            T_ReceiptsReq req = new T_ReceiptsReq();
            ReqHeader header = new ReqHeader();

            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());

            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));// 版本号
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

            // Filters are read when each request is built, so a load-more page uses the filters
            // shown at that moment, not those used for page 1.
            header.setStart(start_tv.getText().toString());
            header.setEnd(end_tv.getText().toString());
            // A spinner with no selection sends an empty string instead of null.
            header.setSelect1(fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
            header.setText1(fa_et.getText().toString());
            header.setSelect2(shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
            header.setText2(shou_et.getText().toString());
            header.setSelect(or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());

            header.setPages(currentpage + ""); //页数

            req.setReqHeader(header);
            // The loading dialog is closed only in onNext; onError shows an error dialog in its
            // place.
            showLoadingDialog("数据加载中","");
            Log.d("T_UnusualSelectTjReq", "request 175 page " + currentpage);
            webService.Execute(175, req.getStringXml(), new Subscriber<T_ReceiptsResp>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable throwable) {
                    throwable.printStackTrace();
                    showErrorDialog("获取失败，请重试","");
                    tableView.refreshComplete();
                }

                @Override
                public void onNext(T_ReceiptsResp resp) {
                    dismissDialog();
                    if (resp.getRespHeader().getFlag().equals("2")) {
                        if (resp.getReceiptsResp1s() != null) {

                            // totalPage is refreshed from every successful page, so the load-more
                            // limit follows the latest reply.
                            totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());

                            // 第一页表示重新查询，丢弃旧结果
                            if (currentpage == 1) {
                                pagenum = 1;
                                dateList.clear();
                            }

                            // For example, with totalPage 2: the page-1 reply resets pagenum to 1
                            // and raises it to 2, the page-2 reply raises it to 3, and then
                            // setNoMore(true) stops load-more.
                            if (currentpage < totalPage + 1) {
                                pagenum++;
                            }

                            // setData builds a new adapter over the whole dateList after every
                            // page, so the list is redrawn from its first row.
                            dateList.addAll(resp.getReceiptsResp1s());
                            setData(dateList);
                        }else { showSoundToast("没有获取到数据");}


                    }else { ToastTools.showToast(resp.getRespHeader().getMessage()); }

                    // This runs after replies of any flag, using the last known pagenum and
                    // totalPage.
                    tableView.setNoMore(pagenum > totalPage);
                    tableView.refreshComplete();
                    // A missing count is shown as 0条.
                    String count = resp.getRespHeader().getCount() == null ? "0" : resp.getRespHeader().getCount();
                    count_tv.setText(count + "条");

                    // The filter panel is hidden after every reply, successful or not.
                    show_ll.setVisibility(View.GONE);
                    show_btn.setText("展开");

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setData(List<T_ReceiptsResp1> list) {

        // Every call creates a new CommonAdapter over the same list, and each bound row gets new
        // click listeners that capture that row's item.
        mAdapter = new CommonAdapter<T_ReceiptsResp1>(this, R.layout.dabao_adjust_item, list) {
            @Override
            protected void convert(ViewHolder holder, final T_ReceiptsResp1 item, int position) {
                if (item != null) {

                    TextView index_tv = holder.getView(R.id.index_tv);
                    // The row number comes from the position passed to convert, not from a field
                    // of the record.
                    index_tv.setText(position +"");

                    TextView id_tv = holder.getView(R.id.id_tv);
                    id_tv.setText(item.getId());

                    TextView order_tv = holder.getView(R.id.order_tv);
                    order_tv.setText(item.getReceiptNumber());

                    TextView site_tv = holder.getView(R.id.site_tv);
                    site_tv.setText(item.getPackBranch());

                    // View ids and getters differ here: city_tv receives ConveyorDir, and below,
                    // line_tv receives Province.
                    TextView line_tv = holder.getView(R.id.city_tv);
                    line_tv.setText(item.getConveyorDir());

                    // This local count_tv is the row's own view and hides the activity field of
                    // the same name.
                    TextView count_tv = holder.getView(R.id.count_tv);
                    count_tv.setText(item.getNum());

                    TextView time_tv = holder.getView(R.id.time_tv);
                    time_tv.setText(item.getPackDate());

                    TextView state_tv = holder.getView(R.id.line_tv);
                    state_tv.setText(item.getProvince());

                    TextView op_tv = holder.getView(R.id.op_tv);
                    op_tv.setText(item.getFCOperator());

                    TextView note_tv = holder.getView(R.id.note_tv);
                    note_tv.setText(item.getNote());


                    Button add_btn = holder.getView(R.id.add_btn);
                    add_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addAction(item);
                        }
                    });
                    Button reduce_btn = holder.getView(R.id.reduce_btn);
                    reduce_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reduceAction(item);
                        }
                    });
                    Button adjust_btn = holder.getView(R.id.adjust_btn);
                    adjust_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            adjustAction(item);
                        }
                    });
                }
            }
        };
        // With the wrapper, the activity_null layout is shown whenever the list is empty.
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        }else {tableView.setAdapter(mAdapter);}
    }

    /**
     * Passes only the serialized record, under the key "resp".
     */
    private void addAction(T_ReceiptsResp1 item) {
        Intent intent = new Intent(this, DaBaoAddBeforeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resp", item); //序列化
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void reduceAction(T_ReceiptsResp1 item) {
        Intent intent = new Intent(this, DaBaoReduceActivity.class);
        Bundle bundle = new Bundle();
        // Besides the record, the current dates and filter values are copied as extras, with an
        // empty string for any spinner without a selection.
        bundle.putSerializable("resp", item); //序列化

        intent.putExtras(bundle);

        intent.putExtra("start", start_tv.getText().toString());
        intent.putExtra("end",end_tv.getText().toString());
        intent.putExtra("faName", fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
        intent.putExtra("faInput", fa_et.getText().toString());
        intent.putExtra("shouName", shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
        intent.putExtra("shouInput", shou_et.getText().toString());
        intent.putExtra("orAnd", or_and_sp.getSelectedItem() != null ? or_and_sp.getSelectedItem().toString() : "");
        startActivity(intent);
    }

    /**
     * Passes the serialized record under "resp" and nothing else.
     */
    private void adjustAction(T_ReceiptsResp1 item) {
        Intent intent = new Intent(this, DaBaoAdjustOneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resp", item); //序列化

        intent.putExtras(bundle);
        startActivity(intent);
    }

}
