/*
 * Shows a paged list of car repair records with a collapsible filter panel, and lets the user add,
 * edit or delete records. initView fills the default dates and requests the dropdown options; when
 * they arrive the three spinners get adapters, and a non-null faAdapter then acts as the gate that
 * allows querying. A query, a later onResume and a successful delete all reset the list and call
 * loadData, which configures the XRecyclerView and triggers its refresh. The refresh and load-more
 * callbacks call initDataConfig, which sends the filter values with a page number and appends the
 * returned rows. pagenum, totalPage and dateList are shared by these paths to track paging.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.CarMaintain;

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
import com.syteto.chuangxingpingtai.network.request.entity.T_CarInfoRepairDeleteReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_CarInfoRepairReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_CarInfoRepairXialaReq;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoRepairDeleteResp;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoRepairResp;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoRepairResp1;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoRepairXialaResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersXiaLaSelectNameResp;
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
 *车辆维修
 */
public class CarMaintainActivity extends BizActivity {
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

    @BindView(R.id.show_ll)
    LinearLayout show_ll;
    @BindView(R.id.show_btn)
    Button show_btn;

    @BindView(R.id.count_tv)
    TextView count_tv;
    @BindView(R.id.noData_ll)
    LinearLayout noData_ll;

    /**
     * Filled once by obtainXiaLa from the second option set; backs or_and_sp.
     */
    private List<String> orAndList = new ArrayList<>();
    /**
     * Filled from the first option set and shared by the adapters of both fa_sp and shou_sp.
     */
    private List<String> faList = new ArrayList<>();
    /**
     * Next page to request; reset to 1 on every new query and advanced after each successful page.
     */
    private int pagenum = 1;
    /**
     * Page count from the last successful response; it stays 0 until one arrives.
     */
    private int totalPage;

    /**
     * Rows accumulated across pages, handed to each new adapter as its backing list.
     */
    private List<T_CarInfoRepairResp1> dateList = new ArrayList<>();
    /**
     * When true, setData wraps the adapter so an empty list shows the activity_null layout; it
     * starts false, so the plain adapter is used.
     */
    public boolean useEmptyWrapper = false;
    /**
     * Keeps loadData from adding another divider decoration each time it reconfigures the list.
     */
    private boolean dividerAdded = false;
    private CommonAdapter<T_CarInfoRepairResp1> mAdapter;
    private EmptyWrapper wrapper;
    private List<T_CarInfoRepairResp1> selectList = new ArrayList<>();

    private SpinnerAdapter orAndAdapter;
    private SpinnerAdapter faAdapter;
    private SpinnerAdapter shouAdapter;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_car_maintain;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("车辆维修");
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());

        // Only the options are requested here; if they have not arrived by onResume, that call
        // skips loading, and the list stays empty until a later query or resume.
        obtainXiaLa();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // faAdapter is non-null only after the dropdown response, so this reload runs on later
        // resumes, such as returning from CarMaintainOneActivity after an add or edit, and then
        // shows the changed data.
        if(faAdapter!=null) {
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            selectList.clear();
            loadData();

        }
    }


    private void obtainXiaLa() {
        // initView is the only caller, so without a network connection here the spinners never get
        // adapters, and query and reload stay disabled for this activity instance.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_CarInfoRepairXialaReq req = new T_CarInfoRepairXialaReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion((AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this)));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        req.setReqHeader(header);
        webService.Execute(333, req.getStringXml(), new Subscriber<T_CarInfoRepairXialaResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();

            }

            @Override
            public void onNext(T_CarInfoRepairXialaResp resp) {
                // Options are used only when the header flag equals "2"; any other flag leaves the
                // spinners without adapters and querying gated off.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSelect1Resp() != null && resp.getSelect1Resp().getSelect1Resps() != null) {
                        // Only the names are kept, so each spinner position matches the order in
                        // which the server listed the entries.
                        for (T_OrdersXiaLaSelectNameResp resp2 : resp.getSelect1Resp().getSelect1Resps()) {
                            faList.add(resp2.getName());
                        }
                    }
                    if (resp.getSelect2Resp() != null && resp.getSelect2Resp().getSelect2Resps() != null) {
                        for (T_OrdersXiaLaSelectNameResp resp2 : resp.getSelect2Resp().getSelect2Resps()) {
                            orAndList.add(resp2.getName());
                        }
                    }

                    faAdapter = new SpinnerAdapter(faList);
                    fa_sp.setAdapter(faAdapter);

                    // shou_sp offers the same choices as fa_sp, because it is also built from
                    // faList.
                    shouAdapter = new SpinnerAdapter(faList);
                    shou_sp.setAdapter(shouAdapter);

                    orAndAdapter = new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndAdapter);
                }

            }
        });
    }

    @OnClick(R.id.start_tv)
    void startSelectTime(View v) {
        // The tapped TextView is passed to CustomDateUtil; initDataConfig later reads the range
        // bound back from that same view's text.
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) v, false);
        dateutil.GetDate();
    }

    @OnClick(R.id.end_tv)
    void endSelectTime(View v) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) v, false);
        dateutil.GetDate();
    }

    @OnClick(R.id.show_btn)
    void showAction() {
        // Any visibility other than GONE, including INVISIBLE, is treated as open, so the click
        // collapses the panel.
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
        // Ignored until the dropdown options have loaded; otherwise the list is emptied, paging
        // restarts at 1 and loadData fetches the first page.
        if (faAdapter != null) {
            dateList.clear();
            // Binding the empty list first clears the rows still on screen before the new request
            // returns.
            setData(dateList);
            pagenum = 1;
            selectList.clear();
            loadData();
        }
    }

    private void loadData() {
        // These inherited fields are reassigned on every load, and initDataConfig and deleteAction
        // then use the new instances.
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        tableView.setLayoutManager(layoutManager);
        // The layout manager and loading listener are simply replaced on each call, but item
        // decorations would pile up, hence the one-time guard.
        if (!dividerAdded) {
            tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
            dividerAdded = true;
        }

        //设置刷新样式
        tableView.setRefreshProgressStyle(3);
        tableView.setLoadingMoreProgressStyle(25);
        //设置箭头
        tableView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The first page is requested after a 1000 ms delay, and page 1 replaces the
                // accumulated rows in initDataConfig.
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        initDataConfig(1);
                    }
                }, 1000);


            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        // Stops requests past the last page: with totalPage 3, pages 1 to 3 are
                        // fetched, and once pagenum reaches 4 nothing more is requested.
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }

                    }
                }, 2000);
            }
        });

        // Starts the pull-to-refresh path, so the first page arrives through onRefresh rather than
        // through a direct call.
        tableView.refresh();
    }


    private void initDataConfig(int currentpage) {
        try {
            if (!CheckNetUtil.checkNet(this)) {
                return;
            }
            T_CarInfoRepairReq req = new T_CarInfoRepairReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion((AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this)));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

            // Filter values are read from the views at send time, so a filter edited without
            // querying again still changes what later load-more pages contain.
            header.setStart(start_tv.getText().toString());
            header.setEnd(end_tv.getText().toString());
            header.setSelect1(fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
            header.setText1(fa_et.getText().toString());
            header.setSelect2(shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
            header.setText2(shou_et.getText().toString());
            header.setSelect(or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
            // The page number is sent as a decimal string.
            header.setPages("" + currentpage);
            req.setReqHeader(header);
            showLoadingDialog("数据加载中", "");
            webService.Execute(334, req.getStringXml(), new Subscriber<T_CarInfoRepairResp>() {

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // The list's refresh indicator is stopped so the user can pull again.
                    showErrorDialog("获取失败，请重试", "");
                    tableView.refreshComplete();
                }

                @Override
                public void onNext(T_CarInfoRepairResp resp) {
                    dismissDialog();

                    // Any response collapses the filter panel so the results have room.
                    if (show_ll.getVisibility() == View.VISIBLE) {
                        show_ll.setVisibility(View.GONE);
                        show_btn.setText("展开");
                    }

                    if (resp.respHeader.getFlag().equals("2")) {
                        // parseInt throws if the total is missing or not numeric.
                        totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());

                        // Page 1 restarts accumulation, which covers a pull-to-refresh after
                        // several pages were already loaded.
                        if (currentpage == 1) {
                            dateList.clear();
                            pagenum = 1;
                        }

                        // Trace with totalPage 3: page 1 sets pagenum to 2, page 2 sets it to 3,
                        // page 3 sets it to 4, and then 4 > 3 turns on the no-more state below.
                        // With totalPage 0, pagenum stays 1 and no-more is set at once.
                        if (currentpage < totalPage + 1) {
                            pagenum++;
                        }

                        // Rows are appended, the whole list is rebound through a new adapter, and
                        // count_tv shows the running total.
                        dateList.addAll(resp.getCarInfoRepairResp1s());
                        setData(dateList);
                        count_tv.setText(dateList.size() + "条");

                        tableView.setNoMore(pagenum > totalPage);
                        tableView.refreshComplete();

                    } else {
                        showSoundToast("没有获取到数据");
                        tableView.refreshComplete();
                    }
                    // The empty-state check runs for both outcomes, so a failed first page with no
                    // earlier rows shows the no-data layout.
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


    private void setData(final List<T_CarInfoRepairResp1> list) {
        // A fresh adapter is built on every call, around whichever list instance is passed in.
        mAdapter = new CommonAdapter<T_CarInfoRepairResp1>(this, R.layout.car_repair_item, list) {
            @Override
            protected void convert(ViewHolder holder, final T_CarInfoRepairResp1 item, int position) {
                // Null entries get no text and no button listeners.
                if (item != null) {
                    ((TextView) holder.getView(R.id.carNo_tv)).setText(item.getCarNo());
                    ((TextView) holder.getView(R.id.time_tv)).setText(item.getRepairDate());
                    ((TextView) holder.getView(R.id.company_tv)).setText(item.getOmpany());
                    ((TextView) holder.getView(R.id.content_tv)).setText(item.getContentS());
                    ((TextView) holder.getView(R.id.money_tv)).setText("￥" + item.getMoneryS() + "元");
                    ((TextView) holder.getView(R.id.driver_tv)).setText(item.getDriverName());
                    ((TextView) holder.getView(R.id.note_tv)).setText(item.getRemarks());

                    Button modifyBtn = holder.getView(R.id.modify_btn);
                    // The listeners capture this row's item, so edit and delete act on the record
                    // shown rather than on a position.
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
                }

            }
        };

        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper<T_CarInfoRepairResp1>(mAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);

        } else {

            tableView.setAdapter(mAdapter);
        }

    }

    private void modifyAction(T_CarInfoRepairResp1 item) {
        Intent intent = new Intent(this, CarMaintainOneActivity.class);
        Bundle bundle = new Bundle();
        // The record travels as a Serializable under "detailResp"; addAction starts the same
        // screen with no extras.
        bundle.putSerializable("detailResp", item);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    private void deleteAction(T_CarInfoRepairResp1 item) {
        //删除事件
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_CarInfoRepairDeleteReq req = new T_CarInfoRepairDeleteReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        // The delete header takes its send time from DateUtils.dateFormat(), while the list and
        // dropdown requests use getTodayString().
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion((AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this)));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // The record is identified to the server only by its id.
        header.setId(item.getId());
        req.setReqHeader(header);
        showLoadingDialog("删除中...","");
        webService.Execute(338, req.getStringXml(), new Subscriber<T_CarInfoRepairDeleteResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_CarInfoRepairDeleteResp resp) {
                dismissDialog();
                // The list reloads from page 1 only when the flag equals "2"; otherwise the row
                // stays in the list.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("删除成功");
                    refreshData();
                }
            }
        });

    }

    private void refreshData() {
        // 刷新列表
        if (faAdapter != null) {
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            selectList.clear();
            loadData();
        }
    }

    @OnClick(R.id.add_btn)
    void addAction() {
        //新增事件
        Intent intent = new Intent(this,CarMaintainOneActivity.class);
        // Opens the editor without extras, the same screen modifyAction opens with a record;
        // onResume reloads the list on return.
        startActivity(intent);
    }
}
