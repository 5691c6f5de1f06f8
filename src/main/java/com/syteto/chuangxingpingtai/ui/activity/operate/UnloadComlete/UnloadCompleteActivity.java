/*
 * Lists the shipments of a date range that still need unloading and reports the ticked ones as
 * unloaded. initView fills the range views, wires the pickers and buttons, and runs a first query.
 * queryData sends the range to service 98, replaces contracts, drops the selection and rebuilds
 * the list through setData. Ticking a row's checkbox adds it to or removes it from
 * selectContracts. uploadAction sends the ticked CoIds to service 99 and queries again after a
 * success. contracts and selectContracts are shared by the adapter, the checkbox listeners and the
 * upload.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.UnloadComlete;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.UnloadingInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.UnloadingUploadReq;
import com.syteto.chuangxingpingtai.network.response.ReceiveACheckInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.UnloadingInfoResp;
import com.syteto.chuangxingpingtai.network.response.UnloadingUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 卸货完成: the shipments (contracts) of a date range still to unload (UnloadingInfo, 98); the ticked
 * ones are reported unloaded now (UnloadingUpload, 99, CoIds joined by ",", UnloadingTime).
 */
public class UnloadCompleteActivity extends BizActivity {

    private TextView start_tv;
    private TextView end_tv;
    private TextView total_tv;
    private ListView lv_content;
    private LinearLayout noData_ll;
    private Button sure_btn;

    /**
     * Rows of the last accepted query, replaced as a whole on each reply.
     */
    private List<ReceiveACheckInfoDetailResp> contracts = new ArrayList<>();
    /**
     * The ticked subset of contracts. contains and remove use the response class's equals.
     */
    private List<ReceiveACheckInfoDetailResp> selectContracts = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_date_pick_list;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("卸货完成");
        start_tv = (TextView) findViewById(R.id.start_tv);
        end_tv = (TextView) findViewById(R.id.end_tv);
        total_tv = (TextView) findViewById(R.id.total_tv);
        lv_content = (ListView) findViewById(R.id.lv_content);
        noData_ll = (LinearLayout) findViewById(R.id.noData_ll);
        sure_btn = (Button) findViewById(R.id.sure_btn);
        // Whatever text the two views hold is sent as StartDate and EndDate, with no parsing, by
        // queryData.
        start_tv.setText(DateUtils.beforeDateForDay(7));
        end_tv.setText(DateUtils.dateFormat());
        start_tv.setOnClickListener(v -> new CustomDateUtil(this, start_tv, false).GetDate());
        end_tv.setOnClickListener(v -> new CustomDateUtil(this, end_tv, false).GetDate());
        findViewById(R.id.query_btn).setOnClickListener(v -> queryData());
        sure_btn.setOnClickListener(v -> uploadAction());
        // The first query uses the default range.
        queryData();
    }

    /**
     * Builds a new credential header for each request. Callers add the fields of their own
     * service.
     */
    private ReqHeader newHeader() {
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        return header;
    }

    private void queryData() {
        if (!CheckNetUtil.checkNet(this)) return;
        UnloadingInfoReq req = new UnloadingInfoReq();
        ReqHeader header = newHeader();
        header.setStartDate(start_tv.getText().toString());
        header.setEndDate(end_tv.getText().toString());
        req.setReqHeader(header);
        showLoadingDialog("数据获取中...", "");
        webService.Execute(98, req.getStringXml(), new Subscriber<UnloadingInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取失败，请重试", "");
            }

            @Override
            public void onNext(UnloadingInfoResp resp) {
                dismissDialog();
                // Both lists are cleared even for a rejected flag, so a rejected query empties the
                // screen. onError clears nothing and the old list stays.
                contracts.clear();
                selectContracts.clear();
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    contracts.addAll(resp.getReceiveACheckInfoDetailResps());
                } else {
                    showToast(resp.getRespHeader().getMessage());
                }
                // Runs on success and on rejection, so the empty view and counts always match the
                // reply.
                setData();
            }
        });
    }

    private void setData() {
        // A new adapter is made on each query instead of notifying the old one.
        lv_content.setAdapter(new CommonAdapter<ReceiveACheckInfoDetailResp>(this, contracts, R.layout.item_check_info) {
            @Override
            public void convert(ViewHolder holder, final ReceiveACheckInfoDetailResp item, int position) {
                ((TextView) holder.getView(R.id.title_tv)).setText(nz(item.getCoNo()));
                ((TextView) holder.getView(R.id.info_tv)).setText("发车时间：" + nz(item.getSendTime()) + "\n"
                        + nz(item.getStartCity()) + "→" + nz(item.getEndCity()) + "\n司机：" + nz(item.getDriverInfo())
                        + "\n" + nz(item.getOtherInfo()));
                CheckBox check_cb = holder.getView(R.id.check_cb);
                // Rows are recycled. Without removing the old listener, setChecked would run the
                // listener of the previous row's item and add or remove the wrong item.
                check_cb.setOnCheckedChangeListener(null);
                // The checked state comes from selectContracts, not from the recycled view.
                check_cb.setChecked(selectContracts.contains(item));
                check_cb.setOnCheckedChangeListener((b, checked) -> {
                    if (checked) {
                        // The contains check stops one item from being listed twice.
                        if (!selectContracts.contains(item)) selectContracts.add(item);
                    } else {
                        selectContracts.remove(item);
                    }
                    refreshTotal();
                });
            }
        });
        noData_ll.setVisibility(contracts.isEmpty() ? View.VISIBLE : View.GONE);
        refreshTotal();
    }

    private void refreshTotal() {
        // Example: 5 rows with 2 ticked show 共5车，已选2车.
        total_tv.setText("共" + contracts.size() + "车，已选" + selectContracts.size() + "车");
        sure_btn.setText("卸货完成");
    }

    private void uploadAction() {
        // With nothing ticked, no request is sent.
        if (selectContracts.isEmpty()) {
            showToast("请选择卸货完成的车次");
            return;
        }
        if (!CheckNetUtil.checkNet(this)) return;
        StringBuilder ids = new StringBuilder();
        for (ReceiveACheckInfoDetailResp item : selectContracts) {
            // The comma goes only between ids, so CoIds 11 and 12 become "11,12".
            if (ids.length() > 0) ids.append(",");
            ids.append(item.getCoId());
        }
        UnloadingUploadReq req = new UnloadingUploadReq();
        ReqHeader header = newHeader();
        header.setCoId(ids.toString());
        header.setUnloadingTime(DateUtils.getTodayString());
        header.setBanner("卸货完成");
        req.setReqHeader(header);
        showLoadingDialog("数据上传中...", "");
        // Disabled until the reply or error so a second click cannot send the same upload again.
        // Both paths enable it again.
        sure_btn.setEnabled(false);
        webService.Execute(99, req.getStringXml(), new Subscriber<UnloadingUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("上传失败，请重试", "");
                sure_btn.setEnabled(true);
            }

            @Override
            public void onNext(UnloadingUploadResp resp) {
                dismissDialog();
                sure_btn.setEnabled(true);
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    showToast("卸货完成上传成功");
                    // The new query clears the list and the selection. A rejected flag keeps the
                    // selection so the user can retry.
                    queryData();
                } else {
                    showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    /** Reply elements may be absent; they show as empty text. */
    private static String nz(String text) {
        return text == null ? "" : text;
    }
}
