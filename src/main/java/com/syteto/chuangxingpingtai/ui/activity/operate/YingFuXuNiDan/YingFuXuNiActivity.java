/*
 * Shows a filtered, paged list of records from a web service, with buttons to add, edit or delete
 * a record. initView puts today's date in both date fields and calls obtainXiaLa, which fetches
 * the dropdown options (request 202) and assigns faAdapter only on a reply with flag "2". onResume
 * and the query button load data only once faAdapter exists. loadData sets up the XRecyclerView
 * and triggers a refresh, and its listener calls initDataConfig (request 324) with a page number.
 * pagenum, totalPage and dateList are shared by these callbacks and by setData. A successful
 * delete (request 325) reruns the query through allAction.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.YingFuXuNiDan;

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
import com.syteto.chuangxingpingtai.network.request.entity.SettlementXiaLaSelectReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_DistrListsYfuDeleteReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_DistrListsYfuReq;
import com.syteto.chuangxingpingtai.network.response.SettlementXiaLaSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsYfuDeleteResp;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsYfuResp;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsYfuResp1;
import com.syteto.chuangxingpingtai.network.response.T_UnusualT_OrdersTJSelectXialaYcResp2;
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

/**
 * @ClassName: YingFuXuNiActivity
 * @Description: 应付虚拟单
 */

public class YingFuXuNiActivity extends BizActivity {

    /**
     * These package-private view fields are filled by the ViewBinder and set back to null on
     * unbind, so they can be used only between those two points.
     */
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
    EditText order_et;
    TextView count_tv;
    Button select_btn;

    LinearLayout noData_ll;

    /**
     * Each adapter is created in obtainXiaLa's success branch; a non-null faAdapter is the signal
     * that the filters are ready and a query may be sent.
     */
    private SpinnerAdapter orAndAdapter;
    private SpinnerAdapter faAdapter;
    private SpinnerAdapter shouAdapter;
    /**
     * Both option lists are appended to on every successful obtainXiaLa reply and are never
     * cleared in this class.
     */
    private List<String> orAndList = new ArrayList<>();
    private List<String> faList = new ArrayList<>();


    //******************数据、接口相关******************
    private CommonAdapter<T_DistrListsYfuResp1> mAdapter;
    private EmptyWrapper wrapper;
    /**
     * The next page to request, starting at 1; initDataConfig moves it forward and resets it when
     * page 1 comes back.
     */
    private int pagenum = 1;
    /**
     * The total page count from the last successful reply; 0 until one arrives.
     */
    private int totalPage;
    /**
     * loadData runs on every query, so this flag keeps the divider decoration from being added
     * again each time.
     */
    private boolean dividerAdded = false;
    /**
     * The one list the adapters display; replies add to it or replace it in place, and setData
     * hands the same reference to each new adapter.
     */
    private List<T_DistrListsYfuResp1> dateList = new ArrayList<>();
    public boolean useEmptyWrapper = false;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ying_fu_xu_ni;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("应付虚拟单");

        start_tv.setText(DateUtils.getTodayString());
        end_tv.setText(DateUtils.getTodayString());

        obtainXiaLa();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Until obtainXiaLa has succeeded, resuming does nothing; afterwards every return to this
        // screen, such as coming back from the add or edit screen, reloads from page 1.
        if (faAdapter != null) {
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            loadData();
        }
    }

    /**
     * v is the bound start_tv, so the cast holds; CustomDateUtil receives the TextView to show the
     * picked date.
     */
    void startSelectTime(View v) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) v, true);
        dateutil.GetDate();
    }

    void endSelectTime(View v) {
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, true);
        dateUtil.GetDate();
    }


    /**
     * @Description: 获取下拉框栏
     */
    private void obtainXiaLa() {
        // Without a network the dropdowns stay empty and faAdapter stays null, which also blocks
        // every later query until this runs again.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SettlementXiaLaSelectReq req = new SettlementXiaLaSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());

        String time = DateUtils.getTodayString();
        header.setSendTime(time);
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));

        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setBanner("应付虚拟单");
        req.setReqHeader(header);

        // Request 202 returns the option sets; the flag "2" check below treats any other flag as a
        // silent failure.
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
                if (resp.getRespHeader().getFlag().equals("2")) {

                    if (resp.getSelectResp1() != null) {
                        if (resp.getSelectResp1().getSelectResp1s() != null) {
                            // Names from getSelectResp1 fill faList, and names from getSelectResp3
                            // fill orAndList; each null level is skipped.
                            for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 :
                                    resp.getSelectResp1().getSelectResp1s()) {
                                faList.add(resp2.getName());
                            }
                        }
                    }

                    if (resp.getSelectResp3() != null) {
                        if (resp.getSelectResp3().getSelectResp1s() != null) {
                            for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 :
                                    resp.getSelectResp3().getSelectResp1s()) {
                                orAndList.add(resp2.getName());
                            }
                        }

                    }

                    // Assigning faAdapter enables onResume and allAction. Both the fa and shou
                    // spinners draw their options from faList.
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

    void showAction() {
        // Toggles the filter panel and keeps the button label in step with it; initDataConfig also
        // collapses it after each reply.
        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
            show_btn.setText("收起");
        } else {
            show_ll.setVisibility(View.GONE);
            show_btn.setText("展开");
        }
    }

    void allAction() {
        // Clears the list on screen at once by binding the empty dateList, resets paging, then
        // reloads, so stale rows do not show while the request is pending.
        if (faAdapter != null) {
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            loadData();
        }
    }

    void addAction() {
        Intent intent = new Intent(this, YingFuXuNiAddActivity.class);
        startActivity(intent);
    }


//********************************************************************数据加载处理**************************************************************************************************

    private void loadData() {
        // Each call builds a new Webservice, preferences object and progress dialog, and
        // initDataConfig and deleteAction then use these through the inherited fields.
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        //进行数据加载
        LinearLayoutManager layoutManager = new LinearLayoutManager(YingFuXuNiActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableView.setLayoutManager(layoutManager);


        // Unlike the layout manager and listener, which are simply replaced, decorations add up,
        // so only this step needs a guard.
        if (!dividerAdded) {
            tableView.addItemDecoration(new SimpleDividerItemDecoration(YingFuXuNiActivity.this, false));
            dividerAdded = true;
        }
        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        // onRefresh always asks for page 1 after 1 s, and that reply replaces dateList.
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
                        //这里加载后台请求
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);


            }
        });
        // refresh() shows the pull-down indicator and calls the listener's onRefresh, so each
        // loadData ends in a request for page 1 after the delay.
        tableView.refresh();
    }


    /**
     * @Description: 初始化请求数据
     */
    private void initDataConfig(final int currentpage) {
        // refreshComplete stops the pull-down indicator, which would otherwise keep spinning with
        // no request sent.
        if (!CheckNetUtil.checkNet(this)) {
            tableView.refreshComplete();
            return;
        }

        T_DistrListsYfuReq req = new T_DistrListsYfuReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setStart(start_tv.getText().toString());
        header.setEnd(end_tv.getText().toString());
        // A spinner with no adapter or no options returns null, which is sent as an empty string
        // rather than causing a crash.
        header.setSelect1(fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
        header.setText1(fa_et.getText().toString());
        header.setSelect2(shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
        header.setText2(shou_et.getText().toString());
        header.setSelect(or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
        // Both refresh and load-more come through here; currentpage decides below whether the
        // reply replaces or extends dateList.
        header.setPages(currentpage + "");

        req.setReqHeader(header);
        showLoadingDialog("数据加载中", "");

        webService.Execute(324, req.getStringXml(), new Subscriber<T_DistrListsYfuResp>() {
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
            public void onNext(T_DistrListsYfuResp resp) {
                // Dismissing first ends the loading dialog on every reply, success or not.
                dismissDialog();
                if (show_ll.getVisibility() == View.VISIBLE) {
                    show_ll.setVisibility(View.GONE);
                    show_btn.setText("展开");
                }

                if (resp.getRespHeader().getFlag().equals("2")) {
                    // parseInt throws if the header's page total is not a decimal integer.
                    totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());
                    // Page one replaces the collected rows, so a pull-down refresh does not
                    // append duplicates.
                    if (currentpage == 1) {
                        dateList.clear();
                        pagenum = 1;
                    }
                    // Example: page 1 with total "3" sets pagenum to 2, and setNoMore(2 > 3) keeps
                    // load-more on. With total "0", 1 < 1 fails, pagenum stays 1, and setNoMore(1
                    // > 0) turns load-more off.
                    if (currentpage < totalPage + 1) {
                        pagenum++;
                    }

                    // New rows go after those already loaded, and the whole list is rebound and
                    // recounted, so count_tv shows every row loaded so far, not the server's
                    // total.
                    dateList.addAll(resp.getSelectDetailResps());
                    setData(dateList);
                    count_tv.setText(dateList.size() + "条");

                    tableView.setNoMore(pagenum > totalPage);
                    tableView.refreshComplete();

                } else {
                    // On a failure flag the rows already loaded stay in place; only the indicator
                    // stops.
                    showSoundToast("没有获取到数据");
                    tableView.refreshComplete();
                }

                // The empty view is chosen from dateList after every reply, so a failed first page
                // with nothing loaded shows noData_ll.
                if (dateList.size() == 0) {
                    noData_ll.setVisibility(View.VISIBLE);
                    tableView.setVisibility(View.GONE);
                } else {
                    noData_ll.setVisibility(View.GONE);
                    tableView.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * @param list 集合数据
     */
    private void setData(List<T_DistrListsYfuResp1> list) {
        // 实例化适配器

        mAdapter = new CommonAdapter<T_DistrListsYfuResp1>(this, R.layout.yingfu_xuni_dan_item, list) {
            @Override
            protected void convert(ViewHolder holder, final T_DistrListsYfuResp1 item, int position) {
                // The index column shows the position handed to convert, as text.
                if (item != null) {
                    ((TextView) holder.getView(R.id.index_tv)).setText(position + "");

                    ((TextView) holder.getView(R.id.id_tv)).setText(item.getId());
                    ((TextView) holder.getView(R.id.site_tv)).setText(item.getBran());
                    ((TextView) holder.getView(R.id.order_tv)).setText(item.getDistrNumber());
                    ((TextView) holder.getView(R.id.cyf_tv)).setText(item.getCarrier());
                    ((TextView) holder.getView(R.id.driver_tv)).setText(item.getDriverName());
                    ((TextView) holder.getView(R.id.point_tv)).setText(item.getPoint());
                    ((TextView) holder.getView(R.id.num_tv)).setText(item.getDeliveryNum());
                    ((TextView) holder.getView(R.id.weight_tv)).setText(item.getDeliveryWeight());
                    ((TextView) holder.getView(R.id.volume_tv)).setText(item.getDeliveryVolume());
                    ((TextView) holder.getView(R.id.phone_tv)).setText(item.getPhone());
                    ((TextView) holder.getView(R.id.carNo_tv)).setText(item.getCarNumber());
                    ((TextView) holder.getView(R.id.shuxing_tv)).setText(item.getCarType());
                    ((TextView) holder.getView(R.id.carType_tv)).setText(item.getType());
                    ((TextView) holder.getView(R.id.xf_tv)).setText(item.getPayasyougo());
                    ((TextView) holder.getView(R.id.hf_tv)).setText(item.getPayback());
                    ((TextView) holder.getView(R.id.yk_tv)).setText(item.getOilcard());
                    ((TextView) holder.getView(R.id.ysf_tv)).setText(item.getDeliveryfee());
                    ((TextView) holder.getView(R.id.zxr_tv)).setText(item.getStevedores());
                    ((TextView) holder.getView(R.id.zxf_tv)).setText(item.getHandlingcharges());
                    ((TextView) holder.getView(R.id.time_tv1)).setText(item.getDistrTime());
                    ((TextView) holder.getView(R.id.time_tv2)).setText(item.getOperatorTime());
                    ((TextView) holder.getView(R.id.type_tv)).setText(item.getLei());

                    // Holders are recycled, so the three button listeners are set again on each
                    // bind and capture the row's current item, not the one shown earlier.
                    Button modifyBtn = holder.getView(R.id.modify_btn);
                    modifyBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            modifyAction(item);
                        }
                    });

                    Button deleteBtn = holder.getView(R.id.delete_btn);
                    deleteBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteAction(item);
                        }
                    });

                    Button printBtn = holder.getView(R.id.print_btn);
                    printBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            printAction(item);
                        }
                    });


                }
            }
        };

        // useEmptyWrapper selects the EmptyWrapper variant, which shows activity_null as its empty view.
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper<>(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).
                    inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }
    }

    /**
     * Hands the whole row to the edit screen as a Serializable extra under "resp".
     */
    private void modifyAction(T_DistrListsYfuResp1 item) {
        Intent intent = new Intent(this, YingFuXuNiOneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resp", item);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Deletes by the row's id (request 325). Only a reply with flag "2" shows the toast and
     * reloads from page 1 through allAction; other flags just close the dialog and leave the list
     * unchanged.
     */
    private void deleteAction(final T_DistrListsYfuResp1 item) {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        T_DistrListsYfuDeleteReq req = new T_DistrListsYfuDeleteReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setT_DistrListsId(item.getId());
        req.setReqHeader(header);
        showLoadingDialog("删除中...", "");

        webService.Execute(325, req.getStringXml(), new Subscriber<T_DistrListsYfuDeleteResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_DistrListsYfuDeleteResp resp) {
                dismissDialog();
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("删除成功");
                    allAction();
                }
            }
        });
    }

    private void printAction(T_DistrListsYfuResp1 item) {
    }


}
