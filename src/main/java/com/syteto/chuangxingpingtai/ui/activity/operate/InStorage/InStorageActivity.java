/*
 * Lists warehousing-in records fetched page by page from the web service and lets the user filter,
 * edit, add and delete them. initView presets the date range and requests dropdown options with
 * code 346. A successful reply builds the spinner adapters, and a non-null faAdapter is what lets
 * allAction, onResume and refreshData reload. A reload clears dateList, binds an empty adapter,
 * resets pagenum and calls loadData, which configures tableView and starts a refresh.
 * initDataConfig then sends the filters and page number with code 347, appends rows and advances
 * pagenum. Row buttons open InStorageOneActivity with the record or delete it with code 349, and a
 * successful delete reloads from page 1.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.InStorage;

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
import com.syteto.chuangxingpingtai.network.request.entity.WarehousingDeleteReq;
import com.syteto.chuangxingpingtai.network.request.entity.WarehousingReq;
import com.syteto.chuangxingpingtai.network.request.entity.WarehousingXialaReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersXiaLaSelectNameResp;
import com.syteto.chuangxingpingtai.network.response.WarehousingDeleteResp;
import com.syteto.chuangxingpingtai.network.response.WarehousingResp;
import com.syteto.chuangxingpingtai.network.response.WarehousingResp1;
import com.syteto.chuangxingpingtai.network.response.WarehousingXialaResp;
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

public class InStorageActivity extends BizActivity {
    /**
     * These view fields are package-visible so InStorageActivity$$ViewBinder can assign and clear
     * them. They are null before binding and after unbind.
     */
    Spinner or_and_sp, fa_sp, shou_sp;
    EditText fa_et, shou_et;
    TextView start_tv, end_tv;
    XRecyclerView tableView;
    LinearLayout show_ll, noData_ll;
    Button show_btn;
    TextView count_tv;
    private EmptyWrapper wrapper;
    private SpinnerAdapter faAdapter;
    private SpinnerAdapter shouAdapter;
    private SpinnerAdapter orAndAdapter;
    private List<String> orAndList = new ArrayList<>();
    private List<String> faList = new ArrayList<>();
    private CommonAdapter<WarehousingResp1> mAdapter;
    /**
     * Next page to request. It resets to 1 on each reload and rises by one after each successful
     * page within range, so it ends at totalPage + 1.
     */
    private int pagenum = 1;
    /**
     * Page count from the latest successful list reply. It is 0 until then, so the load-more check
     * 1 < 1 fails.
     */
    private int totalPage;
    /**
     * Every row loaded so far, in order. setData hands this list to each new adapter.
     */
    private List<WarehousingResp1> dateList = new ArrayList<>();
    /**
     * Guards addItemDecoration, which adds another decoration on every call. Without it, repeated
     * loadData runs would stack dividers.
     */
    private boolean dividerAdded = false;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_in_storage;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("入库");
        // Default range text. initDataConfig later sends whatever these TextViews show as start
        // and end.
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());
        // No list load starts here. Rows appear only after the dropdown reply sets faAdapter and a
        // query, resume or delete triggers a reload.
        obtainXiaLa();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // faAdapter is set only by a successful dropdown reply, so earlier resumes do nothing.
        // Later resumes, such as returning from InStorageOneActivity, reload from page 1.
        if (faAdapter != null) {
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            selectList.clear();
            loadData();
        }

    }

    private void obtainXiaLa() {
        // Without network the spinners stay empty and faAdapter stays null, which blocks every
        // reload path.
        if (!CheckNetUtil.checkNet(this))
            return;
        WarehousingXialaReq req = new WarehousingXialaReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        req.setReqHeader(header);
        // Code 346 returns the dropdown names. Errors are only printed, which leaves faAdapter
        // null.
        webService.Execute(346, req.getStringXml(), new Subscriber<WarehousingXialaResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(WarehousingXialaResp resp) {
                // Only flag "2" fills the spinners. Any other flag leaves faAdapter null.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    // A missing section is skipped and its list stays empty, but the adapters
                    // below are still created.
                    if (resp.getSelect1Resp() == null || resp.getSelect1Resp().getSelect1Resps() == null) {
                    } else {
                        for (T_OrdersXiaLaSelectNameResp ss : resp.getSelect1Resp().getSelect1Resps()) {
                            faList.add(ss.getName());
                        }
                    }
                    if (resp.getSelect2Resp() == null || resp.getSelect2Resp().getSelect2Resps() == null) {
                    } else {
                        for (T_OrdersXiaLaSelectNameResp ss : resp.getSelect2Resp().getSelect2Resps()) {
                            orAndList.add(ss.getName());
                        }
                    }
                    // fa_sp and shou_sp both wrap faList, so they offer the same names. The lists
                    // are appended to and never cleared here.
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

    void startSelectTime(View v) {
        // CustomDateUtil receives the tapped TextView itself. Requests later read start_tv's text
        // directly.
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) v, false);
        dateutil.GetDate();

    }

    void endSelectTime(View v) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) v, false);
        dateutil.GetDate();
    }

    /**
     * Toggles the filter panel and sets the button label to match. A list reply also collapses the
     * panel.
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

    void allAction() {
        // Same reload steps as onResume and refreshData. Clearing dateList and binding an empty
        // adapter removes old rows at once, then pagenum returns to 1 before loadData.
        if (faAdapter != null) {
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            selectList.clear();
            loadData();
        }
    }

    private void loadData() {
        // Reassigns the inherited configPre, webService and pDialog on every call, before the list
        // requests use them.
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        // A new layout manager and loading listener replace the previous ones on each call. The
        // divider, by contrast, is added only once.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableView.setLayoutManager(layoutManager);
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
                // Pull-to-refresh always requests page 1, after a one-second delay.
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
                        // With totalPage 3, loading pages 1, 2 and 3 leaves pagenum at 2, 3 and 4.
                        // The next load-more checks 4 < 4 and sends nothing.
                        if (pagenum < totalPage + 1) {
                            Log.e("page++", "page+" + pagenum);
                            initDataConfig(pagenum);
                        }
                    }
                }, 2000);
            }
        });
        // Puts the list into its refreshing state and calls the listener's onRefresh, so page 1 is
        // requested.
        tableView.refresh();
    }

    private void initDataConfig(final int currentpage) {
        try {
            // Without network the refresh indicator is stopped and no request or dialog follows.
            if (!CheckNetUtil.checkNet(this)) {
                tableView.refreshComplete();
                return;
            }
            WarehousingReq req = new WarehousingReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            // Filters are read straight from the widgets: both date texts, each spinner's
            // selection (or "" when it has none), and the two text fields. pages carries the
            // requested page number as a string.
            header.setStart(start_tv.getText().toString());
            header.setEnd(end_tv.getText().toString());
            header.setSelect1(fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
            header.setText1(fa_et.getText().toString());
            header.setSelect2(shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
            header.setText2(shou_et.getText().toString());
            header.setSelect(or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
            header.setPages(currentpage + "");
            req.setReqHeader(header);
            // The loading dialog is dismissed in onNext.
            showLoadingDialog("数据加载中", "");
            webService.Execute(347, req.getStringXml(), new Subscriber<WarehousingResp>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // On error the refresh indicator stops, while dateList and pagenum keep their
                    // values, so a retry asks for the same page.
                    showErrorDialog("获取失败，请重试","");
                    tableView.refreshComplete();
                }
                @Override
                public void onNext(WarehousingResp resp) {
                    dismissDialog();
                    // Every reply collapses the filter panel and resets its button label.
                    if (show_ll.getVisibility() == View.VISIBLE) {
                        show_ll.setVisibility(View.GONE);
                        show_btn.setText("展开");

                    }
                    if (resp.respHeader.getFlag().equals("2")) {
                        // Updated on each successful reply, so the limit follows the current
                        // filter result.
                        totalPage = Integer.parseInt(resp.getRespHeader().getPagesTotal());//获取总的页数
                        // Page 1 also resets pagenum, so after the increment below it is 2 and the
                        // next load-more asks for page 2.
                        if (currentpage == 1) {
                            dateList.clear();
                            pagenum = 1;
                        }
                        if (currentpage < totalPage + 1) {
                            pagenum++;
                        }
                        // Page 1 replaces the list and later pages are appended; the adapter is
                        // rebuilt over all of it. The count shows every row loaded so far.
                        dateList.addAll(resp.getWarehousingResp1s());
                        setData(dateList);
                        count_tv.setText(dateList.size() + "条");
                        // Loading more is switched off once pagenum passes totalPage, e.g. 4 > 3.
                        tableView.setNoMore(pagenum > totalPage);
                        tableView.refreshComplete();
                    } else {
                        // Any other flag keeps the rows already shown and only stops the refresh
                        // indicator.
                        showSoundToast("没有获取到数据");
                        tableView.refreshComplete();
                    }
                    // Checked after every reply. The empty layout shows whenever no rows are held,
                    // including after a non-"2" flag on a cleared list.
                    if(dateList.size()==0){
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

    private void setData(List<WarehousingResp1> list) {
        // Each call builds a new adapter over the given list and sets it on tableView, so every
        // visible row is bound again.
        mAdapter = new CommonAdapter<WarehousingResp1>(this, R.layout.in_storage_item, list) {
            @Override
            protected void convert(ViewHolder holder, final WarehousingResp1 item, int position) {
                // A null item is skipped, and the holder keeps whatever it showed before.
                if (item != null) {
                    ((TextView) holder.getView(R.id.name_tv)).setText(item.getSerialnumber());
                    ((TextView) holder.getView(R.id.gys_tv)).setText(item.getSupplier());
                    ((TextView) holder.getView(R.id.type_tv)).setText(item.getTypeS());
                    ((TextView) holder.getView(R.id.site_tv)).setText(item.getBran());
                    ((TextView) holder.getView(R.id.op_tv)).setText(item.getOP());
                    ((TextView) holder.getView(R.id.time_tv)).setText(item.getOPTIME());
                    ((TextView) holder.getView(R.id.note_tv)).setText(item.getRemarks());
                    // Listeners are set on every bind, so a recycled row's buttons act on the item
                    // it now shows.
                    Button modify_btn = holder.getView(R.id.modify_btn);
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

                }

            }

        };
        // useEmptyWrapper is false unless set from outside, in which case the plain adapter is used.
        if (useEmptyWrapper) {
            wrapper = new EmptyWrapper<WarehousingResp1>(mAdapter);
            // The empty view is inflated against tableView without being attached, so its layout
            // params come from the list.
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(mAdapter);
        }

    }

    private void modifyAction(WarehousingResp1 item) {
        Intent intent = new Intent(this, InStorageOneActivity.class);
        Bundle bundle = new Bundle();
        // The whole record goes as a Serializable extra under "detailResp". addAction opens the
        // same activity without it.
        bundle.putSerializable("detailResp", item);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Deletes by the record's id with no confirmation step. Only flag "2" reloads from page 1, and
     * any other flag closes the dialog and shows the server's message.
     */
    private void deleteAction(WarehousingResp1 item) {
        if (!CheckNetUtil.checkNet(this))
            return;
        WarehousingDeleteReq req = new WarehousingDeleteReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // Only the record id identifies the row to delete.
        header.setId(item.getId());
        req.setReqHeader(header);
        showLoadingDialog("删除中...", "");
        // Code 349 deletes. On error the error dialog is shown and the list stays as it is.
        webService.Execute(349, req.getStringXml(), new Subscriber<WarehousingDeleteResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(WarehousingDeleteResp resp) {
                dismissDialog();
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("删除成功");
                    refreshData();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }

            }
        });
    }

    /**
     * Read each time setData runs, so a change applies from the next reload on.
     */
    public boolean useEmptyWrapper = false;

    private void refreshData() {
        // Same reload as allAction. It does nothing if the dropdown reply never set faAdapter.
        if (faAdapter != null) {
            dateList.clear();
            setData(dateList);
            pagenum = 1;
            selectList.clear();
            loadData();
        }
    }

    /**
     * Cleared together with dateList on every reload.
     */
    private List<WarehousingResp1> selectList = new ArrayList<>();

    void addAction() {
        // Opens InStorageOneActivity with no extras, unlike modifyAction.
        Intent intent = new Intent(this, InStorageOneActivity.class);
        startActivity(intent);
    }
}
