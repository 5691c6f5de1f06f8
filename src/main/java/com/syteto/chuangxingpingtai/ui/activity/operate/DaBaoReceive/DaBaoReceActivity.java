/*
 * Lists records for a date range and a set of filter choices, page by page, and opens
 * DaBaoReceOneActivity for a chosen record. initView fills the dates and calls obtainXiaLa, whose
 * reply fills the three spinners. A query comes from the query button, or from onResume once
 * faAdapter exists; it resets paging and calls loadData, which wires the list's refresh and
 * load-more listeners and starts a refresh. Both listeners call initDataConfig, which sends the
 * filters and page number and, on reply, updates dateList, pagenum, totalPage and the count text,
 * and chooses between showing the list and the no-data panel. dateList is shared by every adapter
 * that setData builds.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaBaoReceive;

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

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_ReceiptsJIESReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_ReceiptsXiaLaReq;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsJIESResp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsJIESResp1;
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

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class DaBaoReceActivity extends BizActivity {
    @BindView(R.id.start_tv)
    TextView start_tv;
    @BindView(R.id.end_tv)
    TextView end_tv;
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
    @BindView(R.id.count_tv)
    TextView count_tv;
    @BindView(R.id.lv_content)
    XRecyclerView tableView;
    @BindView(R.id.show_ll)
    LinearLayout show_ll;
    @BindView(R.id.show_btn)
    Button show_btn;
    @BindView(R.id.noData_ll)
    LinearLayout noData_ll;
    /**
     * faAdapter is set only after a successful dropdown reply, and onResume uses it as the sign
     * that the spinners are ready.
     */
    private SpinnerAdapter faAdapter;
    private SpinnerAdapter shouAdapter;
    private SpinnerAdapter orAndAdapter;
    private CommonAdapter<T_ReceiptsJIESResp1> mAdapter;
    private EmptyWrapper wrapper;
    /**
     * orAndList backs or_and_sp, and faList backs both fa_sp and shou_sp; both lists are only ever
     * appended to.
     */
    private List<String> orAndList=new ArrayList<>();
    private List<String> faList = new ArrayList<>();
    /**
     * totalPage comes from the PagesTotal of the last page reply; pagenum is the next page to
     * request and starts at 1.
     */
    private int totalPage;
    private int pagenum = 1;
    /**
     * dateList accumulates the rows of all loaded pages and is the list that every adapter made by
     * setData displays.
     */
    private List<T_ReceiptsJIESResp1> dateList = new ArrayList<>();
    /**
     * divider is kept so that loadData adds the item decoration only once, even though loadData
     * runs on every query.
     */
    private SimpleDividerItemDecoration divider;
    /**
     * Nothing in this class sets useEmptyWrapper, so while false the plain adapter is used without the
     * empty-view wrapper.
     */
    public boolean useEmptyWrapper = false;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_da_bao_rece;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("打包接收");
        // start_tv starts from DateUtils.beforeDateForDay(10) and end_tv from
        // DateUtils.dateFormat(); both texts are sent to the service as they stand.
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());
        obtainXiaLa();
    }
    @OnClick(R.id.start_tv)
    void startSelectTime(View v) {
        CustomDateUtil dateutil = new CustomDateUtil(DaBaoReceActivity.this, (TextView) v, false);
        dateutil.GetDate();
    }
    @OnClick(R.id.end_tv)
    void endSelectTime(View v) {
        CustomDateUtil dateutil = new CustomDateUtil(DaBaoReceActivity.this, (TextView) v, false);
        dateutil.GetDate();
    }
    private void obtainXiaLa() {
        // Without a network the dropdowns stay unset, which also keeps onResume from loading.
        if(!CheckNetUtil.checkNet(this)) return;
        T_ReceiptsXiaLaReq req = new T_ReceiptsXiaLaReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A missing version name or stored user_id is sent as an empty string rather than null.
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id")!=null?SpUtils.getString(this, "user_id"):"");
        req.setReqHeader(header);
        // The reply is used only when the header flag equals "2"; errors are only printed, which
        // leaves the spinners without adapters.
        webService.Execute(174, req.getStringXml(), new Subscriber<T_ReceiptsXiaLaResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(T_ReceiptsXiaLaResp respResult) {
                if (respResult.getRespHeader().getFlag().equals("2")) {
                    // Names from SelectResp1 fill faList and names from SelectResp3 fill
                    // orAndList; a null group or a null item list is skipped.
                    if (respResult.getSelectResp1() != null) {
                        if (respResult.getSelectResp1().getSelectResp1s() != null) {
                            for (T_UnusualT_OrdersTJSelectXialaYcResp2 select : respResult.getSelectResp1().getSelectResp1s()) {
                                faList.add(select.getName());
                            }
                        }
                    }
                    if (respResult.getSelectResp3() != null) {
                        if (respResult.getSelectResp3().getSelectResp1s() != null) {
                            for (T_UnusualT_OrdersTJSelectXialaYcResp2 select : respResult.getSelectResp3().getSelectResp1s()) {
                                orAndList.add(select.getName());
                            }
                        }
                    }
                    faAdapter = new SpinnerAdapter(faList);
                    fa_sp.setAdapter(faAdapter);
                    // shou_sp gets its own adapter over the same faList, so both spinners offer
                    // the same names.
                    shouAdapter = new SpinnerAdapter(faList);
                    shou_sp.setAdapter(shouAdapter);
                    orAndAdapter = new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndAdapter);

                }
            }
        });

    }
    @OnClick(R.id.show_btn)
    void showAction() {
        // Toggles the filter panel; the two button labels match the collapsed state that each data
        // reply restores.
        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
            show_btn.setText("收起");
        } else {
            show_ll.setVisibility(View.GONE);
            show_btn.setText("展开");
        }
    }
    @OnClick(R.id.query_btn)
    void allAction() {
        // Resets to page 1 and shows the emptied list at once, so old rows vanish before the new
        // query returns.
        pagenum = 1;
        dateList.clear();
        setData(dateList);
        loadData();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Each resume after the dropdown reply has set faAdapter repeats the query from page 1,
        // including returns from DaBaoReceOneActivity; before that reply, the query button is the
        // only way to load.
        if (faAdapter != null) {
            pagenum = 1;
            dateList.clear();
            setData(dateList);
            loadData();
        }
    }
    private void loadData() {
        // A fresh layout manager and a fresh loading listener are set on every call, replacing the
        // previous ones.
        LinearLayoutManager mRecyclerViewLayoutManager = new LinearLayoutManager(this);
        mRecyclerViewLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        tableView.setLayoutManager(mRecyclerViewLayoutManager);
        // The null check keeps repeated queries from stacking dividers.
        if (divider == null) {
            divider = new SimpleDividerItemDecoration(this, false);
            tableView.addItemDecoration(divider);
        }
        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);//设置刷新箭头
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // onRefresh always asks for page 1 and resets pagenum; its reply replaces dateList.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        //执行获取数据
                        pagenum = 1;
                        initDataConfig(1);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // Paging guard example: with totalPage 3, the replies to pages 1, 2 and 3 raise
                // pagenum to 2, 3 and 4; after that, 4 < 4 fails and no further request is sent.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });
        // refresh() starts the list's refresh, which the listener above turns into a request for
        // page 1.
        tableView.refresh();

    }
    private void initDataConfig(final int currentpage) {
        try {
            // Without a network the refresh indicator is stopped here, because no reply will
            // arrive to stop it.
            if(!CheckNetUtil.checkNet(this)) {
                tableView.refreshComplete();
                return;
            }
            T_ReceiptsJIESReq req = new T_ReceiptsJIESReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id")==null?"":SpUtils.getString(this, "user_id"));
            // The header carries the raw date texts, the spinner selections (empty when nothing is
            // selected), the two typed texts and the page number as a string.
            header.setStart(start_tv.getText().toString());
            header.setEnd(end_tv.getText().toString());
            header.setSelect1(fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
            header.setText1(fa_et.getText().toString());
            header.setSelect2(shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
            header.setText2(shou_et.getText().toString());
            header.setSelect(or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
            header.setPages(currentpage+"");
            req.setReqHeader(header);

            // onNext closes the loading dialog with dismissDialog; onError shows an error dialog
            // instead.
            showLoadingDialog("数据加载中", "");
            webService.Execute(186, req.getStringXml(), new Subscriber<T_ReceiptsJIESResp>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    tableView.refreshComplete();
                    showErrorDialog("获取失败，请重试", "");
                }

                @Override
                public void onNext(T_ReceiptsJIESResp respResult) {
                    dismissDialog();
                    if (respResult.respHeader.getFlag().equals("2")) {

                        if (respResult.getShenHeRespList() != null) {
                            // pagenum rises only while the answered page is within the total, so a
                            // reply for page 1 with PagesTotal 0 leaves pagenum at 1.
                            totalPage = Integer.parseInt(respResult.getRespHeader().getPagesTotal());
                            if (currentpage < totalPage + 1) {
                                pagenum += 1;
                            }
                            // Page 1 replaces the list, which covers a pull-to-refresh while rows
                            // are already shown; later pages append.
                            if (currentpage == 1) {
                                dateList.clear();
                            }
                            dateList.addAll(respResult.getShenHeRespList());
                            setData(dateList);
                        } else {
                            showSoundToast("没有获取到数据");
                        }
                    } else {
                        ToastTools.showToast(respResult.getRespHeader().getMessage());
                    }
                    // Every reply marks the list as having no more pages once pagenum passes
                    // totalPage, and ends the refresh indicator.
                    tableView.setNoMore(pagenum > totalPage);
                    tableView.refreshComplete();
                    // A missing count shows as 0 followed by the suffix text.
                    count_tv.setText((respResult.getRespHeader().getCount() == null ? "0" : respResult.getRespHeader().getCount()) + "条");
                    // Every reply, successful or not, collapses the filter panel and resets the
                    // toggle label.
                    show_ll.setVisibility(View.GONE);
                    show_btn.setText("展开");
                    // Whether dateList is empty decides between the no-data panel and the list,
                    // including after a failed flag or a null list.
                    if (dateList.size() == 0) {
                        noData_ll.setVisibility(View.VISIBLE);
                        tableView.setVisibility(View.GONE);
                    } else {
                        noData_ll.setVisibility(View.GONE);
                        tableView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    //设置数据
    private void setData(List<T_ReceiptsJIESResp1> listDatas) {
        // Builds a new adapter on every call over the given list, which is always dateList, so
        // rows bind from its current contents.
        mAdapter = new CommonAdapter<T_ReceiptsJIESResp1>(this, R.layout.dabao_receiver_item, listDatas) {
            @Override
            protected void convert(ViewHolder viewHolder, final T_ReceiptsJIESResp1 item, int i) {
                // Null entries are skipped, and their row views are not set.
                if (item != null) {
                    ((TextView) viewHolder.getView(R.id.index_tv)).setText("" + i);
                    ((TextView) viewHolder.getView(R.id.id_tv)).setText(item.getId());
                    ((TextView) viewHolder.getView(R.id.order_tv)).setText(item.getReceiptNumber());
                    ((TextView) viewHolder.getView(R.id.site_tv)).setText(item.getPackBranch());
                    ((TextView) viewHolder.getView(R.id.op_tv)).setText(item.getFCOperator());
                    ((TextView) viewHolder.getView(R.id.direction_tv)).setText(item.getConveyorDir());
                    ((TextView) viewHolder.getView(R.id.count_tv)).setText(item.getNum());
                    ((TextView) viewHolder.getView(R.id.yjs_tv)).setText(item.getReceNum());
                    ((TextView) viewHolder.getView(R.id.wjs_tv)).setText(item.getNumW());
                    ((TextView) viewHolder.getView(R.id.note_tv)).setText(item.getNote());
                    // Each row's button opens the detail screen for that row's item.
                    Button sendBtn = viewHolder.getView(R.id.rectiver_btn);
                    sendBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            recriverAction(item);
                        }
                    });
                }
            }
        };
        // When useEmptyWrapper is true, EmptyWrapper shows activity_null while the list is empty.
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }
    }
    private void recriverAction(T_ReceiptsJIESResp1 item) {
        // Passes the item plus the same filter values used in the request, under keys that
        // DaBaoReceOneActivity must read back.
        Intent it = new Intent(this, DaBaoReceOneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resp",item);
        it.putExtras(bundle);
        it.putExtra("start", start_tv.getText().toString());
        it.putExtra("end", end_tv.getText().toString());
        it.putExtra("faName", fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
        it.putExtra("faInput", fa_et.getText().toString());
        it.putExtra("shouName", shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
        it.putExtra("shouInput", shou_et.getText().toString());
        it.putExtra("orAnd", or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
        startActivity(it);
    }
}
