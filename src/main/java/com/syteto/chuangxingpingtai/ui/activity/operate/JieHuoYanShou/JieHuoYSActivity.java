/*
 * Shows a two-level list on one ListView: first the shipments found for the picked date range,
 * then the orders of one tapped shipment. The contract field decides which level is shown, and the
 * item click, refreshTotal, uploadAction and onBackPressed all read it. queryContracts ends in
 * showContracts, which sets contract to null. queryOrders ends in showOrders, which sets contract
 * and clears the selection. After a successful acceptance the shipments are fetched again, which
 * returns the screen to the first level. Each request is built from a fresh header made by
 * newHeader.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JieHuoYanShou;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReceiveACheckDetailReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReceiveACheckReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReceiveACheckUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.ReceiveACheckDetailResp;
import com.syteto.chuangxingpingtai.network.response.ReceiveACheckInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.ReceiveACheckResp;
import com.syteto.chuangxingpingtai.network.response.ReceiveACheckUploadResp;
import com.syteto.chuangxingpingtai.network.response.ReceiverACheckDetailDetailResp;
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
 * 接货验收: the arriving shipments (contracts) of a date range (ReceiveACheck, 95); tapping one
 * lists its orders (ReceiveACheckDetail, 97), each with a 明细 button to JieHuoOrderDetailActivity;
 * the ticked orders are accepted (ReceiveACheckUpload, 96, CoId + ids joined by ","). Back on the
 * order list returns to the shipments.
 */
public class JieHuoYSActivity extends BizActivity {

    private TextView start_tv;
    private TextView end_tv;
    private TextView total_tv;
    private ListView lv_content;
    private LinearLayout noData_ll;
    private Button sure_btn;

    private List<ReceiveACheckInfoDetailResp> contracts = new ArrayList<>();
    private List<ReceiverACheckDetailDetailResp> orders = new ArrayList<>();
    /**
     * The orders ticked on the current order list, kept in tick order; rows look them up with
     * contains, so a match depends on the response type's equals.
     */
    private List<ReceiverACheckDetailDetailResp> selectOrders = new ArrayList<>();
    /** The shipment whose orders are shown; null while the shipment list is shown. */
    private ReceiveACheckInfoDetailResp contract;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_date_pick_list;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("接货验收");
        start_tv = (TextView) findViewById(R.id.start_tv);
        end_tv = (TextView) findViewById(R.id.end_tv);
        total_tv = (TextView) findViewById(R.id.total_tv);
        lv_content = (ListView) findViewById(R.id.lv_content);
        noData_ll = (LinearLayout) findViewById(R.id.noData_ll);
        sure_btn = (Button) findViewById(R.id.sure_btn);
        // The range fields start filled so that the automatic query below can run without user
        // input; the query sends whatever text these fields hold.
        start_tv.setText(DateUtils.beforeDateForDay(7));
        end_tv.setText(DateUtils.dateFormat());
        start_tv.setOnClickListener(v -> new CustomDateUtil(this, start_tv, false).GetDate());
        end_tv.setOnClickListener(v -> new CustomDateUtil(this, end_tv, false).GetDate());
        findViewById(R.id.query_btn).setOnClickListener(v -> queryContracts());
        sure_btn.setOnClickListener(v -> uploadAction());
        lv_content.setOnItemClickListener((parent, view, position, id) -> {
            // Taps only act while shipments are shown; on the order list a tap does nothing, and
            // details open through each row's own button instead.
            if (contract == null) queryOrders(contracts.get(position));
        });
        // Loads the shipments for the default range as soon as the screen opens.
        queryContracts();
    }

    /**
     * Builds the common request header; a null version name or a null stored user id is sent as an
     * empty string.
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

    private void queryContracts() {
        if (!CheckNetUtil.checkNet(this)) return;
        ReceiveACheckReq req = new ReceiveACheckReq();
        ReqHeader header = newHeader();
        // The dates go out exactly as the picker wrote them into the text fields, with no check
        // that the start is before the end.
        header.setStartDate(start_tv.getText().toString());
        header.setEndDate(end_tv.getText().toString());
        req.setReqHeader(header);
        showLoadingDialog("数据获取中...", "");
        webService.Execute(95, req.getStringXml(), new Subscriber<ReceiveACheckResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取失败，请重试", "");
            }

            @Override
            public void onNext(ReceiveACheckResp resp) {
                dismissDialog();
                // Cleared before the flag is checked, so a reply whose flag is not "2" leaves an
                // empty shipment list and shows the no-data view along with the message.
                contracts.clear();
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    contracts.addAll(resp.getReceiveACheckInfoDetailResps());
                } else {
                    showToast(resp.getRespHeader().getMessage());
                }
                showContracts();
            }
        });
    }

    private void showContracts() {
        // Resetting contract here is what puts the screen back at the shipment level, for the back
        // key, for item taps and for uploadAction.
        contract = null;
        lv_content.setAdapter(new CommonAdapter<ReceiveACheckInfoDetailResp>(this, contracts, R.layout.item_check_info) {
            @Override
            public void convert(ViewHolder holder, ReceiveACheckInfoDetailResp item, int position) {
                // The row layout is shared with the order list, which shows this check box;
                // shipments cannot be ticked, so it is hidden here.
                holder.getView(R.id.check_cb).setVisibility(View.GONE);
                ((TextView) holder.getView(R.id.title_tv)).setText(nz(item.getCoNo()));
                ((TextView) holder.getView(R.id.info_tv)).setText("发车时间：" + nz(item.getSendTime()) + "\n"
                        + nz(item.getStartCity()) + "→" + nz(item.getEndCity()) + "\n司机：" + nz(item.getDriverInfo())
                        + "\n" + nz(item.getOtherInfo()));
            }
        });
        noData_ll.setVisibility(contracts.isEmpty() ? View.VISIBLE : View.GONE);
        // The count shown is the number of shipments loaded, for example 3 gives "共3车，点击查看运单".
        total_tv.setText("共" + contracts.size() + "车，点击查看运单");
        // Acceptance applies only to orders, so the button is hidden on the shipment level.
        sure_btn.setVisibility(View.GONE);
    }

    private void queryOrders(final ReceiveACheckInfoDetailResp item) {
        if (!CheckNetUtil.checkNet(this)) return;
        ReceiveACheckDetailReq req = new ReceiveACheckDetailReq();
        ReqHeader header = newHeader();
        header.setCoId(item.getCoId());
        req.setReqHeader(header);
        showLoadingDialog("数据获取中...", "");
        webService.Execute(97, req.getStringXml(), new Subscriber<ReceiveACheckDetailResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取失败，请重试", "");
            }

            @Override
            public void onNext(ReceiveACheckDetailResp resp) {
                dismissDialog();
                // The order list is replaced only on a "2" flag; on any other reply the shipment
                // list stays on screen and only the message is shown.
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    orders.clear();
                    orders.addAll(resp.getDeliveryOrderDetailResps());
                    showOrders(item);
                } else {
                    showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    private void showOrders(ReceiveACheckInfoDetailResp item) {
        contract = item;
        // Ticks from a previously opened shipment are dropped, so an upload only carries orders of
        // the shipment named in its header.
        selectOrders.clear();
        lv_content.setAdapter(new CommonAdapter<ReceiverACheckDetailDetailResp>(this, orders, R.layout.item_check_info) {
            @Override
            public void convert(ViewHolder holder, final ReceiverACheckDetailDetailResp order, int position) {
                ((TextView) holder.getView(R.id.title_tv)).setText(nz(order.getOrderNo()) + "  " + nz(order.getCusStation()));
                ((TextView) holder.getView(R.id.info_tv)).setText("发货：" + nz(order.getCusName()) + " " + nz(order.getCusTel())
                        + "\n收货：" + nz(order.getReceiver()) + " " + nz(order.getReceiverTel())
                        + "\n件数：" + nz(order.getNum()) + "  重量：" + nz(order.getWet()) + "  体积：" + nz(order.getVol())
                        + "\n提付：" + nz(order.getPickMon()) + "  代收：" + nz(order.getCodMon()) + "  手续费：" + nz(order.getCodFee())
                        + "\n控货：" + nz(order.getIsControl()) + "  已验收：" + nz(order.getIsOk())
                        + "\n备注：" + nz(order.getRemark()));
                View detail_btn = holder.getView(R.id.detail_btn);
                detail_btn.setVisibility(View.VISIBLE);
                detail_btn.setOnClickListener(v -> {
                    Intent intent = new Intent(JieHuoYSActivity.this, JieHuoOrderDetailActivity.class);
                    intent.putExtra("orderID", order.getOrderID());
                    startActivity(intent);
                });
                CheckBox check_cb = holder.getView(R.id.check_cb);
                check_cb.setVisibility(View.VISIBLE);
                // The old listener is removed first because a recycled row still carries the
                // listener of the order it showed before, and setChecked would otherwise add or
                // remove that other order.
                check_cb.setOnCheckedChangeListener(null);
                check_cb.setChecked(selectOrders.contains(order));
                check_cb.setOnCheckedChangeListener((b, checked) -> {
                    if (checked) {
                        // The contains check keeps each order in the selection only once, even if
                        // the listener fires again for the same order.
                        if (!selectOrders.contains(order)) selectOrders.add(order);
                    } else {
                        selectOrders.remove(order);
                    }
                    refreshTotal();
                });
            }
        });
        noData_ll.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
        sure_btn.setVisibility(View.VISIBLE);
        refreshTotal();
    }

    private void refreshTotal() {
        // Assumes contract is set, which holds because this runs only from showOrders and from
        // order-row check boxes; for example CoNo "C1" with 2 of 5 ticked reads "C1  已选2/5单".
        total_tv.setText(nz(contract.getCoNo()) + "  已选" + selectOrders.size() + "/" + orders.size() + "单");
        sure_btn.setText(selectOrders.isEmpty() ? "验收" : "验收选中" + selectOrders.size() + "单");
    }

    private void uploadAction() {
        // Guards against the button being pressed while the shipment level is shown, where there
        // is no shipment id to send.
        if (contract == null) return;
        if (selectOrders.isEmpty()) {
            showToast("请选择验收的运单");
            return;
        }
        if (!CheckNetUtil.checkNet(this)) return;
        // Joins the ticked order ids in tick order with commas and no trailing comma, for example
        // ids 11 then 12 give "11,12".
        StringBuilder ids = new StringBuilder();
        for (ReceiverACheckDetailDetailResp order : selectOrders) {
            if (ids.length() > 0) ids.append(",");
            ids.append(order.getOrderID());
        }
        ReceiveACheckUploadReq req = new ReceiveACheckUploadReq();
        ReqHeader header = newHeader();
        header.setCoId(contract.getCoId());
        header.setOrderIDs(ids.toString());
        header.setBanner("接货验收");
        req.setReqHeader(header);
        showLoadingDialog("数据上传中...", "");
        // Disabled until a reply or an error arrives so that a second tap cannot send the same
        // acceptance twice; both callbacks enable it again.
        sure_btn.setEnabled(false);
        webService.Execute(96, req.getStringXml(), new Subscriber<ReceiveACheckUploadResp>() {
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
            public void onNext(ReceiveACheckUploadResp resp) {
                dismissDialog();
                sure_btn.setEnabled(true);
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    showToast("验收成功");
                    // Reloading the shipments also runs showContracts, which leaves the order list
                    // and clears contract.
                    queryContracts();
                } else {
                    showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // On the order level, back redraws the shipments already held in memory without a new
        // request; only on the shipment level does it close the screen.
        if (contract != null) {
            showContracts();
        } else {
            super.onBackPressed();
        }
    }

    /** Reply elements may be absent; they show as empty text. */
    private static String nz(String text) {
        return text == null ? "" : text;
    }
}
