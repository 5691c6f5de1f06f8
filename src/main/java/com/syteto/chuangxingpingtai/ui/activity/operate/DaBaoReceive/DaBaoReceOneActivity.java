/*
 * Lists the orders of one receipt, passed in as the "resp" extra, page by page in a
 * pull-to-refresh list, so the user can tick rows and go on to DaBaoReceTwoActivity. Each onResume
 * empties the list and the selection, and loadData then triggers a refresh that fetches page 1
 * through initDataConfig; load-more fetches page pagenum. Each response is appended to dateList,
 * which setData's adapter reads directly, while pagenum and totalPage track how far paging has
 * got. Checkbox changes keep selectResps in step, updateView shows its size on the button, and
 * sureAction sends the selected rows with the receipt to the next screen.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaBaoReceive;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_ReceiptsJIES2Req;
import com.syteto.chuangxingpingtai.network.response.T_OrdersReturnNumResp1;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsJIES2Resp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiptsJIESResp1;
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

public class DaBaoReceOneActivity extends BizActivity {


    XRecyclerView tableView;
    TextView count_tv;

    Button sure_btn;

    private CommonAdapter<T_OrdersReturnNumResp1> mAdapter;
    private EmptyWrapper wrapper;

    /**
     * The receipt whose id is sent with every page request and passed on to the next screen.
     */
    private T_ReceiptsJIESResp1 t_receiptsResp1;

    /**
     * Search filters copied from the launching intent in initView and sent with each page request.
     */
    private String start = "";
    private String end = "";
    private String faName = "";
    private String faInput = "";
    private String shouName = "";
    private String shouInput = "";
    private String orAnd = "";
    /**
     * Page count from the last response; load-more stops once pagenum passes it.
     */
    private int totalPage;
    /**
     * Next page to request; it is set to currentpage + 1 after each successful load, so after page
     * 1 it is 2.
     */
    private int pagenum = 1;
    /**
     * Holds the rows of every page loaded so far. setData builds an adapter over this whole
     * list once and refreshes it after that.
     */
    private List<T_OrdersReturnNumResp1> dateList = new ArrayList<>();
    public boolean useEmptyWrapper = false;
    /**
     * Keeps a new divider from stacking up on every onResume, since loadData runs each time.
     */
    private boolean dividerAdded = false;

    /**
     * Rows the user has ticked, in tick order; it is emptied whenever page 1 is reloaded, so it
     * only holds rows that are currently listed.
     */
    private List<T_OrdersReturnNumResp1> selectResps = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_da_bao_rece_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("打包接收");
        Bundle bdl = getIntent().getExtras();
        // The launching intent must carry extras with a "resp" entry, because t_receiptsResp1 is
        // used without a check in every request.
        t_receiptsResp1 = (T_ReceiptsJIESResp1) bdl.getSerializable("resp");

        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        faName = getIntent().getStringExtra("faName");
        faInput = getIntent().getStringExtra("faInput");
        shouName = getIntent().getStringExtra("shouName");
        shouInput = getIntent().getStringExtra("shouInput");
        orAnd = getIntent().getStringExtra("orAnd");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing and notifying before loading means that returning from the next screen shows an
        // empty list and a plain button until page 1 arrives again.
        dateList.clear();
        setData(dateList);
        selectResps.clear();
        updateView();
        loadData();
    }

    /**
     * Configures the list and its loading listener, then calls refresh so that the refresh
     * callback fetches page 1. Both callbacks post their work to a Handler, which delays the
     * request by one second for refresh and two seconds for load-more.
     */
    private void loadData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableView.setLayoutManager(linearLayoutManager);
        if (!dividerAdded) {
            tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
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
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Worked case: with totalPage 3, pages 1 to 3 load while pagenum goes 2,
                        // 3, 4; at 4 the test 4 < 4 fails and nothing more is requested.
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
     * Requests one page of the receipt's orders. currentpage 1 replaces the list and the
     * selection, higher pages append, and the callback updates pagenum, totalPage, the no-more
     * flag and the count label.
     */
    private void initDataConfig(final int currentpage) {
        try {
            // Without a network the refresh spinner is stopped, so the list does not stay in its
            // loading state.
            if (!CheckNetUtil.checkNet(this)) {
                tableView.refreshComplete();
                return;
            }
            T_ReceiptsJIES2Req t_receiptsReq = new T_ReceiptsJIES2Req();
            ReqHeader rh = new ReqHeader();
            rh.setUserName(configPre.getUserName());//账号
            rh.setPassword(configPre.getPassword());//密码
            rh.setSendTime(DateUtils.getTodayString());
            rh.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));//手机版本号
            rh.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id")); //获取用户id
            rh.setStart(start);//起始
            rh.setEnd(end);///终止
            // Both select fields are sent with the same fixed label; only the text fields vary
            // with the user's input.
            rh.setSelect1("运单号");//发
            rh.setText1(faInput);//发
            rh.setSelect2("运单号");//收
            rh.setText2(shouInput);//收
            rh.setSelect(orAnd);
            rh.setTextTrackingNum("");

            // The page number travels as a string in the header.
            rh.setPages(currentpage + "");
            rh.setT_ReceiptsId(t_receiptsResp1.getId());
            t_receiptsReq.setReqHeader(rh);
            showLoadingDialog("数据加载中", "");
            webService.Execute(187, t_receiptsReq.getStringXml(), new Subscriber<T_ReceiptsJIES2Resp>() {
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
                public void onNext(T_ReceiptsJIES2Resp shenHeResp) {
                    dismissDialog();
                    // Only flag "2" leads to reading rows; any other flag shows the server's
                    // message instead.
                    if (shenHeResp.respHeader.getFlag().equals("2")) {
                        if (shenHeResp.getShenHeRespList() != null) {
                            // pagesTotal must be a decimal integer string here, because totalPage
                            // drives both load-more and the no-more flag.
                            totalPage = Integer.parseInt(shenHeResp.getRespHeader().getPagesTotal());
                            if (currentpage < totalPage + 1) {
                                pagenum = currentpage + 1;
                            }
                            // Page 1 comes from a refresh, so earlier rows and ticks are discarded
                            // before the new rows are added.
                            if (currentpage == 1) {
                                dateList.clear();
                                selectResps.clear();
                                updateView();
                            }
                            dateList.addAll(shenHeResp.getShenHeRespList());
                            // dateList is the same list the adapter was built on, so setData only
                            // needs to notify.
                            setData(dateList);
                        } else {
                            showSoundToast("没有获取到数据");
                        }
                    } else {
                        ToastTools.showToast(shenHeResp.getRespHeader().getMessage());
                    }

                    // A null or empty page list closes the screen when no rows have been loaded.
                    if (shenHeResp.getShenHeRespList() == null || shenHeResp.getShenHeRespList().size() == 0) {
                        showSoundToast("没有获取到数据");
                        // If rows from earlier pages exist, an empty page just ends paging and the
                        // screen stays open.
                        if (dateList.isEmpty()) {
                            finish();
                        }
                    }
                    // With totalPage 3 and page 3 just loaded, pagenum is 4, so 4 > 3 turns off
                    // load-more.
                    tableView.setNoMore(pagenum > totalPage);
                    tableView.refreshComplete();
                    // The label uses the header's count rather than dateList.size(); a missing
                    // count shows as 0.
                    String count = shenHeResp.getRespHeader().getCount() == null ? "0" : shenHeResp.getRespHeader().getCount();
                    count_tv.setText(count + "条");

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the adapter on the first call and only notifies on later calls, so the list passed
     * in matters only the first time; later changes must be made to that same list object.
     */
    private void setData(List<T_OrdersReturnNumResp1> list) {
        if (mAdapter != null) {
            if (wrapper != null) {
                wrapper.notifyDataSetChanged();
            } else {
                mAdapter.notifyDataSetChanged();
            }
            return;
        }
        mAdapter = new CommonAdapter<T_OrdersReturnNumResp1>(this, R.layout.daohuo_huidan_item, list) {

            @Override
            protected void convert(ViewHolder holder, final T_OrdersReturnNumResp1 item, final int position) {
                if (item != null) {
                    TextView id_tv = holder.getView(R.id.index_tv);
                    // Shows the position the adapter passes for this row.
                    id_tv.setText(position + "");


                    TextView order_tv = holder.getView(R.id.id_tv);
                    order_tv.setText(item.getOrderId());

                    TextView saihe_tv = holder.getView(R.id.order_tv);
                    saihe_tv.setText(item.getTrackingNum());

                    TextView huibao_tv = holder.getView(R.id.order_tv1);
                    huibao_tv.setText("");

                    TextView ygj_tv = holder.getView(R.id.site_tv);
                    ygj_tv.setText(item.getBranch());

                    TextView date_tv = holder.getView(R.id.date_tv);
                    date_tv.setText(item.getEntrustDate());

                    TextView end_tv = holder.getView(R.id.end_tv);
                    end_tv.setText(item.getEndCity());

                    TextView fhdw_tv = holder.getView(R.id.fhdw_tv);
                    fhdw_tv.setText(item.getCompanyName());

                    TextView num_tv = holder.getView(R.id.num_tv);
                    num_tv.setText(item.getNum());

                    TextView shr_tv = holder.getView(R.id.shr_tv);
                    shr_tv.setText(item.getContact());

                    TextView shdh_tv = holder.getView(R.id.shdh_tv);
                    shdh_tv.setText(item.getCPhone());

                    TextView sign_tv = holder.getView(R.id.sign_tv);
                    sign_tv.setText(item.getLimitDate());

                    TextView hd_tv = holder.getView(R.id.hd_tv);
                    hd_tv.setText(item.getReturnNum());
                    TextView status_tv = holder.getView(R.id.status_tv);
                    status_tv.setText("");

                    CheckBox select_cb = holder.getView(R.id.select_cb);
                    // The listener is set before setChecked because a recycled holder still has
                    // the listener of its previous row. Replacing it first keeps setChecked from
                    // changing that old row's Tag and selection.
                    select_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            // Tag stores the tick on the row itself, so the tick is restored when
                            // the row is rebound after scrolling.
                            item.Tag = b;
                            if (b) {
                                // When a row already ticked is rebound onto a box that was
                                // unchecked, setChecked fires this listener again, and the
                                // contains check keeps the row from being added twice.
                                if (!selectResps.contains(item)) {
                                    selectResps.add(item);
                                }
                            } else {
                                selectResps.remove(item);
                            }
                            updateView();
                        }
                    });
                    select_cb.setChecked(item.Tag);

                }
            }
        };
        // When useEmptyWrapper is true, the adapter is wrapped so that the activity_null layout shows when
        // the list has no rows.
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }
    }

    /**
     * Shows the plain label when nothing is ticked and otherwise the tick count; for example, 3
     * selected rows give a label containing 3.
     */
    private void updateView() {
        if (selectResps.size() == 0) {
            sure_btn.setText("确认");
        } else {
            sure_btn.setText("已选中" + selectResps.size() + "单");
        }
    }

    /**
     * 跳转确认下一页
     */
    void sureAction() {
        // Nothing is passed on when no row is ticked; a toast asks the user to choose.
        if (selectResps.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }
        Intent intentDH = new Intent(this, DaBaoReceTwoActivity.class);
        Bundle bundle = new Bundle();
        // The cast works because selectResps is an ArrayList, which is Serializable; the next
        // screen reads the list back under "resps".
        bundle.putSerializable("resps", (Serializable) selectResps);
        bundle.putSerializable("resp", t_receiptsResp1);
        intentDH.putExtras(bundle);
        startActivity(intentDH);
    }
}
