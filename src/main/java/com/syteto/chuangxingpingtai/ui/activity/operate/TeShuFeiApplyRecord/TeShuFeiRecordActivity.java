/*
 * Shows a paged, filterable list of special-fee application records and lets each row be opened,
 * edited or deleted. On start it fills the date range and requests the spinner options with
 * request 310. Only after those options arrive do the query button or a resume reload the list. A
 * reload empties dateList and resets pagenum, then loadData arms the XRecyclerView listener and
 * triggers a refresh. Its onRefresh and onLoadMore call initDataConfig, which sends request 314
 * one page at a time and appends the returned rows. Deleting sends request 317 and reloads from
 * page one on success.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TeShuFeiApplyRecord;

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

import butterknife.BindView;
import butterknife.OnClick;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OtherValReceivingstationXiaLaReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OtherValReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OtherValUpdateDeleteReq;
import com.syteto.chuangxingpingtai.network.response.T_OtherValReceivingstationResp1;
import com.syteto.chuangxingpingtai.network.response.T_OtherValReceivingstationXiaLaResp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValResp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValUpdateDeleteResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualT_OrdersTJSelectXialaYcResp2;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.TeShuFeiApplyRecord.Detail.TSFDetailActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.TeShuFeiApplyRecord.Modfiy.TSFModifyActivity;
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

public class TeShuFeiRecordActivity extends BizActivity {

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
    @BindView(R.id.lv_content)
    XRecyclerView tableView;
    @BindView(R.id.count_tv)
    TextView count_tv;
    @BindView(R.id.show_ll)
    LinearLayout show_ll;
    @BindView(R.id.show_btn)
    Button show_btn;
    @BindView(R.id.noData_ll)
    LinearLayout noData_ll;

    /**
     * Filled once from the option response. orAndList feeds the connector spinner, and faList is
     * shared by both the sender and receiver spinners.
     */
    private List<String> orAndList = new ArrayList<>();
    private List<String> faList = new ArrayList<>();
    /**
     * faAdapter is also the readiness flag: it stays null until request 310 succeeds, and both
     * reload paths check it before querying.
     */
    private SpinnerAdapter faAdapter, orAndAdapter, shouAdapter;
    /**
     * pagenum is the next page to request and totalPage the page count from the latest response.
     * With totalPage 3, pages 1, 2 and 3 are fetched, and pagenum ends at 4.
     */
    private int pagenum = 1, totalPage;
    /**
     * Set after the first loadData so that repeated queries do not stack a divider on each call.
     */
    private boolean dividerAdded = false;
    private CommonAdapter<T_OtherValReceivingstationResp1> mAdapter;
    /**
     * The same list instance is handed to every adapter setData builds, so clearing or appending
     * here changes what the current adapter shows.
     */
    private List<T_OtherValReceivingstationResp1> dateList = new ArrayList<>();
    /**
     * Read only in setData. When true, each new adapter is wrapped so an empty list shows the
     * activity_null layout.
     */
    public boolean useEmptyWrapper = false;
    private EmptyWrapper wrapper;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_te_shu_fei_record;
    }

    @Override
    protected void initView() {
        super.initView();
        this.setTitle("特殊费申请记录");
        // The text of these two fields is sent unchanged as the start and end of every query.
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());

        //先进行下拉
        obtainXiaLa();
    }

    @OnClick(R.id.start_tv)
    void startSelectTime(View v) {
        // The cast to TextView holds because the binding attaches this handler only to start_tv.
        CustomDateUtil dateutil = new CustomDateUtil(TeShuFeiRecordActivity.this,
                (TextView) v, false);
        dateutil.GetDate();
    }

    @OnClick(R.id.end_tv)
    void endSelectTime(View v) {
        CustomDateUtil dateutil = new CustomDateUtil(TeShuFeiRecordActivity.this,
                (TextView) v, false);
        dateutil.GetDate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page one with the current filters whenever the spinners are ready, so
        // coming back from the modify or detail screen shows fresh rows.
        if (faAdapter != null) {
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            count_tv.setText("0");
            loadData();
        }
    }

    /**
     * 获取下拉选项
     */
    private void obtainXiaLa() {
        // Without a network nothing is requested, so faAdapter stays null and querying stays
        // disabled for the life of this screen.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        final T_OtherValReceivingstationXiaLaReq req = new T_OtherValReceivingstationXiaLaReq();

        final ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null
                ? SpUtils.getString(this, "user_id") : "");

        req.setReqHeader(header);

        // Request 310 fills the spinner options; a failure is reported, and faAdapter stays null so
        // querying does nothing.
        webService.Execute(310, req.getStringXml(),
                new Subscriber<T_OtherValReceivingstationXiaLaResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showErrorDialog("获取失败，请重试", "");
                    }

                    @Override
                    public void onNext(T_OtherValReceivingstationXiaLaResp resp) {
                        // Only flag "2" is handled. Any other flag leaves the spinners without
                        // adapters, just like an error.
                        if (resp.getRespHeader().getFlag().equals("2")) {
                            if (resp.getSelectResp1() != null && resp.getSelectResp1().getSelectResp1s() != null) {
                                // Names are appended without clearing first, which relies on this
                                // method running only from initView.
                                for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : resp.getSelectResp1().getSelectResp1s()) {
                                    faList.add(resp2.getName());
                                }
                            }

                            if (resp.getSelectResp3() != null && resp.getSelectResp3().getSelectResp1s() != null) {
                                for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : resp.getSelectResp3().getSelectResp1s()) {
                                    orAndList.add(resp2.getName());
                                }
                            }

                            faAdapter = new SpinnerAdapter(faList);
                            fa_sp.setAdapter(faAdapter);
                            // The receiver spinner gets its own adapter over the same faList, so
                            // both spinners offer identical choices but keep separate selections.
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
        // Toggles the filter panel and its button label together. Every query response collapses
        // the panel and resets the label to match.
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
        // The same page-one reset as in onResume. The empty adapter clears the screen before
        // loadData's refresh fetches the new rows.
        if (faAdapter != null) {
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            count_tv.setText("0");
            loadData();
        }
    }

    private void loadData() {
        // Preferences, the web service and the progress dialog are recreated on each load, and
        // deleteAction and the request callbacks use these fresh instances.
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableView.setLayoutManager(layoutManager);

        if (!dividerAdded) {
            tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
            dividerAdded = true;
        }
        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        // Each call replaces the previous listener, so only one pair of refresh and load-more
        // handlers is ever active.
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Page 1 is requested after a one-second delay; its reply replaces dateList.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        initDataConfig(1);
                    }
                }, 1000);

            }

            @Override
            public void onLoadMore() {
                // Load-more waits two seconds, then asks for pagenum only while it is at most
                // totalPage. Once pagenum passes the page count, scrolling to the end sends
                // nothing.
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

        // refresh() starts the pull-to-refresh cycle, whose onRefresh above fetches page one. This
        // is the only path by which loadData requests data.
        tableView.refresh();
    }

    /**
     * 加载特殊费申请记录数据
     */
    private void initDataConfig(final int currentpage) {
        try {
            if (!CheckNetUtil.checkNet(this)) {
                // Stopping the refresh indicator keeps the header from spinning forever when the
                // network is off.
                tableView.refreshComplete();
                return;
            }
            T_OtherValReq req = new T_OtherValReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            header.setStart(start_tv.getText().toString());
            header.setEnd(end_tv.getText().toString());
            // Each empty spinner sends an empty string, so a query made before any option exists
            // still builds a complete header.
            header.setSelect1(fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
            header.setText1(fa_et.getText().toString());
            header.setSelect2(shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
            header.setText2(shou_et.getText().toString());
            header.setSelect(or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
            // The page number travels as text, for example page 2 becomes "2".
            header.setPages(currentpage + "");

            req.setReqHeader(header);

            showLoadingDialog("数据加载中", "");
            webService.Execute(314, req.getStringXml(), new Subscriber<T_OtherValResp>() {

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
                public void onNext(T_OtherValResp respon) {
                    dismissDialog();

                    if (respon.respHeader.getFlag().equals("2")) {
                        //总页数
                        totalPage = Integer.parseInt(respon.getRespHeader().getPagesTotal());

                        // Page one replaces the collected rows, so a pull-down refresh does not
                        // append duplicates.
                        if (currentpage == 1) {
                            dateList.clear();
                            pagenum = 1;
                        }

                        // pagenum advances only while the page just fetched is within range. With
                        // totalPage 3, fetching page 1 moves it to 2, and fetching page 3 moves it
                        // to 4.
                        if (currentpage < totalPage + 1) {
                            pagenum++;

                        }

                        // Later pages are appended to the rows already loaded.
                        dateList.addAll(respon.getSelectDetailResps());

                        // A new adapter is built over the same dateList on every response instead
                        // of notifying the existing one.
                        setData(dateList);

                        // A missing count is shown as 0, with the same suffix as a real count.
                        String count = respon.getRespHeader().getCount() == null ? "0" : respon.getRespHeader().getCount();
                        count_tv.setText(count + "条");
                    } else {
                        showSoundToast("没有获取到数据");
                        tableView.setNoMore(true);
                        tableView.refreshComplete();
                    }

                    // Runs after either branch, so every response stops the refresh indicator; the
                    // list has no more once pagenum passes totalPage.
                    tableView.setNoMore(pagenum > totalPage);
                    tableView.refreshComplete();

                    //收回上层
                    show_ll.setVisibility(View.GONE);
                    show_btn.setText("展开");


                    // The empty layout replaces the list only when no rows have been collected,
                    // which includes the case where the first page failed.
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
     * 设置数据列表
     */
    private void setData(final List<T_OtherValReceivingstationResp1> list) {
        // Builds a fresh adapter for the given list using the record-item layout. Each row binds
        // its text fields and three buttons to the row's own item.
        mAdapter = new CommonAdapter<T_OtherValReceivingstationResp1>(this, R.layout.special_fei_apply_record_item, list) {
            @Override
            protected void convert(ViewHolder holder, final T_OtherValReceivingstationResp1 item, int position) {
                // Null rows are skipped, so their recycled views keep whatever a previous row set.
                if (item != null) {
                    //序号
                    TextView index_tv = holder.getView(R.id.index_tv);
                    // The number shown is the adapter position passed to convert, not a field of
                    // the record.
                    index_tv.setText(position + "");

                    TextView id_tv = holder.getView(R.id.id_tv);
                    id_tv.setText(item.getId());

                    TextView order_tv = holder.getView(R.id.order_tv);
                    order_tv.setText(item.getOrderNo());

                    TextView type_tv = holder.getView(R.id.type_tv);
                    type_tv.setText(item.getValType());

                    TextView money_tv = holder.getView(R.id.money_tv);
                    money_tv.setText(item.getVal());

                    TextView receiver_tv = holder.getView(R.id.receiver_tv);
                    receiver_tv.setText(item.getReceivingstation());

                    TextView note_tv = holder.getView(R.id.note_tv);
                    note_tv.setText(item.getNote());

                    TextView site_tv = holder.getView(R.id.site_tv);
                    site_tv.setText(item.getBran());

                    TextView op_tv = holder.getView(R.id.op_tv);
                    op_tv.setText(item.getOP());

                    TextView time_tv = holder.getView(R.id.time_tv);
                    time_tv.setText(item.getOPTime());

                    Button modify_btn = holder.getView(R.id.modify_btn);
                    // The modify, delete and detail handlers capture the item of this row, so a
                    // tap acts on the record that was bound, not on whatever is at that position
                    // later.
                    modify_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            modifyAction(item);
                        }
                    });
                    Button delete_btn = holder.getView(R.id.delete_btn);
                    delete_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteAction(item);
                        }
                    });
                    Button detail_btn = holder.getView(R.id.detail_btn);
                    detail_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            detailAction(item);
                        }
                    });
                }

            }
        };

        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper<>(mAdapter);

            wrapper.setEmptyView(LayoutInflater.from(this)
                    .inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }

    }

    private void modifyAction(T_OtherValReceivingstationResp1 item) {
        Intent intent = new Intent(this, TSFModifyActivity.class);
        Bundle bundle = new Bundle();
        // The record is passed whole under the key "resp", so T_OtherValReceivingstationResp1 must
        // stay Serializable for the modify and detail screens to receive it.
        bundle.putSerializable("resp", item);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void deleteAction(T_OtherValReceivingstationResp1 item) {
        // Without a network the delete is silently skipped and the list stays as it is.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OtherValUpdateDeleteReq req = new T_OtherValUpdateDeleteReq();

        final ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // Only the record id identifies the row to delete. The rest of the header carries the same
        // credentials as the other requests.
        header.setId(item.getId());

        req.setReqHeader(header);

        showLoadingDialog("记录删除中...", "");
        webService.Execute(317, req.getStringXml(),
                new Subscriber<T_OtherValUpdateDeleteResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showErrorDialog("删除失败", "");
                    }

                    @Override
                    public void onNext(T_OtherValUpdateDeleteResp resp) {
                        // The deleting dialog is closed first: the reload replaces pDialog.
                        dismissDialog();
                        if (resp.getRespHeader().getFlag().equals("2")) {
                            ToastTools.showToast("删除成功");
                            // A successful delete reloads from page one. allAction's readiness
                            // check passes here, because rows exist only after the spinners were
                            // set up.
                            allAction();
                        } else {
                            // A rejected delete leaves the list untouched, so the row stays
                            // visible.
                            ToastTools.showToast("删除失败");
                        }
                    }
                });
    }

    private void detailAction(T_OtherValReceivingstationResp1 item) {
        Intent intent = new Intent(this, TSFDetailActivity.class);
        Bundle bundle = new Bundle();
        // Same hand-off as modifyAction, under the same "resp" key, but opening the detail screen.
        bundle.putSerializable("resp", item);
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
