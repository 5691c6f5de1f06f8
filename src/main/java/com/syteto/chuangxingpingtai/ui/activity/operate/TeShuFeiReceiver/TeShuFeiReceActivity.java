/*
 * Shows a paged, filterable list of records fetched from the web service and opens a detail screen
 * for a tapped record. initView fills the date fields and requests the spinner options (service
 * code 310). Once those options arrive, faAdapter is set, and onResume or the query button then
 * clears the list and calls loadData. loadData configures the XRecyclerView and triggers a
 * refresh. Refresh fetches page 1 and load-more fetches pagenum, both through initDataConfig (code
 * 311). Each response updates dateList, pagenum, totalPage and the count label, and setData
 * rebuilds the adapter.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TeShuFeiReceiver;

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
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OtherValReceivingstationReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OtherValReceivingstationXiaLaReq;
import com.syteto.chuangxingpingtai.network.response.T_OtherValReceivingstationResp;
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

public class TeShuFeiReceActivity extends BizActivity {

    /**
     * Filled by the view binder before initView can use them and nulled on unbind.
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

    /**
     * faAdapter is non-null only after a successful options response; onResume and allAction use
     * that as the signal that a query may run.
     */
    private SpinnerAdapter orAndAdapter, faAdapter, shouAdapter;

    /**
     * orAndList feeds or_and_sp. faList feeds both fa_sp and shou_sp.
     */
    private List<String> orAndList = new ArrayList<>();
    private List<String> faList = new ArrayList<>();

    /**
     * Next page to request. It is reset to 1 on each new query and on every page-1 response, then
     * advanced after each successful page.
     */
    private int pagenum = 1;
    /**
     * Taken from the response's PagesTotal. It stays 0 until the first successful response, which
     * keeps load-more idle before then.
     */
    private int totalPage;
    /**
     * loadData runs on every query and resume; without this flag a new divider decoration would be
     * stacked each time.
     */
    private boolean dividerAdded = false;

    /**
     * Rows accumulated across pages. The adapter receives this same list, so it sees later
     * changes.
     */
    private List<T_OtherValReceivingstationResp1> dateList = new ArrayList<>();
    private CommonAdapter<T_OtherValReceivingstationResp1> mAdapter;
    LinearLayout noData_ll;

    private EmptyWrapper wrapper;
    /**
     * When true, setData wraps the adapter with an empty view. Otherwise noData_ll handles the
     * empty case.
     */
    public boolean useEmptyWrapper = false;


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_te_shu_fei_rece;
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle("特殊费接收确认");
        // The range starts at DateUtils.beforeDateForDay(10) and ends at the current formatted
        // date; the query sends these texts as they stand.
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());

        // The options are requested only here. obtainXiaLa appends without clearing, so calling it
        // again would duplicate spinner entries.
        obtainXiaLa();
    }


    /**
     * The clicked view is handed to CustomDateUtil; later queries read whatever text start_tv
     * holds.
     */
    void startSelectTime(View view) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) view, false);
        dateutil.GetDate();
    }

    void endSelectTime(View view) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) view, false);
        dateutil.GetDate();
    }

    /**
     * faAdapter stays null until the options response arrives, so a resume before that loads
     * nothing. A later resume, such as returning from the detail screen, reloads from page 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (faAdapter != null) {
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            count_tv.setText("0");
            loadData();
        }
    }

    private void obtainXiaLa() {

        // When offline it returns silently, the adapters stay null, and queries stay disabled.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        T_OtherValReceivingstationXiaLaReq req = new T_OtherValReceivingstationXiaLaReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(header);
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
                        // Only flag "2" fills the lists; any other flag leaves the spinners unset.
                        if (resp.getRespHeader().getFlag().equals("2")) {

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


                            faAdapter = new SpinnerAdapter(faList);
                            fa_sp.setAdapter(faAdapter);

                            // The second spinner shares faList with the first, so both offer the
                            // same choices.
                            shouAdapter = new SpinnerAdapter(faList);
                            shou_sp.setAdapter(shouAdapter);


                            orAndAdapter = new SpinnerAdapter(orAndList);
                            or_and_sp.setAdapter(orAndAdapter);

                        }
                    }
                }
        );
    }

    /**
     * Toggles the filter panel and switches the button label to match.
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
     * Performs the same reset as onResume: it empties the rows, shows "0" as the count, and
     * restarts at page 1.
     */
    void allAction() {
        if (faAdapter != null) {
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            count_tv.setText("0");
            loadData();
        }
    }

    /**
     * configPre, webService and pDialog are recreated on every call. The loading listener is also
     * replaced, so only the latest one is active.
     */
    private void loadData() {
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this); // 创建一个线性布局管理器
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        if (!dividerAdded) {
            tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false)); // 添加分隔线
            dividerAdded = true;
        }
        tableView.setRefreshProgressStyle(3);//设置下拉刷新的样式
        tableView.setLoadingMoreProgressStyle(25);//设置上拉加载的样式
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);//设置下拉刷新箭头
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh always asks for page 1, one second after the pull.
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

                        // Example: with totalPage 3, after page 3 loads pagenum is 4, and 4 < 4 is
                        // false, so no request is sent. Before any response totalPage is 0, so 1 <
                        // 1 also blocks a request.
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);


            }
        });

        // refresh() fires onRefresh, which sends the first page request.
        tableView.refresh();
    }

    /**
     * Builds the query from the filter widgets and sends currentpage as the Pages value.
     */
    private void initDataConfig(final int currentpage) {
        //创建请求的Entity
        try {

            if (!CheckNetUtil.checkNet(this)) {
                // Stops the refresh indicator so it does not spin forever when offline.
                tableView.refreshComplete();
                return;
            }
            T_OtherValReceivingstationReq req = new T_OtherValReceivingstationReq();

            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            header.setStart(start_tv.getText().toString());
            header.setEnd(end_tv.getText().toString());
            // An empty spinner sends "" instead of failing on null.
            header.setSelect1(fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
            header.setText1(fa_et.getText().toString());
            header.setSelect2(shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
            header.setText2(shou_et.getText().toString());
            header.setSelect(or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
            header.setPages(currentpage + "");

            req.setReqHeader(header);
            // The dialog is dismissed when onNext receives a response.
            showLoadingDialog("数据加载中", "");
            webService.Execute(311, req.getStringXml(),
                    new Subscriber<T_OtherValReceivingstationResp>() {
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
                        public void onNext(T_OtherValReceivingstationResp resp) {
                            dismissDialog();
                            tableView.scrollToPosition(dateList.size() - 1);
                            if (resp.getRespHeader().getFlag().equals("2")) {
                                totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());
                                // Page one replaces the collected rows, so a pull-down refresh
                                // does not append duplicates.
                                if (currentpage == 1) {
                                    dateList.clear();
                                    pagenum = 1;
                                }
                                // Trace with totalPage 2: page 1 resets pagenum to 1 and then
                                // raises it to 2; page 2 raises it to 3; then setNoMore(3 > 2)
                                // ends load-more.
                                if (currentpage < totalPage + 1) {
                                    pagenum++;
                                }
                                // Rows of later pages are appended to those already loaded.
                                dateList.addAll(resp.getSelectDetailResps());
                                setData(dateList);
                                String count;
                                // A missing count shows as "0". The label appends a suffix to the
                                // number.
                                if (resp.getRespHeader().getCount() == null) {
                                    count = "0";
                                } else {
                                    count = resp.getRespHeader().getCount();
                                }
                                count_tv.setText(count + "条");
                            } else {
                                showSoundToast("没有获取到数据");
                                tableView.setNoMore(true);
                                tableView.refreshComplete();
                            }

                            // Runs after both branches, so every response stops the refresh
                            // indicator; load-more ends once pagenum passes totalPage.
                            tableView.setNoMore(pagenum > totalPage);

                            tableView.refreshComplete();
                            // Each response collapses the filter panel and restores the button's
                            // label.
                            show_ll.setVisibility(View.GONE);
                            show_btn.setText("展开");

                            // An empty result shows noData_ll in place of the list.
                            if (dateList.size() == 0) {
                                noData_ll.setVisibility(View.VISIBLE);
                                tableView.setVisibility(View.GONE);
                            } else {
                                noData_ll.setVisibility(View.GONE);
                                tableView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
            );
        } catch (Exception e) {
            // This catch covers only building and sending the request; the callbacks run later,
            // outside it.
            e.printStackTrace();
        }
    }

    private void setData(List<T_OtherValReceivingstationResp1> list) {

        // A new adapter is built on every call instead of notifying the old one. It wraps the
        // passed list by reference.
        mAdapter = new CommonAdapter<T_OtherValReceivingstationResp1>(this, R.layout.special_fei_receiver_sure_item, list) {
            @Override
            protected void convert(ViewHolder holder, final T_OtherValReceivingstationResp1 item, int position) {

                if (item != null) {
                    ((TextView) holder.getView(R.id.index_tv)).setText(position + "");

                    ((TextView) holder.getView(R.id.id_tv)).setText(item.getId());
                    ((TextView) holder.getView(R.id.order_tv)).setText(item.getOrderNo());
                    ((TextView) holder.getView(R.id.type_tv)).setText(item.getValType());
                    ((TextView) holder.getView(R.id.money_tv)).setText(item.getVal());
                    ((TextView) holder.getView(R.id.receiver_tv)).setText(item.getReceivingstation());
                    ((TextView) holder.getView(R.id.note_tv)).setText(item.getNote());
                    ((TextView) holder.getView(R.id.site_tv)).setText(item.getBran());
                    ((TextView) holder.getView(R.id.op_tv)).setText(item.getOP());
                    ((TextView) holder.getView(R.id.time_tv)).setText(item.getOPTime());
                    Button detailBtn = holder.getView(R.id.sure_btn);
                    // The listener is set again on each bind because holders are recycled, and it
                    // captures this row's item.
                    detailBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            detailAction(item);
                        }
                    });

                }

            }

        };

        // The empty view is inflated with tableView as parent but not attached; EmptyWrapper shows
        // it when the list is empty.
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper(mAdapter);
            View view = LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false);
            wrapper.setEmptyView(view);
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }

    }

    private void detailAction(T_OtherValReceivingstationResp1 item) {
        Intent intent = new Intent(this, TeShuFeiReceOneActivity.class);

        Bundle bundle = new Bundle();
        // The record travels under the key "resp", which requires it to be Serializable.
        bundle.putSerializable("resp", item);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
